package galvalix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

/**
 * This is the main editor window. It saves the editor text and runs the external checker on that
 * file, then observes the checker to learn when the run ends.
 */
public class FrameGui extends JFrame implements Observer {
	// Variables
	JPanel contentPane;
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	JMenuBar jMenuBar1 = new JMenuBar();
	JMenu jMenuFile = new JMenu();
	JMenu jMenuHelp = new JMenu();
	JMenuItem jMenuHelpAbout = new JMenuItem();
	JToolBar jToolBar = new JToolBar();
	JButton jButton3 = new JButton();
	ImageIcon image1 = new ImageIcon(FrameGui.class.getResource("openFile.png"));
	ImageIcon image2 = new ImageIcon(FrameGui.class.getResource("closeFile.png"));
	ImageIcon image3 = new ImageIcon(FrameGui.class.getResource("help.png"));
	JLabel statusBar = new JLabel();
	JSplitPane jSplitPane1 = new JSplitPane();
	JUndoTextArea jUndoTextArea1 = new JUndoTextArea();
	Vector lista_equivalenze = new Vector();
	JComboBox jComboBox1;
	JLabel jLabel2 = new JLabel();
	JTextArea jTextArea2 = new JUndoTextArea();
	JButton jButton4 = new JButton();
	JLabel jLabel3 = new JLabel();
	JMenuItem jMenuItem1 = new JMenuItem();
	JMenuItem jMenuItem2 = new JMenuItem();
	JMenuItem jMenuItem3 = new JMenuItem();
	JMenuItem jMenuItem4 = new JMenuItem();
	JButton jButton1 = new JButton();
	JButton jButton2 = new JButton();
	JMenu jMenu1 = new JMenu();
	JMenuItem jMenuItem5 = new JMenuItem();
	JMenuItem jMenuItem6 = new JMenuItem();
	JMenuItem jMenuItem7 = new JMenuItem();
	JMenuItem jMenuItem8 = new JMenuItem();
	JPopupMenu jPopupMenu1 = new JPopupMenu();
	JMenuItem jMenuItem9 = new JMenuItem();
	JMenuItem jMenuItem10 = new JMenuItem();
	JMenuItem jMenuItem11 = new JMenuItem();
	JFileChooser jFileChooser1 = new JFileChooser();
	/**
	 * This is the target of the Copy/Cut/Paste actions and is updated by the focus handlers of
	 * both text areas.
	 */
	javax.swing.text.JTextComponent lastFocused;
	boolean isDirty = false;
	/**
	 * A null value means the buffer is untitled and saving goes through Save As.
	 */
	String currFileName;
	JScrollPane jScrollPane1 = new JScrollPane();
	JScrollPane jScrollPane2 = new JScrollPane();
	JButton jButton5 = new JButton();
	JButton jButton6 = new JButton();
	JLabel jLabel1 = new JLabel();
	JMenuItem jMenuItem12 = new JMenuItem();
	JMenuItem jMenuItem13 = new JMenuItem();
	JMenuItem jMenuItem14 = new JMenuItem();
	private UndoManager undoManager = null;
	JButton jButton7 = new JButton();
	private Checker checker = null;
	public String checkerPath;
	/**
	 * This is passed to the checker as a decimal string, 1000 unless changed.
	 */
	public Integer max_states = new Integer(1000); //Maximum number of states limit
	public boolean use_compositional = false;
	public boolean print_relation = false;
	JPanel jPanel1 = new JPanel();
	JLabel jLabel4 = new JLabel();
	TitledBorder titledBorder1 = new TitledBorder("");
	//Construct the frame
	public FrameGui() {
		//Adds the item to the list of possible choices
		lista_equivalenze.add(0, new eqItem("Strong Ground Equivalence", "sge"));
		// Entries appear in the combo box in this order. jButton4_actionPerformed passes getCode()
		// of the selected entry to the checker.
		lista_equivalenze.add(1, new eqItem("Strong Early Equivalence", "see"));
		lista_equivalenze.add(2, new eqItem("Strong Late Equivalence", "sle"));
		lista_equivalenze.add(3, new eqItem("Strong Early Congruence", "sec"));
		lista_equivalenze.add(4, new eqItem("Strong Late Congruence", "slc"));
		lista_equivalenze.add(5, new eqItem("Weak Ground Equivalence", "wge"));
		lista_equivalenze.add(6, new eqItem("Weak Early Equivalence", "wee"));
		lista_equivalenze.add(7, new eqItem("Weak Late Equivalence", "wle"));
		lista_equivalenze.add(8, new eqItem("Weak Early Congruence", "wec"));
		lista_equivalenze.add(9, new eqItem("Weak Late Congruence", "wlc"));

		//Create the combo box
		jComboBox1 = new JComboBox(lista_equivalenze);
		// A single listener is shared so both text areas show the same Copy/Cut/Paste popup.
		PopupListener popupListener = new PopupListener(jPopupMenu1);
		//Add a mouse listener for the popup menu
		jUndoTextArea1.addMouseListener(popupListener);
		jTextArea2.addMouseListener(popupListener);
		// This starts at the editor so Edit and popup actions have a target before any focus event
		// arrives.
		lastFocused = jUndoTextArea1;
		// Set tab size
		jUndoTextArea1.setTabSize(4);

		// Retrieve the OS architecture
		String os_arch = System.getProperty("os.arch").toUpperCase();
		// Retrieve the OS name
		String os_name = System.getProperty("os.name").toUpperCase();

		// Set the path of the checker executable
		try {
			// Only an Error is caught here; it ends the process with exit status 0 before the
			// window is built.
			setCheckpath(os_arch, os_name);
		} catch (Error e) {
			// If an error is detected, force close
			System.exit(0);
		}

		//Set exit operation
		try {
			//Set the action on EXIT; closing the window asks as File > Exit does
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			// An exception from jbInit is only printed, and the frame is still returned to the
			// caller.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//Sets the checker path
	public void setCheckpath(String os_arch, String os_name) {
		//Generic real path to piet
		checkerPath = System.getProperty("user.dir")
				+ System.getProperty("file.separator") + "piet";

		// Simply select the correct executable path
		String OS_NAME = System.getProperty("os.name");
		// The choice reads the os.name property directly. The executable is looked up in the
		// working directory the program was started from, as piet.exe on Windows and piet
		// elsewhere.
		if (OS_NAME != null && OS_NAME.startsWith("Windows")) {
			checkerPath = System.getProperty("user.dir")
					+ System.getProperty("file.separator") + "piet.exe";

		} else {
			checkerPath = System.getProperty("user.dir")
					+ System.getProperty("file.separator") + "piet";

		}
		
	}
	
	
	//Component initialization

	private void jbInit() throws Exception {
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(borderLayout1);
		this.setSize(new Dimension(758, 556));
		this.setTitle("PiET - Pi Calculus Equivalences Tester 1.0 - Untitled");
		statusBar.setBackground(Color.red);
		statusBar.setBorder(null);
		statusBar.setToolTipText("");
		statusBar.setHorizontalAlignment(SwingConstants.LEFT);
		statusBar.setHorizontalTextPosition(SwingConstants.LEFT);
		statusBar.setText("  Untitled");
		jMenuFile.setText("File");
		jMenuHelp.setText("Help");
		jMenuHelpAbout.setIcon(new ImageIcon(FrameGui.class
				.getResource("question-mark.gif")));
		jMenuHelpAbout.setText("Syntax Help");
		jMenuHelpAbout.addActionListener(new FrameGui_jMenuHelpAbout_ActionAdapter(
				this));
		jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
		jSplitPane1.setPreferredSize(new Dimension(300, 100));
		jSplitPane1.setBottomComponent(jScrollPane2);
		jSplitPane1.setLastDividerLocation(380);
		jSplitPane1.setLeftComponent(null);
		jSplitPane1.setRightComponent(null);
		jSplitPane1.setTopComponent(jScrollPane1);
		jLabel2.setText("         Equivalence to Test: ");
		jButton4.setFont(new java.awt.Font("Comic Sans MS", Font.BOLD | Font.ITALIC, 12));
		jButton4.setMaximumSize(new Dimension(65, 25));
		jButton4.setMinimumSize(new Dimension(65, 25));
		jButton4.setToolTipText("Start the test");
		jButton4.setIcon(new ImageIcon(FrameGui.class
				.getResource("check.gif")));
		jButton4.setText("TEST");
		jButton4.addActionListener(new FrameGui_jButton4_actionAdapter(this));
		jLabel3.setText("   ");
		jToolBar.setFloatable(false);
		//Add the action listener
		jComboBox1.addItemListener(new FrameGui_jComboBox1_itemAdapter(this));
		//Add the caret position listener
		jUndoTextArea1
				.addInputMethodListener(new FrameGui_jUndoTextArea1_inputMethodAdapter(
						this));
		jUndoTextArea1.addCaretListener(new FrameGui_jUndoTextArea1_caretAdapter(
				this));
		jMenuItem1.setIcon(new ImageIcon(FrameGui.class
				.getResource("openFile.gif")));
		jMenuItem1.setText("Open");
		jMenuItem1
				.addActionListener(new FrameGui_jMenuItem1_actionAdapter(this));
		jMenuItem2.setIcon(new ImageIcon(FrameGui.class
				.getResource("closeFile.gif")));
		jMenuItem2.setText("Save");
		jMenuItem2
				.addActionListener(new FrameGui_jMenuItem2_actionAdapter(this));
		jMenuItem3.setIcon(new ImageIcon(FrameGui.class
				.getResource("closeFile.gif")));
		jMenuItem3.setText("Save As");
		jMenuItem3
				.addActionListener(new FrameGui_jMenuItem3_actionAdapter(this));
		jMenuItem4.setText("Exit");
		jMenuItem4
				.addActionListener(new FrameGui_jMenuItem4_actionAdapter(this));
		jButton3.addActionListener(new FrameGui_jButton3_actionAdapter(this));
		jButton1.setToolTipText("Open a file");
		jButton1.setIcon(new ImageIcon(FrameGui.class
				.getResource("openFile.gif")));
		jButton1.addActionListener(new FrameGui_jButton1_actionAdapter(this));
		jButton2.setToolTipText("Save the file");
		jButton2.setIcon(new ImageIcon(FrameGui.class
				.getResource("closeFile.gif")));
		jButton2.addActionListener(new FrameGui_jButton2_actionAdapter(this));
		jComboBox1.setMaximumSize(new Dimension(180, 22));
		jMenuItem5.setIcon(new ImageIcon(FrameGui.class
				.getResource("copy.gif")));
		jMenuItem5.setText("Copy");
		jMenuItem5
				.addActionListener(new FrameGui_jMenuItem5_actionAdapter(this));
		jMenuItem6.setIcon(new ImageIcon(FrameGui.class
				.getResource("cut.gif")));
		jMenuItem6.setText("Cut");
		jMenuItem6
				.addActionListener(new FrameGui_jMenuItem6_actionAdapter(this));
		jMenuItem7.setIcon(new ImageIcon(FrameGui.class
				.getResource("paste.gif")));
		jMenuItem7.setText("Paste");
		jMenuItem7
				.addActionListener(new FrameGui_jMenuItem7_actionAdapter(this));
		jMenuItem8.setIcon(new ImageIcon(FrameGui.class
				.getResource("System.gif")));
		jMenuItem8.setText("Settings");
		jMenuItem8
				.addActionListener(new FrameGui_jMenuItem8_actionAdapter(this));
		jMenuItem9.setText("Copy");
		jMenuItem9
				.addActionListener(new FrameGui_jMenuItem9_actionAdapter(this));
		jMenuItem10.setText("Cut");
		jMenuItem10
				.addActionListener(new FrameGui_jMenuItem10_actionAdapter(this));
		jMenuItem11.setText("Paste");
		jMenuItem11
				.addActionListener(new FrameGui_jMenuItem11_actionAdapter(this));
		// The output area is read-only. The checker writes into it and the user can only copy from
		// it.
		jTextArea2.setEditable(false);
		jTextArea2
				.setText("Welcolme to PiET 1.0 by A. Writer (author@example.com)\n\n ");
		jTextArea2.setLineWrap(true);
		jUndoTextArea1
				.addKeyListener(new FrameGui_jUndoTextArea1_keyAdapter(this));
		jUndoTextArea1
				.addMouseListener(new FrameGui_jUndoTextArea1_mouseAdapter(
						this));
		jUndoTextArea1
				.addFocusListener(new FrameGui_jUndoTextArea1_focusAdapter(
						this));
		jTextArea2.addFocusListener(new FrameGui_jTextArea2_focusAdapter(this));
		jUndoTextArea1
				.addMouseListener(new FrameGui_jUndoTextArea1_mouseAdapter(
						this));
		jMenu1.setText("Edit");
		jUndoTextArea1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
		jUndoTextArea1.setLineWrap(false);
		jButton5.setToolTipText("Undo");
		jButton5.setIcon(new ImageIcon(FrameGui.class
				.getResource("undo.gif")));
		jButton5.addActionListener(new FrameGui_jButton5_actionAdapter(this));
		jButton6.setToolTipText("Redo");
		jButton6.setIcon(new ImageIcon(FrameGui.class
				.getResource("redo.gif")));
		jButton6.addActionListener(new FrameGui_jButton6_actionAdapter(this));
		jLabel1.setText("          ");
		jMenuItem12.setIcon(new ImageIcon(FrameGui.class
				.getResource("undo.gif")));
		jMenuItem12.setText("Undo");
		jMenuItem12
				.addActionListener(new FrameGui_jMenuItem12_actionAdapter(this));
		jMenuItem13.setIcon(new ImageIcon(FrameGui.class
				.getResource("redo.gif")));
		jMenuItem13.setText("Redo");
		jMenuItem13
				.addActionListener(new FrameGui_jMenuItem13_actionAdapter(this));
		jMenuItem14.setIcon(new ImageIcon(FrameGui.class
				.getResource("info.gif")));
		jMenuItem14.setText("About PiET");
		jMenuItem14
				.addActionListener(new FrameGui_jMenuItem14_actionAdapter(this));
		jButton7.setEnabled(false);
		jButton7.setToolTipText("Stop the test");
		jButton7.setIcon(new ImageIcon(FrameGui.class
				.getResource("stop.gif")));
		jButton7.addActionListener(new FrameGui_jButton7_actionAdapter(this));
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		jPanel1.setMinimumSize(new Dimension(30, 25));
		jPanel1.setPreferredSize(new Dimension(30, 25));
		jPanel1.setLayout(borderLayout2);
		jLabel4.setBorder(null);
		jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel4.setHorizontalTextPosition(SwingConstants.RIGHT);
		jLabel4.setText("");
		jButton3.setHorizontalAlignment(SwingConstants.RIGHT);
		jButton3.setHorizontalTextPosition(SwingConstants.RIGHT);
		jMenuBar1.add(jMenuFile);
		jMenuBar1.add(jMenu1);
		jMenuBar1.add(jMenuHelp);
		jMenuHelp.add(jMenuHelpAbout);
		jMenuHelp.add(jMenuItem14);
		this.setJMenuBar(jMenuBar1);
		jButton3.setIcon(image3);
		jButton3.setToolTipText("Help");
		jToolBar.add(jButton1);
		jToolBar.add(jButton2);
		jToolBar.add(jButton5);
		jToolBar.add(jButton6);
		jToolBar.add(jLabel2);
		jToolBar.add(jComboBox1);
		jToolBar.add(jLabel3);
		jToolBar.add(jButton4);
		jToolBar.add(jButton7);
		jToolBar.add(jLabel1);
		jToolBar.add(jButton3);
		contentPane.add(jToolBar, BorderLayout.NORTH);
		contentPane.add(jSplitPane1, BorderLayout.CENTER);
		jMenuFile.add(jMenuItem1);
		jMenuFile.add(jMenuItem2);
		jMenuFile.add(jMenuItem3);
		jMenuFile.addSeparator();
		jMenuFile.add(jMenuItem4);
		jMenu1.add(jMenuItem5);
		jMenu1.add(jMenuItem6);
		jMenu1.add(jMenuItem7);
		jMenu1.addSeparator();
		jMenu1.add(jMenuItem12);
		jMenu1.add(jMenuItem13);
		jMenu1.addSeparator();
		jMenu1.add(jMenuItem8);
		jPopupMenu1.add(jMenuItem9);
		jPopupMenu1.add(jMenuItem10);
		jPopupMenu1.add(jMenuItem11);
		// In a vertical split LEFT and RIGHT mean top and bottom, so these two adds replace the
		// components set by setTopComponent and setBottomComponent above: the editor ends up on
		// top and the output area below.
		jSplitPane1.add(jScrollPane2, JSplitPane.LEFT);
		jScrollPane2.getViewport().add(jUndoTextArea1);
		jSplitPane1.add(jScrollPane1, JSplitPane.RIGHT);
		jScrollPane1.getViewport().add(jTextArea2);
		contentPane.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(statusBar, BorderLayout.CENTER);
		jPanel1.add(jLabel4, BorderLayout.EAST);
		// The divider is placed 380 pixels from the top only after both panes have been added.
		jSplitPane1.setDividerLocation(380);
	}

	//Closing the window acts as File | Exit
	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			jMenuItem4_actionPerformed(null);
	}

	//File | Exit action performed

	void jMenuFileExit_actionPerformed(ActionEvent e) {
		System.exit(0);
	}

	//Help | About action performed

	void jMenuHelpAbout_actionPerformed(ActionEvent e) {
		new Syntaxhelp(this);
	}

	//Updates the caret position label
	public void aggiornaCoordinate() {
		int currentlevel, currentchar;
		try {
			int pos = jUndoTextArea1.getCaretPosition();
			currentlevel = jUndoTextArea1.getLineOfOffset(pos);
			// The column is the offset from the start of the caret's line. For example, caret
			// offset 10 on a line starting at offset 6 shows "Row 2, Character 5". A
			// BadLocationException is ignored and the label keeps its old text.
			currentchar = pos - jUndoTextArea1.getLineStartOffset(currentlevel);
			jLabel4.setText("Row " + (currentlevel + 1) + ", Character "
					+ (currentchar + 1) + "     ");
		} catch (Exception ble) {
		}
	}

	public void jComboBox1_itemStateChanged(ItemEvent e) {
	}

	//Updates the caret position label
	public void jUndoTextArea1_caretPositionChanged(InputMethodEvent e) {
		aggiornaCoordinate();
	}

	//Updates the caret position label
	public void jUndoTextArea1_caretUpdate(CaretEvent e) {
		aggiornaCoordinate();
	}

	//Prevents exiting with unsaved data
	public void jMenuItem4_actionPerformed(ActionEvent e) {
		if (okToAbandon())
			System.exit(0);
	}

	//Manages the call of the help window
	public void jButton3_actionPerformed(ActionEvent e) {
		new Syntaxhelp(this);
	}

	//Checks if exit could be performed or not and asks for saving
	boolean okToAbandon() {
		// A clean buffer is abandoned without asking. On Yes the result depends on saveFile, so a
		// cancelled Save As or a failed write keeps the data. Cancel and closing the dialog both
		// return false.
		if (isDirty == false)
			return true;
		else {
			switch (JOptionPane.showConfirmDialog(this, "Save changes?",
					"PiET", JOptionPane.YES_NO_CANCEL_OPTION)) {
			case JOptionPane.YES_OPTION:
				return saveFile();
			case JOptionPane.NO_OPTION:
				return true;
			default:
				return false;
			}
		}
	}

	//Opens a file
	boolean openFile(String s) {
		try {
			File theFile = new File(s);
			FileReader reader = new FileReader(theFile);
			// read() replaces the whole document with the file's contents. FileReader decodes with
			// the platform default charset.
			try {
				jUndoTextArea1.read(reader, null);
			} finally {
				reader.close();
			}
			// The new document must report its edits to the undo manager too.
			jUndoTextArea1.getDocument().addUndoableEditListener(jUndoTextArea1);
		} catch (IOException ieo) {
			// On failure the current file name, the dirty flag and the title are left unchanged.
			statusBar.setText("  Failed to load " + s);
			return false;
		}
		currFileName = s;
		isDirty = false;
		updateCaption();
		return true;
	}

	//Save file operation, calls for 'save as' if no filename was set
	boolean saveFile() {
		// With no file name, Save As asks for one and then calls back here with currFileName set.
		if (currFileName == null)
			return saveAsFile();
		try {
			File theFile = new File(currFileName);
			// The platform default charset is used, matching FileReader in openFile.
			FileWriter writer = new FileWriter(theFile); // truncate file
			try {
				writer.write(jUndoTextArea1.getText()); // Write the textArea text
			} finally {
				writer.close();
			}
			isDirty = false;
			statusBar.setText("  Saved to " + currFileName);
			updateCaption();
			return true;
		} catch (IOException ie) {
			statusBar.setText("  Failed to save " + currFileName);
			return false;
		}
	}

	//Updates caption after an operation
	void updateCaption() {
		String fLabel = null; //filename just for caption
		if (currFileName == null)
			fLabel = "Untitled";
		else
			fLabel = currFileName;
		// The save button is painted opaque only while there are unsaved changes, so it acts as a
		// dirty indicator.
		if (isDirty == true)
			jButton2.setOpaque(true);
		else
			jButton2.setOpaque(false);
		jButton2.repaint();
		this.setTitle("PiET - Pi Calculus Equivalences Tester 1.0 - " + fLabel);
	}

	//Execute a "File|Open" menu command
	void fileOpen() {
		if (!okToAbandon())
			return;
		// The status line changes only when the user approves and the load succeeds.
		if (JFileChooser.APPROVE_OPTION == jFileChooser1.showOpenDialog(this)
				&& openFile(jFileChooser1.getSelectedFile().getPath()))
			statusBar.setText("  File "
					+ jFileChooser1.getSelectedFile().getPath() + " loaded");
		repaint();
	}

	//Save as operation, asks for a new name
	boolean saveAsFile() {
		jFileChooser1.ensureFileIsVisible(jFileChooser1.getSelectedFile());
		if (JFileChooser.APPROVE_OPTION == jFileChooser1.showSaveDialog(this)) {
			// Declining the overwrite reopens the dialog through recursion, once per refusal.
			// Cancel in the dialog ends with false.
			if (jFileChooser1.getSelectedFile().exists()
					&& JOptionPane.showConfirmDialog(
							jFileChooser1,
							"The file already exists. Overwrite it?",
							"Confirm overwrite", JOptionPane.YES_NO_OPTION)
							!= JOptionPane.YES_OPTION)
				return saveAsFile(); // repeat if user so wishes
			// The new name is kept even if the following write fails, so later saves go to this
			// path.
			currFileName = jFileChooser1.getSelectedFile().getPath();
			repaint();
			return saveFile(); // actually save dialog box contents
		} else {
			repaint();
			return false;
		}
	}

	//Calls file|open on a menu call
	public void jMenuItem1_actionPerformed(ActionEvent e) {
		this.fileOpen();
	}

	//Calls file|save on a menu call
	public void jMenuItem2_actionPerformed(ActionEvent e) {
		this.saveFile();
	}

	//Calls file|save as on a menu call
	public void jMenuItem3_actionPerformed(ActionEvent e) {
		this.saveAsFile();
	}

	//Updates the title bar following a keyTyped event
	public void jUndoTextArea1_keyTyped(KeyEvent e) {
		// Any key event marks the buffer dirty, even one that changes no text, such as an arrow
		// key.
		isDirty = true;
		updateCaption();
		aggiornaCoordinate();//Caret position update
	}

	//Updates the title bar following a keyReleased event
	public void jUndoTextArea1_keyReleased(KeyEvent e) {
		isDirty = true;
		updateCaption();
		aggiornaCoordinate();
	}

	//Updates the title bar following a keyPressed event
	public void jUndoTextArea1_keyPressed(KeyEvent e) {
		isDirty = true;
		updateCaption();
		aggiornaCoordinate();
	}

	//Updates the caret position following a focusGained event
	public void jUndoTextArea1_focusGained(FocusEvent e) {
		aggiornaCoordinate();
		lastFocused = jUndoTextArea1;
	}

	public void jTextArea2_focusGained(FocusEvent e) {
		lastFocused = jTextArea2;
	}
	public void jUndoTextArea1_mousePressed(MouseEvent e) {

	}

	//Executes a copy operation on a menu call
	public void jMenuItem5_actionPerformed(ActionEvent e) {
		// Copy works from either text area. Cut and Paste below act only on the editor, because
		// the output area is read-only.
		lastFocused.copy();
	}

	//Executes a cut operation on a menu call
	public void jMenuItem6_actionPerformed(ActionEvent e) {
		if (lastFocused == jUndoTextArea1)
			lastFocused.cut();
	}

	//Executes a paste operation on a menu call
	public void jMenuItem7_actionPerformed(ActionEvent e) {
		if (lastFocused == jUndoTextArea1)
			lastFocused.paste();
	}

	//Copy operation called via the popup menu
	public void jMenuItem9_actionPerformed(ActionEvent e) {
		// The popup items delegate to the Edit menu handlers, so they follow the same lastFocused
		// rules.
		jMenuItem5_actionPerformed(e);
	}

	//Cut operation called via the popup menu
	public void jMenuItem10_actionPerformed(ActionEvent e) {
		jMenuItem6_actionPerformed(e);
	}

	//Paste operation called via the popup menu
	public void jMenuItem11_actionPerformed(ActionEvent e) {
		jMenuItem7_actionPerformed(e);
	}

	//Calls the save method on a toolbar button call
	public void jButton2_actionPerformed(ActionEvent e) {
		jMenuItem2_actionPerformed(e);
	}

	//Calls the open method on a toolbar button call
	public void jButton1_actionPerformed(ActionEvent e) {
		jMenuItem1_actionPerformed(e);
	}

	//Calls for an undo operation
	public void jMenuItem12_actionPerformed(ActionEvent e) {
		jUndoTextArea1.undo();
	}

	//Calls for a redo operation
	public void jMenuItem13_actionPerformed(ActionEvent e) {
		jUndoTextArea1.redo();
	}

	//Calls for an undo operation from a toolbar button
	public void jButton5_actionPerformed(ActionEvent e) {
		jMenuItem12_actionPerformed(e);
	}

	//Calls for a redo operation from a toolbar button
	public void jButton6_actionPerformed(ActionEvent e) {
		jMenuItem13_actionPerformed(e);
	}

	//Executes a "check" operation on the loaded file
	/**
	 * This method is called when the user wants to test equivalence.
	 * The file is saved first, then the external checker found at
	 * checkerPath (see setCheckpath) is run on it in a separate thread.
	 * */
	public void jButton4_actionPerformed(ActionEvent e) {
		//If the filename has not been specified, require saving
		if (saveFile() == false) {
			// saveFile returns false when Save As is cancelled or the write fails. The checker is
			// only ever run on the saved file, never on unsaved editor text.
			statusBar.setText("  You must save the file before checking!");
			return;
		}
		//Clear the output text area
		jTextArea2.setText("");
		//Retrieves the equivalence to be tested
		String eq_code = ((eqItem) jComboBox1.getSelectedItem()).getCode();
		//Checker implements Runnable (separate thread)
		checker = new Checker(checkerPath, currFileName, jTextArea2, eq_code, String.valueOf(max_states.intValue()), use_compositional, print_relation);
		//piET will be notified when it ends its job; in the meantime
		//the start button is disabled in order not to allow further job requests
		checker.addObserver(this);
		//Sets the start button disabled and the stop button enabled
		jButton4.setEnabled(false);
		// The stop button is enabled only while checker is set, and every path that clears checker
		// disables it again, because the stop handler calls checker.destroy() with no null check.
		jButton7.setEnabled(true);
		//Executes the test
		new Thread(checker).start();
		//Displays on the statusbar that the test is running
		statusBar.setText("  Testing processes...");
	}

	//Is executed when the checker class has done its job
	/**
	 * @param o the observed checker
	 * @param arg returned code of the execution of checker, or the exception
	 * that interrupted it
	 * */
	public void update(Observable o, Object arg) {
		//If the parameter is not null and not an integer,
		//something went wrong!
		if ((arg == null)
				|| (arg instanceof Integer)) {
			// A zero result is reported as a finished test and anything else as a failed one.
			// Before that, any selection in the output is collapsed to just after its last
			// character.
			int result = ((Integer) arg).intValue();
			jTextArea2.setSelectionStart(jTextArea2.getText().length());
			jTextArea2.setSelectionEnd(jTextArea2.getText().length());
			//If 0, the test succeeded
			if (result == 0)
				statusBar.setText("  Test done!");
			else
				statusBar.setText("  Test failed!");
		} else {
			// Any argument that is not an Integer is treated as an InterruptedException and its
			// message is shown.
			statusBar.setText("  Test interrupted: "
					+ ((InterruptedException) arg).getMessage());
			jButton4.setEnabled(true);
			jButton7.setEnabled(false);
		}

		//The observer is removed
		o.deleteObserver(this);
		checker = null;
		jButton4.setEnabled(true);
		jButton7.setEnabled(false);
	}

	//Stops the checking operation on the user demand
	public void jButton7_actionPerformed(ActionEvent e) {
		// The buttons are reset before the checker is stopped, so a second click on Stop cannot
		// reach the cleared checker.
		jButton4.setEnabled(true);
		jButton7.setEnabled(false);
		//Stops the running checker
		checker.destroy();
		checker = null;
		statusBar.setText("  Check stopped by user");
	}

	//Opens the about box on a user call
	public void jMenuItem14_actionPerformed(ActionEvent e) {
		FrameGui_AboutBox ab = new FrameGui_AboutBox(this);
		Dimension abDim = new Dimension(480, 225);
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
		// The dialog is centred on the frame using integer division. For example, a 758x556 frame
		// at (100,50) puts the 480x225 box at (239,215).
		ab.setLocation((frmSize.width - abDim.width) / 2 + loc.x,
				(frmSize.height - abDim.height) / 2 + loc.y);
		ab.setModal(true);
		ab.setSize(abDim);
		// Because the box is modal, show() blocks until it is closed.
		ab.show();
	}

	//Displays the settings dialog on a menu call
	public void jMenuItem8_actionPerformed(ActionEvent e) {

		SettingsDialog sd = new SettingsDialog(this);
		Dimension sdDim = new Dimension(450, 220);
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
		// The same centring is used here. A 758x556 frame at (0,0) puts the 450x220 dialog at
		// (154,168).
		sd.setLocation((frmSize.width - sdDim.width) / 2 + loc.x,
				(frmSize.height - sdDim.height) / 2 + loc.y);
		sd.setModal(true);
		sd.setSize(sdDim);
		sd.show();
	}

	/**
	 * This shows the given popup menu at the mouse position on whichever component raised the
	 * trigger.
	 */
	class PopupListener extends MouseAdapter {
		// Variables
		private JPopupMenu popup;

		//Construct the listener
		public PopupListener(JPopupMenu popupMenu) {
			//Assignes the popup menu JComponent
			popup = popupMenu;
		}

		//Mouse press event

		public void mousePressed(MouseEvent e) {
			// The popup trigger is tested on both press and release because platforms differ in
			// which of the two reports it.
			if (e.isPopupTrigger())
				popup.show(e.getComponent(), e.getX(), e.getY());
		}

		//Mouse released event

		public void mouseReleased(MouseEvent e) {
			if (e.isPopupTrigger())
				popup.show(e.getComponent(), e.getX(), e.getY());
		}
	}

}
