/*
 * Copies BLOB_t holders between the CORBA and core packages, building a new holder of the target
 * type for each source holder. The byte array is assigned by reference, so both holders share one
 * array and a change to its bytes shows through either holder. Scalar overloads return null for
 * null. Array overloads turn a null array into an empty one. Null rows of a two-dimensional array
 * become empty arrays, because each row goes through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class BLOB_tHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder convert(com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder from) {
    if (from == null)  return null;
    com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder to = new com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder();
    // Only the holder is new; a null value stays null.
    to.value = from.value;
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder from) {
    if (from == null)  return null;
    com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder to = new com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder();
    to.value = from.value;
    return to;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[] convert(com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[0];
    com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[] to = new com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[from.length];
    // Null elements stay null in the result, since the scalar overload returns null for them.
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[][] convert(com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[][] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[0][];
    com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[][] to = new com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[from.length][];
    // For example {null, {h}} becomes {{}, {h2}}, where h2 is a new holder that shares h's byte
    // array.
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[0];
    com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[] to = new com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[from.length];
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.BLOB_tHolder[][] from) {
    // A null array gives a zero-length array, not null.
    if (from == null)  return new com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[0][];
    com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[][] to = new com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHolder[from.length][];
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }
}
