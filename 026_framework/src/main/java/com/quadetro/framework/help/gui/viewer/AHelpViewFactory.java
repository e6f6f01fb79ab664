/*
 * Picks the view for each help element and otherwise uses the standard HTML factory. Object
 * elements get an embedded component. A noscript element, and any branch after it whose text is
 * only a space and a newline, get empty views. Expandingblock divs depend on print mode, and
 * expandicon elements get a closed arrow.
 */
package com.quadetro.framework.help.gui.viewer;

import com.quadetro.framework.help.gui.viewer.views.AArrowView;
import com.quadetro.framework.help.gui.viewer.views.AEmptyView;
import com.quadetro.framework.help.gui.viewer.views.AExpandingBlockView;
import com.quadetro.framework.help.gui.viewer.views.AHiddenExpandingBlockView;
import com.quadetro.framework.help.gui.viewer.views.AObjectView;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

public class AHelpViewFactory extends HTMLEditorKit.HTMLFactory {

    /**
     * Set by a noscript element and read by the next create call, so the result depends on the
     * order in which elements are created.
     */
    private boolean m_noscriptLastView = false;
    private boolean m_isPrintView;

    public AHelpViewFactory(boolean printview) {
        m_isPrintView = printview;
    }

    @Override
    public View create(Element elem) {
        if ("object".equals(elem.getName())) {
            return new AObjectView(elem);
        }
        if ("noscript".equals(elem.getName())) {
            m_noscriptLastView = true;
            return new AEmptyView(elem);
        }
        if (m_noscriptLastView && elem instanceof AbstractDocument.BranchElement) {
            Document doc = elem.getDocument();
            try {
                // Example: a paragraph holding only " \n" after noscript gets an empty view and
                // the flag stays set, so blank paragraphs that follow are also hidden. Any other
                // element clears the flag below.
                if (" \n".equals(doc.getText(elem.getStartOffset(), elem
                        .getEndOffset()
                        - elem.getStartOffset()))) {
                    return new AEmptyView(elem);
                }
            } catch (BadLocationException e) {
                e.printStackTrace();
            }
        }
        m_noscriptLastView = false;

        if ("div".equals(elem.getName())) {
            Object cls = elem.getAttributes().getAttribute(HTML.Attribute.CLASS);
            if ("expandingblock".equals(cls)) {
                // differentiate between view and print view
                if (m_isPrintView) {
                    return new AExpandingBlockView(elem);
                }
                return new AHiddenExpandingBlockView(elem);
            }
        }
        // arrow
        if ("expandicon".equals(elem.getAttributes().getAttribute(
                HTML.Attribute.CLASS))) {
            return new AArrowView(elem, false);
        }

        return super.create(elem);
    }

}
