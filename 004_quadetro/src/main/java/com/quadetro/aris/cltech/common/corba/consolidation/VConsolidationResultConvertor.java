/*
 * Copies VConsolidationResult between the CORBA package and the core consolidation package in both
 * directions, for single results, arrays and two-dimensional arrays. All three fields are
 * primitives or a string, so the single-result methods assign them directly without delegating,
 * and the array methods build a same-length array and convert each slot through the next smaller
 * overload.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

public class VConsolidationResultConvertor {

  /**
   * Null input returns null; otherwise a new core object gets the flag, the long duration and the
   * failure reason string reference unchanged.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult convert(VConsolidationResult corbaData) {
    if (corbaData == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult data_ = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult();
    data_.m_bSuccess = corbaData.m_bSuccess;
    data_.m_lDuration = corbaData.m_lDuration;
    data_.m_sFailureReason = corbaData.m_sFailureReason;
    return data_;
  }

  public static VConsolidationResult convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult data) {
    if (data == null) {
      return null;
    }

    VConsolidationResult corbaData = new VConsolidationResult();
    corbaData.m_bSuccess = data.m_bSuccess;
    corbaData.m_lDuration = data.m_lDuration;
    corbaData.m_sFailureReason = data.m_sFailureReason;
    return corbaData;
  }

  /**
   * A null array returns a zero-length array, not null; a null element stays null because the
   * single overload maps null to null.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[] convert(VConsolidationResult[] corbaData) {
    if (corbaData == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[0];
    }
    
    com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[] data = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[corbaData.length];
    for (int i = 0; i < corbaData.length; i++) {
      data[i] = convert(corbaData[i]);
    }

    return data;
  }

  /**
   * Rows pass through the one-dimensional overload, so a null row becomes an empty row: {null,
   * {r}} yields {{}, {converted r}}.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[][] convert(VConsolidationResult[][] corbaData) {
    if (corbaData == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[0][];
    }

    com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[][] data = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[corbaData.length][];
    for (int i = 0; i < corbaData.length; i++) {
      data[i] = convert(corbaData[i]);
    }

    return data;
  }

  public static VConsolidationResult[] convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[] data) {
    if (data == null) {
      return new VConsolidationResult[0];
    }
    
    VConsolidationResult[] corbaData = new VConsolidationResult[data.length];
    for (int i = 0; i < data.length; i++) {
      corbaData[i] = convert(data[i]);
    }

    return corbaData;
  }

  /**
   * Same rule in the opposite direction: null outer input gives an empty outer array, and null
   * rows give empty rows.
   */
  public static VConsolidationResult[][] convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[][] data) {
    if (data == null) {
      return new VConsolidationResult[0][];
    }

    VConsolidationResult[][] corbaData = new VConsolidationResult[data.length][];
    for (int i = 0; i < data.length; i++) {
      corbaData[i] = convert(data[i]);
    }

    return corbaData;
  }

}
