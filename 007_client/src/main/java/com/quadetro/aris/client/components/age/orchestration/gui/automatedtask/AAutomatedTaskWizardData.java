/*
 * Mutable holder for the wizard's choices, shared by the wizard pages and the handler: the
 * activity type, the operation and the service. For script activities AConfigurePage stores the
 * selected script in the service field.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.automatedtask;

import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.IDFDiagramGeneratorData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.common.age.ADFMethod;

public class AAutomatedTaskWizardData implements IDFDiagramGeneratorData
{
    private IObjDef m_operation;
    private IObjDef m_service;
    private ADFMethod.AActivityType m_activityType;

    /**
     * All fields start null. The activity type must be set before AConfigurePage activates or
     * validates, because switching on a null enum throws NullPointerException.
     */
    public AAutomatedTaskWizardData()
    {
    }

    public AAutomatedTaskWizardData(IObjDef wsOperation, IObjDef webService, ADFMethod.AActivityType activityType)
    {
        m_operation = wsOperation;
        m_service = webService;
        m_activityType = activityType;
    }

    public IObjDef getOperation()
    {
        return m_operation;
    }

    public void setOperation(IObjDef operation)
    {
        m_operation = operation;
    }

    public IObjDef getService()
    {
        return m_service;
    }

    public void setService(IObjDef webService)
    {
        m_service = webService;
    }

    public ADFMethod.AActivityType getActivityType()
    {
        return m_activityType;
    }

    public void setActivityType(ADFMethod.AActivityType activityType)
    {
        m_activityType = activityType;
    }
}
