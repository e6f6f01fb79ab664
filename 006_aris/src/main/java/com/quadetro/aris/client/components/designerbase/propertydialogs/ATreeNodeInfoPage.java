/*
 * Shows a fixed text from a resource bundle in an info pane, and the page holds no editable data.
 * The constructor resolves the title key at once but keeps the text and help keys. initializePage
 * resolves the text key, and getHelpId resolves the help key. reload does nothing, and every
 * preview, reset and change-tracking query returns false.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class ATreeNodeInfoPage extends ADefaultPropertyAndOptionPage
         implements IDesignerGlobalOptionsPage{

    private IResourceBundle bundle;
    private String pageId;
    private String helpId;
    private String textId;

    
    public ATreeNodeInfoPage(IResourceBundle bundle, String titleId, String textId, String helpId, String pageId){
        // The super constructor needs the already-translated title, so titleId is looked up here,
        // before the fields are assigned.
        super(bundle.getString(titleId));
        this.bundle = bundle;
        this.helpId = helpId;
        this.pageId = pageId;
        this.textId = textId;
    }

    public void initializePage(){
        // The info pane is added with BOTH resizing, and fillGap then fills the rest of the panel.
        m_Panel.add(new AInfoPane(bundle.getString(textId)), AResizing.BOTH);
        m_Panel.fillGap();
    }

    
    public void reload() {
        
    }
    
    public boolean canDoPreview() {
        return false;
    }
    
    public boolean isDataChangedByUser() {
        return false;
    }
    
    public boolean preview() {
        return false;
    }
    
    public boolean reset() {
        return false;
    }

    public String getHelpId() {
        // getPageId returns its stored id unchanged, but the help id is a bundle key that is
        // looked up again on every call.
        return bundle.getString(helpId);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage#getPageId()
     */
    public String getPageId() {
        return pageId;
    }
    

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

}
