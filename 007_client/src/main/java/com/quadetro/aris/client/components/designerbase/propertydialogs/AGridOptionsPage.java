/*
 * Supplies the grid page of an options dialog: it keeps a snapshot of four grid settings (use
 * grid, grid size, UML/lane grid size, special grid mode) read from getOptions(), shows them on an
 * AGridOptionsPanel and writes the panel values back in apply. The panel is only created in
 * initializePage, so that call must come before any method that touches m_thePanel. reload
 * refreshes the snapshot and the panel from the options, while reset only copies the snapshot back
 * onto the panel. A non-null enclosing options object marks use inside a property dialog, which
 * enables preview, picks the help text and limits which fields apply overwrites.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AGridOptionsPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is the panel with Grid-options.
 *
 */
public class AGridOptionsPage extends AAbstractOptionsPage implements IDesignerGlobalOptionsPage
{
    private IResourceBundle m_bundle;
    private AGridOptionsPanel m_thePanel; 
    /**
     * Snapshot fields filled by reload; reset copies them back to the panel and needsSave compares
     * the panel against them.
     */
    private boolean m_savedUseGrid;
    private short m_savedGridSize;
    private short m_savedUMLGridSize;
    private boolean m_savedSpecialGridMode;
    /**
     * Fixed at construction; true when the page was given the options of an enclosing property
     * dialog.
     */
    private final boolean m_runsInPropertyDialog;
    /**
     * Copied once from the global options; it is passed to the panel and decides in apply which
     * fields are kept from the target options.
     */
    private final boolean m_allowSpecialGridMode;

    /**
     * Walks the checks in order and stops at the first hit, e.g. saved grid size 10 with 20 on the
     * panel returns true at the grid size check; only when all four values match the snapshot and
     * standard is not selected does it return false.
     */
    protected boolean needsSave()
    {
        // Selecting the standard choice forces a save even when no value differs from the
        // snapshot.
        if (m_thePanel.isStandardSelected()) return true;
        if (m_savedGridSize != m_thePanel.getGridSize()) return true;
        if (m_savedUMLGridSize != m_thePanel.getUMLGridSize()) return true;
        if (m_savedUseGrid != m_thePanel.getUseGrid()) return true;
        if (m_savedSpecialGridMode != m_thePanel.getUseSpecialGrid()) return true;
        return false;            
    }

    public AGridOptionsPage(IResourceBundle bundle,
            IGridOptions globalOptions, 
            IGridOptions enclosingDialogOptions, 
            boolean allowEdit)
    {
        super(globalOptions, enclosingDialogOptions, allowEdit);

        // A null enclosing options object means the page runs outside a property dialog.
        m_runsInPropertyDialog = enclosingDialogOptions != null;
        // globalOptions is dereferenced here, so it must not be null.
        m_allowSpecialGridMode = globalOptions.allowSpecialGridMode();
        m_bundle = bundle;    
    }
    
    public void initializePage()
    {
        // Creating the panel here rather than in the constructor means getGuiPanel, reset and
        // apply fail if initializePage has not run.
        m_thePanel = new AGridOptionsPanel(m_bundle, m_runsInPropertyDialog, m_allowSpecialGridMode);        

        // reload fills the snapshot and the panel from the options, and reset then writes the same
        // snapshot again, so the panel ends up showing the stored values.
        reload();    
        reset();
    	
	}
    
    
    /**
     * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage
     */
    public boolean canDoPreview()
    {
        // Grid options can be previewed. This however only makes sense if they match
        // the grid-options in the Property Dialog
        return super.canDoPreview() && m_runsInPropertyDialog;
    }

    /**
     * Reset all options to the values which are valid after
     * return without any action or using Preview or Apply.
     */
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
        // In read-only mode the controls are disabled each time the panel is handed out.
        if (isReadOnly()) disableAllControllsRecursive(m_thePanel);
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
        // Starts from the panel values and, only in a property dialog, swaps in the target's
        // current values for the fields this page leaves alone: with special grid mode allowed the
        // UML/lane size is kept, otherwise grid size and special mode are kept. Example without
        // special mode: panel grid size 20, options grid size 10, so setGridOptions gets 10.
        short gridSize = m_thePanel.getGridSize();
        short umlGridSize = m_thePanel.getUMLGridSize();
        boolean specialGridMode = m_thePanel.getUseSpecialGrid();
        // The cast requires the options passed in to be IGridOptions.
        IGridOptions gridOptions = (IGridOptions)options;
        if (m_runsInPropertyDialog)
        {
            // We do not want to modify parts of the options that are 
            // not even displayed here.
            if (m_allowSpecialGridMode)
            {
                umlGridSize = gridOptions.getUMLAndLaneGridSize();
            }
            else
            {
                gridSize = gridOptions.getGridSize();
                specialGridMode = gridOptions.getSpecialGridMode();
            }
        }
		gridOptions.setGridOptions
                     (m_thePanel.getUseGrid(), gridSize,
                      umlGridSize, specialGridMode);
	}

	public void reload()
	{	
        // Reads all four values from getOptions(); this snapshot is what reset and needsSave later
        // compare against.
        m_savedUseGrid = ((IGridOptions)getOptions()).getUseGrid();
        m_savedGridSize = ((IGridOptions)getOptions()).getGridSize();
        m_savedUMLGridSize = ((IGridOptions)getOptions()).getUMLAndLaneGridSize();
        m_savedSpecialGridMode = ((IGridOptions)getOptions()).getSpecialGridMode();
        m_thePanel.setUseGrid(m_savedUseGrid);
        m_thePanel.setGridSize(m_savedGridSize);
        m_thePanel.setUMLGridSize(m_savedUMLGridSize);
        m_thePanel.setUseSpecialGrid(m_savedSpecialGridMode);
	}
	
	public String getHelpId()
	{
	    if (m_runsInPropertyDialog)
		    return m_bundle.getString("HID_PROPERTY_DIALOG_MODEL_GRID.HLP");
	    else
			return m_bundle.getString("HID_AOPTION_DIALOG_MODEL_NEWGRID.HLP");	    
	}
}
