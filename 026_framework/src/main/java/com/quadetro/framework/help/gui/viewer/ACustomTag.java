/*
 * Defines an HTML tag type for noscript, so the help parser, reader and view factory can handle
 * that element.
 */
package com.quadetro.framework.help.gui.viewer;

import javax.swing.text.html.HTML;

public class ACustomTag extends HTML.UnknownTag {

    public static final HTML.Tag NOSCRIPT = new ACustomTag("noscript");

    protected ACustomTag(String id) {
        super(id);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
