/*
 * Shows an image-properties page, either for inserting a new image or for editing an icon
 * component already on a report text pane. Both constructors build an AArisImagePropertyPanel and
 * register the page with it, so panel edits reach the dialog through notifyStateChanged and
 * fireStateHasChanged. Each activation reads hasFixPosition from m_imageInfo and uses it to pick
 * the width, maximum height and starting properties it loads into the panel. Afterwards the caller
 * reads the outcome through getData, getImageLocation, isBehindText and isDataChangedByUser.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.reportdesigner.client.common.constants.AImagePropertyPanel;
import com.quadetro.reportdesigner.client.gui.AInsertImagePanel;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.settings.AIconProperties;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Page for editing image properties
 */
public class AImagePropertyPage extends APropertyAndWizardPage implements IPageNotify {
	/**
	 * Kept only to look up the help id in getHelpId.
	 */
	private IResourceBundle m_resBundle;

	

	
	
	// the maximum width, the image can have (for keeping aspect ratio):
    private int m_nComponentMaxWidth;
	
    // the default width:
	private int m_nComponentWidth;
	
	/**
	 * Supplies the original image size and whether the image sits at a fixed position; the caller
	 * passes it in, or the edit constructor builds it around the edited component.
	 */
	private IImageInfo m_imageInfo;
	/**
	 * Stays null on the insert path; when set, activate loads this component's properties and
	 * location instead of building fresh ones.
	 */
	private AIconComponent m_imageComponentForEdit = null;
	private IScriptActionHandler m_scriptActionHandler;
    

	/**
	 * Panel subclass that exposes the base panel's change flag and passes each change notification
	 * on to the owning page.
	 */
	private static class AArisImagePropertyPanel extends AImagePropertyPanel {

        private IPageNotify m_pageNotify = null;
	    
	    AArisImagePropertyPanel(IActionHandler handler) {
	        super(handler.getLocale(), null);
	    }

	    private void setPageNotify(IPageNotify pageNotify) {
	        m_pageNotify = pageNotify;
	    }
	    
	    private boolean isDataChangedByUser() {
	        return m_bSomethingChanged;
	    }

	    /**
	     * The base notification runs first, then the page is told; until setPageNotify is called,
	     * m_pageNotify is null and changes stay inside the panel.
	     */
	    protected void notifyChanges() {
	        super.notifyChanges();
	        if (m_pageNotify!=null){
	            m_pageNotify.notifyStateChanged();
	        }
	    }	    
	}
	
	

    
	/**
	 * Constructor
	 */
	public AImagePropertyPage(IScriptActionHandler scriptActionHandler, IImageInfo imageInfo, int nComponentWidth, int a_nComponentMaxWidth) {
		super(scriptActionHandler.getBundle().getString("ID_IMAGE_PROPERTIES.DBT"), new AArisImagePropertyPanel(scriptActionHandler.getReportDesignerActionHandler()));
		m_resBundle = scriptActionHandler.getBundle();

        
	    m_nComponentWidth = nComponentWidth;
	    m_nComponentMaxWidth = a_nComponentMaxWidth;

        m_imageInfo = imageInfo;
        m_scriptActionHandler = scriptActionHandler;

        // From here on, panel changes reach the dialog through notifyStateChanged.
        getPanel().setPageNotify(this);
	}
	
    public AImagePropertyPage(IScriptActionHandler scriptActionHandler, final AReportTextPane reportTextPane, AIconComponent iconComponent) {
        super(scriptActionHandler.getBundle().getString("ID_IMAGE_PROPERTIES.DBT"), new AArisImagePropertyPanel(scriptActionHandler.getReportDesignerActionHandler()));
        m_scriptActionHandler = scriptActionHandler;
        m_imageComponentForEdit = iconComponent;
        m_resBundle = scriptActionHandler.getBundle();
        m_nComponentWidth = reportTextPane.getWidth();
        m_nComponentMaxWidth = reportTextPane.getMaxWidth();
		// The original size is read once, when the page is built; the anonymous IImageInfo below
		// always returns this snapshot.
		final Dimension dimOrgSize = m_imageComponentForEdit.getProperties().getOriginalSize();

        m_imageInfo = new IImageInfo() {
            @Override
            public Dimension getOriginalImageSize() {
                return dimOrgSize;
            }
            @Override
            public boolean hasFixPosition() {
                // Unlike the size, the position is read fresh from the component on every call.
                Point locationPts = m_imageComponentForEdit.getLocationPts();
                
                // If the page will be finished the iconComponent may not be on the textpane!
                // In this case locationPts == null
                if (locationPts!=null){
                    // Fixed only when both coordinates are non-negative, so (10, 20) gives true
                    // and (-1, 20) gives false.
                    return locationPts.x >= 0 && locationPts.y >= 0;
                }
                return false;
            }
        };
        
        getPanel().setPageNotify(this);
    }

    public void notifyStateChanged() {
        fireStateHasChanged();
    }

    private AArisImagePropertyPanel getPanel(){
        // The cast holds because both constructors hand an AArisImagePropertyPanel to the
        // superclass.
        return ((AArisImagePropertyPanel)getGuiPanel());
    }

    /**
     * returns if the new component is behind text flow (= fix position)
     */
    public boolean isBehindText(){
        return getPanel().isBehindText();
    }
    
    
    /**
     * @see com.quadetro.framework.gui.dialog.IDialogPage#getPreferredSize()
     */
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }
	   
	public AIconProperties getData(){
	    return getPanel().getData();
	}
	
	
	public Point getImageLocation(){
		// Flowing images have no location, so callers get null for them.
		if(m_imageInfo.hasFixPosition()){
			return getPanel().getImageLocation();
		}
		return null;
	}

	/**
	 * Returns true, if data has been changed by any user action
	 */
	public boolean isDataChangedByUser(){
	    return getPanel().isDataChangedByUser();
	}
	
	/**
	 * Activate page
	 */
	@Override
    public void activate() {
		super.activate();
		// Refreshed on every activation, because hasFixPosition can change between activations.
		getPanel().setHasFixPosition(this.m_imageInfo.hasFixPosition());

        AReportTextPane activTextPane = m_scriptActionHandler.getReportDesignerActionHandler().getActivTextPane();
        int nComponentWidth;
        int nComponetMaxHeight;

        // A fixed-position image starts from the default width, with a maximum height computed for
        // a fixed image; a flowing image starts from the maximum width, with a height limit
        // computed for text flow.
        if(m_imageInfo.hasFixPosition()){
            nComponentWidth = m_nComponentWidth;
            nComponetMaxHeight = AInsertImagePanel.getMaxHeigth(activTextPane, true);
        }else{
            nComponentWidth = m_nComponentMaxWidth;
            nComponetMaxHeight = AInsertImagePanel.getMaxHeigth(activTextPane, false);
		}
	    
        AIconProperties properties;
		if (m_imageComponentForEdit!=null){ 
            properties = m_imageComponentForEdit.getProperties();
            if(m_imageInfo.hasFixPosition()){
   			    // Building a new Point means the panel does not share the Point object returned by
   			    // the component.
   			    Point locationMM = m_imageComponentForEdit.getLocationMM();
                getPanel().setImageLocation(new Point(locationMM.x, locationMM.y));
            }
		}else{
            // For a new image, the original size is passed twice, together with the width and
            // height limits chosen above.
            properties = new AIconProperties(m_imageInfo.getOriginalImageSize(), m_imageInfo.getOriginalImageSize(), nComponentWidth, nComponetMaxHeight );
		}

	    // m_imageComponentForEdit is passed as it is, so it is null when a new image is inserted.
	    getPanel().setData(properties, nComponentWidth, nComponetMaxHeight, m_imageComponentForEdit);
    }

	public String getHelpId() {
		return m_resBundle.getString("HID_IMAGE_PROPERTIES.HLP");
	}
	
	public String getPageId() {
		return "ID_IMAGE_PROPERTIES";
	}
}
