/*
 * A text area that records each undoable edit of its document in one UndoManager capped at
 * UNDO_LIMIT edits. Those edits are replayed either by Ctrl+Z/Ctrl+Y key presses or by the public
 * undo() and redo() methods. Both paths share the same manager, so an edit undone by key can be
 * redone by method and the other way round.
 */
package galvalix;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextArea;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class JUndoTextArea extends JTextArea
									 implements UndoableEditListener, FocusListener, KeyListener
{
	// undo limit of bounded undo manager
	public static final int UNDO_LIMIT = 1500;
	/**
	 * Holds the edit history and is created by createUndoMananger at the end of construction.
	 */
	private UndoManager m_undoManager;


	public JUndoTextArea()
	{
		this( new String() );
	}


	public JUndoTextArea( String text )
	{
		// super sets the initial text before the edit listener is attached, so that text is never
		// recorded and undo cannot clear it.
		super( text );
		// add the edit listener
		this.getDocument().addUndoableEditListener( this );
		// add the key listner (for CTRL+Z, CTRL+Y only)
		this.addKeyListener( this );
		this.addFocusListener( this );
		createUndoMananger();
	}


	private void createUndoMananger()
	{
		m_undoManager = new UndoManager();
		// Once the limit is reached, UndoManager drops the oldest edits as new ones are added.
		m_undoManager.setLimit( UNDO_LIMIT );
	}


	private void removeUndoMananger()
	{

	}


	public void focusGained( FocusEvent e )
	{

	}


	public void focusLost( FocusEvent e )
	{

	}


	public void undoableEditHappened( UndoableEditEvent e )
	{
		try
		{
			// Each document change arrives here as one edit, which the manager appends after
			// discarding any edits that were undone but not redone.
			m_undoManager.addEdit( e.getEdit() );
		}catch(Exception ex)
		{
		}
	}

	
	public void keyPressed( KeyEvent e )
	{
		// The Z and Y checks are independent: each press undoes or redoes one edit, and an empty
		// history just leaves the text unchanged.
		if ( e.getKeyCode() == KeyEvent.VK_Z && e.isControlDown() )
		{
			try
			{
				m_undoManager.undo();
			}
			catch ( CannotUndoException ex )
			{
			}
		}

		if ( e.getKeyCode() == KeyEvent.VK_Y && e.isControlDown() )
		{
			try
			{
				m_undoManager.redo();
			}
			catch ( CannotRedoException ex )
			{
			}
		}
	}

	public void keyReleased( KeyEvent e ) {}

	
	public void keyTyped( KeyEvent e ) {}


	/**
	 *	Perform undo operation
	 *
	 */
	public boolean undo()
	{
		// Returns true when an edit was undone and false when the manager throws, e.g. nothing is
		// left to undo.
		try
		{
			m_undoManager.undo();
			return true;
		}catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 *	Perform redo operation
	 *
	 */
	public boolean redo()
	{
		try
		{
			m_undoManager.redo();
			return true;
		}catch(Exception ex)
		{
			return false;
		}
	}

}
