package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObjectPool;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.List;

/**
 * Observable pool of UML elements that also takes part in garbage collection. Elements can be
 * looked up either by an element instance or by GUID.
 */
public interface UmlElementPool
extends Observable, IGarbageCollectableObjectPool {

	public static class ElementAddedHint extends ElementHint {
	
		public ElementAddedHint(IUmlElement elem) {
			super(elem);
		}
	
	}

	/**
	 * getElement() casts the information object. Every constructor in this family takes an
	 * IUmlElement, so the cast holds.
	 */
	public static abstract class ElementHint
	extends UpdateHint {
	
		public ElementHint(IUmlElement elem) {
			super(elem);
		}
		
		public IUmlElement getElement() {
			return (IUmlElement) getInformationObject();
		}
	}
	
	public static class ElementRemovedHint extends ElementHint {
	
		public ElementRemovedHint(IUmlElement elem) {
			super(elem);
		}
	
	}
	
	/**
	 * Because this extends ElementAddedHint, an instanceof ElementAddedHint check also matches
	 * newly created elements.
	 */
	public static class NewElementAddedHint
	extends ElementAddedHint {
	
		public NewElementAddedHint(IUmlElement newElem) {
			super(newElem);
		}
	
	}
	
	public boolean containsElement(UmlElementBase test);
	
	public IUmlElement getElement(UmlElementBase test);
	
	public boolean containsElement(IGUID guid);

	public IUmlElement getElement(IGUID guid);
	
	public void addElement(IUmlElement elem);

	public List<IUmlElement> getElements();
	
	/**
	* Liefert alle Elemente der übergebenen Metaklasse {@code cls}.
	*/
	public List<IUmlElement> getElements(UmlMetaclass cls);
		
	/**
	* Liefert alle Elemente der übergebenen {@code metaclasses} mit dem übergebenen {@code name}.
	* Der Namensvergleich erfolgt dabei Case-sensitive!
	*/
	public List<IUmlElement> getElements(List<UmlMetaclass> metaclasses, String name);
	
	/**
	* Liefert alle Elemente der übergebenen {@code metaclasses} mit dem übergebenen {@code name}.
	* Der Namensvergleich erfolgt dabei !nicht! Case-sensitive!
	*/
	public List<IUmlElement> getElementsIgnoreCase(List<UmlMetaclass> metaclasses, String name);
	
	public void remove(IUmlElement elem);

	/**
	 * Observers are attached and detached per metaclass, so a detach call has to name the same
	 * metaclass that was used to attach.
	 */
	public void attachObserverToElements(Observing observer, UmlMetaclass elementMetaclass);

	public void detachObserverFromElements(Observing observer, UmlMetaclass elementMetaclass);
	
	/**
	 * Schützt das übergebene Element vor der Garbage-Collection.
	 */
	public void protectFromGarbageCollection(IUmlElement element);
	
	/**
	 * Gibt das übergebene Element wieder für die Garbage-Collection frei.
	 */
	public void allowGarbageCollection(IUmlElement element);

}
