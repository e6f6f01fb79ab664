/*
 * Abstract base for handlers tied to a parent dialog handler. Subclasses apply their settings to
 * an AMF object editor through modifyAMFEditor and can reach the parent through getParentHandler.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;

public abstract class SubPropertyHandler
{
	private final AMFElementOptionDialogHandler m_parent;

	public AMFElementOptionDialogHandler getParentHandler()
	{
		return m_parent;
	}

	public SubPropertyHandler( AMFElementOptionDialogHandler parent )
	{
		m_parent = parent;
	}

	public abstract void modifyAMFEditor( AAMFObjectEditor editor );
}
