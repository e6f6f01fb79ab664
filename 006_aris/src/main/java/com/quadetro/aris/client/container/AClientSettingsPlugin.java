package com.quadetro.aris.client.container;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.spellchecker.dictionaries.ADictionariesConfiguration;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Default settings plugin: no powered-by row, a hardkey label, and read-only models ignored.
 */
public class AClientSettingsPlugin implements IClientSettingsPlugin
{

  /**
   * @see com.quadetro.aris.client.container.IClientSettingsPlugin#addPoweredByAris(com.quadetro.framework.gui.layout.ALayoutablePanel, com.quadetro.utils.resource.IResourceBundle)
   */
  public void addPoweredByAris(final ALayoutablePanel poweredByIdsPanel, final IResourceBundle bundle)
  {
  }

  /**
   * @see com.quadetro.aris.client.container.IClientSettingsPlugin#addDongleMessage(com.quadetro.framework.gui.layout.ALayoutablePanel, com.quadetro.utils.resource.IResourceBundle)
   */
  public void addDongleMessage(ALayoutablePanel poweredByIdsPanel, final IResourceBundle bundle)
  {
      // The "<HTML>" prefix makes the Swing label render the bundle text as HTML; the label
      // stretches horizontally.
      poweredByIdsPanel.add(new ALabel("<HTML>"+bundle.getString("ID_CLIENT_LICENCEKEY_DIALOG_HARDKEY_MESSAGE.INF")), 
                                  AResizing.HORIZONTAL);
  }

  /**
   * Standard implementation
   * @see com.quadetro.aris.client.container.IClientSettingsPlugin#isValidLocaleForLicense(java.util.Locale)
   */
  public boolean isValidLocaleForLicense(final Locale locale)
  {
     // Rejects only locales whose country is RU, ignoring case. A locale with an empty country is
     // accepted.
     return !("RU".equalsIgnoreCase(locale.getCountry()));
  }

  /**
   * The IDS clients should not respect read only models.
   * @see com.quadetro.aris.client.container.IClientSettingsPlugin#honorsReadOnlyModel()
   */
  public boolean honorsReadOnlyModel()
  {
    // Returning false means read-only models are not honoured by this plugin.
    return false;
  }

  /**
   * This is the same fixed string that OracleClientSettingsPlugin returns.
   */
  public String getSiteAdminKey()
  {
      return "SITE_ADMIN_LICENSE_KEY_PLACEHOLDER";
  }

  public String getChangeManagementKey()
  {
    return "CHANGE_MANAGEMENT_LICENSE_KEY_PLACEHOLDER";
  }

  /**
   * The standard client offers the base dictionaries.
   */
  public ADictionariesConfiguration getDictionariesConfiguration()
  {
    return ADictionariesConfiguration.LIMITED;
  }

  /** The pattern dialogs offer the "use template" check box. */
  public boolean allowChangeFlagUseTemplateForPattterns()
  {
    return true;
  }

  /** Patterns may be stored for all model types. */
  public boolean patternsAreAlwaysModelTypeSpecific()
  {
    return false;
  }

  /** Free-form texts placed via patterns are handled like all other texts. */
  public boolean specialHandlingForFreeformTextsPlacedViaPatterns()
  {
    return false;
  }

  /** Nothing runs beside the client's start. */
  public void startAdditionalInitializationDuringClientStart()
  {
  }

  public void waitForAdditionalInitializationDuringClientStart(IClientContainer clientContainer)
  {
  }
}
