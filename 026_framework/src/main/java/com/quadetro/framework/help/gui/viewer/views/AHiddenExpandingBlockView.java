/*
 * Expandingblock view outside print mode; it shows only a component stored in the element's
 * attributes under StyleConstants' component key, if there is one.
 */
package com.quadetro.framework.help.gui.viewer.views;

import java.awt.Component;

import javax.swing.text.ComponentView;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

public class AHiddenExpandingBlockView extends ComponentView {

    public AHiddenExpandingBlockView(Element elem) {
        super(elem);
    }

    @Override
    protected Component createComponent() {
        return StyleConstants.getComponent(getElement().getAttributes());
    }

}
