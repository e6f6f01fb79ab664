/*
 * Adds no constants; test-document extraction yields exactly the IFADDocSymbols values.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardFADTestDocSymbols
    extends IFADDocSymbols
{
}
