/*
 * Two user symbol numbers, also inherited by the self-user interface.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardUserSymbols
{

    public static final int Symbol1 = 2;
    public static final int Symbol2 = 58;
}
