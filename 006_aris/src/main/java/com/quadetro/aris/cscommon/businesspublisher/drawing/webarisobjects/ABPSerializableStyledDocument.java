/*
 * Wraps a styled document so that it serializes through its binary string form. The constructor
 * stores both forms, so the document must be non-null. Only the string is written, and getDocument
 * rebuilds the transient document lazily.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.io.Serializable;

class ABPSerializableStyledDocument
implements Serializable {
    ABPSerializableStyledDocument(AStyledDocument document) {
        this.m_document = document;
        this.m_binaryDocument = document.toBinaryFormat();
    }

    // Restores the document from its binary form after deserialization.
    AStyledDocument getDocument() {
        if (this.m_document == null) {
            this.m_document = AStyledDocument.fromBinaryFormat(this.m_binaryDocument);
        }
        return this.m_document;
    }

    private transient AStyledDocument m_document;
    private final String m_binaryDocument;
}
