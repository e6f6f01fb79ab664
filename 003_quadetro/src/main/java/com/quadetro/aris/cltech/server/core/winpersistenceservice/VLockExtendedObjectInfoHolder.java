package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of interface/struct.
 * 
 * 
 * */
public class VLockExtendedObjectInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = 592161925605758746L;

   /**
    * VLockExtendedObjectInfo object value.
    * 
    * */
   public VLockExtendedObjectInfo value;

   /**
    * Empty constructor.
    */
   public VLockExtendedObjectInfoHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public VLockExtendedObjectInfoHolder(VLockExtendedObjectInfo x) {
      // Stores the reference as given, so caller and holder share one VLockExtendedObjectInfo. The
      // empty constructor leaves value null until the callee assigns it.
      value = x;
   }
}
