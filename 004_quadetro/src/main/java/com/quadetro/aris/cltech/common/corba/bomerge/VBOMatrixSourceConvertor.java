/*
 * Translates bomerge matrix-source values between the core Java model and the CORBA value type, in
 * both directions, for single objects and for one- and two-dimensional arrays. The static
 * single-object methods hand off to the shared instance _CNV, whose instance methods pick a route:
 * a user-defined convertor registered in ARegistry comes first, then an exact match on this type
 * builds the counterpart field by field, and anything else goes to the registry's value-type
 * convertor. The array methods call the single-object methods per element, so every element takes
 * the same route.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOMatrixSourceConvertor implements IConvertor
{
   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource _JAVA_TYPE;

   public static VBOMatrixSource _CORBA_TYPE;

   /**
    * Convert from a Java type to a corba type
    **/
   public static VBOMatrixSource convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource v )
   {
      // The cast to ICLObject selects the instance convert(ICLObject); without it, overload
      // resolution picks this more specific static method again and the call recurses without end.
      return (VBOMatrixSource)_CNV.convert((ICLObject)v);
   }

   /**
    * Convert from a Java type to a corba type
    **/
   public  ITLObject convert( ICLObject v )
   {
      com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource javaObj = (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource)v;
      try {

         if ( javaObj == null )
         {
            return null;
         }

         // The object's own CLID is the lookup key, so a convertor registered for that id replaces
         // the built-in mapping entirely.
         IConvertor userConvertor = ARegistry.getUserDefConvertor(v._getCLID());

         if ( userConvertor == null )
         {

            // Only a CLID exactly equal to this type's repository id is mapped here; an object
            // reporting any other CLID is handed to the registry convertor for that id.
            if ("IDL:bomerge/VBOMatrixSource:1.0".equals( v._getCLID() ))
            {
               VBOMatrixSourceImpl corbaObj = new VBOMatrixSourceImpl();
				                           // The sheet-set instance data goes through its own
				                           // convertor, while m_DBSessionId is assigned as is.
				                           corbaObj.m_SheetSetInsts = VBOSheetIdSetInstanceIdConvertor.convert(javaObj.m_SheetSetInsts);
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
         // UnknownException must be unchecked, because this interface method declares no checked
         // exceptions, so all three reflective failures reach callers as that one wrapper type.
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
   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource convert( VBOMatrixSource v )
   {
      return (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource)_CNV.convert((ITLObject)v);
   }

   /**
    * Convert from a corba type to a Java type
    **/
   public  ICLObject convert( ITLObject v )
   {
      VBOMatrixSource corbaObj = (VBOMatrixSource)v;
      try {

         if ( corbaObj == null )
         {
            return null;
         }

         // A CORBA value carries no CLID, so entry 0 of its truncatable ids, its own repository
         // id, serves as the registry key.
         IConvertor userConvertor = ARegistry.getUserDefConvertor(corbaObj._truncatable_ids()[0]);

         if ( userConvertor == null )
         {

            // The test uses the exact class, not instanceof, so a subclass of VBOMatrixSourceImpl
            // is passed to the registry convertor instead.
            if (corbaObj.getClass() == VBOMatrixSourceImpl.class)
            {
               // ARegistry names the Java implementing class for the repository id, and that class
               // is created reflectively with its no-argument constructor; the caught exceptions
               // come from this step.
               com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource javaObj = (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource)Class.forName(ARegistry.getValueTypeImplementor(corbaObj._truncatable_ids()[0])).newInstance();
				           javaObj.m_SheetSetInsts = VBOSheetIdSetInstanceIdConvertor.convert(corbaObj.m_SheetSetInsts);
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

   public static VBOMatrixSource[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[] v )
   {
      // A null array yields an empty array rather than null, while null elements stay null because
      // the single-object convert returns null for them.
      if ( v == null )
      {
		   return new VBOMatrixSource[0];
	   }
      VBOMatrixSource[] result = new VBOMatrixSource[v.length];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }

   public static VBOMatrixSource[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[][] v )
   {
      if ( v == null )
      {
		   return new VBOMatrixSource[0][];
	   }
      // Each row comes from the one-dimensional overload, so a null row becomes an empty row; for
      // example, {null, {x}} gives {{}, {x'}}.
      VBOMatrixSource[][] result = new VBOMatrixSource[v.length][];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[] convert( VBOMatrixSource[] v )
   {
      if ( v == null )
      {
		   return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[0];
	   }
      com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[v.length];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[][] convert( VBOMatrixSource[][] v )
   {
      if ( v == null )
      {
		   return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[0][];
	   }
      com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[v.length][];
      for( int i = 0; i  < v.length; i++ )
      {
         result[i] = convert(v[i]);
      }
      return result;
   }
   /**
    * Stateless shared instance behind the static entry points; it is set during class
    * initialisation, before any outside call to a static convert can run.
    */
   static VBOMatrixSourceConvertor _CNV = new VBOMatrixSourceConvertor();
}
