package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

/** Dieses Objekt repräsentiert ein Graphic Element, das ein Objekt darstellt, das nicht innerhalb der UML-Anwendung erzeugt
 * wurde. Es lässt sich ein Bild (Metafile) dieses Objektes darstellen. */
class UmlDndComObjectGraphicElement extends UmlDndGraphicElement implements IUmlComObjectGraphicElement {
    /** Metafile, das das gespeicherte Objekt visualisiert. */
    private final AMetafile m_metafile;
    /** Link auf das externe Objekt. */
    private final String m_link;
    /** Ole-Daten des externen Objektes. */
    private final byte[] m_comData;
    /** Metafile-Daten des externen Objektes. */
    private final byte[] m_metafileData;

    /** Constructor.
     * 
     * @param sourceElement UmlGraphicElement, von dem gecopyt wird. */
    protected UmlDndComObjectGraphicElement(IUmlComObjectGraphicElement sourceElement) {
        // The base class copies the common graphic-element data first.
        super(sourceElement);
        // The metafile and the link are kept as references, unlike the two byte arrays below.
        m_metafile = sourceElement.getMetafile();
        m_link = sourceElement.getLink();
        // The byte arrays are copied, so later changes to the source's arrays do not reach this
        // element; null stays null.
        m_comData = copyArray(sourceElement.getComData());
        m_metafileData = copyArray(sourceElement.getMetafileData());
    }

    /** Hilfsmethode zum Clonen der übergebenen Daten.
     * 
     * @param array Bytearray, das zu copieren ist.
     * 
     * @return Inhaltsgleiches Objekt oder null. */
    private static byte[] copyArray(byte[] array) {
        // null passes through unchanged, so the getters may return null.
        if (array == null) { return null; }
        // A zero-length input yields a new empty array rather than null.
        byte[] result = new byte[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    /** Gibt das Metafile, welches das Objekt visualisiert, zurück.
     * 
     * @return Darstellung des Objektes oder <code>null</code>. */
    public final AMetafile getMetafile() { return m_metafile; }

    /** Gibt den Link auf das Objekt zurück.
     * 
     * @return Linkreferenz auf ein Objekt bzw. Präsentationselement der vorgelagerten Anwendung oder <code>null</code>. */
    public final String getLink() { return m_link; }

    /** Die folgende Methode liefert ein Array mit den Ole-Daten, die zum Re-Instanziieren des Objektes benötigt werden.
     * 
     * @return Ole-Daten des Objektes oder <code>null</code>. */
    public final byte[] getComData() { return m_comData; }

    /** Die folgende Methode liefert ein Array mit den Metafile-Daten, welche zum Re-Instanziieren des Metafiles
     * benötigt wird.
     * 
     * @return Metafile-Daten oder <code>null</code>. */
    public final byte[] getMetafileData() { return m_metafileData; }

    /** Die Daten eines DnD-Elementes sind unveränderlich, daher ist die Setter-Methode nop.
     * 
     * @param comData OLE-Daten des Objektes.
     * @param metafileData Metafiledaten, die geladen werden sollen. */
    public final void setComAndMetafileData(byte[] comData, byte[] metafileData) { // Nop
    }
}
