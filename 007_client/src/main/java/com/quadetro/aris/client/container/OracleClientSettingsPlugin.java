/*
 * Supplies one fixed set of answers to the client settings plugin interface and keeps no state of
 * its own. addPoweredByAris builds a styled subtitle row and appends it to the given panel. Every
 * other method returns the same constant on every call, and the dongle message, custom help and
 * additional start-up hooks do nothing.
 */
package com.quadetro.aris.client.container;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.spellchecker.dictionaries.ADictionariesConfiguration;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

public class OracleClientSettingsPlugin
  implements IClientSettingsPlugin
{
  public void addPoweredByAris(ALayoutablePanel p, IResourceBundle bundle)
  {
    // The subtitle text comes from the bundle key HOME.POWERED_BY_ARIS, and the look-and-feel
    // factory creates the label with its default styling.
    ALabel lbArisSlogan = ALookAndFeel.createHomeComponentSubtitle(bundle
        .getString("HOME.POWERED_BY_ARIS"));

    // These three setters override the factory styling with right alignment, a fixed grey colour
    // and a plain 16-point SansSerif font.
    lbArisSlogan.setHorizontalAlignment(SwingConstants.RIGHT);
    lbArisSlogan.setForeground(new Color(135, 134, 131));
    lbArisSlogan.setFont(new Font("SansSerif", Font.PLAIN, 16));

    // The label resizes horizontally with its row, so the right alignment places the text at the
    // row's right edge; the row is then appended to p.
    ARow row = new ARow();
    row.add(lbArisSlogan, AResizing.HORIZONTAL);
    p.add(row);
  }

  @Override
  public void addDongleMessage(ALayoutablePanel p, IResourceBundle bundle)
  {
    // not required here
  }

  @Override
  public boolean honorsReadOnlyModel()
  {
    return true;
  }

  @Override
  public String getSiteAdminKey()
  {
    return "SITE_ADMIN_LICENSE_KEY_PLACEHOLDER";
  }

  @Override
  public String getChangeManagementKey()
  {
    return "";
  }

  @Override
  public boolean registredSuccessfully(IClientContainer connection)
  {
    return true;
  }

  @Override
  public boolean downloadHelp()
  {
    return true;
  }

  @Override
  public void registerCustomHelp(IClientContainer connection)
  {
    // not required here
  }

  @Override
  public boolean patternsAreAlwaysModelTypeSpecific()
  {
    return false;
  }

  @Override
  public boolean specialHandlingForFreeformTextsPlacedViaPatterns()
  {
    return false;
  }

  @Override
  public boolean allowChangeFlagUseTemplateForPattterns()
  {
    return true;
  }

  @Override
  public boolean convertNotAllowedSymbolsToUserDefinedSymbolsAfterOpeningModels()
  {
    return false;
  }

  @Override
  public void startAdditionalInitializationDuringClientStart()
  {
    // not required here
  }

  @Override
  public void waitForAdditionalInitializationDuringClientStart(IClientContainer connection)
  {
    // not required here
  }

  @Override
  public String getKey()
  {
    // Returns null rather than a key, so any caller of getKey must handle a null result.
    return null;
  }

  @Override
  public boolean downloadUserCFG_Template()
  {
    return true;
  }

  @Override
  public ADictionariesConfiguration getDictionariesConfiguration()
  {
    // Requests the ALL dictionaries configuration for the spell checker.
    return ADictionariesConfiguration.ALL;
  }

  @Override
  public boolean ignoreHardKey()
  {
    return false;
  }

  @Override
  public boolean canClientStartBeCancelled()
  {
    return true;
  }
}
