/*
 * Import options holding the target group node on top of the common XML import settings; the
 * express proxy sets it together with the interface locale before converting the options for the
 * server.
 */
package com.quadetro.aris.client.serverproxy.express;

import com.quadetro.aris.client.common.xmlexportimport.AXMLCommonImportOptions;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;

public class AXmlImportOptions extends AXMLCommonImportOptions implements IXMLImportOptions {

    // field
    private INodeId m_targetGroup;

    // getter and setter
    @Override
    public INodeId getTargetGroup() {
        return m_targetGroup;
    }

    @Override
    public void setTargetGroup( INodeId target ) {
        m_targetGroup = target;
    }
}
