package com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;

import java.awt.Dimension;

import javax.swing.Icon;

/**
 *         <p>
 *         Diese Klasse implementiert MetaInfos für Kanten mit folgenden Attributen:
 *         <p>
 *         <table>
 *         <tr>
 *         <td>    Text                    </td><td>leer     </td>
 *         </tr>
 *         <tr>
 *         <td>    ToolTip Text            </td><td>leer     </td>
 *         </tr>
 *         <tr>
 *         <td>    Icon                    </td><td>kein     </td>
 *         </tr>
 *         <tr>
 *         <td>    disabledIcon            </td><td>kein     </td>
 *         </tr>
 *         <tr>
 *         <td>    brauche Quelle/Ziel     </td><td>nein     </td>
 *         </tr>
 *         </table>
 */
public class DefaultEdgeMetaInfo implements IEdgeMetaInfo {
    //
    // IEdgeMetaInfo
    //

    /**
     * Liefert den Text der Kante. Standard: leer.
     *
     * @return Text der Kante
     * @see IEdgeMetaInfo#getText()
     */
    public String getText() {
        // Returns an empty string, never null, as listed in the class table.
        return "";
    } // getText

    /**
     * Liefert Tooltiptext der Kante. Standard: leer.
     *
     * @return Tooltiptext der Kante
     * @see IEdgeMetaInfo#getTooltipText()
     */
    public String getTooltipText() {
        return "";
    } // getTooltipText

    /**
     * Liefert Standardbild der Kante. Standard: null.
     *
     * @param newSize Neue Größe des Bildes
     * @return Standardbild der Kante
     * @see IEdgeMetaInfo#getIcon(java.awt.Dimension)
     */
    public Icon getIcon(Dimension newSize) {
        // No icon by default; newSize is ignored.
        return null;
    } // getIcon

    /**
     * Liefert Bild der deaktivierten Kante. Standard: null.
     *
     * @param newSize Neue Größe des Bildes
     * @return Bild der deaktivierten Kante
     * @see IEdgeMetaInfo#getDisabledIcon(java.awt.Dimension)
     */
    public Icon getDisabledIcon(Dimension newSize) {
        return null;
    } // getDisabledIcon

    /**
     * Liefert true wenn die Kante beliebige Quelle/Ziel haben kann, sonst false.
     * Standard: true.
     *
     * @param source Startpunkt der Kante
     * @param target Endpunkt der Kante
     * @return    True, wenn die Kante beliebige Quelle/Ziel haben kann, sonst false.
     * @see IEdgeMetaInfo#isEdgeAllowed(Presentation, Presentation)
     */
    public boolean isEdgeAllowed(Presentation source, Presentation target) {
        // If either end is null or has no meta-info handler, the edge is allowed without asking
        // the meta-infos, so a missing end never blocks drawing.
        if (source == null || source.getMetaInfoHandler() == null
                || target == null || target.getMetaInfoHandler() == null) {
            return true;
        }
        // Only with both handlers present is the decision passed to the meta-info overload.
        // Subclasses that restrict connections override that overload and keep this null handling.
        return isEdgeAllowed(source.getPresentationMetaInfo(), target.getPresentationMetaInfo());
    } // isEdgeAllowed

    /**
     * Liefert true wenn die Kante beliebige Quelle/Ziel haben kann, sonst false.
     * Standard: true.
     *
     * @param source MetaInfo des Startpunkts der Kante
     * @param target MetaInfo des Endpunkts der Kante
     * @return    True, wenn die Kante beliebige Quelle/Ziel haben kann, sonst false.
     * @see IEdgeMetaInfo#isEdgeAllowed(IElementMetaInfo, IElementMetaInfo)
     */
    public boolean isEdgeAllowed(IElementMetaInfo source, IElementMetaInfo target) {
        // The default accepts every source and target pair, including null meta-infos.
        return true;
    } // isEdgeAllowed

    /**
     * Liefert true, wenn Kante als relative Kante konzipiert ist.
     * Standard: false.
     *
     * @return    true, wenn Kante als relative Kante konzipiert ist.
     * @see IEdgeMetaInfo#needParentPresentation()
     */
    public boolean needParentPresentation() {
        // false: the edge is not laid out relative to a parent presentation.
        return false;
    } // needParentPresentation

    //
    // IPresentationMetaInfo via IEdgeMetaInfo
    //

    /**
     * Vergleicht seine Meta-Daten und anderen Meta-Daten.
     *
     * @param meta Andere IEdgeMetaInfos mit denen verglichen werden soll
     * @return True, wenn alle Attribute identisch
     * @see IPresentationMetaInfo#equals(IPresentationMetaInfo)
     */
    public boolean equals(IPresentationMetaInfo meta) {
        // Equality is decided by MetaInfoHelper.areEqual. This overloads equals rather than
        // overriding equals(Object), so hash-based collections do not use it.
        return MetaInfoHelper.areEqual(this, meta);
    } // equals
} // DefaultEdgeMetaInfo
