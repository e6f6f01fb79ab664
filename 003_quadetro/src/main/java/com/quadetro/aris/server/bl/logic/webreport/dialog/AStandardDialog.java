/*
 * Builds the server side of the standard report dialogs: a file path prompt, a text input dialog,
 * a message box and an item browser. Each public factory first replaces null text arguments with
 * empty strings. It then calls createDlgCommon with its own dialog type code and default value,
 * which creates the dialog object and stores the report result from createCommonDialog in
 * m_repResult. Last, the factory sets the kind-specific data through setSpecialDialogData on panel
 * 0, the only panel that result holds, so this step must come after createDlgCommon.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog;

import com.quadetro.aris.cltech.common.core.webreportbase.AControlValue;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.core.webreportbase.ARectangle;
import com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogData;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

public class AStandardDialog extends AServerUserDialog {
    /**
     * Reachable only through the static factories; the null first argument goes to the
     * AServerUserDialog constructor, and m_dialogBuilder is cleared.
     */
    private AStandardDialog(IResourceBundle a_rbl) {
        super(null, a_rbl);
        m_dialogBuilder = null;
    }

    public static AStandardDialog createDialogGetFilePath(IResourceBundle a_rbl, String a_sStartPath,
            String a_sDefaultFileName, String a_sFilter, String a_sTitle, int a_nDialogType) {
        // A negative dialog type is clamped to 0, so -3 becomes 0; other values pass through
        // unchanged to setSpecialDialogData.
        if (a_nDialogType < 0) {
            a_nDialogType = 0;
        }
        if (a_sStartPath == null) {
            a_sStartPath = "";
        }
        if (a_sDefaultFileName == null) {
            a_sDefaultFileName = "";
        }
        if (a_sFilter == null) {
            a_sFilter = "";
        }
        // Type code 1 marks the file path dialog, and the start path doubles as the control's
        // default value.
        AStandardDialog dlg = createDlgCommon(a_rbl, 1, a_sTitle, a_sStartPath);
        ((ADialogData) dlg.m_repResult.getDialogData(0)).setSpecialDialogData(a_nDialogType, a_sStartPath,
                a_sDefaultFileName, a_sFilter);
        return dlg;
    }

    public static AStandardDialog createInputDialog(IResourceBundle a_rbl, String a_sPrompt, String a_sTitle,
            String a_sDefaultText) {
        if (a_sPrompt == null) {
            a_sPrompt = "";
        }
        if (a_sDefaultText == null) {
            a_sDefaultText = "";
        }
        // Code 2; the default text serves both as the control value and as special data next to
        // the prompt.
        AStandardDialog dlg = createDlgCommon(a_rbl, 2, a_sTitle, a_sDefaultText);
        ((ADialogData) dlg.m_repResult.getDialogData(0)).setSpecialDialogData(0, a_sPrompt, a_sDefaultText, "");
        return dlg;
    }

    public static AStandardDialog createMessageBox(IResourceBundle a_rbl, String a_sMessage, int a_nDialogType,
            String a_sTitle) {
        if (a_sMessage == null) {
            a_sMessage = "";
        }
        // Code 0 with the fixed control value "0"; a_nDialogType here is only passed on as special
        // data and is not clamped.
        AStandardDialog dlg = createDlgCommon(a_rbl, 0, a_sTitle, "0");
        ((ADialogData) dlg.m_repResult.getDialogData(0)).setSpecialDialogData(a_nDialogType, a_sMessage, "", "");
        return dlg;
    }

    public static AStandardDialog createBrowseArisItemsDialog(IResourceBundle a_rbl, String a_sTitle,
            String a_sItemType, String a_sItemId, String a_sItemId2, int a_nItems, int[] a_aLabels, String a_sFilter) {
        if (a_sItemType == null) {
            a_sItemType = "";
        }
        if (a_sItemId == null) {
            a_sItemId = "";
        }
        if (a_sItemId2 == null) {
            a_sItemId2 = "";
        }
        if (a_aLabels == null) {
            a_aLabels = new int[0];
        }
        if (a_sFilter == null) {
            a_sFilter = "";
        }
        // A non-empty second id is appended after a "#", so "A" and "B" give "A#B"; an empty one
        // leaves the first id as it is.
        if (a_sItemId2.length() > 0) {
            a_sItemId = a_sItemId + "#" + a_sItemId2;
        }
        AStandardDialog dlg = createDlgCommon(a_rbl, 4, a_sTitle, "");
        ((ADialogData) dlg.m_repResult.getDialogData(0)).setSpecialDialogData(a_sItemType, a_sItemId, a_nItems,
                a_aLabels, a_sFilter);
        return dlg;
    }

    private static AStandardDialog createDlgCommon(IResourceBundle a_rbl, int a_nDialogType, String a_sTitle,
            String a_sDefaultValue) {
        // A null title is read from the resource bundle, so a_rbl must not be null in that case.
        if (a_sTitle == null) {
            a_sTitle = a_rbl.getString("REPORT.DIALOG.DefaultDialogTitle.STR");
        }
        AStandardDialog dlg = new AStandardDialog(a_rbl);
        dlg.m_repResult = createCommonDialog(a_nDialogType, a_sTitle, a_sDefaultValue);
        return dlg;
    }

    /**
     * Builds one panel with one element and one state entry holding one control value. Both use
     * field id 1, which pairs the control value with the element, and the default value becomes
     * the control's initial text.
     */
    public static AReportResult createCommonDialog(int a_nDialogType, String a_sTitle, String a_sDefaultValue) {
        AReportResult result = new AReportResult(16);
        int nFieldCount = 1;
        int nFieldId = 1;
        int nTabIndex = 0;

        // The panel is filled as the cltech type obtained from toCO and converted back with fromCO
        // when it is stored in the result.
        com.quadetro.aris.cltech.common.core.webreportbase.ADialogData dd = new ADialogData().toCO();
        dd.m_bHasDialogFunc = false;
        dd.m_rect = new ARectangle();
        dd.m_sTitle = a_sTitle;

        dd.m_lstElements = new ADialogElement[nFieldCount];
        dd.m_lstElements[0] = new ADialogElement(new ARectangle(), "", 0, 0, 0, nFieldId, nFieldId, "", "",
                new String[0], new ADialogElement[0], nTabIndex);
        dd.m_specialDialogData = new ASpecialDialogData(a_nDialogType, "", 0, "", "");

        result.m_aDialogPanels = new ADialogData[]{ADialogData.fromCO(dd)};
        ADialogStateData sd = new ADialogStateData(null, 0, false, a_sTitle, false);
        sd.m_controlData = new AControlValue[nFieldCount];

        boolean bCanEdit = true, bCanFocus = true, bIsDirty = true;
        sd.m_controlData[0] = new AControlValue(nFieldId, 16, 0, bCanEdit, bCanFocus, bIsDirty, a_sDefaultValue,
                new String[0], new byte[0]);

        result.m_aDialogStateData = new com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData[]{
                com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData.fromCO(sd)};

        return result;
    }
}
