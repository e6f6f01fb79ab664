package com.quadetro.aris.common.datatypes;

/**
 * This exception is thrown whenever an error happens during
 * the creation of an object using an object id.
 */
public class AOIDCreationException extends Exception {
   /**
    * Checked exception carrying only a message, with no cause.
    */
   public AOIDCreationException(String sMessage) {
  super(sMessage);
   }
}
