package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor Class for UDT - "VMTLocalizedData"
 *
 * The internal and transfer class for "VMTLocalizedData" are not the same.
 * A user-defined convertor registered for the transfer class takes precedence.
 *
 */

public class VMTLocalizedDataConvertor {

	/**
	 * Converts the transfer (EJB) UDT to the internal (CL) UDT.
	 *
	 * @param argument The transfer VMTLocalizedData UDT
	 * @return The internal VMTLocalizedData UDT
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData convert(VMTLocalizedData argument) {
		if (argument == null)
			return null;

		// A convertor registered under the transfer class name replaces the field copy below; the
		// lookup runs on every call, including once per array element.
		IConvertor conv = ARegistry.getUserDefConvertor(VMTLocalizedData.class.getName());
		if (conv != null) {
			// The registered convertor must return the CL class, or this cast throws
			// ClassCastException.
			return (com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData)conv.convert(argument);
		}

		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData();
		result.m_lLocaleId = argument.m_lLocaleId;
		// The nested value goes through its own convertor, so a convertor registered for
		// VMTNameAndDescription applies here too; null stays null.
		result.m_NameAndDesc = VMTNameAndDescriptionConvertor.convert(argument.m_NameAndDesc);
		return result;
	}

	/**
	 * Converts the internal (CL) UDT to the transfer (EJB) UDT.
	 *
	 * @param externalArg The internal VMTLocalizedData UDT
	 * @return The transfer VMTLocalizedData UDT
	 */
	public static VMTLocalizedData convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData externalArg) {
		if (externalArg == null)
			return null;

		// The reverse direction looks up the same transfer class name, so one registered convertor
		// must handle both directions.
		IConvertor conv = ARegistry.getUserDefConvertor(VMTLocalizedData.class.getName());
		if (conv != null) {
			// Must return the transfer class here, or the cast throws ClassCastException.
			return (VMTLocalizedData)conv.convert(externalArg);
		}

		VMTLocalizedData result = new VMTLocalizedData();
		result.m_lLocaleId = externalArg.m_lLocaleId;
		result.m_NameAndDesc = VMTNameAndDescriptionConvertor.convert(externalArg.m_NameAndDesc);
		return result;
	}

	/**
	 * Converts the transfer (EJB) UDT to the internal (CL) UDT.
	 *
	 * @param argument 1D array of transfer VMTLocalizedData UDT
	 * @return 1D array of internal VMTLocalizedData UDT
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[] convert(VMTLocalizedData[] argument) {
		// Null becomes an empty array, never null; null elements stay null.
		if (argument == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[0];

		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[argument.length];
		for (int i = 0; i < argument.length; i++) {
			result[i] = convert(argument[i]);
		}
		return result;
	}

	/**
	 * Converts the transfer (EJB) UDT to the internal (CL) UDT.
	 *
	 * @param argument 2D array of transfer VMTLocalizedData UDT
	 * @return 2D array of internal VMTLocalizedData UDT
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[][] convert(VMTLocalizedData[][] argument) {
		// A null row becomes an empty row via the 1D overload.
		if (argument == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[0][];

		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[][] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[argument.length][];
		for (int i = 0; i < argument.length; i++) {
			result[i] = convert(argument[i]);
		}
		return result;
	}

	/**
	 * Converts the internal (CL) UDT to the transfer (EJB) UDT.
	 *
	 * @param externalArg 1D array of internal VMTLocalizedData UDT
	 * @return 1D array of transfer VMTLocalizedData UDT
	 */
	public static VMTLocalizedData[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[] externalArg) {
		// Same null rule: null array in, empty array out, length otherwise kept.
		if (externalArg == null)
			return new VMTLocalizedData[0];

		VMTLocalizedData[] result = new VMTLocalizedData[externalArg.length];
		for (int i = 0; i < externalArg.length; i++) {
			result[i] = convert(externalArg[i]);
		}
		return result;
	}

	/**
	 * Converts the internal (CL) UDT to the transfer (EJB) UDT.
	 *
	 * @param externalArg 2D array of internal VMTLocalizedData UDT
	 * @return 2D array of transfer VMTLocalizedData UDT
	 */
	public static VMTLocalizedData[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[][] externalArg) {
		// Null rows become empty rows, e.g. {null} converts to {{}}.
		if (externalArg == null)
			return new VMTLocalizedData[0][];

		VMTLocalizedData[][] result = new VMTLocalizedData[externalArg.length][];
		for (int i = 0; i < externalArg.length; i++) {
			result[i] = convert(externalArg[i]);
		}
		return result;
	}

}
