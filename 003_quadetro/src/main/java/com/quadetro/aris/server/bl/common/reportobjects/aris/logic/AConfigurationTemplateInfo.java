/*
 * Exposes a wrapped IInfo as a report-side configuration template, reading name and description
 * from its nested info and the GUID as an extended string.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationTemplateInfo;

public class AConfigurationTemplateInfo implements IConfigurationTemplateInfo {
    private IInfo m_info;
    
    /**
     * Package-private, so only classes in this package can create these wrappers.
     */
    AConfigurationTemplateInfo(IInfo info) {
        m_info = info;
    }
    
    public String getName() {
        return m_info.getInfo().getName();
    }

    public String getDescription() {
        return m_info.getInfo().getDesc();
    }

    public String getGUID() {
        return m_info.getGuid().toExtendedString();
    }
    
    public String toString() {
        // Unlike the getters, this tolerates a null info or GUID instead of failing.
        if (m_info == null || m_info.getGuid() == null) {            
            return "ConfigurationTemplateInfo@null";
        } else {
            return "ConfigurationTemplateInfo@" + m_info.getGuid().toExtendedString();
        }
    }    
}
