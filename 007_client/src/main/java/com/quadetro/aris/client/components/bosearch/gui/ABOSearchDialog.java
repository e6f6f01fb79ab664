/*
 * Builds and opens the business-object search dialog for one sheet. The constructor makes a title
 * from a resource string, the database name and, when a current sheet is set, that sheet's name
 * from the explorer proxy. It then wraps an ABOSearchPage in an ABODelegatedSearchDialog through a
 * non-modal handler. showDialog either starts that delegate or, with no sheet, shows an
 * information box. The page and its panel call back into this object for the input, resource
 * strings and the buttons panel.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JOptionPane;

public 
class ABOSearchDialog 
{

    /**
     * Prefix for keys built by getString: base "SearchIn" with type ".DBT" gives
     * "ID_BO_SEARCH_DIALOG.SearchIn.DBT".
     */
    private static final String RES_KEY = "ID_BO_SEARCH_DIALOG";
    private static final String RES_SUFFIX_DBT = ".DBT";

    private ABOSearchDialogInput m_searchDialogInput;

    private ABODelegatedSearchDialog m_DelegatedDialog;

    private ABOSearchPage m_SearchPage;

    public 
    ABOSearchDialog( ABOSearchDialogInput input )
    {
        // Must be set before the page is built, because the page constructor reads its title
        // through getString and so through this input's bundle.
        m_searchDialogInput = input;
        m_SearchPage = new ABOSearchPage(this);

        INodeId pNodeId = m_searchDialogInput.getCurrentSheet();

        // Stays empty when no sheet is current, so the title then ends in "/ ".
        String sBOExplorerNodeContext = "";
        if (pNodeId != null)
             sBOExplorerNodeContext = AServerProxyFactory.getBOExplorerProxy(
                                                m_searchDialogInput.getServerContext()
                                                      ).getName( pNodeId );

        String sDialogTitle = getString("SearchIn", RES_SUFFIX_DBT) +
                            " " + m_searchDialogInput.getDatabaseContext().getDatabaseName() +
                            "/ " + sBOExplorerNodeContext;

        // Created after the page. The page builds its panel lazily, and that panel fetches the
        // buttons panel from this delegate, so the delegate exists by then.
        m_DelegatedDialog = new ABODelegatedSearchDialog(  
                                                    this,
                                                    new ABOSearchDialogHandler(sDialogTitle, "BOSearchDialog", m_SearchPage),
                                                    m_searchDialogInput.getRessourceBundle()
                                                   );
    }

    /**
     * Zeigt den Dialog an oder meldet, dass kein Blatt verfügbar ist
     */
    
    public void 
    showDialog()
    {
        if ( m_searchDialogInput.getCurrentSheet() == null )
        {
        	String msg = getBundle().getString("BOSEARCH_DIALOG.No.Sheet.Available.STR");
        	String title = getBundle().getString("BOSEARCH_DIALOG.No.Sheet.Available.DBT");
        	// getGuiPanel builds the search panel on first use, so this line may create it just to
        	// find a parent for the message box.
        	Component parent = (Component)m_SearchPage.getGuiPanel().getParent();
        	AOptionPane.showMessageDialog(parent, msg, title, JOptionPane.INFORMATION_MESSAGE );
        }
        else
        {
        	m_DelegatedDialog.startDialog();
        }
    }


    /**
     * Liefert die Localisierungsinformation
     * @return IResourceBundle
     */
    
    public IResourceBundle 
    getBundle() 
    { 
        return m_searchDialogInput.getRessourceBundle(); 
    }

    /**
     * Der Dialogeingabe
     * @return the m_searchDialogInput
     */
    
    public ABOSearchDialogInput 
    getInput()
    {
        return m_searchDialogInput;
    }

    /**
     * @return the searchComponent
     */
    
    public AClientComponent 
    getSearchComponent()
    {
        return m_searchDialogInput.getSearchComponent();
    }

    /**
     * Liefert einen String aus der IResourceBundle
     * @param base
     * @param type
     * @return String
     */
    
    public String 
    getString(
        String base, 
        String type 
        )
    {
        // Base and type are joined with no separator, so type must carry its own leading dot.
        return getBundle().getString(RES_KEY+"."+base+type);
    }



    /**
     * Liefert den Buttonspanel
     * @return the m_ButtonsPanel
     */
    protected AButtonsPanel getButtonsPanel() { return m_DelegatedDialog.getButtonsPanel(); }

}
