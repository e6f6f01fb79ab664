/*
 * Start-report wizard variant for macros. The constructor takes the server context from the first
 * given node, and the wizard handler it builds shows a macro choice page followed by an output
 * settings page. getReportInfo adds the chosen macro's name to the client info built by the
 * superclass.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AStartMacroWizard extends AStartReportWizard {

    /**
     * @param category
     */
    public AStartMacroWizard(int category,
            IBaseResourceProvider resourceProvider, INodeId[] oids)
            throws AReportProxyException {
        // The server context comes from the first selected node; with no nodes the superclass
        // receives null.
        super(category, resourceProvider, oids,
            oids.length > 0 ? oids[0].getServerContext() : null);
    }


    /**
     * returns the wizard handler for the start macro wizard
     * 
     * @param bundle
     *            UI bundle
     * @param category
     *            the category of scripts
     * @param scriptCategories
     *            the available categories
     * @param filterInfo
     *            info about filter objects
     * 
     * @return the wizard handler
     */
    @Override
    protected ADefaultWizardHandler getWizardHandler(IResourceBundle bundle,
            int category, Locale outputLanguage,
            AScriptCategory[] scriptCategories, IInformation[] filterInfo) {
        // Both pages get this wizard as their IReportOptions, so choices made on either page are
        // stored in the same object.
        IWizardPage[] pages = {
                new AStartMacroWizardPageChooseMacro(this, bundle, outputLanguage,
                        scriptCategories),
                new AStartMacroWizardPageOutput(this, bundle, outputLanguage,
                        filterInfo) };
        // Title text comes from the bundle; the second argument is a fixed dialog identifier and
        // the last is an empty string.
        ADefaultWizardHandler wizard = new ADefaultWizardHandler(
                bundle.getString("ID_REPORTWIZARD_EXECUTE_MACRO.DBI"), //$NON-NLS-1$
                "ID_Dialog_StartMacro", pages, //$NON-NLS-1$
                ""); //$NON-NLS-1$

        return wizard;
    }

    @Override
    public AReportClientInfo getReportInfo(){
        // The cast requires the superclass to return an AMacroClientInfo here; the name is taken
        // from the current script info in the interface locale of the action input.
        AMacroClientInfo clientInfo = (AMacroClientInfo) super.getReportInfo();
        clientInfo.setMacroName(getScriptInfo().getName(
        m_actionInput.getInterfaceLocale()));
        return clientInfo;
    }
    
    
}
