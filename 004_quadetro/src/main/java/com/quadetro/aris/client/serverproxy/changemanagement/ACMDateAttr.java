package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.common.datatypes.ADate;

/**
 * Class which wraps Date-Attributes
 */
class ACMDateAttr extends ACMAttr {

   private ADate m_DateValue;

   
   /**
    * Constructor
    * 
    * @param attrType   internal attribute-type
    * @param languageId language-Node of attribute
    * @param value date.
    */
   ACMDateAttr(int attrType, AID languageId, ADate value) {
       super(attrType, languageId);
       // The constructor and later updates both go through setValue, so both use the same path.
       setValue(value);
   }
   
   /**
    * Getter for value in internal format
    * @return	m_DateValue
    */
   ADate getValue(){
       return m_DateValue;       
   }
   
   /**
    * Setter for the value
    * @param value
    */
   void setValue(ADate value){
       this.m_DateValue = value;     
   }
   
   /**
    * Return value as string
    */
   public String toString(){  
       // The text comes from ADate itself, not from a client-language string as in ACMDate.
       return m_DateValue.toString(); 
   }
   
}
