package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of interface/struct.
 * 
 * 
 * */
public class VLockInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = -4395116647020544570L;

   /**
    * VLockInfo object value.
    * 
    * */
   public VLockInfo value;

   /**
    * Empty constructor.
    */
   public VLockInfoHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public VLockInfoHolder(VLockInfo x) {
      // Stores the reference as given, so caller and holder share one VLockInfo. The empty
      // constructor leaves value null.
      value = x;
   }
}
