package com.quadetro.aris.client.components.info.gui;

import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

/**
 * Global property page shown in large size, with its own page id and help id.
 */

public class AGlobalPropertyPage extends ADefaultPropertyAndOptionPage
{
  
  /**
   * Empty until the constructor sets it.
   */
  private String m_pageID="";
  
  public String getPageId()
  {
    return m_pageID;
  }


  private final String m_helpID;


  /**
   * Creates a new global property page.
   * 
   * @param id
   *          passed on to the base page.
   * @param helpId
   *          is used for the online help.
   * @param panel
   *          contains all controls of the page.
   * @param pageId
   *          is returned by getPageId.
   */

  public AGlobalPropertyPage (String id,String helpId,ALayoutablePanel panel,String pageId)
  {
    // id goes to the base page; pageId is kept apart and only returned by getPageId.
    super(id,panel);
    m_pageID=pageId;
    m_helpID=helpId;
  }


  public ADialogPageSize getPreferredSize ()
  {
    // Always LARGE, whatever the panel contains.
    return ADialogPageSize.LARGE;
  }


  public String getHelpId ()
  {
    return m_helpID;
  }
}
