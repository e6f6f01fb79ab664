/*
 * Converts result rows between the CORBA and core classes of the same name, for single rows,
 * arrays and two-dimensional arrays in both directions. A single row is rebuilt field by field:
 * the subject KPI goes to VBOSubjectKpiConvertor and the two strings are copied as references. The
 * array forms loop over the single or one-dimensional forms and turn a null array into an empty
 * one, while a null row stays null.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

/**
 * Convertor class set between CORBA and core style.
 * 
 *
 */
public class VBOCockpitResultRowConvertor {

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow convert(
			VBOCockpitResultRow v) {
		if (v == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow();
		// m_SubjectKpi passes through its own converter, while both strings are assigned directly,
		// so the source and the result share the same immutable String objects.
		r.m_SubjectKpi = VBOSubjectKpiConvertor.convert(v.m_SubjectKpi);
		r.m_Value = v.m_Value;
		r.m_Color = v.m_Color;

		return r;
	}

	public static VBOCockpitResultRow convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow v) {
		if (v == null) {
			return null;
		}
		VBOCockpitResultRow r = new VBOCockpitResultRow();
		r.m_SubjectKpi = VBOSubjectKpiConvertor.convert(v.m_SubjectKpi);
		r.m_Value = v.m_Value;
		r.m_Color = v.m_Color;

		return r;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[] convert(
			VBOCockpitResultRow[] vv) {
		// The empty result lets callers loop without a null check; a null row inside a non-null
		// array still maps to null.
		if (vv == null) {
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[0];
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[] r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[vv.length];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultRowConvertor.convert(vv[i]);
		}

		return r;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[][] convert(
			VBOCockpitResultRow[][] vv) {
		if (vv == null) {
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[0][];
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[][] r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[vv.length][];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultRowConvertor.convert(vv[i]);
		}

		return r;
	}

	public static VBOCockpitResultRow[] convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[] vv) {
		if (vv == null) {
			return new VBOCockpitResultRow[0];
		}
		VBOCockpitResultRow[] r = new VBOCockpitResultRow[vv.length];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultRowConvertor.convert(vv[i]);
		}

		return r;
	}

	public static VBOCockpitResultRow[][] convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[][] vv) {
		if (vv == null) {
			return new VBOCockpitResultRow[0][];
		}
		VBOCockpitResultRow[][] r = new VBOCockpitResultRow[vv.length][];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultRowConvertor.convert(vv[i]);
		}

		return r;
	}

}
