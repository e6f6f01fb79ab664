/*
 * Translates file transfer holders between the CORBA package and the core package, in both
 * directions. It handles single holders and one- and two-dimensional arrays. The static type of
 * the argument picks the overload. Each array form converts its elements by calling the form one
 * dimension lower, down to the single-holder form, which converts the held value with
 * IFileTransferConvertor.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

public class IFileTransferHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder convert(
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder holder) {
		// A null holder maps to null, but a null array below maps to an empty array, so the two
		// kinds of missing input give different results.
		if (holder == null) {
			return (null);
		}

		com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder();
		// The result is always a new holder, and only its value field is carried over, converted
		// through IFileTransferConvertor.
		result.value = IFileTransferConvertor.convert(holder.value);
		return (result);
	}

	public static com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder convert(
			com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder holder) {
		if (holder == null) {
			return (null);
		}

		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder result = new com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder();
		result.value = IFileTransferConvertor.convert(holder.value);
		return (result);
	}

	public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[] convert(
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[] holders) {
		if (holders == null) {
			// A null array yields a zero-length array, not null. Null elements inside a non-null
			// array still become null through the single-holder overload.
			return (new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[0]);
		}

		com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[] result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[holders.length];
		for (int i = 0; i < holders.length; i++) {
			result[i] = convert(holders[i]);
		}
		return (result);
	}

	public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[][] convert(
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[][] holders) {
		if (holders == null) {
			return (new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[0][]);
		}

		com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[][] result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[holders.length][];
		for (int i = 0; i < holders.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row. For example, {{h}, null} becomes {{h'}, {}}, where h' is the converted holder.
			result[i] = convert(holders[i]);
		}
		return (result);
	}

	public static com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[] convert(
			com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[] holders) {
		if (holders == null) {
			return (new com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[0]);
		}

		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[] result = new com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[holders.length];
		for (int i = 0; i < holders.length; i++) {
			result[i] = convert(holders[i]);
		}
		return (result);
	}

	public static com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[][] convert(
			com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[][] holders) {
		if (holders == null) {
			return (new com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[0][]);
		}

		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[][] result = new com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHolder[holders.length][];
		for (int i = 0; i < holders.length; i++) {
			result[i] = convert(holders[i]);
		}
		return (result);
	}
}
