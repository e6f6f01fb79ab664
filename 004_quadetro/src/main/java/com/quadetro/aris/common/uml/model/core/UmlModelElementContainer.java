package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Members are held by GUID and resolved through the owner's element pool, which loads them on
 * demand. Members that were deleted but can be undeleted are kept in deletedElements, so an
 * undelete can put them back.
 */
public final class UmlModelElementContainer<T extends IUmlModelElement> extends UmlElementContainer<T>
{
    private List<IGUID> elements;
    private List<IGUID> deletedElements;


    /**
     * Creates a basic container which only listens to the events
     * {@link UpdateHint#ADDED_ELEMENT}
     * and {@link UpdateHint#REMOVED_ELEMENT}.
     */
    public UmlModelElementContainer(UmlElement owner, Class<? extends UpdateHint> addedHint, Class<? extends UpdateHint> removedHint)
    {
        this(owner, addedHint, removedHint, null);
    }


    /**
     * Creates a container which listens to the events {@link UpdateHint#ADDED_ELEMENT},
     * {@link UpdateHint#REMOVED_ELEMENT} and {@link UpdateHint#ELEMENT_POSITION_CHANGED}.
     * The function {@link UmlElementContainer#setPosition(IUmlElement, int)} can only
     * be called if the position changed hint is not null.
     */
    public UmlModelElementContainer(UmlElement owner, Class<? extends UpdateHint> addedHint, Class<? extends UpdateHint> removedHint, Class<? extends UpdateHint> positionChangedHint)
    {
        super(owner, addedHint, removedHint, positionChangedHint);
        
        // optimize memory
        this.elements = Collections.EMPTY_LIST;
        // insertElements, insertElement and delete replace this shared empty list with an
        // ArrayList before the first add, because the shared list rejects modification.
        this.deletedElements = Collections.EMPTY_LIST;
    }

    
    /**
     * Returns the number of elements within the container.
     * 
     * @return the container's size (not including deleted elements)
     */
    public final int getElementCount()
    {
        return this.elements.size();
    }


    /**
     * Returns if the container is empty.
     * 
     * @return true if the container has no elements (not including deleted elements)
     */
    public final boolean isEmpty()
    {
        return this.elements.isEmpty();
    }


    /**
     * Returns the element at the given position.<br>
     * If the element could not be loaded, null is returned instead.
     * Deleted elements are not returned by this method.
     * 
     * @param index  zero based index of the element
     */
    @SuppressWarnings("unchecked")
    public final T getElementAt(int index)
    {
        // The index counts GUIDs, not loaded elements, so the result is null for a GUID that
        // cannot be loaded. Indices can therefore differ from positions in getElementList.
        return getElement(this.elements.get(index));
    }


    /**
     * Returns if the container contains the given element.
     * Deleted elements are not taken into account.
     * 
     * @param element  the element to check
     * @return true if {@link #getPosition(IUmlElement)} would be > -1
     */
    public final boolean containsElement(T element)
    {
        return this.elements.contains(element.getGUID());
    }


    /**
     * Returns the position of an element within the container.
     * Deleted elements are not taken into account.
     * 
     * @param element  the element to check
     * @return the zero based position of the element, or -1 if the
     *  element is not contained in this container
     */
    public final int getPosition(T element)
    {
    	int position = this.elements.indexOf(element.getGUID());
        return (position >= 0) ? position : -1;
    }


    /**
     * Returns all elements within the container in a newly created list.
     * Elements that could not be loaded are skipped.
     * Deleted elements are not contained in the returned list.
     * 
     * @return new list
     */
    public final List<T> getElementList()
    {
        // An empty container returns the shared immutable empty list rather than a new one, so
        // callers must not add to the result.
        if (this.elements.isEmpty())
        	return Collections.emptyList();
        
        List<T> list = new ArrayList<T>(this.elements.size());
        for (IGUID g : this.elements)
        {
            // The first miss loads every missing member in one batch, and later lookups then find
            // them in the pool.
            if (getElement(g) != null)
                list.add(getElement(g));
        }
        
        return list;
    }


    /**
     * Inserts elements into the container.
     * No event {@link UpdateHint#ADDED_ELEMENT} is sent for the
     * inserted elements.
     * 
     * @param elements  new elements to insert.
     * @throws IllegalArgumentException if one of the elements has already
     *  been deleted
     */
    @SuppressWarnings("unchecked")
    public final void insertElements(List<T> elements)
    {
        if (elements.isEmpty())
            return;
        
        // Presizes the list for the whole batch when the container starts out empty.
        if (this.elements.isEmpty())
            this.elements = new ArrayList<IGUID>(elements.size());
        
        for (T elem : elements)
            insertElement(elem, false);
    }

    
    /**
     * Inserts one element into the container and,
     * if not already present, attaches the container
     * to this element. The new element is added at the end of the list.<br>
     * This event sends an {@link UpdateHint#ADDED_ELEMENT} if it
     * really was inserted.
     * 
     * @param element  new element to insert.
     * @throws IllegalArgumentException if the element has already
     *  been deleted
     */
    public final void insertElement(T element)
    {
        insertElement(element, true);
    }

    
    /**
     * Inserts one element into the container.
     * If element not already present attaches the container
     * to this element. The new element is added at the end of the list.
     * 
     * @param element  new element to insert.
     * @param sendAddedHint if true an {@link UpdateHint#ADDED_ELEMENT}
     *  is sent (if the element really was inserted).
     * @throws IllegalArgumentException if the element has already
     *  been deleted
     */
    public final void insertElement(T element, boolean sendAddedHint)
    {
        // if the element has been deleted then never insert it!
    	Assertions.assertArgument(!element.isDeleted(), "The element must not be deleted!");
    	
        // The empty list may be the shared immutable one, so a new list is created first. A
        // duplicate GUID is ignored, with no observer attached and no hint sent.
        if (this.elements.isEmpty())
            this.elements = new ArrayList<IGUID>(2);
        else if (this.elements.contains(element.getGUID()))
            return;
        
        this.elements.add(element.getGUID());
        // The container observes each member so it receives that member's delete and undelete
        // events.
        element.attachObserver(this);
        
        // Re-inserting a GUID that was pending undelete drops it from deletedElements, so a later
        // undelete cannot add it a second time.
        if (this.deletedElements.contains(element.getGUID()))
            this.deletedElements.remove(element.getGUID());
        
        if (sendAddedHint)
            sendInsertedHint(element);
    }


    /**
     * Sets the position of the element to newPosition.<br>
     * This event sends an {@link UpdateHint#ELEMENT_POSITION_CHANGED}
     * if and only if the element previously was contained in the list AND
     * its new position is different from the old position.<br>
     * This event may only be used if the container has its
     * position changed hint != null.
     * 
     * @param element
     * @param newPosition
     */
    public final void setPosition(T element, int newPosition)
    {
        if (!this.elements.contains((element.getGUID())))
            return;
        
        int oldPosition = getPosition(element);
        if (oldPosition == newPosition)
            return;
        
        // remove(int) removes by index here. newPosition indexes the list after removal: moving a
        // from 0 to 2 in [a,b,c] gives [b,c,a]. A newPosition beyond the shortened size throws
        // IndexOutOfBoundsException.
        this.elements.remove(oldPosition);
        this.elements.add(newPosition, element.getGUID());
        
        sendPositionChangedHint(element);
    }

    
    /**
     * Removes one element from the container and,
     * if present, detaches the container
     * from this element. <br>
     * This event sends an {@link UpdateHint#REMOVED_ELEMENT} if and only
     * if the element was present.
     * 
     * @param element  the element to remove
     */
    public final void removeElement(T element)
    {
        if (!this.elements.contains(element.getGUID()))
            return;
        
        this.elements.remove(element.getGUID());
        element.detachObserver(this);
        
        sendRemovedHint(element);
    }


    /**
     * Removes all elements from the container (not including deleted ones).
     * Detaches the container from these elements.
     */
    public final void removeAll()
    {
        if (this.elements.isEmpty())
            return;
        
        detachObserverFromElements();
        // Entries in deletedElements stay, and no removed hints are sent.
        this.elements.clear();
    }
    
    
    /**
     * Applies the given comparator to the elements contained in this
     * container, thus changing the order of the elements in the
     * container.
     */
    public final void sort(Comparator<T> comparator)
    {
    	Assertions.assertNotNull(comparator, "The argument 'comparator' must not be null!");
        if (this.elements.isEmpty())
            return;
        
        // Every comparison resolves both GUIDs, which may load elements. A GUID that cannot be
        // loaded reaches the comparator as null.
        Collections.sort(this.elements, new GUIDComparator(comparator));
	}
 
    
    /**
     * Reacts to a member's deletion. An undeletable member moves to deletedElements and stays
     * observed; any other member is dropped and detached.
     */
    protected void delete(T element)
    {
        IGUID guid = element.getGUID();
        if (this.elements.contains(guid))
        {
            // remove but do NOT detach container from the element,
            // so it can be undeleted.
            this.elements.remove(guid);
            if (element.canUndelete())
            {
                // the element can be undeleted, so there might be
                // some future event ''undelete''.
	            if (this.deletedElements.isEmpty())
	                this.deletedElements = new ArrayList<IGUID>(2);
	            this.deletedElements.add(guid);
            }
            else
            {
                // the element cannot be undeleted, so it might be
                // deleted at any time (without a unique event).
                element.detachObserver(this);
            }
            
            sendRemovedHint(element);
        }
        else if (this.deletedElements.contains(guid) && !element.canUndelete())
        {
            // the element cannot be undeleted, so it is definitely gone.
            // remove and detach
            this.deletedElements.remove(guid);
            element.detachObserver(this);
        }
    }


    /**
     * Only GUIDs recorded by delete are restored. The original position is not kept.
     */
    protected void undelete(T element)
    {
        IGUID guid = element.getGUID();
        if (!this.deletedElements.contains(guid))
            return;
        
        // re-insert this element at the end of the container
        this.elements.add(guid);
        this.deletedElements.remove(guid);
        
        // The restored member is announced with the same hint as a new insertion.
        sendInsertedHint(element);
    }


    protected void detachObserverFromElements()
    {
        for (IGUID guid : this.elements)
        {
            // do not create elements!
            if (this.owner.getElementPool().containsElement(guid))
                this.owner.getElementPool().getElement(guid).detachObserver(this);
        }
    }
    
    
    @SuppressWarnings("unchecked")
	private T getElement(IGUID guid)
    {
        // first: try pool
        IUmlModelElement result = (IUmlModelElement) this.owner.getElementPool().getElement(guid);
        if (result != null)
            return (T) result;
        
        // second: load all missing elements
        loadMissingModelElements();
        
        // third: try pool again
        result = (IUmlModelElement) this.owner.getElementPool().getElement(guid);
        
        return (T) result;
    }
    
    
    private void loadMissingModelElements()
    {
        if (this.elements.isEmpty())
            return;
        
        List<IGUID> missingElements = new ArrayList<IGUID>();
        for (IGUID guid : this.elements)
        {
            if (!this.owner.getElementPool().containsElement(guid))
                missingElements.add(guid);
        }
        // Loads all missing GUIDs in one call instead of one call per element.
        this.owner.getElementFactory().loadModelElements(missingElements);
        // Only elements freshly loaded from the store are attached here; elements found in the
        // pool were attached when they were inserted.
        for (IGUID guid : missingElements)
        {
            if (this.owner.getElementPool().containsElement(guid))
                this.owner.getElementPool().getElement(guid).attachObserver(this);
        }
    }

    

    /**
     * Adapts an element comparator so it can sort the GUID list.
     */
    private class GUIDComparator implements Comparator<IGUID>
    {
		private Comparator<T> modelElementComparator;

		public GUIDComparator(Comparator<T> modelElementComparator)
		{
			this.modelElementComparator = modelElementComparator;
		}

		public int compare(IGUID g1, IGUID g2)
		{
			T e1 = getElement(g1);
			T e2 = getElement(g2);
			return modelElementComparator.compare(e1, e2);
		}
	}
}
