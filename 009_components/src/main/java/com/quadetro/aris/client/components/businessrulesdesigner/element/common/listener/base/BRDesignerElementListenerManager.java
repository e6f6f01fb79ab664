/*
 * Registry that groups designer element listeners by listener type and dispatches events to them.
 * Each type maps to an ArrayList created on its first registration. Listeners run in the order
 * they were added, and a type with no list is skipped on notify. Removal works either by whole
 * type or by matching the listened or listening element inside one type's list.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BRDesignerElementListenerManager
{
	/**
	 * A key can map to an empty list after filtered removals; only removeListeners and
	 * removeAllListeners delete keys.
	 */
	private Map<EBRDesignerElementListenerType, List<IBRDesignerElementListener>> mListenersMap;
    
    public BRDesignerElementListenerManager()
    {
        mListenersMap = new HashMap<EBRDesignerElementListenerType, List<IBRDesignerElementListener>>();
    }
    
    public void addListener(IBRDesignerElementListener listerner)
    {
    	// No duplicate check is made, so adding the same listener twice makes it run twice per
    	// event; callers can test isAlreadyRegistered first. The put is repeated even for an
    	// existing list, which only stores the same list again.
    	List<IBRDesignerElementListener> listeners = mListenersMap.get(listerner.getType());
    	if (null == listeners)
    	{
    		listeners = new ArrayList<IBRDesignerElementListener>();
    	}
    	listeners.add(listerner);
    	mListenersMap.put(listerner.getType(), listeners);
    }
    
    /**
     * Matches by equals on both the listened and the listening element, within the given type's
     * list only; the same pair registered under another type is not seen. A type with no list
     * yields false.
     */
    public boolean isAlreadyRegistered(EBRDesignerElementListenerType listenerType, ABRDesignerElement listenedElement, ABRDesignerElement listeningElement)
    {
    	boolean isAlreadyRegistered = false;
    	List<IBRDesignerElementListener> listenBRDElements = mListenersMap.get(listenerType);
    	if (null != listenBRDElements)
    	{
    		for (IBRDesignerElementListener listenBRDElement : listenBRDElements)
    		{
    			if (listenBRDElement.getListenedElement().equals(listenedElement) && listenBRDElement.getListeningElement().equals(listeningElement))
    			{
    				isAlreadyRegistered = true;
    				break; 
    			}
    		}
    	}    	
    	return isAlreadyRegistered;
    }
    
    public void removeListeners(EBRDesignerElementListenerType listenerType)
    {
    	mListenersMap.remove(listenerType);
    }
    
    public void removeListenersByListeningElement(EBRDesignerElementListenerType listenerType, ABRDesignerElement listeningElement)
    {
    	List<IBRDesignerElementListener> listenedElements = mListenersMap.get(listenerType);
    	if (null != listenedElements)
    	{
    		// Matches are gathered first and removed after the loop, because removing from an
    		// ArrayList during a for-each over it throws ConcurrentModificationException.
    		List<IBRDesignerElementListener> itemsToBeRemoved = new ArrayList<IBRDesignerElementListener>();
    		for (IBRDesignerElementListener listenedElement : listenedElements)
    		{
    			ABRDesignerElement listeningBRDElementOfElement = listenedElement.getListeningElement();
    			if (null != listeningBRDElementOfElement && listeningBRDElementOfElement.equals(listeningElement))
    			{
    				itemsToBeRemoved.add(listenedElement);
    			}
    		}
    		for (IBRDesignerElementListener itemToBeRemoved : itemsToBeRemoved)
    		{
    			listenedElements.remove(itemToBeRemoved);
    		}
    	}
    }
    
    public void removeListenersByListenedElement(EBRDesignerElementListenerType listenerType, ABRDesignerElement listenedElement)
    {
    	// Mirrors removeListenersByListeningElement but matches on the listened element; listeners
    	// whose listened element is null are skipped.
    	List<IBRDesignerElementListener> listeningElements = mListenersMap.get(listenerType);
    	if (null != listeningElements)
    	{
    		List<IBRDesignerElementListener> itemsToBeRemoved = new ArrayList<IBRDesignerElementListener>();
    		for (IBRDesignerElementListener listeningElement : listeningElements)
    		{
    			ABRDesignerElement listenedBRDElementOfElement = listeningElement.getListenedElement();
    			if (null != listenedBRDElementOfElement && listenedBRDElementOfElement.equals(listenedElement))
    			{
    				itemsToBeRemoved.add(listeningElement);
    			}
    		}
    		for (IBRDesignerElementListener itemToBeRemoved : itemsToBeRemoved)
    		{
    			listeningElements.remove(itemToBeRemoved);
    		}
    	}
    }
    
    public void removeAllListeners()
    {
    	mListenersMap.clear();
    }
    
    public void notifyListeners(EBRDesignerElementListenerType[] listenerTypes, IBRDesignerElementEvent event)
    {
    	// Types are handled in array order, so for {A, B} every A listener runs before any B
    	// listener; an empty array notifies nobody.
    	for (EBRDesignerElementListenerType listenerType : listenerTypes)
    	{
    		List<IBRDesignerElementListener> listeners = mListenersMap.get(listenerType);
    		if (null != listeners && !listeners.isEmpty()) 
    		{
    			for (IBRDesignerElementListener listener : listeners) 
    			{
    				listener.invoke(event);
    			}
    		}
    	}
    }
    
    public void notifyListeners(EBRDesignerElementListenerType listenerType, IBRDesignerElementEvent event)
    {
    	List<IBRDesignerElementListener> listeners = mListenersMap.get(listenerType);
		if (null != listeners && !listeners.isEmpty()) 
		{
			for (IBRDesignerElementListener listener : listeners) 
			{
				listener.invoke(event);
			}
		}
    }
}
