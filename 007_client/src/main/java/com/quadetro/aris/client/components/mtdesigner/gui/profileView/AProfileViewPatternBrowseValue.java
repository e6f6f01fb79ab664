/*
 * Provides the browse cell value for one pattern slot in a profile row. The text field is
 * read-only, so a pattern can be set only through the button. Clicking opens the add-pattern
 * dialog; if the user confirms, the first chosen pattern is written into row mRow at item index
 * mColumn - 1 of the shared row list. The method returns that pattern's name, or an empty string
 * when the dialog is cancelled.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView;

import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.addpattern.AProfileViewAddProfileDialog;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTNameHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileRow;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileViewItem;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import java.util.ArrayList;

import javax.swing.table.TableCellRenderer;

public class AProfileViewPatternBrowseValue extends ABrowseValue {

  private ATransformationNodeId mNodeId;

  private AMTDesignerActionHandler mActionHandler;

  /**
   * The row list passed in by the caller; onButtonClick changes the rows in this list directly.
   */
  private ArrayList<AProfileRow> mRowList;

  private int mRow;

  private int mColumn;

  private String mProfileName;

  /**
   * Passed to the dialog and the renderer so that the semantic-check table gets its own pattern
   * choice and rendering.
   */
  private boolean mIsSemCheck;

  public AProfileViewPatternBrowseValue(Object pValue, ATransformationNodeId pNodeId, AMTDesignerActionHandler pActionHandler, int pRow, int pColumn, ArrayList<AProfileRow> pRowList, String pProfileName, boolean pIsSemCheck) {
    super(pValue);
    
    setTextFieldEditable(false);
    mNodeId = pNodeId;
    mActionHandler = pActionHandler;
    mRowList = pRowList;
    mRow = pRow;
    mColumn = pColumn;
    mIsSemCheck = pIsSemCheck;
    mProfileName = pProfileName;
  }

  public String onButtonClick() {
    AProfileViewAddProfileDialog addPatternDialog = new AProfileViewAddProfileDialog(mActionHandler.getParentFrame(), mActionHandler, mNodeId, mProfileName, mIsSemCheck);
    String ruleName = "";
    if (addPatternDialog.showDialog()) {
      AProfileRow rule = mRowList.get(mRow);
      // Table column mColumn corresponds to profile item index mColumn - 1.
      AProfileViewItem item = rule.getProfileItemAt(mColumn - 1);
      // Only the first selected pattern is used.
      AMTPatternInfo pattern = addPatternDialog.getElements().get(0);
      // The returned string is the pattern's raw name, while the cell shows the caption with
      // fallback computed on the next line.
      ruleName = pattern.getName();
      String caption = AMTNameHelper.getNameWithFallback(pattern, mNodeId.getDatabaseContext(), mActionHandler.getBundle());
      if (item == null) {
        // When the list is too short, it is filled with null slots and the item is appended. For
        // example, with mColumn 4 and one existing item, nulls go into slots 1 and 2 and the
        // pattern is appended at 3.
        if (rule.getAllProfileItems().size() <= mColumn - 1) {
          // The item is appended at index size(). Empty slots are added first so that this
          // equals mColumn - 1.
          while (rule.getAllProfileItems().size() < mColumn - 1) {
            rule.addProfileItem(null);
          }
          rule.addProfileItem(new AProfileViewItem(AProfileViewItem.PATTERN_TYPE, caption, null, pattern.getGuid().toString()));
        }
        else {
          // The slot exists but holds null, so it is replaced in place.
          rule.setProfileItem(mColumn - 1, new AProfileViewItem(AProfileViewItem.PATTERN_TYPE, caption, null, pattern.getGuid().toString()));
        }
      }
      else {
        // An existing item is reused: it becomes a pattern item and its OID is cleared.
        item.setType(AProfileViewItem.PATTERN_TYPE);
        item.setName(caption);
        item.setGuid(pattern.getGuid().toString());
        item.setOID(null);
      }
    }
    // Stays empty when the dialog is cancelled.
    return ruleName;
  }

  @Override
  public TableCellRenderer getCellRenderer() {
    if (m_renderer == null) {
      // The renderer is created once per value and carries the semantic-check flag.
      m_renderer = new AProfileViewPatternBrowserRenderer(mIsSemCheck);
    }
    return m_renderer;
  }

}
