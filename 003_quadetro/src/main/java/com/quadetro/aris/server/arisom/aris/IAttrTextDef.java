package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Text attribute with two accessors: getText returns a plain String and getStyledText returns an
 * AStyledDocument. Use the styled accessors wherever formatting has to survive a read and write.
 */
public interface IAttrTextDef extends IAttrDef {

   /**
    * Returns the text of this attribute definition.
    * In order to access the styled text of this definition, please refer to <code>getStyledText</code>.
    *
    * @see #getStyledText()
    */
   public String getText();

   /**
    * Sets the text of this attribute definition.
    */
   public void setText(String text) throws AAOMException;

   /**
    * Returns the styled text of this attribute definition.
    */
   public AStyledDocument getStyledText();

   /**
    * Sets the given styled text in this attribute definition. The length of the styled text may not exceed 2^31
    * characters. Providing text of this length may drain a lot of memory.
    */
   public void setStyledText(AStyledDocument styledText) throws AAOMException;
}
