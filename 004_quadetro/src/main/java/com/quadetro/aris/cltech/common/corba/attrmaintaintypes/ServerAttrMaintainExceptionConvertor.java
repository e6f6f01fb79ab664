package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Convertor for {@link ServerAttrMaintainException} between Core and CORBA types.
 */
public class ServerAttrMaintainExceptionConvertor {

	/**
	 * Converts temporary ServerAttrMaintainException into a regular one
	 * 
	 * @param holder
	 *        temporary struct
	 * @return regular struct
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException convert(
			ServerAttrMaintainException holder) {
		// A null exception maps to null; the array overloads rely on this to keep null slots in
		// place.
		if (holder == null) {
			return null;
		}
		// Only m_shErrorCode and m_sErrorMessage are carried over; the source's stack trace and
		// cause are not.
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException();
		// Sharing the message String is harmless because strings are immutable.
		rc.m_shErrorCode = holder.m_shErrorCode;
		rc.m_sErrorMessage = holder.m_sErrorMessage;
		return rc;
	}

	/**
	 * Converts regular ServerAttrMaintainException into a temporary one
	 * 
	 * @param holder
	 *        regular struct - copy will be created
	 * @return temporary struct copy
	 */
	public static ServerAttrMaintainException convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException holder) {
		if (holder == null) {
			return null;
		}
		// Built with the no-argument constructor, so its message is the repository id whatever the
		// source carried, and its stack trace is that of this call.
		ServerAttrMaintainException rc = new ServerAttrMaintainException();
		rc.m_shErrorCode = holder.m_shErrorCode;
		rc.m_sErrorMessage = holder.m_sErrorMessage;
		return rc;
	}

	/**
	 * Converts temporary structs into regular ones
	 * 
	 * @param holder
	 *        temporary struct array
	 * @return regular structs
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[] convert(
			ServerAttrMaintainException[] holder) {
		// A null array yields an empty array, never null.
		if (holder == null) {
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[0];
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[] rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[holder.length];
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
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[][] convert(
			ServerAttrMaintainException[][] holder) {
		// A null row becomes an empty row through the one-dimensional overload, e.g. {null, {e}}
		// gives {{}, {e'}}.
		if (holder == null) {
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[0][];
		}
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[][] rc = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[holder.length][];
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
	public static ServerAttrMaintainException[] convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[] holder) {
		if (holder == null) {
			return new ServerAttrMaintainException[0];
		}
		ServerAttrMaintainException[] rc = new ServerAttrMaintainException[holder.length];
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
	public static ServerAttrMaintainException[][] convert(
			com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[][] holder) {
		if (holder == null) {
			return new ServerAttrMaintainException[0][];
		}
		ServerAttrMaintainException[][] rc = new ServerAttrMaintainException[holder.length][];
		for (int i = 0; i < holder.length; i++) {
			rc[i] = convert(holder[i]);
		}
		return rc;
	}
}
