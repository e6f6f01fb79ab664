/*
 * Seven function symbol numbers on top of three project ones; six values match the process
 * interface, and the seventh, 1118, appears only here.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardScenarioSymbols
    extends IMethodWizardProjectSymbols
{

    public static final int Function1 = 829;
    public static final int Function2 = 335;
    public static final int Function3 = 229;
    public static final int Function4 = 230;
    public static final int Function5 = 227;
    public static final int Function6 = 228;
    public static final int Function7 = 1118;
}
