package com.quadetro.aris.server.bl.logic.age.model.custom;

import com.quadetro.aris.server.bl.logic.age.model.bpmn.ANotificationType;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ATaskActivity;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;

/**
 * A task that notifies people, by e-mail or by a message shown to them.
 */
public class AEmailActivity extends ATaskActivity
{
    private static final long serialVersionUID = 1L;

    private ANotificationType m_notificationType;

    protected AEmailActivity(IBPMNObject template)
    {
        super(template);
    }

    public static AEmailActivity newInstance(IBPMNObject template)
    {
        return new AEmailActivity(template);
    }

    public ANotificationType getNotificationType()
    {
        return m_notificationType;
    }

    public void setNotificationType(ANotificationType notificationType)
    {
        m_notificationType = notificationType;
    }
}
