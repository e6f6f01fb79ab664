/*
 * Refreshes an attribute list so that it shows either all entries or only those flagged as
 * maintained, depending on the check box, and tries to keep the entry that was selected before.
 */
package com.quadetro.aris.client.common.gui.attrplacement;

import com.quadetro.framework.gui.ACheckBox;

import java.util.ArrayList;
import java.util.List;

public class AAttrPlacementHelper {

    public static void updateShownAttrs(ACheckBox maintainedAttrs, AAttrTextIconList list, AAttrTextWithIcon[] attrListEntries) {
        // The selection is read before setListData replaces the model, and then it is reapplied by
        // value with scrolling turned off.
        Object oldValue = list.getSelectedValue(); 
    
        if (maintainedAttrs.isSelected()) 
        {
            list.setListData(getMaintainedAttrs(attrListEntries));
        }
        else
        {
            list.setListData(attrListEntries);
        }
        list.setSelectedValue(oldValue, false);
    }

    /**
     * Filters the entries in their input order; an empty input, or one with no maintained entries,
     * gives an empty array.
     */
    private static AAttrTextWithIcon[] getMaintainedAttrs(AAttrTextWithIcon[] attrListEntries) {
        List<AAttrTextWithIcon> attList = new ArrayList<AAttrTextWithIcon>();
        for (int i=0; i<attrListEntries.length; i++) {
            if (attrListEntries[i].isMaintained())
                attList.add(attrListEntries[i]);
        }

        return attList.toArray(new AAttrTextWithIcon[attList.size()]);
    }

}
