/*
 * Adds source and target ends to model element factories: the setters take no instance, so ends
 * are handed to the factory itself, while the loads read them per instance.
 */
package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

public interface UmlRelationshipBaseFactory extends UmlModelElementBaseFactory{

	//Übersetzung
	public void setSourceElement( UmlElementBase aElementToSet);

	//Übersetzung
	public void setTargetElement( UmlElementBase aElementToSet);

	//Übersetzung
    public UmlElementBase loadSourceElement( UmlElementBase anInstance );

	//Übersetzung
    public UmlElementBase loadTargetElement( UmlElementBase anInstance );

}
