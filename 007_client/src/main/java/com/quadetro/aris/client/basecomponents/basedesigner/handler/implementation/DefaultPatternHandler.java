package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPatternHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.IPattern;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.dialogs.DefaultMaintainPatternDialogPage;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Diese Klasse repraesentiert eine Standard-Implementierung eines
 * {@link IPatternHandler}s
 */
public class DefaultPatternHandler implements IPatternHandler {

    /** Liste der Objekte, die wiederverwendet werden sollen */
    private List<IPattern> m_patterns = new ArrayList<IPattern>(0);

    /** Das DesignerDocument, zu dem dieser Handler gehoert */
    private DesignerDocument m_document;

    /** Das selektierte Pattern */
    private IPattern m_selectedPattern;

    /**
     * Setter fuer das aktuell selektierte Pattern
     *
     * @param p_selectedPattern das selektierte Pattern
     */
    public void setSelectedPattern(IPattern p_selectedPattern) {
        // Any value, including null, is stored. The maintenance dialog receives it as its starting
        // selection.
        this.m_selectedPattern = p_selectedPattern;
    }

    /**
     * Initialisiert den Pattern Handler mit einer initialen Liste aus Objekten,
     * die wiederverwendet werden sollen
     *
     * @param p_patterns Liste aller bereits wiederverwendeten Objekte
     * @param p_document das zugehoerige DesignerDocument
     */
    public DefaultPatternHandler(List<IPattern> p_patterns, DesignerDocument p_document) {

        ADebug.Assert(null != p_patterns,
                "Parameter \"p_patterns\" can't be NULL!");
        ADebug.Assert(null != p_document,
                "Parameter \"p_document\" can't be NULL!");
        // The list is kept, not copied. removePattern changes the caller's list, and getPatterns
        // returns that same object.
        m_patterns = p_patterns;
        m_document = p_document;
    }

    /** {@inheritDoc} */
    public List<IPattern> getPatterns() {
        // The caller gets the live list, and changes to it affect this handler.
        return m_patterns;
    }

    /**
     * Erwartet ein IPattern Objekt, welches von der Liste der wiederverwendeten
     * Objekten entfernt werden soll
     *
     * @param p_pattern IPattern, welches von der Liste entfernt werden soll
     */
    public void removePattern(IPattern p_pattern) {
        if (null != p_pattern) {
            // null is ignored. List.remove drops only the first equal entry, and a pattern that is
            // not in the list leaves it unchanged.
            m_patterns.remove(p_pattern);
        }
    }

    /**
     * Oeffnet den Dialog zum verwalten aller Patterns (Wiederverwendbarer
     * Objekte).
     *
     * @param p_resourceBundle bundle, aus dem heraus der Dialog geoeffnet wird
     */
    public void maintainPattern(IResourceBundle p_resourceBundle) {
        showMaintainDialog(p_resourceBundle);
    }

    /** {@inheritDoc} */
    public void refresh() {
        // The document must already have a designer frame with a pattern bar.
        m_document.getDesignerFrame().getPatternBarPanel().refresh();
    }

    /**
     * Liefert das selektierte Pattern auf der PatternBar
     * @return : selektiertes Pattern auf der PatternBar
     */
    public IPattern getSelectedPattern() {
        return m_selectedPattern;
    }

    /**
     * Oeffnet den Dialog zum verwalten aller Patterns (Wiederverwendbarer
     * Objekte).
     *
     * @param p_resourceBundle bundle, aus dem heraus der Dialog geoeffnet wird
     */
    protected void showMaintainDialog(final IResourceBundle p_resourceBundle) {

        // The current selection is passed to the page as its starting point.
        DefaultMaintainPatternDialogPage page = new DefaultMaintainPatternDialogPage(p_resourceBundle, m_document, getSelectedPattern());

        ADefaultInputDialogHandler dialogHandler = new ADefaultInputDialogHandler(
                p_resourceBundle.getString("PATTERN.DEFAULT_MAINTAIN_PATTERN_DIALOG.Title.DBT"),
                "ID_INPUT_DIALOG.RENAME_PATTERNS", page) {
            public ADialogPageSize getPreferredPageSize() {
                return new ADialogPageSize(200, 80);
            }
            public boolean hideHelpButton() {
                // Returning false keeps the help button visible.
                return false;
            }
        };

        AInputDialog dialog = new AInputDialog(m_document.getDesignerFrame(), dialogHandler);
        dialog.startDialog();
    }
}
