package com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * A script of the server with its context and its language dependent properties.
 */
public class CoScriptInfo implements Serializable, ICLObject
{
    public CoScriptContextInfo m_contextInfo;
    public CoLocaleData[] m_aLocaleSpecificProperties;

    public CoScriptInfo()
    {
    }

    public CoScriptInfo(CoScriptContextInfo m_contextInfo, CoLocaleData[] m_aLocaleSpecificProperties)
    {
        this.m_contextInfo = m_contextInfo;
        this.m_aLocaleSpecificProperties = m_aLocaleSpecificProperties;
    }
}
