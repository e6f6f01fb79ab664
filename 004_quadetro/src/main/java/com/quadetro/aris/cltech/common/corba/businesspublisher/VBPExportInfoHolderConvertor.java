/*
 * Converts VBPExportInfoHolder objects between the core businesspublisher package and this CORBA
 * package, for single holders, arrays and arrays of arrays. Each holder is rebuilt as a new object
 * whose value goes through VBPExportInfoConvertor, so the two sides never share a holder or a
 * struct instance. The array overloads reach the single-holder overload element by element.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPExportInfoHolderConvertor
{
	
	/**
	 * Null stays null; otherwise a new holder is filled.
	 */
	public static VBPExportInfoHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder sd)
		{
		if ( sd == null) {
			return (VBPExportInfoHolder)null;
			}
		VBPExportInfoHolder ti = new VBPExportInfoHolder();
		ti.value = VBPExportInfoConvertor.convert(sd.value);
		return ti;
		}

	/**
	 * A null outer array becomes an empty array, and a null row becomes an empty row through the
	 * one-dimensional overload.
	 */
	public static VBPExportInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[][] l)
		{
		if ( l  == null ) {
			return new VBPExportInfoHolder[0][];
			}
		VBPExportInfoHolder[][] list;
		list = new VBPExportInfoHolder[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	/**
	 * Length and order are kept, and a null holder in l stays null.
	 */
	public static VBPExportInfoHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[] l)
		{
		if ( l  == null ) {
			return new VBPExportInfoHolder[0];
			}
		VBPExportInfoHolder[] list;
		list = new VBPExportInfoHolder[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder convert(VBPExportInfoHolder sd)
		{
		if ( sd == null) {
			return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder)null;
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder ti =
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder();
		// VBPExportInfoConvertor returns null for a null struct, so a holder with no value
		// converts to a holder with no value.
		ti.value = VBPExportInfoConvertor.convert(sd.value);
		return ti;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[][] convert(VBPExportInfoHolder[][] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[0][];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[][] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[] convert(VBPExportInfoHolder[] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[0];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfoHolder[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

}
