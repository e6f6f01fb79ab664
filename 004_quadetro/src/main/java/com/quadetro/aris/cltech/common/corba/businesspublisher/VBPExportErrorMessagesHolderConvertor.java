/*
 * Converts VBPExportErrorMessagesHolder between the corba and core packages in both directions,
 * for single holders and for one- and two-dimensional arrays. Each holder conversion creates a new
 * holder and converts the wrapped value with VBPExportErrorMessagesConvertor, which copies the
 * level and message. A null holder maps to null, a null array maps to an empty array, and
 * two-dimensional forms convert each row through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPExportErrorMessagesHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder convert(com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder corbaVBPExportErrorMessagesHolder)
	{
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder ret = null;
		// A null holder returns null; otherwise a new holder is returned even when its value is
		// null.
		if (corbaVBPExportErrorMessagesHolder != null)
		{
			ret = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder();
			// A null value stays null here, because VBPExportErrorMessagesConvertor.convert
			// returns null for null input.
			ret.value = VBPExportErrorMessagesConvertor.convert(corbaVBPExportErrorMessagesHolder.value);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder VBPExportErrorMessagesHolder)
	{
		com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder ret = null;
		if (VBPExportErrorMessagesHolder != null)
		{
			ret = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder();
			// Same pattern in the core-to-corba direction; the wrapped value is copied field by
			// field, not shared.
			ret.value = VBPExportErrorMessagesConvertor.convert(VBPExportErrorMessagesHolder.value);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[] convert( com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[] s)
	{
		// A null array yields a zero-length array, while null holders inside stay null at their
		// index, e.g. {h, null} becomes {new holder, null}.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[0];
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[] ret = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[s.length];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[][] convert( com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[][] s)
	{
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[0][];
		// Rows go through the one-dimensional overload, so a null row comes back as an empty row:
		// {null} becomes {{}}.
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[][] ret = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[s.length][];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[] convert( com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[] s)
	{
		if (s == null)
			return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[0];
		// Result keeps the source length and index order, so positions line up between the two
		// arrays.
		com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[] ret = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[s.length];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[][] convert( com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessagesHolder[][] s)
	{
		if (s == null)
			return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[0][];
		// Core-to-corba two-dimensional form; a null outer array gives an empty outer array and
		// null rows give empty rows.
		com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[][] ret = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHolder[s.length][];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

}
