/*
 * Editor panel model whose text pane document is an AArisTextPaneDocument built around the string
 * table support given at construction. readFromElement only delegates to the base class.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.common;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.IStringTableSupport;
import com.quadetro.reportdesigner.common.AEditorPanelModel;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.util.Locale;

import org.jdom.Element;

/**
 * ARIS-specific editor panel model with added support for IStringTableSupport.
 */
public class AArisEditorPanelModel extends AEditorPanelModel {

    private IStringTableSupport m_stringTableSupport;

    public AArisEditorPanelModel(IStringTableSupport stringTableSupport) {
        super();
        // The field must be assigned before createTextPaneDocument runs, because the document is
        // built from it. That is why the document is set after super() instead of by the base
        // constructor.
        m_stringTableSupport = stringTableSupport;
        setTextPaneDocument(createTextPaneDocument());
    }

    @Override
    public void readFromElement(Element element, AReportComponentModelFactoy factory, Locale locale, int rdVersion) throws AReportException {
        super.readFromElement(element, factory, locale, rdVersion);
    }

    /**
     * Called from the constructor; it also serves as the hook a subclass can use to supply a
     * different document type.
     */
    protected ATextPaneDocument createTextPaneDocument() {
        return new AArisTextPaneDocument(m_stringTableSupport);
    }
}
