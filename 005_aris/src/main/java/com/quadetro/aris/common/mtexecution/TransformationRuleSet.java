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
 * A rule set of a transformation; one of them is the default.
 */
public class TransformationRuleSet implements Serializable {
	private boolean _default;

	private boolean _has_default;

	private List _items;

	private String _objectGUID;

	public TransformationRuleSet() {
		super();
		this._items = new ArrayList();
	}

	public void deleteDefault() {
		this._has_default = false;
	}

	public boolean getDefault() {
		return this._default;
	}

	public void setDefault(final boolean defaultValue) {
		this._default = defaultValue;
		this._has_default = true;
	}

	/** The GUID of the profile object that this rule set belongs to. */
	public String getObjectGUID() {
		return this._objectGUID;
	}

	public void setObjectGUID(final String objectGUID) {
		this._objectGUID = objectGUID;
	}

	public void addTransformationRuleSetItem(final TransformationRuleSetItem vTransformationRuleSetItem) throws IndexOutOfBoundsException {
		this._items.add(vTransformationRuleSetItem);
	}

	public Enumeration enumerateTransformationRuleSetItem() {
		return Collections.enumeration(this._items);
	}

	public TransformationRuleSetItem getTransformationRuleSetItem(final int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= this._items.size())) {
			throw new IndexOutOfBoundsException("getTransformationRuleSetItem: Index value '" + index + "' not in range ["
					+ 0 + ".." + (this._items.size() - 1) + "]");
		}
		return (TransformationRuleSetItem) this._items.get(index);
	}

	public TransformationRuleSetItem[] getTransformationRuleSetItem() {
		return (TransformationRuleSetItem[]) this._items.toArray(new TransformationRuleSetItem[this._items.size()]);
	}

	public int getTransformationRuleSetItemCount() {
		return this._items.size();
	}

	public Iterator iterateTransformationRuleSetItem() {
		return this._items.iterator();
	}

	public void removeAllTransformationRuleSetItem() {
		this._items.clear();
	}

	public void setTransformationRuleSetItem(final TransformationRuleSetItem[] vArray) {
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

	public static TransformationRuleSet unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (TransformationRuleSet) Unmarshaller.unmarshal(TransformationRuleSet.class, reader);
	}

	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
