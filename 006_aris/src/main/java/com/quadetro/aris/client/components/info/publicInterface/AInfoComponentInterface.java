/*
 * Carries out the public info-component calls on one AInfoAttrComponent, going through its active
 * table model each time. Attribute definitions map to table rows by attribute type number, and
 * locales map to columns. highlight and unhighlight resolve a cell from both, check its renderer
 * and then set or clear the AAttrEntry's highlighter. ensureVisibility loads the object into the
 * component, so row lookups in the other calls depend on that context. sort wraps each definition
 * in a key and reorders the caller's list with the table's own comparator.
 */
package com.quadetro.aris.client.components.info.publicInterface;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.info.attreditor.AAttrEntry;
import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponent;
import com.quadetro.aris.client.components.info.logic.ALanguageVisibility;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.table.TableCellRenderer;

/**
 * Delegiert die Methoden von IInfoComponentInterface an AInfoAttrComponent
 */
final class AInfoComponentInterface implements IInfoComponentInterface {
	/**
	 * Set once in the constructor; every method fetches the current active table model through it
	 * rather than caching the model.
	 */
	private final AInfoAttrComponent m_infoAttrComponent;

	/**
	 * @param infoAttrComponent
	 *            Die Attributkomponente, an die delegiert wird.
	 */
	public AInfoComponentInterface(AInfoAttrComponent infoAttrComponent) {
		m_infoAttrComponent = infoAttrComponent;
	}

	@Override
	public List<Locale> getVisibleLocales() {
		// With no language visibilities loaded, the result is an empty list instead of an error.
		if (getLanguageVisibilities() == null || getLanguageVisibilities().length == 0)
			return Collections.emptyList();

		// Only the first visibility's locales are returned, as a read-only list.
		ADebug.Assert(getLanguageVisibilities().length == 1,
				"info component should also show the attributes of exactly one definition");

		return Collections.unmodifiableList(Arrays.asList(getLanguageVisibilities()[0].getLocales()));
	}

	@Override
	public boolean[] ensureVisibility(AArisObject arisObject, AAttrDef... attrDefs)
			throws AObjectTypeNotSupportedException {

		// The object is rejected before the component's context is touched, so an unsupported
		// object leaves the table unchanged.
		if (!isSupportedObjectType(arisObject))
			throw new AObjectTypeNotSupportedException();

		// The context becomes exactly this one object; showItems then returns one flag per
		// attrDef, in the same order as the arguments.
		getInfoAttrComponent().updateAndSetNewContext(new AArisObject[] { arisObject }, false);
		final boolean[] result = getInfoAttrComponent().getActiveTableModel().showItems(attrDefs);
		// At least one attrDef is required; with an empty varargs array, attrDefs[0] throws
		// ArrayIndexOutOfBoundsException.
		getInfoAttrComponent().getActiveTableModel().scrollTo(attrDefs[0]);
		getInfoAttrComponent().show();
		
		return result;
	}

	@Override
	public boolean isSupportedObjectType(AArisObject arisObject) {
		// Support depends only on the object's item kind.
		return AInfoAttrComponent.isVisibleForAttributes(arisObject.getItemKind());
	}

	@Override
	public void hide(AAttrDef... attrDefs) {
		getInfoAttrComponent().getActiveTableModel().hideItems(attrDefs);
	}

	@Override
	public void highlight(AAttrDef attrDef, Locale locale, AAbstractTableValue.IHighlighter highlighter)
			throws AHighlightNotSupportedException, AAttrDefNotFoundException, ALocaleNotFoundException {
		// The highlighter is set before focusing, so it stays registered even if selecting the row
		// then throws AAttrDefNotFoundException.
		registerHighlighter(attrDef, locale, highlighter);
		focusAttrTypeNum(attrDef);
	}

    @Override
    public void unhighlight(AAttrDef attrDef, Locale locale) throws AHighlightNotSupportedException,
            AAttrDefNotFoundException, ALocaleNotFoundException {
        // Clearing reuses the same lookups and renderer check, so a missing row or locale, or an
        // unsupported renderer, still throws.
        registerHighlighter(attrDef, locale, null);
    }

    @Override
    public void unhighlightAll() {
        // Without a loaded table model there is nothing to clear, so nothing is thrown.
        if (getInfoAttrComponent().getActiveTableModel() == null)
            return;

        // Alle Highlighter werden auf null gesetzt, unabhängig von der Sichtbarkeit der Zeilen und Spalten
        for (int row = 0; row < getInfoAttrComponent().getActiveTableModel().getRowCount(); row++) {
            // Every cell is cleared, for example 3 rows by 2 columns gives 6 entries; the table is
            // repainted once, after the loops.
            for (int column = 0; column < getInfoAttrComponent().getActiveTableModel().getColumnCount(); column++) {
                getAttrEntry(row, column).setHighlighter(null);
            }
        }
        getInfoAttrComponent().getActiveTableModel().repaintAttrTable();
    }

    /**
	 * @see IInfoComponentInterface#sort(java.util.List)
	 */
	public void sort(List<AAttrDef> attrDefs) {
        // The keys keep Object identity, so each list element gets its own entry, and duplicate
        // definitions both survive the sort.
        Map<AAttrDataProvider.IAttrIndexColumnSortable, AAttrDef> map = new HashMap<>(attrDefs.size());

        for (AAttrDef attrDef : attrDefs) {
            // Every key uses the locale of column 0, so all keys are compared in a single
            // language.
            map.put(new AAttrIndexColumnSortable(attrDef, getInfoAttrComponent().getActiveTableModel().getLocaleAt(0)), attrDef);
        }

	    List<AAttrDataProvider.IAttrIndexColumnSortable> sortables = new ArrayList<>(map.keySet());
	    Collections.sort(sortables, getInfoAttrComponent().getActiveTableModel().getAttrIndexColumnComparator());

	    // The caller's list is cleared and refilled in place, so it must be mutable.
	    attrDefs.clear();
	    for (AAttrDataProvider.IAttrIndexColumnSortable sortable : sortables) {
	        attrDefs.add(map.get(sortable));
        }
	}

    @Override
    public void registerKeyListener(KeyListener keyListener) {
        // The listener is added only if it is not already registered, so repeated calls do not add
        // it twice.
        if (getInfoAttrComponent().getActiveTableModel().getKeyListener().contains(keyListener)) {
            return;
        }
        getInfoAttrComponent().getActiveTableModel().addKeyListener(keyListener);
    }

    /**
     * Removes the given keyListener from the active table model, if one is loaded.
     * @param keyListener the listener that should be removed.
     */
    @Override
    public void removeKeyListener(KeyListener keyListener) {
        AAttrDataProvider activeTableModel = getInfoAttrComponent().getActiveTableModel();

        if (activeTableModel != null) {
            activeTableModel.removeKeyListener(keyListener);
        }
    }

    private void selectAttrTypeNum(AAttrDef attrDef) throws AAttrDefNotFoundException {
		// Selection goes by attribute type number; a false result from the model becomes
		// AAttrDefNotFoundException.
		if (!getInfoAttrComponent().getActiveTableModel().setSelectedAttrTypeNum(attrDef.getAttrTypeNum()))
			throw new AAttrDefNotFoundException();
	}

	private void focusAttrTypeNum(AAttrDef attrDef) throws AAttrDefNotFoundException {
		selectAttrTypeNum(attrDef);
		// The focus moves onto whatever selectAttrTypeNum just selected, so the order of these two
		// calls matters.
		getInfoAttrComponent().getActiveTableModel().setFocusOnSelection();
	}

	private void registerHighlighter(AAttrDef attrDef, Locale locale,
			final AAbstractTableValue.IHighlighter highlighter) throws AHighlightNotSupportedException,
			AAttrDefNotFoundException, ALocaleNotFoundException {

		// The arguments are evaluated left to right, so a missing row is reported before a missing
		// locale, and both are reported before the renderer check.
		checkSupporingHighlight(getRowIndex(attrDef), getColumnIndex(locale));

		// Row and column are looked up again here; the renderer check above only confirmed that
		// highlighting is possible.
		final AAttrEntry attrEntry = getAttrEntry(attrDef, locale);
		attrEntry.setHighlighter(highlighter);
	}

	private AAttrEntry getAttrEntry(AAttrDef attrDef, Locale locale) throws AAttrDefNotFoundException,
			ALocaleNotFoundException {
		return getAttrEntry(getRowIndex(attrDef), getColumnIndex(locale));
	}

	private AAttrEntry getAttrEntry(int row, int column) {
		return getInfoAttrComponent().getActiveTableModel().getAttrEntry(row, column);
	}

	private void checkSupporingHighlight(int row, int column) throws AHighlightNotSupportedException {
		// Only ABaseRenderer cells accept a highlighter; any other renderer type ends in
		// AHighlightNotSupportedException.
		if (!(getCellRenderer(row, column) instanceof ABaseRenderer))
			throw new AHighlightNotSupportedException();
	}

	private TableCellRenderer getCellRenderer(int row, int column) {
		return getInfoAttrComponent().getActiveTableModel().getTableValue(row, column).getCellRenderer();
	}

	private int getColumnIndex(Locale locale) throws ALocaleNotFoundException {
		final int columnIndex = getInfoAttrComponent().getActiveTableModel().getColumnIndex(locale);
		// The model returns -1 when the locale has no column.
		if (columnIndex == -1)
			throw new ALocaleNotFoundException();

		return columnIndex;
	}

	private int getRowIndex(AAttrDef attrDef) throws AAttrDefNotFoundException {
		final int rowOfAttr = getInfoAttrComponent().getActiveTableModel().getRowOfAttr(attrDef.getAttrTypeNum());
		if (rowOfAttr == -1)
			throw new AAttrDefNotFoundException("AttrDefType: " + attrDef.getTypeNum());

		return rowOfAttr;
	}

	private ALanguageVisibility[] getLanguageVisibilities() {
		AInfoAttrComponent component = getInfoAttrComponent();

		// A missing component is reported as IllegalStateException; getVisibleLocales is the only
		// caller.
		if (component == null)
			throw new IllegalStateException("AInfoAttrComponent not loaded");
		return component.getActiveTableModel().getLanguageVisibilities();
	}

	private AInfoAttrComponent getInfoAttrComponent() {
		return m_infoAttrComponent;
	}

    /**
     * Sort key for the table's comparator: it holds the attribute type's name and order number
     * from the method tables, plus the locale.
     */
    private final class AAttrIndexColumnSortable implements AAttrDataProvider.IAttrIndexColumnSortable {
        private String m_attrName;
        private int m_orderNum;
        private final Locale m_locale;

        public AAttrIndexColumnSortable(AAttrDef attrDef, final Locale locale) {
            // These defaults stay in place if a lookup throws AMethodException. If only the
            // order-number lookup fails, the name is kept and the order number stays 0.
            m_attrName = "";
            m_orderNum = 0;
            m_locale = locale;
            try {
                m_attrName = attrDef.getContext().getMethod().getAttrTypeTblEntry(attrDef.getAttrTypeNum()).AttrTypeName;
                m_orderNum = attrDef.getContext().getMethod().getOrderNumByAttrNum(
                        attrDef.getIAEAttrDefObject().getItemKind(),
                        attrDef.getIAEAttrDefObject().getTypeNum(),
                        attrDef.getAttrTypeNum());
            } catch (AMethodException e) {
                // The failure is only printed, and the key is still built and sorted using the
                // default values.
                e.printStackTrace();
            }
        }

        public String getAttrName() {
            return m_attrName;
        }

        public int getOrderNum() {
            return m_orderNum;
        }

        public Locale getLocale() {
            return m_locale;
        }
    }
}
