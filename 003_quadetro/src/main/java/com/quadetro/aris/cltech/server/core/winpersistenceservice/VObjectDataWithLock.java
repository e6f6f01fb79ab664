package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Object providing information about the attributes of the objects requested via an Append or
 * Multi Get function.
 * 
 * 
 * */
public class VObjectDataWithLock implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = 5143976689911390397L;

   /**
    * Object attributes as specified in the array m_AttrList.
    * 
    * */
   public Member[] m_Data;

   /**
    * Lock mode flag of the object.
    * 
    * */
   public byte m_LockModeFlag;

   /**
    * Empty constructor.
    */
   public VObjectDataWithLock() {
   }

   /**
    * Constructor.
    * <param name="Data">Object attributes as specified in the array m_AttrList.
    * 
    * <param name="LockModeFlag">Lock mode flag of the object.
    */
   public VObjectDataWithLock(Member[] Data, byte LockModeFlag) {
      // m_Data is kept by reference, with entries in the order of the requested attribute list.
      // The lock mode is a raw byte, not a LockMode value.
      m_Data = Data;
      m_LockModeFlag = LockModeFlag;
   }
   /**
    * Fixed IDL repository-id for this type, the same for every instance.
    */
   public String _getCLID() {
      return "IDL:winpersistenceservice/VObjectDataWithLock:1.0";
   }
}
