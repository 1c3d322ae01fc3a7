/*
 * A dialog that edits four settings held as fields on its owner FrameGui: a path, a state space
 * limit and two flags. jbInit places the components at fixed pixel bounds and copies the owner's
 * current values into them. Save Settings (button1) writes the values back to the owner and
 * disposes the dialog. The icon button opens a file chooser that fills the path field. Because
 * jbInit and button1_actionPerformed cast getParent() to FrameGui, the dialog must be owned by a
 * FrameGui.
 */
package galvalix;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

public class SettingsDialog extends JDialog {

	public SettingsDialog(Frame frame, String title, boolean modal)
	{
		super( frame, title, modal );
		try
		{
			// Closing the window this way discards any changes, because only
			// button1_actionPerformed copies values back to the owner.
			setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
			jbInit();
			pack();
		}
		catch ( Exception ex )
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Unlike the three-argument constructor, this one does not call pack, so the dialog keeps
	 * whatever size it is given later.
	 */
	public SettingsDialog(Frame frame)
	{
		super( frame );
		try
		{
			setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
			jbInit();
		}
		catch ( Exception ex )
		{
			ex.printStackTrace();
		}
	}

	public SettingsDialog()
	{
		this( new Frame(), "SettingsDialog", false);
	}

	// show the dialog
	private void fileOpen(){
		// choose the file
		if (JFileChooser.APPROVE_OPTION == jFileChooser1.showOpenDialog(this))
		{
			// Only an approved choice replaces the field with the file's full path; cancelling
			// leaves the current text.
			jTextField1.setText(jFileChooser1.getSelectedFile().getPath());
		}
	}


	private void jbInit() throws Exception
	{
		// With a null layout, each component's setBounds is its only placement, and a component
		// added without bounds would have zero size.
		this.getContentPane().setLayout( null );
		this.setResizable( false );
		this.setTitle( "Settings" );
		jTextField1.setBounds( new Rectangle( 135, 12, 236, 20 ) );
		jLabel1.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
		jLabel1.setText( "Set the PiET location: " );
		jLabel1.setBounds( new Rectangle( 5, 14, 133, 15 ) );
		button1.addActionListener( new SettingsDialog_button1_actionAdapter( this ) );
		jButton1.addActionListener( new SettingsDialog_jButton1_actionAdapter( this ) );
		this.getContentPane().add( jLabel1 );
		button1.setFont( new java.awt.Font( "Dialog", Font.BOLD | Font.ITALIC, 12 ) );
		button1.setLabel( "Save Settings" );
		button1.setBounds( new Rectangle( 159, 162, 126, 23 ) );
		checkbox2.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
		checkbox2.setLabel( "Print the computed relation" );
		checkbox2.setBounds( new Rectangle( 4, 118, 260, 23 ) );
		checkbox1.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
		checkbox1.setLabel( "Use the compositional heuristic" );
		checkbox1.setBounds( new Rectangle( 4, 82, 332, 23 ) );
		jSpinner1.setBounds( new Rectangle( 169, 49, 77, 18 ) );
		jLabel2.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
		jLabel2.setText( "Set the state space limit: " );
		jLabel2.setBounds( new Rectangle( 5, 49, 166, 15 ) );
		this.getContentPane().add( jTextField1 );
		this.getContentPane().add( jButton1 );
		this.getContentPane().add( jLabel2 );
		this.getContentPane().add( jSpinner1 );
		this.getContentPane().add( checkbox1 );
		this.getContentPane().add( checkbox2 );
		this.getContentPane().add( button1 );
		jButton1.setBounds( new Rectangle( 371, 11, 23, 23 ) );
		jButton1.setIcon( new javax.swing.ImageIcon( SettingsDialog.class.getResource( "openFile.gif" ) ) );

		// set the current values to those at the galvalix
		// since SettingsDialog will always be launched from the FrameGui
		jTextField1.setText(((FrameGui)this.getParent()).checkerPath);
		// These lines overwrite the defaults set at construction, such as the spinner's initial
		// 1000, with the owner's current values.
		jSpinner1.setValue(((FrameGui)this.getParent()).max_states);
		checkbox1.setState(((FrameGui)this.getParent()).use_compositional);
		checkbox2.setState(((FrameGui)this.getParent()).print_relation);
	}


	public void this_ancestorMoved( HierarchyEvent e )
	{

	}


	JTextField jTextField1 = new JTextField();
	JButton jButton1 = new JButton();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	/**
	 * Starts at 1000, allows 1 to 100000, and each arrow click moves 100, e.g. 1000 to 1100.
	 */
	JSpinner jSpinner1 = new JSpinner(new SpinnerNumberModel (1000, 1, 100000, 100));
	Checkbox checkbox1 = new Checkbox();
	Checkbox checkbox2 = new Checkbox();
	Button button1 = new Button();
	JFileChooser jFileChooser1 = new JFileChooser();

	/**
	 * The cast to Integer holds because a SpinnerNumberModel built from int arguments produces
	 * Integer values.
	 */
	public void button1_actionPerformed( ActionEvent e )
	{
		// close down and copy the values to the FrameGUI
		Integer t_spinVal = (Integer)jSpinner1.getValue();
		((FrameGui)this.getParent()).checkerPath=jTextField1.getText();
		((FrameGui)this.getParent()).max_states=t_spinVal;
		((FrameGui)this.getParent()).use_compositional=checkbox1.getState();
		((FrameGui)this.getParent()).print_relation=checkbox2.getState();

		// Disposing only after all four fields are copied means the owner sees every saved value
		// at once.
		this.dispose();
	}

	public void jButton1_actionPerformed( ActionEvent e )
	{
		// Delegates to fileOpen so the chooser dialog is shown modally over this dialog.
		fileOpen();
	}
}
