/*
 * Exercises the editor window by building a fresh FrameGui for each test, reaching into its
 * package-visible fields and buttons, and checking editor text, title, status bar and button
 * states. The helpers focus and type feed real key events through the event thread. The test
 * helper hands the frame a new temporary file, fills the editor and clicks TEST (jButton4).
 * waitForEnd then polls STOP (jButton7) until it is disabled, because the checker runs as a
 * separate process and finishes later. tearDown disposes every open frame so windows from one test
 * never leak into the next.
 */
package galvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the editor window's jobs through FrameGui as Main builds it, with the stand-in checker
 * in stubs/.
 */
public class FrameGuiTest
{
	/**
	 * Each test gets a fresh directory that is deleted afterwards, so written files and
	 * currFileName paths never collide between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * The test reads the frame's package-private fields directly, so it must stay in package
	 * galvalix.
	 */
	FrameGui frame;

	@Before
	public void setUp()
	{
		frame = new FrameGui();
		// The relative path is resolved against the working directory at setup time, so the tests
		// must run from the directory that holds stubs/.
		frame.checkerPath = new File("stubs/piet").getAbsolutePath();
	}

	@After
	public void tearDown()
	{
		// Frame.getFrames also returns frames opened by Main.main or the help menu, not just the
		// field, so none of them survive into the next test.
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	// Shows the component's window and waits until the component holds the focus
	static void focus(JTextComponent c) throws Exception
	{
		SwingUtilities.getWindowAncestor(c).setVisible(true);
		c.requestFocusInWindow();
		// Polls at most 100 times at 50 ms, about 5 seconds, then carries on even without focus,
		// so the later assertions fail instead of the test hanging.
		for (int i = 0; i < 100 && !c.isFocusOwner(); i++)
			Thread.sleep(50);
		// lets the focus listeners finish on the event thread
		SwingUtilities.invokeAndWait(new Runnable() {
			// The empty task returns only after every event queued before it, focus events
			// included, has been handled.
			public void run()
			{
			}
		});
	}

	// Types one character into the focused component as a key press would
	static void type(JTextComponent c, char ch) throws Exception
	{
		focus(c);
		// A KEY_TYPED event with VK_UNDEFINED and a character is how AWT delivers a typed
		// character, so the text component inserts it at the caret just as real typing would.
		final KeyEvent key = new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
				KeyEvent.VK_UNDEFINED, ch);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				// Swing components are touched only on the event thread, and invokeAndWait makes
				// sure the insert is done before type returns.
				key.getComponent().dispatchEvent(key);
			}
		});
	}

	File write(String name, String text) throws Exception
	{
		File f = tmp.newFile(name);
		Files.write(f.toPath(), text.getBytes());
		return f;
	}

	// Saves the text to a file through the frame and presses TEST
	void test(String text) throws Exception
	{
		// Each call makes a new empty file with a generated name, so two runs within one test
		// never share a file.
		frame.currFileName = tmp.newFile().getPath();
		frame.jUndoTextArea1.setText(text);
		frame.jButton4.doClick();
	}

	// Waits until the run has ended and STOP is disabled again
	void waitForEnd() throws Exception
	{
		// At most 200 polls at 50 ms, about 10 seconds; if STOP is still enabled after that, the
		// assertions that follow see unfinished output.
		for (int i = 0; i < 200 && frame.jButton7.isEnabled(); i++)
			Thread.sleep(50);
	}

	@Test
	public void mainShowsUntitledFrame()
	{
		// The setUp frame is disposed first, so the only visible FrameGui afterwards is the one
		// that Main creates.
		frame.dispose();
		Main.main(new String[0]);
		FrameGui shown = null;
		for (Frame f : Frame.getFrames())
			if (f instanceof FrameGui && f.isVisible())
				shown = (FrameGui) f;
		assertNotNull(shown);
		assertTrue(shown.getTitle().endsWith(" - Untitled"));
	}

	@Test
	public void openLoadsFileAndReportsMissingOne() throws Exception
	{
		File f = write("a.pi", "a.0\nb.0\n");
		// The buffer is marked dirty before loading, so the check after loading shows that
		// openFile clears the flag.
		frame.isDirty = true;
		assertTrue(frame.openFile(f.getPath()));
		assertEquals("a.0\nb.0\n", frame.jUndoTextArea1.getText());
		assertTrue(frame.getTitle().endsWith(" - " + f.getPath()));
		assertFalse(frame.isDirty);

		// This file is never created inside the temp root, so openFile returns false and the
		// status bar names the path behind the usual two leading spaces.
		String missing = new File(tmp.getRoot(), "none.pi").getPath();
		assertFalse(frame.openFile(missing));
		assertEquals("  Failed to load " + missing, frame.statusBar.getText());
	}

	@Test
	public void saveWritesEditorAndTypingMarksDirty() throws Exception
	{
		File f = tmp.newFile("s.pi");
		frame.currFileName = f.getPath();
		frame.jUndoTextArea1.setText("a.0\na.0");
		frame.jButton2.doClick();
		assertEquals("a.0\na.0", new String(Files.readAllBytes(f.toPath())));
		assertEquals("  Saved to " + f.getPath(), frame.statusBar.getText());
		// jButton2's opacity works as the unsaved marker: it is not opaque right after a save and
		// becomes opaque again after typing.
		assertFalse(frame.jButton2.isOpaque());

		type(frame.jUndoTextArea1, 'x');
		assertTrue(frame.isDirty);
		assertTrue(frame.jButton2.isOpaque());
	}

	@Test
	public void exitOnCleanBufferDoesNotAsk()
	{
		// isDirty starts false, so okToAbandon must return true without opening a prompt, which
		// would otherwise block the test.
		assertTrue(frame.okToAbandon());
	}

	// Cancel in the save prompt keeps the window and the unsaved text
	@Test(timeout = 10000)
	public void closingDirtyWindowAsksToSave() throws Exception
	{
		frame.setVisible(true);
		frame.isDirty = true;
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				// The closing event is sent with invokeLater because its handler opens a modal
				// prompt, which would block the test thread if it were dispatched here.
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			}
		});
		JOptionPane prompt = null;
		// The loop looks for a visible JDialog whose first content component is the JOptionPane;
		// if none appears, the 10 second timeout ends the test.
		while (prompt == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isVisible())
					prompt = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
		}
		assertEquals("Save changes?", prompt.getMessage());
		// Setting the value closes the dialog as if the user had chosen Cancel; the loop below
		// then waits until it is hidden.
		prompt.setValue(Integer.valueOf(JOptionPane.CANCEL_OPTION));
		while (prompt.isShowing())
			Thread.sleep(50);
		assertTrue(frame.isDisplayable());
		assertTrue(frame.isDirty);
	}

	@Test
	public void cutAndPasteChangeOnlyTheEditor() throws Exception
	{
		JTextComponent editor = frame.jUndoTextArea1;
		editor.setText("abc def");
		// Selecting 0 to 3 picks "abc", so cut leaves " def", and pasting at the end offset 4
		// gives " defabc".
		editor.select(0, 3);
		frame.jMenuItem6.doClick();
		assertEquals(" def", editor.getText());
		editor.setCaretPosition(editor.getText().length());
		frame.jMenuItem11.doClick();
		assertEquals(" defabc", editor.getText());

		frame.jTextArea2.setText("output");
		focus(frame.jTextArea2);
		// With "out" selected in the output area, the two menu items clicked next must leave its
		// text unchanged, while jMenuItem5 still copies "out" to the system clipboard.
		frame.jTextArea2.select(0, 3);
		frame.jMenuItem10.doClick();
		frame.jMenuItem7.doClick();
		assertEquals("output", frame.jTextArea2.getText());
		frame.jMenuItem5.doClick();
		assertEquals("out", Toolkit.getDefaultToolkit().getSystemClipboard()
				.getData(DataFlavor.stringFlavor));
	}

	@Test
	public void undoAndRedoTyping() throws Exception
	{
		// Each typed character is its own undo step: menu undo and jButton5 each remove one, and
		// menu redo and jButton6 each restore one.
		type(frame.jUndoTextArea1, 'a');
		type(frame.jUndoTextArea1, 'b');
		frame.jMenuItem12.doClick();
		assertEquals("a", frame.jUndoTextArea1.getText());
		frame.jButton5.doClick();
		assertEquals("", frame.jUndoTextArea1.getText());
		frame.jMenuItem13.doClick();
		assertEquals("a", frame.jUndoTextArea1.getText());
		frame.jButton6.doClick();
		assertEquals("ab", frame.jUndoTextArea1.getText());
	}

	@Test
	public void undoAndRedoAfterOpen() throws Exception
	{
		assertTrue(frame.openFile(write("u.pi", "a.0").getPath()));
		// Offset 3 is the end of "a.0", and a single undo brings back exactly the loaded text.
		frame.jUndoTextArea1.setCaretPosition(3);
		type(frame.jUndoTextArea1, 'x');
		assertEquals("a.0x", frame.jUndoTextArea1.getText());
		frame.jMenuItem12.doClick();
		assertEquals("a.0", frame.jUndoTextArea1.getText());
		frame.jMenuItem13.doClick();
		assertEquals("a.0x", frame.jUndoTextArea1.getText());
	}

	@Test
	public void caretLabelShowsRowAndCharacter()
	{
		frame.jUndoTextArea1.setText("hello\nworld!");
		frame.jUndoTextArea1.setCaretPosition(10);
		assertEquals("Row 2, Character 5", frame.jLabel4.getText().trim());
	}

	@Test
	public void saveSettingsCopiesValuesToFrame()
	{
		SettingsDialog sd = new SettingsDialog(frame);
		sd.jTextField1.setText("/opt/checker");
		sd.jSpinner1.setValue(Integer.valueOf(2500));
		sd.checkbox1.setState(true);
		sd.checkbox2.setState(true);
		// button1 is an AWT button with no doClick, so the action event is dispatched to it
		// directly.
		sd.button1.dispatchEvent(new ActionEvent(sd.button1, ActionEvent.ACTION_PERFORMED, ""));
		assertEquals("/opt/checker", frame.checkerPath);
		assertEquals(2500, frame.max_states.intValue());
		assertTrue(frame.use_compositional);
		assertTrue(frame.print_relation);
	}

	// A missing help file would block on its error dialog
	@Test(timeout = 10000)
	public void syntaxHelpShowsHelpFile() throws Exception
	{
		// This menu item opens the Syntaxhelp frame, which must show syntax_help.txt loaded from
		// beside the Syntaxhelp class.
		frame.jMenuHelpAbout.doClick();
		Syntaxhelp help = null;
		for (Frame f : Frame.getFrames())
			if (f instanceof Syntaxhelp && f.isVisible())
				help = (Syntaxhelp) f;
		assertNotNull(help);
		String text = new String(Syntaxhelp.class.getResourceAsStream("syntax_help.txt").readAllBytes());
		assertEquals(text, help.jTextArea1.getText());
	}

	@Test
	public void aboutBoxHasItsLogo()
	{
		FrameGui_AboutBox ab = new FrameGui_AboutBox(frame);
		// ImageIcon reports a width of -1 when its image failed to load, so a width of 167 proves
		// the logo was found.
		assertEquals(167, ((ImageIcon) ab.jLabel1.getIcon()).getIconWidth());
	}

	@Test
	public void identicalProcessesWithSettingsAndEquivalence() throws Exception
	{
		frame.max_states = Integer.valueOf(2500);
		frame.use_compositional = true;
		frame.print_relation = true;
		// Index 8 together with the three settings must produce the header line checked below.
		frame.jComboBox1.setSelectedIndex(8);
		// Passes only if the # line and the blank line are not counted as processes, given the
		// two-process rule seen in oneProcessFails.
		test("# pair\na.0 | b.0\n\na.0|b.0\n");
		waitForEnd();
		String out = frame.jTextArea2.getText();
		assertTrue(out, out.contains("Weak Early Congruence, state limit 2500, compositional heuristic, print relation"));
		assertTrue(out, out.contains("identical"));
		assertFalse(out.contains("@EOF"));
		assertEquals("  Test done!", frame.statusBar.getText());
		assertTrue(frame.jButton4.isEnabled());
		assertFalse(frame.jButton7.isEnabled());
	}

	@Test
	public void oneProcessFails() throws Exception
	{
		test("a.0\n");
		waitForEnd();
		assertTrue(frame.jTextArea2.getText().contains("must hold two processes, one to a line; found 1"));
		assertEquals("  Test failed!", frame.statusBar.getText());
	}

	@Test
	public void checkerErrorStreamIsShown() throws Exception
	{
		// The script writes to both stdout and stderr and exits with 1, and each of those lines
		// must reach the output area with its newline.
		File failing = write("failing", "#!/bin/sh\necho checking\necho 'syntax error at line 2' >&2\nexit 1\n");
		failing.setExecutable(true);
		frame.checkerPath = failing.getPath();
		test("a.0\na.0\n");
		waitForEnd();
		String out = frame.jTextArea2.getText();
		assertTrue(out, out.contains("checking\n"));
		assertTrue(out, out.contains("syntax error at line 2\n"));
	}

	@Test
	public void missingCheckerReportsExecError() throws Exception
	{
		// Starting a path that does not exist raises an IOException whose message begins "Cannot
		// run program", and the frame shows that message.
		frame.checkerPath = new File(tmp.getRoot(), "none").getPath();
		test("a.0\na.0\n");
		waitForEnd();
		assertTrue(frame.jTextArea2.getText().contains("Cannot run program \"" + frame.checkerPath + "\""));
		assertEquals("  Test failed!", frame.statusBar.getText());
		assertTrue(frame.jButton4.isEnabled());
	}

	@Test
	public void stopEndsTheRun() throws Exception
	{
		// exec replaces the shell with sleep, so stopping the process ends sleep itself instead of
		// leaving a child that keeps the output pipes open.
		File slow = write("slow", "#!/bin/sh\necho running\nexec sleep 30\n");
		slow.setExecutable(true);
		frame.checkerPath = slow.getPath();
		test("a.0\na.0\n");
		// the output consumers start only once the process runs
		for (int i = 0; i < 100 && !frame.jTextArea2.getText().contains("running"); i++)
			Thread.sleep(50);
		// STOP updates the status and buttons at once; the sleep afterwards checks that the ending
		// run does not overwrite that status.
		frame.jButton7.doClick();
		assertEquals("  Check stopped by user", frame.statusBar.getText());
		assertTrue(frame.jButton4.isEnabled());
		assertFalse(frame.jButton7.isEnabled());
		Thread.sleep(500);
		assertEquals("  Check stopped by user", frame.statusBar.getText());
	}
}
