/*
 * Copies VBORange values field by field between the CORBA struct and the same-named core class, in
 * both directions, for single values, arrays and two-dimensional arrays. Array overloads size the
 * result to the input and delegate each element to the next lower overload, ending at the
 * single-value conversions that build a new object and assign m_Color and m_Uppperboundary. Null
 * arrays at any level become zero-length arrays, and a null single value maps to null.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBORangeConvertor
{
  public VBORangeConvertor()
  {
  }
  
  /**
   * An outer null gives a zero-length outer array, and an inner null row becomes an empty row, so
   * {{r}, null} yields {{r'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBORange[][] convert(
      VBORange[][] aVBORange)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBORange[][] retVal;
    if (aVBORange == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORange[0][];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORange[aVBORange.length][];
      for(int i=0; i<aVBORange.length; i++) {
        retVal[i] = VBORangeConvertor.convert(aVBORange[i]);
      }
    }
    return retVal;
  }

  public static VBORange[][] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBORange[][] aVBORange)
  {
    VBORange[][] retVal;
    if (aVBORange == null) {
      retVal = new VBORange[0][];
    } else {
      retVal = new VBORange[aVBORange.length][];
      for(int i=0; i<aVBORange.length; i++) {
        retVal[i] = VBORangeConvertor.convert(aVBORange[i]);
      }
    }
    return retVal;
  }

  /**
   * Core-to-CORBA element-wise copy; a null element yields null at the same index, and the output
   * length equals the input length.
   */
  public static VBORange[] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBORange[] aVBORange)
  {
    VBORange[] retVal;
    if (aVBORange == null) {
      retVal = new VBORange[0];
    } else {
      retVal = new VBORange[aVBORange.length];
      for(int i=0; i<aVBORange.length; i++) {
        retVal[i] = VBORangeConvertor.convert(aVBORange[i]);
      }
    }
    return retVal;
  }

  /**
   * Same element-wise walk in the CORBA-to-core direction.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBORange[] convert(
      VBORange[] aVBORange)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBORange[] retVal;
    if (aVBORange == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORange[0];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORange[aVBORange.length];
      for(int i=0; i<aVBORange.length; i++) {
        retVal[i] = VBORangeConvertor.convert(aVBORange[i]);
      }
    }
    return retVal;
  }

  public static VBORange convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBORange aVBORange)
  {
    VBORange retVal;
    if (aVBORange == null) {
      retVal = null;
    } else {
      retVal = new VBORange();
      // The String references are shared with the source; since Java Strings are immutable and the
      // result is a new object, reassigning a field on either side does not affect the other.
      retVal.m_Color = aVBORange.m_Color;
      retVal.m_Uppperboundary = aVBORange.m_Uppperboundary;
    }
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBORange convert(
      VBORange aIDLVBORange)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBORange retVal;
    if (aIDLVBORange == null) {
      retVal = null;
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBORange();
      retVal.m_Color = aIDLVBORange.m_Color;
      retVal.m_Uppperboundary = aIDLVBORange.m_Uppperboundary;
    }
    return retVal;
  }
}
