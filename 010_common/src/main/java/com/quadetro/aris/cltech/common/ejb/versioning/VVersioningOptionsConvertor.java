/*
 * Converts VVersioningOptions between the ejb and core classes of the same simple name, in both
 * directions, for single objects and for one- and two-dimensional arrays. A single conversion
 * returns null for null input. Otherwise it defers to a user-defined convertor that ARegistry
 * returns for the ejb class name, if one exists, or else copies the four primitive fields into a
 * new object. The array overloads call these for each element, so the registry is consulted once
 * per non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VVersioningOptionsConvertor {
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions convert(VVersioningOptions value) {
		if (value==null)
			return null;

		// The same lookup key is used in both directions, so a registered convertor can receive
		// either type. Its result is cast to the opposite type, and a result of the wrong type
		// raises ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(VVersioningOptions.class.getName());
		if (convertor!=null)
			return (com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions) convertor.convert(value);

		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions answer = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions();

		// All four fields are primitives, so plain assignment leaves the result with no references
		// into the input.
		answer.m_LinkedModelDepth = value.m_LinkedModelDepth;
		answer.m_bConsiderBorderAssignments = value.m_bConsiderBorderAssignments;
		answer.m_bConsiderBorderCxnDefs = value.m_bConsiderBorderCxnDefs;
		answer.m_bRecurseChildGroups = value.m_bRecurseChildGroups;

		return answer;
	}

	public static VVersioningOptions convert(com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions value) {
		if (value==null)
			return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(VVersioningOptions.class.getName());
		if (convertor!=null)
			return (VVersioningOptions) convertor.convert(value);

		VVersioningOptions answer = new VVersioningOptions();

		answer.m_LinkedModelDepth = value.m_LinkedModelDepth;
		answer.m_bConsiderBorderAssignments = value.m_bConsiderBorderAssignments;
		answer.m_bConsiderBorderCxnDefs = value.m_bConsiderBorderCxnDefs;
		answer.m_bRecurseChildGroups = value.m_bRecurseChildGroups;

		return answer;
	}

	/**
	 * A null array gives an empty array of the target type, and a null element stays null in the
	 * same position.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[] convert(VVersioningOptions values[]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[0];

		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions answer[] = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[][] convert(VVersioningOptions values[][]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[0][];

		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions answer[][] = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static VVersioningOptions[] convert(com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions values[]) {
		if (values==null)
			return new VVersioningOptions[0];

		VVersioningOptions answer[] = new VVersioningOptions[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	/**
	 * Only the outer dimension is allocated here. Each row comes from the one-dimensional
	 * overload, so {null, {x}} gives {{}, {x'}}.
	 */
	public static VVersioningOptions[][] convert(com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions values[][]) {
		if (values==null)
			return new VVersioningOptions[0][];

		VVersioningOptions answer[][] = new VVersioningOptions[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

}
