package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of interface/struct.
 * 
 * 
 * */
public class VExtendedObjectInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = 3398394754094865071L;

   /**
    * VExtendedObjectInfo object value.
    * 
    * */
   public VExtendedObjectInfo value;

   /**
    * Empty constructor.
    */
   public VExtendedObjectInfoHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public VExtendedObjectInfoHolder(VExtendedObjectInfo x) {
      // Stores the reference as given, so caller and holder share one VExtendedObjectInfo. The
      // empty constructor leaves value null until it is set.
      value = x;
   }
}
