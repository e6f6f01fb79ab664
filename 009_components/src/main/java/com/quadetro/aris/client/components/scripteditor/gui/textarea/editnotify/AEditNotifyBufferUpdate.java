package com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;

/**
 * Tells that the dirty state, the edit mode or the open state of a buffer changed.
 */
public class AEditNotifyBufferUpdate extends AEditNotifyMessage
{
	public static final int DIRTY_CHANGED = 1;
	public static final int MODE_CHANGED = 2;
	public static final int CLOSED = 3;

	private final int m_what;

	public AEditNotifyBufferUpdate(ABuffer buffer, int what)
	{
		super(buffer);
		m_what = what;
	}

	public ABuffer getBuffer()
	{
		return (ABuffer) getSource();
	}

	public int getWhat()
	{
		return m_what;
	}
}
