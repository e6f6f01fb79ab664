package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObjectPool;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.List;

/**
 * A UML element pool contains UML elements.
 */
public interface UmlElementPool extends Observable, IGarbageCollectableObjectPool
{
    /** 
     * Checks if an UML element is contained in this pool for a given database element.
     * @param element an database element the corresponding UML element is searched for
     * @return <CODE>true</CODE> if this pool has a UML element for the given database element; otherwise <CODE>false</CODE>
     */
    public boolean containsElement(UmlElementBase element);
    
    /**
     * Returns the UML element from this pool for a given database element.
     * @param element database element the corresponding UML element is returned for
     * @return UML element for the given database element or <CODE>null</CODE>
     */
    public IUmlElement getElement(UmlElementBase element);

    /** 
     * Checks if an UML element is contained in this pool for a given GUID.
     * @param guid a GUID the corresponding UML element is searched for
     * @return <CODE>true</CODE> if this pool has an UML elements for the given GUID; otherwise <CODE>false</CODE>
     */
    public boolean containsElement(IGUID guid);

    /**
     * Returns the UML element from this pool for a given GUID.
     * @param guid GUID the corresponding UML element is returned for
     * @return UML element for the given GUID or <CODE>null</CODE>
     */
    public IUmlElement getElement(IGUID guid);

    /**
     * Adds a UML element to this pool.
     * @param umlElement UML element to be added
     */
    public void addElement(IUmlElement umlElement);
    
    /**
     * @return A list containing the elements contained by this pool.
     */
    public List<IUmlElement> getElements();
    
    /**
     * Returns the elements of the given metaclass.
     * @param metaClass restricts the result
     * @return List of model elements.
     */
    public List<IUmlElement> getElements(UmlMetaclass metaClass);

    /**
     * Returns the contained elements with the given name matching at least one of the 
     * given metaclasses. 
     * @param metaClasses the metaclasses restricting the result
     * @param name the name to match
     * @return The matching elements.
     */
    public List<IUmlElement> getElements(List<UmlMetaclass> metaClasses, String name);

    /**
     * Returns the contained elements with the given name, compared ignoring case, matching at least one of the 
     * given metaclasses. 
     * @param metaClasses the metaclasses restricting the result
     * @param name the name to match ignoring case
     * @return The matching elements.
     */
    public List<IUmlElement> getElementsIgnoreCase(List<UmlMetaclass> metaClasses, String name);

    /**
     * Hint object, which represents a single element of an UML model element pool.
     * @see UmlElementPool 
     */
    public abstract static class ElementHint extends UpdateHint
    {
        /**
         * Constructor with element.
         * @param element information object of this hint
         */
        public ElementHint(IUmlElement element)
        {
            // The wrapped element becomes the hint's information object, which getElement reads
            // back. Every constructor in this hierarchy passes an IUmlElement here, so the cast in
            // getElement relies on that.
            super(element);
        }
        
        /**
         * @return UML model element (= information object), which this hint object wraps.
         */
        public IUmlElement getElement()
        {
            // This cast assumes the information object is still the element given to the
            // constructor. Storing anything other than an IUmlElement there would make this throw
            // ClassCastException.
            return (IUmlElement)getInformationObject();
        }    
    }
    
    /**
     * An object, which represents a new element added to an UML model element pool.
     */
    public static class ElementAddedHint extends ElementHint
    {
        /**
         * Constructor with element.
         * @param newElement information object of this hint; represents the added element
         */
        public ElementAddedHint(IUmlElement newElement)
        {
            // NewElementAddedHint extends this class, so an observer testing "instanceof
            // ElementAddedHint" also receives hints for newly created elements. Observers that
            // only want already existing elements must exclude that subtype.
            super(newElement);
        }        
    }

    /**
     * An object, which represents a new element created in an UML model element pool.
     */
    public static class NewElementAddedHint extends ElementAddedHint
    {
        /**
         * Constructor with element.
         * @param newElement information object of this hint; represents the created element
         */
        public NewElementAddedHint(IUmlElement newElement)
        {
            // Because this is an ElementAddedHint too, handlers that treat created elements
            // differently must test for NewElementAddedHint before ElementAddedHint. Otherwise the
            // more general branch catches it first.
            super(newElement);
        }        
    }

    /**
     * An object, which represents a removed element from an UML model element pool.
     */
    public static class ElementRemovedHint extends ElementHint
    {
        /**
         * Constructor with element.
         * @param removedElement information object of this hint; represents the removed element
         */
        public ElementRemovedHint(IUmlElement removedElement)
        {
            // This hint is a sibling of ElementAddedHint rather than a subtype, so add handlers
            // never match removals. It still carries the removed element, which getElement returns
            // as with the other hints.
            super(removedElement);
        }        
    }
       
    /**
     * Removes an UML element from this pool.
     */
    public void remove(IUmlElement umlElement);
    
    /**
     * Adds an observer to elements contained in this pool restricted by the given metaclass.
     * @param observer an observer
     * @param metaClass restricts the elements
     */
    public void attachObserverToElements(Observing observer, UmlMetaclass metaClass);
    
    /**
     * Removes an observer from elements contained in this pool restricted by the given metaclass.
     * @param observer an observer
     * @param metaClass restricts the elements
     */
    public void detachObserverFromElements(Observing observer, UmlMetaclass metaClass);

    /**
     * Marks the given element, so that it is not removed by the garbage collection.
     */
    public void protectFromGarbageCollection(IUmlElement element);

    /**
     * Marks the given element, so that it may be removed by the garbage collection even if it is contained in the pool.
     * Calling this method is only necessary for elements which have been marked in previous {@link #protectFromGarbageCollection(IUmlElement)}
     * calls.
     */
    public void allowGarbageCollection(IUmlElement element);
}
