/*
 * Converts VCMDate values between the core type and the CORBA value type in both directions, and
 * extends that to one- and two-dimensional arrays. The static overloads forward to the shared
 * instance _CNV. Its interface methods first ask ARegistry for a user-defined convertor, then copy
 * the date, language ID and attribute type for the exact base type. Any other type ID is handed to
 * the registry's value-type convertor. The date and language ID each go through their own
 * convertors, so nested values cross over too.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VCMDateConvertor implements IConvertor
{
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate _JAVA_TYPE;
   public static com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMDate _CORBA_TYPE;

   /**
    * Shared instance that the static overloads delegate to; it keeps no fields.
    */
   static VCMDateConvertor _CNV = new VCMDateConvertor();

   /**
    * The (ICLObject) cast makes the call reach the instance method rather than this static
    * overload, which would otherwise call itself.
    */
   public static com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMDate convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate arg)
   {
      return (com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMDate)VCMDateConvertor._CNV.convert((ICLObject) arg);
   }

   /**
    * Null gives null. A registered user-defined convertor comes first, the ID of VCMDate itself
    * gets a new VCMDateImpl, and any other ID is passed to the registry's value-type convertor.
    */
   public ITLObject convert(ICLObject clObject) 
   {
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate arg = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate)clObject;

      try
      {
         if (arg == null)
         {
            return null;
         }

         IConvertor convertor = ARegistry.getUserDefConvertor(arg._getCLID());
         if (convertor != null)
         {
            return convertor.convert(arg);
         }

         if ("IDL:webchangemanagement/VCMDate:1.0".equals(arg._getCLID()))
         {
            VCMDateImpl rc = new VCMDateImpl();
            // The date is converted by VDateConvertor rather than assigned, because the CORBA
            // object must hold the CORBA form of VDate.
            rc.m_DateValue = VDateConvertor.convert(arg.m_DateValue);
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
         // Reflection exceptions are wrapped in UnknownException, which keeps the method free of a
         // throws clause.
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
    * reason.
    */
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate convert(com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMDate arg)
   {
      return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate)VCMDateConvertor._CNV.convert((ITLObject) arg);
   }

   /**
    * Only an object whose class is exactly VCMDateImpl is copied here; any other class goes to the
    * registry's value-type convertor under its first truncatable ID.
    */
   public ICLObject convert(ITLObject tlObject) 
   {
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMDate arg = (com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMDate)tlObject;

      try
      {
         if (arg == null)
         {
            return null;
         }

         // For VCMDate itself, _truncatable_ids() returns a one-element array holding
         // VCMDateHelper.id(), so index 0 is that ID.
         IConvertor convertor = ARegistry.getUserDefConvertor(arg._truncatable_ids()[0]);
         if (convertor != null)
         {
            return convertor.convert(tlObject);
         }

         if (arg.getClass() == VCMDateImpl.class)
         {
            // The registry maps the type ID to an implementor class name, which is loaded and
            // created through its no-argument constructor; failures land in the catch blocks
            // below.
            com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate rc = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate) (Class.forName(ARegistry.getValueTypeImplementor(arg._truncatable_ids()[0])).newInstance());
            rc.m_DateValue = VDateConvertor.convert(arg.m_DateValue);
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
    * A null array becomes an empty array, while null elements stay null: {d, null} gives {d',
    * null}.
    */
   public static VCMDate[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[] arg)
   {
      if (arg == null)
      {
         return new VCMDate[0];
      }
      VCMDate[] rc = new VCMDate[arg.length];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMDateConvertor.convert(arg[i]);
      }
      return rc;
   }


   /**
    * Rows go through the one-dimensional overload, so {{d}, null} gives {{d'}, {}}.
    */
   public static VCMDate[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[][] arg)
   {
      if (arg == null)
      {
         return new VCMDate[0][];
      }
      VCMDate[][] rc = new VCMDate[arg.length][];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMDateConvertor.convert(arg[i]);
      }
      return rc;
   }

   /**
    * Reverse direction, with the same null handling as the core-to-CORBA overload.
    */
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[] convert(VCMDate[] arg)
   {
      if (arg == null)
      {
         return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[0];
      }
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[] rc = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[arg.length];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMDateConvertor.convert(arg[i]);
      }
      return rc;
   }

   /**
    * Null rows become empty core arrays, as in the other two-dimensional overload.
    */
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[][] convert(VCMDate[][] arg)
   {
      if (arg == null)
      {
         return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[0][];
      }
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[][] rc = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate[arg.length][];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMDateConvertor.convert(arg[i]);
      }
      return rc;
   }
}
