/*
 * Edits four grid settings: use grid, grid size, UML and lane grid size, and special grid mode.
 * reload copies them from the page options into saved fields and into the panel, reset copies the
 * saved fields back into the panel, and needsSave compares the panel against those fields. apply
 * writes the panel values into a given options object, keeping some of that object's values when
 * the page runs in a property dialog. The panel is only created in initializePage, so that call
 * must come before reset, reload, apply or getGuiPanel.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AGridOptionsPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

public class AGridOptionsPage extends AAbstractOptionsPage implements IDesignerGlobalOptionsPage
{
    private IResourceBundle m_bundle;
    private AGridOptionsPanel m_thePanel;

    /**
     * Baseline taken at the last reload; reset restores the panel to it and needsSave compares
     * against it.
     */
    private boolean m_savedUseGrid;
    private short m_savedGridSize;
    private short m_savedUMLGridSize;
    private boolean m_savedSpecialGridMode;
    
    private final boolean m_runsInPropertyDialog;
    private final boolean m_allowSpecialGridMode;

    public String getHelpId()
    {
        return m_bundle.getString("HID_AOPTION_DIALOG_MODEL_NEWGRID.HLP");
    }

    /**
     * Choosing the standard option forces a save even when all four values are unchanged;
     * otherwise any single difference is enough.
     */
    protected boolean needsSave()
    {
        if (m_thePanel.isStandardSelected())
            return true;

        if (m_savedGridSize != m_thePanel.getGridSize())
            return true;

        if (m_savedUMLGridSize != m_thePanel.getUMLGridSize())
            return true;

        if (m_savedUseGrid != m_thePanel.getUseGrid())
            return true;

        if (m_savedSpecialGridMode != m_thePanel.getUseSpecialGrid())
            return true;
        
        return false;
    }

    public AGridOptionsPage(IResourceBundle bundle, IGridOptions options, IGridOptions propertyOptions, boolean isReadOnly)
    {
        super(options, propertyOptions, isReadOnly);
        // A non-null propertyOptions means the page sits in a property dialog rather than the
        // global options dialog.
        m_runsInPropertyDialog = propertyOptions != null;
        m_allowSpecialGridMode = options.allowSpecialGridMode();
        m_bundle = bundle;
    }
    
    @Override
    public void initializePage()
    {
        m_thePanel = new AGridOptionsPanel(m_bundle, m_runsInPropertyDialog, m_allowSpecialGridMode);
        // reload fills the saved fields and the panel; reset then sets the panel once more from
        // those same fields.
        reload();
        reset();
    }
    
    public boolean canDoPreview()
    {
        // Preview is offered only in the property dialog, and only if the base class also allows
        // it.
        return super.canDoPreview() && m_runsInPropertyDialog;
    }

    public boolean reset()
    {
        m_thePanel.setUseGrid(m_savedUseGrid);
        m_thePanel.setUseSpecialGrid(m_savedSpecialGridMode);
        m_thePanel.setGridSize(m_savedGridSize);
        m_thePanel.setUMLGridSize(m_savedUMLGridSize);
        return true;
    }
    
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }

    public APanel getGuiPanel()
    {
        // Read-only pages disable every control each time the panel is requested.
        if (isReadOnly())
            disableAllControllsRecursive(m_thePanel);

        return m_thePanel;
    }

    public String getTitle()
    {
        return m_bundle.getString("ID_AOPTION_DIALOG.NewModel.Grid.TAB");
    }
    
    public String getPageId()
    {
        return PageId.GridOptionsPage.getId();
    }

    protected boolean isStandardSelected()
    {
        return m_thePanel.isStandardSelected();
    }

    protected void apply(IBaseOptions options)
    {
        short gridSize = m_thePanel.getGridSize();
        short umlGridSize = m_thePanel.getUMLGridSize();
        boolean useSpecialGridMode = m_thePanel.getUseSpecialGrid();
        IGridOptions grid = (IGridOptions) options;
        // In the property dialog with special grid mode allowed, the UML size is kept from the
        // target options; without it, grid size and special mode are kept instead. Use grid always
        // comes from the panel.
        if(m_runsInPropertyDialog)
        {
            if(m_allowSpecialGridMode)
                umlGridSize = grid.getUMLAndLaneGridSize();
            else
            {
                gridSize = grid.getGridSize();
                useSpecialGridMode = grid.getSpecialGridMode();
            }
        }
        grid.setGridOptions(m_thePanel.getUseGrid(), gridSize, umlGridSize, useSpecialGridMode);
    }

    public void reload()
    {
        m_savedUseGrid  = ((IGridOptions)getOptions()).getUseGrid();
        m_savedGridSize = ((IGridOptions)getOptions()).getGridSize();        
        m_savedUMLGridSize  = ((IGridOptions)getOptions()).getUMLAndLaneGridSize();
        m_savedSpecialGridMode = ((IGridOptions)getOptions()).getSpecialGridMode();
        
        m_thePanel.setUseGrid(m_savedUseGrid);
        m_thePanel.setGridSize(m_savedGridSize);
        m_thePanel.setUMLGridSize(m_savedUMLGridSize);
        m_thePanel.setUseSpecialGrid(m_savedSpecialGridMode);
   }
    
}
