/*
 * Converts DbInfoHolder wrappers between this package and the core package, in both directions,
 * for single holders and for one- and two-dimensional arrays. No registry lookup is done for the
 * holder itself. Instead a new holder is built and the wrapped value is handed to DbInfoConvertor,
 * where any registered DbInfo convertor still applies.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

public class DbInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder convert(DbInfoHolder cOld)
	{
		if (cOld == null)
			return null;

		com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder ret = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder();
		// A holder whose value is null converts to a new holder whose value is also null, because
		// DbInfoConvertor maps null to null.
		ret.value = DbInfoConvertor.convert(cOld.value);
		return ret;
	}

	public static DbInfoHolder convert(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder cOld)
	{
		if (cOld == null)
			return null;

		DbInfoHolder ret = new DbInfoHolder();
		ret.value = DbInfoConvertor.convert(cOld.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[] convert(DbInfoHolder[] aOld)
	{
		// A null array gives an empty array, and a null holder inside the array stays null.
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[0];

		com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[][] convert(DbInfoHolder[][] aOld)
	{
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[0][];

		// Each row goes through the one-dimensional overload, so a null row comes back as a
		// zero-length row.
		com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[][] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static DbInfoHolder[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[] aOld)
	{
		if (aOld==null)
			return new DbInfoHolder[0];

		DbInfoHolder[] aNew = new DbInfoHolder[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static DbInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[][] aOld)
	{
		if (aOld==null)
			return new DbInfoHolder[0][];

		DbInfoHolder[][] aNew = new DbInfoHolder[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

}
