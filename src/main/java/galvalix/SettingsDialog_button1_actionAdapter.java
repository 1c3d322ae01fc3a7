/*
 * Forwards Save Settings clicks to SettingsDialog.button1_actionPerformed, which copies the values
 * to the owner and closes the dialog.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsDialog_button1_actionAdapter implements ActionListener
{
	private SettingsDialog adaptee;
	SettingsDialog_button1_actionAdapter( SettingsDialog adaptee )
	{
		this.adaptee = adaptee;
	}


	public void actionPerformed( ActionEvent e )
	{
		adaptee.button1_actionPerformed( e );
	}
}
