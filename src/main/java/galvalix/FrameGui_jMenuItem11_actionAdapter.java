/*
 * Forwards every ActionEvent it receives to FrameGui.jMenuItem11_actionPerformed, so the handling
 * code stays inside FrameGui.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameGui_jMenuItem11_actionAdapter implements ActionListener
{
  private FrameGui adaptee;
  FrameGui_jMenuItem11_actionAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem11_actionPerformed(e);
  }
}
