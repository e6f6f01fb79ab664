package com.quadetro.aris.common.mtexecution.conditions;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import com.quadetro.aris.common.mtexecution.conditions.types.PropertyConditionTypeType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Condition on a property of an item.
 */
public class PropertyCondition extends SimpleCondition implements Serializable {
	private PropertyConditionTypeType _type;

	private String _value;

	private int _conditionType;

	private boolean _has_conditionType;

	public PropertyCondition() {
		super();
	}

	public PropertyConditionTypeType getType() {
		return this._type;
	}

	public void setType(final PropertyConditionTypeType typeValue) {
		this._type = typeValue;
	}

	public String getValue() {
		return this._value;
	}

	public void setValue(final String valueValue) {
		this._value = valueValue;
	}

	public void deleteConditionType() {
		this._has_conditionType = false;
	}

	public int getConditionType() {
		return this._conditionType;
	}

	public void setConditionType(final int conditionTypeValue) {
		this._conditionType = conditionTypeValue;
		this._has_conditionType = true;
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
		return (AbstractCondition) Unmarshaller.unmarshal(PropertyCondition.class, reader);
	}

	@Override
	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
