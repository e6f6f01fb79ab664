package com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify;

/**
 * A message sent over the edit bus to every registered component.
 */
public class AEditNotifyMessage
{
	private final Object m_source;

	public AEditNotifyMessage(Object source)
	{
		m_source = source;
	}

	public Object getSource()
	{
		return m_source;
	}
}
