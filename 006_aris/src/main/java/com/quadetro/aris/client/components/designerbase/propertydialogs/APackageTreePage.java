/*
 * Edits two package tree flags, adding elements to the root and opening new diagrams. reload reads
 * both from the designer component's UML designer environment into saved fields and pushes them to
 * the panel; apply writes both back only when either differs from the saved values. The panel is
 * created in initializePage, which must run before reload or apply.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APackageTreePanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

public class APackageTreePage extends ADefaultPropertyAndOptionPage implements IDesignerGlobalOptionsPage
{
    APackageTreePanel m_thePanel;
    private ADesignerComponent m_designerComponent;
    private IResourceBundle m_bundle;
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
     * True when at least one checkbox differs from the values read at the last reload.
     */
    private boolean needsSave()
    {
        if (m_savedAddElementToRootState != m_thePanel.getElementsToRoot())
            return true;

        if (m_savedOpenNewDiagramsState != m_thePanel.getOpenNew())
            return true;
        return false;
    }

    
    /**
     * Always false, even after edits; changes are detected only inside apply.
     */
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

    /**
     * Does not restore the saved values; it only reports false.
     */
    public boolean reset()
    {
        return false;
    }

    private void setElementsToRoot(boolean addElementsToRoot)
    {
        m_thePanel.setElementsToRoot(addElementsToRoot);
    }

    private void setOpenNew(boolean openNewDiagrams)
    {
        m_thePanel.setOpenNew(openNewDiagrams);
    }

    public boolean apply()
    {
        // Both flags are written together even if only one of them changed.
        if (needsSave())
        {
            m_designerComponent.getUmlDesignerEnvironment().setAddElementsToRoot(m_thePanel.getElementsToRoot());
            m_designerComponent.getUmlDesignerEnvironment().setOpenNewDiagrams(m_thePanel.getOpenNew());
        }
        return true;
    }

    public void reload()
    {
        m_savedAddElementToRootState = m_designerComponent.getUmlDesignerEnvironment().addElementsToRoot();
        m_savedOpenNewDiagramsState = m_designerComponent.getUmlDesignerEnvironment().openNewDiagrams();

        setElementsToRoot(m_savedAddElementToRootState);
        setOpenNew(m_savedOpenNewDiagramsState);
    }

}
