package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.pages.ANewPrefixPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.pages.ARenamePrefixPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixManagementInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixManagementModel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixManagementTable;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixManagementTableModel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Database identifier (prefix) page content: the prefix table with its standard flag, buttons to
 * add, rename and delete prefixes, and the option to use identifiers for new items. Every change
 * goes through the management model, which records it for the page's apply.
 */
public class APrefixPanel extends ALabelPanel {

  private final IClientContainer m_container;
  private final APrefixManagementModel m_model;
  private final APrefixManagementTableModel m_tableModel;
  private final APrefixManagementTable m_table;
  private final ACheckBox m_useIdentifier;

  public APrefixPanel(IClientContainer container, IResourceBundle bundle, APrefixManagementModel model) {
    super(bundle);
    m_container = container;
    m_model = model;
    m_tableModel = new APrefixManagementTableModel(model, new String[] {
        bundle.getString("ID_ADMIN_PREFIX_NAME.TBT"), bundle.getString("ID_ADMIN_PREFIX_STANDARD.TBT") });
    m_table = new APrefixManagementTable(m_tableModel);

    ARow tableRow = new ARow();
    tableRow.add(new AScrollPane(m_table), AResizing.BOTH);
    add(tableRow);

    AButton newButton = new AButton(bundle.getString("ID_ADMIN_PREFIX_NEW.BTN"));
    newButton.addActionListener(e -> newPrefix());
    AButton renameButton = new AButton(bundle.getString("ID_ADMIN_PREFIX_RENAME.BTN"));
    renameButton.addActionListener(e -> renamePrefix());
    AButton deleteButton = new AButton(bundle.getString("ID_ADMIN_PREFIX_DELETE.BTN"));
    deleteButton.addActionListener(e -> deletePrefix());
    ARow buttonRow = new ARow();
    buttonRow.add(newButton, AResizing.NONE);
    buttonRow.add(renameButton, AResizing.NONE);
    buttonRow.add(deleteButton, AResizing.NONE);
    add(buttonRow);

    m_useIdentifier = new ACheckBox(bundle.getString("ID_ADMIN_PREFIX_USE_IDENTIFIER.DBI"));
    add(m_useIdentifier);
  }

  public boolean isUseIdentifierSelected() {
    return m_useIdentifier.isSelected();
  }

  public void setUseIdentifierSelected(boolean selected) {
    m_useIdentifier.setSelected(selected);
  }

  public IClientContainer getContainer() {
    return m_container;
  }

  private boolean showPage(String titleKey, String dialogId, com.quadetro.framework.gui.dialog.pages.IPage page) {
    ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getBundle().getString(titleKey), dialogId, page);
    return new AActionDialog(this, handler).startDialog();
  }

  /** Adds a prefix; one marked standard takes the standard flag from all others. */
  private void newPrefix() {
    ANewPrefixPage page = new ANewPrefixPage(getBundle(), m_model);
    if (showPage("ID_ADMIN_PREFIX_NEW_PREFIX.DBT", "PREFIX_NEW", page)) {
      if (page.isStandard()) {
        m_model.clearDefault();
      }
      m_model.addPrefix(new APrefixManagementInfo(page.isStandard(), false, page.getPrefixName().trim(), null));
      m_tableModel.fireTableDataChanged();
    }
  }

  private void renamePrefix() {
    int row = m_table.getSelectedRow();
    if (row < 0) {
      return;
    }
    APrefixManagementInfo prefix = (APrefixManagementInfo) m_model.getPrefixes().get(row);
    ARenamePrefixPage page = new ARenamePrefixPage(getBundle(), m_model, prefix.getName());
    if (showPage("ID_ADMIN_PREFIX_RENAME_PREFIX.DBT", "PREFIX_RENAME", page)) {
      m_model.setName(row, page.getPrefixName().trim());
      m_tableModel.fireTableDataChanged();
    }
  }

  private void deletePrefix() {
    int row = m_table.getSelectedRow();
    if (row >= 0) {
      m_model.removePrefix(row);
      m_tableModel.fireTableDataChanged();
    }
  }
}
