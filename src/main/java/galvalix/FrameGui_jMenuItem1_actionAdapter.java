/*
 * Forwards every ActionEvent it receives to FrameGui.jMenuItem1_actionPerformed, so the handling
 * code stays inside FrameGui.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameGui_jMenuItem1_actionAdapter implements ActionListener
{
  private FrameGui adaptee;
  FrameGui_jMenuItem1_actionAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem1_actionPerformed(e);
  }
}
