/*
 * Pairs an id string with a value string as a single serializable table entry. Both fields are
 * public and set as given, and _getCLID returns a constant type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoStringTableEntry implements Serializable, ICLObject {
   public String sId;
   public String sValue;
   static final long serialVersionUID = -2754278742821477350L;
   
   public CoStringTableEntry() {
   }
   
   public CoStringTableEntry(String id, String value) {
      sId = id;
      sValue = value;
   }
   
   public String _getCLID () {
      return "IDL:webreportbase/CoStringTableEntry:1.0";
   }
}
