/*
 * Builds a three-page debug-mode report wizard for one script: a context page, an extra-info page
 * and an output page whose filter and language lists are disabled. The constructor gives the
 * superclass a new resource provider built from the action input's client component, fetches
 * filter information from the selection's server, and builds the dialog from getWizardHandler.
 * getReportInfo reads the extra-info page, so it relies on getWizardHandler having run, which the
 * constructor does before returning.
 */
package com.quadetro.aris.client.components.boreport.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.ADebugReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.components.boreport.gui.ABODebugReportContextDialog;
import com.quadetro.aris.client.components.boreport.gui.ABODebugReportExtraInfoDialog;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Assistent fr BO-Auswertungen im Debug-Modus.
 */
public class ABODebugReportWizard extends ADebugReportWizard {
	
	/**
	 * Assigned only in getWizardHandler and read in getReportInfo, so it is null until the handler
	 * has been built.
	 */
	private ABODebugReportExtraInfoDialog m_aboDebugReportExtraInfoDialog;
	
	/** Konstruktor
	 * 
	 * @param scriptInfo Information zum Skript
	 * @param actionInput
	 * @param selection Auswahl im Datenbankbaum
	 * @throws AReportProxyException
	 */
	public ABODebugReportWizard(AScriptInfo scriptInfo, IBaseResourceProvider actionInput, INodeId selection) throws AReportProxyException {		
		
		// The action input's client component must be an AClientComponent or the cast fails; the
		// later casts of m_actionInput to AResourceProvider rely on the provider passed here.
		super(scriptInfo, new AResourceProvider((AClientComponent)actionInput.getIClientComponent()), selection);

		setScript( scriptInfo );
		
		// The filter formats come from the configuration server of the selection's context, in the
		// interface locale of the caller's action input rather than the new provider.
		IInformation[] formats = getConfigServerProxy(selection.getServerContext()).getFilterAccessHandler().getFilterInformation(actionInput.getInterfaceLocale());
		
        // Runs after super and setScript so that m_actionInput and the script are in place; the
        // resulting handler becomes the wizard stored in m_dialog.
        ADefaultWizardHandler handler = getWizardHandler((AResourceProvider)m_actionInput, scriptInfo.getComponentID(), selection, formats);
        m_dialog = new AWizard(m_actionInput.getParentFrame(), handler);
	}


	/**
	 * Erzeuge den Assistenten
	 * 
	 * @param bundle Ressourcen
	 * @param componentID CompID
	 * @param selection Auswahl im Datenbankbaum
	 * @param formats Filter-Information
	 * 
	 * @return Handler des Assistenten
	 */
    protected ADefaultWizardHandler getWizardHandler(AResourceProvider bundle, int componentID, INodeId selection, IInformation[] formats)  {
    	ABODebugReportContextDialog reportContextDialog = new ABODebugReportContextDialog(this, bundle, selection);

    	// Kept in a field because getReportInfo later asks this page for its additional selection.
    	m_aboDebugReportExtraInfoDialog = new ABODebugReportExtraInfoDialog(this, (AResourceProvider) m_actionInput, selection);
    	ABOStartReportWizardPageOutput pageOutput = new ABOStartReportWizardPageOutput(this, bundle.getBundle().getLocale(),formats);
    	
    	// Disables the filter and language lists on the output page.
    	pageOutput.initForBO();
    	
        // Seiten des Wizards
        IWizardPage[] pages =
        {
        		reportContextDialog,
        		m_aboDebugReportExtraInfoDialog,
        		pageOutput
				
        };

        // The title is looked up in AReportBundle under the caller's interface locale; the pages
        // are shown in the order of the array.
        return new ADefaultWizardHandler( 
                AReportBundle.getBundle( m_actionInput.getInterfaceLocale()).getString( "ID_REPORTWIZARD_DEBUG_REPORT.DBI" ),
                "ID_Dialog_DebugReport",
                pages,
                "");

    }
    

	/** Erzeuge ein Info-Objekt, dass bei der Erstellung des Reports verwendet wird
	 * 
	 */
    @Override
	public AReportClientInfo getReportInfo() {
    	AReportClientInfo reportInfo = super.getReportInfo();
    	
    	// Only the extra-info page's selection, not the tree selection, is passed as the report
    	// context, with -1 as the second argument.
    	reportInfo.setContext( m_aboDebugReportExtraInfoDialog.getAddSelection(), -1 );
    	
    	return reportInfo;
	}
}
