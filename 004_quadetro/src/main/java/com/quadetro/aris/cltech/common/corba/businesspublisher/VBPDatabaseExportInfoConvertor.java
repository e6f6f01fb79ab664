/*
 * Converts a database export record between the corba and core packages, in both directions. The
 * single-record overloads copy the scalar and string fields as they are and convert the nested web
 * app server info through VBPWebAppServerInfoConvertor. The array overloads call them for each
 * element, and the two-dimensional overloads call the one-dimensional ones for each row. A null
 * record stays null, but a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPDatabaseExportInfoConvertor
{

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo
		convert(final VBPDatabaseExportInfo p)
	{	
		if (p == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo res 
			= new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo();
		// The strings are assigned by reference; because Java strings are immutable, sharing them
		// between the two records is harmless.
		res.m_sServerName = p.m_sServerName;
		// The nested server info has its own type in each package, so it goes through its
		// convertor instead of being assigned.
		res.m_WebAppServerInfo = VBPWebAppServerInfoConvertor.convert(p.m_WebAppServerInfo);
		res.m_sDbName = p.m_sDbName;
		res.m_sExportName = p.m_sExportName;
		res.m_sExportDescription = p.m_sExportDescription;
		res.m_ExportDT = p.m_ExportDT;
		res.m_bActive = p.m_bActive;
		return res;
	}

	public static VBPDatabaseExportInfo
		convert(final com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo p)
	{	
		if (p == null) {
			return null;
		}
		VBPDatabaseExportInfo res 
			= new VBPDatabaseExportInfo();
		res.m_sServerName = p.m_sServerName;
		// The nested info is converted in the reverse direction here; the other fields are copied
		// as they are.
		res.m_WebAppServerInfo = VBPWebAppServerInfoConvertor.convert(p.m_WebAppServerInfo);
		res.m_sDbName = p.m_sDbName;
		res.m_sExportName = p.m_sExportName;
		res.m_sExportDescription = p.m_sExportDescription;
		res.m_ExportDT = p.m_ExportDT;
		res.m_bActive = p.m_bActive;
		return res;
	}

    // Array conversion methods

	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] convert(
		        final VBPDatabaseExportInfo[] p
		)
	{
		// A null array of records gives a zero-length array, so callers never get null back.
		if (p == null) {
		    return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[0];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] res = 
				new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[p.length];
		for (int i = 0; i < p.length; i++)
		{
			// Null records stay null, so a source of {r, null} keeps both positions.
			res[i] = convert(p[i]);
		}
		return res;
	}
	
	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[][] convert(
		        final VBPDatabaseExportInfo[][] p
		)
	{
		// Each row is converted through the one-dimensional overload, so a null row becomes an
		// empty row.
		if (p == null) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[0][];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[][] res = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[p.length][];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}

	
	public static VBPDatabaseExportInfo[] convert(
			final com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] p
		)
	{
		// Same null and per-element rules as the corba-to-core array overload.
		if (p == null) {
			return new VBPDatabaseExportInfo[0];
		}
		VBPDatabaseExportInfo[] res = new VBPDatabaseExportInfo[p.length];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}
	
	public static VBPDatabaseExportInfo[][] convert(
			final com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[][] p
		)
	{
		// The outer length always equals the source length, whatever its rows hold.
		if (p == null) {
			return new VBPDatabaseExportInfo[0][];
		}
		VBPDatabaseExportInfo[][] res = 
			new VBPDatabaseExportInfo[p.length][];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}

		
}
