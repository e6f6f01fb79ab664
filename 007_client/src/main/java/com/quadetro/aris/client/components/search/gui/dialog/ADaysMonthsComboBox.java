/*
 * Two-entry combo box with the days label at index 0 and the months label at index 1; when nothing
 * is selected (index -1), both checks return false.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.framework.gui.AComboBox;

/**
 * Implementation class for selecting days or months.
 */
class ADaysMonthsComboBox extends AComboBox {

    public ADaysMonthsComboBox(String a_sDays, String a_sMonths) {
        super(new String[] { a_sDays, a_sMonths });
    }

    public boolean isDaysSelected() {
        return getSelectedIndex() == 0;
    }

    public boolean isMonthsSelected() {
        return getSelectedIndex() == 1;
    }

}
