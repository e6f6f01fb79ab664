/*
 * Keeps an ordered, growable list of ConditionsItem entries and reads or writes it as XML through
 * Castor. Callers build the list with the add, set and remove methods, then marshal it to a Writer
 * or a SAX ContentHandler. The static unmarshal rebuilds an instance from a Reader, and validate
 * or isValid check the instance against its Castor descriptor.
 */
package com.quadetro.aris.common.mtexecution.conditions;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class Conditions implements Serializable {
	/**
	 * Raw list filled only by the methods here. Every element is expected to be a ConditionsItem,
	 * since the getters cast without checking.
	 */
	private List _items;

	public Conditions() {
		super();
		this._items = new ArrayList();
	}

	public void addConditionsItem(final ConditionsItem vConditionsItem) throws IndexOutOfBoundsException {
		this._items.add(vConditionsItem);
	}

	public void addConditionsItem(final int index, final ConditionsItem vConditionsItem) throws IndexOutOfBoundsException {
		// No range check here: ArrayList itself throws IndexOutOfBoundsException for an index
		// below 0 or above the size, and an index equal to the size appends.
		this._items.add(index, vConditionsItem);
	}

	public Enumeration enumerateConditionsItem() {
		return Collections.enumeration(this._items);
	}

	public ConditionsItem getConditionsItem(final int index) throws IndexOutOfBoundsException {
		// The explicit check gives a readable message. With three items, index 5 fails with "Index
		// value '5' not in range [0..2]"; on an empty list the range reads [0..-1].
		if ((index < 0) || (index >= this._items.size())) {
			throw new IndexOutOfBoundsException("getConditionsItem: Index value '" + index + "' not in range ["
					+ 0 + ".." + (this._items.size() - 1) + "]");
		}
		return (ConditionsItem) this._items.get(index);
	}

	public ConditionsItem[] getConditionsItem() {
		final int size = this._items.size();
		// Builds a new array from the list, so changing the array's slots leaves the list
		// unchanged.
		final ConditionsItem[] mArray = new ConditionsItem[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (ConditionsItem) this._items.get(index);
		}
		return mArray;
	}

	public int getConditionsItemCount() {
		return this._items.size();
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (final ValidationException vex) {
			return false;
		}
		return true;
	}

	public Iterator iterateConditionsItem() {
		// Live iterator over the backing list. Changing the list through this class while
		// iterating makes the next step fail with ConcurrentModificationException.
		return this._items.iterator();
	}

	public void marshal(final Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final ContentHandler handler) throws IOException, MarshalException,
	ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllConditionsItem() {
		this._items.clear();
	}

	public boolean removeConditionsItem(final ConditionsItem vConditionsItem) {
		return this._items.remove(vConditionsItem);
	}

	public ConditionsItem removeConditionsItemAt(final int index) {
		final Object obj = this._items.remove(index);
		return (ConditionsItem) obj;
	}

	public void setConditionsItem(final int index, final ConditionsItem vConditionsItem) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= this._items.size())) {
			throw new IndexOutOfBoundsException("setConditionsItem: Index value '" + index + "' not in range ["
					+ 0 + ".." + (this._items.size() - 1) + "]");
		}
		this._items.set(index, vConditionsItem);
	}

	public void setConditionsItem(final ConditionsItem[] vArray) {
		// The list is cleared before the array is read, so a null array empties the list and then
		// throws NullPointerException.
		this._items.clear();
		for (int i = 0; i < vArray.length; i++) {
			this._items.add(vArray[i]);
		}
	}

	public static Conditions unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (Conditions) Unmarshaller.unmarshal(com.quadetro.aris.common.mtexecution.conditions.Conditions.class, reader);
	}

	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
