/*
 * Forwards every ActionEvent it receives to FrameGui.jMenuItem5_actionPerformed, so the handling
 * code stays inside FrameGui.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameGui_jMenuItem5_actionAdapter implements ActionListener
{
  private FrameGui adaptee;
  FrameGui_jMenuItem5_actionAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem5_actionPerformed(e);
  }
}
