package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.components.ExpressHome.properties.AExpressHomeBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.express.ADatabaseLocales;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Options page that chooses the data maintenance language of Express models among the languages
 * the local database is configured for. The choice is stored as the numeric locale id.
 */
public class ADataMaintenanceLanguagePage extends ADefaultPropertyAndOptionPage
{
  private final Locale m_interfaceLocale;
  private final AComboBox m_languages = new AComboBox();

  public ADataMaintenanceLanguagePage(IClientContainer container)
  {
    m_interfaceLocale = container.getLocaleController().getInterfaceLocale();
    IResourceBundle bundle = AExpressHomeBundle.getBundle(m_interfaceLocale);
    m_Title = bundle.getString("Express.DataLanguage.DBT");

    Locale current = AExpressDBHelper.getExpressModelLanguage();
    int[] localeIds = ADatabaseLocales.g_nLocaleIDs;
    if (localeIds != null)
    {
      for (int localeId : localeIds)
      {
        ALanguageEntry entry = new ALanguageEntry(localeId);
        m_languages.addItem(entry);
        if (ALocaleConverter.getLocale(localeId).equals(current))
        {
          m_languages.setSelectedItem(entry);
        }
      }
    }

    ALayoutablePanel panel = new ALayoutablePanel();
    ARow row = new ARow();
    row.add(new ALabel(bundle.getString("Express.DataLanguage.DBT")), AResizing.NONE);
    row.add(m_languages, AResizing.HORIZONTAL, AAnchor.WEST);
    panel.add(row);
    panel.fillGap();
    m_Panel = panel;
  }

  @Override
  public boolean apply()
  {
    ALanguageEntry selected = (ALanguageEntry) m_languages.getSelectedItem();
    if (selected != null)
    {
      ARegistry.getInstance().setProperty(AUserSectionType.EXPRESS_HOME, AUserPropertyType.EXPRESS_DATA_MAINTENANCE_LANGUAGE,
          Integer.toString(selected.m_localeId));
    }
    return true;
  }

  public String getHelpId()
  {
    return null; // no help page
  }

  @Override
  public String getPageId()
  {
    return "ADataMaintenanceLanguagePage";
  }

  /** A database language, shown by its name in the interface language. */
  private class ALanguageEntry
  {
    private final int m_localeId;

    private ALanguageEntry(int localeId)
    {
      m_localeId = localeId;
    }

    public String toString()
    {
      return ALocaleConverter.getLocale(m_localeId).getDisplayName(m_interfaceLocale);
    }
  }
}
