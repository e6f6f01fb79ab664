package com.quadetro.aris.client.basecomponents.basedesigner.core;

import java.awt.Dimension;

import javax.swing.Icon;

/**
 * Supplies the text, tooltip and icons for a toolbar button. Icons are requested for a given size,
 * with a separate disabled variant.
 */
public interface IElementMetaInfo extends IMetaInfo
{
    /**
     * Liefert den Anzeigetext für die Toolbar-Schaltfläche dieses Meta-Infos.
     *
     * @return The Text.
     */
    java.lang.String getText();

    /**
     * Liefert den Anzeigetext für dem Tooltip des Toolbar-Schaltfläche dieses Meta-Infos.
     *
     * @return The Tooltip Text.
     */
    java.lang.String getTooltipText();

    /**
     * Liefert das Icon für diese Darstellung.
     *
     * @param size
     * @return The Image.
     */
    Icon getIcon(Dimension size);

    /**
     * Liefert das Icon wie die Methode {@link #getIcon(Dimension)}, jedoch
     * für den "disableden" Zustand.
     *
     * @param size
     * @return The Image.
     */
    Icon getDisabledIcon(Dimension size);
}
