package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.util.Iterator;
import java.util.Set;

/**
 * Loads the data to export as UML elements.
 * 
 */
public interface IDataLoader
{
    /**
     * Get the model related to the given OID as UML diagram.
     * 
     * @param aModelOID The model OID
     * 
     */
    public IUmlDiagram getModelAsUmlDiagram(IOID aModelOID);
    
    /**
     * Get the object related to the given OID as UML package.
     * 
     * @param anObjectOID The object OID
     * 
     */
    public IUmlPackage getObjectAsUmlPackage(IOID anObjectOID);
    
    /**
     * Returns the UML elements for the ids of the given iterator.
     * 
     * @param anIditerator iterator over the ids
     * 
     * @return a set of UML elements
     */
    public Set getIdRefsAsUmlElements(Iterator anIditerator);
    
    
}
