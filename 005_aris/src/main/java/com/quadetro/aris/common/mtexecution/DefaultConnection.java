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
 * The connection type to create by default between two item types (API names), optionally only for given symbols.
 */
public class DefaultConnection implements Serializable {
	private String _sourceObjectType;

	private String _sourceSymbolType;

	private String _targetObjectType;

	private String _targetSymbolType;

	private String _defaultCxnType;

	public DefaultConnection() {
		super();
	}

	public String getSourceObjectType() {
		return this._sourceObjectType;
	}

	public void setSourceObjectType(final String sourceObjectTypeValue) {
		this._sourceObjectType = sourceObjectTypeValue;
	}

	public String getSourceSymbolType() {
		return this._sourceSymbolType;
	}

	public void setSourceSymbolType(final String sourceSymbolTypeValue) {
		this._sourceSymbolType = sourceSymbolTypeValue;
	}

	public String getTargetObjectType() {
		return this._targetObjectType;
	}

	public void setTargetObjectType(final String targetObjectTypeValue) {
		this._targetObjectType = targetObjectTypeValue;
	}

	public String getTargetSymbolType() {
		return this._targetSymbolType;
	}

	public void setTargetSymbolType(final String targetSymbolTypeValue) {
		this._targetSymbolType = targetSymbolTypeValue;
	}

	public String getDefaultCxnType() {
		return this._defaultCxnType;
	}

	public void setDefaultCxnType(final String defaultCxnTypeValue) {
		this._defaultCxnType = defaultCxnTypeValue;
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

	public static DefaultConnection unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (DefaultConnection) Unmarshaller.unmarshal(DefaultConnection.class, reader);
	}

	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
