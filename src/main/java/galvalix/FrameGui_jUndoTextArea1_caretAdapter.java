/*
 * Forwards every CaretEvent to FrameGui.jUndoTextArea1_caretUpdate, so caret movement is handled
 * in FrameGui rather than here.
 */
package galvalix;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class FrameGui_jUndoTextArea1_caretAdapter implements CaretListener
{
  private FrameGui adaptee;
  FrameGui_jUndoTextArea1_caretAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void caretUpdate(CaretEvent e) {
    adaptee.jUndoTextArea1_caretUpdate(e);
  }
}
