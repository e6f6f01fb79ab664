package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Converts ITransactionTypes holders between the CORBA and core packages in both directions. The
 * overload is picked by the static argument type.
 */
public class ITransactionTypesHolderConvertor {


  /**
  * Convert Corba DS to Core DS.
  * Parameter null will return null as result, array parameter null will return empty array.
  *
  * @param holder Corba DS
  *
  * @return Core DS.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder convert (ITransactionTypesHolder holder) {
    // A null holder gives null, not an empty holder.
    if (holder == null) return null;

    com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder ();

    // The inner value goes through ITransactionTypesConvertor rather than being assigned directly.
    result.value = ITransactionTypesConvertor.convert (holder.value);

    return result;
  }


  /**
  * Convert Core DS to Corba DS.
  * Parameter null will return null as result, array parameter null will return empty array.
  *
  * @param holder Core DS
  *
  * @return Corba DS.
  */
  public static ITransactionTypesHolder convert (com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder holder) {
    if (holder == null) return null;

    ITransactionTypesHolder result = new ITransactionTypesHolder ();

    result.value = ITransactionTypesConvertor.convert (holder.value);

    return result;
  }


// Array processing
  /**
  * Convert Corba DS Array to Core DS Array.
  * Parameter null will return empty array.
  *
  * @param holder1 Corba DS Array
  *
  * @return Core DS Array.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[] convert (ITransactionTypesHolder[] holder1) {
    // A null array gives an empty array, unlike the single-holder overload, which returns null.
    // Null elements stay null, e.g. {h, null} becomes {h', null}.
    if (holder1 == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[0];

    com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[] result1 = new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[holder1.length];

    for (int i1 = 0; i1 < holder1.length; i1++) {
      result1[i1] = convert(holder1[i1]);
    }
    return result1;
  }

  /**
  * Convert Corba DS Array to Core DS Array.
  * Parameter null will return empty array.
  *
  * @param holder2 Corba DS Array
  *
  * @return Core DS Array.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[][] convert (ITransactionTypesHolder[][] holder2) {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row, e.g.
    // {null, {h}} becomes {{}, {h'}}.
    if (holder2 == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[0][];

    com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[][] result2 = new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[holder2.length][];

    for (int i2 = 0; i2 < holder2.length; i2++) {
      result2[i2] = convert(holder2[i2]);
    }
    return result2;
  }

  /**
  * Convert Core DS Array to Corba DS Array.
  * Parameter null will return empty array.
  *
  * @param holder1 Core DS Array
  *
  * @return Corba DS Array.
  */
  public static ITransactionTypesHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[] holder1) {
    // A null array gives an empty array. Null elements stay null.
    if (holder1 == null) return new ITransactionTypesHolder[0];

    ITransactionTypesHolder[] result1 = new ITransactionTypesHolder[holder1.length];

    for (int i1 = 0; i1 < holder1.length; i1++) {
      result1[i1] = convert(holder1[i1]);
    }
    return result1;
  }

  /**
  * Convert Core DS Array to Corba DS Array.
  * Parameter null will return empty array.
  *
  * @param holder2 Core DS Array
  *
  * @return Corba DS Array.
  */
  public static ITransactionTypesHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[][] holder2) {
    // A null row becomes an empty row here as well, e.g. {null, {h}} becomes {{}, {h'}}.
    if (holder2 == null) return new ITransactionTypesHolder[0][];

    ITransactionTypesHolder[][] result2 = new ITransactionTypesHolder[holder2.length][];

    for (int i2 = 0; i2 < holder2.length; i2++) {
      result2[i2] = convert(holder2[i2]);
    }
    return result2;
  }

}
