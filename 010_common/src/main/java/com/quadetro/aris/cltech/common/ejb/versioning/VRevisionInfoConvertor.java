/*
 * Converts revision info between the ejb-package VRevisionInfo and the core-package VRevisionInfo
 * of the same simple name, in both directions, for single objects and for one- and two-dimensional
 * arrays. Each single-object conversion first asks ARegistry for a user-defined convertor
 * registered under the ejb class name, and hands the whole job to it when one exists. Otherwise it
 * builds a new object and passes each nested field to that field's own convertor. The array
 * overloads loop over the elements and call the matching single-object or one-dimensional
 * overload, so a registered convertor also applies to each element.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.versioningcommon.VArchivingSequenceInfoConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VRevisionInfoConvertor {
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo convert(VRevisionInfo value) {
		if (value==null)
			return null;

		// Both directions look up the same key, the ejb class name, so a registered convertor can
		// receive either type. Its result is cast to the opposite type, and a result of the wrong
		// type raises ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(VRevisionInfo.class.getName());
		if (convertor!=null)
			return (com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo) convertor.convert(value);

		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo answer = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo();

		answer.m_RevisionEntry = VRevisionEntryConvertor.convert(value.m_RevisionEntry);
		answer.m_ASNInfo = VArchivingSequenceInfoConvertor.convert(value.m_ASNInfo);

		return answer;
	}

	public static VRevisionInfo convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo value) {
		if (value==null)
			return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(VRevisionInfo.class.getName());
		if (convertor!=null)
			return (VRevisionInfo) convertor.convert(value);

		VRevisionInfo answer = new VRevisionInfo();

		answer.m_RevisionEntry = VRevisionEntryConvertor.convert(value.m_RevisionEntry);
		answer.m_ASNInfo = VArchivingSequenceInfoConvertor.convert(value.m_ASNInfo);

		return answer;
	}

	/**
	 * A null array yields an empty array, not null. Null elements stay null because the
	 * single-object overload returns null for them; for example, {a, null} gives {a', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[] convert(VRevisionInfo values[]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[0];

		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo answer[] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[][] convert(VRevisionInfo values[][]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[0][];

		// Only the outer dimension is allocated here. Each row is filled by the one-dimensional
		// overload, so a null row becomes an empty row rather than null.
		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo answer[][] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static VRevisionInfo[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo values[]) {
		if (values==null)
			return new VRevisionInfo[0];

		VRevisionInfo answer[] = new VRevisionInfo[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static VRevisionInfo[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo values[][]) {
		if (values==null)
			return new VRevisionInfo[0][];

		VRevisionInfo answer[][] = new VRevisionInfo[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

}
