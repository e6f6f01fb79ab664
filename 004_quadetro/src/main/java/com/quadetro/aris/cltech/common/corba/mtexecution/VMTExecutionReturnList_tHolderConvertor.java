package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Converts list holders between corba and core forms by converting the held array.
 */
public class VMTExecutionReturnList_tHolderConvertor {
	
	/**
	 * Creates new VMTExecutionReturnList_tHolder object which contains the same
	 * data.
	 * 
	 * @param cr_obj object that holds contain
	 * @return new object
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder convert(
			VMTExecutionReturnList_tHolder cr_obj) {
		// A null holder maps to null.
		if (cr_obj == null)
			return null;
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder po_holder = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder();
		// A null held array becomes an empty array, not null, because the array convertor never
		// returns null; a null list thus arrives as a length-0 list.
		po_holder.value = VMTExecutionReturnConvertor.convert(cr_obj.value);
		return po_holder;
	}
	
	/**
	 * Creates new corba VMTExecutionReturnList_tHolder object which contains the
	 * same data.
	 * 
	 * @param pp_obj object that holds contain
	 * @return new object
	 */
	public static VMTExecutionReturnList_tHolder convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder pp_obj) {
		if (pp_obj == null)
			return null;
		VMTExecutionReturnList_tHolder cr_holder = new VMTExecutionReturnList_tHolder();
		// Same here: the corba holder receives an empty array when the core holder's value is
		// null, so its _write gets a length to send.
		cr_holder.value = VMTExecutionReturnConvertor.convert(pp_obj.value);
		return cr_holder;
	}
	/**
	 * Creates new VMTExecutionReturnList_tHolder array which contains the same
	 * data.
	 * 
	 * @param cr_array array that holds contain
	 * @return new array
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[] convert(
			VMTExecutionReturnList_tHolder[] cr_array) {
		// A null array yields an empty array; null holders inside stay null.
		if (cr_array == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[] po_array = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[cr_array.length];
		for (int i = 0; i < cr_array.length; ++i) {
			po_array [i] = VMTExecutionReturnList_tHolderConvertor.convert(cr_array [i]);
		}
		return po_array;
	}
	/**
	 * Creates new VMTExecutionReturnList_tHolder array which contains the same
	 * data.
	 * 
	 * @param cr_array array that holds contain
	 * @return new array
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[][] convert(
			VMTExecutionReturnList_tHolder[][] cr_array) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row.
		if (cr_array == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[][] po_array = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[cr_array.length][];
		for (int i = 0; i < cr_array.length; ++i) {
			po_array [i] = VMTExecutionReturnList_tHolderConvertor.convert(cr_array [i]);
		}
		return po_array;
	}
	/**
	 * Creates new corba VMTExecutionReturnList_tHolder array which contains the
	 * same data.
	 * 
	 * @param pa_array array that holds contain
	 * @return new array
	 */
	public static VMTExecutionReturnList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[] pa_array) {
		// Same rules in the corba direction: null array gives length 0, null holders stay null.
		if (pa_array == null)
			return new VMTExecutionReturnList_tHolder[0];
		VMTExecutionReturnList_tHolder[] cr_array = new VMTExecutionReturnList_tHolder[pa_array.length];
		for (int i = 0; i < pa_array.length; ++i) {
			cr_array [i] = VMTExecutionReturnList_tHolderConvertor.convert(pa_array [i]);
		}
		return cr_array;
	}
	/**
	 * Creates new corba VMTExecutionReturnList_tHolder array which contains the
	 * same data.
	 * 
	 * @param ppa_array array that holds contain
	 * @return new array
	 */
	public static VMTExecutionReturnList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnList_tHolder[][] ppa_array) {
		// Null rows become empty arrays here too.
		if (ppa_array == null)
			return new VMTExecutionReturnList_tHolder[0][];
		VMTExecutionReturnList_tHolder[][] cr_array = new VMTExecutionReturnList_tHolder[ppa_array.length][];
		for (int i = 0; i < ppa_array.length; ++i) {
			cr_array [i] = VMTExecutionReturnList_tHolderConvertor.convert(ppa_array [i]);
		}
		return cr_array;
	}

}
