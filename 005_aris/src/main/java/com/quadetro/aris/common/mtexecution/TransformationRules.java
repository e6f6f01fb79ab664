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
 * The rules of a transformation rule set.
 */
public class TransformationRules implements Serializable {
	public TransformationRules() {
		super();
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

	public static TransformationRules unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (TransformationRules) Unmarshaller.unmarshal(TransformationRules.class, reader);
	}

	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
