package com.quadetro.aris.server.bl.logic.age.model.custom;

import com.quadetro.aris.server.bl.logic.age.model.bpmn.ATaskActivity;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;

/**
 * A task that runs a script.
 */
public class AScriptingActivity extends ATaskActivity
{
    private static final long serialVersionUID = 1L;

    private String m_scriptBody;

    protected AScriptingActivity(IBPMNObject template)
    {
        super(template);
    }

    public static AScriptingActivity newInstance(IBPMNObject template)
    {
        return new AScriptingActivity(template);
    }

    public String getScriptBody()
    {
        return m_scriptBody;
    }

    public void setScriptBody(String scriptBody)
    {
        m_scriptBody = scriptBody;
    }
}
