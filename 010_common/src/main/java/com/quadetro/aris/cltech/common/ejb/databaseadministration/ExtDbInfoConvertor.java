/*
 * Converts ExtDbInfo values between this package and the core package, in both directions, for
 * single objects and for one- and two-dimensional arrays. Each single-object convert first looks
 * up a user-defined convertor in ARegistry under this class's fully qualified name and returns its
 * result if one is found. Otherwise it builds a new instance, converts the nested DbInfo through
 * DbInfoConvertor and copies the flag. The array overloads repeat the single-object call for each
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ExtDbInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo convert(ExtDbInfo cOld)
	{
		if (cOld == null)
			return null;

		// The same key serves both directions, so a registered convertor must accept either class
		// and return the opposite one, or the cast fails. When a registered convertor is used,
		// DbInfoConvertor is not called here for the nested value.
		IConvertor cNew = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.databaseadministration.ExtDbInfo");
		if (cNew !=null)
			return (com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo)cNew.convert(cOld);

		com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo ret = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo();
		// The nested DbInfo goes through its own registry lookup, and a null m_DbInfo stays null.
		ret.m_DbInfo = DbInfoConvertor.convert(cOld.m_DbInfo);
		ret.m_Versioned = cOld.m_Versioned;
		return ret;
	}

	public static ExtDbInfo convert(com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo cOld)
	{
		if (cOld == null)
			return null;

		IConvertor cNew = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.databaseadministration.ExtDbInfo");
		if (cNew !=null)
			return (ExtDbInfo)cNew.convert(cOld);

		ExtDbInfo ret = new ExtDbInfo();
		ret.m_DbInfo = DbInfoConvertor.convert(cOld.m_DbInfo);
		ret.m_Versioned = cOld.m_Versioned;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] convert(ExtDbInfo[] aOld)
	{
		// A null array gives a zero-length array and null elements stay null. In the
		// two-dimensional overloads, null rows become zero-length rows.
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[0];

		com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[][] convert(ExtDbInfo[][] aOld)
	{
		if (aOld==null)
			return new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[0][];

		com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[][] aNew = new com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static ExtDbInfo[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] aOld)
	{
		if (aOld==null)
			return new ExtDbInfo[0];

		ExtDbInfo[] aNew = new ExtDbInfo[aOld.length];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

	public static ExtDbInfo[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[][] aOld)
	{
		if (aOld==null)
			return new ExtDbInfo[0][];

		ExtDbInfo[][] aNew = new ExtDbInfo[aOld.length][];
		for (int i=0 ; i<aOld.length ; i++) {
			aNew[i] = convert(aOld[i]);
		}
		return aNew;
	}

}
