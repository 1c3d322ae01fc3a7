/*
 * Forwards icon-button clicks to SettingsDialog.jButton1_actionPerformed, which opens the file
 * chooser that fills the path field.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsDialog_jButton1_actionAdapter implements ActionListener
{
	private SettingsDialog adaptee;
	SettingsDialog_jButton1_actionAdapter( SettingsDialog adaptee )
	{
		this.adaptee = adaptee;
	}


	public void actionPerformed( ActionEvent e )
	{
		adaptee.jButton1_actionPerformed( e );
	}
}
