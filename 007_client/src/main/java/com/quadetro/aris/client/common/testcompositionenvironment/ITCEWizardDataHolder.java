/*
 * Gives wizard pages shared read and write access to one ANewWizardData and reports whether
 * presentation mode is on.
 */
package com.quadetro.aris.client.common.testcompositionenvironment;

public interface ITCEWizardDataHolder
{
	public ANewWizardData getWizardData();
	public void setWizardData(ANewWizardData data);
	public boolean isPresentationMode();
}
