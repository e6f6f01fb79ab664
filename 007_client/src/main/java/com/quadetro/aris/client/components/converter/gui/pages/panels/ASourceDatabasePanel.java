package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.ListSelectionModel;

/**
 * Panel which handles the source databases to be converted.
 *
 */
public class ASourceDatabasePanel extends AConverterPanel {
  private ASelectListBox m_databaseList;

  public ASourceDatabasePanel(IConverterActionInput a_actionInput) {
    super(a_actionInput);
  }

  protected void createControls() {
    m_databaseList = new ASelectListBox(getActionInput().getBundle().getLocale());
  }

  public void activatePage() {
    super.activatePage();

    // set multi choise list box
    m_databaseList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    // retrieve all Database items
    AListBoxItem[] l_items = getDatabaseListItems();
    m_databaseList.setItems(l_items);
    m_databaseList.activate(true);

    // retrieve the databases to mark as selected
    AListBoxItem[] l_selectItems = getItemsToSelect(l_items);
    // Restores the selection stored in the model; stored names missing from the list are ignored.
    m_databaseList.setSelectedItems(l_selectItems);
  }

  protected void createPanel() {
    // add control to panel
    add("ASOURCEDBDIALOG.INSTRUCTION.DBI", ALabelPosition.ABOVE_EXTRA_SPACE,
        new AScrollPane(m_databaseList), AResizing.BOTH);
    fillGap();
  }

  public boolean saveDataToModel() {

    // retrieve the selected Database from the list box
    AListBoxItem[] l_selected  = m_databaseList.getSelectedItems();

    // store the selected to the model
    Collection     l_dataNames = new TreeSet();
    if (null != l_selected) {
      for (AListBoxItem item : l_selected) {
        l_dataNames.add(item.toString());
      }
    }
    getDataModel().setSourceDatabases(l_dataNames);
    return true;
  }

  /**
   * Retrieve the Database which are available on the server.
   */
  private AListBoxItem[] getDatabaseListItems() {
    // get the not open database state icon
    Icon l_icon = getDatabaseIcon();

    // store all found Database
    Collection l_databaseNames = getDataModel().getAllSourceDatabases();
    Collection l_items         = new ArrayList(l_databaseNames.size());

    // create list items for Database
    for (String l_dbName : (Collection<String>)l_databaseNames) {
      l_items.add(new AListBoxItem(l_dbName, l_icon));
    }
    return (AListBoxItem[])l_items.toArray(new AListBoxItem[l_items.size()]);
  }

  /**
   * Retrieve the items to select in the list box
   */
  private AListBoxItem[] getItemsToSelect(AListBoxItem[] a_items) {

    // store all found Database
    Collection l_selects       = new ArrayList();

    // retrieve the already selected source databases
    Collection l_databaseNames = getDataModel().getSourceDatabases();

    // check all items if they are in source database collection
    for (int i = 0; i < a_items.length; i++) {
      AListBoxItem l_item = a_items[i];
      // The match uses the collection's contains, so it is exact and case-sensitive here, unlike
      // the server name lookup.
      if (l_databaseNames.contains(l_item.toString())) {
        l_selects.add(l_item);
      }
    }
    return (AListBoxItem[])l_selects.toArray(new AListBoxItem[l_selects.size()]);
  }

  /**
   * Retrieve the icon which will show in list box.
   */
  private static Icon getDatabaseIcon() {
    return AIconType.DATABASE_SIGNED_OFF.getIcon();
  }
}
