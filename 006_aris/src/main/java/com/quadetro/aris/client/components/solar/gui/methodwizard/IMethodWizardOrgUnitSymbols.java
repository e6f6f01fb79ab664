/*
 * Five org-unit symbol numbers, read by reflection from any extractor whose class implements this
 * interface.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardOrgUnitSymbols
{

    public static final int Symbol1 = 3;
    public static final int Symbol2 = 144;
    public static final int Symbol3 = 95;
    public static final int Symbol4 = 168;
    public static final int Symbol5 = 209;
}
