/*
 * Keeps two lookup tables for stereotypes and tag definitions during import: each add call wraps
 * its arguments in a composite key and stores the value, and the matching get call builds an equal
 * key from the same arguments to find it again. Stereotypes are keyed by a StereotypeKey of
 * metaclass and name, and tag definitions by a TagDefinitionKey of stereotype name and definition.
 * An add for a key already present replaces the earlier value, and a get for an unknown key
 * returns null.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.cache;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;

import java.util.HashMap;

/**
 * This class contains common methods that caches should have. These methods should just delegate
 * to methods that give caching support.
 */
public abstract class ImportCacheBaseImpl implements ImportCacheBase
{

   /*-----------------------------------------------------------------------*
    * member fields
    *-----------------------------------------------------------------------*/

   private final HashMap m_stereotypes = new HashMap();
   /**
    * Raw maps: the casts in the getters rely on the add methods being the only writers of each
    * map.
    */
   private final HashMap m_tagDefinitions = new HashMap();

   /*-----------------------------------------------------------------------*
    * member methods
    *-----------------------------------------------------------------------*/

   public IUmlTagDefinition getTagDefinition(String stereotypeName, TagDefinitionBase definition)
   {
      final TagDefinitionKey key = new TagDefinitionKey(stereotypeName, definition);
      return (IUmlTagDefinition) m_tagDefinitions.get(key);
   }

   public void addTagDefinition(IUmlTagDefinition tagDefinition, String stereotypeName, TagDefinitionBase definition)
   {
      final TagDefinitionKey key = new TagDefinitionKey(stereotypeName, definition);
      m_tagDefinitions.put(key, tagDefinition);
   }

   public IUmlStereotype getStereotype(String stereotypeName, UmlMetaclass metaclass)
   {
      // Argument order differs from the method signature: StereotypeKey takes the metaclass first,
      // then the name.
      final StereotypeKey key = new StereotypeKey(metaclass, stereotypeName);
      return (IUmlStereotype) m_stereotypes.get(key);
   }

   public void addStereotype(IUmlStereotype stereotype, String stereotypeName, UmlMetaclass metaclass)
   {
      final StereotypeKey key = new StereotypeKey(metaclass, stereotypeName);
      m_stereotypes.put(key, stereotype);
   }
}
