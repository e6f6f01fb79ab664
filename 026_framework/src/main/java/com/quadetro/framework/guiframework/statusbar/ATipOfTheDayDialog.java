/*
 * Wraps a tip-of-the-day dialog that reads numbered tips from a resource bundle and remembers two
 * user preferences: whether tips appear at startup, and which tip index was last reached. The
 * checkbox action writes the startup flag, and the tip source writes the index as the user pages
 * through tips. startDialog displays the dialog.
 */
package com.quadetro.framework.guiframework.statusbar;

import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.tipoftheday.TipOfTheDayDialog;
import com.jidesoft.tipoftheday.TipOfTheDaySource;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;

final class ATipOfTheDayDialog {
  private TipOfTheDayDialog m_tipDialog;
  private Preferences       m_tipPrefs;
  /**
   * This preference key is shared with ATipOfTheDayItem, which reads it directly to decide whether
   * to open the dialog automatically.
   */
  public static final String M_SHOWONSTART = "ARISshouldShowTipsOnStart";

  ATipOfTheDayDialog(IResourceBundle bundle) {
    m_tipDialog = new TipOfTheDayDialog((Frame) null, new ATipInputProvider(bundle),
        new AShowOnStartupAction(this), TipOfTheDayDialog.class.getResource("/tips.css"));
    m_tipDialog.setDefaultCloseOperation(TipOfTheDayDialog.DISPOSE_ON_CLOSE);
    m_tipDialog.setResizable(false);
    // Uses the user node for this package; the tip source uses the same package node, so both keys
    // live together.
    m_tipPrefs = Preferences.userNodeForPackage(getClass());
  }

  private void setShowTipsAtStartup(boolean showTips) {
     m_tipPrefs.putBoolean(M_SHOWONSTART, showTips);
  }

  public boolean getShowTipsAtStartup() {
    // Defaults to true, so tips show until the user unchecks the box.
    return m_tipPrefs.getBoolean(M_SHOWONSTART, true);
  }

  public void startDialog() {
    m_tipDialog.setShowTooltip(getShowTipsAtStartup());
    m_tipDialog.pack();
    JideSwingUtilities.globalCenterWindow(m_tipDialog);
    m_tipDialog.setVisible(true);
  }

  private static final class AShowOnStartupAction extends AbstractAction {
    private ATipOfTheDayDialog m_tipOfTheDayDialog;
    AShowOnStartupAction(ATipOfTheDayDialog parent) {
      super("Show Tips on startup");
      m_tipOfTheDayDialog = parent;
    }

    public void actionPerformed(ActionEvent e) {
      // Only a checkbox source carries a selection state to persist; any other source is ignored.
      if (e.getSource() instanceof JCheckBox) {
        JCheckBox checkBox = (JCheckBox) e.getSource();
        m_tipOfTheDayDialog.setShowTipsAtStartup(checkBox.isSelected());
      }
    }
  }

  private static final class ATipInputProvider implements TipOfTheDaySource {
    private int m_currentTipIndex;
    private IResourceBundle  m_bundle;
    private Preferences      m_tipInputProviderPrefs;
    private static final String M_TIPNUMBER = "ARIStipNumber";

    private ATipInputProvider(IResourceBundle bundle) {
      m_bundle = bundle;
      m_tipInputProviderPrefs = Preferences.userNodeForPackage(getClass());
      // Resumes from the persisted index, or 0 on first use.
      m_currentTipIndex = m_tipInputProviderPrefs.getInt(M_TIPNUMBER, 0);
    }

    public int getCurrentTipIndex() {
      return m_currentTipIndex;
    }

    public void setCurrentTipIndex(int index) {
      m_currentTipIndex = index;
    }

    public String getNextTip() {
      // Persists the index as it was before advancing; moving on from tip 4 stores 4 and then
      // looks up key "5".
      m_tipInputProviderPrefs.putInt(M_TIPNUMBER, m_currentTipIndex);
      m_currentTipIndex++;
      String tip = getTip();
      // Running past the last key wraps to tip 0. With keys "0" to "9", advancing from 9 looks up
      // "10", finds nothing and returns tip "0".
      if (tip == null) {
        m_currentTipIndex = 0;
        tip = getTip();
      }
      return tip;
    }

    public String getPreviousTip() {
      // At index 0 there is no earlier tip, so null is returned and the index is left unchanged.
      if (m_currentTipIndex < 1) {
        return null;
      }
      m_currentTipIndex--;
      m_tipInputProviderPrefs.putInt(M_TIPNUMBER, m_currentTipIndex);
      return getTip();
    }

    private String getTip() {
      // Tips are keyed by their decimal index as a string, so index 3 reads key "3"; a missing key
      // yields null.
      String key = Integer.toString(m_currentTipIndex);
      if (m_bundle.containsKey(key)) {
        return m_bundle.getString(key);
      }
      return null;
    }
  }

}
