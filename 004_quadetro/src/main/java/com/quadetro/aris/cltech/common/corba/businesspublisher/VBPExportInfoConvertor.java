/*
 * Copies VBPExportInfo values between the core businesspublisher package and this CORBA package,
 * in both directions, for single objects, arrays and arrays of arrays. The nested-array overloads
 * pass each row to the one-dimensional overload. That overload in turn passes each element to the
 * single-object overload. Both string fields are copied as references, which is enough because
 * String is immutable.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPExportInfoConvertor
{
	
	/**
	 * A null input gives null, not an empty object.
	 */
	public static VBPExportInfo convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo sd)
		{
		if ( sd == null) {
			return (VBPExportInfo)null;
			}
		VBPExportInfo ti = new VBPExportInfo();
		ti.m_sExportName = sd.m_sExportName;
		ti.m_sWebServerName = sd.m_sWebServerName;
		return ti;
		}

	/**
	 * A null outer array gives an empty array, and a null row becomes an empty row, so {null}
	 * turns into {{}}.
	 */
	public static VBPExportInfo[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[][] l)
		{
		if ( l  == null ) {
			return new VBPExportInfo[0][];
			}
		VBPExportInfo[][] list;
		list = new VBPExportInfo[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	/**
	 * The output has the same length and order as l, and null entries stay null.
	 */
	public static VBPExportInfo[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[] l)
		{
		if ( l  == null ) {
			return new VBPExportInfo[0];
			}
		VBPExportInfo[] list;
		list = new VBPExportInfo[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	/**
	 * Mirror of the core-to-CORBA copy: a fresh core object receives both strings.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo convert(VBPExportInfo sd)
		{
		if ( sd == null) {
			return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo)null;
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo ti =
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo();
		ti.m_sExportName = sd.m_sExportName;
		ti.m_sWebServerName = sd.m_sWebServerName;
		return ti;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[][] convert(VBPExportInfo[][] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[0][];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[][] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[l.length][];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[] convert(VBPExportInfo[] l)
		{
		if ( l  == null ) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[0];
			}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[] list;
		list = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[l.length];
		for ( int i=0 ; i < l.length ; i++ ) {
			list[i] = convert( l[i] );
			}
		return list;
		}

}
