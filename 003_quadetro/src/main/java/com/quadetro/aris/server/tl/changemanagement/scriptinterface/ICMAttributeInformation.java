/*
 * Declares a result type that only reports its language locale.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

import java.util.Locale;

public interface ICMAttributeInformation {
    Locale getLanguage();
}
