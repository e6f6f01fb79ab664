/*
 * Five position symbol numbers with the same values as the job interface, inherited together by
 * the self-user interface.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardPositionSymbols
{

    public static final int Symbol1 = 299;
    public static final int Symbol2 = 631;
    public static final int Symbol3 = 143;
    public static final int Symbol4 = 467;
    public static final int Symbol5 = 145;
}
