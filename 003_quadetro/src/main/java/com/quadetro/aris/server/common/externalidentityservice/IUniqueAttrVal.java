package com.quadetro.aris.server.common.externalidentityservice;

/**********************************************************************************************************************
 *  A unique attribute value of an object
 **********************************************************************************************************************/
public interface IUniqueAttrVal
{
   /**
    * Returns the name of the external system these unique values belong to, or null 
    * if the values don't belong to an external system, but to ARIS itself.
    */
   public String getExternalSystem();
   
   /**
    * Return a string describing the type of this attribute, or
    * null to indicate that the attribute value is unique w/o additional
    * type information attached.  
    */
   public String getAttrType();
   
   /** 
    * Returns the actual attribute value, i.e. a unique ID.
    */
   public String getAttrValue();
}
