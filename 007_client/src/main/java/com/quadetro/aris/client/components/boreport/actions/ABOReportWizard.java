/*
 * Builds the start-report wizard for BO reports: a page to choose a script from the BO script
 * categories fetched from the server, an extra-info page for additional nodes, and an output page
 * with filter and language lists disabled. The superclass receives the component id, provider,
 * selection and server context, and this class overrides its handler, category and report-info
 * methods. getReportInfo joins the original selection with the extra-info page's nodes to form the
 * report context.
 */
package com.quadetro.aris.client.components.boreport.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizard;
import com.quadetro.aris.client.components.boreport.gui.ABOReportExtraInfoDialog;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Report Wizard for the Cube Report Module.
 */
public class ABOReportWizard extends AStartReportWizard {
	
	/**
	 * Assigned in getWizardHandler; getReportInfo reads it, so report info can only be built after
	 * the handler exists.
	 */
	private ABOReportExtraInfoDialog m_aboReportExtraInfoDialog;
    /**
     * Set only after the superclass constructor returns, so it is still null during that
     * constructor; getWizardHandler uses getSelection() instead.
     */
    private INodeId[] m_aSelDbItems;
    
	public ABOReportWizard(int componentID,
			AResourceProvider actionInput, 
			INodeId[] aSelItems,
			IServerContext iServerContext) throws AReportProxyException {
		
		super(componentID, actionInput, aSelItems, iServerContext);
        m_aSelDbItems = aSelItems;
	} 
	

    /**
     * Erzeuge den Assistenten.
     * 
     * @param bundle R-Util
     * @param componentID CompID
     * @param language Sprache
     * @param scriptCategories Array mit den Script-Kategorien
     * @param informations Filter-Information
     * 
     * @return Assistent
     */
	protected ADefaultWizardHandler getWizardHandler(IResourceBundle bundle, int componentID, Locale language, AScriptCategory[] scriptCategories, IInformation[] informations) {
        
        // Auswahl des Scripts
		ABOStartReportWizardPageChooseReport pageChoose = new ABOStartReportWizardPageChooseReport(this, bundle, language, scriptCategories);
		
    	// Protokollauswahl
    	m_aboReportExtraInfoDialog = new ABOReportExtraInfoDialog(this, (AResourceProvider)m_actionInput, getSelection());
    	
        // Ausgabeoptionen
    	ABOStartReportWizardPageOutput pageOutput = new ABOStartReportWizardPageOutput(this, language, informations);
    	// Disables the filter and language lists on the output page.
    	pageOutput.initForBO();
    	
        // Seiten des Wizards
        IWizardPage[] pages =
        {
           pageChoose,
    			m_aboReportExtraInfoDialog,
           pageOutput
        };

        // The title comes from the bundle passed in, while the pages appear in the order of the
        // array.
        return new ADefaultWizardHandler( 
                bundle.getString( "ID_REPORTWIZARD_EXECUTE_REPORT.DBI" ),
                "ID_Dialog_StartReport",
                pages,
                "");
    }
    


	/** Hole alle Skript-Kategorien und deren Skripte
	 * 
	 * @param reportInfo
	 * 
	 * @return Skripte
	 */
	protected AScriptCategory[] getCategoriesAndScripts(AReportClientInfo reportInfo) {
		// Asks the report proxy of this wizard's server context for BO categories and scripts in
		// the interface locale.
		try {
			
			return getServerProxy( m_iServerContext ).getBOCategoriesAndScripts(reportInfo, m_actionInput.getInterfaceLocale());
			
		} catch (AReportProxyException e) {
			
			ADebug.printStackTrace(e);
			
			// A proxy failure is only traced; an empty array lets the wizard open with no
			// categories instead of failing.
			return new AScriptCategory[0];
		}
	}


    

	/** Erzeuge ein Info-Objekt, dass bei der Erstellung des Reports verwendet wird
	 * 
	 */
    @Override
	public AReportClientInfo getReportInfo() {
    	AReportClientInfo reportInfo = super.getReportInfo();
    	
		INodeId[] selNodes = m_aboReportExtraInfoDialog.getAddSelection();
	    // The result holds the original selection first and the extra nodes after it: with 2 tree
	    // nodes and 1 extra node the array has 3 slots, tree nodes at 0 and 1, the extra node at
	    // 2.
	    INodeId[] aSelDbItems = new INodeId[selNodes.length + m_aSelDbItems.length];
		
		System.arraycopy(m_aSelDbItems, 0, aSelDbItems, 0, m_aSelDbItems.length);
		System.arraycopy(selNodes, 0, aSelDbItems, m_aSelDbItems.length, selNodes.length);
		
		// With no extra nodes the context is just a copy of the original selection; -1 is passed
		// as the second argument.
		reportInfo.setContext(aSelDbItems, -1);
		
		return reportInfo;
	}
}
