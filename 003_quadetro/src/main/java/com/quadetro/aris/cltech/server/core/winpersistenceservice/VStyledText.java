package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Class that represents a styled text value for an attribute of an item.
 * 
 * 
 * */
public class VStyledText implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = -7591424817926060052L;

   /**
    * Flag to indicate whether only plain text should be used.
    * 
    * */
   public boolean m_PlainTextOnly;

   /**
    * Plain text.
    * 
    * */
   public byte[] m_PlainTextValue;

   /**
    * Styled document encoded with com.quadetro.aris.common.text.StyledDocumentImplStorable.
    * 
    * */
   public byte[] m_encodedStyledDoc;

   /**
    * Empty constructor.
    */
   public VStyledText() {
   }

   /**
    * Constructor.
    * <param name="PlainTextOnly">Flag to indicate whether only plain text should be used.
    * 
    * <param name="PlainTextValue">Plain text.
    * 
    * <param name="encodedStyledDoc">Styled document encoded with com.quadetro.aris.common.text.StyledDocumentImplStorable.
    */
   public VStyledText(boolean PlainTextOnly, byte[] PlainTextValue, byte[] encodedStyledDoc) {
      // Both byte arrays are kept by reference and stored unchecked. Nothing here ties the plain
      // text to the styled document or checks the flag against them.
      m_PlainTextOnly = PlainTextOnly;
      m_PlainTextValue = PlainTextValue;
      m_encodedStyledDoc = encodedStyledDoc;
   }
   /**
    * Fixed IDL repository-id for this type, the same for every instance.
    */
   public String _getCLID() {
      return "IDL:winpersistenceservice/VStyledText:1.0";
   }
}
