/*
 * Composite hash key of a stereotype name and a tag definition; unlike StereotypeKey, the name is
 * compared case-sensitively, and equality of the definition is whatever TagDefinitionBase.equals
 * decides.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.cache;

import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;

final class TagDefinitionKey
{
   //
   // Member variables.
   //

   private final String m_stereotype;

   private final TagDefinitionBase m_tagDefinition;

   //
   // Construction.
   //

   TagDefinitionKey(String stereotype, TagDefinitionBase tagDefinition)
   {
      m_stereotype = stereotype;
      m_tagDefinition = tagDefinition;
   }

   //
   // Overridden Object methods.
   //

   @Override
   public final int hashCode()
   {
      // Combines both parts so that keys equal under equals also share a hash; either field being
      // null throws here.
      return (m_stereotype.hashCode() * 29) + m_tagDefinition.hashCode();
   }

   @Override
   public final boolean equals(Object o)
   {
      if (o == this)
         return true;
      if (!(o instanceof TagDefinitionKey))
         return false;
      TagDefinitionKey key = (TagDefinitionKey) o;
      return m_stereotype.equals(key.m_stereotype) && m_tagDefinition.equals(key.m_tagDefinition);
   }
}
