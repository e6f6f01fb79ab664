package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of sequence.
 * 
 * 
 * */
public class ObjectDataList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = -2544678478272702179L;

   /**
    * Value of sequence.
    * */
   public Member[][] value;

   /**
    * Empty constructor.
    */
   public ObjectDataList_tHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public ObjectDataList_tHolder(Member[][] x) {
      // Keeps the caller's array itself, so changes to the inner Member rows show through both
      // sides. The empty constructor leaves value null.
      value = x;
   }
}
