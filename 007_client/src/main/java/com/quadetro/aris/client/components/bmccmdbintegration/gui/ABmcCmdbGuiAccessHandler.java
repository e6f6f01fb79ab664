/*
 * Adds an export entry to the menu bar and to the popup menu for the current selection, and both
 * entries use the inner export action. That action is visible only for a single group or for a
 * selection made only of models, and it checks this again before it runs. When it runs, it loads
 * the registered export options, stores the selection in them and collects the server's languages
 * from the first selected node's database context. It then opens the two-page wizard and, if the
 * wizard returns true, registers the options and passes them to the BMC CMDB macro interface for
 * export.
 */
package com.quadetro.aris.client.components.bmccmdbintegration.gui;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.bmccmdbintegration.gui.wizard.ABmcCmdbExportWizardHandler;
import com.quadetro.aris.client.components.bmccmdbintegration.logic.ABmcCmdbExportOptions;
import com.quadetro.aris.client.components.bmccmdbintegration.logic.IBmcCmdbMacroInterface;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Provides menu and context menu entries to trigger export.
 */
public class ABmcCmdbGuiAccessHandler implements IGuiAccessHandler
{
    private final IClientContainer m_container;
    /**
     * Provides the menu label and tooltip for every action and is passed on to the wizard.
     */
    private final IResourceBundle m_bundle;

    /**
     * Sets up a handler using the given container and locale-specific texts in the given bundle.
     * @param aContainer
     *          the client container providing access to application frame etc.
     * @param aBundle
     *          the bundle providing the UI texts in language
     */
    public ABmcCmdbGuiAccessHandler(IClientContainer aContainer, IResourceBundle aBundle)
    {
        m_container = aContainer;
        m_bundle = aBundle;
    }

    public void createGuiBarAccess(IGuiBarAccess aParentAccess, IGuiBarAccess anAccess)
    {
        // The menu-bar action gets no selection here, so it relies on updateState to supply one
        // before it can become active.
        anAccess.addGuiAction(AMenuActionConfig.FILE_EXPORT_TOBMCCMDB.getPathType().getPath(),
            new AExportGuiAction(AMenuActionConfig.FILE_EXPORT_TOBMCCMDB));
    }

    public void createPopupAccess(IPopupAccess aParentAccess, IClientEvent anEvent)
    {
        INodeId[] selectedIds = anEvent.getSelectedNodes();
        // A null or empty selection adds no popup entry.
        if (selectedIds == null || selectedIds.length == 0)
        {
            return;
        }
        // Only the first node is checked here, so a selection such as [model, object] still gets
        // an entry; isValidSelection rejects it in updateState and execute.
        if (selectedIds[0].getKind() == ANodeKind.GROUP || selectedIds[0].getKind() == ANodeKind.MODEL)
        {
            AExportGuiAction action = new AExportGuiAction(APopupActionConfig.EXPORT_TOBMCCMDB);
            // The selection is set when the action is created, so the popup action can run even
            // before an update event arrives.
            action.setSelectedNodes(anEvent.getSelectedNodes());
            aParentAccess.addPopupAction(APopupActionConfig.EXPORT_TOBMCCMDB.getPathType().getPath() , action);
        }
    }

    /**
     * Export action
     */
    private class AExportGuiAction extends AGuiAction
    {
        private INodeId[] m_selectedNodeIds;

        private AExportGuiAction(AGuiActionConfig aConfig)
        {
            super(m_bundle.getString("Menu.MNI"), null, m_bundle.getString("Menu.TTP"), aConfig);
        }

        public void setSelectedNodes(INodeId[] selectedNodeIds)
        {
            m_selectedNodeIds = selectedNodeIds;
        }

        @Override
        public void updateState(IClientEvent anEvent)
        {
            // Each update replaces the stored selection, so execute always works on the latest
            // one.
            setSelectedNodes(anEvent.getSelectedNodes());
            if (isValidSelection())
            {
                setState(AGuiActionState.ACTIVE);
            }
            else
            {
                setState(AGuiActionState.INVISIBLE);
            }
        }

        @Override
        public int[] getEventsForUpdate()
        {
            // The framework uses these event ids to decide when to call updateState.
            return new int[] { 3000, 6218 };
        }

        /**
         * @return true if the current node selection is a valid list for export.
         * This will be true if exactly one group is selected or if one or more models are selected.
         */
        private boolean isValidSelection()
        {
            // For example, [group, group] is not a single group, and the loop returns false on the
            // first group. [model, model] passes the loop and returns true.
            if (m_selectedNodeIds == null || m_selectedNodeIds.length == 0)
                return false;

            // A single group is ok
            if (m_selectedNodeIds.length == 1 && m_selectedNodeIds[0].getKind() == ANodeKind.GROUP)
                return true;

            // non-empty list of models also ok
            for (int i = 0; i < m_selectedNodeIds.length; i++)
            {
                if (m_selectedNodeIds[i].getKind() != ANodeKind.MODEL)
                    return false;
            }

            return true;
        }

        @Override
        protected void execute()
        {
            // Checked again because the selection may have changed since the last state update.
            if (!isValidSelection())
            {
                return;
            }

            // The registered options from an earlier finished run prefill the wizard, and the
            // current selection overrides their stored items.
            final ABmcCmdbExportOptions options = ABmcCmdbExportOptions.getRegisteredOptions();
            options.setSelectedItems(m_selectedNodeIds);

            // Only the first node's database context is used, so its language list is the one
            // offered for the whole selection.
            final VLangInfo[] languages = getArisLoginInfo(m_selectedNodeIds[0].getDatabaseContext()).getAvailableLanguages();
            Locale[] allLanguages = new Locale[languages.length];
            for (int i = 0; i < languages.length; i++)
            {
                allLanguages[i] = ALocaleConverter.getLocale(languages[i].m_localeId);
            }

            ABmcCmdbExportWizardHandler handler = new ABmcCmdbExportWizardHandler(options, m_bundle, allLanguages);
            boolean done = new AWizard(m_container.getParentFrame(), handler).startDialog();
            // Options are registered and the export runs only when startDialog returns true.
            if (done)
            {
                ABmcCmdbExportOptions.setRegisteredOptions(options);
                getMacroInterface().export(options);
            }
        }

        private IBmcCmdbMacroInterface getMacroInterface()
        {
            // The cast requires the component registered under BMCCMDB to provide an
            // IBmcCmdbMacroInterface.
            return (IBmcCmdbMacroInterface) AMacroBase.getMacroComponent(m_container.getComponentController(), AMacroInterfaceId.BMCCMDB).getInterface();
        }
    }

    /**
     * @param aDatabaseContext
     *          the database context to take the login info from
     * @return
     *          the ARIS login info of the given database context
     */
    private static IArisLoginInfo getArisLoginInfo(IDatabaseContext aDatabaseContext)
    {
        // The cast requires the database context's login info to be an IArisLoginInfo.
        return (IArisLoginInfo) aDatabaseContext.getLoginInfo();
    }
}
