/*
 * Base for meta-level attribute node handlers. It keeps the attribute path cache handed in at
 * construction, exposes it to subclasses, and takes its table column ids from the method extension
 * attribute header list. Everything else comes from the user type node handler.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCache;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import java.util.ArrayList;

public abstract class AMetaAttributeBaseNodeHandler extends AMetaUserTypeNodeHandler
{
    protected AAttributePathCache m_attrGroupPathCache;

    public AMetaAttributeBaseNodeHandler(INodeId nodeId, IActionInput actionInput,
            IConfigMethod method, AAttributePathCache cache)
    {
        super(nodeId, actionInput, method);
        // Stored as given; the field is protected, so subclasses may read it directly or through
        // getAttrPathCache.
        m_attrGroupPathCache = cache;
    }

    protected AAttributePathCache getAttrPathCache()
    {
        return m_attrGroupPathCache;
    }

    protected ArrayList getTableHeaderIDs()
    {
        return ATableHeaderFactory.getMethodExtensionAttributeHeaderIDs();
    }
}
