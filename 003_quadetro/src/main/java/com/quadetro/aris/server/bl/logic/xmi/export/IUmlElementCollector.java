/*
 * Gathers UML elements met during the export into separate groups: namespaces, connections,
 * possibly lost objects, grabbed objects, and signals raised in the context of a behavioral
 * feature.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;

/**
 * Collects UML elements encountered during the export.
 *
 */
public interface IUmlElementCollector
{
    public void addNameSpace(IUmlNamespace aUmlNamespace);
    
    /**
     * Pairs with addNameSpace so that callers can test whether a namespace was already collected.
     */
    public boolean containsNamespace(IUmlNamespace aUmlNamespace);
    
    public void addConnection(IUmlElement aCxn);
    
    public void addPotentialLostObject(IUmlElement aUmlElem);
    
    public void addGrabbedObject(IUmlElement anUmlElem);
    
    public void addContextRaisedSignal(IUmlBehavioralFeature aUmlBehFeature, IUmlSignal aSignal);
    
}
