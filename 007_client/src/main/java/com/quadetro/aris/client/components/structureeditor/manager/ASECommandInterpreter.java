package com.quadetro.aris.client.components.structureeditor.manager;

import com.quadetro.aris.client.components.structureeditor.commands.ISECommand;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ASECommandInterpreter is to undo and redo commands. It executes those.
 * Therefore this class implements an undo and redo stack.
 * 
 */
public class ASECommandInterpreter implements ISECommandInterpreter {
	
	ASEManager m_manager;
	
	/**
	 * Both lists are used as stacks with the top element at the end.
	 */
	List<ISECommand> m_undoCommandStack;
	List<ISECommand> m_redoCommandStack;
	
	List<ChangeListener> m_changeListeners = new ArrayList<ChangeListener>();
	
	public ASECommandInterpreter(ASEManager manager) {
		m_manager = manager;
		m_undoCommandStack = new ArrayList<ISECommand>();
		m_redoCommandStack = new ArrayList<ISECommand>();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter#executeCommand(com.quadetro.aris.client.components.structureeditor.commands.ISECommand)
	 */
	public void executeCommand(ISECommand command) {
		
		// The command runs first. If execute throws, nothing is pushed and the redo history stays
		// intact. A successful new command discards all redo history.
		command.execute(m_manager);
		m_undoCommandStack.add(command);
		m_redoCommandStack.clear();
		fireStateChangedEvent();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter#getTree()
	 */
	public ASETree getTree() {
		return m_manager.getTree();
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter#undo()
	 */
	public void undo() {
		
		// no undo stack is available, do nothing
		if (m_undoCommandStack.isEmpty()) {
			return;
		}
		
		// remove command from undo stack
		ISECommand command = m_undoCommandStack.get(m_undoCommandStack.size() - 1);
		// The command stays on the undo stack until revert returns, so a throwing revert leaves
		// both stacks unchanged.
		command.revert(m_manager);
		m_undoCommandStack.remove(m_undoCommandStack.size() - 1);
		
		// add command to redo stack
		m_redoCommandStack.add(command);
		fireStateChangedEvent();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter#redo()
	 */
	public void redo() {
		
		// no redo stack is available
		if (m_redoCommandStack.isEmpty()) {
			return;
		}
		
		// get last element from redo stack
		ISECommand command = m_redoCommandStack.get(m_redoCommandStack.size() - 1);
		
		// execute again
		command.execute(m_manager);
		// Removed only after execute returns. If execute throws, the command stays on the redo
		// stack.
		m_redoCommandStack.remove(m_redoCommandStack.size() - 1);
		
		m_undoCommandStack.add(command);
		fireStateChangedEvent();
	}
	
	public boolean isRedoPossible() {
		
		return ! m_redoCommandStack.isEmpty();
	} 
	
	public boolean isUndoPossible() {
		
		return ! m_undoCommandStack.isEmpty();
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter#clearUndoRedoStack()
	 */
	public void clearUndoRedoStack() {
		
		// Listeners are not notified here, unlike in execute, undo and redo.
		m_redoCommandStack.clear();
		m_undoCommandStack.clear();
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter#registedStackChangeListener(javax.swing.event.ChangeListener)
	 */
	public void registedStackChangeListener(ChangeListener listener) {
		// Null and duplicate registrations are ignored, so each listener gets one event per
		// change.
		if (listener != null && !m_changeListeners.contains(listener)) {
			m_changeListeners.add(listener);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter#unregisterAllStackChangeListener()
	 */
	public void unregisterAllStackChangeListener() {
		m_changeListeners.clear();
	}
	
	private void fireStateChangedEvent() {
		ChangeEvent event = new ChangeEvent(this);
		// Listeners are called in registration order on the calling thread.
		for (ChangeListener l : m_changeListeners) {
			l.stateChanged(event);
		}
	}
}
