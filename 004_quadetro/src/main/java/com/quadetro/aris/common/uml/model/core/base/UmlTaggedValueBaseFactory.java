package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.List;

/**
 * Tagged-value accessors. storeDataValues takes a raw List, so the compiler does not check its
 * element types. Data values are replaced as a whole list, while reference values are added or
 * removed one at a time. The owner can only be read.
 */
public interface UmlTaggedValueBaseFactory extends UmlModelElementBaseFactory{

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public UmlElementBase loadTagDefinition( UmlElementBase anInstance);
	
	//Übersetzung
	public void storeTagDefinition( UmlElementBase anInstance, UmlElementBase aVal  );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	// und auch entsprechendes Verhalten beim logischen Fixen für dataValues und tagDefinition
	public List<Object> loadDataValues( UmlElementBase anInstance);
    
	//Übersetzung
	public void storeDataValues( UmlElementBase anInstance, List aVal  );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public List<UmlElementBase> loadReferenceValues( UmlElementBase anInstance);
	
	//Übersetzung
	public void addReferenceValue( UmlElementBase anInstance, UmlElementBase aVal  );
	
	//Übersetzung
	public void removeReferenceValue( UmlElementBase anInstance, UmlElementBase aVal );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public UmlElementBase loadOwner( UmlElementBase anInstance);

}
