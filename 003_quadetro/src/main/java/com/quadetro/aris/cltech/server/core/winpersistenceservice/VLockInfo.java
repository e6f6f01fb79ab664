package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

/**
 * Object containing an object ID appended with the lock mode of the object.
 * 
 * 
 * */
public class VLockInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = 5723389290658253017L;

   /**
    * Object ID.
    * 
    * */
   public VSOID m_OID;

   /**
    * Lock mode according to LockMode.
    * 
    * */
   public LockMode m_LockMode;

   /**
    * Empty constructor.
    */
   public VLockInfo() {
   }

   /**
    * Constructor.
    * <param name="OID">Object ID.
    * 
    * <param name="LockType">Lock mode according to LockMode.
    */
   public VLockInfo(VSOID OID, LockMode LockType) {
      // The LockType argument ends up in m_LockMode. Neither value is checked, so either may be
      // null.
      m_OID = OID;
      m_LockMode = LockType;
   }
   /**
    * Fixed IDL repository-id for this type, the same for every instance.
    */
   public String _getCLID() {
      return "IDL:winpersistenceservice/VLockInfo:1.0";
   }
}
