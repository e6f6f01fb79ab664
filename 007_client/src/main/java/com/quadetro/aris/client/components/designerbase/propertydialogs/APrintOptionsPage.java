/*
 * Supplies the print page of an options dialog: landscape orientation, print scale and
 * black-and-white printing are snapshotted, shown on an APrintOptionsPanel and written back
 * through setPrintOptions in apply. Unlike a page that builds its panel in initializePage, this
 * one creates and fills its panel in the constructor from the global options, while reload later
 * refreshes the snapshot from getOptions(). A non-null enclosing options object marks use inside a
 * property dialog; the panel receives that flag and it picks the help text. Preview is never
 * offered.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.printing.IDocumentPrintSettings;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APrintOptionsPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

/**
 * This is the panel with print-options.
 *
 */
public class APrintOptionsPage extends AAbstractOptionsPage implements IDesignerGlobalOptionsPage
{
    private IResourceBundle m_bundle;
    private APrintOptionsPanel m_thePanel; 

    /**
     * Snapshot fields; reset copies them to the panel and needsSave compares the panel against
     * them.
     */
    private boolean m_savedPrintOrientationLandscape;
    private short m_savedPrintScale;
    private boolean m_savedBlackWhitePrinting;
    private final boolean m_runsInPropertyDialog;
    
    /**
     * Stops at the first difference, e.g. saved scale 100 with 75 on the panel returns true at the
     * scale check; standard selection forces a save regardless.
     */
    protected boolean needsSave()
    {
        if (m_thePanel.isStandardSelected()) return true;
        if (m_savedPrintOrientationLandscape != m_thePanel.getLandscape()) return true;
        if (m_savedPrintScale != m_thePanel.getPrintScale()) return true;
        if (m_savedBlackWhitePrinting != m_thePanel.getPrintBW()) return true;
        return false;            
    }   
    
    
    /**
     * Creates APrintOptionsPage instance
     * @param bundle resourceBundle 
     */
    public APrintOptionsPage(IResourceBundle bundle, 
                             IPrintOptions globalOptions, 
                             IPrintOptions enclosingDialogOptions, 
                             IDocumentPrintSettings documentPrintSettings,
                             Frame parent,
                             boolean allowEdit)
    { 
        super (globalOptions, enclosingDialogOptions, allowEdit);
        // The property-dialog flag is computed inline here because the final field is only
        // assigned further down.
        m_thePanel = new APrintOptionsPanel(bundle, enclosingDialogOptions != null, documentPrintSettings, parent);
        
        m_bundle = bundle;    

        // The first snapshot comes straight from globalOptions, whereas reload takes it from
        // getOptions().
        m_savedPrintOrientationLandscape = globalOptions.getPrintOrientationLandscape();
        m_savedPrintScale = globalOptions.getPrintScale();
        m_savedBlackWhitePrinting = globalOptions.getBlackWhitePrinting();
        m_runsInPropertyDialog = enclosingDialogOptions != null;
        
        // Copies the snapshot onto the panel, so a new page shows the global values.
        reset();        
    }

    
    /**
     * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage
     */
    public boolean canDoPreview()
    {
        // There is no directly distinguishable behaviour in any components of a
        // designer window after changing the print options - so there is nothing to
        // preview.
        return false;    
    }
    
    /**
     * @return correct preferred size for positioning in a dialog
     */
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.SMALLEST;
    }
    
    

    
    public APanel getGuiPanel()
    {
        if (isReadOnly()) disableAllControllsRecursive(m_thePanel);
        return m_thePanel;
    }
    
    public String getTitle()
    {
        return m_bundle.getString("ID_AOPTION_DIALOG.NewModel.Print.TAB");
    }

    public String getPageId()
    {
        return PageId.PrintOptionsPage.getId();
    }
    

    /**
     * Reset all options to the values which are valid after
     * return without any actualization.
     * @return whether this changes the data
     */        
    public boolean reset()
    {
        // Restores the panel from the snapshot but returns false; the options object is not
        // touched.
        m_thePanel.setLandscape(m_savedPrintOrientationLandscape);
        m_thePanel.setPrintBW(m_savedBlackWhitePrinting);
        m_thePanel.setPrintScale(m_savedPrintScale);
        return false;
    }

	protected boolean isStandardSelected()
	{
		return m_thePanel.isStandardSelected();
	}

	/**
	 * All three panel values are written, even inside a property dialog; the cast requires an
	 * IPrintOptions.
	 */
	protected void apply(IBaseOptions options)
	{
		((IPrintOptions)options).setPrintOptions
             (m_thePanel.getPrintBW(),
             m_thePanel.getLandscape(),
             m_thePanel.getPrintScale());
	}

	public void reload()
	{
        // Refreshes the snapshot from the current options and then shows it, so reset after reload
        // restores these values.
        IPrintOptions printOptions = (IPrintOptions) getOptions();
        m_savedPrintOrientationLandscape = printOptions.getPrintOrientationLandscape();
        m_savedPrintScale = printOptions.getPrintScale();
        m_savedBlackWhitePrinting = printOptions.getBlackWhitePrinting();
        m_thePanel.setLandscape(m_savedPrintOrientationLandscape);
        m_thePanel.setPrintBW(m_savedBlackWhitePrinting);
        m_thePanel.setPrintScale(m_savedPrintScale);
	}
	
	public String getHelpId()
	{
	    if (m_runsInPropertyDialog)
		    return m_bundle.getString("HID_PROPERTY_DIALOG_PRINT.HLP");
	    else
			return m_bundle.getString("HID_AOPTION_DIALOG_MODEL_NEWPRINT.HLP");	    
	}
}
