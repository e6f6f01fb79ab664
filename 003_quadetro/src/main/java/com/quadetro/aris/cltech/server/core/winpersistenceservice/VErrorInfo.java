package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

/**
 * Object containing an object ID appended by an error code and the name of
 * the lock owner.
 * 
 * 
 * */
public class VErrorInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = -3060155176529386245L;

   /**
    * Error code.
    * 
    * */
   public short m_shErrorCode;

   /**
    * Object ID.
    * 
    * */
   public VSOID m_OID;

   /**
    * Name of the lock owner.
    * 
    * */
   public String m_LockOwner;

   /**
    * Empty constructor.
    */
   public VErrorInfo() {
   }

   /**
    * Constructor.
    * <param name="shErrorCode">Error code.
    * 
    * <param name="OID">Object ID.
    * 
    * <param name="LockOwner">Name of the lock owner.
    */
   public VErrorInfo(short shErrorCode, VSOID OID, String LockOwner) {
      // All three values are stored unchecked. m_LockOwner and m_OID may stay null, as with the
      // empty constructor.
      m_shErrorCode = shErrorCode;
      m_OID = OID;
      m_LockOwner = LockOwner;
   }
   /**
    * Fixed IDL repository-id for this type, independent of the field values.
    */
   public String _getCLID() {
      return "IDL:winpersistenceservice/VErrorInfo:1.0";
   }
}
