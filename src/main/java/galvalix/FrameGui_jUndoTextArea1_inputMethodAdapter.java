/*
 * Forwards caret position changes reported by input methods to
 * FrameGui.jUndoTextArea1_caretPositionChanged; input method text changes are received but dropped
 * here.
 */
package galvalix;

import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;

class FrameGui_jUndoTextArea1_inputMethodAdapter implements InputMethodListener
{
  private FrameGui adaptee;
  FrameGui_jUndoTextArea1_inputMethodAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void inputMethodTextChanged(InputMethodEvent e) {
  }
  public void caretPositionChanged(InputMethodEvent e) {
    adaptee.jUndoTextArea1_caretPositionChanged(e);
  }
}
