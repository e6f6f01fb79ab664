/*
 * Converts ModelInfoListHolder objects between this package and the core webdesigner package, both
 * ways, at three levels: single holder, 1D array and 2D array. Each level calls the one below,
 * ending at the holder overloads, which create a new holder around VModelInfoConvertor.convert of
 * the value. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class ModelInfoListHolderConvertor {
 
  /**
   * Returns null for a null holder; otherwise returns a new core holder whose value is
   * VModelInfoConvertor.convert of the input's value.
   */
  public static com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder convert(ModelInfoListHolder modelInfoListHolder) {
   
    if (modelInfoListHolder == null) {
      return null;
    }
    
    com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder modelInfoListHolder1 = new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder();
    modelInfoListHolder1.value = VModelInfoConvertor.convert(modelInfoListHolder.value);

    return modelInfoListHolder1;
  }

  /**
   * Reverse of the overload above: a core holder becomes this package's holder, and null maps to
   * null.
   */
  public static ModelInfoListHolder convert(
          com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder modelInfoListHolder) {

    if (modelInfoListHolder == null) {
      return null;
    }

    ModelInfoListHolder modelInfoListHolder1 = new ModelInfoListHolder();
    modelInfoListHolder1.value = VModelInfoConvertor.convert(modelInfoListHolder.value);

    return modelInfoListHolder1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[] convert(
          ModelInfoListHolder[] modelInfoListHolders) {
    
    // A null array becomes a zero-length array, so the result is never null.
    if (modelInfoListHolders == null) {
      return new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[] modelInfoListHolders1 = new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[modelInfoListHolders.length];
    // Elements are converted one by one through the holder overload; a null element becomes null
    // in the same position.
    for (int i = 0; i < modelInfoListHolders.length; i++) {
      modelInfoListHolders1[i] = convert(modelInfoListHolders[i]);
    }
    return modelInfoListHolders1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[][] convert(
          ModelInfoListHolder[][] modelInfoListHolders) {
    
    if (modelInfoListHolders == null) {
      // Only the outer array is created here; each row is built by the 1D overload, so a null row
      // becomes an empty row.
      return new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[0][];
    }
    
    com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[][] modelInfoListHolders1 
                              = new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[modelInfoListHolders.length][];
    for (int i = 0; i < modelInfoListHolders.length; i++) {
      modelInfoListHolders1[i] = convert(modelInfoListHolders[i]);
    }
    return modelInfoListHolders1;
  }

  public static ModelInfoListHolder[] convert(
          com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[] modelInfoListHolders) {
    
    if (modelInfoListHolders == null) {
      // Reverse of the 1D conversion, with the same rules for a null array and for null elements.
      return new ModelInfoListHolder[0];
    }
    
    ModelInfoListHolder[] modelInfoListHolders1 = new ModelInfoListHolder[modelInfoListHolders.length];
    for (int i = 0; i < modelInfoListHolders.length; i++) {
      modelInfoListHolders1[i] = convert(modelInfoListHolders[i]);
    }
    return modelInfoListHolders1;
  }

  public static ModelInfoListHolder[][] convert(
          com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoListHolder[][] modelInfoListHolders) {
    
    if (modelInfoListHolders == null) {
      // Reverse of the 2D conversion; for example {null} becomes {{}}.
      return new ModelInfoListHolder[0][];
    }
    
    ModelInfoListHolder[][] modelInfoListHolders1 = new ModelInfoListHolder[modelInfoListHolders.length][];
    for (int i = 0; i < modelInfoListHolders.length; i++) {
      modelInfoListHolders1[i] = convert(modelInfoListHolders[i]);
    }
    return modelInfoListHolders1;
  }

}
