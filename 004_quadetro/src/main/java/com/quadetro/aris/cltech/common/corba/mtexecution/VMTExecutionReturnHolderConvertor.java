package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Converts holders between corba and core forms by converting the held struct.
 */
public class VMTExecutionReturnHolderConvertor {

	/**
	 * Creates new VMTExecutionReturnHolder object which contains the same
	 * data.
	 * 
	 * @param cr_obj object that holds contain
	 * @return new object
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder convert(
			VMTExecutionReturnHolder cr_obj) {
		// A null holder maps to null; a holder whose value is null maps to a new holder with a
		// null value.
		if (cr_obj == null)
			return null;
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder po_holder = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder();
		// The new holder gets a converted struct, but the zip archive bytes inside stay shared
		// with the source.
		po_holder.value = VMTExecutionReturnConvertor.convert(cr_obj.value);
		return po_holder;
	}
	
	/**
	 * Creates new corba VMTExecutionReturnHolder object which contains the same
	 * data.
	 * 
	 * @param pp_obj object that holds contain
	 * @return new object
	 */
	public static VMTExecutionReturnHolder convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder pp_obj) {
		if (pp_obj == null)
			return null;
		VMTExecutionReturnHolder cr_holder = new VMTExecutionReturnHolder();
		cr_holder.value = VMTExecutionReturnConvertor.convert(pp_obj.value);
		return cr_holder;
	}
	
	/**
	 * Creates new VMTExecutionReturnHolder array which contains the same data.
	 * 
	 * @param cr_array array that holds contain
	 * @return new array
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[] convert(
			VMTExecutionReturnHolder[] cr_array) {
		// A null array yields an empty array; null holders inside stay null.
		if (cr_array == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[] po_array = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[cr_array.length];
		for (int i = 0; i < cr_array.length; ++i) {
			po_array [i] = VMTExecutionReturnHolderConvertor.convert(cr_array [i]);
		}
		return po_array;
	}
	
	/**
	 * Creates new VMTExecutionReturnHolder array which contains the same data.
	 * 
	 * @param cr_array array that holds contain
	 * @return new array
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[][] convert(
			VMTExecutionReturnHolder[][] cr_array) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row, not
		// null.
		if (cr_array == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[][] po_array = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[cr_array.length][];
		for (int i = 0; i < cr_array.length; ++i) {
			po_array [i] = VMTExecutionReturnHolderConvertor.convert(cr_array[i]);
		}
		return po_array;
	}
	
	/**
	 * Creates new corba VMTExecutionReturnHolder array which contains the same
	 * data.
	 * 
	 * @param pa_array array that holds contain
	 * @return new array
	 */
	public static VMTExecutionReturnHolder[] convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[] pa_array) {
		// The corba direction keeps the same rules: a null array gives length 0, null holders stay
		// null.
		if (pa_array == null)
			return new VMTExecutionReturnHolder[0];
		VMTExecutionReturnHolder[] cr_array = new VMTExecutionReturnHolder[pa_array.length];
		for (int i = 0; i < pa_array.length; ++i) {
			cr_array [i] = VMTExecutionReturnHolderConvertor.convert(pa_array [i]);
		}
		return cr_array;
	}
	
	/**
	 * Creates new corba VMTExecutionReturnHolder array which contains the same
	 * data.
	 * 
	 * @param ppa_array array that holds contain
	 * @return new array
	 */
	public static VMTExecutionReturnHolder[][] convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnHolder[][] ppa_array) {
		// Null rows become empty arrays here too.
		if (ppa_array == null)
			return new VMTExecutionReturnHolder[0][];
		VMTExecutionReturnHolder[][] cr_array = new VMTExecutionReturnHolder[ppa_array.length][];
		for (int i = 0; i < ppa_array.length; ++i) {
			cr_array [i] = VMTExecutionReturnHolderConvertor.convert(ppa_array [i]);
		}
		return cr_array;
	}

}
