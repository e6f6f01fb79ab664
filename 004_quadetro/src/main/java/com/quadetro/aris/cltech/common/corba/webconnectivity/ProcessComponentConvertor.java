package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * Converts ProcessComponent between the CORBA and core packages field by field. A field added to
 * either struct must also be added to both convert methods.
 */
public class ProcessComponentConvertor {


  /**
  * Convert Corba DS to Core DS.
  * Parameter null will return null as result, array parameter null will return empty array.
  *
  * @param struct Corba DS
  *
  * @return Core DS.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent convert (ProcessComponent struct) {
    // A null struct gives null.
    if (struct == null) return null;

    com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent result = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent ();

    // The nested id needs its own convertor because the CORBA and core VSOID types differ.
    result.oid = VSOIDConvertor.convert (struct.oid);


    // The name is assigned by reference, so both structs share the same immutable String.
    result.processName = struct.processName;

    return result;
  }


  /**
  * Convert Core DS to Corba DS.
  * Parameter null will return null as result, array parameter null will return empty array.
  *
  * @param struct Core DS
  *
  * @return Corba DS.
  */
  public static ProcessComponent convert (com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent struct) {
    // A null struct gives null. The field copy mirrors the other direction.
    if (struct == null) return null;

    ProcessComponent result = new ProcessComponent ();

    result.oid = VSOIDConvertor.convert (struct.oid);


    result.processName = struct.processName;

    return result;
  }


// Array processing
  /**
  * Convert Corba DS Array to Core DS Array.
  * Parameter null will return empty array.
  *
  * @param struct1 Corba DS Array
  *
  * @return Core DS Array.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] convert (ProcessComponent[] struct1) {
    // A null array gives an empty array, unlike the single-struct overload, which returns null.
    // Null elements stay null.
    if (struct1 == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[0];

    com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] result1 = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[struct1.length];

    for (int i1 = 0; i1 < struct1.length; i1++) {
      result1[i1] = convert(struct1[i1]);
    }
    return result1;
  }

  /**
  * Convert Corba DS Array to Core DS Array.
  * Parameter null will return empty array.
  *
  * @param struct2 Corba DS Array
  *
  * @return Core DS Array.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[][] convert (ProcessComponent[][] struct2) {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row, e.g.
    // {null, {p}} becomes {{}, {p'}}.
    if (struct2 == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[0][];

    com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[][] result2 = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[struct2.length][];

    for (int i2 = 0; i2 < struct2.length; i2++) {
      result2[i2] = convert(struct2[i2]);
    }
    return result2;
  }

  /**
  * Convert Core DS Array to Corba DS Array.
  * Parameter null will return empty array.
  *
  * @param struct1 Core DS Array
  *
  * @return Corba DS Array.
  */
  public static ProcessComponent[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] struct1) {
    // A null array gives an empty array. Null elements stay null.
    if (struct1 == null) return new ProcessComponent[0];

    ProcessComponent[] result1 = new ProcessComponent[struct1.length];

    for (int i1 = 0; i1 < struct1.length; i1++) {
      result1[i1] = convert(struct1[i1]);
    }
    return result1;
  }

  /**
  * Convert Core DS Array to Corba DS Array.
  * Parameter null will return empty array.
  *
  * @param struct2 Core DS Array
  *
  * @return Corba DS Array.
  */
  public static ProcessComponent[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[][] struct2) {
    // A null row becomes an empty row here as well.
    if (struct2 == null) return new ProcessComponent[0][];

    ProcessComponent[][] result2 = new ProcessComponent[struct2.length][];

    for (int i2 = 0; i2 < struct2.length; i2++) {
      result2[i2] = convert(struct2[i2]);
    }
    return result2;
  }

}
