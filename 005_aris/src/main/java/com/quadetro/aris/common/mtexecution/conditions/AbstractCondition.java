package com.quadetro.aris.common.mtexecution.conditions;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import com.quadetro.aris.common.mtexecution.conditions.types.AbstractConditionComparatorType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Base of the transformation conditions: the comparator that the condition applies.
 */
public abstract class AbstractCondition implements Serializable {
	private AbstractConditionComparatorType _comparator;

	public AbstractCondition() {
		super();
	}

	public AbstractConditionComparatorType getComparator() {
		return this._comparator;
	}

	public void setComparator(final AbstractConditionComparatorType comparatorValue) {
		this._comparator = comparatorValue;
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

	public static AbstractCondition unmarshal(final Reader reader) throws MarshalException, ValidationException {
		return (AbstractCondition) Unmarshaller.unmarshal(AbstractCondition.class, reader);
	}

	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
