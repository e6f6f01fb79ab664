package com.quadetro.aris.common.mtexecution.conditions;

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
 * The conditions of a transformation rule object, with the alternative item types it may match.
 */
public class ObjectConditions implements Serializable {
	private String _alternativeTypes;

	private String _objectGUID;

	private Conditions _conditions;

	public ObjectConditions() {
		super();
	}

	public String getAlternativeTypes() {
		return this._alternativeTypes;
	}

	public void setAlternativeTypes(final String alternativeTypesValue) {
		this._alternativeTypes = alternativeTypesValue;
	}

	/** The GUID of the object these conditions belong to. */
	public String getObjectGUID() {
		return this._objectGUID;
	}

	public void setObjectGUID(final String objectGUIDValue) {
		this._objectGUID = objectGUIDValue;
	}

	public Conditions getConditions() {
		return this._conditions;
	}

	public void setConditions(final Conditions conditionsValue) {
		this._conditions = conditionsValue;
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

	public static ObjectConditions unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (ObjectConditions) Unmarshaller.unmarshal(ObjectConditions.class, reader);
	}

	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
