/*
 * Forwards only focus-gained events to FrameGui.jTextArea2_focusGained; focus loss falls through
 * to FocusAdapter's empty method.
 */
package galvalix;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FrameGui_jTextArea2_focusAdapter extends FocusAdapter
{
  private FrameGui adaptee;
  FrameGui_jTextArea2_focusAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.jTextArea2_focusGained(e);
  }
}
