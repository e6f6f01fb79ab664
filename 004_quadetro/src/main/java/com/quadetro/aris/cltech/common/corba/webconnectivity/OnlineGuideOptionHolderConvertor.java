package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Converts OnlineGuideOption holders between the CORBA and core packages in both directions. The
 * overload is picked by the static argument type.
 */
public class OnlineGuideOptionHolderConvertor {


  /**
  * Convert Corba DS to Core DS.
  * Parameter null will return null as result, array parameter null will return empty array.
  *
  * @param holder Corba DS
  *
  * @return Core DS.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder convert (OnlineGuideOptionHolder holder) {
    // A null holder gives null, not an empty holder.
    if (holder == null) return null;

    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder ();

    // The inner struct goes through OnlineGuideOptionConvertor, so a null value stays null.
    result.value = OnlineGuideOptionConvertor.convert (holder.value);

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
  public static OnlineGuideOptionHolder convert (com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder holder) {
    if (holder == null) return null;

    OnlineGuideOptionHolder result = new OnlineGuideOptionHolder ();

    result.value = OnlineGuideOptionConvertor.convert (holder.value);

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
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[] convert (OnlineGuideOptionHolder[] holder1) {
    // A null array gives an empty array, unlike the single-holder overload, which returns null.
    // Null elements stay null, e.g. {h, null} becomes {h', null}.
    if (holder1 == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[0];

    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[] result1 = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[holder1.length];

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
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[][] convert (OnlineGuideOptionHolder[][] holder2) {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row, e.g.
    // {null, {h}} becomes {{}, {h'}}.
    if (holder2 == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[0][];

    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[][] result2 = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[holder2.length][];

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
  public static OnlineGuideOptionHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[] holder1) {
    // A null array gives an empty array. Null elements stay null.
    if (holder1 == null) return new OnlineGuideOptionHolder[0];

    OnlineGuideOptionHolder[] result1 = new OnlineGuideOptionHolder[holder1.length];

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
  public static OnlineGuideOptionHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[][] holder2) {
    // A null row becomes an empty row here as well.
    if (holder2 == null) return new OnlineGuideOptionHolder[0][];

    OnlineGuideOptionHolder[][] result2 = new OnlineGuideOptionHolder[holder2.length][];

    for (int i2 = 0; i2 < holder2.length; i2++) {
      result2[i2] = convert(holder2[i2]);
    }
    return result2;
  }

}
