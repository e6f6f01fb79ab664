package com.quadetro.aris.client.common.adf;

import com.quadetro.aris.client.common.express.model.AExpressModelType;

/**
 * The readable summary of an ADF file (its entry metainfo.xml).
 */
public interface IAdfMetaInfo
{
    public String getModelName();

    public void setModelName(String modelName);

    public String getModelDescription();

    public void setModelDescription(String modelDescription);

    public AExpressModelType getModelType();

    public void setModelType(AExpressModelType modelType);

    /** The application (title) that wrote the file. */
    public String getAppVersion();

    public void setAppVersion(String appVersion);

    /** The version of the ADF format, e.g. "2.3.0". */
    public String getAdfVersion();

    public void setAdfVersion(String adfVersion);
}
