/*
 * Composite hash key of a metaclass and a stereotype name, where the name is matched without
 * regard to case. The equals and hashCode methods are kept consistent by lowercasing the name
 * before hashing, so that keys which compare equal also land in the same bucket.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.cache;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

/**
 * Representation of a stereotype using a metaclass and a stereotype name.
 *
 */
public final class StereotypeKey 
{
   /*-----------------------------------------------------------------------*
    * member fields
    *-----------------------------------------------------------------------*/   
  
   private UmlMetaclass metaclass;
   private String stereotypeName;
   
   /*-----------------------------------------------------------------------*
    * constructors
    *-----------------------------------------------------------------------*/

   public StereotypeKey(UmlMetaclass metaclass, String stereotypeName)
   {
      this.metaclass = metaclass;
      this.stereotypeName = stereotypeName;
   }

   /*-----------------------------------------------------------------------*
    * member methods
    *-----------------------------------------------------------------------*/

   /** Compares two instances of this class */
   @Override
   public boolean equals(Object obj)
   {
      if (!(obj instanceof StereotypeKey))
         { return false; }
      
      final StereotypeKey key = (StereotypeKey)obj;
      
      if (!metaclass.equals(key.metaclass))
         { return false; }
      
      // Case-insensitive match, so "WsdlPort" and "wsdlport" with the same metaclass select one
      // cache entry.
      if (!stereotypeName.equalsIgnoreCase(key.stereotypeName))
         { return false; }
      
      return true;
   }
   
   /** Overridden from object */
   @Override
   public int hashCode()
   {
      // The name is lowercased to match the case-insensitive equals: "Port" and "port" give the
      // same string hash, so their keys hash alike.
      return metaclass.hashCode() + 17 * stereotypeName.toLowerCase().hashCode();
   }
   
   /** Returns a string representation of this object */
   @Override
   public String toString()
   {
      return "Metaclass: " + metaclass.getSimpleMetaclassName() + ", Stereotype: " + stereotypeName;
   }
}
