/*
 * Builds a new edge presentation element from a model element, a source and a target presentation
 * element, and an iterator of inflexion points. The constructor takes the diagram from the source
 * and asserts that the target is in the same diagram and that no argument is null. The two
 * overridden hooks first record the source and target bases in the edge base factory, then give
 * the new element its in-memory source, target and points and register it with both ends.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory;
import com.quadetro.utils.Assertions;

import java.util.Iterator;

/**
 * A class used to create edge UML presentation elements.
 */

public class UmlEdgePresentationElementCreator extends UmlPresentationElementCreator {

    private IUmlPresentationElement sourcePresentationElement;
    private IUmlPresentationElement targetPresentationElement;
    /**
     * Iterators can be traversed only once, so setInflexionPoints consumes this one during
     * initializeElement.
     */
    private Iterator inflexionPoints;
    
    public UmlEdgePresentationElementCreator(
        IUmlModelElement modelElement, 
        IUmlPresentationElement sourcePresentationElement,
        IUmlPresentationElement targetPresentationElement,
        Iterator inflexionPoints,
        UmlRuntimeEnvironmentImpl env,                                                                            
        SettingsKey defaultDesignKey) {
            
        super(
            modelElement, 
            sourcePresentationElement.getDiagram(), 
            UmlEdgePresentationElement.class,
            env, defaultDesignKey);

        Assertions.assertNotNull(sourcePresentationElement, "Der Parameter 'sourcePresentationElement' darf nicht null sein!");
        Assertions.assertNotNull(targetPresentationElement, "Der Parameter 'targetPresentationElement' darf nicht null sein!");
        // The edge is created in the source's diagram, so the target must be in that same diagram.
        Assertions.assertTrue(sourcePresentationElement.getDiagram() == targetPresentationElement.getDiagram(), 
                      "Quell- und Zielpräsentationselement müssen sich im gleichen Diagramm befinden!!");
        Assertions.assertNotNull(inflexionPoints, "Der Parameter 'inflexionPoints' darf nicht null sein!");

        this.sourcePresentationElement = sourcePresentationElement;
        this.targetPresentationElement = targetPresentationElement;
        this.inflexionPoints = inflexionPoints;
    }
    
    protected void initializeBaseFactory() {
        // Recording both element bases in the base factory is what lets the edge's refresh methods
        // later reload its source and target from storage.
        super.initializeBaseFactory();
        ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).setSourcePresentationElement(sourcePresentationElement.getElementBase());
        ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).setTargetPresentationElement(targetPresentationElement.getElementBase());
    }
    
    protected void initializeElement(IUmlElement element) {
        // The references are set before registering with the ends, because
        // addToSourcePresentationElement and addToTargetPresentationElement do nothing while they
        // are null; setInflexionPoints stores the points and notifies observers.
        super.initializeElement(element);
        ((UmlEdgePresentationElement)element).setSourcePresentationElement(sourcePresentationElement);        
        ((UmlEdgePresentationElement)element).setTargetPresentationElement(targetPresentationElement);
        ((UmlEdgePresentationElement)element).setInflexionPoints(inflexionPoints);
        ((UmlEdgePresentationElement)element).addToSourcePresentationElement();        
        ((UmlEdgePresentationElement)element).addToTargetPresentationElement();
    }
}
