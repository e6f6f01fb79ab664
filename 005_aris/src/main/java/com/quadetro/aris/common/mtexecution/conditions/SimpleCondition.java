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
 * A condition on a single value of an item.
 */
public abstract class SimpleCondition extends AbstractCondition implements Serializable {
	public SimpleCondition() {
		super();
	}

	@Override
	public boolean isValid() {
		try {
			this.validate();
		} catch (final ValidationException vex) {
			return false;
		}
		return true;
	}

	@Override
	public void marshal(final Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	@Override
	public void marshal(final ContentHandler handler) throws IOException, MarshalException,
	ValidationException {
		Marshaller.marshal(this, handler);
	}

	public static AbstractCondition unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (AbstractCondition) Unmarshaller.unmarshal(SimpleCondition.class, reader);
	}

	@Override
	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
