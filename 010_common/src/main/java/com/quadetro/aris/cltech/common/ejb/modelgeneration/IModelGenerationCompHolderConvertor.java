package com.quadetro.aris.cltech.common.ejb.modelgeneration;

/**
 * Converts between this package's IModelGenerationCompHolder and the core package's
 * IModelGenerationCompHolder, singly and as one- and two-dimensional arrays. Each single
 * conversion creates a new holder and passes its value through the matching
 * IModelGenerationCompConvertor overload. That turns a StubHolder into an IModelGenerationCompBI
 * and back, using any user convertor registered in ARegistry.
 */
public class IModelGenerationCompHolderConvertor
{
  /**
   * A null holder gives null, and a null value inside a holder stays null. The input holder is
   * never modified.
   */
  public static com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder convert(IModelGenerationCompHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder result = new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder();
    result.value = IModelGenerationCompConvertor.convert(holder.value);
    return result;
  }
  
  /**
   * The reverse conversion needs the core value to be an AAdapter unless a user convertor is
   * registered, because IModelGenerationCompConvertor casts it.
   */
  public static IModelGenerationCompHolder convert(com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder holder)
  {
    if (holder == null) {
      return null;
    }
    IModelGenerationCompHolder result = new IModelGenerationCompHolder();
    result.value = IModelGenerationCompConvertor.convert(holder.value);
    return result;
  }
  
  /**
   * A null array gives an empty array, while null entries remain null.
   */
  public static com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[] convert(IModelGenerationCompHolder[] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[0];
    }
    com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[] results = new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
  
  /**
   * Only the outer array is allocated here, and each row comes from the one-dimensional convert
   * above. A null row therefore becomes an empty row; for example, {null, {h}} becomes {{},
   * {converted h}}.
   */
  public static com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[][] convert(IModelGenerationCompHolder[][] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[][] results = new com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
  
  /**
   * This mirrors the ejb-to-core array conversion, following the same null-to-empty rule for the
   * array itself.
   */
  public static IModelGenerationCompHolder[] convert(com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[] holders)
  {
    if (holders == null) {
      return new IModelGenerationCompHolder[0];
    }
    IModelGenerationCompHolder[] results = new IModelGenerationCompHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
  
  /**
   * Rows are converted one at a time, so a null row again becomes an empty array.
   */
  public static IModelGenerationCompHolder[][] convert(com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHolder[][] holders)
  {
    if (holders == null) {
      return new IModelGenerationCompHolder[0][];
    }
    IModelGenerationCompHolder[][] results = new IModelGenerationCompHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
}
