/*
 * Combines the org-unit, position, job and user constants, seventeen fields in all.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public interface IMethodWizardSelfUserSymbols
    extends IMethodWizardOrgUnitSymbols, IMethodWizardPositionSymbols, IMethodWizardJobSymbols, IMethodWizardUserSymbols
{
}
