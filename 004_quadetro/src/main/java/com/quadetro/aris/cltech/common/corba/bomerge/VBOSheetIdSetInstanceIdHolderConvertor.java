/*
 * Maps VBOSheetIdSetInstanceId holders between the CORBA package and the core bomerge package, in
 * both directions. The single-holder overloads build a new holder on the other side and pass its
 * value through VBOSheetIdSetInstanceIdConvertor. The array overloads loop over the elements and
 * call the single overloads. The two-dimensional overloads call the one-dimensional ones row by
 * row.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 * Converts VBOSheetIdSetInstanceIdHolder objects between the CORBA and the core representation.
 */
public class VBOSheetIdSetInstanceIdHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder convert ( VBOSheetIdSetInstanceIdHolder p_VBOSheetIdSetInstanceIdHolder )
  {
    // A null holder maps to null, so an unset holder passes straight through.
    if ( p_VBOSheetIdSetInstanceIdHolder == null ) return null;
    else
    {
      com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder l_Result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder();
      // The holder itself is a new object, and only its value goes through the element convertor.
      l_Result.value = VBOSheetIdSetInstanceIdConvertor.convert( p_VBOSheetIdSetInstanceIdHolder.value );
      return l_Result;
    }
  }

  public static VBOSheetIdSetInstanceIdHolder convert ( com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder p_VBOSheetIdSetInstanceIdHolder )
  {
    if ( p_VBOSheetIdSetInstanceIdHolder == null ) return null;
    else
    {
      VBOSheetIdSetInstanceIdHolder l_Result = new VBOSheetIdSetInstanceIdHolder();
      l_Result.value = VBOSheetIdSetInstanceIdConvertor.convert( p_VBOSheetIdSetInstanceIdHolder.value );
      return l_Result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[] convert ( VBOSheetIdSetInstanceIdHolder p_Array[] )
  {
    // Unlike the single overloads, a null array yields a zero-length array, not null.
    if ( p_Array == null ) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[0];
    else
    {
      com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[] l_Result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[p_Array.length ];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[][] convert ( VBOSheetIdSetInstanceIdHolder p_Array[][] )
  {
    // Rows are left unallocated here, and each one is filled by the one-dimensional overload in
    // the loop.
    if ( p_Array == null ) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[0][];
    else
    {
      com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[][] l_Result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[p_Array.length][];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  public static VBOSheetIdSetInstanceIdHolder[] convert ( com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder p_Array[] )
  {
    if ( p_Array == null ) return new VBOSheetIdSetInstanceIdHolder[0];
    else
    {
      VBOSheetIdSetInstanceIdHolder[] l_Result = new VBOSheetIdSetInstanceIdHolder[p_Array.length ];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  public static VBOSheetIdSetInstanceIdHolder[][] convert ( com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder p_Array[][] )
  {
    if ( p_Array == null ) return new VBOSheetIdSetInstanceIdHolder[0][];
    else
    {
      VBOSheetIdSetInstanceIdHolder[][] l_Result = new VBOSheetIdSetInstanceIdHolder[p_Array.length][];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

}
