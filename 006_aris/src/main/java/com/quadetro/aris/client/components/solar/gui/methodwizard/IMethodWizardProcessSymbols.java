/*
 * Seven function symbol numbers plus three inherited project ones; unlike the scenario set it has
 * Function8 = 1120 instead of Function7 = 1118.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardProcessSymbols
    extends IMethodWizardProjectSymbols
{

    public static final int Function1 = 829;
    public static final int Function2 = 335;
    public static final int Function3 = 229;
    public static final int Function4 = 230;
    public static final int Function5 = 227;
    public static final int Function6 = 228;
    public static final int Function8 = 1120;
}
