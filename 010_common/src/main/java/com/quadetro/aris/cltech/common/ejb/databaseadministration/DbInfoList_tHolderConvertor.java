/*
 * Converts DbInfoList_tHolder wrappers between this package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays of them. Each holder is
 * rebuilt, and its ExtDbInfo array is converted by ExtDbInfoConvertor's array overload. That
 * overload converts each entry and its nested DbInfo in turn.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

public class DbInfoList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder convert(DbInfoList_tHolder cOld)
	{
		if (cOld == null)
			return null;

		com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder ret = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder();
		// Because the array overload is used, a holder with a null value array converts to a
		// holder with a zero-length array, not null. A two-entry array whose second entry is null
		// converts to two entries, the second still null.
		ret.value = ExtDbInfoConvertor.convert(cOld.value);
		return ret;
	}

	public static DbInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder cOld)
	{
		if (cOld == null)
			return null;

		DbInfoList_tHolder ret = new DbInfoList_tHolder();
		ret.value = ExtDbInfoConvertor.convert(cOld.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[] convert(DbInfoList_tHolder[] aOld)
	{
		// A null array of holders yields an empty array, and null holders inside it stay null.
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[0];

		com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[][] convert(DbInfoList_tHolder[][] aOld)
	{
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[0][];

		// Null rows pass through the one-dimensional overload and become zero-length rows.
		com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[][] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static DbInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[] aOld)
	{
		if (aOld==null)
			return new DbInfoList_tHolder[0];

		DbInfoList_tHolder[] aNew = new DbInfoList_tHolder[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static DbInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoList_tHolder[][] aOld)
	{
		if (aOld==null)
			return new DbInfoList_tHolder[0][];

		DbInfoList_tHolder[][] aNew = new DbInfoList_tHolder[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

}
