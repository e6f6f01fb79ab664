package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class to support OUT and INOUT of sequence.
 * 
 * 
 * */
public class ObjectDataWithLockList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = -2398123773144368905L;

   /**
    * Value of sequence.
    * */
   public VObjectDataWithLock[] value;

   /**
    * Empty constructor.
    */
   public ObjectDataWithLockList_tHolder() {
   }

   /**
    * Constructor.
    * <param name="x">Value to initialize this class with.
    */
   public ObjectDataWithLockList_tHolder(VObjectDataWithLock[] x) {
      // Keeps the caller's array itself, so element changes are seen by both holder and caller.
      // The empty constructor leaves value null until it is assigned.
      value = x;
   }
}
