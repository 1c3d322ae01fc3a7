/*
 * Forwards every ActionEvent it receives to FrameGui.jButton1_actionPerformed, so the handling
 * code stays inside FrameGui.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameGui_jButton1_actionAdapter implements ActionListener
{
  private FrameGui adaptee;
  FrameGui_jButton1_actionAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
