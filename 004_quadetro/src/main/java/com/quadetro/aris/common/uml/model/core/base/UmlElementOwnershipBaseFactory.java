package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

/**
 * Ownership relationships carry a visibility and a specification flag in addition to source and
 * target. Visibility uses the same UmlVisibilityKind as features.
 */
public interface UmlElementOwnershipBaseFactory extends UmlRelationshipBaseFactory {
	
	//Übersetzung
    public UmlVisibilityKind loadVisibility( UmlElementBase anInstance );
	
	//Übersetzung
    public void storeVisibility( UmlElementBase anInstance, UmlVisibilityKind aVal  );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public boolean loadIsSpecification( UmlElementBase anInstance );
    
	//Übersetzung
    public void storeIsSpecification( UmlElementBase anInstance, boolean aVal  );
}
