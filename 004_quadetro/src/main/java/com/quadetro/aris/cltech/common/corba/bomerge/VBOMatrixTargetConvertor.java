/*
 * Converts matrix-target values between the core Java model and the CORBA value type, singly and
 * as one- and two-dimensional arrays. The static entry points hand off to the shared _CNV
 * instance, whose convert methods check ARegistry for a user-defined convertor, then build a
 * VBOMatrixTargetImpl or a registry-chosen Java class field by field for an exact type match, and
 * otherwise use the registry's value-type convertor. Nested node ids and dimension pairs are
 * converted through their own convertors, so each conversion walks the whole value.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOMatrixTargetConvertor implements IConvertor
{
   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget _JAVA_TYPE;

   public static VBOMatrixTarget _CORBA_TYPE;

   /**
    * Convert from a Java type to a corba type
    **/
   public static VBOMatrixTarget convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget v )
   {
      // Casting to ICLObject makes the call bind to the instance method; the uncast call would
      // bind back to this static method.
      return (VBOMatrixTarget)_CNV.convert((ICLObject)v);
   }

   /**
    * Convert from a Java type to a corba type
    **/
   public  ITLObject convert( ICLObject v )
   {
      com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget javaObj = (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget)v;
      try {

         if ( javaObj == null )
         {
            return null;
         }

         // A user-defined convertor registered under the object's CLID takes precedence over
         // everything below.
         IConvertor userConvertor = ARegistry.getUserDefConvertor(v._getCLID());

         if ( userConvertor == null )
         {

            // Exact match on this type's repository id; an object reporting another CLID is
            // converted by whatever the registry holds for that id.
            if ("IDL:bomerge/VBOMatrixTarget:1.0".equals( v._getCLID() ))
            {
               VBOMatrixTargetImpl corbaObj = new VBOMatrixTargetImpl();
				                           // m_SetDefId and m_SubCategoryIds go through their own
				                           // convertors, while m_DBSessionId is copied as is.
				                           corbaObj.m_SetDefId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(javaObj.m_SetDefId);
                                               corbaObj.m_SubCategoryIds = com.quadetro.aris.cltech.common.corba.bomerge.VBODimensionPairConvertor.convert(javaObj.m_SubCategoryIds);
                                               corbaObj.m_DBSessionId = javaObj.m_DBSessionId;

               return corbaObj;
            }
            else
            {
               return ARegistry.getValueTypeConvertor(v._getCLID()).convert(v);
            }
         }
         else
         {
            return userConvertor.convert(javaObj);
         }
      }
      catch ( IllegalAccessException ex )
      {
         // All reflective failures are rethrown as UnknownException, which must be unchecked since
         // the interface method declares no checked exceptions.
         throw new UnknownException( ex );
      }
      catch ( InstantiationException ex )
      {
         throw new UnknownException( ex );
      }
      catch ( ClassNotFoundException ex )
      {
         throw new UnknownException( ex );
      }
   }

   /**
    * Convert from a corba type to a Java type
    **/
   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget convert( VBOMatrixTarget v )
   {
      return (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget)_CNV.convert((ITLObject)v);
   }

   /**
    * Convert from a corba type to a Java type
    **/
   public  ICLObject convert( ITLObject v )
   {
      VBOMatrixTarget corbaObj = (VBOMatrixTarget)v;
      try {

         if ( corbaObj == null )
         {
            return null;
         }

         // A CORBA value has no CLID, so entry 0 of its truncatable ids, which VBOMatrixTarget
         // fills with its own repository id, is the registry key.
         IConvertor userConvertor = ARegistry.getUserDefConvertor(corbaObj._truncatable_ids()[0]);

         if ( userConvertor == null )
         {

            // Exact class comparison, so instances of subclasses of VBOMatrixTargetImpl are routed
            // to the registry convertor instead.
            if (corbaObj.getClass() == VBOMatrixTargetImpl.class)
            {
               // The Java class is the one ARegistry names for the repository id, created
               // reflectively with its no-argument constructor; a missing or non-instantiable
               // class ends in UnknownException.
               com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget javaObj = (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget)Class.forName(ARegistry.getValueTypeImplementor(corbaObj._truncatable_ids()[0])).newInstance();
				           javaObj.m_SetDefId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(corbaObj.m_SetDefId);
				           javaObj.m_SubCategoryIds = com.quadetro.aris.cltech.common.corba.bomerge.VBODimensionPairConvertor.convert(corbaObj.m_SubCategoryIds);
				           javaObj.m_DBSessionId = corbaObj.m_DBSessionId;
				           return javaObj;
            }
            else
            {
               return ARegistry.getValueTypeConvertor(corbaObj._truncatable_ids()[0]).convert(v);
            }
         }
         else
         {
            return userConvertor.convert(v);
         }
      }
      catch ( IllegalAccessException ex )
      {
         throw new UnknownException( ex );
      }
      catch ( InstantiationException ex )
      {
         throw new UnknownException( ex );
      }
      catch ( ClassNotFoundException ex )
      {
         throw new UnknownException( ex );
      }
   }

   public static VBOMatrixTarget[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[] v )
   {
      // Null array in, empty array out; a null element stays null, because the single-object
      // convert returns null for it.
      if ( v == null )
      {
		   return new VBOMatrixTarget[0];
	   }
      VBOMatrixTarget[] result = new VBOMatrixTarget[v.length];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }

   public static VBOMatrixTarget[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[][] v )
   {
      if ( v == null )
      {
		   return new VBOMatrixTarget[0][];
	   }
      // Only the outer dimension is allocated here; rows come from the one-dimensional overload,
      // so {null, {t}} becomes {{}, {t'}}.
      VBOMatrixTarget[][] result = new VBOMatrixTarget[v.length][];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[] convert( VBOMatrixTarget[] v )
   {
      if ( v == null )
      {
		   return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[0];
	   }
      com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[v.length];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[][] convert( VBOMatrixTarget[][] v )
   {
      if ( v == null )
      {
		   return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[0][];
	   }
      com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[v.length][];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }
   /**
    * Shared stateless convertor behind all static entry points, set during class initialisation.
    */
   static VBOMatrixTargetConvertor _CNV = new VBOMatrixTargetConvertor();
}
