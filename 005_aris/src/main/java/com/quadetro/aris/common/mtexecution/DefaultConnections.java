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
 * The default connections of a transformation.
 */
public class DefaultConnections implements Serializable {
	private List _items;

	public DefaultConnections() {
		super();
		this._items = new ArrayList();
	}

	public void addDefaultConnectionsItem(final DefaultConnectionsItem vDefaultConnectionsItem) throws IndexOutOfBoundsException {
		this._items.add(vDefaultConnectionsItem);
	}

	public Enumeration enumerateDefaultConnectionsItem() {
		return Collections.enumeration(this._items);
	}

	public DefaultConnectionsItem getDefaultConnectionsItem(final int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= this._items.size())) {
			throw new IndexOutOfBoundsException("getDefaultConnectionsItem: Index value '" + index + "' not in range ["
					+ 0 + ".." + (this._items.size() - 1) + "]");
		}
		return (DefaultConnectionsItem) this._items.get(index);
	}

	public DefaultConnectionsItem[] getDefaultConnectionsItem() {
		return (DefaultConnectionsItem[]) this._items.toArray(new DefaultConnectionsItem[this._items.size()]);
	}

	public int getDefaultConnectionsItemCount() {
		return this._items.size();
	}

	public Iterator iterateDefaultConnectionsItem() {
		return this._items.iterator();
	}

	public void removeAllDefaultConnectionsItem() {
		this._items.clear();
	}

	public void setDefaultConnectionsItem(final DefaultConnectionsItem[] vArray) {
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

	public static DefaultConnections unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (DefaultConnections) Unmarshaller.unmarshal(DefaultConnections.class, reader);
	}

	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
