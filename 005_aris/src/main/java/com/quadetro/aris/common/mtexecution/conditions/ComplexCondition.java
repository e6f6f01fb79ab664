package com.quadetro.aris.common.mtexecution.conditions;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import com.quadetro.aris.common.mtexecution.conditions.types.ComplexConditionItemOperatorType;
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
 * Condition joining its items with an operator.
 */
public class ComplexCondition extends AbstractCondition implements Serializable {
	private ComplexConditionItemOperatorType _operator;

	private List _items;

	public ComplexCondition() {
		super();
		this._items = new ArrayList();
	}

	public ComplexConditionItemOperatorType getOperator() {
		return this._operator;
	}

	public void setOperator(final ComplexConditionItemOperatorType operatorValue) {
		this._operator = operatorValue;
	}

	public void addComplexConditionItem(final ComplexConditionItem vComplexConditionItem) throws IndexOutOfBoundsException {
		this._items.add(vComplexConditionItem);
	}

	public Enumeration enumerateComplexConditionItem() {
		return Collections.enumeration(this._items);
	}

	public ComplexConditionItem getComplexConditionItem(final int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= this._items.size())) {
			throw new IndexOutOfBoundsException("getComplexConditionItem: Index value '" + index + "' not in range ["
					+ 0 + ".." + (this._items.size() - 1) + "]");
		}
		return (ComplexConditionItem) this._items.get(index);
	}

	public ComplexConditionItem[] getComplexConditionItem() {
		return (ComplexConditionItem[]) this._items.toArray(new ComplexConditionItem[this._items.size()]);
	}

	public int getComplexConditionItemCount() {
		return this._items.size();
	}

	public Iterator iterateComplexConditionItem() {
		return this._items.iterator();
	}

	public void removeAllComplexConditionItem() {
		this._items.clear();
	}

	public void setComplexConditionItem(final ComplexConditionItem[] vArray) {
		this._items.clear();
		for (int i = 0; i < vArray.length; i++) {
			this._items.add(vArray[i]);
		}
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
		return (AbstractCondition) Unmarshaller.unmarshal(ComplexCondition.class, reader);
	}

	@Override
	public void validate() throws ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
