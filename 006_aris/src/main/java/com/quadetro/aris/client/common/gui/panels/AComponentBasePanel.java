/*
 * Builds checkboxes and radio buttons whose labels and mnemonics come from the shared resource
 * bundle. Each lookup key joins the subclass prefix, a dot, the short key and a suffix. The add
 * methods create a control and append it to this panel in its own row, while createCheckBox only
 * builds it for callers who place it themselves. getResKeyPrefix must be usable before any control
 * is created, because every lookup calls it.
 */
package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

public abstract class AComponentBasePanel extends ALayoutablePanel
{

  /**
   * Default suffix for label and mnemonic keys: with prefix "P" and key "OPT" the lookup key is
   * "P.OPT.BTN".
   */
  protected final String RES_KEY_SUFFIX_BTN = ".BTN";
  protected final String RES_KEY_SUFFIX_HLP = ".HLP";

  public AComponentBasePanel(IResourceBundle bundle)
  {
    m_Bundle = bundle;
  }

  //===================================================================================
  // protected methods
  //===================================================================================

  protected ACheckBox addCheckBox(String key)
  {
    return addCheckBox(key, null);
  }

  protected ACheckBox addCheckBox(String key, ActionListener listener)
  {
    ACheckBox option = createCheckBox(key, listener);
    add(new ARow(option));

    return option;
  }

  /**
   * The caller owns the group, so buttons added with the same group exclude each other. The row is
   * added with line spacing above and none below, unlike the single-argument add used by
   * addCheckBox.
   */
  protected ARadioButton addRadioButton(String key, ButtonGroup buttongroup)
  {
    ARadioButton option = new ARadioButton(getString(key));
    option.setMnemonic(getMnemonic(key));
    buttongroup.add(option);
    add(new ARow(option), ASpace.LINESPACE, ASpace.NONE);
    return option;
  }

  protected ARadioButton addRadioButton(String key, ButtonGroup buttongroup, ActionListener listener)
  {
    // Reuses the plain variant for creation and placement, then registers the listener on the
    // button.
    ARadioButton option = addRadioButton(key, buttongroup);
    option.addActionListener(listener);
    return option;
  }

  protected ACheckBox createCheckBox(String key)
  {
    return createCheckBox(key, null);
  }

  /**
   * Label and mnemonic are both read from the ".BTN" key, the state starts at 0, and the listener
   * is registered only when one is given.
   */
  protected ACheckBox createCheckBox(String key, ActionListener listener)
  {
    ACheckBox option = new ACheckBox(getString(key));
    option.setMnemonic(getMnemonic(key));
    option.setState(0);
    if (listener != null)
    {
      option.addActionListener(listener);
    }
    return option;
  }

  protected char getMnemonic(String key)
  {
    return getMnemonic(key, RES_KEY_SUFFIX_BTN);
  }

  protected char getMnemonic(String key, String key_suffix)
  {
    return m_Bundle.getMnemonic(getResKeyPrefix() + "." + key + key_suffix);
  }

  protected abstract String getResKeyPrefix();

  protected String getString(String key)
  {
    return getString(key, RES_KEY_SUFFIX_BTN);
  }

  protected String getString(String key, String key_suffix)
  {
    return m_Bundle.getString(getResKeyPrefix() + "." + key + key_suffix);
  }

  protected String getHelpId(String key)
  {
    // Help ids use the same key shape with "H" before the prefix and the ".HLP" suffix, e.g.
    // "HP.OPT.HLP" for prefix "P" and key "OPT".
    return m_Bundle.getString("H" + getResKeyPrefix() + "." + key + RES_KEY_SUFFIX_HLP);
  }

  //===================================================================================
  // private members
  //===================================================================================

  private IResourceBundle m_Bundle;
}
