/*
 * Embeds a set of presentations under a parent presentation as one undoable command, using the
 * embedding controller of the parent's document for both execute and undo.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Der Befehl zum Einbetten von untergeordneten Präsentationen. 
 */
public class EmbedCommand extends SingleCommand
{
	private final Presentation m_parent;
	private final Presentation[] m_presentations;
	private IControllerUndoData m_undoData;

	public EmbedCommand(EmbedCommandCreateData createData)
	{
		m_parent = createData.getParent();
		m_presentations = PresentationHelper.copyPresentationArray(createData.getPresentations());
		m_undoData = null;
	}

	public boolean execute()
	{
		// The controller's undo data doubles as the success flag: null means nothing was embedded,
		// so execute returns false and undo does nothing.
		m_undoData = m_parent.getDesignerDocument().getEmbeddingController().addEmbeddedPresentations(m_parent, m_presentations);

		return isUndoDataSet();
	}

	public boolean canUndo()
	{
		return isUndoDataSet();
	}

	public void undo()
	{
		if (canUndo())
		{
			m_parent.getDesignerDocument().getEmbeddingController().undoAddEmbeddedPresentations(m_undoData);
		}
	}
	
	private boolean isUndoDataSet()
	{
		return null != m_undoData;
	}

}
