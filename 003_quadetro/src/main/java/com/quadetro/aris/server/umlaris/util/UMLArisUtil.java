/*
 * Converts between ARIS object model objects and UML metamodel elements. In the load direction, a
 * raw IArisObject is wrapped by ArisItemFactory, turned into an ArisElementBase and handed to the
 * session's element factory. In the reverse direction, an element's element base is cast to
 * ArisElementBase and unwrapped down to the ARIS object or its OID. The delete helpers extend the
 * given elements with their dependent elements from UmlCommonUtilities, gather them in a set, and
 * delete each resulting ARIS object. The reverse casts only succeed for elements whose base came
 * from ArisElementBase.
 */
package com.quadetro.aris.server.umlaris.util;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.umlaris.arisom.ArisItem;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisObjDef;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UMLArisUtil {
    public static IUmlElement loadUmlModelElement(ArisOmEnvironment environment, UmlRuntimeEnvironment session,
            IArisObject iObject) {
        IArisItem arisItem = ArisItemFactory.create(iObject, environment);
        // The cast assumes the factory returned a definition, and any other item kind throws
        // ClassCastException.
        IArisDefinition arisDefinition = (IArisDefinition) arisItem;

        ArisElementBase elemBase = ArisElementBase.create(arisDefinition, environment);
        // The loaded element is cast to IUmlModelElement, so the element factory must return a
        // model element for a definition.
        return (IUmlModelElement) session.getElementFactory().loadElement(elemBase);
    }

    public static List<? extends IUmlElement> loadUmlModelElements(ArisOmEnvironment environment,
            UmlRuntimeEnvironment session, List<? extends IArisObject> iObjects) {

        // The list is turned into an array so that the array overload of ArisItemFactory.create
        // can be used, and its result is cast to a list of items.
        IArisObject[] arisObjects = iObjects.toArray(new IArisObject[0]);
        // convert AAtomicItems to aris items
        List<IArisItem> arisItems = (List<IArisItem>) ArisItemFactory.create(arisObjects, environment);
        // One element base is built per item, in list order, and the whole list is loaded in a
        // single factory call.
        List<com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase> elemBaseList = new ArrayList<com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase>();
        for (Iterator<IArisItem> iter = arisItems.iterator(); iter.hasNext();) {
            IArisItem arisItem = iter.next();
            ArisElementBase elemBase = ArisElementBase.create(arisItem, environment);
            elemBaseList.add(elemBase);
        }
        return session.getElementFactory().loadElements(elemBaseList);
    }

    /**
     * Creates a list of oids out of the uml elements.
     * 
     * @param elements must not be null
     */
    public static List<IOID> getOIDsFromUMLElements(List<? extends IUmlElement> elements) {
        // The OIDs are kept in input order and duplicates are kept, unlike
        // getArisObjectFromUMLElements, which collects into a set.
        List<IOID> result = new ArrayList<IOID>();
        Iterator<? extends IUmlElement> elementIterator = elements.iterator();
        while (elementIterator.hasNext()) {
            IUmlElement elem = (IUmlElement) elementIterator.next();

            // The cast requires an ArisElementBase and throws ClassCastException for any other
            // element base.
            ArisElementBase elementBase = (ArisElementBase) elem.getElementBase();
            result.add(elementBase.getArisItem().getArisOID());
        }
        return result;
    }

    /**
     * This method returns the corresponding aris object from a umlobject.
     * The returned object is a {@link com.quadetro.aris.server.arisom.base.IArisObject}
     * 
     * @param umlElement the uml element
     */
    public static IArisObject getArisObjectFromUMLElement(IUmlElement umlElement) {
        ArisElementBase arisElementBase = (ArisElementBase) umlElement.getElementBase();
        ArisItem arisObject = (ArisItem) arisElementBase.getArisItem();
        return arisObject.getArisObject();
    }

    /**
     * @param umlElements must not be null
     */
    public static Collection<? extends IArisObject> getArisObjectFromUMLElements(
            Collection<? extends IUmlElement> umlElements) {
        // The set collapses elements that map to the same ARIS object and gives no order.
        Set<IArisObject> result = new HashSet<IArisObject>();
        Iterator<? extends IUmlElement> elementIterator = umlElements.iterator();
        while (elementIterator.hasNext()) {
            IUmlElement elem = (IUmlElement) elementIterator.next();
            result.add(getArisObjectFromUMLElement(elem));
        }
        return result;
    }

    /**
     * Returns the aris objects of the given uml elements and of their dependent elements.
     */
    public static Collection<? extends IArisObject> getArisObjectsFromUMLElementsWithDependentElements(
            Collection<? extends IUmlModelElement> umlModelElements) {
        // Elements are collected in a set first, so an element that is also a dependent of another
        // is converted only once. A null dependent list counts as none.
        Set<IUmlModelElement> umlElements = new HashSet<IUmlModelElement>();
        Iterator<? extends IUmlModelElement> elementIterator = umlModelElements.iterator();
        while (elementIterator.hasNext()) {
            IUmlModelElement umlModelElement = (IUmlModelElement) elementIterator.next();
            umlElements.add(umlModelElement);
            List<IUmlModelElement> dependentElements = UmlCommonUtilities.getDependentElements(umlModelElement);
            if (dependentElements != null) {
                umlElements.addAll(dependentElements);
            }
        }
        return getArisObjectFromUMLElements(umlElements);
    }

    /**
     * Deletes the aris objects of the element and of its dependent elements.
     */
    public void deleteUMLObjectWithArisObject(IUmlModelElement elemToDelete) throws AAOMException {
        // The set ensures that an element which is also its own dependent is deleted only once.
        Set<IUmlModelElement> objsToDelete = new HashSet<IUmlModelElement>();

        // add the object to delete
        objsToDelete.add(elemToDelete);

        // include dependent elements
        List<IUmlModelElement> dependentElements = UmlCommonUtilities.getDependentElements(elemToDelete);
        if (dependentElements != null) {
            objsToDelete.addAll(dependentElements);
        }

        Collection<? extends IArisObject> arisObjs = getArisObjectFromUMLElements(objsToDelete);
        for (Iterator iterator = arisObjs.iterator(); iterator.hasNext();) {
            IArisObject arisObject = (IArisObject) iterator.next();
            // The first AAOMException from delete goes to the caller and leaves the remaining
            // objects undeleted. Because the iteration order of the set is not fixed, which
            // objects are already deleted at that point can vary.
            arisObject.delete();
        }
    }

    /**
     * Deletes the aris objects of the elements and of their dependent elements.
     */
    public void deleteUMLObjectsWithArisObjects(Collection<? extends IUmlModelElement> toDelete) throws AAOMException {
        // A single set across all inputs means that dependents shared by several elements are
        // deleted once.
        Set<IUmlModelElement> objsToDelete = new HashSet<IUmlModelElement>();

        // firstly, collect all objects and their dependent elements
        for (Iterator iterator = toDelete.iterator(); iterator.hasNext();) {
            IUmlModelElement elemToDelete = (IUmlModelElement) iterator.next();
            // add the object to delete
            objsToDelete.add(elemToDelete);
            // include dependent elements
            List<IUmlModelElement> dependentElements = UmlCommonUtilities.getDependentElements(elemToDelete);
            if (dependentElements != null) {
                objsToDelete.addAll(dependentElements);
            }

        }

        // Deletion stops at the first AAOMException, as in deleteUMLObjectWithArisObject.
        Collection<? extends IArisObject> arisObjs = getArisObjectFromUMLElements(objsToDelete);
        for (Iterator iterator = arisObjs.iterator(); iterator.hasNext();) {
            IArisObject arisObject = (IArisObject) iterator.next();
            arisObject.delete();
        }

    }

    public static final IObjDef getObjDef(IUmlModelElement modelElement) {
        UmlElementBase elemBase = modelElement.getElementBase();

        // Only UmlObjDef element bases carry an object definition, and any other kind yields null
        // instead of an exception.
        if (!(elemBase instanceof UmlObjDef)) {
            return null;
        }

        // The cast assumes the UmlObjDef holds an ArisObjDef wrapper, which is then unwrapped to
        // the IObjDef.
        ArisObjDef objDef = (ArisObjDef) ((UmlObjDef) elemBase).getObjDef();

        return objDef.getObjDef();
    }

}
