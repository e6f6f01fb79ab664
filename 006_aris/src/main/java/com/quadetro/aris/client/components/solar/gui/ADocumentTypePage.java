package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.common.mysap.ASAPModelOptionPageHandler;
import com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The class <code>ADocumentTypePage</code> is the Model Option page controller class for the available documentation types.
 * 
 */
public class ADocumentTypePage extends ASAPModelOptionPageHandler  
{
   
  /**
   * The panel shown for this Model Option page.
   */
  private ADocumentTypePanel m_Panel;
  
  /**
   * <code>IResourceBundle</code>  object.
   */
  private IResourceBundle m_Res;

  
  /**
   * Constructor sets the resources and the initializer.
   * @param resources Resources to use in the page
   * @param initializer Initializer of the model options
   */
  public ADocumentTypePage(IResourceBundle resources, ISAPModelOptionInitializer initializer)
  {
    super(initializer);
    m_Res = resources;
  }
  
  public String getHelpId()
  {
    return m_Res.getString("HID_SOLAR.DOCTYPES.HLP"); 
  }

  
  public String getPageId()
  {
    return "ADocumentTypePage";
  }
  
  
  /**
   * Sets the main panel of this page.
   * @param panel the main panel of this page.
   */
  @Override
  public void setPanel(ALayoutablePanel panel)
  {
    super.setPanel(panel);
    // The panel must be an ADocumentTypePanel, or the cast fails. apply and cancel use m_Panel, so
    // this must be called before them.
    m_Panel = (ADocumentTypePanel) panel;
  }
  
  /**
   * Applies and saves the data of the page.*/
  @Override
  public boolean apply()
  {
    // The result of the base apply is ignored; this page always returns true.
    super.apply();
    m_Panel.saveData();
    return true;
  }
  
  /**
   * Cancel dialog.
   */
  public boolean cancel()
  {
    // Discards the edits by reloading the stored options; this always returns true.
    m_Panel.cancelData();
    return true;
  }
}
