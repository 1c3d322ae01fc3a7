/*
 * Routes each of the three key callbacks (typed, released and pressed) to its matching FrameGui
 * handler, passing the event through unchanged.
 */
package galvalix;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class FrameGui_jUndoTextArea1_keyAdapter extends KeyAdapter
{
  private FrameGui adaptee;
  FrameGui_jUndoTextArea1_keyAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void keyTyped(KeyEvent e) {
    adaptee.jUndoTextArea1_keyTyped(e);
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jUndoTextArea1_keyReleased(e);
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jUndoTextArea1_keyPressed(e);
  }
}
