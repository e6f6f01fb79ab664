package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

/**
 * Feature accessors. loadOwner has no store counterpart, so a feature's owner cannot be changed
 * here. The classifier factory's addFeature and removeFeature are the edit path these interfaces
 * offer.
 */
public interface UmlFeatureBaseFactory extends UmlModelElementBaseFactory {

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public boolean loadIsStatic( UmlElementBase anInstance );
    
	//Übersetzung
    public void storeIsStatic( UmlElementBase anInstance, boolean aVal  );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public UmlVisibilityKind loadVisibility( UmlElementBase anInstance );
    
	//Übersetzung
    public void storeVisibility( UmlElementBase anInstance, UmlVisibilityKind aVal  );
	
	//Übersetzung
    public UmlElementBase loadOwner( UmlElementBase anInstance );
}
