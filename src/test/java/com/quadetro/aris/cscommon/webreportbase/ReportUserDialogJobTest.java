package com.quadetro.aris.cscommon.webreportbase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogControlValue;
import com.quadetro.report.execution.result.IDialogControlValue;
import com.quadetro.report.execution.result.logic.AReportResult;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A report script's user dialog: the script describes the dialog with the dialog template, reads
 * and changes its controls, and the changes travel to the client as the control values of the
 * dialog state.
 */
class ReportUserDialogJobTest {

    /** The shown dialog as a script holds it; showing it is the client's part. */
    private static final class ScriptDialog extends AUserDialog {
        ScriptDialog(ADialogBuilder template) {
            super(template);
        }

        @Override
        protected int show(IDialogParent parent) {
            return 0;
        }

        AReportResult sentToClient() {
            return getReportDataForCORBA();
        }
    }

    @Test
    void scriptChangesReachTheClientAsControlValues() {
        ADialogBuilder template = new ADialogBuilder(0, 0, 400, 200, "Order");
        template.Text(10, 10, 100, 14, "Customer:");
        template.TextBox(120, 10, 200, 14, "name");
        template.CheckBox(10, 40, 200, 14, "Express delivery", "express");
        template.ListBox(10, 70, 200, 60, new String[] {"Chairs", "Tables", "Lamps"}, "items");
        template.OKButton();
        template.CancelButton();

        ScriptDialog dialog = new ScriptDialog(template);
        assertEquals(6, dialog.DlgCount());
        assertEquals("ListBox", dialog.getDlgType(3));
        assertEquals("OKButton", dialog.getDlgType(4));
        assertArrayEquals(new String[] {"Chairs", "Tables", "Lamps"}, dialog.getDlgListBoxArray("items"));
        assertNull(dialog.getDlgListBoxArray("colours"));

        dialog.setDlgText("name", "ACME");
        dialog.setDlgValue("express", 1);
        dialog.setDlgSelection("items", 2);
        dialog.setDlgEnable("express", false);
        assertEquals("ACME", dialog.getDlgText("name"));
        assertEquals(1, dialog.getDlgValue("express"));
        assertFalse(dialog.getDlgEnable("express"));
        assertTrue(dialog.getDlgEnable("name"));

        dialog.updateResultDataWithModifications();
        Map<Long, ADialogControlValue> sent = new HashMap<Long, ADialogControlValue>();
        for (IDialogControlValue value : dialog.sentToClient().getDialogStateData(0).getControlValues()) {
            ADialogControlValue control = (ADialogControlValue) value;
            sent.put(control.getDlgControlID(), control);
        }
        // control ids are given in template order from 10 on: text 10, text box 11, check box 12, list 13
        assertEquals(3, sent.size());
        assertEquals("ACME", sent.get(11L).getStringValue());
        assertEquals("1", sent.get(12L).getStringValue());
        assertFalse(sent.get(12L).isEnabled());
        assertArrayEquals(new int[] {2}, sent.get(13L).getIntList());
    }
}
