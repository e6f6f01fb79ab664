package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

/**
 * Template parameters carry a default element in addition to their source and target.
 */
public interface UmlTemplateParameterBaseFactory extends UmlRelationshipBaseFactory {

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public UmlElementBase loadDefaultElement( UmlElementBase anInstance);
	
	//Übersetzung
  	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public void storeDefaultElement( UmlElementBase anInstance, UmlElementBase aVal );

}
