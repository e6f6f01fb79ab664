/*
 * Converts VBPExportDataHolder between the corba and core packages in both directions, for single
 * holders and for one- and two-dimensional arrays. Each holder conversion creates a new holder and
 * converts its value through VBPExportDataConvertor. Overloads are chosen by static parameter
 * type, so each array method calls the single-holder or one-dimensional overload for every
 * element.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPExportDataHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder convert(com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder corbaVBPExportDataHolder)
	{
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder ret = null;
		// A null holder maps to null. A non-null holder always yields a new holder, and its value
		// is passed to VBPExportDataConvertor whatever it holds.
		if (corbaVBPExportDataHolder != null)
		{
			ret = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder();
			ret.value = VBPExportDataConvertor.convert(corbaVBPExportDataHolder.value);
		}
		return ret;
	}

	/**
	 * Reverse direction of the overload above, with the same null rule; the parameter named like
	 * the class hides the simple class name inside this method, which is why types are fully
	 * qualified.
	 */
	static public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder VBPExportDataHolder)
	{
		com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder ret = null;
		if (VBPExportDataHolder != null)
		{
			ret = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder();
			ret.value = VBPExportDataConvertor.convert(VBPExportDataHolder.value);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[] convert( com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[] s)
	{
		// A null array yields a zero-length array rather than null, while null elements stay null:
		// {h, null} becomes {converted h, null}.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[0];
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[] ret = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[s.length];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[][] convert( com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[][] s)
	{
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[0][];
		// Rows go through the one-dimensional overload, so a null row turns into an empty row
		// rather than null. For example, {null} becomes {{}}, and a null outer array becomes a
		// zero-length outer array.
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[][] ret = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[s.length][];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[] convert( com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[] s)
	{
		if (s == null)
			return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[0];
		// Target array has the same length as the source and is filled index by index, so element
		// positions are preserved.
		com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[] ret = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[s.length];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[][] convert( com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportDataHolder[][] s)
	{
		if (s == null)
			return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[0][];
		// Same row rule as the corba-to-core two-dimensional form: null rows come back as empty
		// corba arrays.
		com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[][] ret = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHolder[s.length][];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

}
