/*
 * Help editor kit whose view factory runs in print mode, which lays out expanding blocks as
 * ordinary vertical blocks.
 */
package com.quadetro.framework.help.gui.viewer;

import javax.swing.text.ViewFactory;

public class AHelpPrintEditorKit extends
        AHelpEditorKit {

    @Override
    public ViewFactory getViewFactory() {
        if (m_viewFactory == null) {
            m_viewFactory = new AHelpViewFactory(true);
        }
        return m_viewFactory;
    }

}
