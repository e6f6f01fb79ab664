package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Wizard window to create or to edit rule profiles. It is a modal dialog for
 * edit all profile properties, contains general pane, where are the name 
 * and description of the profile or rule showed.
 */
public class AProfileWizard extends ASemanticCheckPages implements IPageConnector {
    //  wizard, where all pages are situated
    private AWizard                     m_dialog;

    //  resource access
    private IResourceBundle             m_bundle;

	/**
	 * Null until setWizardCurrentLocale is called. The wizard itself never assigns it.
	 */
	private Locale						m_currentlySelectedLocaleInWizard = null;
	private Locale						m_loc; 
    private ISemanticCheckAdmin         m_proxy; 
    private IClientContainer            m_container;

	//**************************************************************************
	//  constructors

	/**
	 * Constructor
	 * 
	 * @param resprovider   this is a proxy with resources
	 */
	public AProfileWizard(AResourceProvider resprovider, ISemanticCheckAdmin proxy, 
							   AProfile profile, Locale[] locales, boolean readonly) 
	{
		Frame                               parent;
		parent = resprovider.getParentFrame();
        m_container = resprovider.getIContainer();
		m_loc = resprovider.getInterfaceLocale();
        m_proxy = proxy;

		m_bundle = ASemCheckBundle.getBundle(m_loc);

		// create all pages for the wizard
  		IWizardPage[] pp = {
			   new AProfileWizardPageGeneral(m_bundle, profile, m_loc, locales, this, m_container, m_proxy.getServerName()),
			   new AProfileWizardPageRules(m_bundle, m_proxy, profile, m_loc, m_container)
  		};

		// Read-only is applied before the handler gets the pages. Passing false leaves each page's
		// own default untouched.
		setReadOnly(pp, readonly);
        
		m_pages = pp;

		final String                title = m_bundle.getString("ID_EDITPROFILE.DBT");
		final String                id = "ID_Dialog_3";
		final String                result = "";
		ADefaultWizardHandler       handler;
		
		handler = new ADefaultWizardHandler(title, id, (IPage[])pp, result);
		m_dialog = new AWizard(parent, handler);
	}

	//**************************************************************************
	//	private methods

	private void setReadOnly(IWizardPage[] pages, boolean readonly) {
		if (readonly) {
			for (IWizardPage p : pages) {
				p.setReadOnly(true);
			}
		}
	}

	//**************************************************************************
	//  public methods

	/**
	 * Show the modal dialog.
	 * 
	 * @return true if the Ok-Button was pressed.
	 */
	public boolean showDialog() {
		if (m_dialog.startDialog())
			return true;
			
		return false;
	}

	public Locale getWizardCurrentLocale(){
		return m_currentlySelectedLocaleInWizard;
	}
	
	public void setWizardCurrentLocale(Locale Current){
		m_currentlySelectedLocaleInWizard = Current;
	}
    
    /**
     * Tells if the data has been changed
     * 
     * @return true if the data has been changed
     */
    public boolean isChanged() {
        // Short-circuits, so the rules page is not asked once the general page reports a change.
        return
        ((AProfileWizardPageGeneral)m_pages[0]).isDataChangedByUser() ||
        ((AProfileWizardPageRules)m_pages[1]).isDataChangedByUser();
    }

	public AProfile getProfile() {
		AProfile	result;
		AProfileWizardPageGeneral general;
		AProfileWizardPageRules rules;

		general = (AProfileWizardPageGeneral)m_pages[0];
		result = general.getProfile();
		
		// The rules are rebuilt only from the rules page selection. Any rule not selected there is
		// dropped from the returned profile.
		result.clearRules();
	
		rules = (AProfileWizardPageRules)m_pages[1];
        IGUID ruleKindGuid;
		// The map is keyed by rule kind GUID, and each value is a HashSet of rule GUIDs. Each
		// entry costs one server call to fetch the identifier.
		for (Map.Entry entry : rules.getSelectedRules().entrySet()) {

            ruleKindGuid = (IGUID)entry.getKey();
			
			// The array is sized to the set, so toArray fills it exactly and returns that same
			// array.
			result.addProfileRules(ruleKindGuid
                                   ,getRuleKindIdentifier(ruleKindGuid)
								   ,(IGUID [])((HashSet)entry.getValue()).toArray(
												new IGUID[((HashSet)entry.getValue()).size()]));
		}

		return result;
	}
	
    
    /** Method which finds the rulekind identifier of the rulekind, 
     *  on which the profile refers.
     *  
     * @param ruleKindGuid the rulekind GUID.
     * @return The RK_IDENTIFIER, or an empty string on error. 
     */
    private String getRuleKindIdentifier(IGUID ruleKindGuid) {
        try {
            return m_proxy.getRuleKind(ruleKindGuid, false).getRuleKindRules().getRuleKind(); 
        } catch (ASemCheckProxyException e) {
            // A proxy failure shows an error message to the user.
            AOptionPane.showMessageDialog(m_container.getParentFrame(),
                                          ATextHelper.FormatString(
                                                              m_bundle.getString("ID_PROPERTIES_ERROR_WRITE_EX.ERR"),
                                                              e.getMessage()),
                                          m_bundle.getString("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                                          JOptionPane.ERROR_MESSAGE);            
        
        } catch (ASemCheckProxyLockException exx) {
        }
        // Both exception paths end here, so getProfile still adds the rules of that kind, with an
        // empty identifier, instead of stopping.
        return "";
    }
    
}
