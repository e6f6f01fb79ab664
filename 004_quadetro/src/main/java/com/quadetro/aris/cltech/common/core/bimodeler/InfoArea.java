/*
 * Serializable description of one info area with a fixed identifier from _getCLID. It holds name
 * and technical name, object version, system id, an int object type, a child flag, parent entries
 * and per-language names.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class InfoArea
    implements Serializable, ICLObject
{

    public InfoArea()
    {
    }

    /**
     * Both arrays are stored by reference. m_bHasChildren is taken as given and is not derived
     * from any other field.
     */
    public InfoArea(String m_sName, String m_sTechnicalName, String m_sObjectVersion, String m_SystemId, int m_nARISObjType, boolean m_bHasChildren, ParentWithNames m_ParentInfoAreasInfo[], LangValuePair m_LangNameMap[])
    {
        this.m_sName = m_sName;
        this.m_sTechnicalName = m_sTechnicalName;
        this.m_sObjectVersion = m_sObjectVersion;
        this.m_SystemId = m_SystemId;
        this.m_nARISObjType = m_nARISObjType;
        this.m_bHasChildren = m_bHasChildren;
        this.m_ParentInfoAreasInfo = m_ParentInfoAreasInfo;
        this.m_LangNameMap = m_LangNameMap;
    }

    public String _getCLID()
    {
        return "IDL:bimodeler/InfoArea:1.0";
    }

    public String m_sName;
    public String m_sTechnicalName;
    public String m_sObjectVersion;
    public String m_SystemId;
    public int m_nARISObjType;
    public boolean m_bHasChildren;
    public ParentWithNames m_ParentInfoAreasInfo[];
    public LangValuePair m_LangNameMap[];
    static final long serialVersionUID = 414991616957838618L;
}
