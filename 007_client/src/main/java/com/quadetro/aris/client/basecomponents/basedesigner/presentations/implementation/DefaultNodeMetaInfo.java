package com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.Icon;

/**
 *         <p>
 *         Diese Klasse implementiert MetaInfos für Knoten mit folgenden Attributen:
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
 *         <td>    Resize Operation        </td><td>alle     </td>
 *         </tr>
 *         <tr>
 *         <td>    brauche Lanes           </td><td>nein     </td>
 *         </tr>
 *         <tr>
 *         <td>    brauche Parent Node     </td><td>nein     </td>
 *         </tr>
 *         <tr>
 *         <td>    skalierte Form          </td><td>normal   </td>
 *         </tr>
 *         </table>
 */
public class DefaultNodeMetaInfo implements INodeMetaInfo {

    /**
     * Liefert Standardbreite für neu angelegte Knoten. Standard: null.
     *
     * @see INodeMetaInfo#getInitialSize()
     */
    public Dimension getInitialSize() {
        // null means no initial size is prescribed, so callers must handle a null result.
        return null;
    }

    //
    // INodeMetaInfo
    //

    /**
     * Liefert den Text des Knotens. Standard: leer.
     *
     * @return Text des Knotens.
     * @see INodeMetaInfo#getText()
     */
    public String getText() {
        return "";
    } // getText

    /**
     * Liefert den Tooltiptext des Knotens. Standard: leer.
     *
     * @return Tooltiptext des Knotens.
     * @see INodeMetaInfo#getTooltipText()
     */
    public String getTooltipText() {
        return "";
    } // getTooltipText

    /**
     * Liefert Standardbild des Knotens. Standard: null.
     *
     * @param newSize Neue Größe des Bildes
     * @return Standardbild des Knotens
     * @see INodeMetaInfo#getIcon(Dimension)
     */
    public Icon getIcon(Dimension newSize) {
        // No icon by default; newSize is ignored.
        return null;
    } // getIcon

    /**
     * Liefert Bild des deaktivierten Knotens. Standard: null.
     *
     * @param newSize Neue Größe des Bildes
     * @return Bild des deaktivierten Knotens
     * @see INodeMetaInfo#getDisabledIcon(Dimension)
     */
    public Icon getDisabledIcon(Dimension newSize) {
        return null;
    } // getDisabledIcon

    /**
     * Liefert ALL als Operation für resize.
     *
     * @return Operation auf die Breite und Höhe.
     * @see INodeMetaInfo#getResizeOperation()
     */
    public ResizeOperation getResizeOperation() {
        // ALL matches "Resize Operation: alle" in the class table, covering both width and height.
        return ResizeOperation.ALL;
    } // getResizeOperation

    /**
     * Liefert die Nutzung von Lane-Zellen durch den Knoten.
     * Standard: NO_LANECELL_NO_ADAPT.
     *
     * @return    Nutzung von Lane-Zellen durch den Knoten.
     * @see INodeMetaInfo#getLaneCellUsage()
     */
    public LaneCellUsage getLaneCellUsage() {
        // Returns NO_LANECELL_NO_ADAPT, matching "brauche Lanes: nein" in the class table.
        return LaneCellUsage.NO_LANECELL_NO_ADAPT;
    } // getLaneCellUsage

    /**
     * Liefert true, wenn Knoten als relativer Knoten konzipiert ist.
     * Standard: false.
     *
     * @return    true, wenn Knoten als relativer Knoten konzipiert ist.
     * @see INodeMetaInfo#needParentPresentation()
     */
    public boolean needParentPresentation() {
        return false;
    } // needParentPresentation

    /**
     * Liefert normale grafische Form des Knotens.
     *
     * @return the rel form
     * @see INodeMetaInfo#getScaledShape(Rectangle)
     */
    public Shape getScaledShape(Rectangle nodeBounds) {
        // The shape is the passed Rectangle itself, so outline and bounds coincide. The same
        // instance is returned, so a caller changing it also changes nodeBounds.
        return nodeBounds;
    } // getScaledShape

    /* 
     * @see INodeMetaInfo#getPasteObject()
     */
    public IPasteObject getPasteObject() {
        // By default the node supplies no paste object.
        return null;
    }

    //
    // IPresentationMetaInfo via INodeMetaInfo
    //

    /**
     * Vergleicht seine Meta-Daten und anderen Meta-Daten.
     *
     * @param meta Andere IPresentationMetaInfos mit denen verglichen werden soll
     * @return True, wenn alle Attribute identisch
     * @see IPresentationMetaInfo#equals(IPresentationMetaInfo)
     */
    public boolean equals(IPresentationMetaInfo meta) {
        // Equality is decided by MetaInfoHelper.areEqual; this overloads equals(Object) rather
        // than overriding it.
        return MetaInfoHelper.areEqual(this, meta);
    } // equals

    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo#usePreviewBoundsForPlacing(com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent, java.awt.Rectangle)
     */
    public boolean usePreviewBoundsForPlacing(DesignerComponent component, Rectangle selectionRect) {
        // Always true; component and selectionRect are not consulted.
        return true;
    }
} // DefaultNodeMetaInfo
