/*
 * Asks the user for a category name, creates that category on the server under the single selected
 * tree node, and then inserts a matching category node into the explorer. invoke gets the script
 * admin proxy from the selected node's server context and ends in one of three ways. It either
 * adds a new node, reports that the name clashes with the standard category, or shows an error
 * message. An error message can come from a false result or from a proxy exception.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminAction;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminNodeId;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

/**
 * Erstellt eine neue Kategorie.
 */
public class ANewCategoryAction extends AScriptAdminAction
{

  /**
   * Selektierte Knoten.
   */
  private INodeId[] m_aSelNodes;

  //////////////////////////////////////////////////
  // Methods
  //////////////////////////////////////////////////

  /**
   * Creates a new <code>ANewCategoryAction</code>.
   * @param provider Verwendeter Ressourcenprovider.
   * @param aSelNodes Selektierte Knoten im Berichtsskriptverwaltungsbaum.
   */
  public ANewCategoryAction(IResourceProvider provider, INodeId[] aSelNodes)
  {
    super(provider);
    m_aSelNodes = aSelNodes;
  }

  /**
   * Fuehrt die Aktion aus.
   * @param provider Verwendeter Ressourcenprovider.
   */
  protected void invoke(IResourceProvider provider)
    {
    // Works only when exactly one node is selected, because the new category needs a single
    // parent; with zero or several nodes the action does nothing.
    if (m_aSelNodes.length == 1)
    {
        IServerContext ctx = m_aSelNodes[0].getServerContext();
        AScriptAdminProxy proxy =
            (AScriptAdminProxy)ctx.getProxy(
            AServerProxyType.SCRIPTADMIN);
        String sNewName =
            AOptionPane.showInputDialog(
            provider.getIContainer().getParentFrame(),
            provider.getBundle().getString("ID_NEW_CATEGORY_DIALOG.DBI"),
            provider.getBundle().getString(
            "ID_NEW_CATEGORY_DIALOG_TITLE.DBT"),
            11,
            provider.getBundle().getString(
            "HID_NEW_CATEGORY_DIALOG.HLP"));
        // The input dialog yields null when the user cancels, which ends the action silently; an
        // empty name is also dropped without feedback.
        if (sNewName == null)
            return;
        if (sNewName.length() > 0)
{
	    // bResult stays false unless the server reports success; bCategoryExists marks the name
	    // clash so that the generic error branch further down does not show a second message.
	    boolean bResult = false;
	    boolean bCategoryExists = false;
	    // Stays empty unless the proxy throws, so its length later chooses between the plain and
	    // the detailed error text.
	    String sError = "";
    	    
	    // A name equal to the localized standard category name, ignoring case, is refused on the
	    // client without calling the server; for example, with a bundle value of "Default", the
	    // input "DEFAULT" is refused.
	    if (sNewName.equalsIgnoreCase(provider.getBundle().getString("ID_STANDARDCATEGORY_NAME.TRI")))
	    {
	    	bCategoryExists = true;
	    	
	    	AOptionPane.showMessageDialog(provider.
                    getIContainer().getParentFrame(),
                    provider.getBundle().getString(
                    "ID_CATEGORY_EXISTS.ERR"),
                    provider.getBundle().getString(
                    "ID_NEW_CATEGORY_DIALOG_TITLE.DBT"),
                    0);
	    }
	    else
	    {
            try
	        {
                // The category is created with the parent's node type, the interface locale and
                // the entered name as the single array entry; a false return without an exception
                // leads to the generic error text.
                bResult = proxy.createCategory(
                        ANodeIdHelper.getNodeType(m_aSelNodes[0]),
                        provider.getInterfaceLocale(),
                        new String[]{sNewName}, m_aSelNodes[0]);
	        }
	        catch(AReportProxyException e)
	        {
	            sError = e.getMessage(provider.getBundle());
	        }
	    }
        
        if(bResult)
            {
                // The client-side node uses the entered name both as its string id and as its
                // display name, with the parent's node type and server context; the anonymous id
                // reports itself as permanent.
                AScriptAdminNodeId catNode =
	                new AScriptAdminNodeId(
	                        new AStringObjectId(sNewName)
	                        {
		                    public boolean isPermanent(){return true;}
		                },
		                ANodeKind.CATEGORY,
		                ANodeIdHelper.getNodeType(m_aSelNodes[0]),
		                sNewName, ctx);

                // notify explorer of new node
                AExplorerHelper.notifyNodesInserted(
                        provider.getClientComponent(), 
                        m_aSelNodes[0],
                        new INodeId[] { catNode });

            ((IScriptAdminNodeId)m_aSelNodes[0]).setChanged();
            // After the explorer has been told of the inserted child and the parent has been
            // flagged as changed, validateTree brings the explorer tree up to date.
            AExplorerHelper.validateTree(provider.getClientComponent());
	        }
        else  if(!bCategoryExists)
	    {
            String sMsg = null;
            // Example: a proxy failure with message X yields the _EX text formatted with X, while
            // a plain false return from createCategory leaves sError empty and shows the fixed
            // text.
            if(sError.length() == 0)
                sMsg = provider.getBundle().getString(
                "ID_NEW_CATEGORY_DIALOG_ERR.STR");
            else
                sMsg = ATextHelper.FormatString(
                provider.getBundle().getString(
                "ID_NEW_CATEGORY_DIALOG_ERR_EX.STR"), sError);
            AOptionPane.showMessageDialog(
                provider.getIContainer().getParentFrame(),
                sMsg, provider.getBundle().getString(
                "ID_NEW_CATEGORY_DIALOG_TITLE.DBT"),
                0);
        }
        }
    }
  }

}
