package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.util.Vector;

/**
 * A group of content items: a choice, a sequence or mixed content.
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public abstract class DTDContainer extends DTDItem {

    protected Vector items = new Vector();

    DTDContainer() {
    }

    void add(DTDItem item) {
        items.addElement(item);
    }

    Vector getItemsVec() {
        return items;
    }

    public int GetItemCount() {
        return items.size();
    }

    public DTDItem GetItemAt(int index) {
        return (DTDItem) items.elementAt(index);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof DTDContainer && items.equals(((DTDContainer) o).items);
    }
}
