package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.KeyStroke;

/**
 * Turns key strokes into editor commands. Besides key bindings it knows two prefixes: a repeat
 * count typed as digits before a command, and a command that waits for the next typed character
 * (e.g. the marker to go to).
 */
public abstract class AInputHandler extends KeyAdapter
{
	protected final Map<KeyStroke, ActionListener> m_bindings = new HashMap<KeyStroke, ActionListener>();
	protected boolean m_bRepeat;
	protected int m_repeatCount;
	protected String m_readNextCharCode;

	public void addKeyBinding(KeyStroke keyStroke, ActionListener action)
	{
		m_bindings.put(keyStroke, action);
	}

	public void removeKeyBinding(KeyStroke keyStroke)
	{
		m_bindings.remove(keyStroke);
	}

	public ActionListener getKeyBinding(KeyStroke keyStroke)
	{
		return m_bindings.get(keyStroke);
	}

	/**
	 * Starts a repeat prefix: the digits typed next give how often the following command runs.
	 */
	public void setRepeatEnabled(boolean repeat)
	{
		m_bRepeat = repeat;
		m_repeatCount = 0;
	}

	public boolean isRepeatEnabled()
	{
		return m_bRepeat;
	}

	/**
	 * Number of times the next command runs: the typed repeat count, at least 1.
	 */
	public int getRepeatCount()
	{
		return m_bRepeat && m_repeatCount > 0 ? m_repeatCount : 1;
	}

	/**
	 * Shows the prompt and runs the code with the next typed character; "__char__" in the code
	 * stands for that character.
	 */
	public void readNextChar(String prompt, String code)
	{
		m_readNextCharCode = code;
	}

	/**
	 * True while a repeat count is being typed or a command waits for a character.
	 */
	public boolean isPrefixActive()
	{
		return m_bRepeat || m_readNextCharCode != null;
	}

	@Override
	public abstract void keyPressed(KeyEvent evt);

	@Override
	public abstract void keyTyped(KeyEvent evt);
}
