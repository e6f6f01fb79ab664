/*
 * Converts ExtDbInfoHolder wrappers between this package and the core package, in both directions,
 * for single holders and for one- and two-dimensional arrays. No registry lookup is done for the
 * holder itself. A new holder is created and its value goes through ExtDbInfoConvertor, where a
 * registered ExtDbInfo convertor, and below it DbInfoConvertor, may apply.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

public class ExtDbInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder convert(ExtDbInfoHolder cOld)
	{
		if (cOld == null)
			return null;

		com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder ret = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder();
		// A null value is carried over as null, because ExtDbInfoConvertor returns null for null.
		ret.value = ExtDbInfoConvertor.convert(cOld.value);
		return ret;
	}

	public static ExtDbInfoHolder convert(com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder cOld)
	{
		if (cOld == null)
			return null;

		ExtDbInfoHolder ret = new ExtDbInfoHolder();
		ret.value = ExtDbInfoConvertor.convert(cOld.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[] convert(ExtDbInfoHolder[] aOld)
	{
		// A null array yields a zero-length array, and null holders inside a non-null array stay
		// null.
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[0];

		com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[][] convert(ExtDbInfoHolder[][] aOld)
	{
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[0][];

		// Rows use the one-dimensional overload, so {null, {h}} converts to {{}, {h'}}; a null
		// outer array gives a zero-length outer array.
		com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[][] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static ExtDbInfoHolder[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[] aOld)
	{
		if (aOld==null)
			return new ExtDbInfoHolder[0];

		ExtDbInfoHolder[] aNew = new ExtDbInfoHolder[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static ExtDbInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfoHolder[][] aOld)
	{
		if (aOld==null)
			return new ExtDbInfoHolder[0][];

		ExtDbInfoHolder[][] aNew = new ExtDbInfoHolder[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

}
