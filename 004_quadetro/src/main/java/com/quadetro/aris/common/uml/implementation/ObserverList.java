/*
 * Keeps the observers of one observable and passes each update hint to them through a shared
 * message dispatcher. Containers and model element links are placed at the front of the list, so
 * their messages are queued before those of other observers. A hint that is the same object as the
 * previous one is dropped.
 */
package com.quadetro.aris.common.uml.implementation;

import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMessageDispatcher;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.model.core.UmlElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;

import java.util.ArrayList;

final public class ObserverList implements Observable
{
	private UmlMessageDispatcher messageDispatcher;
	
	private ArrayList<Observing> observerList = new ArrayList<Observing>();
	private UpdateHint lastHint = null;
	
	public ObserverList(UmlMessageDispatcher messageDispatcher)
	{
		this.messageDispatcher = messageDispatcher;
	}

	public final void attachObserver(Observing observer)
	{
		if(!observerList.contains(observer))
		{
			// Inserting at index 0 puts the most recently attached container or link ahead of
			// earlier ones.
			if((observer instanceof UmlElementContainer)	||
				(observer instanceof UmlModelElementLink))
				observerList.add(0, observer);
			else
				observerList.add(observer);
		}
	}
	
	public final void detachObserver(Observing observer)
	{
		if(observerList.contains(observer))
			observerList.remove(observer);
	}
	
	public final void detachAllObservers()
	{
		observerList.clear();
	}
	
	public final void notifyObservers(UpdateHint hint)
	{
		if(!observerList.isEmpty())
		{
			//notify only if the hint is different to the last one
			if(hint != lastHint)
			{
				// The comparison is by identity, so only the very same hint object is suppressed.
				// lastHint is only recorded while at least one observer is attached.
				lastHint = hint;
				for(Observing observer : observerList)
				{
					messageDispatcher.addMessage(observer, hint);
				}
				// A message is queued for every observer first, and then all are sent by a single
				// sendMessages call.
				messageDispatcher.sendMessages();
			}
		}
	}
}
