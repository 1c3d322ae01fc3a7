/*
 * Forwards every ActionEvent it receives to FrameGui.jMenuHelpAbout_actionPerformed, so the
 * handling code stays inside FrameGui.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameGui_jMenuHelpAbout_ActionAdapter implements ActionListener
{
  FrameGui adaptee;

  FrameGui_jMenuHelpAbout_ActionAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuHelpAbout_actionPerformed(e);
  }
}
