/*
 * Connects a selection in the data-update base to an updateable user-input panel. update can first
 * write back the edits for the previous selection, then re-reads the selection, asks the subclass
 * for the matching content and passes it to the panel. m_selectionContent is the content object
 * that later edits are applied to.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataUpdatePanelBase;
import com.quadetro.utils.resource.IResourceBundle;

@SuppressWarnings("serial")
abstract class APropertiesDataUpdatePanel extends ADataUpdatePanelBase
{
	private IPropertiesSelectionBase m_selectionContent;

	public APropertiesDataUpdatePanel(IResourceBundle bundle)
	{
		super(bundle);
	}

	protected abstract IPropertiesSelectionBase getSelectionContent(int selection[]);

	protected void updateDataFromUserInputPanel(int selection[])
	{
		// Null until update has built content at least once, so no changes are applied before
		// that.
		if (null != m_selectionContent)
		{
			m_selectionContent.applyChanges();
		}
	}

	@Override
	protected void updateData()
	{
		if (null != getSelection())
		{
			updateDataFromUserInputPanel(getSelection());
		}
	}

	public void update(boolean checkForUpdate)
	{
		if (getPanelForUserInput() instanceof IUpdateablePropertiesPanel )
		{
			IUpdateablePropertiesPanel panel = (IUpdateablePropertiesPanel)getPanelForUserInput();
			if (checkForUpdate)
			{
				// Runs before setSelection so that changes are applied to the content of the old
				// selection, not the new one.
				updateData();
			}
			setSelection();
			m_selectionContent = getSelectionContent(getSelection());
			panel.update(m_selectionContent);
		}
	}
}
