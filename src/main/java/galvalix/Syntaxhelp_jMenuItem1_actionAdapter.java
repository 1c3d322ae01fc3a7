/*
 * Forwards clicks on the popup's Copy item to Syntaxhelp.jMenuItem1_actionPerformed, which copies
 * the selected help text.
 */
package galvalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Syntaxhelp_jMenuItem1_actionAdapter implements ActionListener
{
	private Syntaxhelp adaptee;

	Syntaxhelp_jMenuItem1_actionAdapter(Syntaxhelp adaptee)
	{
		this.adaptee = adaptee;
	}


	public void actionPerformed( ActionEvent e )
	{
		adaptee.jMenuItem1_actionPerformed( e );
	}
}
