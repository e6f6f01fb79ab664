/*
 * Maps system-state list holders between the CORBA package and the core package, in both
 * directions, and hands the payload in each holder's value field to VSystemStateConvertor. The
 * array overloads convert element by element through the single-holder methods, and the
 * two-dimensional overloads go through the one-dimensional ones, so a null at any level is handled
 * the same way.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VSystemStateList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder convert( VSystemStateList_tHolder in )
    {
      // A null holder maps to null, not to an empty holder, so null elements in an input array
      // stay null in the result.
      if( in == null ) return null;
      com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder out = new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder();
      out.value = VSystemStateConvertor.convert( in.value );
      return out;
    }
    public static VSystemStateList_tHolder convert( com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder in )
    {
      if( in == null ) return null;
      VSystemStateList_tHolder out = new VSystemStateList_tHolder();
      out.value = VSystemStateConvertor.convert( in.value );
      return out;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder[] convert( VSystemStateList_tHolder[] list )
    {
      // A null array yields an empty array rather than null, so callers can loop over the result
      // without a null check.
      if( list == null )
      return new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder[0];
      com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder result[] = new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder[list.length];
      for( int i = 0; i < list.length; i++ )
      result[i] = convert( list[i] );

      return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder[][] convert( VSystemStateList_tHolder[][] list )
    {
      if( list == null )
      return new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder[0][0];
      // Rows start with length zero and each is replaced by its converted row; a null row becomes
      // an empty row through the one-dimensional overload.
      com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder result[][] = new com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder[list.length][0];
      for( int i = 0; i < list.length; i++ )
      result[i] = convert( list[i] );

      return result;
    }
    public static VSystemStateList_tHolder[] convert( com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder[] list )
    {
      if( list == null )
      return new VSystemStateList_tHolder[0];
      VSystemStateList_tHolder result[] = new VSystemStateList_tHolder[list.length];
      for( int i = 0; i < list.length; i++ )
      result[i] = convert( list[i] );

      return result;
    }
    public static VSystemStateList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.adminagent.VSystemStateList_tHolder[][] list )
    {
      if( list == null )
      return new VSystemStateList_tHolder[0][0];
      VSystemStateList_tHolder result[][] = new VSystemStateList_tHolder[list.length][0];
      for( int i = 0; i < list.length; i++ )
      result[i] = convert( list[i] );

      return result;
    }
}
