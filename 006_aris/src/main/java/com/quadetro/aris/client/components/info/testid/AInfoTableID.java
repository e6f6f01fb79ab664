package com.quadetro.aris.client.components.info.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * IDs for the table used for the properties and reuse view.
 * 
 *
 */
public class AInfoTableID extends DialogElementID {

   private AInfoTableID(String id) {
      super(id);
   }

   /**
    * The ID string repeats the class and constant name, so a rename needs both updated.
    */
   public static final AInfoTableID INFO_OBJOCC_TABLE_ID = new AInfoTableID("AInfoTableID.INFO_OBJOCC_TABLE_ID");
   public static final AInfoTableID INFO_OBJRELATIONSHIP_TABLE_ID = new AInfoTableID("AInfoTableID.INFO_OBJRELATIONSHIP_TABLE_ID");

}
