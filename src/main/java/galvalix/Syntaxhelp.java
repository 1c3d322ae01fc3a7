/*
 * A read-only help window that loads the text resource syntax_help.txt into a non-wrapping text
 * area inside a scroll pane. A right-click popup offers Copy for the current selection. The
 * constructor builds the components, sizes the window to 660x520 and centres it over the given
 * frame, then loads the file. The window is shown only if loading succeeds; otherwise it is
 * disposed.
 */
package galvalix;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Syntaxhelp extends JFrame
{
	public Syntaxhelp(JFrame f)
	{
		try
		{
			jbInit();
			pack();
		}
		catch ( Exception ex )
		{
			ex.printStackTrace();
		}
		// set the dimensions and position justified to the middle of the parent frame
		setSize(660,520);
		Dimension MainFrameSize = this.getSize();
		Dimension ParentFrameSize = f.getSize();
		int xOffset = 0;
		int yOffset = 0;
		// Example: over an 800x600 parent, the offsets are 70 and 40. Over a 500-wide parent, x
		// would be -80 and is clamped to 0, aligning the left edges.
		xOffset = Math.max((ParentFrameSize.width - MainFrameSize.width) / 2, 0);
		yOffset = Math.max((ParentFrameSize.height - MainFrameSize.height) / 2, 0);
		setBounds(xOffset + f.getX(), yOffset + f.getY(), MainFrameSize.width, MainFrameSize.height);

		// open the syntax help file
		boolean ret = false;
		// Any exception from open leaves ret false, so the window is disposed instead of shown.
		try { ret = open("syntax_help.txt"); } catch( Exception e_e ) { };
		if ( ret )
		{
			// show the frame
			setVisible(true);
		}else
		{ // error
			dispose();
		}
	}

	/**
	 * Both pressed and released are checked because platforms differ in which event is the popup
	 * trigger.
	 */
	class PopupListener extends MouseAdapter {
	private JPopupMenu popup;

	public PopupListener(JPopupMenu popupMenu) {
		popup = popupMenu;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if ( e.isPopupTrigger() )
		{
			popup.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger())
		{
			popup.show(e.getComponent(), e.getX(), e.getY());
		}
	}
	}

	private void jbInit() throws Exception
	{

		// set the title
		setTitle("Syntax Help");
		jMenuItem1.setText( "Copy" );
		// Only this item is added to the popup, so Copy reaches jMenuItem1_actionPerformed.
		jMenuItem1.addActionListener( new Syntaxhelp_jMenuItem1_actionAdapter( this ) );


		// set the layout
		jTextArea1.setFont( new java.awt.Font( "Lucida Sans", Font.PLAIN, 12 ) );
		jTextArea1.setTabSize( 4 );
		this.getContentPane().add( jScrollPane1, BorderLayout.CENTER );
		jTextArea1.setEditable( false );
		jTextArea1.setLineWrap( false );
		jScrollPane1.getViewport().add( jTextArea1 );
		jPopupMenu1.add( jMenuItem1 );

		PopupListener popupListener = new PopupListener(jPopupMenu1);
		jTextArea1.addMouseListener(popupListener);
	}


	// open the specified file
	private boolean open(String filename)
	{
		BufferedReader in = null;

		// Looks up the name relative to this class's package and yields null when it is absent,
		// which shows an error dialog and returns false.
		URL t_help = Syntaxhelp.class.getResource( filename );
		if ( null == t_help )
		{
			JOptionPane.showMessageDialog( this, "Error loading help file!", "Help Error", JOptionPane.ERROR_MESSAGE );
			return false;
		}

		try
		{
			// read in the file
			InputStream s = t_help.openStream();
            in = new BufferedReader(new InputStreamReader(s));

			// read data and close the stream
			jTextArea1.read(in,null);
			s.close();
			return true;
		}
		catch(Exception e)
		{
			// Any read failure returns false, which makes the constructor dispose the window.
			return false;
		}
	}


	JScrollPane jScrollPane1 = new JScrollPane();
	JTextArea jTextArea1 = new JTextArea();
	JPopupMenu jPopupMenu1 = new JPopupMenu();
	JMenuItem jMenuItem1 = new JMenuItem();

	public void jMenuItem2_actionPerformed( ActionEvent e )
	{
		jTextArea1.copy();
	}

	public void jMenuItem1_actionPerformed( ActionEvent e )
	{
		// Copies the current selection to the system clipboard; with no selection nothing is
		// copied.
		jTextArea1.copy();
	}
}
