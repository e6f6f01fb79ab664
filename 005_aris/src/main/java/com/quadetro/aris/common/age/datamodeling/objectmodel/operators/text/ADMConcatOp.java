/*
 * Defines the text concatenation operator of the data flow model, a variable-argument operation
 * whose inputs and single result are strings, set up with two input slots. Its constant value is
 * built by asking each connected slot's current source for its own constant value and joining the
 * string forms of those values in slot order.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.text;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFVarArgOp;

public class ADMConcatOp extends ADFVarArgOp {

	public static final String CONCAT_SLOT_PREFIX = "";

	@Override
	protected ADMPropertyBaseType[] getVarArgDatatype()
	{
		return new ADMPropertyBaseType[] {ADMPropertyBaseType.STRING};
	}

	public ADMConcatOp(AAbstractDesignerDataFlowModel model)
	{
		// Declares the operator as CONCAT with a single STRING element as result type; the var-arg
		// input type comes from getVarArgDatatype above.
		super(AOperationType.CONCAT, model, 2, Integer.MAX_VALUE, ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING), CONCAT_SLOT_PREFIX);

		// add two initial slots - sufficient
		this.addSlot(createNewInputVarArgSlot());
		this.addSlot(createNewInputVarArgSlot());
	}

	@Override
	public Object calculateConstantValue()
	{
		// string concatination of all args
		StringBuffer buf = new StringBuffer();
		Iterable<ADFParameterSlot> parameterSlots = getInputSlots();
		// Slots are appended in the order getInputSlots yields them, and slots without a current
		// source are skipped. Example: two connected sources with constants "ab" and "c" give
		// "abc", and an unconnected third slot changes nothing.
		for (ADFParameterSlot slot : parameterSlots) {
			// only count connected and constant slots
			if (slot.getCurrentSource() != null) {
				// One connected source that has no constant value, or no string form for it, makes
				// the whole result non-constant, so null is returned at once instead of a partial
				// string.
				Object value = slot.getCurrentSource().calculateConstantValue();
				if (value != null) {
					String displayString = slot.getCurrentSource().getType().getStringRepresentation(value);
					if (displayString != null) {
						buf.append(displayString);
					} else {
						return null;
					}
				} else {
					return null;
				}
			}
		}


		String result = buf.toString();
		// An empty concatenation, for example when no slot is connected, is reported as null
		// rather than as a zero-length string.
		if (result.length() > 0) {
			return result;
		}

		return null;
	}
}
