package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of interface/struct.
 * 
 * 
 * */
public class VStyledTextHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = -2692014669850122954L;

   /**
    * VStyledText object value.
    * 
    * */
   public VStyledText value;

   /**
    * Empty constructor.
    */
   public VStyledTextHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public VStyledTextHolder(VStyledText x) {
      // Stores the reference as given, so caller and holder share one VStyledText. The empty
      // constructor leaves value null until it is set.
      value = x;
   }
}
