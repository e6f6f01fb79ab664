/*
 * Exposes one value in two renderings, as HTML and as plain text.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IStyledValue {
    String getHTML();

    String getPlainText();
}
