/*
 * Carries the edge-point parameters for SetEdgePointsCommand. The constructor asserts that the
 * array is non-empty and that all of its edge presentations are in one document. That check is
 * what lets the command take its controller from the first parameter alone.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;

/**
 * Die Implementierung der Daten zum Setzen der Edge-Points einer Kante.
 * 
 * 
 */
public class SetEdgePointsCommandCreateData implements ICommandCreateData {

  private final IEdgePointsParameter[] m_parameter;

  public SetEdgePointsCommandCreateData(final IEdgePointsParameter[] p_setEdgePointsParameter) {
    ADebug.Assert(p_setEdgePointsParameter != null && 0 < p_setEdgePointsParameter.length, "Parameter \"setEdgePointsParameter\" darf nicht null oder leer sein!");
    // The command has no checks of its own, so this assertion is the only guard on the shared
    // document.
    ADebug.Assert(MoveResizeHelper.allPresentationsAreInSameDocument(p_setEdgePointsParameter), "Alle Präsentationen müssen im selben Dokument sein!");
    // The array is stored as given, with no copy.
    m_parameter = p_setEdgePointsParameter;
  }

  public final IEdgePointsParameter[] getSetEdgePointsParameter() {
    return m_parameter;
  }

}
