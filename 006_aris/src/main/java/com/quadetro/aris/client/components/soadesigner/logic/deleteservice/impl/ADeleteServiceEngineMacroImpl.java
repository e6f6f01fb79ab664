/*
 * Runs the delete operations on the calling thread, with no confirmation dialog, no check of open
 * models and no result display. Each public method returns an empty result for null or empty
 * input. It turns its boolean flags into an options object through createDeleteOptions and takes
 * the database context from the first node id. It then calls the matching
 * ADeleteServiceProxyAccess method with a new ADefaultProgress. A proxy exception is not passed
 * on: it becomes an ERROR message inside a new result, so failures reach the caller as data, not
 * as an exception.
 */
package com.quadetro.aris.client.components.soadesigner.logic.deleteservice.impl;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOADeleteResult;
import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceEngineMacro;
import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.soadesigner.SOADesignerProxyExcpetion;
import com.quadetro.aris.common.ADefaultProgress;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

import java.util.List;

/**
 * Holds the client component given to every proxy call; it is set only in the constructor.
 */
public class ADeleteServiceEngineMacroImpl implements ADeleteServiceEngineMacro, IClientLogger
{
    private IClientComponent m_Component;

    /**
     * 
     * @param p_component IClientComponent
     */
    public ADeleteServiceEngineMacroImpl(IClientComponent p_component)
    {
        this.m_Component = p_component;
    }

    /**
     * 
     * @return IClientComponent
     */
    public IClientComponent getComponent()
    {
        return m_Component;
    }

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceEngineMacro#deleteServiceTypeMacroInterface
     * (java.util.List, boolean, boolean, boolean, boolean)
     */
    public ASOADeleteResult deleteServiceTypeMacroInterface(List<INodeId> p_nodeIds,
            boolean p_safeServiceDelete, boolean p_deleteModels, boolean p_safeModelDelete,
            boolean p_referencedService)
    {
        // Null or empty input stops here, before any options or proxy call, and yields an empty
        // result rather than null.
        if(p_nodeIds == null || p_nodeIds.size() == 0)
            return new ASOADeleteResultImpl();

        // A new options object is built on every call, so no settings carry over from one call to
        // the next.
        final ADeleteServiceOptions dialogDeleteOptions = createDeleteOptions(p_safeServiceDelete,
            p_deleteModels, p_safeModelDelete, p_referencedService);

        // Only the first id's context is read, and the whole list is deleted against it, so ids
        // from different databases would all go to that one context.
        final IDatabaseContext dbContext = p_nodeIds.get(0).getDatabaseContext();
        try
        {
            // A plain progress object is passed in the place where the interactive engine passes
            // its progress dialog.
            ADefaultProgress progress = new ADefaultProgress();
            final ASOADeleteResult result = ADeleteServiceProxyAccess.deleteServiceTypes(getComponent(),
                dbContext, p_nodeIds, dialogDeleteOptions, progress);
            // The proxy's result is returned unchanged; nothing is shown to the user.
            return result;
        }
        catch(SOADesignerProxyExcpetion excpetion)
        {
            // The failure is reported inside the result as an ERROR message carrying the
            // exception's localized text and the current time in milliseconds.
            final ASOADeleteResult result = new ASOADeleteResultImpl();
            AMessage message = new AMessage(AMsgLevel.ERROR, excpetion.getLocalizedMessage(), Long.valueOf(System
                    .currentTimeMillis()));
            result.addMsg(message);
            return result;
        }
    }

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceEngineMacro#deleteSoftwareServiceTypeMacroInterface
     * (java.util.List, boolean, boolean, boolean, boolean)
     */
    public ASOADeleteResult deleteSoftwareServiceTypeMacroInterface(List<INodeId> p_nodeIds,
            boolean p_safeServiceDelete, boolean p_deleteModels, boolean p_safeModelDelete,
            boolean p_referencedService)
    {

        // Same guard, option building and error handling as deleteServiceTypeMacroInterface; only
        // the proxy method called differs.
        if(p_nodeIds == null || p_nodeIds.size() == 0)
            return new ASOADeleteResultImpl();

        final ADeleteServiceOptions dialogDeleteOptions = createDeleteOptions(p_safeServiceDelete,
            p_deleteModels, p_safeModelDelete, p_referencedService);

        final IDatabaseContext dbContext = p_nodeIds.get(0).getDatabaseContext();
        try
        {
            ADefaultProgress progress = new ADefaultProgress();
            // Use only the methode for softwareserviceType to handle softwareservices.
            final ASOADeleteResult result = ADeleteServiceProxyAccess.deleteSoftwareServiceTypes(
                getComponent(), dbContext, p_nodeIds, dialogDeleteOptions, progress);
            return result;
        }
        catch(SOADesignerProxyExcpetion excpetion)
        {
            final ASOADeleteResult result = new ASOADeleteResultImpl();
            AMessage message = new AMessage(AMsgLevel.ERROR, excpetion.getLocalizedMessage(), Long.valueOf(System
                    .currentTimeMillis()));
            result.addMsg(message);
            return result;
        }
    }

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceEngineMacro#deleteComponentTypeMacroInterface
     * (java.util.List, boolean, boolean, boolean)
     */
    public ASOADeleteResult deleteComponentTypeMacroInterface(List<INodeId> p_nodeIds,
            boolean p_safeServiceDelete, boolean p_deleteModels, boolean p_safeModelDelete)
    {

        if(p_nodeIds == null || p_nodeIds.size() == 0)
            return new ASOADeleteResultImpl();

        // The interface method has no referenced-service flag, so this option is always true when
        // deleting component types.
        final ADeleteServiceOptions dialogDeleteOptions = createDeleteOptions(p_safeServiceDelete,
            p_deleteModels, p_safeModelDelete, true);

        final IDatabaseContext dbContext = p_nodeIds.get(0).getDatabaseContext();
        try
        {
            ADefaultProgress progress = new ADefaultProgress();
            final ASOADeleteResult result = ADeleteServiceProxyAccess.deleteComponentTypes(getComponent(),
                dbContext, p_nodeIds, dialogDeleteOptions, progress);
            return result;
        }
        catch(SOADesignerProxyExcpetion excpetion)
        {
            final ASOADeleteResult result = new ASOADeleteResultImpl();
            AMessage message = new AMessage(AMsgLevel.ERROR, excpetion.getLocalizedMessage(), Long.valueOf(System
                    .currentTimeMillis()));
            result.addMsg(message);
            return result;
        }
    }

    /**
     * Each safe flag goes through getDeleteOption, where true gives SAFE_DELETE and false gives
     * FORCED_DELETE. For example, (false, true, true, false) yields forced service deletion,
     * models deleted with safe model deletion, and no referenced services deleted.
     */
    private ADeleteServiceOptions createDeleteOptions(boolean p_safeServiceDelete, boolean p_deleteModels,
            boolean p_safeModelDelete, boolean p_referencedService)
    {
        return new ADeleteServiceOptionsImpl(ADeleteServiceOptions.ServiceDeleteOption.getDeleteOption(p_safeServiceDelete),
                p_deleteModels, ADeleteServiceOptions.ServiceDeleteOption.getDeleteOption(p_safeModelDelete),
                p_referencedService);
    }
}
