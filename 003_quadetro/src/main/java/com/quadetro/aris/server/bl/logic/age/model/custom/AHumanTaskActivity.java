package com.quadetro.aris.server.bl.logic.age.model.custom;

import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ATaskActivity;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;

/**
 * A task done by people, who fill in the form with the given ID.
 */
public class AHumanTaskActivity extends ATaskActivity
{
    private static final long serialVersionUID = 1L;

    private IAGEGUID m_aFormID;

    protected AHumanTaskActivity(IBPMNObject template)
    {
        super(template);
    }

    public static AHumanTaskActivity newInstance(IBPMNObject template)
    {
        return new AHumanTaskActivity(template);
    }

    public IAGEGUID getAFormID()
    {
        return m_aFormID;
    }

    public void setAFormID(IAGEGUID aFormID)
    {
        m_aFormID = aFormID;
    }
}
