package com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify;

import com.quadetro.aris.client.components.scripteditor.logic.AEditPane;

/**
 * Tells that an edit pane was created, closed or shows another buffer.
 */
public class AEditNotifyEditPaneUpdate extends AEditNotifyMessage
{
	public static final int CREATED = 1;
	public static final int DESTROYED = 2;
	public static final int BUFFER_CHANGED = 3;

	private final int m_what;

	public AEditNotifyEditPaneUpdate(AEditPane editPane, int what)
	{
		super(editPane);
		m_what = what;
	}

	public AEditPane getEditPane()
	{
		return (AEditPane) getSource();
	}

	public int getWhat()
	{
		return m_what;
	}
}
