package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This class represents the OptionsPage that shows a short information text in the directory dialog.
 *
 */
public class ATreeNodeInfoPage extends ADefaultPropertyAndOptionPage implements IDesignerGlobalOptionsPage
{
    /**
     * Only title is resolved in the constructor. textId and helpId stay resource keys and are
     * looked up when used, and pageId is returned as given.
     */
    private IResourceBundle bundle;
    private String pageId;
    private String helpId;
    private String textId;
    

    /**    
     * @param title resource key of the caption of the page
     */
    public ATreeNodeInfoPage(IResourceBundle bundle, String title, String textId, String helpId, String pageId)
    {
        // title is a resource key, not display text; it is resolved here and handed to the base
        // page.
        super(bundle.getString(title));
        this.bundle = bundle;
        this.helpId = helpId;
        this.pageId = pageId;
        this.textId = textId;
    }


    public void initializePage()
    {
        // Create information panel
        AInfoPane infoPane = new AInfoPane(bundle.getString(textId));
        // m_Panel comes from the base page. A second call to initializePage would add a second
        // pane.
        m_Panel.add(infoPane, AResizing.BOTH);
        m_Panel.fillGap();
    }


    public String getHelpId()
    {
        return bundle.getString(helpId);
    }

    
    public String getPageId()
    {
        return pageId;
    }
    
    
    /**
     * @return correct preferred size for positioning in a dialog
     */
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.SMALLEST;
    }

    
    /**
     * The page shows static text only: no preview, reset or reload, and no user changes.
     */
    public boolean canDoPreview()
    {
        return false;
    }
    

    public boolean isDataChangedByUser()
    {
        return false;
    }

    
    /**
     * Preview an option.
     * @return whether this changes the data
     */
    public boolean preview() 
    {
        return false;
    }

    
    /**
     * Reset all options to the values which are valid after
     * return without any actualization.
     * @return whether this changes the data
     */        
    public boolean reset() 
    {
        return false;
    }

    
    public void reload() {}
}
