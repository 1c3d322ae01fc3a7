/*
 * Forwards only mouse-pressed events to FrameGui.jUndoTextArea1_mousePressed; the other mouse
 * callbacks keep MouseAdapter's empty bodies.
 */
package galvalix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FrameGui_jUndoTextArea1_mouseAdapter extends MouseAdapter
{
  private FrameGui adaptee;
  FrameGui_jUndoTextArea1_mouseAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.jUndoTextArea1_mousePressed(e);
  }
}
