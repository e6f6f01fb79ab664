package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Convertor for {@link SPrefixInfoHolder} between Core and CORBA types.
 */
public class SPrefixInfoHolderConvertor {

	/**
	 * Converts temporary SPrefixInfoHolder into a regular one
	 * 
	 * @param holder
	 *        temporary struct
	 * @return regular struct
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder convert(SPrefixInfoHolder holder) {
		// A null holder maps to null rather than to an empty holder, so callers must still check
		// the result.
		if (holder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder();
		// The wrapped value goes through SPrefixInfoConvertor, so the result is a new holder of
		// the other type, not the same object reused.
		rc.value = SPrefixInfoConvertor.convert(holder.value);
		return rc;
	}

	/**
	 * Converts regular SPrefixInfoHolder into a temporary one
	 * 
	 * @param holder
	 *        regular struct - copy will be created
	 * @return temporary struct copy
	 */
	public static SPrefixInfoHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder holder) {
		if (holder == null) {
			return null;
		}
		SPrefixInfoHolder rc = new SPrefixInfoHolder();
		// Same as the reverse direction: a fresh holder whose value is converted by
		// SPrefixInfoConvertor.
		rc.value = SPrefixInfoConvertor.convert(holder.value);
		return rc;
	}

	/**
	 * Converts temporary structs into regular ones
	 * 
	 * @param holder
	 *        temporary struct array
	 * @return regular structs
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[] convert(SPrefixInfoHolder[] holder) {
		// A null array yields an empty array, never null; null elements stay null in place because
		// the single-holder convert returns null for them.
		if (holder == null) {
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[0];
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[] rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[holder.length];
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
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[][] convert(SPrefixInfoHolder[][] holder) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row,
		// e.g. {null, {h}} gives {{}, {h'}}.
		if (holder == null) {
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[][] rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[holder.length][];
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
	public static SPrefixInfoHolder[] convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[] holder) {
		if (holder == null) {
			return new SPrefixInfoHolder[0];
		}
		SPrefixInfoHolder[] rc = new SPrefixInfoHolder[holder.length];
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
	public static SPrefixInfoHolder[][] convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfoHolder[][] holder) {
		if (holder == null) {
			return new SPrefixInfoHolder[0][];
		}
		SPrefixInfoHolder[][] rc = new SPrefixInfoHolder[holder.length][];
		for (int i = 0; i < holder.length; i++) {
			rc[i] = convert(holder[i]);
		}
		return rc;
	}
}
