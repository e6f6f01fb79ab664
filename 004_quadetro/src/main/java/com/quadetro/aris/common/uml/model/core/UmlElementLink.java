package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.Assertions;

import java.util.HashMap;
import java.util.Map;

/**
 * Diese Klasse wird für eine Verknüpfung von einem {@link UmlElement} zu einem anderen verwendet.
 * 
 * Abgeleitete Klassen (vgl. {@link UmlModelElementLink}) legen fest, wie das verknüpfte Element
 * gespeichert und beim Löschen bzw. Undeleten behandelt wird.
 * 
 * Für das Benachrichtigen der Observer (das Senden eines geeigneten Hints) ist diese Klasse zuständig.
 * Zusätzlich bietet diese Klasse einen statischen Cache für {@link HintFactory}-Objekte. Diese werden
 * dadurch je Hint-Klasse mehrfach genutzt, was zu einer geringeren Anzahl erzeugter Objekte führt.
 */
public abstract class UmlElementLink<T extends IUmlElement> implements Observing
{
	/**
	 * Holds one HintFactory per hint class, shared by all links of every type. Entries are never
	 * removed.
	 */
	private static Map<Class,HintFactory> hintFactoryCache = new HashMap<Class,HintFactory>();
	
	private UmlElement owner;
	private HintFactory changedHintFactory;
	
	/**
	 * @param owner Der Besitzer des {@link UmlElementLink}s.
	 * @param hintClass Die Klasse des Hints, der bei einer Änderung gesendet wird; bei null wird
	 *                  kein Hint gesendet.
	 */
	protected UmlElementLink(UmlElement owner,
					Class hintClass)
	{
		this.owner = owner;
		// The link observes its owner so that it receives the owner's garbage-collected hint and
		// can release its related element (see update).
		this.owner.attachObserver(this);
		
		// With a null hint class, changedHintFactory stays null and sendChangedHint does nothing.
		if(hintClass != null)
		{
			if(hintFactoryCache.containsKey(hintClass))
				changedHintFactory = hintFactoryCache.get(hintClass);
			else
			{
				changedHintFactory = new HintFactory(hintClass);
				hintFactoryCache.put(hintClass, changedHintFactory);
			}
		}
	}
	
	/** @return true: es existiert keine Verknüpfung. false: es existiert eine Verknüpfung.*/
	public abstract boolean isNull();
	
	/** @return Eine Instanz von IUmlElement, die mit dieser Verknüpfung verknüpft ist. */
	public abstract T getRelatedElement();
	
	/**
	 * @return Das {@link UmlElement}, das Besitzer dieses {@link UmlElementLink}s ist.
	 */
	protected final UmlElement getOwner()
	{
		return owner;
	}
	
	/**
	 * @param relatedElement ein {@link IUmlElement}, die mit dieser {@link UmlElementLink}
	 *                       verknüpft werden soll.
	 * @param sendHint Bestimmt, ob der Besitzer des Links Benachrichtigung erhalten soll.
	 */
	public final void setRelatedElement(T relatedElement, boolean sendHint)
	{
		// Detaching from the previous element first stops it from still delivering delete and
		// undelete hints to this link after the change.
		if(getRelatedElement() != null)
			getRelatedElement().detachObserver(this);
		
		setRelatedElementImpl(relatedElement);
		
		if(relatedElement != null)
			relatedElement.attachObserver(this);
		
		// Loading and refresh code passes false (see UmlFeature.refreshOwner), so reloading state
		// notifies no observers.
		if(sendHint)
			sendChangedHint();
	}
	
	protected abstract void setRelatedElementImpl(T relatedElement);
	
	/**
	 * Diese Methode sollte nicht vom Entwickler verwendet werden. Es wird geprüft, ob das
	 * {@link IUmlElement} das Löschen oder das Undeleten signalisiert. Ist dies der Fall, 
	 * wird {@link #delete} bzw. {@link #undelete} aufgerufen. Bei einer Garbage-Collection
	 * wird dieser Link als Observer abgemeldet.
	 */
	public final void update(UpdateHint hint)
	{
		if(hint instanceof IUmlElement.ElementDeletedHint)
			delete((IUmlModelElement)hint.getOriginator());
		else if(hint instanceof IUmlElement.ElementUndeletedHint)
			undelete((IUmlModelElement)hint.getOriginator());
		else if(hint instanceof IUmlElement.ElementGarbageCollectedHint)
			
		{
			// The collected originator is always detached. Only when it is the owner is the
			// related element released as well.
			hint.getOriginator().detachObserver(this);
			
			if(hint.getOriginator().equals(owner))
				detachObserverFromLinkedElement();
		}
	}
	
	protected abstract void delete(IUmlModelElement element);
	
	protected abstract void undelete(IUmlModelElement element);
	
	protected abstract void detachObserverFromLinkedElement();
	
	protected final void sendChangedHint()
	{
		if(changedHintFactory == null) return;
		
		owner.notifyObservers(changedHintFactory.createHint());
	}
	
	protected static class HintFactory
	{
		private Class hintClass;
		
		HintFactory(Class hintClass)
		{
			// createHint instantiates the class with newInstance, so the class also needs an
			// accessible no-arg constructor. Null is returned only if assertState does not throw.
			Assertions.assertArgument(UpdateHint.class.isAssignableFrom(hintClass),
					"The argument 'hintClass' is not a subclass of UpdateHint!");
			
			this.hintClass = hintClass;
		}
		
		UpdateHint createHint()
		{
			try
			{
				return (UpdateHint)hintClass.newInstance();
			}
			catch(Exception ex)
			{
				Assertions.assertState(false, ex.getMessage());
				return null;
			}
		}
	}
}
