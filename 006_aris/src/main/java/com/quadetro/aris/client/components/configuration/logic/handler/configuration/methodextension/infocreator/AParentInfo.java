/*
 * Describes one parent attribute group by its type number and resolves a display name for it
 * through the config method. The configured name for the method locale comes first. If it is null,
 * the attribute type name from the method is used, cached after the first lookup. Type number 0
 * resolves to ";".
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IMethodDefinitions;

public class AParentInfo implements IMethodDefinitions {

    private IConfigMethod m_cfgMethod;
    private final int m_nParentTypeNum;
    private String m_strTypeName;

    public AParentInfo(IConfigMethod cfgMethod, int parentTypeNum) {
        m_cfgMethod = cfgMethod;
        m_nParentTypeNum = parentTypeNum;
    }

    public int getTypeNum() {
        return m_nParentTypeNum;
    }

    public String getParentName() {
        // Without a config method the name is "".
        if (null == m_cfgMethod) {
            return "";
        }
        // The configured name is looked up on every call and never cached.
        String name = getConfiguredName();
        if (null != name) {
            return name;
        }
        name = getOriginalName();
        return name;
    }

    private String getConfiguredName() {
        return m_cfgMethod.getAttributeName(m_nParentTypeNum, m_cfgMethod.getMethodLocale());
    }

    private String getOriginalName() {
        // Only the fallback name is cached, so later calls skip the method lookup.
        if (null != m_strTypeName) {
            return m_strTypeName;
        }

        if (0 == m_nParentTypeNum) {
            // Type number 0 is never looked up and always resolves to ";".
            m_strTypeName = ";";
        } else {
            m_strTypeName = m_cfgMethod.getMethod().getAttrTypeName(m_nParentTypeNum);
        }
        return m_strTypeName;
    }

}
