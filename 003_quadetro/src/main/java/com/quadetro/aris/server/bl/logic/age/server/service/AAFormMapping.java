package com.quadetro.aris.server.bl.logic.age.server.service;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.server.bl.logic.age.aform.AAFormDocument;

/**
 * Form mapping with setters.
 */
public class AAFormMapping implements IAFormMapping
{
    private static final long serialVersionUID = 1L;

    private IARISGUIDRef m_activityId;
    private AAFormDocument m_aFormDocument;

    public IARISGUIDRef getActivityId()
    {
        return m_activityId;
    }

    public void setActivityId(IARISGUIDRef activityId)
    {
        m_activityId = activityId;
    }

    public AAFormDocument getAFormDocument()
    {
        return m_aFormDocument;
    }

    public void setAFormDocument(AAFormDocument aFormDocument)
    {
        m_aFormDocument = aFormDocument;
    }
}
