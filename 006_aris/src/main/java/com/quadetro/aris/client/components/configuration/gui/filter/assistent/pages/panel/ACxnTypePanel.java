/*
 * Connection-type page panel of the filter wizard: hands the filter input and its filter
 * information to ACxnTypePanelBase with the type-list label key, sets the given label text, and
 * keys the information button to the CxnTypePage resource.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ACxnTypePanelBase;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;

/**
 * The types panel for connections.
 */
public class ACxnTypePanel extends ACxnTypePanelBase {
    
    public ACxnTypePanel(AFilterInput filterInput, String label) {
        super(filterInput, filterInput.getFilterInformation(), label,
                "ID_FILTER_WIZARD.CxnTypePage.CxnTypes.DBI");
        m_label.setText(label);
    }
    
    protected void createInformationButton() {
        createInformationButton("ID_FILTER_WIZARD.CxnTypePage.Information.BTN");
    }
}
