/*
 * Shows the first image page, where the user chooses the image source, and serves as the
 * IImageInfo for later pages. The page forwards its panel's change notifications to the dialog the
 * same way the property page does. The original image size is captured only in deactivate, and
 * only when the panel is valid and yields an image. Until then getOriginalImageSize returns the
 * zero size set at construction. hasFixPosition and getIconComponent hand off straight to the
 * panel.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.reportdesigner.client.gui.AInsertImagePanel;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

/**
 * Page for selecting the image source
 */

public class AInsertImagePage extends APropertyAndWizardPage implements IPageNotify, IImageInfo {
	private IResourceBundle m_resBundle;
    /**
     * Stays at 0 x 0 until deactivate captures the size of a valid, non-null image.
     */
    private Dimension m_originalImageSize = new Dimension(0, 0); 

	/**
	 * Panel subclass that exposes the change flag, passes change notifications to the page, and
	 * restricts the file chooser to a fixed set of image types.
	 */
	private static class AArisInsertImagePanel extends AInsertImagePanel {

        private IPageNotify m_pageNotify = null;
	    
        public AArisInsertImagePanel(IActionHandler handler,
                final AReportTextPane reportTextPane) {
	        super(handler, null, reportTextPane);
        }

	    private void setPageNotify(IPageNotify pageNotify) {
	        m_pageNotify = pageNotify;
	    }
	    
	    private boolean isDataChangedByUser() {
	        return m_bSomethingChanged;
	    }

	    protected void notifyChanges() {
	        super.notifyChanges();
	        if (m_pageNotify!=null){
	            m_pageNotify.notifyStateChanged();
	        }
	    }

        protected void createFileChooser() {
            // The chooser offers only JPG, GIF, PNG and EMF files.
            ASupportedFileType[] types = new ASupportedFileType[] { ASupportedFileType.JPG, ASupportedFileType.GIF, ASupportedFileType.PNG, ASupportedFileType.EMF};
            m_FileChooser = new AFileChooser(types);
        }
	    
	}
	
    public void notifyStateChanged() {
        fireStateHasChanged();
    }

    private AArisInsertImagePanel getPanel(){
        return ((AArisInsertImagePanel)getGuiPanel());
    }

    /**
     * @see com.quadetro.framework.gui.dialog.IDialogPage#getPreferredSize()
     */
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }
    
	/**
	 * Constructor
	 */
	public AInsertImagePage(IScriptActionHandler scriptActionHandler, AReportTextPane reportTextPane) {
		super(scriptActionHandler.getBundle().getString("ID_SELECT_IMAGE_SOURCE.DBT"), new AArisInsertImagePanel(scriptActionHandler.getReportDesignerActionHandler(), reportTextPane));
		m_resBundle = scriptActionHandler.getBundle();
        getPanel().setPageNotify(this);
	}
	
    public Dimension getOriginalImageSize(){
        return m_originalImageSize;
    }

    /**
     * The size snapshot is taken when the user leaves the page; if the panel is invalid or returns
     * no image, the earlier size is kept.
     */
    public void deactivate() {
        if (getPanel().isInValidState()){
            AIconAndRawData image = getPanel().getImage();
            if (image!=null){
                m_originalImageSize = new Dimension(image.getOriginalIconWidth(), image.getOriginalIconHeight());
            }
       }
    }
    
    
    // IImageInfo implementation
    
	public boolean hasFixPosition(){
		return getPanel().hasFixPosition();
	}
	
	/**
	 * Hands off to the panel, which builds the component for the given text pane.
	 */
	public AIconComponent getIconComponent(AReportTextPane textPane){
		return getPanel().getIconComponent(textPane);
	}

    /**
     * Returns true, if data has been changed by any user action
     */
    public boolean isDataChangedByUser(){
        return getPanel().isDataChangedByUser();
    }
    
    /**
     * @see com.quadetro.framework.gui.dialog.IDialogPage#isInValidState()
     */
    public boolean isInValidState() {
        return getPanel().isInValidState();
    }
    

 	/**
 	 * Preview is never offered on this page.
 	 */
 	public boolean canDoPreview(){
		return false;
	}

	public String getHelpId() {
		return m_resBundle.getString("HID_SELECT_IMAGE_SOURCE.HLP");
	}
	
	    
	public String getPageId() {
		return "ID_SELECT_IMAGE_SOURCE";
	}

}
