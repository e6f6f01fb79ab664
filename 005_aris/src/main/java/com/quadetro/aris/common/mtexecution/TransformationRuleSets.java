package com.quadetro.aris.common.mtexecution;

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

/**
 * The rule sets of a transformation.
 */
public class TransformationRuleSets implements Serializable {
	private List _items;

	public TransformationRuleSets() {
		super();
		this._items = new ArrayList();
	}

	public void addTransformationRuleSetsItem(final TransformationRuleSetsItem vTransformationRuleSetsItem) throws IndexOutOfBoundsException {
		this._items.add(vTransformationRuleSetsItem);
	}

	public Enumeration enumerateTransformationRuleSetsItem() {
		return Collections.enumeration(this._items);
	}

	public TransformationRuleSetsItem getTransformationRuleSetsItem(final int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= this._items.size())) {
			throw new IndexOutOfBoundsException("getTransformationRuleSetsItem: Index value '" + index + "' not in range ["
					+ 0 + ".." + (this._items.size() - 1) + "]");
		}
		return (TransformationRuleSetsItem) this._items.get(index);
	}

	public TransformationRuleSetsItem[] getTransformationRuleSetsItem() {
		return (TransformationRuleSetsItem[]) this._items.toArray(new TransformationRuleSetsItem[this._items.size()]);
	}

	public int getTransformationRuleSetsItemCount() {
		return this._items.size();
	}

	public Iterator iterateTransformationRuleSetsItem() {
		return this._items.iterator();
	}

	public void removeAllTransformationRuleSetsItem() {
		this._items.clear();
	}

	public void setTransformationRuleSetsItem(final TransformationRuleSetsItem[] vArray) {
		this._items.clear();
		for (int i = 0; i < vArray.length; i++) {
			this._items.add(vArray[i]);
		}
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (final ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(final Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final ContentHandler handler) throws IOException, MarshalException,
	ValidationException {
		Marshaller.marshal(this, handler);
	}

	public static TransformationRuleSets unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (TransformationRuleSets) Unmarshaller.unmarshal(TransformationRuleSets.class, reader);
	}

	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
