/*
 * Adds nothing, so process-step extraction yields exactly the process symbols and their inherited
 * project symbols.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardProcessStepSymbols
    extends IMethodWizardProcessSymbols
{
}
