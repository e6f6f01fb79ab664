/*
 * Carries the bounding-rectangle parameters for SetBoundsCommand. The constructor asserts that the
 * array is non-empty and that all of its presentations are in one document. That check is what
 * lets the command take its controller from the first parameter alone.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;

/**
 * Die Implementierung der Daten zum Setzen der Bounds eines Knotens.
 * 
 * 
 */
public class SetBoundsCommandCreateData implements ICommandCreateData {

  private final IBoundingRectParameter[] m_parameter;

  /**
   * The array is stored as given, with no copy.
   */
  public SetBoundsCommandCreateData(final IBoundingRectParameter[] p_setBoundingRectParameter) {
    super();

    ADebug.Assert(p_setBoundingRectParameter != null && 0 < p_setBoundingRectParameter.length, "Parameter \"setBoundingRectParameter\" darf nicht null oder leer sein!");
    // Asserted here because SetBoundsCommand runs no checks of its own on the parameters.
    ADebug.Assert(MoveResizeHelper.allPresentationsAreInSameDocument(p_setBoundingRectParameter), "Alle Präsentationen müssen im selben Dokument sein!");
    m_parameter = p_setBoundingRectParameter;
  }

  public final IBoundingRectParameter[] getSetBoundingRectParameter() {
    return m_parameter;
  }

}
