/*
 * Specializes the EIS selection panel for users by supplying the user-page text keys and adding an
 * extended-name column taken from each entry's Cn field. The base constructor calls
 * createTableColumns, and each search calls createTableValues and fillTableColumns per row, so the
 * extra header, the larger row array and the value at index 2 must stay in step.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.panel;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISImportInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;

import java.util.Collection;

public class AUsersFromEISPanel extends AObjectsFromEISPanel {

  public AUsersFromEISPanel(AUserImportActionInput impInput) {
    super(impInput);
  }

  @Override
  protected String getNameHeaderTextID() {
    return "DLG.IMPORT_EIS_USERS.USERS_PAGE.EIS_USER.RESULTS.DBI";
  }

  @Override
  protected String getTableDescriptionID() {
    return "DLG.IMPORT_EIS_USERS.USERS_PAGE.EIS_USER.NAMES.DBI";
  }

  @Override
  protected Collection<IColumnHeader> createTableColumns() {
    final Collection<IColumnHeader> colList = super.createTableColumns();
    // Appended after the base checkbox and name headers, so it becomes the third column.
    colList.add(new ADefaultColumnHeader("ID.EXTENDED_NAME",
        getActionInput().getString("DLG.IMPORT_EIS_USERS.USERS_PAGE.EIS_USER.EXTENDED_NAME.DBI"), 1,
        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true));
    return colList;
  }

  @Override
  protected ITableValue[] createTableValues() {
    return new ITableValue[4];
  }

  @Override
  protected void fillTableColumns(ITableValue[] values, ABooleanValue checkBox, IEISImportInfo userInfo) {
    super.fillTableColumns(values, checkBox, userInfo);
    // Index 2 lines up with the extended-name header appended in createTableColumns, after the
    // base fills indexes 0 and 1.
    values[2] = new ANonEditableStringValue(getExtendedName(userInfo.getEISObjectInfo()));
  }

  protected String getExtendedName(VLDAPInfo eisObjInfo) {
    // Returned without checks, so an empty or null Cn reaches the cell as is.
    return eisObjInfo.m_Cn;
  }

}
