package com.quadetro.aris.cltech.common.corba.contentfiltering;

/**
 * Converts VErrorMessages between the CORBA and core forms. Both fields are copied by plain
 * assignment, so the message String reference is shared between the two objects.
 */
public class VErrorMessagesConvertor
{

	/**
	 * Convert a corba object VErrorMessages to a java object
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages convert(VErrorMessages object) {
		// Allocated before the null check. A null input returns null.
		com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages result = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages();

		if (object != null) {
			result.m_nErrorLevel = object.m_nErrorLevel;
			result.m_sErrorMessage = object.m_sErrorMessage;
		} else {
			return null;
		}

		return result;
	}

	/**
	 * Convert a java object VErrorMessages to a corba object
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static VErrorMessages convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages object) {
		VErrorMessages result = new VErrorMessages();

		if (object != null) {
			result.m_nErrorLevel = object.m_nErrorLevel;
			result.m_sErrorMessage = object.m_sErrorMessage;
		} else {
			return null;
		}

		return result;
	}

	/**
	 * Convert an array of corba objects VErrorMessages to an array of java objects VErrorMessages
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[] convert(VErrorMessages[] object) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[] result = null;
		// A null array yields an empty array rather than null, and null elements stay null.
		// Example: {e, null} gives {e', null}.
		if (object != null) {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[object.length];
			for (int i = 0; i < object.length; i++) {
				result[i] = convert(object[i]);
			}

		} else {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[0];
		}
		return result;
	}

	/**
	 * Convert an array of (array of corba objects VErrorMessages) to an array of (array of java objects VErrorMessages)
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[][] convert(VErrorMessages[][] object) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[][] result = null;
		if (object != null) {
			// Rows are converted with the one-dimensional overload, so a null row becomes an empty
			// row and the outer length is kept.
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[object.length][];
			for (int i = 0; i < object.length; i++) {
				result[i] = convert(object[i]);
			}

		} else {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[0][];
		}
		return result;
	}

	/**
	 * Convert an array of java objects VErrorMessages to an array of corba objects VErrorMessages
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static VErrorMessages[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[] object) {
		VErrorMessages[] result = null;
		if (object != null) {
			result = new VErrorMessages[object.length];
			for (int i = 0; i < object.length; i++) {
				result[i] = convert(object[i]);
			}

		} else {
			result = new VErrorMessages[0];
		}
		return result;
	}

	/**
	 * Convert an array of (array of java objects VErrorMessages) to an array of (array of corba objects VErrorMessages)
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static VErrorMessages[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[][] object) {
		VErrorMessages[][] result = null;
		// The same shape rules hold in the CORBA direction: a null outer array gives a zero-length
		// array, and null rows give empty rows.
		if (object != null) {
			result = new VErrorMessages[object.length][];
			for (int i = 0; i < object.length; i++) {
				result[i] = convert(object[i]);
			}

		} else {
			result = new VErrorMessages[0][];
		}
		return result;
	}
}
