/*
 * Maps the file-name-too-long exception between the CORBA and core packages, one at a time or as
 * one- and two-dimensional arrays. The exception carries no fields, so a non-null input is
 * replaced by a newly built instance of the other type. Nothing of the source object, such as its
 * message, is carried over.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

public class exFileNameTooLongConvertor {

	public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong convert(
			com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong efntl) {
		// A null exception stays null, while the null arrays below become empty arrays.
		if (efntl == null) {
			return (null);
		}

		return (new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong());
	}

	public static com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong convert(
			com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong efntl) {
		if (efntl == null) {
			return (null);
		}

		// Built with the no-argument constructor, so its message is just the repository id.
		return (new com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong());
	}

	public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[] convert(
			com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[] efntls) {
		if (efntls == null) {
			// Array forms keep the length and position of every element, and null elements stay
			// null through the single overload. For example, {e, null} becomes {e', null}.
			return (new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[0]);
		}

		com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[] result = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[efntls.length];
		for (int i = 0; i < efntls.length; i++) {
			result[i] = convert(efntls[i]);
		}
		return (result);
	}

	public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[][] convert(
			com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[][] efntls) {
		if (efntls == null) {
			return (new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[0][]);
		}

		com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[][] result = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[efntls.length][];
		for (int i = 0; i < efntls.length; i++) {
			// Rows go through the one-dimensional overload, so a null row comes back as an empty
			// row, not null.
			result[i] = convert(efntls[i]);
		}
		return (result);
	}

	public static com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[] convert(
			com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[] efntls) {
		if (efntls == null) {
			return (new com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[0]);
		}

		com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[] result = new com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[efntls.length];
		for (int i = 0; i < efntls.length; i++) {
			result[i] = convert(efntls[i]);
		}
		return (result);
	}

	public static com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[][] convert(
			com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[][] efntls) {
		if (efntls == null) {
			return (new com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[0][]);
		}

		com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[][] result = new com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong[efntls.length][];
		for (int i = 0; i < efntls.length; i++) {
			result[i] = convert(efntls[i]);
		}
		return (result);
	}
}
