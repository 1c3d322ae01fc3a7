package galvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the editor window's jobs through FrameGui as Main builds it.
 */
public class FrameGuiTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	FrameGui frame;

	@Before
	public void setUp()
	{
		frame = new FrameGui();
	}

	@After
	public void tearDown()
	{
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	// Shows the component's window and waits until the component holds the focus
	static void focus(JTextComponent c) throws Exception
	{
		SwingUtilities.getWindowAncestor(c).setVisible(true);
		c.requestFocusInWindow();
		for (int i = 0; i < 100 && !c.isFocusOwner(); i++)
			Thread.sleep(50);
		// lets the focus listeners finish on the event thread
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
			}
		});
	}

	// Types one character into the focused component as a key press would
	static void type(JTextComponent c, char ch) throws Exception
	{
		focus(c);
		final KeyEvent key = new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
				KeyEvent.VK_UNDEFINED, ch);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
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

	@Test
	public void mainShowsUntitledFrame()
	{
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
		frame.isDirty = true;
		assertTrue(frame.openFile(f.getPath()));
		assertEquals("a.0\nb.0\n", frame.jUndoTextArea1.getText());
		assertTrue(frame.getTitle().endsWith(" - " + f.getPath()));
		assertFalse(frame.isDirty);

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
		assertFalse(frame.jButton2.isOpaque());

		type(frame.jUndoTextArea1, 'x');
		assertTrue(frame.isDirty);
		assertTrue(frame.jButton2.isOpaque());
	}

	@Test
	public void exitOnCleanBufferDoesNotAsk()
	{
		assertTrue(frame.okToAbandon());
	}

	@Test
	public void cutAndPasteChangeOnlyTheEditor() throws Exception
	{
		JTextComponent editor = frame.jUndoTextArea1;
		editor.setText("abc def");
		editor.select(0, 3);
		frame.jMenuItem6.doClick();
		assertEquals(" def", editor.getText());
		editor.setCaretPosition(editor.getText().length());
		frame.jMenuItem11.doClick();
		assertEquals(" defabc", editor.getText());

		frame.jTextArea2.setText("output");
		focus(frame.jTextArea2);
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
		sd.button1.dispatchEvent(new ActionEvent(sd.button1, ActionEvent.ACTION_PERFORMED, ""));
		assertEquals("/opt/checker", frame.checkerPath);
		assertEquals(2500, frame.max_states.intValue());
		assertTrue(frame.use_compositional);
		assertTrue(frame.print_relation);
	}

	@Test
	public void aboutBoxHasItsLogo()
	{
		FrameGui_AboutBox ab = new FrameGui_AboutBox(frame);
		assertEquals(167, ((ImageIcon) ab.jLabel1.getIcon()).getIconWidth());
	}
}
