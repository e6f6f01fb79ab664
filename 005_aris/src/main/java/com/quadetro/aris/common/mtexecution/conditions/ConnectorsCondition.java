/*
 * A condition extending SimpleCondition that carries a ConnectorsConditionTypeType type, a string
 * value, an API name, an attribute value and an optional integer condition type, with its own
 * Castor marshal, unmarshal and validate methods. Because the condition type is a primitive int, a
 * separate flag records whether it was ever set; setConditionType raises the flag and
 * deleteConditionType lowers it.
 */
package com.quadetro.aris.common.mtexecution.conditions;

import com.quadetro.aris.common.mtexecution.conditions.types.ConnectorsConditionTypeType;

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

public class ConnectorsCondition extends SimpleCondition implements Serializable {
	private ConnectorsConditionTypeType _type;

	private String _value;

	/**
	 * Starts at 0, so getConditionType returns 0 both when 0 was set and when nothing was;
	 * hasConditionType tells the two cases apart.
	 */
	private int _conditionType = 0;

	private boolean _has_conditionType;

	private String _apiName;

	private String _attrValue;

	public ConnectorsCondition() {
		super();
	}

	public void deleteConditionType() {
		// Only lowers the flag and keeps the stored number. After setConditionType(3) then
		// deleteConditionType, getConditionType still returns 3 while hasConditionType returns
		// false.
		this._has_conditionType = false;
	}

	public String getApiName() {
		return this._apiName;
	}

	public String getAttrValue() {
		return this._attrValue;
	}

	public int getConditionType() {
		return this._conditionType;
	}

	public ConnectorsConditionTypeType getType() {
		return this._type;
	}

	public String getValue() {
		return this._value;
	}

	public boolean hasConditionType() {
		return this._has_conditionType;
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

	public void setApiName(final String apiName) {
		this._apiName = apiName;
	}

	public void setAttrValue(final String attrValue) {
		this._attrValue = attrValue;
	}

	public void setConditionType(final int conditionType) {
		this._conditionType = conditionType;
		this._has_conditionType = true;
	}

	public void setType(final ConnectorsConditionTypeType type) {
		this._type = type;
	}

	public void setValue(final String value) {
		this._value = value;
	}

	public static AbstractCondition unmarshal(final Reader reader) throws MarshalException, ValidationException {
		// Unmarshals with ConnectorsCondition as the target class and returns the result typed as
		// AbstractCondition.
		return (AbstractCondition) Unmarshaller.unmarshal(com.quadetro.aris.common.mtexecution.conditions.ConnectorsCondition.class,
				reader);
	}

	@Override
	public void validate() throws ValidationException {
		// Creates a fresh Castor Validator on each call. isValid above maps its
		// ValidationException to false.
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
