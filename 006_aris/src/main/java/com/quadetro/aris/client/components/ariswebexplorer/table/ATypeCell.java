/*
 * Table cell that displays a type name supplied by a subclass and picks its sort comparator from a
 * user registry setting. The setting controls how item types are displayed. When the object type
 * is shown first, the cell sorts by type in ascending order. When the symbol is shown first, it
 * supplies no comparator.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.serverproxy.explorerprovider.helper.AExplorerComparatorHelper;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

import java.util.Comparator;

/**
 * Renders a type cell
 */
abstract class ATypeCell extends AExplorerTableCell {
    /**
     * These values are compared with the registry property. 0 is also the fallback when the
     * property is unset.
     */
    private static final int DISPLAY_CODING_OBJECT = 0;
    private static final int DISPLAY_CODING_SYMBOL = 1;
    private static final int DISPLAY_CODING_OBJECT_AND_SYMBOL = 2;
    private static final int DISPLAY_CODING_SYMBOL_AND_OBJECT = 3;
    
    /**
     * Constructor
     */
    public ATypeCell(IExplorerObject expObject) {
        super(expObject);
    }

    /**
     * @return the type name
     */
    protected abstract String getTypeName();

    @Override
    public String getText() {
        return getTypeName();
    }
    
    @Override
    protected Comparator getComparator() {
        // The registry is read on every call, so a changed setting applies the next time a
        // comparator is requested.
        int displayCoding = ARegistry.getInstance().getIntProperty(AUserSectionType.MODEL, AUserPropertyType.DESIGNER_MODEL_ITEMTYPE_DISPLAY, DISPLAY_CODING_OBJECT);
        switch (displayCoding) {
        case DISPLAY_CODING_SYMBOL:
        case DISPLAY_CODING_SYMBOL_AND_OBJECT:
            // Codings that show the symbol first get no type comparator.
            return null;
        
        case DISPLAY_CODING_OBJECT:
        case DISPLAY_CODING_OBJECT_AND_SYMBOL:
        // Any value outside 0 to 3 falls through to the ascending type comparator.
        default:
            return AExplorerComparatorHelper.getCompareByTypeAsc();
        }
    }
}
