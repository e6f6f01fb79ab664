package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;

/**
 * Tag-definition accessors. A reference can be given as an element through the enumeration methods
 * or as an UmlMetaclass through the type methods. loadStereotype has no store, so the owning
 * stereotype is changed only through the stereotype factory's add and remove.
 */
public interface UmlTagDefinitionBaseFactory extends UmlModelElementBaseFactory {

	//Übersetzung
    public UmlTagType loadTagType( UmlElementBase anInstance);
    
	//Übersetzung
    public void storeTagType( UmlElementBase anInstance, UmlTagType aVal  );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public UmlElementBase loadReferenceEnumeration( UmlElementBase anInstance);
    
	//Übersetzung
    public void storeReferenceEnumeration( UmlElementBase anInstance, UmlElementBase aVal  );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public UmlMetaclass loadReferenceType( UmlElementBase anInstance);
    
	//Übersetzung
    public void storeReferenceType( UmlElementBase anInstance, UmlMetaclass aVal  );
	
	//Übersetzung
    // Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public UmlMultiplicity loadMultiplicity( UmlElementBase anInstance);
    
	//Übersetzung
    public void storeMultiplicity( UmlElementBase anInstance, UmlMultiplicity aVal  );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public UmlElementBase loadStereotype( UmlElementBase anInstance);
    
}
