/*
 * Edits print orientation, print scale and black and white printing. The panel is built in the
 * constructor and the saved values are read from the options given there, then reset copies them
 * into the panel; reload later refreshes both from getOptions. needsSave compares the panel
 * against the saved values and apply writes the panel values into a given options object.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.printing.IDocumentPrintSettings;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APrintOptionsPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class APrintOptionsPage extends AAbstractOptionsPage implements IDesignerGlobalOptionsPage
{
    private IResourceBundle m_bundle;
    private APrintOptionsPanel m_thePanel;

    private boolean m_savedPrintOrientationLandscape;
    private short m_savedPrintScale;
    private boolean m_savedBlackWhitePrinting;
    
    public String getHelpId()
    {
        return m_bundle.getString("HID_AOPTION_DIALOG_MODEL_NEWPRINT.HLP");
    }

 
    /**
     * Choosing the standard option forces a save; otherwise any one of the three values differing
     * from its saved value does.
     */
    protected boolean needsSave()
    {
        if (m_thePanel.isStandardSelected())
            return true;
         
         if (m_savedPrintOrientationLandscape != m_thePanel.getLandscape())
             return true;
         
         if (m_savedPrintScale != m_thePanel.getPrintScale())
             return true;
         
         if (m_savedBlackWhitePrinting != m_thePanel.getPrintBW())
             return true;
         
         return false;
     }

    public boolean canDoPreview()
    {
        return false;
    }
    
    public APrintOptionsPage(IResourceBundle bundle, IPrintOptions options, IPrintOptions propertyOptions, IDocumentPrintSettings docSettings, Frame theFrame, boolean isReadOnly)
    {
        super(options, propertyOptions, isReadOnly);
        // The non-null check on propertyOptions tells the panel whether it runs in a property
        // dialog.
        m_thePanel = new APrintOptionsPanel(bundle, propertyOptions != null, docSettings, theFrame);
        m_bundle = bundle;
         
        m_savedPrintOrientationLandscape = options.getPrintOrientationLandscape();
        m_savedPrintScale = options.getPrintScale();
        m_savedBlackWhitePrinting = options.getBlackWhitePrinting();
        
        // Puts the saved values into the freshly built panel so it starts in the stored state.
        reset();
    }

    public ADialogPageSize getPreferredSize()
    {
    	return ADialogPageSize.SMALLEST;
    }
    
    public APanel getGuiPanel()
    {
        if (isReadOnly())
            disableAllControllsRecursive(m_thePanel);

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
     * Restores the panel from the values saved at construction or the last reload, yet still
     * returns false.
     */
    public boolean reset()
    {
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
     * Arguments go in the order black and white, landscape, scale.
     */
    protected void apply(IBaseOptions options)
    {
        ((IPrintOptions)options).setPrintOptions(m_thePanel.getPrintBW(),
                                                 m_thePanel.getLandscape(),
                                                 m_thePanel.getPrintScale());
    }
  

    public void reload()
    {
        // Refreshes the baseline from the page's current options, then shows it in the panel.
        IPrintOptions prOptions = (IPrintOptions)(IPrintOptions)getOptions();
        m_savedPrintOrientationLandscape = prOptions.getPrintOrientationLandscape();
        m_savedPrintScale = prOptions.getPrintScale();
        m_savedBlackWhitePrinting = prOptions.getBlackWhitePrinting();
        
        m_thePanel.setLandscape(m_savedPrintOrientationLandscape);
        m_thePanel.setPrintBW(m_savedBlackWhitePrinting);
        m_thePanel.setPrintScale(m_savedPrintScale);
 }
    
}
