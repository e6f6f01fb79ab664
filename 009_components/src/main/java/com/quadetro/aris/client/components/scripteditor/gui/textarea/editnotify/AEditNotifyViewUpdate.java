package com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify;

/**
 * Tells that the current edit pane of a script view changed.
 */
public class AEditNotifyViewUpdate extends AEditNotifyMessage
{
	public static final int EDIT_PANE_CHANGED = 1;

	private final int m_what;

	public AEditNotifyViewUpdate(IEditBusComponent view, int what)
	{
		super(view);
		m_what = what;
	}

	public int getWhat()
	{
		return m_what;
	}
}
