/*
 * Converts VBORangeHolder objects between the CORBA holder and the same-named core holder, both
 * ways, for single holders, arrays and 2D arrays. Array overloads allocate an output of the
 * input's length and delegate each element downward. Single holders get a new holder whose value
 * goes through VBORangeConvertor, so the wrapped struct is copied field by field too. Null arrays
 * turn into empty arrays, and null holders into null.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBORangeHolderConvertor
{
  public VBORangeHolderConvertor()
  {
  }

  /**
   * Example: {null, {h}} becomes {{}, {h'}}, since the inner null reaches the 1D overload.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[][] convert(
      VBORangeHolder[][] aVBORangeHolder)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[][] retVal;
    if (aVBORangeHolder == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[0][];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[aVBORangeHolder.length][];
      for(int i=0; i<aVBORangeHolder.length; i++) {
        retVal[i] = VBORangeHolderConvertor.convert(aVBORangeHolder[i]);
      }
    }
    return retVal;
  }

  public static VBORangeHolder[][] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[][] aVBORangeHolder)
  {
    VBORangeHolder[][] retVal;
    if (aVBORangeHolder == null) {
      retVal = new VBORangeHolder[0][];
    } else {
      retVal = new VBORangeHolder[aVBORangeHolder.length][];
      for(int i=0; i<aVBORangeHolder.length; i++) {
        retVal[i] = VBORangeHolderConvertor.convert(aVBORangeHolder[i]);
      }
    }
    return retVal;
  }

  /**
   * Null holders inside the array remain null at their index.
   */
  public static VBORangeHolder[] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[] aVBORangeHolder)
  {
    VBORangeHolder[] retVal;
    if (aVBORangeHolder == null) {
      retVal = new VBORangeHolder[0];
    } else {
      retVal = new VBORangeHolder[aVBORangeHolder.length];
      for(int i=0; i<aVBORangeHolder.length; i++) {
        retVal[i] = VBORangeHolderConvertor.convert(aVBORangeHolder[i]);
      }
    }
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[] convert(
      VBORangeHolder[] aVBORangeHolder)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[] retVal;
    if (aVBORangeHolder == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[0];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder[aVBORangeHolder.length];
      for(int i=0; i<aVBORangeHolder.length; i++) {
        retVal[i] = VBORangeHolderConvertor.convert(aVBORangeHolder[i]);
      }
    }
    return retVal;
  }

  public static VBORangeHolder convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder aVBORangeHolder)
  {
    VBORangeHolder retVal;
    if (aVBORangeHolder == null) {
      retVal = null;
    } else {
      retVal = new VBORangeHolder();
      // A holder whose value is null produces a new holder with a null value, because
      // VBORangeConvertor maps null to null.
      retVal.value = VBORangeConvertor.convert(aVBORangeHolder.value);
    }
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder convert(
      VBORangeHolder aIDLVBORangeHolder)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder retVal;
    if (aIDLVBORangeHolder == null) {
      retVal = null;
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangeHolder();
      // For a non-null value, the returned holder wraps a new struct and never shares the input's
      // struct object.
      retVal.value = VBORangeConvertor.convert(aIDLVBORangeHolder.value);
    }
    return retVal;
  }
}
