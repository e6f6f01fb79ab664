/*
 * Registers the merge macro interface with the macro framework. getInterfaceId reports the MERGE
 * slot, and each getInterface call builds a fresh AMergeMacroProxy that shares the bundle given at
 * construction.
 */
package com.quadetro.aris.client.components.merge.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.utils.resource.IResourceBundle;

public class AMergeMacroHandler implements IMacroHandler {

    private final IResourceBundle m_bundle;

    public AMergeMacroHandler(IResourceBundle bundle) {

        m_bundle = bundle;
    }

    public IMacroInterface getInterface() {

        return new AMergeMacroProxy(m_bundle);
    }

    public AMacroInterfaceId getInterfaceId() {

        return AMacroInterfaceId.MERGE;
    }

    /**
     * There is nothing to prepare, so initialization always reports success.
     */
    public boolean init() {

        return true;
    }

    public void destroy(IMacroInterface imi) {

    }

}
