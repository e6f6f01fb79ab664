/*
 * A type column cell that shows the UML type name, resolved by AUMLHelper in the GUI locale given
 * at construction. It always sorts by UML type ascending instead of using the registry-dependent
 * comparator in ATypeCell.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.serverproxy.explorerprovider.helper.AExplorerComparatorHelper;
import com.quadetro.aris.client.serverproxy.explorerprovider.helper.AUMLHelper;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

import java.util.Comparator;
import java.util.Locale;

public class AObjectUMLTypeCell extends ATypeCell {

	/**
	 * The locale handed to AUMLHelper on every getText call, through getTypeName.
	 */
	private final Locale m_guiLocale;

	public AObjectUMLTypeCell(IExplorerObject explorerObject, Locale guiLocale) {
		super(explorerObject);
		m_guiLocale = guiLocale;
	}

	@Override
	protected String getTypeName() {
		return AUMLHelper.getUMLTypeName(getExplorerObject(), m_guiLocale);
	}

	@Override
	protected Comparator getComparator() {
		return AExplorerComparatorHelper.getCompareByUMLTypeAsc();
	}

}
