/*
 * Forwards every ActionEvent it receives to FrameGui.jButton6_actionPerformed, so the handling
 * code stays inside FrameGui.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameGui_jButton6_actionAdapter implements ActionListener
{
  private FrameGui adaptee;
  FrameGui_jButton6_actionAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton6_actionPerformed(e);
  }
}
