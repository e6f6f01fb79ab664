package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
* This class allows the conversion of TL and CL class
*
*
*/
public class VDetailedUserConvertor implements IConvertor
{
   public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser _JAVA_TYPE;
   public static VDetailedUser _CORBA_TYPE;

   /**
    * This is the shared instance that every static overload goes through to reach the instance
    * convert methods.
    */
   static VDetailedUserConvertor _CNV = new VDetailedUserConvertor();

   /**
    * The cast to ICLObject makes this call the instance method convert(ICLObject). Without it,
    * overload resolution would pick this static method again and recurse without end.
    */
   public static VDetailedUser convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser cl) {
      return (VDetailedUser)_CNV.convert((ICLObject)cl);
   }

   /**
    * Simple construct for the converter. Which allows java programmers to create a converter.
    * But normally this is not necessary, because the client library provides already the 
    * <code>IConvertor</code> instance.
    * 
    */
   public VDetailedUserConvertor() {
   }


   /** 
    * Implementation of the IConvertor Interface.
    * This method converts the CL instance to TL instance.
    * 
    * @param pClInstance is the object
    * @return ITLObject is the result. The TLObject instance is a VValueType or a custom VValueType instance.
    */
   public ITLObject convert(ICLObject pClInstance)
   {
      // The cast happens outside the try, so an argument of the wrong type fails with a
      // ClassCastException. A null argument passes the cast and returns null below.
      com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser lcl_cccp = 
         (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser)pClInstance;

      try
      {
         if (lcl_cccp == null)
            return null;

         // A user-defined convertor registered for this CL id takes precedence over the
         // field-by-field mapping.
         IConvertor lcl_can = 
            ARegistry.getUserDefConvertor(lcl_cccp._getCLID());
         if (lcl_can != null)
            return lcl_can.convert(lcl_cccp);
         else if ("IDL:webuseradministrator/VDetailedUser:1.0".equals(lcl_cccp._getCLID()))
         {
            // Only the exact repository id is mapped here. A CL object reporting any other id goes
            // to the registry's value type convertor.
            VDetailedUserImpl lcl = new VDetailedUserImpl();
            // Node ids and the GUID go through their own convertors. The other fields are assigned
            // directly without conversion.
            lcl.m_UserGroups = VNodeIdConvertor.convert(lcl_cccp.m_UserGroups);
            lcl.m_FullName = lcl_cccp.m_FullName;
            lcl.m_isSystem = lcl_cccp.m_isSystem;
            lcl.m_isLDAP = lcl_cccp.m_isLDAP;
            lcl.m_LDAPUniqueVal = lcl_cccp.m_LDAPUniqueVal;
            lcl.m_ID = VNodeIdConvertor.convert(lcl_cccp.m_ID);
            lcl.m_GUID = VGUIDConvertor.convert(lcl_cccp.m_GUID);
            lcl.m_Name = lcl_cccp.m_Name;
            lcl.m_Identifier = lcl_cccp.m_Identifier;
            lcl.m_FunctionPrivileges = lcl_cccp.m_FunctionPrivileges;
            return lcl;
         }
         else {
            // This branch handles CL objects whose id is neither user-registered nor this type's
            // own id.
            IConvertor lcl_con = 
               ARegistry.getValueTypeConvertor(lcl_cccp._getCLID());

            return lcl_con.convert(lcl_cccp);
         }
      }
      catch (IllegalAccessException lcl_e)
      {
         // Checked reflection failures are rethrown as the unchecked UnknownException, with the
         // original as cause.
         throw new UnknownException(lcl_e);
      }
      catch (InstantiationException lcl_e)
      {
         throw new UnknownException(lcl_e);
      }
      catch (ClassNotFoundException lcl_e)
      {
         throw new UnknownException(lcl_e);
      }
   }


   /**
    * The cast to ITLObject selects the instance method rather than this static overload, which
    * would otherwise call itself.
    */
   public static  com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser convert(final VDetailedUser tl) {
      return (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser)_CNV.convert((ITLObject)tl);
   }

   /** 
    * Implementation of the IConvertor Interface.
    * This method converts the TL instance to CL instance (a VValueType TL instance to
    * a VValueType CL instance).
    * 
    * 
    * @param pTlInstance is the VValueType or a custom VValueType.
    * @return ICLObject is the result. The CLObject instance is a VValueType class.
    */
   public ICLObject convert(ITLObject pTlInstance)
   {

      VDetailedUser lcl_cccp = (VDetailedUser)pTlInstance;
      try 
      {
         if (lcl_cccp == null)
            return null;

         // Registry lookups on this side use only the first truncatable id, which is the most
         // derived repository id of the value.
         IConvertor lcl_can = 
            ARegistry.getUserDefConvertor(lcl_cccp._truncatable_ids()[0]);
         if (lcl_can != null)
            return lcl_can.convert(pTlInstance);
         else if (lcl_cccp.getClass() == VDetailedUserImpl.class)
         {
            // Because the check above compares exact classes, a subclass of VDetailedUserImpl
            // takes the registry branch. The CL object is created by reflection from the
            // registered implementor name. That class therefore needs an accessible no-argument
            // constructor, or the exceptions below are raised.
            com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser lcl = 
               (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser)
               Class.forName(ARegistry.getValueTypeImplementor(lcl_cccp._truncatable_ids()[0])).newInstance();
            lcl.m_UserGroups = VNodeIdConvertor.convert(lcl_cccp.m_UserGroups);
            lcl.m_FullName = lcl_cccp.m_FullName;
            lcl.m_isSystem = lcl_cccp.m_isSystem;
            lcl.m_isLDAP = lcl_cccp.m_isLDAP;
            lcl.m_LDAPUniqueVal = lcl_cccp.m_LDAPUniqueVal;
            lcl.m_ID = VNodeIdConvertor.convert(lcl_cccp.m_ID);
            lcl.m_GUID = VGUIDConvertor.convert(lcl_cccp.m_GUID);
            lcl.m_Name = lcl_cccp.m_Name;
            lcl.m_Identifier = lcl_cccp.m_Identifier;
            lcl.m_FunctionPrivileges = lcl_cccp.m_FunctionPrivileges;
            return lcl;
         }
         else {
            IConvertor lcl_con = 
            ARegistry.getValueTypeConvertor(lcl_cccp._truncatable_ids()[0]);
            return lcl_con.convert(pTlInstance);
         }
      }
      catch (IllegalAccessException lcl_e)
      {
         throw new UnknownException(lcl_e);
      }
      catch (InstantiationException lcl_e)
      {
         throw new UnknownException(lcl_e);
      }
      catch (ClassNotFoundException lcl_e)
      {
         throw new UnknownException(lcl_e);
      } 
  }    

  /** 
   * Batch method (static) to convert a array of CL objects to a array of TL objects.
   * 
   * @param pClInstances to convert
   * @return array of TL objects.
   */
   public static VDetailedUser[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[] pClInstances) 
   {
      // A null array yields an empty array, never null. Null elements are kept as null at the same
      // index.
      if (pClInstances == null)
         return new VDetailedUser[0];

      VDetailedUser[] lcl = new VDetailedUser[pClInstances.length];
      for (int i=0; i<pClInstances.length; i++) 
     {
         lcl[i] = convert(pClInstances[i]);
      }
      return lcl;
   }

  /** 
      * Batch method (static) to convert a 2-dimensional array of CL objects to a array of TL objects.
   * 
   * @param pClInstances to convert
   * @return a 2-dimensional array of TL objects.
   */
      public static VDetailedUser[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[][] pClInstances) 
      {
         // Each row goes through the one-dimensional overload. A null row therefore becomes an
         // empty row, e.g. {null, [u]} yields {[], [u']}.
         if (pClInstances == null)
            return new VDetailedUser[0][];

         VDetailedUser[][] lcl = new VDetailedUser[pClInstances.length][];
         for (int i=0; i<pClInstances.length; i++) 
        {
            lcl[i] = convert(pClInstances[i]);
         }
      return lcl;
   }

   /** 
    * Batch method (static) to convert a array of TL objects to a array of CL objects.
    * 
    * @param pTlInstances
    * @return array of CL objects.
    */
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[] convert(VDetailedUser[] pTlInstances) 
    {
       // A null array yields an empty array. The result keeps the input length and order.
       if (pTlInstances == null)
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[0];

       com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[] lcl = 
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[pTlInstances.length];
          for (int i=0; i<pTlInstances.length; i++) 
         {
            lcl[i] = convert(pTlInstances[i]);
         }
      return lcl;
   }

   /** 
    * Batch method (static) to convert a 2-dimensional array of TL objects to a array of CL objects.
    * 
    * @param pTlInstances is an 2-dimensional array to convert.
    * @return a 2-dimensional array of CL objects.
    */
   public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[][] convert(VDetailedUser[][] pTlInstances) 
   {
      // Rows are converted one by one, so a null row comes back as an empty row rather than null.
      if (pTlInstances == null)
         return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[0][];

      com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[][] lcl = 
         new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[pTlInstances.length][];

      for (int i=0; i<pTlInstances.length; i++) 
      {
         lcl[i] = convert(pTlInstances[i]);
      }
      return lcl;
   }
}
