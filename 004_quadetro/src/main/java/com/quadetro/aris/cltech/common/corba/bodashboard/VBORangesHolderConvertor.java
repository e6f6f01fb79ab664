/*
 * Converts VBORangesHolder objects, each wrapping an array of ranges, between the CORBA holder and
 * the same-named core holder, both ways, for single holders, arrays and 2D arrays. Array overloads
 * match the input length and delegate element by element. Single holders are rebuilt with their
 * array passed through the array overloads of VBORangeConvertor, so each range is copied. Null
 * arrays become empty arrays, and null holders stay null.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBORangesHolderConvertor
{
  public VBORangesHolderConvertor()
  {
  }

  /**
   * Example: an outer {{h}, null} gives {{h'}, {}}, because the null row reaches the 1D overload.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[][] convert(
      VBORangesHolder[][] aVBORangesHolder)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[][] retVal;
    if (aVBORangesHolder == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[0][];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[aVBORangesHolder.length][];
      for(int i=0; i<aVBORangesHolder.length; i++) {
        retVal[i] = VBORangesHolderConvertor.convert(aVBORangesHolder[i]);
      }
    }
    return retVal;
  }

  public static VBORangesHolder[][] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[][] aVBORangesHolder)
  {
    VBORangesHolder[][] retVal;
    if (aVBORangesHolder == null) {
      retVal = new VBORangesHolder[0][];
    } else {
      retVal = new VBORangesHolder[aVBORangesHolder.length][];
      for(int i=0; i<aVBORangesHolder.length; i++) {
        retVal[i] = VBORangesHolderConvertor.convert(aVBORangesHolder[i]);
      }
    }
    return retVal;
  }

  /**
   * Null holders stay null in place, and the output length equals the input length.
   */
  public static VBORangesHolder[] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[] aVBORangesHolder)
  {
    VBORangesHolder[] retVal;
    if (aVBORangesHolder == null) {
      retVal = new VBORangesHolder[0];
    } else {
      retVal = new VBORangesHolder[aVBORangesHolder.length];
      for(int i=0; i<aVBORangesHolder.length; i++) {
        retVal[i] = VBORangesHolderConvertor.convert(aVBORangesHolder[i]);
      }
    }
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[] convert(
      VBORangesHolder[] aVBORangesHolder)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[] retVal;
    if (aVBORangesHolder == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[0];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder[aVBORangesHolder.length];
      for(int i=0; i<aVBORangesHolder.length; i++) {
        retVal[i] = VBORangesHolderConvertor.convert(aVBORangesHolder[i]);
      }
    }
    return retVal;
  }

  public static VBORangesHolder convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder aVBORangesHolder)
  {
    VBORangesHolder retVal;
    if (aVBORangesHolder == null) {
      retVal = null;
    } else {
      retVal = new VBORangesHolder();
      // Here the wrapped value is an array, so a holder with a null array gets a zero-length array
      // rather than a null value.
      retVal.value = VBORangeConvertor.convert(aVBORangesHolder.value);
    }
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder convert(
      VBORangesHolder aIDLVBORangesHolder)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder retVal;
    if (aIDLVBORangesHolder == null) {
      retVal = null;
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORangesHolder();
      // Each range is copied into a new core object, so the result holds no references to the
      // CORBA structs.
      retVal.value = VBORangeConvertor.convert(aIDLVBORangesHolder.value);
    }
    return retVal;
  }
}
