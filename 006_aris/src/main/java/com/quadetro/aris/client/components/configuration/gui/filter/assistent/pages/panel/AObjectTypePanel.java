/*
 * Shows the filter wizard's object-type page: a title label, a scrollable checkable list of object
 * types and a combo box that filters it. activate fills the list from the given types and then
 * checks the given subset.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ATypePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Set;

import javax.swing.JScrollPane;

public class AObjectTypePanel
        extends ATypePanel {

    public AObjectTypePanel(AFilterInput filter, String title) {
        super(filter);

        add(new ALabel(title));

        add("ID_FILTER_WIZARD.ObjTypePage.ObjTypes.DBI",
                ALabelPosition.ABOVE,
                new JScrollPane(getTypeList()),
                AResizing.BOTH);
        AComboBox comboBox = getTypeList().getFilterListComboBox();
        add("ID_FILTER_WIZARD.ObjTypePage.ObjTypes.Filter.DBI",
                ALabelPosition.LEFT,
                comboBox,
                AResizing.HORIZONTAL);
    }

    /**
     * Each call builds a fresh factory and fresh items, so earlier check states are replaced;
     * checkedTypes is applied after setItems so it applies to the new items.
     */
    public void activate(Set objDefTypesWithAttributes, int[] checkedTypes) {
        // create the complete items:
        getTypeList().setItems(createListboxItemFactory().
                createObjDefCheckableItemTypes(objDefTypesWithAttributes));

        // set the check states of the given types:
        getTypeList().checkTypes(checkedTypes);

        getTypeList().activate(true);
    }

}
