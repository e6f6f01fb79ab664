/*
 * First-page model that builds its text pane document as an AArisTextPaneDocument around the
 * string table support passed in.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.common;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.IStringTableSupport;
import com.quadetro.reportdesigner.common.AFirstPageModel;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

/**
 * ARIS-specific first page with added support for IStringTableSupport.
 */
public class AArisFirstPageModel extends AFirstPageModel {
    private IStringTableSupport m_stringTableSupport;

    public AArisFirstPageModel(IStringTableSupport stringTableSupport) {
        super();
        m_stringTableSupport = stringTableSupport;
        // The document is created only after the field above is assigned, because it depends on
        // that field.
        setTextPaneDocument(createTextPaneDocument());
    }

    /**
     * Unlike the no-argument constructor, this one passes the page attributes to the base class
     * and never calls setTextPaneDocument itself.
     */
    public AArisFirstPageModel(IStringTableSupport stringTableSupport, APageAttributes pageAttributes) {
        super(pageAttributes);
        m_stringTableSupport = stringTableSupport;
    }

    protected ATextPaneDocument createTextPaneDocument() {
        return new AArisTextPaneDocument(m_stringTableSupport);
    }

}
