/*
 * Four master-data symbol constants; only their values matter to reflection-based extraction.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardMasterDataSymbols
{

    public static final int entity = 236;
    public static final int entity_1 = 522;
    public static final int entity_2 = 5;
    public static final int entity_3 = 404;
}
