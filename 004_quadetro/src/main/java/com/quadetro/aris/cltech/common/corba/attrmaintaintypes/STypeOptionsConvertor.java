package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Convertor for {@link STypeOptions} between Core and CORBA types.
 */
public class STypeOptionsConvertor {

	/**
	 * Converts temporary STypeOptions into a regular one
	 * 
	 * @param holder
	 *        temporary struct
	 * @return regular struct
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions convert(STypeOptions holder) {
		// A null struct maps to null; the array overloads rely on this to keep null slots in
		// place.
		if (holder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions();
		// Only the array references are copied, so both structs share the same int arrays and a
		// change through one shows in the other.
		rc.m_ModelTypeNums = holder.m_ModelTypeNums;
		rc.m_ObjectTypeNums = holder.m_ObjectTypeNums;
		rc.m_CxnTypeNums = holder.m_CxnTypeNums;
		return rc;
	}

	/**
	 * Converts regular STypeOptions into a temporary one
	 * 
	 * @param holder
	 *        regular struct - copy will be created
	 * @return temporary struct copy
	 */
	public static STypeOptions convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions holder) {
		if (holder == null) {
			return null;
		}
		STypeOptions rc = new STypeOptions();
		// The struct itself is new, but its three arrays are the caller's own instances.
		rc.m_ModelTypeNums = holder.m_ModelTypeNums;
		rc.m_ObjectTypeNums = holder.m_ObjectTypeNums;
		rc.m_CxnTypeNums = holder.m_CxnTypeNums;
		return rc;
	}

	/**
	 * Converts temporary structs into regular ones
	 * 
	 * @param holder
	 *        temporary struct array
	 * @return regular structs
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[] convert(
			STypeOptions[] holder) {
		// A null array yields an empty array, never null; each element keeps its position.
		if (holder == null) {
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[0];
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[] rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[holder.length];
		for (int i = 0; i < holder.length; i++) {
			rc[i] = convert(holder[i]);
		}
		return rc;
	}

	/**
	 * Converts temporary structs into regular ones
	 * 
	 * @param holder
	 *        temporary struct array array
	 * @return regular structs
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[][] convert(
			STypeOptions[][] holder) {
		// Each row goes through the one-dimensional overload, so a null row comes back as an empty
		// row, e.g. {null, {o}} gives {{}, {o'}}.
		if (holder == null) {
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[0][];
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[][] rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[holder.length][];
		for (int i = 0; i < holder.length; i++) {
			rc[i] = convert(holder[i]);
		}
		return rc;
	}

	/**
	 * Converts regular structs into temporary ones
	 * 
	 * @param holder
	 *        regular structs
	 * @return temporary struct array
	 */
	public static STypeOptions[] convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[] holder) {
		if (holder == null) {
			return new STypeOptions[0];
		}
		STypeOptions[] rc = new STypeOptions[holder.length];
		for (int i = 0; i < holder.length; i++) {
			rc[i] = convert(holder[i]);
		}
		return rc;
	}

	/**
	 * Converts regular structs into temporary ones
	 * 
	 * @param holder
	 *        regular structs
	 * @return temporary struct array array
	 */
	public static STypeOptions[][] convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptions[][] holder) {
		if (holder == null) {
			return new STypeOptions[0][];
		}
		STypeOptions[][] rc = new STypeOptions[holder.length][];
		for (int i = 0; i < holder.length; i++) {
			rc[i] = convert(holder[i]);
		}
		return rc;
	}
}
