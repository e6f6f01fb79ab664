package com.quadetro.aris.client.components.soadesigner.logic.deleteservice.impl;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOADeleteResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.AResultDisplayDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.gui.deleteservice.ADeleteComponentDialogHandler;
import com.quadetro.aris.client.components.soadesigner.gui.deleteservice.ADeleteServiceActionDialog;
import com.quadetro.aris.client.components.soadesigner.gui.deleteservice.ADeleteServiceTypeDialogHandler;
import com.quadetro.aris.client.components.soadesigner.gui.deleteservice.ADeleteSoftwareServiceTypeDialogHandler;
import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceEngine;
import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.components.soadesigner.utils.ProgressUtils;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.soadesigner.SOADesignerProxyExcpetion;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Interactive deletion runs in this order: confirm dialog, closing of open models, then the server
 * call on a worker thread with a progress dialog. The result dialog is then shown on the event
 * thread. The public methods return as soon as the worker thread is started.
 */
public class ADeleteServiceEngineImpl implements ICommonLogger, ADeleteServiceEngine
{
    private IClientComponent m_Component;

    /**
     * 
     * @param p_component IClientComponent
     */
    public ADeleteServiceEngineImpl(IClientComponent p_component)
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

    public void deleteServiceTypes(final List<INodeId> p_serviceTypes)
    {
        // With nothing to delete, no dialog is shown.
        if(p_serviceTypes == null || p_serviceTypes.size() == 0)
            return;
        // Dialog defaults are safe service delete, delete models, safe model delete, and keep
        // referenced services. The same object goes to the handler and to the dialog, and the
        // worker thread deletes with whatever state it holds once the dialog returns.
        final ADeleteServiceOptionsImpl configurationData = new ADeleteServiceOptionsImpl(
            ADeleteServiceOptions.ServiceDeleteOption.SAFE_DELETE, true,
            ADeleteServiceOptions.ServiceDeleteOption.SAFE_DELETE, false);
        final IResourceBundle bundle = SoaDesignerUtils.getBundle(m_Component);

        // show the confirm dialog
        ADeleteServiceTypeDialogHandler handler = new ADeleteServiceTypeDialogHandler(m_Component,
            configurationData);
        ADeleteServiceActionDialog dialog = new ADeleteServiceActionDialog(m_Component, handler,
            configurationData);
        // Cancelling leaves everything untouched: no model is closed and no server call is made.
        boolean confirmed = dialog.startDialog();

        // don't continue with the deletion
        if(!confirmed)
            return;

        // Models are closed only after confirmation, so a cancelled delete never closes the user's
        // models. Declining to close them aborts the delete.
        final List<IModel> openModelList = new ArrayList<IModel>();
        // Every id is deleted in the database context of the first one, so callers pass ids from a
        // single context. The list cannot be empty here because of the check above.
        final IDatabaseContext dbContext = p_serviceTypes.get(0).getDatabaseContext();
        // check if there are open models and close them
        if(!handleOpenModels(m_Component, openModelList))
            return;

        // create the progress dialog
        final AServerActionProgressDialog guiProgress = ProgressUtils.createServerGuiProgress(ProgressUtils
                .createActionInput(m_Component), bundle.getString("DELETE_SERVICE_PROGRESS.DBT"), bundle
                .getString("DELETE_SERVICE_PROGRESS_MESSAGE.DBI"), null, false);
        // The progress dialog is put into its pending state here, on the calling thread, before
        // the worker thread can report to it.
        guiProgress.pending((byte)0, "");

        // start the thread for the proxy calls
        Thread proxyThread = new Thread()
        {
            // The worker ignores the returned result. On a proxy failure only a log entry is
            // written and no result dialog appears.
            @Override
            public void run()
            {
                // start the proxy call
                deleteServiceTypeShowResults(m_Component, dbContext, p_serviceTypes,
                    configurationData, guiProgress);
            }
        };
        // The server call runs off the calling thread so that this method does not block while the
        // deletion runs.
        proxyThread.start();
    }

    /**
     * Same flow as deleteServiceTypes, but with the software service dialog handler and the
     * software service type proxy call.
     */
    public void deleteSoftwareServices(final List<INodeId> p_softwateServices)
    {
        if(p_softwateServices == null || p_softwateServices.size() == 0)
            return;
        final ADeleteServiceOptionsImpl configurationData = new ADeleteServiceOptionsImpl(
            ADeleteServiceOptions.ServiceDeleteOption.SAFE_DELETE, true,
            ADeleteServiceOptions.ServiceDeleteOption.SAFE_DELETE, false);

        // show the confirm dialog
        ADeleteSoftwareServiceTypeDialogHandler handler = new ADeleteSoftwareServiceTypeDialogHandler(
            getComponent(), configurationData);
        ADeleteServiceActionDialog dialog = new ADeleteServiceActionDialog(getComponent(), handler,
            configurationData);
        boolean confirmed = dialog.startDialog();

        // don't continue with the deletion
        if(!confirmed)
            return;

        final List<IModel> openModelList = new ArrayList<IModel>();
        final IDatabaseContext dbContext = p_softwateServices.get(0).getDatabaseContext();
        // check if there are open models and close them
        if(!handleOpenModels(getComponent(), openModelList))
            return;

        final IResourceBundle bundle = SoaDesignerUtils.getBundle(getComponent());
        // create the progress dialog
        final AServerActionProgressDialog guiProgress = ProgressUtils.createServerGuiProgress(ProgressUtils
                .createActionInput(m_Component), bundle.getString("DELETE_SERVICE_PROGRESS.DBT"), bundle
                .getString("DELETE_SERVICE_PROGRESS_MESSAGE.DBI"), null, false);
        guiProgress.pending((byte)0, "");

        // start the thread for the proxy calls
        Thread proxyThread = new Thread()
        {
            @Override
            public void run()
            {
                // start the proxy call
                deleteSoftwareServiceTypeShowResults(getComponent(), dbContext, p_softwateServices,
                    configurationData, guiProgress);
            }
        };
        proxyThread.start();

    }

    /**
     * Same flow as deleteServiceTypes, but with the component dialog handler and the component
     * type proxy call.
     */
    public void deleteTechnicalSoftwareServices(final List<INodeId> p_Components)
    {
        if(p_Components == null || p_Components.size() == 0)
            return;
        final ADeleteServiceOptionsImpl configurationData = new ADeleteServiceOptionsImpl(
            ADeleteServiceOptions.ServiceDeleteOption.SAFE_DELETE, true,
            ADeleteServiceOptions.ServiceDeleteOption.SAFE_DELETE, false);

        // show the confirm dialog
        ADeleteComponentDialogHandler handler = new ADeleteComponentDialogHandler(getComponent(),
            configurationData);
        ADeleteServiceActionDialog dialog = new ADeleteServiceActionDialog(getComponent(), handler,
            configurationData);
        boolean confirmed = dialog.startDialog();

        // don't continue with the deletion
        if(!confirmed)
            return;

        final List<IModel> openModelList = new ArrayList<IModel>();
        final IDatabaseContext dbContext = p_Components.get(0).getDatabaseContext();
        // check if there are open models and close them
        if(!handleOpenModels(getComponent(), openModelList))
            return;

        final IResourceBundle bundle = SoaDesignerUtils.getBundle(getComponent());
        // create the progress dialog
        final AServerActionProgressDialog guiProgress = ProgressUtils.createServerGuiProgress(ProgressUtils
                .createActionInput(m_Component), bundle.getString("DELETE_SERVICE_PROGRESS.DBT"), bundle
                .getString("DELETE_SERVICE_PROGRESS_MESSAGE.DBI"), null, false);
        guiProgress.pending((byte)0, "");

        // start the thread for the proxy calls
        Thread proxyThread = new Thread()
        {
            @Override
            public void run()
            {
                // start the proxy call
                deleteComponentShowResults(getComponent(), dbContext, p_Components, configurationData,
                    guiProgress);
            }
        };
        proxyThread.start();
    }

    /**
     * Deletes the given service types and shows the resulting message.
     * @param p_component the parent component
     * @param p_context the current database context
     * @param p_serviceTypes the service type ids
     * @param p_configurationData the options for the deletion
     * @param p_progress the progress indicator
     * @return the result of the deletion
     */
    private static ASOADeleteResult deleteServiceTypeShowResults(final IClientComponent p_component,
            IDatabaseContext p_context, List<INodeId> p_serviceTypes,
            ADeleteServiceOptions p_configurationData, IProgress p_progress)
    {
        // Runs on the worker thread. The result dialog is queued with invokeLater because Swing
        // components are to be created on the event dispatch thread.
        try
        {
            final ASOADeleteResult result = ADeleteServiceProxyAccess.deleteServiceTypes(p_component,
                p_context, p_serviceTypes, p_configurationData, p_progress);

            // show the result in the awt thread
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    showResults(p_component, result);
                }
            });
            // The returned value does not depend on the dialog, which is shown later on the event
            // thread.
            return result;
        }
        catch(SOADesignerProxyExcpetion excpetion)
        {
            // Nothing is queued on failure, so no result dialog is shown and the caller gets null.
            Logger.severe(excpetion, "Unexpected error occurred!");
            return null;
        }
    }

    /**
     * Deletes the given software service types and shows the resulting message.
     * @param p_component the parent component
     * @param p_context the current database context
     * @param p_softwareServiceTypes the software service type ids
     * @param p_configurationData the options for the deletion
     * @param p_progress the progress indicator
     * @return the result of the deletion
     */
    private static ASOADeleteResult deleteSoftwareServiceTypeShowResults(final IClientComponent p_component,
            IDatabaseContext p_context, List<INodeId> p_softwareServiceTypes,
            ADeleteServiceOptions p_configurationData, IProgress p_progress)
    {
        // Same as deleteServiceTypeShowResults, using the software service type proxy call.
        try
        {
            final ASOADeleteResult result = ADeleteServiceProxyAccess.deleteSoftwareServiceTypes(p_component,
                p_context, p_softwareServiceTypes, p_configurationData, p_progress);

            // show the result in the awt thread
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    showResults(p_component, result);
                }
            });
            return result;
        }
        catch(SOADesignerProxyExcpetion excpetion)
        {
            Logger.severe(excpetion, "Unexpected error occurred!");
            return null;
        }
    }

    /**
     * Deletes the given component types and shows the resulting message.
     * @param p_component the parent component
     * @param p_context the current database context
     * @param p_componentTypes the component type ids
     * @param p_configurationData the options for the deletion
     * @param p_progress the progress indicator
     * @return the result of the deletion
     */
    private static ASOADeleteResult deleteComponentShowResults(final IClientComponent p_component,
            IDatabaseContext p_context, List<INodeId> p_componentTypes,
            ADeleteServiceOptions p_configurationData, IProgress p_progress)
    {
        // Same as deleteServiceTypeShowResults, using the component type proxy call.
        try
        {
            final ASOADeleteResult result = ADeleteServiceProxyAccess.deleteComponentTypes(p_component,
                p_context, p_componentTypes, p_configurationData, p_progress);

            // show the result in the awt thread
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    showResults(p_component, result);
                }
            });
            return result;
        }
        catch(SOADesignerProxyExcpetion excpetion)
        {
            Logger.severe(excpetion, "Unexpected error occurred!");
            return null;
        }
    }

    /**
     * Checks for open models and asks if they have to be closed.
     * If yes the models are closed.
     * @param p_component the parent component
     * @param p_openModelList - filled with the visible open models
     * @return true which means the delete can be done, false otherwise
     */
    private static boolean handleOpenModels(IClientComponent p_component, List<IModel> p_openModelList)
    {
        // Returns true only when no visible model is open or the user answers Yes. Any other answer,
        // including closing the prompt, aborts the delete.
        boolean result = false;
        // The designer is released at the end on every path, since no branch returns early.
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(p_component.getContainer());

        // check for open Models
        IModel[] openModels = macroDesigner.getOpenModels();
        if(openModels == null || openModels.length == 0)
            result = true;
        else
        {
            // Only visible models are collected, and only those are saved and closed below. Hidden
            // open models stay open.
            for(IModel model : openModels)
            {
                if(macroDesigner.isVisible(model))
                {
                    p_openModelList.add(model);
                }
            }

            result = p_openModelList.isEmpty();
            if(!result)
            {
                IResourceBundle bundle = SoaDesignerUtils.getBundle(p_component);
                // Ask user if open models should be closed
                int answer = AMessageDialog.showConfirmDialog(p_component.getContainer()
                        .getParentFrame(), bundle.getString("DELETE_SERVICE_OPEN_MODELS.DBI"));

                if(answer == JOptionPane.YES_OPTION)
                {
                    for(IModel model : p_openModelList)
                    {
                        // Read-only models are closed without saving. A model that fails to save
                        // or close is skipped without a message, and the deletion still goes
                        // ahead.
                        try
                        {
                            // If not readonly then save
                            if(!macroDesigner.isReadonly(model))
                                macroDesigner.save(model);
                            // Close model
                            macroDesigner.closeModel(model);
                        }
                        catch(AMacroException ex)
                        {
                            // nop
                        }
                    }

                    result = true;
                }
                else
                {
                    result = false;
                }
            }
        }

        // This must stay after the last use of macroDesigner.
        AMacroDesignerHelper.destroy(macroDesigner);
        return result;
    }

    /**
     * Show the given result.
     * @param p_component the parent component
     * @param p_result the result to display
     */
    private static void showResults(IClientComponent p_component, IWritableActionResult p_result)
    {
        // Called on the event dispatch thread through invokeLater from the worker.
        IResourceBundle bundle = SoaDesignerUtils.getBundle(p_component.getContainer());
        AResultDisplayDialog dialog = new AResultDisplayDialog(p_component, bundle
                .getString("DELETE_SERVICE_RESULT.DBT"), p_result);
        dialog.startDialog();
    }
}
