package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of enum.
 * 
 * 
 * */
public class MemberTypeHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = -8398101134760665615L;

   /**
    * Value of enum.
    * */
   public MemberType value;

   /**
    * Empty constructor.
    */
   public MemberTypeHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public MemberTypeHolder(MemberType x) {
      // Stores the reference as given, so caller and holder share one object. The empty
      // constructor leaves value null until it is filled.
      value = x;
   }
}
