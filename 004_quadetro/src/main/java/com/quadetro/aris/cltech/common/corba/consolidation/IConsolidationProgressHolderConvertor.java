/*
 * Maps holders of IConsolidationProgress between the CORBA package and the core consolidation
 * package, in both directions and for single holders, arrays and two-dimensional arrays. Each
 * array overload builds a new array of the same length and fills it by calling the next smaller
 * overload, so every path ends in one of the two single-holder methods, which copy only the value
 * field through IConsolidationProgressConvertor.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

public class IConsolidationProgressHolderConvertor {

  /**
   * Returns null for a null holder; otherwise it fills a newly created core holder, so the
   * caller's holder is not the object returned.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder convert(IConsolidationProgressHolder corbaData) {
    if (corbaData == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder data_ = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder();
    data_.value = IConsolidationProgressConvertor.convert(corbaData.value);
    return data_;
  }

  public static IConsolidationProgressHolder convert(com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder data) {
    if (data == null) {
      return null;
    }

    IConsolidationProgressHolder corbaData = new IConsolidationProgressHolder();
    corbaData.value = IConsolidationProgressConvertor.convert(data.value);
    return corbaData;
  }

  /**
   * A null array yields an empty array rather than null, while a null element stays null in its
   * slot because the single-holder overload returns null for it.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[] convert(IConsolidationProgressHolder[] corbaData) {
    if (corbaData == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[] data = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[corbaData.length];
    for (int i = 0; i < corbaData.length; i++) {
      data[i] = convert(corbaData[i]);
    }

    return data;
  }

  /**
   * Rows are converted by the one-dimensional overload, so a null row becomes an empty row: for
   * example {null, {h}} turns into {{}, {converted h}}, and converting back does not restore the
   * null.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[][] convert(IConsolidationProgressHolder[][] corbaData) {
    if (corbaData == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[][] data = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[corbaData.length][];
    for (int i = 0; i < corbaData.length; i++) {
      data[i] = convert(corbaData[i]);
    }

    return data;
  }

  public static IConsolidationProgressHolder[] convert(com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[] data) {
    if (data == null) {
      return new IConsolidationProgressHolder[0];
    }
    
    IConsolidationProgressHolder[] corbaData = new IConsolidationProgressHolder[data.length];
    for (int i = 0; i < data.length; i++) {
      corbaData[i] = convert(data[i]);
    }

    return corbaData;
  }

  public static IConsolidationProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[][] data) {
    if (data == null) {
      return new IConsolidationProgressHolder[0][];
    }

    IConsolidationProgressHolder[][] corbaData = new IConsolidationProgressHolder[data.length][];
    for (int i = 0; i < data.length; i++) {
      corbaData[i] = convert(data[i]);
    }

    return corbaData;
  }

}
