package com.quadetro.aris.client.components.mtdesigner.gui.options.pages;

import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

/**
 * Read-only info page: it shows one description label and holds no editable data, so the option
 * handlers below just return fixed answers.
 */
public class AMTPropetyTransformationInfoPage extends AMTDefaultPropertyAndOptionPage
{
  public AMTPropetyTransformationInfoPage(String parentTitle, AMTDesignerComponent component)
  {
    super(parentTitle, component);
    m_component = component;
    initGUI();
  }
  private void initGUI()
  {
  	m_Panel.add(new ARow(new ALabel(mBundle.getString("MTADMIN_PROPERTIES_PAGE_DEFAULT_DESCRIPTION.DBI"))), ASpace.LINESPACE, ASpace.NONE);
  	// fillGap is called after the row so the remaining space goes below the label.
  	m_Panel.fillGap();
  }
  /**
   * This info page always reports its data as changed.
   * 
   * @return boolean
   */
  public boolean isDataChangedByUser()
  {
    return true;
  }
  /**
   * Nothing to reset on this page.
   * 
   * @return boolean
   */
  public boolean reset()
  {
  	return true;
  }
  /**
   * The page has a preview state.
   * 
   * @return boolean
   */
  public boolean canDoPreview()
  {
  	return true;
  }
  /**
   * No preview is generated for this page.
   */
  public boolean preview()
  {
  	return false;
  }
  /**
   * A reset() is not possible.
   * 
   * @return boolean
   */
  public boolean canDoReset()
  {
  	return false;
  }	
  public boolean isInitialised()
  {
    return true; 
  }
  public void setInitialised()
  {
    
  }
  public String getPageId()
  {
    // This page has no id and returns an empty string rather than null.
    return "";
  }
  public String getHelpId()
  {
    return mBundle.getString("HID_AMT_MODEL_TRANSFORMATION_INFO_PAGE.HLP");
  }
}
