/*
 * Converts holders of VBPExportInfo arrays between the core businesspublisher package and this
 * CORBA package, for single holders, arrays and arrays of arrays. Each holder is rebuilt and its
 * array passes through VBPExportInfoConvertor, which copies every struct, so neither side shares
 * array or element objects. The array overloads call the single-holder overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPExportInfoList_tHolderConvertor
{
	
	/**
	 * A null holder stays null, and a present one gets a new CORBA-side holder.
	 */
	public static VBPExportInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder sd)
		{
		if ( sd == null) {
			return (VBPExportInfoList_tHolder)null;
			}
		VBPExportInfoList_tHolder ti = new VBPExportInfoList_tHolder();
		ti.value = VBPExportInfoConvertor.convert(sd.value);
		return ti;
		}

	/**
	 * A null outer array yields an empty array, and a null row yields an empty row through the
	 * one-dimensional overload.
	 */
	public static VBPExportInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[][] l)
		{
		if ( l  == null ) {
			return new VBPExportInfoList_tHolder[0][];
			}
		VBPExportInfoList_tHolder[][] list;
		list = new VBPExportInfoList_tHolder[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	/**
	 * Same length and order as l, and null holders stay null.
	 */
	public static VBPExportInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[] l)
		{
		if ( l  == null ) {
			return new VBPExportInfoList_tHolder[0];
			}
		VBPExportInfoList_tHolder[] list;
		list = new VBPExportInfoList_tHolder[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder convert(VBPExportInfoList_tHolder sd)
		{
		if ( sd == null) {
			return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder)null;
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder ti =
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder();
		// VBPExportInfoConvertor turns a null array into an empty one, so a holder whose value is
		// null comes out holding a zero-length array: value null gives value {}.
		ti.value = VBPExportInfoConvertor.convert(sd.value);
		return ti;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[][] convert(VBPExportInfoList_tHolder[][] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[0][];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[][] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[] convert(VBPExportInfoList_tHolder[] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[0];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoList_tHolder[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

}
