/*
 * Sets whether a single edge presentation is orthogonal through its edge handler, and stores the
 * handler's state at construction for undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Klasse SetEgdeOrthogonalCommand<br>
 * <br>
 * Setzen von orthogonal in Verbindung<br>
 * <br>
 *
 */
public final class SetEgdeOrthogonalCommand extends SingleCommand
{
  private final EdgePresentation    m_edgePresentation;
  private final boolean             m_bIsOrthogonalNew;
  private final boolean             m_bIsOrthogonalOld;
  
  public SetEgdeOrthogonalCommand(EdgePresentation edgePresentation, boolean newIsOrthogonal)
  {
    ADebug.Assert(edgePresentation != null, "Parameter darf nicht null sein!");
    m_edgePresentation = edgePresentation;
    m_bIsOrthogonalNew = newIsOrthogonal;
    m_bIsOrthogonalOld = m_edgePresentation.getEdgeHandler().isOrthogonal();
  }
  
  public boolean execute() throws Exception
  {
    // When the requested state equals the one read at construction, execute returns false without
    // touching the handler.
    if (m_bIsOrthogonalNew == m_bIsOrthogonalOld)
    {
      return false;
    }
    m_edgePresentation.getEdgeHandler().setIsOrthogonal(m_bIsOrthogonalNew);
    return true;
  }
  
  public void undo() throws Exception
  {
    // Undo writes the old state back unconditionally, even when execute made no change.
    m_edgePresentation.getEdgeHandler().setIsOrthogonal(m_bIsOrthogonalOld);
  }
}
