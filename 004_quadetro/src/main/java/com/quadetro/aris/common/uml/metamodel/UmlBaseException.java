/*
 * Base checked exception whose message is a key looked up in the UML resource bundle for the given
 * locale, formatted with one argument in the second form.
 */
package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.aris.common.uml.properties.UmlResourceBundle;

import java.util.Locale;

public abstract class UmlBaseException extends Exception {

    protected UmlBaseException(String msg, Locale locale) {
        super(UmlResourceBundle.getBundle(locale).getString(msg));
    }

    protected UmlBaseException(String msg, String arg, Locale locale) {
        super(UmlResourceBundle.getBundle(locale).formatString(msg, new String[] { arg }));
    }
}
