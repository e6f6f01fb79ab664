/*
 * Offers a combo box of the modules the module controller allows and remembers the chosen one as
 * the next start module in the registry, under separate keys for architect and designer users. The
 * constructor collects the allowed modules as pairs of resource key and module name, the combo's
 * item indices map one to one onto those pairs, and loadData restores the stored choice before the
 * item listener may write back.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

class ANextStartPanel extends AOvalPanel
{
  private final AHomeComponent m_component;

  /**
   * Stays false while the combo is being filled and its saved selection restored, so the item
   * events fired by addItem and setSelectedIndex do not overwrite the stored preference; it turns
   * true at the end of loadData.
   */
  private boolean m_isLoaded = false;

  private final AComboBox m_combo = new AComboBox();

  /**
   * Rows of {resource key for the display text, module name stored in the registry}, in the fixed
   * order in which the modules are checked below.
   */
  private final String[][] m_comboBoxEntries;

  public ANextStartPanel(String title, AHomeComponent component)
  {
    super(title);

    m_component = component;

    IModuleController moduleController = component.getContainer().getModuleController();

    // Filled as a flat list alternating resource key and module name, two entries per allowed
    // module.
    ArrayList arrayList = new ArrayList();

    if (moduleController.isModuleAllowed(AModuleType.HOME.getModuleName())) {
      
    	arrayList.add("HOME.NEXT_START_PANEL.HOME.DBI");
      arrayList.add(AModuleType.HOME.getModuleName());            
    }

    if (moduleController.isModuleAllowed(AModuleType.EXPLORER.getModuleName())) {
      arrayList.add("HOME.NEXT_START_PANEL.EXPLORER.DBI");
      arrayList.add(AModuleType.EXPLORER.getModuleName());
    }
    if (moduleController.isModuleAllowed(AModuleType.DESIGNER.getModuleName())) {
      arrayList.add("HOME.NEXT_START_PANEL.DESIGNER.DBI");
      arrayList.add(AModuleType.DESIGNER.getModuleName());
    }
    if (moduleController.isModuleAllowed(AModuleType.BRDESIGNER.getModuleName())) {
      arrayList.add("HOME.NEXT_START_PANEL.RULES.DBI");
      arrayList.add(AModuleType.BRDESIGNER.getModuleName());
    }
    if (moduleController.isModuleAllowed(AModuleType.MATRIXMODELLER.getModuleName())) {
      arrayList.add("HOME.NEXT_START_PANEL.MATRIXEDITOR.DBI");
      arrayList.add(AModuleType.MATRIXMODELLER.getModuleName());
    }
    if (moduleController.isModuleAllowed(AModuleType.ADMINISTRATION.getModuleName())) {
      arrayList.add("HOME.NEXT_START_PANEL.ADMINISTRATION.DBI");
      arrayList.add(AModuleType.ADMINISTRATION.getModuleName());
    }
    if (moduleController.isModuleAllowed(AModuleType.SCRIPTEDITOR.getModuleName())) {
      arrayList.add("HOME.NEXT_START_PANEL.SCRIPTEDITOR.DBI");
      arrayList.add(AModuleType.SCRIPTEDITOR.getModuleName());
    }
    if (moduleController.isModuleAllowed(AModuleType.SIMULATION.getModuleName())) {
      arrayList.add("HOME.NEXT_START_PANEL.SIMULATION.DBI");
      arrayList.add(AModuleType.SIMULATION.getModuleName());
    }

    // Folds the flat list into rows; for example, if only EXPLORER and DESIGNER are allowed the
    // list has 4 items and the array gets 2 rows, EXPLORER at index 0 and DESIGNER at index 1.
    m_comboBoxEntries = new String[arrayList.size() / 2][2];
    for (int i = 0; i < arrayList.size() - 1; i += 2) {
      m_comboBoxEntries[i / 2][0] = (String) arrayList.get(i);
      m_comboBoxEntries[i / 2][1] = (String) arrayList.get(i + 1);
    }

    m_combo.addItemListener(new ItemListener() {

      // Swing fires this for both the deselected and the newly selected item, so one change can
      // save twice; each save writes the current selection.
      public void itemStateChanged(ItemEvent e)
      {
        if (m_isLoaded)
          saveData();
      }
    });

    setPanel(createPanel());
    
    setPreferredSize(new Dimension(340, 100));
  }

  private ALayoutablePanel createPanel()
  {
    ALayoutablePanel panel = new ALayoutablePanel();

    for (int i = 0; i < m_comboBoxEntries.length; i++) {
      // Items are added in array order, so combo index i shows the text of row i.
      m_combo.addItem(getResourceBundle(m_comboBoxEntries[i][0]));
    }

    loadData();

    ARow row = new ARow();
    row.add(m_combo, AResizing.HORIZONTAL);
    panel.add(row);

    panel.add(createGapPanel());

    return panel;
  }

  private void saveData()
  {
    // Architect is checked before designer, as in loadData, so the key written is the same key
    // that was read; any other role saves nothing.
    if (m_component.isArchitect()) {
      setProperty(AUserPropertyType.HOME_NEXT_START_KEY_ARCHITECT);
    }
    else if (m_component.isDesigner()) {
      setProperty(AUserPropertyType.HOME_NEXT_START_KEY_DESIGNER);
    }

  }

  // choose the next start module by key and set combobox appropriately
  private void loadData()
  {
    // Stays null for a component that is neither architect nor designer, in which case no row
    // matches below.
    String nextStartKey = null;

    if (m_component.isArchitect()) {
      nextStartKey = getProperty(AUserPropertyType.HOME_NEXT_START_KEY_ARCHITECT);
    }
    else if (m_component.isDesigner()) {
      nextStartKey = getProperty(AUserPropertyType.HOME_NEXT_START_KEY_DESIGNER);
    }

    // If no row matches the stored module name, the combo keeps the selection it got while being
    // filled.
    for (int i = 0; i < m_comboBoxEntries.length; i++) {
      if (m_comboBoxEntries[i][1].equals(nextStartKey)) {
        m_combo.setSelectedIndex(i);
        break;
      }
    }

    m_isLoaded = true;
  }

  private String getProperty(AUserPropertyType property)
  {
    return ARegistry.getInstance().getStringProperty(
        AUserSectionType.HOME,
        property,
        AModuleType.HOME.getModuleName());

  }

  private void setProperty(AUserPropertyType property)
  {
    // Stores the module name of the selected row rather than its translated display text.
    ARegistry.getInstance().setProperty(
        AUserSectionType.HOME,
        property,
        m_comboBoxEntries[m_combo.getSelectedIndex()][1]);
  }

  private String getResourceBundle(String key)
  {

    String result = m_component.getBundle().getString(key);

    return result;
  }

}
