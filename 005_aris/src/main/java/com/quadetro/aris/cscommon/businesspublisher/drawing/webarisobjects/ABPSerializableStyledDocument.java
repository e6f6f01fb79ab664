package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

/**
 * Keeps a styled document with a binary form fixed at construction; the binary form rebuilds the
 * document when the field is null.
 */
final class ABPSerializableStyledDocument {
    private AStyledDocument m_document;
    private final String m_binaryDocument;

    /*package*/ ABPSerializableStyledDocument(final AStyledDocument document) {

        m_document = document;
        // The document must not be null, because the binary form is taken at once.
        m_binaryDocument = document.toBinaryFormat();

    }

    final AStyledDocument getDocument() {

        // Restore the document from its binary form if it is no longer held.
        if (m_document == null) {
            m_document = AStyledDocument.fromBinaryFormat(m_binaryDocument);
        }

        return m_document;

    }

}
