/*
 * Declares access to the interface, system and method locales, plus a reset of the interface
 * locale.
 */
package com.quadetro.aris.client.framework.controller;

import java.util.Locale;

public interface ILocaleController
    extends IContainerController
{
    
    Locale getInterfaceLocale();

    Locale getSystemLocale();
    
    Locale getMethodLocale();

	void resetInterfaceLocale();
}
