/*
 * Three project symbol constants inherited by both the process and scenario interfaces.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardProjectSymbols
{

    public static final int VACSymbol = 1063;
    public static final int VACSymbol1 = 105;
    public static final int VACSymbol2 = 141;
}
