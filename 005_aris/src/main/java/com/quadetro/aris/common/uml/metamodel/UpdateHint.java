/*
 * Base for change notices passed between observables, carrying an optional payload object and the
 * ordered list of elements that have sent the hint. Senders are appended one at a time, which
 * yields the first and the last sender. Equality looks only at the concrete class, the first
 * sender and the payload.
 */
package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class UpdateHint
implements Cloneable {

	/**
	 * Holds senders in send order without repeats, as addElement enforces; index 0 is the
	 * originator and the last index is the latest sender.
	 */
	private List<Observable> elements = new ArrayList<Observable>();
	
	private Object informationObject = null;
	
	protected UpdateHint() {
		this(null);
	}
	
	protected UpdateHint(Object informationObject) {
		this.informationObject = informationObject;
	}

	/**
	* Liefert das Observable, das diesen Hint als erstes versendet hat.
	*/
	public final Observable getOriginator() {
		if (elements.size()==0) {
			return null;
		}
		return elements.get(0);
	}
	
	/**
	* Liefert das Observable, das diesen Hint zuletzt versendet hat.
	*/
	public final Observable getLastSender() {
		if (elements.size()==0) {
			return null;
		}
		return elements.get(elements.size()-1);
	}
	
	public final boolean hasBeenSendBy(Observable testObservable) {
		return elements.contains(testObservable);
	}
	
	public final List<Observable> getElements() {
		return Collections.unmodifiableList(this.elements);
	}
	
	/**
	 * Only model elements can be recorded as senders. A null element, or one already in the list,
	 * fails the assertion, so a hint cannot pass through the same element twice.
	 */
	public final void addElement(IUmlElement newElem) {
		Assertions.assertNotNull(newElem, "The argument 'element' must not be null!");
		Assertions.assertArgument(
				!hasBeenSendBy(newElem), "This hint has already been sent by this element!");
		elements.add(newElem);
	}
	
	@Override
	public final boolean equals(Object testObj) {
		
		if (testObj == null) {
			return false;
		}
		// Classes must match exactly, so a subclass hint never equals its parent or a sibling,
		// even when the payload is the same.
		if (!getClass().equals(testObj.getClass())) {
			return false;
		}
		
		UpdateHint testHint = (UpdateHint) testObj;
		
		if ((getOriginator()==null)&&(testHint.getOriginator()!=null)) {
			return false;
		}
		if ((getOriginator()!=null)&&(testHint.getOriginator()==null)) {
			return false;
		}
		if (
				(getOriginator()!=null)&&(testHint.getOriginator()!=null)
				&&(!getOriginator().equals(testHint.getOriginator()))
		) {
			return false;
		}
		if ((getInformationObject()==null)&&(testHint.getInformationObject()!=null)) {
			return false;
		}
		if ((getInformationObject()!=null)&&(testHint.getInformationObject()==null)) {
			return false;
		}
		if (
				(getInformationObject()!=null)&&(testHint.getInformationObject()!=null)
				&&(!getInformationObject().equals(testHint.getInformationObject()))
		) {
			return false;
		}
		// Intermediate senders are not compared: two hints with the same class, originator and
		// payload are equal even if one passed through more elements.
		return true;
	}
	
	@Override
	public final int hashCode() {
		
		// Uses the same three parts as equals, so equal hints get equal hash codes; a null
		// originator or payload simply adds nothing.
		int result = getClass().hashCode()*3 + 17;
		
		if (getOriginator()!=null) {
			result = result + getOriginator().hashCode()*13;
		}
		if (getInformationObject()!=null) {
			result = result + getInformationObject().hashCode()*43;
		}
		return result;
	}
	
	// ********** getter **********
	
	protected final Object getInformationObject() {
		return this.informationObject;
	}
	
}
