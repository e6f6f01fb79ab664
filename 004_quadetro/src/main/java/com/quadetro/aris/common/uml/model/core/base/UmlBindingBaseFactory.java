package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.List;

/**
 * Template bindings. Arguments are returned as a List rather than an Iterator, so callers can
 * index them. storeArgumentPosition moves one argument to an index, and there is no add or remove
 * here.
 */
public interface UmlBindingBaseFactory extends UmlDependencyBaseFactory {

    //Übersetzung	
    // Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public List<UmlElementBase> loadArguments( UmlElementBase anInstance );

    //Übersetzung	
    // Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
    public void storeArgumentPosition( UmlElementBase anInstance,
    		UmlElementBase anArgument, int position);
}
