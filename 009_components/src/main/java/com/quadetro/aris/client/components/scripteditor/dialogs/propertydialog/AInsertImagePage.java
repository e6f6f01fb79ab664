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
 *
 * this page provides the basis for selecting (inserting) images.
 * There are two execution modes:
 * - just getting the image (source)
 * - getting the image (source and) for editing
 */
public class AInsertImagePage extends APropertyAndWizardPage implements IPageNotify, IImageInfo
{
	/**
     * the resourcebundle used for the page, must be set in the constructor
     * because the super constructor already calls abstract methods
     */
    private IResourceBundle m_resBundle;

  	/**
  	 * Stays 0x0 until deactivate stores the size of a valid image. IImageInfo users see 0x0 before
  	 * then.
  	 */
  	private Dimension m_originalImageSize = new Dimension(0,0);

    /**
     * creates the page
     */
    public AInsertImagePage(IScriptActionHandler aActionHandler, final AReportTextPane aEditImage)
    {
        super(aActionHandler.getBundle().getString("ID_SELECT_IMAGE_SOURCE.DBT"),
              new AArisInsertImagePanel(aActionHandler.getReportDesignerActionHandler(), aEditImage));
        m_resBundle = aActionHandler.getBundle();

  			// set this page as interessed for changes / notifications
        ((AArisInsertImagePanel)getGuiPanel()).setPageNotify(this);
    }


    public void notifyStateChanged()
    {
      fireStateHasChanged();
    }

    private AArisInsertImagePanel getPanel()
    {
    	return (AArisInsertImagePanel) getGuiPanel();
    }

    /**
    * called from dialog before close, so store: new modified
    * data
    */
    @Override
    public void deactivate()
    {
        // The size is updated only when the panel is valid and holds an image. Otherwise the
        // previous size is kept.
        if (getPanel().isInValidState())
        {
            AIconAndRawData imagedata = getPanel().getImage();
            if (imagedata != null)
            {
            	m_originalImageSize = new Dimension(imagedata.getOriginalIconWidth(), imagedata.getOriginalIconHeight());
            }
        }
    }

	@Override
	public ADialogPageSize getPreferredSize()
	{
		/**
		 * we need more space than for a default page
		 */
		return ADialogPageSize.LARGE;
	}


	public Dimension getOriginalImageSize()
	{
		return m_originalImageSize;
	}

	@Override
	public boolean hasFixPosition()
	{
		// The fixed-position choice is whatever the panel currently shows, so it can change after
		// deactivate.
		return getPanel().hasFixPosition();
	}

	/**
	 * return the component that has been just selected (or updated)
	 * @return the selected iconComponent (might be null or the update existing component)
	 */
	public AIconComponent getIconComponent(AReportTextPane activTextPane)
	{
		return getPanel().getIconComponent(activTextPane);
	}

  @Override
  public boolean isDataChangedByUser()
  {
      /**
       * this checks whether something (at least once) was chnaged
       */
      return getPanel().isDataChangedByUser();
  }

  @Override
  public boolean isInValidState()
  {
  	return getPanel().isInValidState();
  }

	@Override
	public String getPageId()
	{
		return "ID_SELECT_IMAGE_SOURCE";
	}

  @Override
  public String getHelpId()
  {
      return m_resBundle.getString("HID_SELECT_IMAGE_SOURCE.HLP");
  }

  @Override
  public boolean canDoPreview()
  {
  	// This page never offers a preview.
  	return false;
  }
  
  /**
   *
   * special insert image panel that notifies the page of
   * changed values
   */
  private static class AArisInsertImagePanel extends AInsertImagePanel
  {
  	private IPageNotify m_pageNotify = null;

	public AArisInsertImagePanel(IActionHandler handler, AReportTextPane textpane)
	{
		super(handler, null, textpane);
	}

    private void setPageNotify(IPageNotify aPageNotify)
    {
        m_pageNotify = aPageNotify;
    }

    private boolean isDataChangedByUser()
    {
    	// well, this just checks if something "may" have changed
        return m_bSomethingChanged;
    }

    protected void notifyChanges()
    {
      super.notifyChanges();

      // The page is attached only after the panel is built, so early notifications find
      // m_pageNotify still null and are dropped.
      if (m_pageNotify != null)
      {
          m_pageNotify.notifyStateChanged();
      }
    }

	protected void createFileChooser()
    {
    	// Only these four types can be chosen. This override replaces the chooser the base panel
    	// would create.
    	final ASupportedFileType[] SUPPORTED_FILE_TYPES =
    	{
    			ASupportedFileType.JPG,
    			ASupportedFileType.GIF,
    			ASupportedFileType.PNG,
    			ASupportedFileType.EMF
    	};

    	m_FileChooser = new AFileChooser(SUPPORTED_FILE_TYPES);
	}

  }
}
