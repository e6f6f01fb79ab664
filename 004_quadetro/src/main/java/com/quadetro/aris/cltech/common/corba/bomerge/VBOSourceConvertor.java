/*
 * Converts VBOSource between its core form and its CORBA value-type form, in both directions,
 * through the shared instance _CNV. For each object it first asks ARegistry for a user-defined
 * convertor keyed by the object's type id. If there is none, it copies the session id directly
 * when the object is exactly the base type. Otherwise it hands the object to the value-type
 * convertor registered for its derived type. The array overloads apply the single conversion
 * element by element.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Converts VBOSource values between the CORBA and the core representation.
 * User defined and registered value type convertors take precedence for derived types.
 */
public class VBOSourceConvertor implements IConvertor
{
  public static com.quadetro.aris.cltech.common.corba.bomerge.VBOSource convert ( com.quadetro.aris.cltech.common.core.bomerge.VBOSource p_VBOSource )
  {
    // The cast to ICLObject selects the instance dispatcher; without it, the call would resolve to
    // this static overload and recurse. The cast back fails if a registered convertor returns some
    // other type.
    return ( VBOSource ) _CNV.convert( ( ICLObject ) p_VBOSource );
  }

  public ITLObject convert ( ICLObject p_InObj )
  {
    ITLObject l_Result = null;
    com.quadetro.aris.cltech.common.core.bomerge.VBOSource l_Source = ( com.quadetro.aris.cltech.common.core.bomerge.VBOSource ) p_InObj;
    try
    {
      if( l_Source == null ) return null;
      else
      {
        // The core side is keyed by _getCLID(), and a registered user convertor wins even for the
        // base type.
        IConvertor l_Convertor = ARegistry.getUserDefConvertor( l_Source._getCLID() );
        if( l_Convertor != null ) return l_Convertor.convert( l_Source );
        else if( "IDL:bomerge/VBOSource:1.0".equals( l_Source._getCLID() ) )
        {
          // Only an object whose id is exactly the base repository id is copied here; subclasses
          // go on to the registry branch below.
          VBOSourceImpl l_Impl = new VBOSourceImpl();
          l_Impl.m_DBSessionId = l_Source.m_DBSessionId;
          l_Result = l_Impl;
        }
        else
        {
          IConvertor l_VTConvertor = ARegistry.getValueTypeConvertor( l_Source._getCLID() );
          l_Result = l_VTConvertor.convert( l_Source );
        }
      }
    }
    catch ( IllegalAccessException e ) { throw new UnknownException( e ); }
    catch ( InstantiationException e ) { throw new UnknownException( e ); }
    catch ( ClassNotFoundException e ) { throw new UnknownException( e ); }
    return l_Result;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSource convert ( VBOSource p_VBOSource )
  {
    // Casting to ITLObject picks the instance method for the CORBA-to-core direction, just as the
    // cast above does for the other direction.
    return ( com.quadetro.aris.cltech.common.core.bomerge.VBOSource ) _CNV.convert( ( ITLObject ) p_VBOSource );
  }

  public ICLObject convert ( ITLObject p_InObj )
  {
    ICLObject l_Result = null;
    VBOSource l_Source = ( VBOSource ) p_InObj;
    try
    {
      if( l_Source == null ) return null;
      else
      {
        // The CORBA side is keyed by the first truncatable id, which for VBOSource itself is its
        // own repository id.
        IConvertor l_Convertor = ARegistry.getUserDefConvertor ( l_Source._truncatable_ids()[ 0 ] );
        if( l_Convertor != null ) return l_Convertor.convert( p_InObj );
        else if( l_Source.getClass() == VBOSourceImpl.class  )
        {
          // The core class is looked up by name from the registry and created by reflection, and
          // its reflection failures are rethrown as UnknownException.
          com.quadetro.aris.cltech.common.core.bomerge.VBOSource l_Target = ( com.quadetro.aris.cltech.common.core.bomerge.VBOSource ) Class.forName( ARegistry.getValueTypeImplementor( l_Source._truncatable_ids()[ 0 ] ) ).newInstance();
          l_Target.m_DBSessionId = l_Source.m_DBSessionId;
          l_Result = l_Target;
        }
        else
        {
          IConvertor l_VTConvertor = ARegistry.getValueTypeConvertor( l_Source._truncatable_ids()[ 0 ] );
          l_Result = l_VTConvertor.convert( p_InObj );
        }
      }
    }
    catch ( IllegalAccessException e ) { throw new UnknownException( e ); }
    catch ( InstantiationException e ) { throw new UnknownException( e ); }
    catch ( ClassNotFoundException e ) { throw new UnknownException( e ); }
    return l_Result;
  }

  public static VBOSource[] convert ( com.quadetro.aris.cltech.common.core.bomerge.VBOSource p_Array[] )
  {
    // A null array yields a zero-length array, and a null element yields a null entry through the
    // single overload.
    if ( p_Array == null ) return new VBOSource[0];
    else
    {
      VBOSource[] l_Result = new VBOSource[p_Array.length ];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  public static VBOSource[][] convert ( com.quadetro.aris.cltech.common.core.bomerge.VBOSource p_Array[][] )
  {
    if ( p_Array == null ) return new VBOSource[0][];
    else
    {
      VBOSource[][] l_Result = new VBOSource[p_Array.length][];
      // Null rows become zero-length arrays through the one-dimensional overload; for example,
      // {{s}, null} converts to rows of length 1 and 0.
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSource[] convert ( VBOSource p_Array[] )
  {
    if ( p_Array == null ) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSource[0];
    else
    {
      com.quadetro.aris.cltech.common.core.bomerge.VBOSource[] l_Result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSource[p_Array.length ];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSource[][] convert ( VBOSource p_Array[][] )
  {
    if ( p_Array == null ) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSource[0][];
    else
    {
      com.quadetro.aris.cltech.common.core.bomerge.VBOSource[][] l_Result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSource[p_Array.length][];
      for( int i = 0; i < p_Array.length; i++ )
        l_Result[ i ] = convert( p_Array[ i ] );
      return l_Result;
    }
  }

  /**
   * Shared stateless instance through which every static single-value overload dispatches.
   */
  static VBOSourceConvertor _CNV = new VBOSourceConvertor();
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOSource _JAVA_TYPE;
  public static VBOSource _CORBA_TYPE;
}
