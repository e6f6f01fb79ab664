package com.quadetro.aris.client.components.scripteditor.dialogs.wizards;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AImagePropertyPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AInsertImagePage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.common.settings.AIconProperties;

import java.awt.Point;

/**
 * Wizard that inserts an image into the given text pane. It returns false when cancelled or when
 * the insert page yields no icon component.
 */
public class AInsertImageWizard extends AGetProperties
{
  /**
   * current text pane, needed for the new image
   */
  private AReportTextPane m_currentTextPane;
  
  /**
   * insert image page of the wizard
   */
  private AInsertImagePage m_insertImagePage = null;
  
  /**
   * image properties page of the wizard
   */
  private AImagePropertyPage m_imagePropertyPage = null;
  
  /**
   * Constructor
   * @param script
   * @param handler
   * @param currentTextPane
   */
  public AInsertImageWizard(AScriptInfo script, IScriptActionHandler handler, AReportTextPane currentTextPane)
  {
    super(script, handler);
    m_currentTextPane = currentTextPane;
  }
  
  /**
   * get the wizard handler
   * @return the wizard handler
   */
  private ADefaultWizardHandler getWizardHandler()
  {
    return new AReportDesignerDefaultWizardHandler(m_iActionHandler.getBundle().getString("ID_INSERT_IMAGE_WIZ.DBT"), "ID_INSERT_IMAGE_WIZ", (IPage[]) getPages(), "");
  }
  
  /**
   * get the pages of the wizard
   */
  private IWizardPage[] getPages()
  {
    m_insertImagePage = new AInsertImagePage(m_iActionHandler, m_currentTextPane);
    // The property page gets both the pane's current width and its max width.
    m_imagePropertyPage = new AImagePropertyPage(m_iActionHandler, m_insertImagePage, m_currentTextPane.getWidth(), m_currentTextPane.getMaxWidth());

    return new IWizardPage[]{m_insertImagePage, m_imagePropertyPage};
  }
  
  /**
   * show the dialog
   * @return true if the user clicks finished
   *         false otherwise
   */
  public boolean showDialog ()
  {
    ADefaultWizardHandler handler = getWizardHandler();
    AWizard dialog = new AWizard(m_iActionHandler.getParentFrame(), handler);
    if (dialog.startDialog())
    {
      // check if an icon component is avaliable
      AIconComponent iconComponent = m_insertImagePage.getIconComponent(m_currentTextPane);
      // an icon component is available
      if(iconComponent != null)
      {
        // All changes to the icon and the pane happen between recordEditList and saveEditList. New
        // changes belong inside this bracket.
        m_iActionHandler.getReportDesignerActionHandler().recordEditList();
        iconComponent.revalidate();
        
        // set the properties
        AIconProperties props = m_imagePropertyPage.getData();
        iconComponent.setProperties(props);

        // check if the image shall be scaled, hold height/width, or nothing of both
        iconComponent.getModel().setKeepImageRatio(props.isKeepRatio());
        // Keep-ratio and fixed-size come from the same properties object set just above.
        iconComponent.getModel().setUseFixedImageSize(props.isFixedSize());
        
        // check if the image has a fixed position or not
        if(m_insertImagePage.hasFixPosition())
        {
          iconComponent.setMaxWidth(m_currentTextPane.getWidth());
          
          // set the position
          iconComponent.setImageLocationMM(new Point(m_imagePropertyPage.getImageLocation().x, m_imagePropertyPage.getImageLocation().y));
          
          // set the flag to set it behind the text
          iconComponent.getModel().setBehindText(m_imagePropertyPage.isBehindText());
          m_currentTextPane.addImageComponent(iconComponent);
        }
        else
        {            
          // set the maxwidth for the new icon ...
          iconComponent.setMaxWidth(m_currentTextPane.getMaxWidth());
          
          // ... and add it to the text pane
          m_currentTextPane.insertComponent(iconComponent);
          
        }
        m_iActionHandler.getReportDesignerActionHandler().saveEditList();
        return true;
      }
    }
    return false;
  }
}
