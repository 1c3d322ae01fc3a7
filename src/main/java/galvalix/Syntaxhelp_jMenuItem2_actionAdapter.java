/*
 * Forwards action events to Syntaxhelp.jMenuItem2_actionPerformed, which also copies the selected
 * help text to the clipboard.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Syntaxhelp_jMenuItem2_actionAdapter implements ActionListener
{
	private Syntaxhelp adaptee;

	Syntaxhelp_jMenuItem2_actionAdapter(Syntaxhelp adaptee)
	{
		this.adaptee = adaptee;
	}


	public void actionPerformed( ActionEvent e )
	{
		adaptee.jMenuItem2_actionPerformed( e );
	}
}
