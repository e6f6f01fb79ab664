/*
 * Stores UML elements in a garbage-collectable object pool keyed by their element base, with a
 * second map by GUID for elements that have one. put checks both keys, stores the element in both
 * maps, protects constant elements and notifies the pool's observers with an added hint.
 * removeByKey drops the GUID entry, removes the element from the base pool and sends a removed
 * hint. The pool registers itself as a GC root and reports protectedElements as its root objects.
 * Queries filter the pool's iteration by metaclass and, for model elements, also by a name prefix.
 */
package com.quadetro.aris.common.uml.implementation;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.logic.garbagecollection.AGarbageCollectableObjectPool;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlElementPool;
import com.quadetro.aris.common.uml.metamodel.UmlMessageDispatcher;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.ConstantElementBase;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of <code>UmlElementPool</code> interface.
 * Specialization of class <code>AGarbageCollectableObjectPool</code>.
 */
public class UmlElementPoolImpl extends AGarbageCollectableObjectPool<IUmlElement> implements UmlElementPool, IGCRoot
{
    /** The observer list. */
    private final ObserverList observerList;
    
    /** The map for accessing the elements by guids. */
    private final Map<IGUID, IUmlElement> guidMap;

	/** The protected elements. */
	private final Set<IUmlElement> protectedElements;
    
    /**
     * Filter <code>ObjectFilter</code> for element pools.
     */
    private static class ElementFilter implements ObjectFilter
    {
    	/** The list of accepted element classes. */
    	private List<UmlMetaclass> elementClasses;
    	
		/**
		 * Constructor
		 * 
		 * @param mc The accepted element class
		 */
		public ElementFilter(UmlMetaclass mc)
	    {
	    	// Capacity 1 because this constructor stores exactly one class.
	    	elementClasses = new ArrayList<UmlMetaclass>(1);
	    	elementClasses.add(mc);
		}

		/**
		 * Constructor
		 * 
		 * @param mcs A list of accepted element classes
		 */
		public ElementFilter(List<UmlMetaclass> mcs)
	    {
	    	// Copies the list, so later changes by the caller do not affect the filter. A null
	    	// list throws NullPointerException here.
	    	elementClasses = new ArrayList<UmlMetaclass>(mcs);
		}

		/**
         * @see com.quadetro.utils.iterators.ObjectFilter#canUseObject(java.lang.Object)
         */
        public boolean canUseObject(Object object)
        {
        	// An empty class list accepts nothing, so queries with an empty list return an empty
        	// result.
        	if(elementClasses.isEmpty())
        		return false;
        	
        	for (UmlMetaclass umlMetaclass : elementClasses)
			{
				// The cast assumes the pool yields only IUmlElement objects. The first metaclass
				// that accepts the element ends the search.
				if(umlMetaclass.isAssignableFrom((IUmlElement)object))
	        		return true;
			}
            return false;
        }
    }

    /**
     * Filter <code>ObjectFilter</code> for element pools.
     */
    private static class ModelElementFilter extends ElementFilter
    {
    	/** The required element name prefix. */
    	String prefix;

    	/** The flag for case-insensitive name comparison. */
    	boolean compareCaseInsensitive;
    	
		/**
		 * Constructor
		 * 
		 * @param elementClasses the accepted element classes
		 * 
		 * @param nameFilterString the element name prefix
		 * @param compareCaseInsensitive the flag for case-insensitive name comparison
		 */
        public ModelElementFilter(List<UmlMetaclass> elementClasses, String nameFilterString, boolean compareCaseInsensitive)
        {
        	super(elementClasses);
			this.prefix = nameFilterString;
        	this.compareCaseInsensitive = compareCaseInsensitive;
    	}
        
		/**
         * @see com.quadetro.utils.iterators.ObjectFilter#canUseObject(java.lang.Object)
         */
        public boolean canUseObject(Object object)
        {
            // Non-model elements are rejected before the name is read.
            if(!(object instanceof IUmlModelElement))
            	return false;
            
            if(compareCaseInsensitive)
			{
	            // Both sides are lower-cased with the default locale. For example, prefix "cl"
	            // matches "Class" here but not in the case-sensitive branch. An empty prefix
	            // matches every name, and a null name or prefix throws NullPointerException.
	            if(!((IUmlModelElement)object).getName().toLowerCase().startsWith(prefix.toLowerCase()))
	            	return false;
			}
			else
			{
	            if(!((IUmlModelElement)object).getName().startsWith(prefix))
	            	return false;
			}
			
            // The name check runs first and the superclass metaclass check runs last.
            return super.canUseObject(object); //check element classes
        }
    }
    
    public UmlElementPoolImpl(UmlMessageDispatcher messageDispatcher)
    {
        //constructor call of base class
        super(1000);
        //set message dispatcher
        observerList = new ObserverList(messageDispatcher);
        //initialize the guid map
        guidMap = new HashMap<IGUID, IUmlElement>();
        protectedElements = new HashSet<IUmlElement>();
        
        // Makes getGCRootObjects the source of this pool's protected roots.
        addGCRoot(this);
    }

    /**
     * @see UmlElementPool#containsElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public final boolean containsElement(UmlElementBase elementBase)
    {
        // Looks the element up by its element base in the inherited pool, not in guidMap.
        return containsKey(elementBase);
    }

    /**
     * @see UmlElementPool#getElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public final IUmlElement getElement(UmlElementBase elementBase)
    {
        return getByKey(elementBase);
    }

    /**
     * @see UmlElementPool#containsElement(com.quadetro.aris.common.datatypes.IGUID)
     */
    public boolean containsElement(IGUID guid)
    {
        // Finds only elements whose base had a non-null GUID when they were put.
        return guidMap.containsKey(guid);
    }

    /**
     * @see UmlElementPool#getElement(com.quadetro.aris.common.datatypes.IGUID)
     */
    public IUmlElement getElement(IGUID guid)
    {
        return guidMap.get(guid);
    }

    /**
     * Adds an object identified by its unique key to the pool.
     * @param element the element to add
     */
    public final void addElement(IUmlElement element)
    {
		put(element);
    }

    /**
	 * Adds an element to the pool; asserts that no element with the same
	 * element base or GUID is already contained.
	 * 
	 * @param element the element to add
	 */
	public final void put(IUmlElement element)
    {
		Assertions.assertState(!containsElement(element.getElementBase()), "There is already an element with the same element base in the pool!");
		if(element.getElementBase().getGUID() != null)
			Assertions.assertState(!containsElement(element.getElementBase().getGUID()), "There is already an element with the same GUID in the pool!");
        // Both maps hold the element before observers are notified, so an observer can already
        // look it up by base or GUID.
        super.put(element);
		if(element.getElementBase().getGUID() != null)
			guidMap.put(element.getElementBase().getGUID(), element);

		// Constant elements stay in the GC root set until allowGarbageCollection removes them.
		if(element.getElementBase() instanceof ConstantElementBase)
        {
            protectFromGarbageCollection(element);
        }
        
        // notify observers of the element       
        observerList.notifyObservers(createAddedHint(element));
    }

    /**
     * Each call builds a new hint object, so ObserverList's same-hint check never suppresses these
     * notifications. New elements get the NewElementAddedHint subtype.
     */
    private ElementAddedHint createAddedHint(IUmlElement element)
	{
    	if(element.isNewElement())
    	{
    		return new NewElementAddedHint(element);
    	}
    	
		return new ElementAddedHint(element);
	}

	/**
     * @see UmlElementPool#getElements()
     */
    public final List<IUmlElement> getElements()
    {
        // An empty pool yields an immutable shared empty list. Otherwise a new presized list is
        // returned, so callers can modify the result only when it is non-empty.
        if(getSize() == 0)
			return Collections.emptyList();
        
		List<IUmlElement> retVal = new ArrayList<IUmlElement>(getSize());
		for (IUmlElement element : this)
		{
			retVal.add(element);
		}
		return retVal;
    }
    
    /**
     * @see UmlElementPool#getElements(UmlMetaclass)
     */
    public final List<IUmlElement> getElements(UmlMetaclass elementClass)
    {
        // Checking hasNext first lets a query with no matches return the immutable empty list
        // without allocating.
        Iterator elementIterator = Iterators.createFilterIterator(this.iterator(), new ElementFilter(elementClass));
        if(!elementIterator.hasNext())
            return Collections.emptyList();
        
        List<IUmlElement> retVal = new ArrayList<IUmlElement>();
        while (elementIterator.hasNext())
        {
            retVal.add((IUmlElement)elementIterator.next());
        }
        return retVal;
    }
    
    /**
     * @see UmlElementPool#getElements(java.util.List, java.lang.String)
     */
    public List<IUmlElement> getElements(List<UmlMetaclass> elementClasses, String elementNameFilterString)
    {
        // Case-sensitive name-prefix match restricted to the given metaclasses. Elements that are
        // not model elements are excluded.
        Iterator elementIterator = Iterators.createFilterIterator(this.iterator(), new ModelElementFilter(elementClasses, elementNameFilterString, false));
        if(!elementIterator.hasNext())
            return Collections.emptyList();
        
        List<IUmlElement> retVal = new ArrayList<IUmlElement>();
        while (elementIterator.hasNext())
        {
            retVal.add((IUmlElement)elementIterator.next());
        }
        return retVal;
    }
    
    /**
     * @see UmlElementPool#getElementsIgnoreCase(java.util.List, java.lang.String)
     */
    public List<IUmlElement> getElementsIgnoreCase(List<UmlMetaclass> elementClasses, String elementNameFilterString)
    {
        // Same as the case-sensitive query, but compares lower-cased names.
        Iterator elementIterator = Iterators.createFilterIterator(this.iterator(), new ModelElementFilter(elementClasses, elementNameFilterString, true));
        if(!elementIterator.hasNext())
            return Collections.emptyList();
        
        List<IUmlElement> retVal = new ArrayList<IUmlElement>();
        while (elementIterator.hasNext())
        {
            retVal.add((IUmlElement)elementIterator.next());
        }
        return retVal;
    }
    
    /**
 	 * Removes the object with the specified key from the pool.
 	 * @param key the element base object
 	 */
	public final void removeByKey(Object key)
    {
        // The key is cast to UmlElementBase, so any other key type throws ClassCastException. An
        // unknown key changes nothing and sends no hint.
        IUmlElement element = getElement((UmlElementBase)key);
        if(element != null)
        {
            // The GUID entry is removed first, while the element can still be read from the base
            // pool.
            if(element.getElementBase().getGUID() != null)
                guidMap.remove(element.getElementBase().getGUID());
            
    	    // call base class remove
    	    super.removeByKey(key);
    	    
            // notify observers of the element
            observerList.notifyObservers(new ElementRemovedHint(element));
        }
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.Observable#attachObserver(com.quadetro.aris.common.uml.metamodel.Observing)
     */
    public final void attachObserver(Observing observer)
    {
    	// Observers of the pool itself get added and removed hints. They do not hear changes
    	// inside individual elements.
    	observerList.attachObserver(observer);
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.Observable#detachObserver(com.quadetro.aris.common.uml.metamodel.Observing)
     */
    public final void detachObserver(Observing observer)
    {
    	observerList.detachObserver(observer);
    }
    
    /**
     * @see UmlElementPool#attachObserverToElements(Observing, UmlMetaclass)
     */
    public final void attachObserverToElements(Observing observer, UmlMetaclass elementClass)
    {
        // Attaches only to elements matching the metaclass at the time of the call. Elements added
        // later are not attached.
        List<IUmlElement> elements = getElements(elementClass);
        for (IUmlElement umlElement : elements)
        {
            umlElement.attachObserver(observer);
        }
    }
    
    /**
     * @see UmlElementPool#detachObserverFromElements(Observing, UmlMetaclass)
     */
    public final void detachObserverFromElements(Observing observer, UmlMetaclass elementClass)
    {
        // Detaches only from elements currently in the pool that match the metaclass.
        List<IUmlElement> elements = getElements(elementClass);
        for (IUmlElement umlElement : elements)
        {
            umlElement.detachObserver(observer);
        }
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.UmlElementPool#protectFromGarbageCollection(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement)
     */
    public void protectFromGarbageCollection(IUmlElement umlElement)
    {
        // Null is ignored. Because the collection is a set, protecting an element twice needs only
        // one allowGarbageCollection call to undo.
        if (umlElement != null)
        {
            protectedElements.add(umlElement);
        }
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.UmlElementPool#allowGarbageCollection(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement)
     */
    public void allowGarbageCollection(IUmlElement umlElement)
    {
        if (umlElement != null)
        {
            protectedElements.remove(umlElement);
        }
    }
    
    /**
     * @see com.quadetro.aris.common.logic.garbagecollection.IGCRoot#getGCRootObjects()
     */
    public IGarbageCollectableObject[] getGCRootObjects()
    {
        // Returns a new array snapshot, so later changes to protectedElements do not alter an
        // array already handed out.
        return protectedElements.toArray(new IGarbageCollectableObject[protectedElements.size()]);
    }
}
