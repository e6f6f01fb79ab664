package com.quadetro.framework.help.gui.viewer.views;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.BlockView;

/**
 * Vertical block view for div.expandingblock, used in the print view.
 */
public class AExpandingBlockView extends BlockView {

    public AExpandingBlockView(Element elem) {
        super(elem, View.Y_AXIS);
    }

}
