package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

/**
 * 
 * class for conversion of corba generated datatypes into core datatypes  
 * 
 */
public class VMTExecutionReturnConvertor {
	
	/**
	 * Creates new VMTExecutionReturn object which contains the same data.
	 * @param cr object that holds contain
	 * @return new object
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn convert ( VMTExecutionReturn cr ) {
		// A null struct maps to null, while the array overloads below map a null array to an empty
		// one; callers see both results depending on which overload they use.
		if ( cr == null ) return null;
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn po_mteret =
			new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn ();
		po_mteret.messages = VResultMessageConvertor.convert ( cr.messages );
		po_mteret.m_TargetModelGuids = VGUIDConvertor.convert ( cr.m_TargetModelGuids );
		po_mteret.m_errorCode = cr.m_errorCode;
		// The zip archive array is shared by reference, not copied, so changing its bytes through
		// either object shows in the other.
		po_mteret.m_byteArrayZipArchive = cr.m_byteArrayZipArchive;
		return po_mteret;
	}
	/**
	 * Creates new corba VMTExecutionReturn object which contains the same data.
	 * @param pp_mteret object that holds contain
	 * @return new object
	 */
	public static VMTExecutionReturn convert ( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn pp_mteret ) {
		if ( pp_mteret == null ) return null;
		VMTExecutionReturn cr = new VMTExecutionReturn ();
		cr.messages = VResultMessageConvertor.convert ( pp_mteret.messages );
		cr.m_TargetModelGuids = VGUIDConvertor.convert ( pp_mteret.m_TargetModelGuids );
		cr.m_errorCode = pp_mteret.m_errorCode;
		// As above, the archive bytes are shared with the core object, not copied.
		cr.m_byteArrayZipArchive = pp_mteret.m_byteArrayZipArchive;
		return cr;
	}
	/**
	 * Creates new VMTExecutionReturn array which contains the same data.
	 * @param pa_mteret array that holds contain
	 * @return new array
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[] convert ( VMTExecutionReturn[] pa_mteret ) {
		// A null array yields an empty array, never null; null elements stay null because the
		// single-object overload returns null for them.
		if ( pa_mteret == null ) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[] pa_mteretOut = 
			new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[pa_mteret.length];
		for ( int i = 0; i < pa_mteret.length; ++i ) {
			pa_mteretOut[i] = VMTExecutionReturnConvertor.convert ( pa_mteret[i] );
		}
		return pa_mteretOut;
	}
	/**
	 * Creates new VMTExecutionReturn array which contains the same data.
	 * @param ppa_mteret array that holds contain
	 * @return new array
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[][] convert ( VMTExecutionReturn[][] ppa_mteret ) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than null. Example: {null, {x}} converts to {{}, {x'}}.
		if ( ppa_mteret == null ) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[][] pa_mteretOut = 
			new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[ppa_mteret.length][];
		for ( int i = 0; i < ppa_mteret.length; ++i ) {
			pa_mteretOut[i] = VMTExecutionReturnConvertor.convert ( ppa_mteret[i] );
		}
		return pa_mteretOut;
	}
	/**
	 * Creates new corba VMTExecutionReturn array which contains the same data.
	 * @param pa_mteret that holds contain
	 * @return new array
	 */
	public static VMTExecutionReturn[] convert ( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[] 
												  pa_mteret ) {
		if ( pa_mteret == null ) return new VMTExecutionReturn[0];
		VMTExecutionReturn[] pa_mteretOut = new VMTExecutionReturn[pa_mteret.length];
		for ( int i = 0; i < pa_mteret.length; ++i ) {
			pa_mteretOut[i] = VMTExecutionReturnConvertor.convert ( pa_mteret[i] );
		}
		return pa_mteretOut;
	}
	/**
	 * Creates new corba VMTExecutionReturn array which contains the same data.
	 * @param ppa_mteret array that holds contain
	 * @return new array
	 */
	public static VMTExecutionReturn[][] convert ( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[][] 
												  ppa_mteret ) {
		// Same rule in the corba direction: a null outer array gives length 0, and null rows
		// become empty arrays.
		if ( ppa_mteret == null ) return new VMTExecutionReturn[0][];
		VMTExecutionReturn[][] pa_mteretOut = new VMTExecutionReturn[ppa_mteret.length][];
		for ( int i = 0; i < ppa_mteret.length; ++i ) {
			pa_mteretOut[i] = VMTExecutionReturnConvertor.convert ( ppa_mteret[i] );
		}
		return pa_mteretOut;
	}
}
