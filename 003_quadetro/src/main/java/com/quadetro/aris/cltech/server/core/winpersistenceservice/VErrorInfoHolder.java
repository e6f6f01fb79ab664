package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of interface/struct.
 * 
 * 
 * */
public class VErrorInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = -5103929958866047156L;

   /**
    * VErrorInfo object value.
    * 
    * */
   public VErrorInfo value;

   /**
    * Empty constructor.
    */
   public VErrorInfoHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public VErrorInfoHolder(VErrorInfo x) {
      // Stores the reference as given, so caller and holder share one VErrorInfo. The empty
      // constructor leaves value null.
      value = x;
   }
}
