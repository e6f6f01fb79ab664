/*
 * Converts VConfAssignmentHolder objects between the ejb and core configcommon packages, in both
 * directions, singly and in one- and two-dimensional arrays. Every non-null holder is rebuilt as a
 * new object, and its wrapped VConfAssignment goes through VConfAssignmentConvertor, which may use
 * a registered convertor. Arrays recurse down to the single-holder overloads, chosen by static
 * type.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VConfAssignmentHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder convert(VConfAssignmentHolder source) {
		if (source == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder();
		// A non-null holder with a null value gives a new holder whose value is null, since the
		// value convertor maps null to null.
		target.value = VConfAssignmentConvertor.convert(source.value);
		return target;
	}

	public static VConfAssignmentHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder source) {
		if (source == null) {
			return null;
		}
		VConfAssignmentHolder target = new VConfAssignmentHolder();
		target.value = VConfAssignmentConvertor.convert(source.value);
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[] convert(VConfAssignmentHolder[] source) {
		if (source == null) {
			// A null array yields a zero-length array; null holders inside an array stay null.
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[] target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[][] convert(VConfAssignmentHolder[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[][] target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			// Null rows become empty rows: {{h}, null} converts to {{h'}, {}}.
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static VConfAssignmentHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[] source) {
		if (source == null) {
			return new VConfAssignmentHolder[0];
		}
		VConfAssignmentHolder[] target = new VConfAssignmentHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static VConfAssignmentHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignmentHolder[][] source) {
		// The rules match the other direction: null gives a zero-length outer array, and each row
		// goes through the one-dimensional overload.
		if (source == null) {
			return new VConfAssignmentHolder[0][];
		}
		VConfAssignmentHolder[][] target = new VConfAssignmentHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}
}
