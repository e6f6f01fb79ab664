/*
 * Converts VMTRuleSetInfoHolder objects between the CORBA and core packages in both directions,
 * for single holders and for one- and two-dimensional arrays. The array overloads recurse one
 * level down to the single-holder overloads. Those create a new holder and fill its value through
 * VMTRuleSetInfoConvertor, so the struct inside is copied field by field into the other package's
 * type.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTRuleSetInfoHolderConvertor {
	/**
	 * A null holder gives null. A holder whose value is null gives a new holder with a null value,
	 * because VMTRuleSetInfoConvertor.convert returns null for a null struct.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder convert(
			com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder param) {
		if (param == null)
			return null;
		com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder();
		ret.value = VMTRuleSetInfoConvertor.convert(param.value);
		return ret;
	}

	/**
	 * Core-to-CORBA direction, with the same rules as the overload above.
	 */
	public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder param) {
		if (param == null)
			return null;
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder ret = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder();
		ret.value = VMTRuleSetInfoConvertor.convert(param.value);
		return ret;
	}

	/**
	 * Null input yields a zero-length array; each element, null or not, is converted at its own
	 * index, so positions line up with the input.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[] convert(
			com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[] param) {
		if (param == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[] ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	/**
	 * A null row is passed to the one-dimensional overload and comes back as a zero-length row:
	 * {{h}, null} gives {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[][] convert(
			com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[][] param) {
		if (param == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[][] ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[] convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[] param) {
		if (param == null)
			return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[0];
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[] ret = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[][] convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[][] param) {
		if (param == null)
			return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[0][];
		// The second dimension is left open because each row is allocated by the one-dimensional
		// overload and then stored into this outer array.
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[][] ret = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoHolder[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}
}
