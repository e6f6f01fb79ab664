/*
 * Shows a titled panel listing server, database, user, filter, database language and version of
 * the container's current database, one label and value row each, or no rows when no connected
 * database is found. updateLoginInfo rebuilds the content from the current state, so it has to be
 * called again after a login change for the panel to reflect it.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Dimension;

class ALoginInfoPanel extends AOvalPanel
{
  private final AHomeComponent m_component;

  public ALoginInfoPanel(String title, AHomeComponent component)
  {
    super(title);

    m_component = component;

    setPanel(createPanel());
    
    setPreferredSize(new Dimension(340, 100));
  }

  private ALayoutablePanel createPanel()
  {
    ALayoutablePanel panel = new ALayoutablePanel();

    // Each entry is {resource key, value}: the key is resolved through the bundle for the label,
    // while the value is shown as is.
    String[][] loginInfo = getLoginInfo();

    for (int i = 0; i < loginInfo.length; i++) {
      ALabel label = new ALabel(getResourceBundle(loginInfo[i][0]));
      ALabel value = new ALabel(loginInfo[i][1]);
      
      ARow row = new ARow();
      row.add(label, AResizing.NONE);
      row.add(value, AResizing.HORIZONTAL);
    	panel.add(row, ASpace.NONE, ASpace.NONE);
    }

    panel.setBackground(getBackgroundColor());

    panel.add(createGapPanel());

    return panel;
  }

  // return String[n][2]
  private String[][] getLoginInfo()
  {
    IDatabaseContext databaseContext = null;
    // Any exception while getting the current database, including a failed cast of the container,
    // is logged and gives no rows.
    try {
      databaseContext = ((AARISClientContainer) m_component.getContainer()).getCurrentDatabase();
    }
    catch (Exception e) {
      ADebug.printStackTrace(e);
      return new String[0][0];
    }
    // A null or disconnected context also gives an empty array, leaving only the gap panel.
    if (databaseContext != null && databaseContext.isConnected())
    {
      IArisLoginInfo loginInfo = (IArisLoginInfo) databaseContext.getLoginInfo();

      String server =
          databaseContext.getServerContext().getServerName();
      String database = databaseContext.getDatabaseName();
      String user = loginInfo.getUserName();
      // The filter row uses the filter's m_sName; the language row turns the database language
      // locale id into a Locale and names it in the interface locale, so a German database locale
      // under an English interface reads as German.
      String filter = loginInfo.getFilter().m_sName;
      
      // show database language in the interface locale
      String dbLanguage = ALocaleConverter.getLocale(loginInfo.getDbLanguage().m_localeId).getDisplayName(m_component.getContainer().getLocaleController().getInterfaceLocale());

      String version = null;
      // A workspace is checked before the changelist number; otherwise changelist 0 shows the head
      // revision text and any other number, for example 42, is shown as the digits "42".
      if(databaseContext.getVersionContext().isWorkspace())
      	version = m_component.getBundle().getString("HOME.LOGIN_INFO_PANEL.DATABASE_VERSION_WORKSPACE.STR");
      else if(databaseContext.getVersionContext().getChangelistNumber() == 0)
      	version = m_component.getBundle().getString("HOME.LOGIN_INFO_PANEL.DATABASE_VERSION_HEADREVISION.STR");
      else
      	version = Integer.toString(databaseContext.getVersionContext().getChangelistNumber());
      
      String[][] result =
          {{"HOME.LOGIN_INFO_PANEL.SERVER.STR", server},
           {"HOME.LOGIN_INFO_PANEL.DATABASE.STR", database},
           {"HOME.LOGIN_INFO_PANEL.USER.STR", user},
           {"HOME.LOGIN_INFO_PANEL.FILTER.STR", filter},
           {"HOME.LOGIN_INFO_PANEL.DATABASE_LANGUAGE.STR", dbLanguage},
           {"HOME.LOGIN_INFO_PANEL.DATABASE_VERSION.STR", version}};

      return result;
    }

    return new String[0][0];
  }


  private String getResourceBundle(String key)
  {

    String result = m_component.getBundle().getString(key);

    return result;
  }

  /**
   * Replaces the content with a freshly built panel and calls updateUI so the new rows are laid
   * out and painted; the preferred size is reset to the same 340x100 as in the constructor.
   */
  public void updateLoginInfo()
  {
    setPanel(createPanel());
    setPreferredSize(new Dimension(340, 100));
    updateUI();
  }

}
