/*
 * Undoable command that sets an edge's orthogonal flag on its edge handler and restores the flag
 * captured at construction on undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public final class SetEgdeOrthogonalCommand extends SingleCommand
{
	private final EdgePresentation	m_edgePresentation;
	private final boolean			m_bIsOrthogonalNew;
	private final boolean			m_bIsOrthogonalOld;
	
	public SetEgdeOrthogonalCommand(EdgePresentation edge, boolean bIsOrthogonal)
	{
		ADebug.Assert(edge != null, "Parameter darf nicht null sein!");
		
		m_edgePresentation = edge;
		m_bIsOrthogonalNew = bIsOrthogonal;
		// The old flag is captured when the command is built, so undo restores that state rather
		// than the state at execute time.
		m_bIsOrthogonalOld = m_edgePresentation.getEdgeHandler().isOrthogonal();
	}
	
	public boolean execute() throws Exception
	{
		// No change is requested, so it returns false and leaves the handler untouched.
		if(m_bIsOrthogonalNew == m_bIsOrthogonalOld) {
			return false;
		}
		m_edgePresentation.getEdgeHandler().setIsOrthogonal(m_bIsOrthogonalNew);
		return true;
	}
	
	public void undo() throws Exception
	{
		m_edgePresentation.getEdgeHandler().setIsOrthogonal(m_bIsOrthogonalOld);
	}
	
}
