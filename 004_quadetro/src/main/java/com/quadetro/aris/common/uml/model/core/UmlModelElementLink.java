/*
 * Holds a single reference to a model element by GUID rather than by object. It resolves that GUID
 * through the owner's element pool and loads the element through the element factory when it is
 * absent. It also remembers the GUIDs of linked elements that were deleted but can be undeleted,
 * so an undelete restores the link and a final deletion detaches the observer.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.List;

public class UmlModelElementLink<T extends IUmlModelElement> extends UmlElementLink<T>
{
    private IGUID relatedElement;
    /**
     * GUIDs of elements this link pointed to when they were deleted and that may still come back
     * through undelete.
     */
    private List<IGUID> deletedElements;
    
    
    public UmlModelElementLink(UmlElement owner, Class hintClass)
    {
        super(owner, hintClass);
        
        this.relatedElement = null;
        this.deletedElements = new ArrayList<IGUID>();
    }
    
    
    public final boolean isNull()
    {
        return (this.relatedElement == null);
    }


    public final T getRelatedElement()
    {
        return getElement(this.relatedElement);
    }


    protected final void setRelatedElementImpl(IUmlModelElement relatedElement)
    {
        if (relatedElement == null)
        {
        	this.relatedElement = null;
        }
        else
        {
        	this.relatedElement = relatedElement.getGUID();
	        // An element that is set again is taken out of the deleted list, since it is once more
	        // the live target of the link.
	        if (this.deletedElements.contains(relatedElement.getGUID()))
	            this.deletedElements.remove(relatedElement.getGUID());
        }
    }
    
    
    protected void delete(IUmlModelElement element)
    {
        if (this.relatedElement != null && this.relatedElement.equals(element.getGUID()))
        {
            // this link just went to limbo
            this.relatedElement = null;
            // An undeletable element keeps this link attached as observer so that a later undelete
            // can reach it; otherwise the observer is detached at once.
            if (element.canUndelete())
                this.deletedElements.add(element.getGUID());
            else
                element.detachObserver(this);
            sendChangedHint();
        }
        else if (this.deletedElements.contains(element.getGUID()) && !element.canUndelete())
        {
            // the element cannot be undeleted, so it is definitely gone.
            // remove and detach
            this.deletedElements.remove(element.getGUID());
            element.detachObserver(this);
        }
    }


    protected void undelete(IUmlModelElement element)
    {
        if (!this.deletedElements.contains(element.getGUID()))
            return;
        
        // Undelete makes the element the related element again and sends a changed hint.
        this.relatedElement = element.getGUID();
        this.deletedElements.remove(element.getGUID());
        sendChangedHint();
    }


    protected void detachObserverFromLinkedElement()
    {
    	// do not create elements here!
        if (this.relatedElement != null &&
        	getOwner().getElementPool().containsElement(this.relatedElement))
        	getOwner().getElementPool().getElement(this.relatedElement).detachObserver(this);
    }
    
    
    @SuppressWarnings("unchecked")
    private T getElement(IGUID guid)
    {
    	// A null GUID means the link is empty and yields null without touching the pool.
    	if (guid == null)
    		return null;
    	
        // first: try pool
        IUmlModelElement result = (IUmlModelElement) getOwner().getElementPool().getElement(guid);
        if (result != null)
        	return (T) result;
        
        // second: load element
        result = getOwner().getElementFactory().loadModelElement(guid);
        // Only elements loaded here get this link attached as observer; elements already in the
        // pool are returned as they are.
        if (result != null)
        	result.attachObserver(this);
        
        return (T) result;
    }
}
