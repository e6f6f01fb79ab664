package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.client.gui.AHyperLinkPage;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.settings.AAbstractLink;
import com.quadetro.reportdesigner.common.settings.ADocumentLinkAnchor;

import java.util.List;
import java.util.Locale;

/** creates the property page for  a hyperlink
 * 
 *
 */
public class AGetHyperLinkProperties implements ISelectionProperties
{
	// the link for which the properties are asked
	private AAbstractLink m_link;
	//the location of the user
	private Locale m_Locale;
	//list of all document link anchors for the link
	private List<ADocumentLinkAnchor> m_linkList;
	
	//report text pane of hyperlink editor
	private AReportTextPane m_pane;
	
	/** Constructor
	 * 
	 * @param linkAnchor the link anchor to edit 
	 * @param linkList list of IDs
	 * @param locale local to use
	 * @param textPane text pane for hyper link editor
	 */
	public AGetHyperLinkProperties(AAbstractLink linkAnchor,
			List<ADocumentLinkAnchor> linkList, Locale locale, AReportTextPane textPane)
	{
		// Only references are stored. The page itself is created fresh on every getPages call.
		super();
		m_linkList = linkList;
		m_link = linkAnchor;
		m_Locale = locale;
		m_pane = textPane;
	}

	
	/**creates and adds the hyper link property pages to the dialog
	 * 
	 * @param parentNode parent node to add the page to
	 * @param useCustomIcon use custom icons
	 */
	public void getPages(IExternalTreeNode parentNode, boolean useCustomIcon)
	{
		// No reference to the page is kept, so propertyPagesClosed has nothing to read back.
		AHyperLinkPage linkPage = new AHyperLinkPage(m_Locale,  m_linkList, m_link, m_pane);
		parentNode.addChildNode(linkPage.getTitle(), linkPage);	
	}
	
	
	/**creates and adds the hyper link property pages to the dialog
	 * 
	 * @param parentNode parent node to add the page to
	 */
	public void getPages(IExternalTreeNode parentNode)
	{
	    // useCustomIcon is not read by the two-argument overload.
	    getPages(parentNode, false);
	}

	
	/** Does nothing!!
	 */
	public void propertyPagesClosed(boolean saveSettings)
	{
		 // has no options pane, nothing to do here
	}

	
	/** returns all groups whose structure has changed by the dialog - none!
	 * 
	 * @return null
	 */
	public AGroup[] getChangedStructuralElements()
	{
		//the hyperlink does not alter the structure of the document
		return null;
	}

	
	
	
}
