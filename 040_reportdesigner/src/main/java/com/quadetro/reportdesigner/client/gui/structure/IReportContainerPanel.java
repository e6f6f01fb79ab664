package com.quadetro.reportdesigner.client.gui.structure;

/**
 * A container of groups: the designer panel or a part of a group.
 */
public interface IReportContainerPanel
{
	void removeGroup(AGroup group);
}
