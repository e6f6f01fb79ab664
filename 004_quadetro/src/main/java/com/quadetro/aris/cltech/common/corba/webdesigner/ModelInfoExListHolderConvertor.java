/*
 * Converts ModelInfoExListHolder objects between this package and the core webdesigner package,
 * both ways, for single holders and for 1D and 2D arrays. Array overloads allocate a result of
 * equal length and fill it through the overload one level down, ending in the holder overloads,
 * which wrap VModelInfoExConvertor.convert of the value in a new holder. A null holder gives null,
 * while a null array of either rank gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class ModelInfoExListHolderConvertor {

  /**
   * Returns null for a null holder; otherwise returns a fresh core holder whose value comes from
   * VModelInfoExConvertor.convert on the input's value.
   */
  public static com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder convert(
          ModelInfoExListHolder modelInfoExListHolder) {
    
    if (modelInfoExListHolder == null) {
      return null;
    }
    
    com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder modelInfoExListHolder1 = new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder();
    modelInfoExListHolder1.value = VModelInfoExConvertor.convert(modelInfoExListHolder.value);
    
    return modelInfoExListHolder1; 
  }

  /**
   * Goes in the other direction from the overload above, with the same null rule.
   */
  public static ModelInfoExListHolder convert(
          com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder modelInfoExListHolder) {
    
    if (modelInfoExListHolder == null) {
      return null;
    }
    ModelInfoExListHolder modelInfoExListHolder1 = new ModelInfoExListHolder();
    modelInfoExListHolder1.value = VModelInfoExConvertor.convert(modelInfoExListHolder.value);
    
    return modelInfoExListHolder1; 
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[] convert(
          ModelInfoExListHolder[] modelInfoExListHolders) {
    
    // A null input array gives a zero-length array, never null.
    if (modelInfoExListHolders == null) {
      return new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[] modelInfoExListHolders1 = new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[modelInfoExListHolders.length];
    // Overload resolution picks the holder converter for each element, so null elements map to
    // null: {a, null, b} gives three slots with the middle one null.
    for (int i = 0; i < modelInfoExListHolders.length; i++) {
      modelInfoExListHolders1[i] = convert(modelInfoExListHolders[i]);
    }
    return modelInfoExListHolders1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[][] convert(
          ModelInfoExListHolder[][] modelInfoExListHolders) {
    
    if (modelInfoExListHolders == null) {
      // The inner dimension is left unallocated here because each row comes from the 1D overload,
      // which maps a null row to an empty array.
      return new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[0][];
    }
    
    com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[][] modelInfoExListHolders1 
                              = new com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[modelInfoExListHolders.length][];
    for (int i = 0; i < modelInfoExListHolders.length; i++) {
      modelInfoExListHolders1[i] = convert(modelInfoExListHolders[i]);
    }
    return modelInfoExListHolders1;
  }

  public static ModelInfoExListHolder[] convert(
          com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[] modelInfoExListHolders) {
    
    if (modelInfoExListHolders == null) {
      // Goes in the other direction from the 1D conversion: null gives an empty array, and each
      // element is converted on its own.
      return new ModelInfoExListHolder[0];
    }
    
    ModelInfoExListHolder[] modelInfoExListHolders1 = new ModelInfoExListHolder[modelInfoExListHolders.length];
    for (int i = 0; i < modelInfoExListHolders.length; i++) {
      modelInfoExListHolders1[i] = convert(modelInfoExListHolders[i]);
    }
    return modelInfoExListHolders1;
  }

  public static ModelInfoExListHolder[][] convert(
          com.quadetro.aris.cltech.common.core.webdesigner.ModelInfoExListHolder[][] modelInfoExListHolders) {
    
    if (modelInfoExListHolders == null) {
      // Goes in the other direction from the 2D conversion; a null row becomes {} through the 1D
      // overload.
      return new ModelInfoExListHolder[0][];
    }
    
    ModelInfoExListHolder[][] modelInfoExListHolders1 = new ModelInfoExListHolder[modelInfoExListHolders.length][];
    for (int i = 0; i < modelInfoExListHolders.length; i++) {
      modelInfoExListHolders1[i] = convert(modelInfoExListHolders[i]);
    }
    return modelInfoExListHolders1;
  }
}
