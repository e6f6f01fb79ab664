/*
 * Component view that creates no component, so its element takes no visible content.
 */
package com.quadetro.framework.help.gui.viewer.views;

import java.awt.Component;

import javax.swing.text.ComponentView;
import javax.swing.text.Element;

public class AEmptyView extends ComponentView {

    public AEmptyView(Element elem) {
        super(elem);
    }

    @Override
    protected Component createComponent() {
        return null;
    }

}
