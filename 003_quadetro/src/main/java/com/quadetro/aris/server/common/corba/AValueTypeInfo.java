package com.quadetro.aris.server.common.corba;

import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Holds an IDL identifier. The factory class is looked up again on every getFactoryClass call.
 */
public class AValueTypeInfo
{
   /** The IDL Identifier for the valuetype. */
   private String m_sIDLIdentifier;
   
   public AValueTypeInfo(String sIDLIdentifier)
   {
      m_sIDLIdentifier = sIDLIdentifier;
   }

   /**
    * Returns the IDL identifier of this value type.
    * @return
    */
   public String getIDLIdentifier()
   {
      return m_sIDLIdentifier;
   }

   /**
    * Any failure resolving the class name through ARegistry yields null, not an exception.
    */
   public Class getFactoryClass()
   {
      Class factoryClass = null;
      
      try
      {
         factoryClass = Class.forName(ARegistry.getValueTypeFactory(getIDLIdentifier()));      
      }
      catch (Exception e)
      {
      }

      return factoryClass;
   }
}
