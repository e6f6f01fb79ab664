/*
 * Converts VComObjDefActionObject values between the core classes and the CORBA value classes, in
 * both directions. Each direction first asks ARegistry for a user-defined convertor keyed by the
 * object's type ID. Failing that, it copies the fields by hand when the object is exactly the base
 * type, and otherwise hands the object to the registry's value type convertor. The static
 * single-object methods route through the shared _CNV instance, and the array methods call those
 * static methods element by element, so null handling matches at every level.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VComObjDefActionObjectConvertor implements IConvertor{

public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject _JAVA_TYPE;
public static VComObjDefActionObject _CORBA_TYPE;

/**
 * Casting to ICLObject selects the instance convert(ICLObject) overload; without the cast the call
 * would bind to this static method again and recurse.
 */
public static VComObjDefActionObject convert( com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject o )
{
   return( VComObjDefActionObject )_CNV.convert( (ICLObject) o );
}


public com.quadetro.aris.common.cl.framework.ITLObject convert( com.quadetro.aris.common.cl.framework.ICLObject _OB_o )
{
   com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject o =
		   (com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject) _OB_o;
   try
   {
      if( o == null )
      {
         return null;
      }
      // A registered user-defined convertor takes priority over the built-in copy below, so
      // registering one for this ID replaces the whole field mapping.
      IConvertor conv = ARegistry.getUserDefConvertor( o._getCLID() );
      if( conv != null )
      {
         return conv.convert( o );
      }
      else
      if( "IDL:webactionobject/VComObjDefActionObject:1.0".equals( o._getCLID() ) )
      {
         // Only an object whose CLID is exactly this type's repository ID, the same string
         // VComObjDefActionObjectHelper.id() returns, is copied here; any other ID falls to the
         // registry lookup at the end.
         VComObjDefActionObjectImpl newObj = new VComObjDefActionObjectImpl();
         // Data, link, metafile data and the primitive fields are assigned as they are, while the
         // node IDs, GUID and action object ID go through their own convertors.
         newObj.m_Data = o.m_Data;
newObj.m_sLink = o.m_sLink;
newObj.m_MetaFileData = o.m_MetaFileData;
newObj.m_originalObject = VNodeIdConvertor.convert( o.m_originalObject );
newObj.m_isFakeObject = o.m_isFakeObject;
newObj.m_originalLanguage = VNodeIdConvertor.convert( o.m_originalLanguage );
newObj.m_GUID = VGUIDConvertor.convert( o.m_GUID );
newObj.m_ID = VActionObjectIdConvertor.convert( o.m_ID );
newObj.m_shActionType = o.m_shActionType;
newObj.m_iItemKind = o.m_iItemKind;

         return newObj;
      }
      else
      {
         // Fallback for IDs that are neither user-registered nor this exact type; the registry
         // picks the convertor by the same ID.
         return ARegistry.getValueTypeConvertor( o._getCLID() ).convert( o );
      }
   }
   catch( java.lang.IllegalAccessException _OB_e )
   {
      // Java accepts these catch clauses only because a call in the try declares the exception.
      // Each one is wrapped in UnknownException, which must be unchecked because this method
      // declares no throws clause.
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


public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject convert( VComObjDefActionObject o )
{
   return (com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject)_CNV.convert( (ITLObject) o );
}


public com.quadetro.aris.common.cl.framework.ICLObject convert( com.quadetro.aris.common.cl.framework.ITLObject _OB_o )
{
   VComObjDefActionObject o = ( VComObjDefActionObject )_OB_o;
   try
   {
      if( o == null )
      {
         return null;
      }
      // The CORBA object has no _getCLID, so its first truncatable ID serves as the registry key.
      IConvertor conv = ARegistry.getUserDefConvertor( o._truncatable_ids()[0] );
      if( conv != null )
      {
         return conv.convert( _OB_o );
      }
      else
      if( o.getClass() == com.quadetro.aris.cltech.common.corba.webactionobject.VComObjDefActionObjectImpl.class )
      {
         // The exact class check means only VComObjDefActionObjectImpl instances are copied here;
         // a subclass goes to the registry fallback. The target class is named by the registry for
         // that ID and built reflectively, so it needs an accessible no-argument constructor.
         com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject newObj =
		         (com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject) Class.forName( ARegistry.getValueTypeImplementor(
         o._truncatable_ids()[0] ) ).newInstance();
         newObj.m_Data = o.m_Data;
newObj.m_sLink = o.m_sLink;
newObj.m_MetaFileData =  o.m_MetaFileData;
newObj.m_originalObject = VNodeIdConvertor.convert( o.m_originalObject );
newObj.m_isFakeObject = o.m_isFakeObject;
newObj.m_originalLanguage = VNodeIdConvertor.convert( o.m_originalLanguage );
newObj.m_GUID = VGUIDConvertor.convert( o.m_GUID );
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




public static VComObjDefActionObject[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[] arrays )
{
   if( arrays == null )
   {
      // A null array yields an empty array rather than null, while null elements inside a non-null
      // array stay null because the single-object convert returns null for them.
      return new VComObjDefActionObject[0];
   }
   else
   {
      VComObjDefActionObject[] _temp_arrays = new VComObjDefActionObject[arrays.length];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] =
         VComObjDefActionObjectConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

public static VComObjDefActionObject[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[][] arrays )
{
   if( arrays == null )
   {
      // Each row goes through the one-dimensional method, so a null row becomes an empty row:
      // converting {{a, b}, null} gives {{a', b'}, {}}.
      return new VComObjDefActionObject[0][];
   }
   else
   {
      VComObjDefActionObject[][] _temp_arrays = new VComObjDefActionObject[arrays.length][];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] =
         VComObjDefActionObjectConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[] convert( VComObjDefActionObject[] arrays )
{
   if( arrays == null )
   {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[0];
   }
   else
   {
      com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[] _temp_arrays =
		      new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[arrays.length];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] = VComObjDefActionObjectConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

public static com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[][] convert( VComObjDefActionObject[][] arrays )
{
   if( arrays == null )
   {
      return new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[0][];
   }
   else
   {
      com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[][] _temp_arrays =
		     new com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject[arrays.length][];
      for( int i=0;i<arrays.length;++i )
      {
         _temp_arrays[i] = VComObjDefActionObjectConvertor.convert( arrays[i] );
      }
      return _temp_arrays;
   }
}

/**
 * Shared instance behind the static convert methods; the class has no instance fields, so one
 * instance is enough.
 */
static VComObjDefActionObjectConvertor _CNV = new VComObjDefActionObjectConvertor();
}
