/*
 * Forwards every ActionEvent it receives to FrameGui.jMenuItem8_actionPerformed, so the handling
 * code stays inside FrameGui.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameGui_jMenuItem8_actionAdapter implements ActionListener
{
  private FrameGui adaptee;
  FrameGui_jMenuItem8_actionAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem8_actionPerformed(e);
  }
}
