/*
 * Converts ModelAssignmentInfoListHolder objects between this package's type and the same-named
 * type in the core webdesigner package, in both directions, for single holders and for 1D and 2D
 * arrays. Each array overload allocates a result of the same length and fills it by calling the
 * overload one level down, so a 2D call runs through the 1D overload and then the holder overload.
 * The holder overloads build a new holder and pass its value to
 * VModelAssignmentInfoConvertor.convert. A null holder gives null, but a null array gives an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class ModelAssignmentInfoListHolderConvertor {

  /**
   * Returns null for a null holder; otherwise returns a new core holder whose value is whatever
   * VModelAssignmentInfoConvertor.convert returns for the input's value, so the result is never
   * the input object itself.
   */
  public static com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder convert(
          ModelAssignmentInfoListHolder modelAssignmentInfoListHolder) {
    
    if (modelAssignmentInfoListHolder == null) {
      return null;
    }
    
    com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder modelAssignmentInfoListHolder1 = new com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder();
    modelAssignmentInfoListHolder1.value = VModelAssignmentInfoConvertor.convert(modelAssignmentInfoListHolder.value);
    
    return modelAssignmentInfoListHolder1; 
  }

  /**
   * Works like the overload above, but goes from the core holder back to this package's holder and
   * keeps the same null rule.
   */
  public static ModelAssignmentInfoListHolder convert(
          com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder modelAssignmentInfoListHolder) {
    
    if (modelAssignmentInfoListHolder == null) {
      return null;
    }
    ModelAssignmentInfoListHolder modelAssignmentInfoListHolder1 = new ModelAssignmentInfoListHolder();
    modelAssignmentInfoListHolder1.value = VModelAssignmentInfoConvertor.convert(modelAssignmentInfoListHolder.value);
    
    return modelAssignmentInfoListHolder1; 
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[] convert(
          ModelAssignmentInfoListHolder[] modelAssignmentInfoListHolders) {
    
    // A null array yields a zero-length array rather than null, so callers can loop over the
    // result without a null check.
    if (modelAssignmentInfoListHolders == null) {
      return new com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[] modelAssignmentInfoListHolders1 = new com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[modelAssignmentInfoListHolders.length];
    // Each element goes through the holder overload, so a null slot stays null: {a, null} becomes
    // {convert(a), null}, still of length 2.
    for (int i = 0; i < modelAssignmentInfoListHolders.length; i++) {
      modelAssignmentInfoListHolders1[i] = convert(modelAssignmentInfoListHolders[i]);
    }
    return modelAssignmentInfoListHolders1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[][] convert(
          ModelAssignmentInfoListHolder[][] modelAssignmentInfoListHolders) {
    
    if (modelAssignmentInfoListHolders == null) {
      // Only the outer dimension is allocated here; each row is filled by the 1D overload, which
      // turns a null row into an empty row, so {{a}, null} becomes {{convert(a)}, {}}.
      return new com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[0][];
    }
    
    com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[][] modelAssignmentInfoListHolders1 = 
            new com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[modelAssignmentInfoListHolders.length][];
    for (int i = 0; i < modelAssignmentInfoListHolders.length; i++) {
      modelAssignmentInfoListHolders1[i] = convert(modelAssignmentInfoListHolders[i]);
    }
    return modelAssignmentInfoListHolders1;
  }

  public static ModelAssignmentInfoListHolder[] convert(
          com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[] modelAssignmentInfoListHolders) {
    
    if (modelAssignmentInfoListHolders == null) {
      // Does what the 1D overload does in the other direction: a null array gives length 0, and
      // null elements stay null.
      return new ModelAssignmentInfoListHolder[0];
    }
    
    ModelAssignmentInfoListHolder[] modelAssignmentInfoListHolders1 = new ModelAssignmentInfoListHolder[modelAssignmentInfoListHolders.length];
    for (int i = 0; i < modelAssignmentInfoListHolders.length; i++) {
      modelAssignmentInfoListHolders1[i] = convert(modelAssignmentInfoListHolders[i]);
    }
    return modelAssignmentInfoListHolders1;
  }

  public static ModelAssignmentInfoListHolder[][] convert(
          com.quadetro.aris.cltech.common.core.webdesigner.ModelAssignmentInfoListHolder[][] modelAssignmentInfoListHolders) {
    
    if (modelAssignmentInfoListHolders == null) {
      // Does what the 2D overload does in the other direction; null rows become empty rows through
      // the 1D overload.
      return new ModelAssignmentInfoListHolder[0][];
    }
    
    ModelAssignmentInfoListHolder[][] modelAssignmentInfoListHolders1 = new ModelAssignmentInfoListHolder[modelAssignmentInfoListHolders.length][];
    for (int i = 0; i < modelAssignmentInfoListHolders.length; i++) {
      modelAssignmentInfoListHolders1[i] = convert(modelAssignmentInfoListHolders[i]);
    }
    return modelAssignmentInfoListHolders1;
  }
}
