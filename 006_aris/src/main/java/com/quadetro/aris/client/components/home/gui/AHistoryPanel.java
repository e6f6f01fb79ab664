package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.UIManager;

/**
 * This panel shows the last opened models or databases.
 * These entries are depending on the historyType which is either
 * MODEL_HISTORY (0) or DATABASE_HISTORY (1).
 */
class AHistoryPanel extends ALayoutablePanel
{
  private final AHomeComponent m_component;
  
  private final int m_historyType;
  
  private final JComponent[] m_rows;
  
  private final ALayoutablePanel m_morePanel;
  
  private final static int NUMBER_OF_ELEMENTS_TO_SHOW = 4;
  
  /**Creates a new panel with the given history type and given rows.
   * 
   * @param component the home component
   * @param historyType must be MODEL_HISTORY (0) or DATABASE_HISTORY (1)
   * @param rows the rows to show
   * @param morePanel panel which shows the complete list of recent models or databases.
   *                  It is only used if the list is larger than 4.
   */
  public AHistoryPanel(AHomeComponent component, int historyType, JComponent[] rows, ALayoutablePanel morePanel)
  {
    m_component = component;
    m_historyType = historyType;
    m_rows = rows;
    m_morePanel = morePanel;
    // The type is checked before buildHistory runs, so an invalid value fails before any entries
    // are read or rows are added. Only 0 and 1 pass.
    if (!isModelHistory() && m_historyType != 1)
      throw new IllegalArgumentException("illegal history type: must be MODEL_HISTORY or DATABASE_HISTORY");
    
    setBackground(UIManager.getColor("A_HOME_BACKGROUND_COLOR"));
    buildHistory();
  }
  
  /** Initializes the gui according to the history entries of the component
   */
  private void buildHistory()
  {
    // The entries are used only to decide whether the "more" link appears. The rows that are drawn
    // come from m_rows.
    final LinkedList entries = isModelHistory() ? 
        m_component.getHistoryEntries() : m_component.getDBHistoryEntries();
  
    // With no rows, a single first-start hint takes the place of the list, and no "more" link is
    // added even if entries is not empty.
    if (m_rows.length == 0) {
      add(new ARow(createFirstStartHistory(), AResizing.NONE),ASpace.NONE, ASpace.NONE);
    }
    else {
      // At most four rows are shown. For example, 7 rows show rows 0 to 3.
      int len = Math.min(m_rows.length, NUMBER_OF_ELEMENTS_TO_SHOW);
      for (int row = 0; row < len; row++) {
        add(new ARow(m_rows[row], AResizing.NONE),ASpace.NONE, ASpace.NONE);
      }

      // the more models link
      if (entries.size() > NUMBER_OF_ELEMENTS_TO_SHOW) {
        final String bundleStrRecentModels;
        if (isModelHistory())
          bundleStrRecentModels = "HOME.USER_ACTION_PANEL.MODELS_MORE_MODELS.STR";
        else
          bundleStrRecentModels = "HOME.USER_ACTION_PANEL.DATABASES_MORE_DATABASES.STR";
        // The link text uses the same bundle key as the title of the dialog opened by
        // AMoreElementsListener, so the two stay in step.
        AHomeLinkButton more = new AHomeLinkButton(m_component.getBundle().getString(bundleStrRecentModels), m_component.getBundle());
        more.addActionListener(new AMoreElementsListener());
        add(new ARow(more, AResizing.NONE),ASpace.NONE, ASpace.NONE);
      }
    }
  }
  
  private ALabel createFirstStartHistory()
  {
    ALabel firstStart = new ALabel(m_component.getBundle().getString(
        isModelHistory() ?
            "HOME.USER_ACTION_PANEL.MODELS.FIRST_START.STR"
            :
            "HOME.USER_ACTION_PANEL.DATABASES.FIRST_START.STR"));
    firstStart.setForeground(ALookAndFeel.getInactiveControlTextColor());    
    return firstStart;
  }
  
  /**
   * Any value other than 0 counts as database history; the constructor ensures it is then 1.
   */
  private boolean isModelHistory()
  {
    return m_historyType == 0;
  }
  
  /**The action listener to show the complete history list of the morePanel
   * in a scrollable dialog.
   */
  private class AMoreElementsListener implements ActionListener
  {
    /**
     * Each click wraps the same m_morePanel in a new scroll pane and opens a new dialog, using the
     * full list instead of the four rows shown here.
     */
    public void actionPerformed(ActionEvent e)
    {
      final AScrollPane scroller = new AScrollPane(m_morePanel);
      final String strMoreEntry;
      if (isModelHistory())
        strMoreEntry = "HOME.USER_ACTION_PANEL.MODELS_MORE_MODELS.STR";
      else
        strMoreEntry = "HOME.USER_ACTION_PANEL.DATABASES_MORE_DATABASES.STR";

      final AOptionPane optionPane =
          new AOptionPane(scroller, -1,
              0);
      JButton[] options = {optionPane.createCancelButton()};
      optionPane.setOptions(options);
      optionPane.setInitialValue(options[0]);
      JDialog dialog = optionPane.createDialog(m_component.getParentFrame(), m_component.getBundle().getString(strMoreEntry));
      dialog.show();
    }
  };
  
  
}
