package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Java class for VRange Sequence
 */
public class VRange implements Serializable, ICLObject {
   //
   // CLID
   //
   public String _getCLID(){
      return _CLID;
   }
   
   /**
    * _getCLID reads this static field on every call, so it returns whatever the field holds at
    * that moment.
    */
   public static String _CLID = "IDL:bocube/VRange:1.0";

   // serial version UID
   static final long serialVersionUID = -1513313201541453976L;

   // readable/writeable attributes
   public int from;                          // From
   /**
    * Nothing ties from to to. from may exceed to, and both start at 0.
    */
   public int to;                            // To
}
