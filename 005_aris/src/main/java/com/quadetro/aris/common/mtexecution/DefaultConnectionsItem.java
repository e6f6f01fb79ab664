package com.quadetro.aris.common.mtexecution;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * One entry of the default connections.
 */
public class DefaultConnectionsItem implements Serializable {
	private DefaultConnection _defaultConnection;

	public DefaultConnectionsItem() {
		super();
	}

	public DefaultConnection getDefaultConnection() {
		return this._defaultConnection;
	}

	public void setDefaultConnection(final DefaultConnection defaultConnectionValue) {
		this._defaultConnection = defaultConnectionValue;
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

	public static DefaultConnectionsItem unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (DefaultConnectionsItem) Unmarshaller.unmarshal(DefaultConnectionsItem.class, reader);
	}

	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
