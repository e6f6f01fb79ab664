package com.quadetro.age.process;

import com.quadetro.aris.common.GUID;

import java.io.Serializable;

/**
 * An activity of a deployed process version: its model GUID, name, activity type and data flow model.
 */
public class ProcessActivity implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_id;
    private String m_name;
    private String m_type;
    private ActivityDataFlowModel m_dataFlowModel;

    public GUID getId()
    {
        return m_id;
    }

    public void setId(GUID id)
    {
        m_id = id;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getType()
    {
        return m_type;
    }

    public void setType(String type)
    {
        m_type = type;
    }

    public ActivityDataFlowModel getDataFlowModel()
    {
        return m_dataFlowModel;
    }

    public void setDataFlowModel(ActivityDataFlowModel dataFlowModel)
    {
        m_dataFlowModel = dataFlowModel;
    }
}
