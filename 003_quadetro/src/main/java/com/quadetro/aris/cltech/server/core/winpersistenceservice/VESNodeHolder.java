package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of interface/struct.
 * 
 * 
 * */
public class VESNodeHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = 5403713774087732564L;

   /**
    * VESNode object value.
    * 
    * */
   public VESNode value;

   /**
    * Empty constructor.
    */
   public VESNodeHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public VESNodeHolder(VESNode x) {
      value = x;
   }
}
