/*
 * Two test-document symbol numbers, the same values as the other SAD sets.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardSADTestDocSymbols
{

    public static final int Symbol1 = 891;
    public static final int Symbol2 = 892;
}
