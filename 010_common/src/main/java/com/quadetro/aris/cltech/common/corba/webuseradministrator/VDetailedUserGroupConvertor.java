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
public class VDetailedUserGroupConvertor implements IConvertor
{
   public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup _JAVA_TYPE;
   public static VDetailedUserGroup _CORBA_TYPE;

   static VDetailedUserGroupConvertor _CNV = new VDetailedUserGroupConvertor();

   /**
    * The cast to ICLObject routes the call to the instance method. Without it this static overload
    * would call itself.
    */
   public static VDetailedUserGroup convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup cl) {
      return (VDetailedUserGroup)_CNV.convert((ICLObject)cl);
   }

   /**
    * Simple construct for the converter. Which allows java programmers to create a converter.
    * But normally this is not necessary, because the client library provides already the 
    * <code>IConvertor</code> instance.
    * 
    */
   public VDetailedUserGroupConvertor() {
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
      // A wrong argument type fails here with a ClassCastException. A null argument passes the
      // cast and leads to a null result.
      com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup lcl_cccp = 
         (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup)pClInstance;

      try
      {
         if (lcl_cccp == null)
            return null;

         // A convertor registered for the CL id overrides the built-in mapping below.
         IConvertor lcl_can = 
            ARegistry.getUserDefConvertor(lcl_cccp._getCLID());
         if (lcl_can != null)
            return lcl_can.convert(lcl_cccp);
         else if ("IDL:webuseradministrator/VDetailedUserGroup:1.0".equals(lcl_cccp._getCLID()))
         {
            // This branch is reached only for the exact group repository id. Other ids are
            // delegated to the registry.
            VDetailedUserGroupImpl lcl = new VDetailedUserGroupImpl();
            // User ids and LDAP group entries are converted element-wise by their own convertors.
            // Name, identifier and privileges are assigned directly.
            lcl.m_Users = VNodeIdConvertor.convert(lcl_cccp.m_Users);
            lcl.m_LDAPUserGroups = VLDAPInfoConvertor.convert(lcl_cccp.m_LDAPUserGroups);
            lcl.m_ID = VNodeIdConvertor.convert(lcl_cccp.m_ID);
            lcl.m_GUID = VGUIDConvertor.convert(lcl_cccp.m_GUID);
            lcl.m_Name = lcl_cccp.m_Name;
            lcl.m_Identifier = lcl_cccp.m_Identifier;
            lcl.m_FunctionPrivileges = lcl_cccp.m_FunctionPrivileges;
            return lcl;
         }
         else {
            // This handles CL groups of another repository id that have no user-defined convertor.
            IConvertor lcl_con = 
               ARegistry.getValueTypeConvertor(lcl_cccp._getCLID());

            return lcl_con.convert(lcl_cccp);
         }
      }
      catch (IllegalAccessException lcl_e)
      {
         // Reflection failures become the unchecked UnknownException with the cause attached.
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
    * The cast to ITLObject selects the instance convert rather than recursing into this method.
    */
   public static  com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup convert(final VDetailedUserGroup tl) {
      return (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup)_CNV.convert((ITLObject)tl);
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

      VDetailedUserGroup lcl_cccp = (VDetailedUserGroup)pTlInstance;
      try 
      {
         if (lcl_cccp == null)
            return null;

         // Only the first truncatable id, the most derived one, is used for registry lookups.
         IConvertor lcl_can = 
            ARegistry.getUserDefConvertor(lcl_cccp._truncatable_ids()[0]);
         if (lcl_can != null)
            return lcl_can.convert(pTlInstance);
         else if (lcl_cccp.getClass() == VDetailedUserGroupImpl.class)
         {
            // The exact class comparison sends subclasses of VDetailedUserGroupImpl to the
            // registry. The CL class is loaded by the implementor name registered for the id, and
            // it needs a no-argument constructor.
            com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup lcl = 
               (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup)
               Class.forName(ARegistry.getValueTypeImplementor(lcl_cccp._truncatable_ids()[0])).newInstance();
            lcl.m_Users = VNodeIdConvertor.convert(lcl_cccp.m_Users);
            lcl.m_LDAPUserGroups = VLDAPInfoConvertor.convert(lcl_cccp.m_LDAPUserGroups);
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
   public static VDetailedUserGroup[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[] pClInstances) 
   {
      // A null array gives an empty array. Null entries remain null in place.
      if (pClInstances == null)
         return new VDetailedUserGroup[0];

      VDetailedUserGroup[] lcl = new VDetailedUserGroup[pClInstances.length];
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
      public static VDetailedUserGroup[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[][] pClInstances) 
      {
         // Rows are converted by the one-dimensional overload, so a null row turns into an empty
         // row.
         if (pClInstances == null)
            return new VDetailedUserGroup[0][];

         VDetailedUserGroup[][] lcl = new VDetailedUserGroup[pClInstances.length][];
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
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[] convert(VDetailedUserGroup[] pTlInstances) 
    {
       // A null input yields an empty array, and the output matches the input length.
       if (pTlInstances == null)
          return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[0];

       com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[] lcl = 
          new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[pTlInstances.length];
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
   public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[][] convert(VDetailedUserGroup[][] pTlInstances) 
   {
      // A null row becomes an empty row, e.g. {null} yields {[]}.
      if (pTlInstances == null)
         return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[0][];

      com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[][] lcl = 
         new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup[pTlInstances.length][];

      for (int i=0; i<pTlInstances.length; i++) 
      {
         lcl[i] = convert(pTlInstances[i]);
      }
      return lcl;
   }
}
