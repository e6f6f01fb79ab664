package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of interface/struct.
 * 
 * 
 * */
public class VObjectDataWithLockHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = 3020986425375539763L;

   /**
    * VObjectDataWithLock object value.
    * 
    * */
   public VObjectDataWithLock value;

   /**
    * Empty constructor.
    */
   public VObjectDataWithLockHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public VObjectDataWithLockHolder(VObjectDataWithLock x) {
      // Stores the reference as given, so caller and holder share one VObjectDataWithLock. The
      // empty constructor leaves value null.
      value = x;
   }
}
