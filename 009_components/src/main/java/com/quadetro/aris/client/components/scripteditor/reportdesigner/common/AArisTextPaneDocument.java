package com.quadetro.aris.client.components.scripteditor.reportdesigner.common;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.IStringTableSupport;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.util.Locale;

import javax.swing.text.Style;

import org.jdom.Element;

/**
 * Aris-Document with support for Aris String-Table
 */
public class AArisTextPaneDocument extends ATextPaneDocument {

    //Aris String-Table interface
    private IStringTableSupport m_stringTableSupport;

    /**
     * The string-table support is kept for the document's lifetime; every key and text lookup
     * below goes through it.
     */
    public AArisTextPaneDocument(IStringTableSupport stringTableSupport) {
        m_stringTableSupport = stringTableSupport;
    }

    /**
     * Add the String to Aris-String table, return the corresponding key
     * @param text
     * @return
     */
    public String getKeyForText(String text) {
        return m_stringTableSupport.getKeyForText(text);
    }

    /**
     * Return the textual representation of a Aris-String-Table-key
     * @param key
     * @param locale
     * @return
     */
    public String getTextForKey(String key, Locale locale) {
        return m_stringTableSupport.getTextForKey(key, locale);
    }

    protected String getStyleSheetName(Style logicalStyle) {
        //logical style names can be I18 strings
        //so change the String only if the style name is different from "default"
        String styleSheetName = null;
        // "default" passes through unchanged, so it never enters the string table. Any other
        // logical style name is stored as a string-table key.
        if ("default".equals(logicalStyle.getName())) {
            styleSheetName = "default";
        }
        else {
            styleSheetName = getKeyForText(logicalStyle.getName());
        }
        return styleSheetName;
    }

    protected String readStyleSheetName(Element paraElement, AReportComponentModelFactoy modelFactory, Locale xmlLocale) {
        String styleName = paraElement.getAttributeValue("template");
        // A paragraph without a "template" attribute has no style sheet name.
        if (styleName == null) {
            return null;
        }
        if ("default".equals(styleName)) {
            return "default";
        }
        // This reverses getStyleSheetName: the stored key is turned back into text for the
        // document's XML locale.
        return getTextForKey(styleName, xmlLocale);
    }
}
