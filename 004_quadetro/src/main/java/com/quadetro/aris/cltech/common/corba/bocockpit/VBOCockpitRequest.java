package com.quadetro.aris.cltech.common.corba.bocockpit;

/**
 * Plain CORBA value struct for a cockpit data request, passed to getData. The no-argument
 * constructor leaves all four public fields null until they are set.
 */
public final class VBOCockpitRequest implements org.omg.CORBA.portable.IDLEntity
{

	private static final String _ob_id = "IDL:bocockpit/VBOCockpitRequest:1.0";

	public String m_UserId;

	public String m_SheetId;

	public String m_SetId;

	public VBOSubjectKpi[] m_SubjectKpis;

	public VBOCockpitRequest()
	{
	}

	public VBOCockpitRequest(String m_UserId, String m_SheetId, String m_SetId, VBOSubjectKpi[] m_SubjectKpis)
	{
		this.m_UserId = m_UserId;
		this.m_SheetId = m_SheetId;
		this.m_SetId = m_SetId;
		this.m_SubjectKpis = m_SubjectKpis;
	}

}
