package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor Class for UDT - "VMTNameAndDescription"
 *
 * The internal and transfer class for "VMTNameAndDescription" are not the same.
 * A user-defined convertor registered for the transfer class takes precedence.
 *
 */

public class VMTNameAndDescriptionConvertor {

	/**
	 * Converts the transfer (EJB) UDT to the internal (CL) UDT.
	 *
	 * @param argument The transfer VMTNameAndDescription UDT
	 * @return The internal VMTNameAndDescription UDT
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription convert(VMTNameAndDescription argument) {
		if (argument == null)
			return null;

		// A convertor registered under the transfer class name replaces the field copy; it is
		// looked up on every call, so array conversion does one lookup per element.
		IConvertor conv = ARegistry.getUserDefConvertor(VMTNameAndDescription.class.getName());
		if (conv != null) {
			// The registered convertor must return the CL class, or this cast throws
			// ClassCastException.
			return (com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription)conv.convert(argument);
		}

		com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription();
		// Strings are immutable, so sharing the references is equivalent to copying.
		result.m_sName = argument.m_sName;
		result.m_sDescription = argument.m_sDescription;
		return result;
	}

	/**
	 * Converts the internal (CL) UDT to the transfer (EJB) UDT.
	 *
	 * @param externalArg The internal VMTNameAndDescription UDT
	 * @return The transfer VMTNameAndDescription UDT
	 */
	public static VMTNameAndDescription convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription externalArg) {
		if (externalArg == null)
			return null;

		// Same lookup key in both directions, so a registered convertor must accept both the CL
		// and the transfer class.
		IConvertor conv = ARegistry.getUserDefConvertor(VMTNameAndDescription.class.getName());
		if (conv != null) {
			// Must return the transfer class here, or the cast throws ClassCastException.
			return (VMTNameAndDescription)conv.convert(externalArg);
		}

		VMTNameAndDescription result = new VMTNameAndDescription();
		result.m_sName = externalArg.m_sName;
		result.m_sDescription = externalArg.m_sDescription;
		return result;
	}

	/**
	 * Converts the transfer (EJB) UDT to the internal (CL) UDT.
	 *
	 * @param argument 1D array of transfer VMTNameAndDescription UDT
	 * @return 1D array of internal VMTNameAndDescription UDT
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[] convert(VMTNameAndDescription[] argument) {
		// Null becomes an empty array, never null; null elements stay null.
		if (argument == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[0];

		com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[argument.length];
		for (int i = 0; i < argument.length; i++) {
			result[i] = convert(argument[i]);
		}
		return result;
	}

	/**
	 * Converts the transfer (EJB) UDT to the internal (CL) UDT.
	 *
	 * @param argument 2D array of transfer VMTNameAndDescription UDT
	 * @return 2D array of internal VMTNameAndDescription UDT
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[][] convert(VMTNameAndDescription[][] argument) {
		// A null row becomes an empty row through the 1D overload.
		if (argument == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[0][];

		com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[][] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[argument.length][];
		for (int i = 0; i < argument.length; i++) {
			result[i] = convert(argument[i]);
		}
		return result;
	}

	/**
	 * Converts the internal (CL) UDT to the transfer (EJB) UDT.
	 *
	 * @param externalArg 1D array of internal VMTNameAndDescription UDT
	 * @return 1D array of transfer VMTNameAndDescription UDT
	 */
	public static VMTNameAndDescription[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[] externalArg) {
		// Same rule in reverse: null array in, empty array out.
		if (externalArg == null)
			return new VMTNameAndDescription[0];

		VMTNameAndDescription[] result = new VMTNameAndDescription[externalArg.length];
		for (int i = 0; i < externalArg.length; i++) {
			result[i] = convert(externalArg[i]);
		}
		return result;
	}

	/**
	 * Converts the internal (CL) UDT to the transfer (EJB) UDT.
	 *
	 * @param externalArg 2D array of internal VMTNameAndDescription UDT
	 * @return 2D array of transfer VMTNameAndDescription UDT
	 */
	public static VMTNameAndDescription[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[][] externalArg) {
		// Null rows become empty rows, e.g. {null, {a}} converts to {{}, {a'}}.
		if (externalArg == null)
			return new VMTNameAndDescription[0][];

		VMTNameAndDescription[][] result = new VMTNameAndDescription[externalArg.length][];
		for (int i = 0; i < externalArg.length; i++) {
			result[i] = convert(externalArg[i]);
		}
		return result;
	}

}
