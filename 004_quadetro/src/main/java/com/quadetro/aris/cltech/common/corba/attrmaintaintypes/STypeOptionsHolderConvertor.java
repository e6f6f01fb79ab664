package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Convertor for {@link STypeOptionsHolder} between Core and CORBA types.
 */
public class STypeOptionsHolderConvertor {

	/**
	 * Converts temporary STypeOptionsHolder into a regular one
	 * 
	 * @param holder
	 *        temporary struct
	 * @return regular struct
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder convert(
			STypeOptionsHolder holder) {
		// A null holder maps to null, not to a holder with a null value.
		if (holder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder();
		// The holder is new, but its value goes through STypeOptionsConvertor, which shares the
		// three int arrays with the source.
		rc.value = STypeOptionsConvertor.convert(holder.value);
		return rc;
	}

	/**
	 * Converts regular STypeOptionsHolder into a temporary one
	 * 
	 * @param holder
	 *        regular struct - copy will be created
	 * @return temporary struct copy
	 */
	public static STypeOptionsHolder convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder holder) {
		if (holder == null) {
			return null;
		}
		STypeOptionsHolder rc = new STypeOptionsHolder();
		// Same conversion in the other direction; the new holder's value shares its arrays with
		// the source value.
		rc.value = STypeOptionsConvertor.convert(holder.value);
		return rc;
	}

	/**
	 * Converts temporary structs into regular ones
	 * 
	 * @param holder
	 *        temporary struct array
	 * @return regular structs
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[] convert(
			STypeOptionsHolder[] holder) {
		// A null array yields an empty array, never null; null holders inside stay null in place.
		if (holder == null) {
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[0];
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[] rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[holder.length];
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
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[][] convert(
			STypeOptionsHolder[][] holder) {
		// Rows go through the one-dimensional overload, so a null row turns into an empty row,
		// e.g. {null, {h}} gives {{}, {h'}}.
		if (holder == null) {
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[][] rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[holder.length][];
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
	public static STypeOptionsHolder[] convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[] holder) {
		if (holder == null) {
			return new STypeOptionsHolder[0];
		}
		STypeOptionsHolder[] rc = new STypeOptionsHolder[holder.length];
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
	public static STypeOptionsHolder[][] convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.STypeOptionsHolder[][] holder) {
		if (holder == null) {
			return new STypeOptionsHolder[0][];
		}
		STypeOptionsHolder[][] rc = new STypeOptionsHolder[holder.length][];
		for (int i = 0; i < holder.length; i++) {
			rc[i] = convert(holder[i]);
		}
		return rc;
	}
}
