package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;

/**
 * Parameter accessors. This extends the model-element factory directly, not the feature factory,
 * so it declares its own multiplicity, type and loadOwner. The owner can only be read.
 */
public interface UmlParameterBaseFactory extends UmlModelElementBaseFactory {

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public UmlParameterDirectionKind loadDirection(UmlElementBase anInstance);

	//Übersetzung
	public void storeDirection(UmlElementBase anInstance, UmlParameterDirectionKind aVal);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public UmlMultiplicity loadMultiplicity( UmlElementBase anInstance );
    
	//Übersetzung
	public  void storeMultiplicity( UmlElementBase anInstance, UmlMultiplicity aVal  );
	
	//Übersetzung
	// Sollte bei einer Inkonsistenz der beiden Referenzen keine Exception werfen, sondern recovern
    public UmlElementBase loadType( UmlElementBase anInstance );
    
	//Übersetzung
  	// Sollte bei einer Inkonsistenz der beiden Referenzen keine Exception werfen, sondern recovern
	public void storeType( UmlElementBase anInstance, UmlElementBase aVal );
	
	//Übersetzung
    public UmlExpression loadDefaultValue( UmlElementBase anInstance );
    
	//Übersetzung
    public void storeDefaultValue( UmlElementBase anInstance, UmlExpression aVal  );
	
	//Übersetzung
    public UmlElementBase loadOwner( UmlElementBase anInstance );

}
