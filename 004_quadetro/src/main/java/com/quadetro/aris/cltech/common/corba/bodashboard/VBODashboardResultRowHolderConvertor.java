/*
 * Converts dashboard result-row holders between the CORBA types and the same-named core types, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each array overload
 * allocates a result of the input's length and calls the next lower overload for each element, so
 * a 2D call reaches the single-holder overloads through the 1D ones. A single holder is rebuilt as
 * a new holder whose value is passed through VBODashboardResultRowConvertor.convert. Null arrays
 * become zero-length arrays, whereas a null single holder stays null.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBODashboardResultRowHolderConvertor
{
  public VBODashboardResultRowHolderConvertor()
  {
  }

  /**
   * Core-to-CORBA array conversion; a null input yields a zero-length array rather than null, so
   * callers can loop without a null check, while null elements stay null at their index.
   */
  public static VBODashboardResultRowHolder[] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[] aVBODashboardResultRowHolder)
  {
    VBODashboardResultRowHolder[] retVal;
    if (aVBODashboardResultRowHolder == null) {
      retVal = new VBODashboardResultRowHolder[0];
    } else {
      retVal = new VBODashboardResultRowHolder[aVBODashboardResultRowHolder.length];
      for(int i=0; i<aVBODashboardResultRowHolder.length; i++) {
        // The element's static type selects the core-to-CORBA single-holder overload.
        retVal[i] = VBODashboardResultRowHolderConvertor.convert(aVBODashboardResultRowHolder[i]);
      }
    }
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[] convert(
      VBODashboardResultRowHolder[] aIDLVBODashboardResultRowHolder)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[] retVal;
    if (aIDLVBODashboardResultRowHolder == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[0];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[aIDLVBODashboardResultRowHolder.length];
      for(int i=0; i<aIDLVBODashboardResultRowHolder.length; i++) {
        retVal[i] = VBODashboardResultRowHolderConvertor.convert(aIDLVBODashboardResultRowHolder[i]);
      }
    }
    return retVal;
  }

  /**
   * CORBA-to-core single holder; a new holder is always created for non-null input, so the
   * caller's holder is never handed back.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder convert(
      VBODashboardResultRowHolder aIDLVBODashboardResultRowHolder)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder retVal;
    if (aIDLVBODashboardResultRowHolder == null) {
      retVal = null;
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder();
      // The wrapped row is converted as well, not only the holder around it.
      retVal.value = VBODashboardResultRowConvertor.convert(aIDLVBODashboardResultRowHolder.value);
    }
    return retVal;
  }

  public static VBODashboardResultRowHolder convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder aVBODashboardResultRowHolder)
  {
    VBODashboardResultRowHolder retVal;
    if (aVBODashboardResultRowHolder == null) {
      retVal = null;
    } else {
      retVal = new VBODashboardResultRowHolder();
      retVal.value = VBODashboardResultRowConvertor.convert(aVBODashboardResultRowHolder.value);
    }
    return retVal;
  }

  /**
   * Example: an input of {{h1, h2}, null} gives {{h1', h2'}, {}}, because the inner null reaches
   * the 1D overload, which returns an empty array.
   */
  public static VBODashboardResultRowHolder[][] convert(
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[][] aVBODashboardResultRowHolder)
  {
    VBODashboardResultRowHolder[][] retVal;
    if (aVBODashboardResultRowHolder == null) {
      retVal = new VBODashboardResultRowHolder[0][];
    } else {
      retVal = new VBODashboardResultRowHolder[aVBODashboardResultRowHolder.length][];
      for(int i=0; i<aVBODashboardResultRowHolder.length; i++) {
        retVal[i] = VBODashboardResultRowHolderConvertor.convert(aVBODashboardResultRowHolder[i]);
      }
    }
    return retVal;
  }

  /**
   * Mirror of the 2D overload above, CORBA to core, with the same empty-row result for null inner
   * arrays.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[][] convert(
      VBODashboardResultRowHolder[][] aIDLVBODashboardResultRowHolder)
  {
    com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[][] retVal;
    if (aIDLVBODashboardResultRowHolder == null) {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[0][];
    } else {
      retVal = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRowHolder[aIDLVBODashboardResultRowHolder.length][];
      for(int i=0; i<aIDLVBODashboardResultRowHolder.length; i++) {
        retVal[i] = VBODashboardResultRowHolderConvertor.convert(aIDLVBODashboardResultRowHolder[i]);
      }
    }
    return retVal;
  }
}
