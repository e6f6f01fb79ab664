/*
 * Converts DbInfo values between this package's class and the same-shaped class in the core
 * databaseadministration package. It works in both directions, for single objects and for one- and
 * two-dimensional arrays. Each single-object convert first asks ARegistry for a user-defined
 * convertor registered under this class's fully qualified name and returns that convertor's result
 * if there is one. Otherwise it copies the two name fields into a new instance. The array
 * overloads apply the single-object overload element by element, so a registered convertor also
 * governs array conversion.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class DbInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo convert(DbInfo cOld)
	{
		if (cOld == null)
			return null;

		// Both directions look up the same key, so a registered convertor receives either class
		// and must return the opposite one, or the cast throws ClassCastException.
		IConvertor cNew = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.databaseadministration.DbInfo");
		if (cNew !=null)
			return (com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo)cNew.convert(cOld);

		com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo ret = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo();
		ret.m_sDbName = cOld.m_sDbName;
		ret.m_sDbSchemaName = cOld.m_sDbSchemaName;
		return ret;
	}

	public static DbInfo convert(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo cOld)
	{
		if (cOld == null)
			return null;

		IConvertor cNew = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.databaseadministration.DbInfo");
		if (cNew !=null)
			return (DbInfo)cNew.convert(cOld);

		DbInfo ret = new DbInfo();
		ret.m_sDbName = cOld.m_sDbName;
		ret.m_sDbSchemaName = cOld.m_sDbSchemaName;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[] convert(DbInfo[] aOld)
	{
		// A null array yields an empty array rather than null, while null elements inside a
		// non-null array stay null.
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[0];

		com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[][] convert(DbInfo[][] aOld)
	{
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[0][];

		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{a},
		// null} turns into {{a'}, {}}.
		com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[][] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static DbInfo[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[] aOld)
	{
		if (aOld==null)
			return new DbInfo[0];

		DbInfo[] aNew = new DbInfo[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static DbInfo[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[][] aOld)
	{
		if (aOld==null)
			return new DbInfo[0][];

		DbInfo[][] aNew = new DbInfo[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

}
