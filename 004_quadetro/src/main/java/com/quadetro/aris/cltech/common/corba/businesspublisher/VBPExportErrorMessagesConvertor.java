/*
 * Copies VBPExportErrorMessages between the corba and core packages in both directions, for single
 * values and for one- and two-dimensional arrays. Single conversions build a new object and copy
 * both fields directly. Array forms convert element by element through the matching single or
 * one-dimensional overload. A null value maps to null, while a null array maps to an empty array
 * of the target type.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPExportErrorMessagesConvertor
{
	static public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages convert(com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages corbaVBPExportErrorMessages)
	{
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages ret = null;
		// A null input gives null; otherwise a new target object is always created, even when its
		// fields are default.
		if (corbaVBPExportErrorMessages != null)
		{
			ret = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages();
			ret.m_nErrorLevel = corbaVBPExportErrorMessages.m_nErrorLevel;
			// Only the string reference is copied; Java strings are immutable, so sharing it
			// between the two objects is harmless.
			ret.m_sErrorMessage = corbaVBPExportErrorMessages.m_sErrorMessage;
		}
		return ret;
	}

	/**
	 * Same field-by-field copy in the core-to-corba direction. The parameter is named like the
	 * class, so the body refers to types by full name.
	 */
	static public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages VBPExportErrorMessages)
	{
		com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages ret = null;
		if (VBPExportErrorMessages != null)
		{
			ret = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages();
			ret.m_nErrorLevel = VBPExportErrorMessages.m_nErrorLevel;
			ret.m_sErrorMessage = VBPExportErrorMessages.m_sErrorMessage;
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[] convert( com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[] s)
	{
		// A null array yields a zero-length array, not null; a null element stays null at the same
		// index, e.g. {e, null} becomes {copy of e, null}.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[0];
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[] ret = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[s.length];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[][] convert( com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[][] s)
	{
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[0][];
		// Each row is converted by the one-dimensional overload, so a null row becomes an empty
		// row: {null} becomes {{}}.
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[][] ret = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[s.length][];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[] convert( com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[] s)
	{
		if (s == null)
			return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[0];
		// Core-to-corba form of the array copy: the result has the source's length and keeps null
		// elements in place.
		com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[] ret = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[s.length];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[][] convert( com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[][] s)
	{
		if (s == null)
			return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[0][];
		// Two-dimensional core-to-corba copy; as in the reverse direction, a null row becomes an
		// empty corba row.
		com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[][] ret = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessages[s.length][];
		for (int i = 0;i < s.length;i++) 
			ret[i] = convert(s[i]);
			
		return ret;
	}

}
