/*
 * Offers two package-tree settings, adding elements to the root and opening new diagrams, read
 * from and written to the designer component's UML designer environment. reload stores the
 * environment's values as a snapshot and shows them on the panel; apply writes both panel values
 * back only when needsSave finds either one changed. initializePage creates the panel and must
 * come before any other call that uses it.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APackageTreePanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is the client APackageTreePage dialog
 *
 */
public class APackageTreePage extends ADefaultPropertyAndOptionPage implements IDesignerGlobalOptionsPage
{
    APackageTreePanel m_thePanel; 
    private ADesignerComponent m_designerComponent;
    private IResourceBundle m_bundle;

    /**
     * Snapshot taken by reload; needsSave compares the panel against these.
     */
    private boolean m_savedAddElementToRootState;
    private boolean m_savedOpenNewDiagramsState;

    public APackageTreePage(IResourceBundle bundle, ADesignerComponent designerComponent)
    {
        m_bundle = bundle;    
        m_designerComponent = designerComponent;    
    }

    public void initializePage()
    {
        m_thePanel = new APackageTreePanel(m_bundle);     
        reload();         
    }

    public String getHelpId()
    {
        return m_bundle.getString("HID_AOPTION_DIALOG.PACKAGETREE.HLP");
    }


    public APanel getGuiPanel()
    {
        return m_thePanel;
    }

    public boolean canDoPreview()
    {
        return false;
    }

    public String getTitle()
    {
        return m_bundle.getString("ID_AOPTION_DIALOG.PACKAGETREE.TAB");
    }

    public String getPageId()
    {
        return "PackageTreePage";
    }

	/**
	 * Either checkbox differing from the snapshot is enough to require a save.
	 */
	private boolean needsSave()
	{
        if (m_savedAddElementToRootState != m_thePanel.getElementsToRoot()) return true;
        if (m_savedOpenNewDiagramsState != m_thePanel.getOpenNew()) return true;
        return false;            
	}
	
    public boolean isDataChangedByUser()
    {
        return false;
    }

    public boolean preview()
    {
        return false;
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.NORM;
    }

    public boolean reset()
    {
        return false;
    }
    
    private void setElementsToRoot(boolean state)
    {
        m_thePanel.setElementsToRoot(state);
    }
    
	private void setOpenNew(boolean state)
    {
        m_thePanel.setOpenNew(state);
    }

	public boolean apply()
	{
		// When only one value changed both are still written, the other simply with its unchanged
		// value; apply returns true either way.
		if (needsSave())
		{
		    m_designerComponent.getUmlDesignerEnvironment().setAddElementsToRoot(m_thePanel.getElementsToRoot());
		    m_designerComponent.getUmlDesignerEnvironment().setOpenNewDiagrams(m_thePanel.getOpenNew());
		}
        return true;
	}


    public void reload()
    {
        // The environment is the source of truth; the snapshot is refreshed from it on each
        // reload.
        m_savedAddElementToRootState = m_designerComponent.getUmlDesignerEnvironment().addElementsToRoot();
        m_savedOpenNewDiagramsState = m_designerComponent.getUmlDesignerEnvironment().openNewDiagrams();
        
        setElementsToRoot(m_savedAddElementToRootState);
        setOpenNew(m_savedOpenNewDiagramsState);
    }
}
