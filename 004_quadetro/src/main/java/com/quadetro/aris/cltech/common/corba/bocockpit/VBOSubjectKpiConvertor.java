/*
 * Copies VBOSubjectKpi values between this package's type and the core type of the same name, in
 * both directions, for single values, arrays and arrays of arrays. Each array overload converts
 * element by element through the next lower overload. A null single value passes through as null,
 * but a null array at either level becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

public class VBOSubjectKpiConvertor {

	/**
	 * Creates a new core object and copies the two string references into it; null input returns
	 * null.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi convert(VBOSubjectKpi original) {
		if (original == null) return null;
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi();
		corba.m_SubjectId = original.m_SubjectId;
		corba.m_KpiId = original.m_KpiId;
		return corba;
	}

	static public VBOSubjectKpi convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi original) {
		if (original == null) return null;
		VBOSubjectKpi corba = new VBOSubjectKpi();
		corba.m_SubjectId = original.m_SubjectId;
		corba.m_KpiId = original.m_KpiId;
		return corba;
	}

	/**
	 * Keeps the length and index positions; null elements convert to null.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[] convert(VBOSubjectKpi[] original) {
		if (original == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[0];
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[] corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[original.length];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	/**
	 * For {[k], null} the result is {[k'], []}: the null row turns into an empty row.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[][] convert(VBOSubjectKpi[][] original) {
		if (original == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[0][];
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[][] corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[original.length][];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	/**
	 * Reverses the element-wise array conversion above, with the same null handling.
	 */
	static public VBOSubjectKpi[] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[] original) {
		if (original == null) return new VBOSubjectKpi[0];
		VBOSubjectKpi[] corba = new VBOSubjectKpi[original.length];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	static public VBOSubjectKpi[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[][] original) {
		if (original == null) return new VBOSubjectKpi[0][];
		VBOSubjectKpi[][] corba = new VBOSubjectKpi[original.length][];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

}
