/*
 * Translates VBPExportErrorMessagesList_tHolder objects between the core businesspublisher package
 * and this CORBA package, in both directions, for single holders, arrays and arrays of arrays. The
 * array overloads loop over their input and call the single-level overload for each element. Every
 * conversion therefore ends in one holder being rebuilt with its payload passed through
 * VBPExportErrorMessagesConvertor. The overload is picked by the static parameter type, so callers
 * choose the direction simply by what they pass in.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPExportErrorMessagesList_tHolderConvertor
{
	
	/**
	 * Creates a new CORBA-side holder rather than reusing sd, and a null holder stays null.
	 */
	public static VBPExportErrorMessagesList_tHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder sd)
		{
		if ( sd == null) {
			return (VBPExportErrorMessagesList_tHolder)null;
			}
		VBPExportErrorMessagesList_tHolder ti = new VBPExportErrorMessagesList_tHolder();
		// The payload is not shared: it is handed to the VBPExportErrorMessagesConvertor overload
		// that matches the type of sd.value.
		ti.value = VBPExportErrorMessagesConvertor.convert(sd.value);
		return ti;
		}

	/**
	 * A null outer array yields an empty array, and each null row becomes an empty row through the
	 * one-dimensional overload, so {null, {h}} gives {{}, {h'}}.
	 */
	public static VBPExportErrorMessagesList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[][] l)
		{
		if ( l  == null ) {
			return new VBPExportErrorMessagesList_tHolder[0][];
			}
		VBPExportErrorMessagesList_tHolder[][] list;
		list = new VBPExportErrorMessagesList_tHolder[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	/**
	 * Keeps length and order, and a null element stays null at the same index.
	 */
	public static VBPExportErrorMessagesList_tHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[] l)
		{
		if ( l  == null ) {
			return new VBPExportErrorMessagesList_tHolder[0];
			}
		VBPExportErrorMessagesList_tHolder[] list;
		list = new VBPExportErrorMessagesList_tHolder[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder convert(VBPExportErrorMessagesList_tHolder sd)
		{
		if ( sd == null) {
			return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder)null;
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder ti =
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder();
		ti.value = VBPExportErrorMessagesConvertor.convert(sd.value);
		return ti;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[][] convert(VBPExportErrorMessagesList_tHolder[][] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[0][];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[][] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[] convert(VBPExportErrorMessagesList_tHolder[] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[0];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesList_tHolder[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

}
