package com.quadetro.aris.server.bl.logic.wsdlimport.cache;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;

/**
 * Base interface for all WSDL import base caches
 */
public interface ImportCacheBase
{
   /**
    * Returns the tag definition with the specified <code>stereotypeName</code> and <code>tagDefinition</code>.
    */
   IUmlTagDefinition getTagDefinition(String stereotypeName, TagDefinitionBase tagDefinition);

   /**
    * Adds a tag definition to the cache
    */
   void addTagDefinition(IUmlTagDefinition tagDefinition, String stereotypeName, TagDefinitionBase definition);

   /**
    * Gets the stereotype with the specified <code>stereotypeName</code> for the metaclass <code>metaclass</code>.
    */
   IUmlStereotype getStereotype(String stereotypeName, UmlMetaclass metaclass);

   /**
    * Adds a stereotype to the cache
    */
   void addStereotype(IUmlStereotype stereotype, String stereotypeName, UmlMetaclass metaclass);
}
