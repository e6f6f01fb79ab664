/*
 * Wraps the lane size parameters handed to ResizeLanesCommand. The constructor asserts that the
 * array is neither null nor empty and stores the array as given.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.common.ADebug;

/**
 * Das Implementierung der Daten zum Ändern der Größe und Position von Lanes.
 * 
 * 
 */
public class ResizeLanesCommandData implements IResizeLanesCommandData {

  private final ILaneSizeParameter[] m_sizeData;

  /**
   * Only emptiness is checked here; the same-document and orientation checks happen in the
   * ResizeLanesCommand constructor.
   */
  public ResizeLanesCommandData(final ILaneSizeParameter[] p_sizeData) {
    super();

    ADebug.Assert(p_sizeData != null && 0 < p_sizeData.length, "Parameter \"sizeData\" darf nicht null oder leer sein!");
    m_sizeData = p_sizeData;
  }

  public final ILaneSizeParameter[] getLaneSizeData() {
    return m_sizeData;
  }

}
