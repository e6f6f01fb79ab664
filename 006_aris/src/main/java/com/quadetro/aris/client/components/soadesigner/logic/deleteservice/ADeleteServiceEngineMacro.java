/*
 * Declares the delete operations for macro callers: each takes node ids plus option flags and
 * returns the delete result directly, with no dialogs.
 */
package com.quadetro.aris.client.components.soadesigner.logic.deleteservice;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOADeleteResult;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

public interface ADeleteServiceEngineMacro
{

    /**
     * In the implementation shown, each safe flag maps to SAFE_DELETE when true and FORCED_DELETE
     * when false.
     */
    public ASOADeleteResult deleteServiceTypeMacroInterface(List<INodeId> p_nodeIds, boolean p_safeServiceDelete,
            boolean p_deleteModels, boolean p_safeModelDelete, boolean p_deleteReferencedService);

    public ASOADeleteResult deleteSoftwareServiceTypeMacroInterface(List<INodeId> p_nodeIds,
            boolean p_safeServiceDelete, boolean p_deleteModels, boolean p_safeModelDelete,
            boolean p_deleteReferencedService);

    /**
     * There is no referenced-service flag here; the implementation shown always passes true for
     * that option.
     */
    public ASOADeleteResult deleteComponentTypeMacroInterface(List<INodeId> p_nodeIds, boolean p_safeServiceDelete,
            boolean p_deleteModels, boolean p_safeModelDelete);
}
