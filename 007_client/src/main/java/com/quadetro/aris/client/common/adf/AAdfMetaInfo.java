package com.quadetro.aris.client.common.adf;

import com.quadetro.aris.client.common.express.model.AExpressModelType;

public class AAdfMetaInfo implements IAdfMetaInfo
{
    private String m_modelName;

    private String m_modelDescription;

    private AExpressModelType m_modelType;

    private String m_appVersion;

    private String m_adfVersion;

    public String getModelName()
    {
        return m_modelName;
    }

    public void setModelName(String modelName)
    {
        m_modelName = modelName;
    }

    public String getModelDescription()
    {
        return m_modelDescription;
    }

    public void setModelDescription(String modelDescription)
    {
        m_modelDescription = modelDescription;
    }

    public AExpressModelType getModelType()
    {
        return m_modelType;
    }

    public void setModelType(AExpressModelType modelType)
    {
        m_modelType = modelType;
    }

    public String getAppVersion()
    {
        return m_appVersion;
    }

    public void setAppVersion(String appVersion)
    {
        m_appVersion = appVersion;
    }

    public String getAdfVersion()
    {
        return m_adfVersion;
    }

    public void setAdfVersion(String adfVersion)
    {
        m_adfVersion = adfVersion;
    }
}
