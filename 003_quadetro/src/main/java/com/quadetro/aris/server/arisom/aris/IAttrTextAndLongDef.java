package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Text and number have no separate setters; both are always written together by setTexAndLong.
 */
public interface IAttrTextAndLongDef extends IAttrDef {

   /**
    * Returns the text portion of the definition.
    */
   public String getText();

   /**
    * Sets the text and long values.
    */
   public void setTexAndLong(String str, int value) throws AAOMException;

   /**
    * Returns the long portion of the definition.
    */
   public int getValue();
}
