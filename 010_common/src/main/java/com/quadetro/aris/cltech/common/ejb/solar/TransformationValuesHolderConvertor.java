/*
 * Maps TransformationValuesHolder objects between the EJB form, whose value is a StubHolder, and
 * the core form. Each conversion creates a new holder and passes its value through
 * TransformationValuesConvertor. Array overloads call the single-holder ones per element, and
 * two-dimensional ones call the one-dimensional ones per row, so every level shares the same null
 * handling.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

/**
 *  TransformationValuesHolder Convertor for EJB.
 */

public class TransformationValuesHolderConvertor{

  /**
   * Convert a TransformationValuesHolder into a com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder.
   */
  public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder convert(TransformationValuesHolder o)
  {
    // A null holder maps to null rather than to a holder with a null value.
    if (o == null){
      return null;
    }

    com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder resultHolder = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder();
    // A null value reaches TransformationValuesConvertor, which returns null for it, so the new
    // holder also holds null.
    resultHolder.value = TransformationValuesConvertor.convert(o.value);
    return resultHolder;

  }

  /**
   * Convert a com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder into a TransformationValuesHolder.
   */
  public static TransformationValuesHolder convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder o)
  {
    if (o == null){
      return null;
    }

    TransformationValuesHolder resultHolder = new TransformationValuesHolder();
    // Overload resolution on the core holder's value field picks the conversion that returns a
    // StubHolder, which is stored here.
    resultHolder.value = TransformationValuesConvertor.convert(o.value);
    return resultHolder;

  }

  /**
   *  Convert a array of TransformationValuesHolders into an array of com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder.
   */
  public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[] convert(TransformationValuesHolder[] o)
  {
    // A null array becomes an empty array, not null, so callers can iterate the result without a
    // check; null elements still come back as null.
    if (o == null){
      return new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[0];
    }

    com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[] resultArray = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[o.length];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

  /**
   *  Convert a two-dimensional array of TransformationValuesHolders into a two-dimensional array of com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder.
   */
  public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[][] convert(TransformationValuesHolder[][] o)
  {
    // Rows go through the one-dimensional overload, so a null row becomes a zero-length row:
    // {null, {h}} turns into {{}, {h'}}.
    if (o == null){
      return new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[][] resultArray = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[o.length][];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

  /**
   *  Convert a array of com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder into an array of TransformationValuesHolders.
   */
  public static TransformationValuesHolder[] convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[] o)
  {
    // Same mapping in the other direction: null gives length 0, null elements stay null, and each
    // holder is new.
    if (o == null){
      return new TransformationValuesHolder[0];
    }

    TransformationValuesHolder[] resultArray = new TransformationValuesHolder[o.length];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

  /**
   *  Convert a two-dimensional array of com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder into a two-dimensional array of TransformationValuesHolders.
   */
  public static TransformationValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[][] o)
  {
    // A null row again becomes an empty row, so the outer length is kept but null rows in the
    // input cannot be told apart from empty ones.
    if (o == null){
      return new TransformationValuesHolder[0][];
    }

    TransformationValuesHolder[][] resultArray = new TransformationValuesHolder[o.length][];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

}
