/*
 * Declares a single method that computes an int size for an HTMLDocument.
 */
package com.quadetro.framework.gui.controls;

import javax.swing.text.html.HTMLDocument;

public interface IHtmlHelper {
  int getSize(HTMLDocument document);
}
