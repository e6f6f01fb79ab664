/*
 * Copies VBOSheetInfo values between the CORBA struct and the same-named core class, in both
 * directions, for single values, arrays and two-dimensional arrays. Array overloads allocate an
 * output of the input's length and hand each element to the next lower overload. The single-value
 * overloads create a new object and assign m_SheetId and m_Name. Null arrays at either level
 * become zero-length arrays, while a null single value converts to null.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBOSheetInfoConvertor
{
  public VBOSheetInfoConvertor()
  {
  }

  /**
   * Example: {{s}, null} yields {{s'}, {}}, because the null row goes through the 1D overload,
   * which returns an empty array.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[][] convert(
      VBOSheetInfo[][] aVBOSheetInfo)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[][] retVal;
    if (aVBOSheetInfo == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[0][];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[aVBOSheetInfo.length][];
      for(int i=0; i<aVBOSheetInfo.length; i++) {
        retVal[i] = VBOSheetInfoConvertor.convert(aVBOSheetInfo[i]);
      }
    }
    return retVal;
  }

  public static VBOSheetInfo[][] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[][] aVBOSheetInfo)
  {
    VBOSheetInfo[][] retVal;
    if (aVBOSheetInfo == null) {
      retVal = new VBOSheetInfo[0][];
    } else {
      retVal = new VBOSheetInfo[aVBOSheetInfo.length][];
      for(int i=0; i<aVBOSheetInfo.length; i++) {
        retVal[i] = VBOSheetInfoConvertor.convert(aVBOSheetInfo[i]);
      }
    }
    return retVal;
  }

  public static VBOSheetInfo[] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[] aVBOSheetInfo)
  {
    VBOSheetInfo[] retVal;
    if (aVBOSheetInfo == null) {
      retVal = new VBOSheetInfo[0];
    } else {
      retVal = new VBOSheetInfo[aVBOSheetInfo.length];
      for(int i=0; i<aVBOSheetInfo.length; i++) {
        retVal[i] = VBOSheetInfoConvertor.convert(aVBOSheetInfo[i]);
      }
    }
    return retVal;
  }

  /**
   * CORBA-to-core element-wise copy; null entries stay null at the same index.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[] convert(
      VBOSheetInfo[] aVBOSheetInfo)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[] retVal;
    if (aVBOSheetInfo == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[0];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[aVBOSheetInfo.length];
      for(int i=0; i<aVBOSheetInfo.length; i++) {
        retVal[i] = VBOSheetInfoConvertor.convert(aVBOSheetInfo[i]);
      }
    }
    return retVal;
  }

  public static VBOSheetInfo convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo aVBOSheetInfo)
  {
    VBOSheetInfo retVal;
    if (aVBOSheetInfo == null) {
      retVal = null;
    } else {
      retVal = new VBOSheetInfo();
      // The String references are shared with the source, which is harmless since Strings are
      // immutable and the holder object itself is new.
      retVal.m_SheetId = aVBOSheetInfo.m_SheetId;
      retVal.m_Name = aVBOSheetInfo.m_Name;
    }
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo convert(
      VBOSheetInfo aIDLVBOSheetInfo)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo retVal;
    if (aIDLVBOSheetInfo == null) {
      retVal = null;
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo();
      retVal.m_SheetId = aIDLVBOSheetInfo.m_SheetId;
      retVal.m_Name = aIDLVBOSheetInfo.m_Name;
    }
    return retVal;
  }
}
