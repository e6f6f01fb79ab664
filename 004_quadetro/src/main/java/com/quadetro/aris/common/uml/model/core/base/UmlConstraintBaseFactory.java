/*
 * Declares a constraint's body as an expression that can be read and stored, and exposes its
 * constrained elements for reading only, with no add or remove method.
 */
package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

import java.util.Iterator;

public interface UmlConstraintBaseFactory extends UmlModelElementBaseFactory {

	//Übersetzung
    public UmlExpression loadBody( UmlElementBase anInstance );
	
	//Übersetzung
    public void storeBody( UmlElementBase anInstance, UmlExpression aVal  );
	
	//Übersetzung
	public  Iterator<UmlElementBase> loadConstrainedElements(UmlElementBase anInstance );
}
