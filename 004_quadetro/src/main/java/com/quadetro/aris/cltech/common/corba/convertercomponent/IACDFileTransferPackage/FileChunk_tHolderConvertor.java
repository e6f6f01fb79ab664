/*
 * Maps FileChunk_t holders between the CORBA package and the core package, with one overload per
 * direction and per array depth. The single-holder overloads build a new holder and copy the value
 * reference, so both holders share one byte array. Array overloads map element by element through
 * the single-holder overloads. The two-dimensional overloads map each row through the
 * one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage;

public class FileChunk_tHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder convert(
			com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder corbaStruct) {

		// A null holder maps to null, not to an empty holder.
		if (corbaStruct == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder struct = new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder();
		// This is a plain reference assignment, so later changes to the bytes through either
		// holder show in the other.
		struct.value = corbaStruct.value;
		return struct;
	}

	public static com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder convert(
			com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder struct) {

		if (struct == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder corbaStruct = new com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder();
		// The reverse direction shares the array in the same way and does not copy the bytes.
		corbaStruct.value = struct.value;
		return corbaStruct;
	}

	public static com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[] convert(
			com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[] corbaStructList) {
		// A null array becomes an empty array rather than null, while null elements inside a
		// non-null array stay null.
		if (corbaStructList == null) {
			return new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[0];
		}
		// The result has the same length as the input, so index i of one matches index i of the
		// other.
		com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[] structList = new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[corbaStructList.length];
		for (int i = 0; i < corbaStructList.length; ++i) {
			structList[i] = FileChunk_tHolderConvertor.convert(corbaStructList[i]);
		}
		return structList;
	}

	public static com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[][] convert(
			com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[][] corbaStructList) {
		// A null outer array becomes a zero-length outer array.
		if (corbaStructList == null) {
			return new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[][] structList = new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[corbaStructList.length][];
		for (int i = 0; i < corbaStructList.length; ++i) {
			// Each row goes through the one-dimensional overload, so a null row comes back as an
			// empty row rather than null; for example {null, {h}} maps to {{}, {h'}}.
			structList[i] = FileChunk_tHolderConvertor
					.convert(corbaStructList[i]);
		}
		return structList;
	}

	public static com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[] structList) {
		// Mirrors the CORBA-to-core array mapping: a null input becomes an empty array and null
		// elements stay null.
		if (structList == null) {
			return new com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[] corbaStructList = new com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[structList.length];
		for (int i = 0; i < structList.length; ++i) {
			corbaStructList[i] = FileChunk_tHolderConvertor.convert(structList[i]);
		}
		return corbaStructList;
	}

	public static com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[][] structList) {
		if (structList == null) {
			return new com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[][] corbaStructList = new com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHolder[structList.length][];
		for (int i = 0; i < structList.length; ++i) {
			// As in the other direction, a null row becomes an empty row.
			corbaStructList[i] = FileChunk_tHolderConvertor
					.convert(structList[i]);
		}
		return corbaStructList;
	}

}
