/*
 * Converts VBPExportResult between the core businesspublisher package and this CORBA package, for
 * single results, arrays and arrays of arrays. A single result is rebuilt with its error list
 * passed through VBPExportErrorMessagesConvertor, and its duration and success flag are copied as
 * primitives. Nested arrays go row by row to the one-dimensional overload, which goes element by
 * element to the single-result overload.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPExportResultConvertor
{
	
	/**
	 * Null in, null out; otherwise a fresh CORBA-side result is built.
	 */
	public static VBPExportResult convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult sd)
		{
		if ( sd == null) {
			return (VBPExportResult)null;
			}
		VBPExportResult ti = new VBPExportResult();
		// The error list goes through VBPExportErrorMessagesConvertor instead of being assigned,
		// because each package has its own error-message class.
		ti.m_lstErrors = VBPExportErrorMessagesConvertor.convert(sd.m_lstErrors);
		ti.m_lDuration = sd.m_lDuration;
		ti.m_bSuccess = sd.m_bSuccess;
		return ti;
		}

	/**
	 * A null outer array returns an empty array, and a null row returns an empty row, so {null,
	 * {r}} becomes {{}, {r'}}.
	 */
	public static VBPExportResult[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[][] l)
		{
		if ( l  == null ) {
			return new VBPExportResult[0][];
			}
		VBPExportResult[][] list;
		list = new VBPExportResult[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	/**
	 * Preserves length and order, and null entries remain null.
	 */
	public static VBPExportResult[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[] l)
		{
		if ( l  == null ) {
			return new VBPExportResult[0];
			}
		VBPExportResult[] list;
		list = new VBPExportResult[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult convert(VBPExportResult sd)
		{
		if ( sd == null) {
			return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult)null;
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult ti =
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult();
		// The same rule applies in this direction: the errors are converted, and the primitives
		// are copied by value.
		ti.m_lstErrors = VBPExportErrorMessagesConvertor.convert(sd.m_lstErrors);
		ti.m_lDuration = sd.m_lDuration;
		ti.m_bSuccess = sd.m_bSuccess;
		return ti;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[][] convert(VBPExportResult[][] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[0][];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[][] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[] convert(VBPExportResult[] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[0];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

}
