/*
 * Client settings variant that shows a right-aligned "powered by" label and no dongle message. It
 * accepts every locale for licensing and honors read-only models. It offers all dictionaries where
 * the standard settings offer a limited set. It returns the same site admin key as the standard
 * settings, but an empty change management key. The initialization hooks do nothing.
 */
package com.quadetro.aris.client.container;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.spellchecker.dictionaries.ADictionariesConfiguration;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Font;
import java.util.Locale;

import javax.swing.SwingConstants;

public class OracleClientSettingsPlugin implements IClientSettingsPlugin
{

  /**
   * @see com.quadetro.aris.client.container.IClientSettingsPlugin#addPoweredByAris(com.quadetro.framework.gui.layout.ALayoutablePanel, com.quadetro.utils.resource.IResourceBundle)
   */
  public void addPoweredByAris(final ALayoutablePanel poweredByIdsPanel, final IResourceBundle bundle)
  {
    // The label text comes from the supplied bundle, so the bundle must contain this key.
    final ALabel label = new ALabel(bundle.getString("HOME.POWERED_BY_ARIS"));
    label.setHorizontalAlignment(SwingConstants.RIGHT);
    // A fixed grey colour and a 16-point plain SansSerif font are set directly, not taken from the
    // look and feel.
    label.setForeground(new Color(135, 134, 131));
    label.setFont(new Font("SansSerif", Font.PLAIN, 16));

    final ARow row = new ARow();
    // With horizontal resizing, the label can widen across the row, and the right alignment then
    // places the text at the right edge.
    row.add(label, AResizing.HORIZONTAL);

    poweredByIdsPanel.add(row);
  }

  
  /**
   * @see com.quadetro.aris.client.container.IClientSettingsPlugin#addDongleMessage(com.quadetro.framework.gui.layout.ALayoutablePanel, com.quadetro.utils.resource.IResourceBundle)
   */
  public void addDongleMessage(ALayoutablePanel poweredByIdsPanel, final IResourceBundle bundle)
  {
  }
  /**
   * Standard implementation
   * @see com.quadetro.aris.client.container.IClientSettingsPlugin#isValidLocaleForLicense(java.util.Locale)
   */
  public boolean isValidLocaleForLicense(final Locale locale)
  {
    // Every locale is accepted, whereas the standard settings reject some by country.
    return true;
  }


  /**
   * @see com.quadetro.aris.client.container.IClientSettingsPlugin#honorsReadOnlyModel()
   */
  public boolean honorsReadOnlyModel()
  {
    // Read-only models are respected, the opposite of the standard settings.
    return true;
  }

  public String getSiteAdminKey()
  {
      return "SITE_ADMIN_LICENSE_KEY_PLACEHOLDER";
  }

  public String getChangeManagementKey()
  {
    // An empty key is returned, whereas the standard settings return a non-empty one.
    return "";
  }

  public ADictionariesConfiguration getDictionariesConfiguration()
  {
    // All dictionaries are offered instead of the limited set.
    return ADictionariesConfiguration.ALL;
  }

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

  /**
   * This returns immediately, because the start hook launches nothing to wait for.
   */
  public void waitForAdditionalInitializationDuringClientStart(IClientContainer clientContainer)
  {
  }
}
