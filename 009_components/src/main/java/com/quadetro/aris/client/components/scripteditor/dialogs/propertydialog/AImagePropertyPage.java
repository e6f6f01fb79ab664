package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.reportdesigner.client.common.AImagePropertyPanel;
import com.quadetro.reportdesigner.client.gui.AInsertImagePanel;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.settings.AIconProperties;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * The page containing the image properties
 * - position (if position was defined in the script as INSERTMODE POSIXION
 * - size
 * - scale / fixed size
 * - keep the format
 * - image in front / behind text
 */
public class AImagePropertyPage extends APropertyAndWizardPage implements IPageNotify
{
    /**
     * the imagecomponent for which the properties are modified (might be null)
     */
    private AIconComponent m_imageComponentForEdit = null;

    /**
    * the resourcebundle used for the page, must be set in the constructor
    * because the super constructor already calls abstract methods
    */
    private IResourceBundle m_resBundle;

    /**
    * the width of the component (i.e. the Text pane) this is used as base for
    * position calculation (fix place) as well as restricting to not wider than the
    * textpane (maxWidth)
    */
    private int m_nComponentMaxWidth;
    /**
     * Width limit used when the image has a fixed position. m_nComponentMaxWidth is the limit for
     * images that flow with the text.
     */
    private int m_nComponentWidth;

   /**
    * the information about the image (size, position defined etc.)
    */
    private IImageInfo m_imageInfo;

    /**
     * the script action handler, used to get the active text pane
     */
    private IScriptActionHandler m_scriptActionHandler;


    public AImagePropertyPage(IScriptActionHandler aActionHandler, IImageInfo aImageInfo, int width, int maxWidth )
    {
        // The bundle comes from the handler because the super constructor already calls abstract
        // methods that use it.
        super(aActionHandler.getBundle().getString("ID_IMAGE_PROPERTIES.DBT"),
                new AArisImagePropertyPanel(aActionHandler.getReportDesignerActionHandler()));
        m_resBundle = aActionHandler.getBundle();
        m_nComponentWidth = width;
        m_nComponentMaxWidth = maxWidth;

        m_imageInfo = aImageInfo;

        m_scriptActionHandler = aActionHandler;

        			// set this page as interessed for changes / notifications
        ((AArisImagePropertyPanel)getGuiPanel()).setPageNotify(this);

    }

    /**
     * edit an existing image component
     * @param aEditImage
     * @param aExistingImageComponent
     */
    public AImagePropertyPage(IScriptActionHandler aActionHandler, final AReportTextPane aEditImage, AIconComponent aExistingImageComponent )
    {
        super(aActionHandler.getBundle().getString("ID_IMAGE_PROPERTIES.DBT"),
                new AArisImagePropertyPanel(aActionHandler.getReportDesignerActionHandler()));
        m_scriptActionHandler = aActionHandler;
        m_imageComponentForEdit = aExistingImageComponent;
        m_resBundle = aActionHandler.getBundle();
        m_nComponentWidth = aEditImage.getWidth();
        m_nComponentMaxWidth = aEditImage.getMaxWidth();
        // This constructor needs a non-null existing component, which is dereferenced here.
        final Dimension dimOrgSize = m_imageComponentForEdit.getProperties().getOriginalSize();

        m_imageInfo = new IImageInfo()
        {

			public Dimension getOriginalImageSize()
			{
				return dimOrgSize;
			}

			// A fixed position means both coordinates are at least 0. A null location or any
			// negative coordinate means no fixed position. This is read again from the component
			// on every call.
			public boolean hasFixPosition()
			{
        		Point pos = m_imageComponentForEdit.getLocationPts();
        		if (pos != null)
        		{
        			return pos.x >= 0 && pos.y >= 0;
        		}
        		return false;
        	}

        };

       			// set this page as interessed for changes / notifications
        ((AArisImagePropertyPanel)getGuiPanel()).setPageNotify(this);

    }


    public void notifyStateChanged()
    {
        fireStateHasChanged();
    }

    private AArisImagePropertyPanel getPanel()
    {
    	return (AArisImagePropertyPanel) getGuiPanel();
    }

    /**
     * returns true if the image shall be put behind the text
     * @return
     */
    public boolean isBehindText()
    {
    	return getPanel().isBehindText();
    }

    @Override
    public ADialogPageSize getPreferredSize()
    {
        /** we need more space than for a default page */
        return ADialogPageSize.LARGE;
    }

	public AIconProperties getData()
	{
		return getPanel().getData();
	}

	/**
	 * get the position (if it has a fix position)
	 * @return null for "no fix position"
	 */
	public Point getImageLocation()
	{
		// The panel location is returned only in fixed-position mode, so callers must handle null.
		if (m_imageInfo.hasFixPosition())
		{
			return getPanel().getImageLocation();
		}
		return null;
	}

    @Override
    public boolean isDataChangedByUser()
    {
        /** this checks whether something (at least once) was chnaged */
        return getPanel().isDataChangedByUser();
    }

	@Override
	public void activate()
	{
        super.activate();
        // The mode is pushed to the panel on every activation, before setData, because
        // hasFixPosition may change between activations.
        getPanel().setHasFixPosition(m_imageInfo.hasFixPosition());

        AReportTextPane textpane = m_scriptActionHandler.getReportDesignerActionHandler().getActivTextPane();

		Dimension dim;
		int nMaxWidth;
		// Fixed-position images are limited to the component width and flowing ones to the maximum
		// width. The height limit comes from the active text pane, with the same mode flag.
		if (m_imageInfo.hasFixPosition())
		{
			nMaxWidth = m_nComponentWidth;
			dim = new Dimension(m_nComponentWidth, AInsertImagePanel.getMaxHeigth(textpane, true));
		}
		else
		{
			nMaxWidth = m_nComponentMaxWidth;
			dim = new Dimension(m_nComponentMaxWidth, AInsertImagePanel.getMaxHeigth(textpane, false));
		}


		AIconProperties iconproperties;
		if (m_imageComponentForEdit != null)
		{
			iconproperties = m_imageComponentForEdit.getProperties();

			if (m_imageInfo.hasFixPosition())
			{
				// The location is taken in millimetres here, while hasFixPosition tests the
				// location in points. A new Point is handed to the panel, so the panel does not
				// hold the component's instance.
				Point pos = m_imageComponentForEdit.getLocationMM();
				getPanel().setImageLocation(new Point(pos.x, pos.y));
			}
		}
		else
		{
	        // New image: the original size is passed twice, together with the width and height
	        // limits just computed.
	        iconproperties = new AIconProperties(
	                m_imageInfo.getOriginalImageSize(),
	                m_imageInfo.getOriginalImageSize(),
	                nMaxWidth,
	                dim.height);
		}

        // m_imageComponentForEdit is null when a new image is inserted.
        getPanel().setData(
        		iconproperties,
        		nMaxWidth,
        		dim.height,
        		m_imageComponentForEdit);
	}


    @Override
	public String getPageId()
	{
		return "ID_IMAGE_PROPERTIES";
	}

    @Override
    public String getHelpId()
    {
        return m_resBundle.getString("HID_IMAGE_PROPERTIES.HLP");
    }


	/**
     *
     * special image property panel that notifies the page of
     * changed values
     */
    private static class AArisImagePropertyPanel extends AImagePropertyPanel
    {
        private IPageNotify m_pageNotify = null;


        AArisImagePropertyPanel(IActionHandler aActionHandler)
        {
            super(aActionHandler.getLocale());
        }

        private void setPageNotify(IPageNotify aPageNotify)
        {
            m_pageNotify = aPageNotify;
        }

        /**
         * Reports the inherited flag, which records that a change was notified, not that the
         * values differ from their start.
         */
        private boolean isDataChangedByUser()
        {
        	// well, this just checks if something "may" have changed
            return m_bSomethingChanged;
        }

        protected void notifyChanges()
        {
          super.notifyChanges();

          // notifyChanges can run before setPageNotify has been called, so m_pageNotify may still
          // be null.
          if (m_pageNotify != null)
          {
              m_pageNotify.notifyStateChanged();
          }
        }

    }

}
