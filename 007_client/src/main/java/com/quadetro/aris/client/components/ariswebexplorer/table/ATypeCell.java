/*
 * Base for type column cells, whose getText returns whatever the subclass's getTypeName supplies.
 * The sort comparator depends on the user's registry setting for how model item types are
 * displayed.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.serverproxy.explorerprovider.helper.AExplorerComparatorHelper;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

import java.util.Comparator;

abstract class ATypeCell extends AExplorerTableCell {

	private static final int DISPLAY_CODING_SYMBOL = 1;
	private static final int DISPLAY_CODING_SYMBOL_AND_OBJECT = 3;

	public ATypeCell(IExplorerObject explorerObject) {
		super(explorerObject);
	}

	protected abstract String getTypeName();

	@Override
	public String getText() {
		return getTypeName();
	}

	@Override
	protected Comparator getComparator() {
		Comparator comparator = null;
		// The value is read on each call, with 0 when the property is unset. For 1 or 3 no
		// comparator is returned. Any other value, e.g. the default 0, gives getCompareByTypeAsc.
		switch (ARegistry.getInstance().getIntProperty(AUserSectionType.MODEL, AUserPropertyType.DESIGNER_MODEL_ITEMTYPE_DISPLAY, 0)) {
		case DISPLAY_CODING_SYMBOL_AND_OBJECT:
		case DISPLAY_CODING_SYMBOL:
			comparator = null;
			break;

		default:
			// ascending
			comparator = AExplorerComparatorHelper.getCompareByTypeAsc();
			break;
		}
		return comparator;
	}

}
