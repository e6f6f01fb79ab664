package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

/**
 * Converts the VMTInfo datatype between its corba and core forms. 
 * 
 */
public class VMTInfoConvertor {
	/**
	 * Creates new VMTInfo object which contains the same data.
	 * @param cr_oi object that holds contain
	 * @return new object
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo convert ( VMTInfo cr_oi ) {
		// A null object maps to null, while the array overloads map a null array to an empty one.
		if ( cr_oi == null ) return null;
		com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo po_oi =
			new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo ();
		// Strings are immutable, so they are shared as is; only the GUID and rule sets need
		// conversion into the other form's types.
		po_oi.m_sName = cr_oi.m_sName;
		po_oi.m_sDescription = cr_oi.m_sDescription;
		po_oi.m_sMainTargetModelType = cr_oi.m_sMainTargetModelType;
		po_oi.m_Guid = VGUIDConvertor.convert ( cr_oi.m_Guid );
		po_oi.m_RuleSets = VMTRuleSetInfoConvertor.convert ( cr_oi.m_RuleSets );
		return po_oi;
	}
	
	/**
	 * Creates new corba VMTInfo object which contains the same data.
	 * @param pp_oi object that holds contain
	 * @return new object
	 */
	public static VMTInfo convert ( com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo pp_oi ) {
		if ( pp_oi == null ) return null;
		VMTInfo cr_oi = new VMTInfo ();
		cr_oi.m_sName = pp_oi.m_sName;
		cr_oi.m_sDescription = pp_oi.m_sDescription;
		cr_oi.m_sMainTargetModelType = pp_oi.m_sMainTargetModelType;
		cr_oi.m_Guid = VGUIDConvertor.convert ( pp_oi.m_Guid );
		cr_oi.m_RuleSets = VMTRuleSetInfoConvertor.convert ( pp_oi.m_RuleSets );
		return cr_oi;
	}
	
	/**
	 * Creates new VMTInfo array which contains the same data.
	 * @param cr_oi array that holds contain
	 * @return new array
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] convert ( VMTInfo[] cr_oi ) {
		// A null array yields an empty array; null elements stay null.
		if ( cr_oi == null ) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] po_oi = 
			new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[cr_oi.length];
		for ( int i = 0; i < cr_oi.length; ++i ) {
			po_oi [i] = VMTInfoConvertor.convert ( cr_oi [i] );
		}
		return po_oi;
	}
	
	/**
	 * Creates new VMTInfo array which contains the same data.
	 * @param cr_oi array that holds contain
	 * @return new array
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[][] convert ( VMTInfo[][] cr_oi ) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row;
		// for example {null} converts to {{}}.
		if ( cr_oi == null ) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[][] po_oi = 
			new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[cr_oi.length][];
		for ( int i = 0; i < cr_oi.length; ++i ) {
			po_oi [i] = VMTInfoConvertor.convert ( cr_oi [i] );
		}
		return po_oi;
	}

	/**
	 * Creates new corba VMTInfo array which contains the same data.
	 * @param pa_oi array that holds contain
	 * @return new array
	 */
	public static VMTInfo[] convert ( com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] pa_oi ) {
		// Same rules in the corba direction: a null array gives length 0, null elements stay null.
		if ( pa_oi == null ) return new VMTInfo[0];
		VMTInfo[] cr_oi = new VMTInfo[pa_oi.length];
		for ( int i = 0; i < pa_oi.length; ++i ) {
			cr_oi [i] = VMTInfoConvertor.convert ( pa_oi [i] );
		}
		return cr_oi;
	}
	/**
	 * Creates new corba VMTInfo array which contains the same data.
	 * @param ppa_oi array that holds contain
	 * @return new array
	 */
	public static VMTInfo[][] convert ( com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[][] ppa_oi ) {
		// Null rows become empty arrays here too.
		if ( ppa_oi == null ) return new VMTInfo[0][];
		VMTInfo[][] cr_oi = new VMTInfo[ppa_oi.length][];
		for ( int i = 0; i < ppa_oi.length; ++i ) {
			cr_oi [i] = VMTInfoConvertor.convert ( ppa_oi [i] );
		}
		return cr_oi;
	}
}
