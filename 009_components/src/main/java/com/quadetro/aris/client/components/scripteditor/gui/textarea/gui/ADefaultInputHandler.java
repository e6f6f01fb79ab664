package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * The input handler of a script view. Bound key strokes run their action (as often as a typed
 * repeat count says); a command waiting for a character is run with the next typed character,
 * with the view bound to "view".
 */
public class ADefaultInputHandler extends AInputHandler
{
	private final AScriptCanvas m_view;

	public ADefaultInputHandler(AScriptCanvas view)
	{
		m_view = view;
	}

	@Override
	public void readNextChar(String prompt, String code)
	{
		super.readNextChar(prompt, code);
		if (m_view.getStatus() != null && prompt != null)
		{
			m_view.getStatus().setMessage(prompt);
		}
	}

	@Override
	public void keyPressed(KeyEvent evt)
	{
		if (evt.isConsumed())
		{
			return;
		}
		if (evt.getKeyCode() == KeyEvent.VK_ESCAPE && isPrefixActive())
		{
			m_readNextCharCode = null;
			setRepeatEnabled(false);
			evt.consume();
			return;
		}
		ActionListener action = m_bindings.get(KeyStroke.getKeyStrokeForEvent(evt));
		if (action == null)
		{
			return;
		}
		int count = getRepeatCount();
		setRepeatEnabled(false);
		for (int i = 0; i < count; i++)
		{
			action.actionPerformed(new ActionEvent(m_view.getTextArea() != null ? m_view.getTextArea() : m_view, ActionEvent.ACTION_PERFORMED, null));
		}
		evt.consume();
	}

	@Override
	public void keyTyped(KeyEvent evt)
	{
		char ch = evt.getKeyChar();
		if (m_readNextCharCode != null)
		{
			String code = m_readNextCharCode;
			m_readNextCharCode = null;
			evt.consume();
			runWithChar(code, ch);
		}
		else if (m_bRepeat && Character.isDigit(ch))
		{
			m_repeatCount = m_repeatCount * 10 + (ch - '0');
			evt.consume();
		}
		else if (m_bRepeat && m_view.getTextArea() != null)
		{
			int count = getRepeatCount();
			setRepeatEnabled(false);
			for (int i = 0; i < count; i++)
			{
				m_view.getTextArea().userInput(ch);
			}
			evt.consume();
		}
	}

	private void runWithChar(String code, char ch)
	{
		String literal = ch == '\'' || ch == '\\' ? "'\\" + ch + "'" : "'" + ch + "'";
		Context cx = Context.enter();
		try
		{
			Scriptable scope = cx.initStandardObjects();
			ScriptableObject.putProperty(scope, "view", Context.javaToJS(m_view, scope));
			cx.evaluateString(scope, code.replace("__char__", literal), "input", 1, null);
		}
		catch (RuntimeException e)
		{
			AClientDebug.printStackTrace(e);
		}
		finally
		{
			Context.exit();
		}
		if (m_view.getStatus() != null)
		{
			m_view.getStatus().setMessage(null);
		}
	}
}
