/*
 * Converts VComOccActionObject between the core and CORBA classes in both directions. Each
 * direction tries a registry user convertor first, then a hand-written field copy for the exact
 * base type, and otherwise the registry's value type convertor. The static methods funnel into the
 * shared _CNV instance, and the array methods apply them per element, returning an empty array for
 * a null array.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VComOccActionObjectConvertor implements IConvertor{

public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject _JAVA_TYPE;
public static VComOccActionObject _CORBA_TYPE;

public static VComOccActionObject convert( com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject o )
{
   // The ICLObject cast steers the call to the instance overload; an uncast call would bind to
   // this static method again.
   return( VComOccActionObject )_CNV.convert( (ICLObject) o );
}


public com.quadetro.aris.common.cl.framework.ITLObject convert( com.quadetro.aris.common.cl.framework.ICLObject _OB_o )
{
   com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject o =
		   (com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject) _OB_o;
   try
   {
      if( o == null )
      {
         return null;
      }
      // The lookup key is the object's CLID; a registered convertor replaces the copy below
      // entirely.
      IConvertor conv = ARegistry.getUserDefConvertor( o._getCLID() );
      if( conv != null )
      {
         return conv.convert( o );
      }
      else
      if( "IDL:webactionobject/VComOccActionObject:1.0".equals( o._getCLID() ) )
      {
         // Reached only when the CLID equals this type's repository ID exactly; a
         // VComOccActionObjectImpl is filled because the abstract class cannot be instantiated.
         VComOccActionObjectImpl newObj = new VComOccActionObjectImpl();
         // Position, size and the three action object IDs go through their own convertors;
         // z-order, action type and item kind are copied as they are.
         newObj.m_Position = VPositionConvertor.convert( o.m_Position );
newObj.m_Size = VPositionConvertor.convert( o.m_Size );
newObj.m_DefnId = VActionObjectIdConvertor.convert( o.m_DefnId );
newObj.m_ParentUnionId = VActionObjectIdConvertor.convert( o.m_ParentUnionId );
newObj.m_iZOrder = o.m_iZOrder;
newObj.m_ID = VActionObjectIdConvertor.convert( o.m_ID );
newObj.m_shActionType = o.m_shActionType;
newObj.m_iItemKind = o.m_iItemKind;

         return newObj;
      }
      else
      {
         // Any other CLID is delegated to the registry's convertor for that ID.
         return ARegistry.getValueTypeConvertor( o._getCLID() ).convert( o );
      }
   }
   catch( java.lang.IllegalAccessException _OB_e )
   {
      // These reflection exceptions can only come from a call in the try that declares them;
      // wrapping them in the unchecked UnknownException keeps this method free of a throws clause.
      throw new UnknownException( _OB_e );
   }
   catch( java.lang.InstantiationException _OB_e )
   {
      throw new UnknownException( _OB_e );
   }
   catch( java.lang.ClassNotFoundException _OB_e )
   {
      throw new UnknownException( _OB_e );
   }
}


public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject convert( VComOccActionObject o )
{
   return (com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject)_CNV.convert( (ITLObject) o );
}


public com.quadetro.aris.common.cl.framework.ICLObject convert( com.quadetro.aris.common.cl.framework.ITLObject _OB_o )
{
   VComOccActionObject o = ( VComOccActionObject )_OB_o;
   try
   {
      if( o == null )
      {
         return null;
      }
      // CORBA objects are keyed by their first truncatable ID; for VComOccActionObject that array
      // holds only VComOccActionObjectHelper.id(), so unless a subclass overrides _truncatable_ids
      // the key is that ID.
      IConvertor conv = ARegistry.getUserDefConvertor( o._truncatable_ids()[0] );
      if( conv != null )
      {
         return conv.convert( _OB_o );
      }
      else
      if( o.getClass() == com.quadetro.aris.cltech.common.corba.webactionobject.VComOccActionObjectImpl.class )
      {
         // Only exact VComOccActionObjectImpl instances are copied by hand; the core class to
         // build is named by the registry for that ID and created reflectively, which needs an
         // accessible no-argument constructor.
         com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject newObj =
		         (com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject) Class.forName( ARegistry.getValueTypeImplementor(
         o._truncatable_ids()[0] ) ).newInstance();
         newObj.m_Position = VPositionConvertor.convert( o.m_Position );
newObj.m_Size = VPositionConvertor.convert( o.m_Size );
newObj.m_DefnId = VActionObjectIdConvertor.convert( o.m_DefnId );
newObj.m_ParentUnionId = VActionObjectIdConvertor.convert( o.m_ParentUnionId );
newObj.m_iZOrder = o.m_iZOrder;
newObj.m_ID = VActionObjectIdConvertor.convert( o.m_ID );
newObj.m_shActionType = o.m_shActionType;
newObj.m_iItemKind = o.m_iItemKind;

         return newObj;
      }
      else
      {
         return ARegistry.getValueTypeConvertor( o._truncatable_ids()[0] ).convert( _OB_o );
      }
   }
   catch( java.lang.IllegalAccessException _OB_e )
   {
      throw new UnknownException( _OB_e );
   }
   catch( java.lang.InstantiationException _OB_e )
   {
      throw new UnknownException( _OB_e );
   }
   catch( java.lang.ClassNotFoundException _OB_e )
   {
      throw new UnknownException( _OB_e );
   }
}




public static VComOccActionObject[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[] arrays )
{
   if( arrays == null )
   {
      // A null input gives an empty array; a null element converts to null.
      return new VComOccActionObject[0];
   }
   else
   {
      VComOccActionObject[] _temp_arrays = new VComOccActionObject[arrays.length];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] =
         VComOccActionObjectConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

public static VComOccActionObject[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[][] arrays )
{
   if( arrays == null )
   {
      // Rows go through the one-dimensional method, so a null row becomes an empty row: {null,
      // {x}} converts to {{}, {x'}}.
      return new VComOccActionObject[0][];
   }
   else
   {
      VComOccActionObject[][] _temp_arrays = new VComOccActionObject[arrays.length][];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] =
         VComOccActionObjectConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[] convert( VComOccActionObject[] arrays )
{
   if( arrays == null )
   {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[0];
   }
   else
   {
      com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[] _temp_arrays =
		      new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[arrays.length];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] = VComOccActionObjectConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[][] convert( VComOccActionObject[][] arrays )
{
   if( arrays == null )
   {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[0][];
   }
   else
   {
      com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[][] _temp_arrays =
		     new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject[arrays.length][];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] = VComOccActionObjectConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

/**
 * Created during class initialisation, so it exists before any static convert call uses it.
 */
static VComOccActionObjectConvertor _CNV = new VComOccActionObjectConvertor();
}
