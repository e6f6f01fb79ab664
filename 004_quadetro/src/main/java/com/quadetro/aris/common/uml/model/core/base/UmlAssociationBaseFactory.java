package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;

/**
 * Association accessors. Because this extends the classifier factory, an association also has
 * features, namespace nesting and generalizations. The association kind and the binary flag each
 * have their own load and store methods, so setting one does not imply a value for the other.
 */
public interface UmlAssociationBaseFactory extends UmlClassifierBaseFactory {

    //Übersetzung	
    // Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public UmlAssociationKind loadAssociationType( UmlElementBase anInstance );

    //Übersetzung	
    // Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public void storeAssociationType( UmlElementBase anInstance,
            UmlAssociationKind aVal );

    //Übersetzung	
    // Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public boolean loadIsBinary( UmlElementBase anInstance );

    //Übersetzung	
    // Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public void storeIsBinary( UmlElementBase anInstance, boolean aVal );

}
