/*
 * Shows, in a resizable dialog, the directory objects that could not be imported together with the
 * reason for each. Subclasses supply the test ID and the resource keys for title, info text,
 * column headers and help. The non-static inner classes read these, the shared input and the map
 * from the enclosing instance. show builds a dialog handler whose page creates its panel on first
 * request; the panel flattens the reason-to-objects map into name and reason rows and sorts them
 * by name.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.dialogs;

import com.quadetro.aris.client.common.externalidentityservice.importing.AEISDialogElementID;
import com.quadetro.aris.client.common.externalidentityservice.importing.controls.ASelectionTableEx;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.testframework.DialogID;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IInfoPane;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Dialog to show the objects from a EIS that have a fatal error preventing its
 * import
 *
 */
public abstract class AInvalidEISObjectsDialog {
  private final IActionInput m_input;
  private final Map<String, Collection<VLDAPInfo>> m_invalidObjectsMap;

  /**
   * @param input
   * @param invalidObjectsMap
   *          Map with the reason for the error as key and the invalid objects as values
   */
  public AInvalidEISObjectsDialog(IActionInput input, Map<String, Collection<VLDAPInfo>> invalidObjectsMap) {
    m_input = input;
    m_invalidObjectsMap = invalidObjectsMap;
  }

  protected abstract DialogID getDialogTestID();

  protected abstract String getInvalidObjectDialogTitleID();

  protected abstract String getInvalidObjectInfoTextID();

  protected abstract String getNameHeaderTextID();

  protected abstract String getReasonHeaderTextID();

  protected abstract String getHelpIdentifierID();

  /**
   * Shows the dialog
   */
  public void show() {
    AInvalidEISObjectsDialogHandler dialogHandler;
    dialogHandler = new AInvalidEISObjectsDialogHandler();

    AActionDialog actionDialog = new AActionDialog(m_input.getParentFrame(), dialogHandler);
    actionDialog.startDialog(getDialogTestID().toString());
  }

  /**
   * Picks the first non-empty value among ARIS name, distinguished name and common name, falling
   * back to a fixed text. Example: an empty ARIS name with a filled distinguished name yields the
   * distinguished name.
   */
  private static String getNameFromInfo(VLDAPInfo objectInfo) {
    if (isValidName(objectInfo.m_ARISName)) {
      return objectInfo.m_ARISName;
    }

    if (isValidName(objectInfo.m_DistinguishedName)) {
      return objectInfo.m_DistinguishedName;
    }

    if (isValidName(objectInfo.m_Cn)) {
      return objectInfo.m_Cn;
    }

    return "Invalid object name!";
  }

  /**
   * Null and empty strings both count as missing.
   */
  private static boolean isValidName(String sName) {
    return null != sName && 0 != sName.length();
  }

  private class AInvalidEISObjectsDialogHandler extends ADefaultActionDialogHandler {
    public AInvalidEISObjectsDialogHandler() {
      // The title comes from the subclass key, while the dialog identifier string is fixed and
      // shared by all subclasses.
      super(m_input.getString(getInvalidObjectDialogTitleID()), "USER_IMPORT_INVALID_OBJECT", new AInvalidEISObjectsPage(), false);
    }

    public boolean isResizeable() {
      return true;
    }
  }

  private class AInvalidEISObjectsPage extends ADefaultPage {
    private AInvalidEISObjectsPage() {
      // No panel yet; getGuiPanel creates it lazily.
      super((ALayoutablePanel) null);
    }

    @Override
    public ALayoutablePanel getGuiPanel() {
      // Builds the panel on the first call and returns the same one afterwards.
      if (null == m_Panel) {
        m_Panel = new AInvalidEISObjectsPanel();
      }

      return m_Panel;
    }

    public String getHelpId() {
      return m_input.getString(getHelpIdentifierID());
    }
  }

  private class AInvalidEISObjectsPanel extends ALayoutablePanel {
    public AInvalidEISObjectsPanel() {
      createPanel();
    }

    private void createPanel() {
      IInfoPane infoPane;
      infoPane = AGuiFramework.createInfoPane(m_input.getString(getInvalidObjectInfoTextID()));

      IGuiFrameworkRow infoRow;
      infoRow = AGuiFramework.createRow();

      infoRow.add(infoPane, 2);
      add(infoRow);

      Collection<ITableValue[]> allRowValues;
      allRowValues = new ArrayList<ITableValue[]>();
      // One row per object and reason; an object listed under two reasons appears in two rows.
      for (Map.Entry<String, Collection<VLDAPInfo>> entry : m_invalidObjectsMap.entrySet()) {
        Collection<VLDAPInfo> allUserInfo;
        allUserInfo = entry.getValue();

        for (VLDAPInfo userInfo : allUserInfo) {
          ITableValue[] rowStrings;
          // Column 0 holds the display name, column 1 the map key, that is, the error text.
          rowStrings = new ITableValue[] { new ANonEditableStringValue(getNameFromInfo(userInfo)),
              new ANonEditableStringValue(entry.getKey()) };

          allRowValues.add(rowStrings);
        }
      }

      ITableValue[][] allValues;
      // The array is sized to the row count, and each element is replaced by a collected two-value
      // row.
      allValues = allRowValues.toArray(new ITableValue[allRowValues.size()][2]);

      ADefaultColumnHeader nameColumnHeader;
      nameColumnHeader = new ADefaultColumnHeader("ID.INVALID_EIS_OBJECTS", m_input.getString(getNameHeaderTextID()),
          1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

      ADefaultColumnHeader reasonColumnHeader;
      reasonColumnHeader = new ADefaultColumnHeader("ID.INVALID_EIS_OBJECTS.REASON", m_input.getString(getReasonHeaderTextID()),
          1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

      ASelectionTableEx table;
      // Sort column 0 is below refresh's threshold, so the row order comes from the explicit sort
      // at the end.
      table = ASelectionTableEx.createSelectionTable("ID.INVALID_EIS_OBJECTS", allValues, new ADefaultColumnHeader[] { nameColumnHeader,
          reasonColumnHeader }, 0, AEISDialogElementID.INVALID_EIS_OBJECTS_TABLE);

      IGuiFrameworkRow frameworkRow;
      frameworkRow = AGuiFramework.createRow();
      frameworkRow.add(table, 1);

      add(frameworkRow);

      // Sorts by the name column, ascending, after the table has been added to the panel.
      table.sort(0, ASortOrder.SORT_ALPHA_ASCENDING);
    }
  }
}
