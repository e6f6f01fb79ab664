package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;

import java.awt.Dimension;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Set;

/**
 * Diese Klasse definiert Standardverhalten fuer die Eigenschaften-Handler Schnittstelle.
 * </p>
 * Verwaltet werden die Eigenschaften:
 * <ul>
 * <li>Logische Einheiten zu Inches</li>
 * <li>Groesse (breite x hoehe)</li>
 * <li>ToolTip Verhalten</li>
 * </ul>
 * 
 * @see IPanePropertyHandler
 * 
 */
public class DefaultPanePropertyHandler implements IPanePropertyHandler {

    /** das DesignerPane, zu dem diese Eigenschaften gehoeren */
    private final DesignerPane m_designerPane;

    /** anzuwendendes Mapping Mode */
    private int m_logUnitsPerInch;

    /** aktuelle Dimension in Logical-Units */
    private Dimension m_dimension;

    /** die aktivierten ToolTip-Arten */
    private final Set<TooltipKind> m_enabledToolTips;

    /**
     * Erzeugt eine neue Instanz der Klasse {@link DefaultPanePropertyHandler}.
     * 
     * @param designerPane
     *            DesignerPane, dessen Eigenschaften verwaltet werden sollen
     */
    public DefaultPanePropertyHandler(DesignerPane designerPane) {
        // The defaults still pass through setDimension, so they must also have a positive width
        // and height.
        this(designerPane, DefaultValues.LOGUNITS_PER_INCH,
                DefaultValues.PANE_DIMENSION);
    }

    /**
     * Erzeugt eine neue Instanz der Klasse {@link DefaultPanePropertyHandler}.
     * 
     * @param designerPane
     *            DesignerPane, dessen Eigenschaften verwaltet werden sollen
     * @param logUnitsPerInch
     *            anzuwendender Mapping Mode -&gt; siehe
     *            {@link DefaultValues#LOGUNITS_PER_INCH}
     * @param dimension
     *            tatsaechliche Dimension des Zeichenbereichs in logischen
     *            Einheiten
     */
    public DefaultPanePropertyHandler(DesignerPane designerPane,
            int logUnitsPerInch, Dimension dimension) {
        ///////////////////////////////////////////////////////////////////////
        // Parameter pruefen
        ADebug.Assert(null != designerPane,
                "Parameter \"designerPane\" darf nicht null sein!");

        ///////////////////////////////////////////////////////////////////////
        // Parameter annehmen
        m_designerPane = designerPane;
        // logUnitsPerInch is taken without a range check, here and in the setter; only the
        // dimension is validated.
        m_logUnitsPerInch = logUnitsPerInch;
        // setDimension stores a copy, so later changes to the caller's Dimension have no effect.
        setDimension(dimension);

        ///////////////////////////////////////////////////////////////////////
        // Uebliches Verhalten
        m_enabledToolTips = new HashSet<TooltipKind>();
    }

    /** {@inheritDoc} */
    public void open(EventObject event, Presentation[] presentations) {
        // Standardmaessig keine Aktion
    }

    /** {@inheritDoc} */
    public int getLogUnitsPerInch() {
        return m_logUnitsPerInch;
    }

    /** {@inheritDoc} */
    public void setLogUnitsPerInch(int logUnitsPerInch) {
        m_logUnitsPerInch = logUnitsPerInch;
    }

    /** {@inheritDoc} */
    public Dimension getDimension() {
        // A copy is returned, so callers cannot resize the pane through the result.
        return new Dimension(m_dimension);
    }

    /**
     * Analog zu {@link #getDimension()}.
     * 
     * @param dimension
     *            die gewuenschte Dimension
     */
    private void setDimension(Dimension dimension) {
        ///////////////////////////////////////////////////////////////////////
        // Parameter pruefen
        ADebug.Assert(null != dimension,
                "Parameter \"dimension\" darf nicht null sein!");
        // Both sides must be positive; zero is rejected as well as negative values.
        ADebug.Assert(0 < dimension.width,
                "Wert \"dimension.width\" muss positiv sein!");
        ADebug.Assert(0 < dimension.height,
                "Wert \"dimension.height\" muss positiv sein!");

        m_dimension = new Dimension(dimension);
    }

    /** {@inheritDoc} */
    public boolean areToolTipsEnabled(TooltipKind tooltipKind) {
        // No tooltip kind is enabled until enableToolTips turns it on.
        return m_enabledToolTips.contains(tooltipKind);
    }

    /** {@inheritDoc} */
    public void enableToolTips(TooltipKind tooltipKind, boolean enable) {
        if (enable) {
            // The set holds each kind once, so enabling twice or disabling a kind that is off has
            // no effect.
            m_enabledToolTips.add(tooltipKind);
        } else {
            m_enabledToolTips.remove(tooltipKind);
        }
    }

    /**
     * Liefert das {@link DesignerPane}, an dem diese Instanz der Klasse arbeitet.
     * 
     * @return {@link DesignerPane} fuer welches die {@link IPanePropertyHandler} bestimmt werden soll
     */
    protected final DesignerPane getDesignerPane() {
        return m_designerPane;
    }

}
