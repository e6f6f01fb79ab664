/*
 * Copies cockpit requests between the CORBA and core value types, for single requests, arrays and
 * two-dimensional arrays. The three string fields are copied by reference. The subject KPI array
 * is converted through VBOSubjectKpiConvertor, so each result is a new request object holding a
 * converted nested array.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

public class VBOCockpitRequestConvertor
{

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest convert(VBOCockpitRequest param)
	{
		// A null request maps to null rather than to an empty request.
		if (param == null) return null;
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest ret = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest();
		ret.m_UserId = param.m_UserId;
		ret.m_SheetId = param.m_SheetId;
		ret.m_SetId = param.m_SetId;
		// The nested KPIs need their own conversion because the two request types hold different
		// KPI types. The strings can be shared as they are.
		ret.m_SubjectKpis = VBOSubjectKpiConvertor.convert(param.m_SubjectKpis);
		return ret;
	}

	public static VBOCockpitRequest convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest param)
	{
		if (param == null) return null;
		VBOCockpitRequest ret = new VBOCockpitRequest();
		ret.m_UserId = param.m_UserId;
		ret.m_SheetId = param.m_SheetId;
		ret.m_SetId = param.m_SetId;
		ret.m_SubjectKpis = VBOSubjectKpiConvertor.convert(param.m_SubjectKpis);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[] convert(VBOCockpitRequest[] param)
	{
		// A null array becomes an empty array. Null elements stay null at the same index, so {r,
		// null} converts to {r', null}.
		if (param == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[0];
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[] ret = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[][] convert(VBOCockpitRequest[][] param)
	{
		if (param == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[0][];
		// Each row goes through the one-dimensional overload, so a null row comes back as an empty
		// row rather than null.
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[][] ret = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static VBOCockpitRequest[] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[] param)
	{
		if (param == null) return new VBOCockpitRequest[0];
		VBOCockpitRequest[] ret = new VBOCockpitRequest[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static VBOCockpitRequest[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[][] param)
	{
		if (param == null) return new VBOCockpitRequest[0][];
		// The outer length is kept; {{r}, null} converts to {{r'}, {}}.
		VBOCockpitRequest[][] ret = new VBOCockpitRequest[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

}
