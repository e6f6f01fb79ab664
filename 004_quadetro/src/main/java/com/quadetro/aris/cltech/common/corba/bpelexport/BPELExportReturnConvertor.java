/*
 * Copies BPELExportReturn values field by field between the CORBA struct and the core class of the
 * same name, in both directions. Messages and the object ID go through their own convertors; the
 * zip bytes are shared by reference, and the error code is copied as is. Array overloads map each
 * element with the single-value method, and two-dimensional overloads map each row with the array
 * method.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 *
 * Helper class to convert CORBA objects from IDL interface to Core objects
 * and vice versa
 * 
 */
public class BPELExportReturnConvertor {

	/**
	 * A null source gives null. Otherwise a new core object is filled, and because the zip array
	 * is shared, later changes to it also show in src.
	 */
	public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn convert(BPELExportReturn src) {
		if (src == null)
			return null;

		com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn dest = 
			new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn();
		dest.messages = VErrorMessagesConvertor.convert(src.messages);
		dest.m_byteArrayZipArchive = src.m_byteArrayZipArchive;
		dest.m_ObjectForDetectedError = VSOIDConvertor.convert(src.m_ObjectForDetectedError);
		dest.m_errorCode = src.m_errorCode;
		return dest;
	}

	public static BPELExportReturn convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn src) {
		if (src == null)
			return null;

		BPELExportReturn dest = new BPELExportReturn();
		dest.messages = VErrorMessagesConvertor.convert(src.messages);
		dest.m_byteArrayZipArchive = src.m_byteArrayZipArchive;
		dest.m_ObjectForDetectedError = VSOIDConvertor.convert(src.m_ObjectForDetectedError);
		dest.m_errorCode = src.m_errorCode;
		return dest;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[] convert(BPELExportReturn[] srcArr) {
		// A null array yields an empty one instead of null, while null elements stay null through
		// the single-value convert.
		if (srcArr == null)
			return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[0];

		com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[] destArr =
			new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[srcArr.length];

		for (int i = 0; i < srcArr.length; i++)
			destArr[i] = convert(srcArr[i]);

		return destArr;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[][] convert(BPELExportReturn[][] srcArr) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {null, {r}} turns into {{}, {r'}}.
		if (srcArr == null)
			return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[0][];

		com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[][] destArr =
			new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[srcArr.length][];

		for (int i = 0; i < srcArr.length; i++)
			destArr[i] = convert(srcArr[i]);

		return destArr;
	}

	public static BPELExportReturn[] convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[] srcArr) {
		if (srcArr == null)
			return new BPELExportReturn[0];

		BPELExportReturn[] destArr =
			new BPELExportReturn[srcArr.length];

		for (int i = 0; i < srcArr.length; i++)
			destArr[i] = convert(srcArr[i]);

		return destArr;
	}

	public static BPELExportReturn[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[][] srcArr) {
		if (srcArr == null)
			return new BPELExportReturn[0][];

		BPELExportReturn[][] destArr =
			new BPELExportReturn[srcArr.length][];

		for (int i = 0; i < srcArr.length; i++)
			destArr[i] = convert(srcArr[i]);

		return destArr;
	}
}
