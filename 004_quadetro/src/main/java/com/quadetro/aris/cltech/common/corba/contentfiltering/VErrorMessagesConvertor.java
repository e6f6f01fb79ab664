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
		com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages();

		if (object != null) {
			localObject.m_nErrorLevel = object.m_nErrorLevel;
			localObject.m_sErrorMessage = object.m_sErrorMessage;
		} else {
			return null;
		}

		return localObject;
	}

	/**
	 * Convert a java object VErrorMessages to a corba object
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static VErrorMessages convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages object) {
		VErrorMessages localObject = new VErrorMessages();

		if (object != null) {
			localObject.m_nErrorLevel = object.m_nErrorLevel;
			localObject.m_sErrorMessage = object.m_sErrorMessage;
		} else {
			return null;
		}

		return localObject;
	}

	/**
	 * Convert an array of corba objects VErrorMessages to an array of java objects VErrorMessages
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[] convert(VErrorMessages[] object) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[] localObject = null;
		// A null array yields an empty array rather than null, and null elements stay null.
		// Example: {e, null} gives {e', null}.
		if (object != null) {
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[object.length];
			for (int i = 0; i < object.length; i++) {
				localObject[i] = convert(object[i]);
			}

		} else {
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[0];
		}
		return localObject;
	}

	/**
	 * Convert an array of (array of corba objects VErrorMessages) to an array of (array of java objects VErrorMessages)
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[][] convert(VErrorMessages[][] object) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[][] localObject = null;
		if (object != null) {
			// Rows are converted with the one-dimensional overload, so a null row becomes an empty
			// row and the outer length is kept.
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[object.length][];
			for (int i = 0; i < object.length; i++) {
				localObject[i] = convert(object[i]);
			}

		} else {
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[0][];
		}
		return localObject;
	}

	/**
	 * Convert an array of java objects VErrorMessages to an array of corba objects VErrorMessages
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static VErrorMessages[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[] object) {
		VErrorMessages[] localObject = null;
		if (object != null) {
			localObject = new VErrorMessages[object.length];
			for (int i = 0; i < object.length; i++) {
				localObject[i] = convert(object[i]);
			}

		} else {
			localObject = new VErrorMessages[0];
		}
		return localObject;
	}

	/**
	 * Convert an array of (array of java objects VErrorMessages) to an array of (array of corba objects VErrorMessages)
	 * 
	 * @see	VErrorMessages
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages
	 */
	public static VErrorMessages[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages[][] object) {
		VErrorMessages[][] localObject = null;
		// The same shape rules hold in the CORBA direction: a null outer array gives a zero-length
		// array, and null rows give empty rows.
		if (object != null) {
			localObject = new VErrorMessages[object.length][];
			for (int i = 0; i < object.length; i++) {
				localObject[i] = convert(object[i]);
			}

		} else {
			localObject = new VErrorMessages[0][];
		}
		return localObject;
	}
}
