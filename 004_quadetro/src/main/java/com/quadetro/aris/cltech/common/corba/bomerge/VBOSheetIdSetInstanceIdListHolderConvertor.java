/*
 * Maps VBOSheetIdSetInstanceIdList holders between the CORBA and core bomerge packages, in both
 * directions. Each single-holder overload creates a fresh holder on the other side and converts
 * the whole held array with one call to VBOSheetIdSetInstanceIdConvertor. The array overloads loop
 * over holders through the single overloads, and the two-dimensional ones reuse the
 * one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 * Converts VBOSheetIdSetInstanceIdListHolder objects between the CORBA and the core representation.
 */
public class VBOSheetIdSetInstanceIdListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder convert ( VBOSheetIdSetInstanceIdListHolder p_VBOSheetIdSetInstanceIdListHolder )
  {
    // A null holder gives null, while the null arrays of holders handled further down give
    // zero-length arrays.
    if ( p_VBOSheetIdSetInstanceIdListHolder == null ) return null;
    else
    {
      com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder l_Result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder();
      // The held array is passed as a whole to the element convertor, not converted element by
      // element here.
      l_Result.value = VBOSheetIdSetInstanceIdConvertor.convert( p_VBOSheetIdSetInstanceIdListHolder.value );
      return l_Result;
    }
  }

  public static VBOSheetIdSetInstanceIdListHolder convert ( com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder p_VBOSheetIdSetInstanceIdListHolder )
  {
    if ( p_VBOSheetIdSetInstanceIdListHolder == null ) return null;
    else
    {
      VBOSheetIdSetInstanceIdListHolder l_Result = new VBOSheetIdSetInstanceIdListHolder();
      // The reverse direction works the same way: the new CORBA holder receives an array of the
      // CORBA element type, produced by the element convertor.
      l_Result.value = VBOSheetIdSetInstanceIdConvertor.convert( p_VBOSheetIdSetInstanceIdListHolder.value );
      return l_Result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[] convert ( VBOSheetIdSetInstanceIdListHolder p_Array[] )
  {
    if ( p_Array == null ) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[0];
    else
    {
      com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[] l_Result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[p_Array.length ];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[][] convert ( VBOSheetIdSetInstanceIdListHolder p_Array[][] )
  {
    if ( p_Array == null ) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[0][];
    else
    {
      com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[][] l_Result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[p_Array.length][];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  public static VBOSheetIdSetInstanceIdListHolder[] convert ( com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder p_Array[] )
  {
    if ( p_Array == null ) return new VBOSheetIdSetInstanceIdListHolder[0];
    else
    {
      VBOSheetIdSetInstanceIdListHolder[] l_Result = new VBOSheetIdSetInstanceIdListHolder[p_Array.length ];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  public static VBOSheetIdSetInstanceIdListHolder[][] convert ( com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder p_Array[][] )
  {
    if ( p_Array == null ) return new VBOSheetIdSetInstanceIdListHolder[0][];
    else
    {
      VBOSheetIdSetInstanceIdListHolder[][] l_Result = new VBOSheetIdSetInstanceIdListHolder[p_Array.length][];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

}
