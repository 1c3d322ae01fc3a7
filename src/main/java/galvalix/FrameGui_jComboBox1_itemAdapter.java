/*
 * Forwards each ItemEvent to FrameGui.jComboBox1_itemStateChanged; a combo box reports both
 * deselection and selection events.
 */
package galvalix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FrameGui_jComboBox1_itemAdapter implements ItemListener
{
  private FrameGui adaptee;
  FrameGui_jComboBox1_itemAdapter(FrameGui adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jComboBox1_itemStateChanged(e);
  }
}
