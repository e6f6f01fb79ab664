/*
 * Converts VCMAttrTextDef values between the core type and the CORBA value type in both
 * directions, and extends that to one- and two-dimensional arrays. The static convert overloads
 * are the entry points, and each forwards to the shared instance _CNV, whose two interface methods
 * do the work for one object. Both directions first ask ARegistry for a user-defined convertor
 * keyed by the object's type ID. They copy the three fields themselves only for the exact base
 * type, and pass any other type ID to the registry's value-type convertor.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VCMAttrTextDefConvertor implements IConvertor
{
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef _JAVA_TYPE;
   public static com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDef _CORBA_TYPE;

   /**
    * Shared instance that the static overloads delegate to; it keeps no fields, so one instance
    * serves every call.
    */
   static VCMAttrTextDefConvertor _CNV = new VCMAttrTextDefConvertor();

   /**
    * Core-to-CORBA entry point. The (ICLObject) cast makes the call resolve to the instance
    * method; without it, overload resolution would pick this more specific static method again and
    * recurse.
    */
   public static com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDef convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef arg)
   {
      return (com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDef)VCMAttrTextDefConvertor._CNV.convert((ICLObject) arg);
   }

   /**
    * Null maps to null. The type ID from _getCLID picks the path: a registered user-defined
    * convertor comes first; the ID of VCMAttrTextDef itself gets a new VCMAttrTextDefImpl with
    * copied fields; any other ID, such as a subtype's, goes to the registry's value-type
    * convertor.
    */
   public ITLObject convert(ICLObject clObject) 
   {
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef arg = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef)clObject;

      try
      {
         if (arg == null)
         {
            return null;
         }

         // Checked before the built-in copy, so a convertor registered for this type ID replaces
         // the field copy below.
         IConvertor convertor = ARegistry.getUserDefConvertor(arg._getCLID());
         if (convertor != null)
         {
            return convertor.convert(arg);
         }

         if ("IDL:webchangemanagement/VCMAttrTextDef:1.0".equals(arg._getCLID()))
         {
            VCMAttrTextDefImpl rc = new VCMAttrTextDefImpl();
            rc.m_sTextValue = arg.m_sTextValue;
            // The text and attribute type are assigned directly, while the language ID goes
            // through its own convertor so the result holds the CORBA form of the node ID.
            rc.m_LangId = VNodeIdConvertor.convert(arg.m_LangId);
            rc.m_iAttrType = arg.m_iAttrType;
            return rc;
         }
         else
         {
            convertor = ARegistry.getValueTypeConvertor(arg._getCLID());
            return convertor.convert(arg);
         }
      }
      catch (IllegalAccessException e)
      {
         // Each checked reflection exception is wrapped in UnknownException and rethrown, which
         // keeps the method free of a throws clause.
         throw new UnknownException(e);
      }
      catch (InstantiationException e)
      {
         throw new UnknownException(e);
      }
      catch (ClassNotFoundException e)
      {
         throw new UnknownException(e);
      }
   }

   /**
    * CORBA-to-core entry point; the (ITLObject) cast selects the instance overload for the same
    * reason as in the other direction.
    */
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef convert(com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDef arg)
   {
      return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef)VCMAttrTextDefConvertor._CNV.convert((ITLObject) arg);
   }

   /**
    * Lookups here use the first truncatable ID instead of a CLID. Only an object whose class is
    * exactly VCMAttrTextDefImpl is copied here; any other class, including a subclass of the Impl,
    * goes to the registry's value-type convertor.
    */
   public ICLObject convert(ITLObject tlObject) 
   {
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDef arg = (com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDef)tlObject;

      try
      {
         if (arg == null)
         {
            return null;
         }

         IConvertor convertor = ARegistry.getUserDefConvertor(arg._truncatable_ids()[0]);
         if (convertor != null)
         {
            return convertor.convert(tlObject);
         }

         if (arg.getClass() == VCMAttrTextDefImpl.class)
         {
            // The core class is not fixed here: the registry maps the type ID to an implementor
            // class name, which is loaded and created through its no-argument constructor, and a
            // missing class or failed construction lands in the catch blocks below.
            com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef rc = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef) (Class.forName(ARegistry.getValueTypeImplementor(arg._truncatable_ids()[0])).newInstance());
            rc.m_sTextValue = arg.m_sTextValue;
            rc.m_LangId = VNodeIdConvertor.convert(arg.m_LangId);
            rc.m_iAttrType = arg.m_iAttrType;
            
            return rc;
         }
         else
         {
            convertor = ARegistry.getValueTypeConvertor(arg._truncatable_ids()[0]);
            return convertor.convert(tlObject);
         }
      }
      catch (IllegalAccessException e)
      {
         throw new UnknownException(e);
      }
      catch (InstantiationException e)
      {
         throw new UnknownException(e);
      }
      catch (ClassNotFoundException e)
      {
         throw new UnknownException(e);
      }
   }

   /**
    * A null array becomes an empty array, never null, while null elements stay null through the
    * single-object null check: {a, null} gives {a', null}.
    */
   public static VCMAttrTextDef[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[] arg)
   {
      if (arg == null)
      {
         return new VCMAttrTextDef[0];
      }
      VCMAttrTextDef[] rc = new VCMAttrTextDef[arg.length];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMAttrTextDefConvertor.convert(arg[i]);
      }
      return rc;
   }


   /**
    * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row:
    * {{a}, null} gives {{a'}, {}}.
    */
   public static VCMAttrTextDef[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[][] arg)
   {
      if (arg == null)
      {
         return new VCMAttrTextDef[0][];
      }
      VCMAttrTextDef[][] rc = new VCMAttrTextDef[arg.length][];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMAttrTextDefConvertor.convert(arg[i]);
      }
      return rc;
   }

   /**
    * Reverse of the core-to-CORBA array overload, with the same null handling.
    */
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[] convert(VCMAttrTextDef[] arg)
   {
      if (arg == null)
      {
         return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[0];
      }
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[] rc = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[arg.length];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMAttrTextDefConvertor.convert(arg[i]);
      }
      return rc;
   }

   /**
    * Rows are converted as in the other two-dimensional overload, so null rows become empty
    * arrays.
    */
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[][] convert(VCMAttrTextDef[][] arg)
   {
      if (arg == null)
      {
         return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[0][];
      }
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[][] rc = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef[arg.length][];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMAttrTextDefConvertor.convert(arg[i]);
      }
      return rc;
   }
}
