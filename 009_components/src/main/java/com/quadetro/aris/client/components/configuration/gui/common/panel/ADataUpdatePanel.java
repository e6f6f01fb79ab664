/*
 * Links a selection to a user input panel. update can first write the input panel's data back for
 * the current selection, then sets the selection again and passes it to the panel. Both steps
 * happen only when the input panel is an IUpdateableTypePanel; otherwise update and updateData do
 * nothing.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.IUpdateableTypePanel;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ADataUpdatePanel extends ADataUpdatePanelBase {

	/**
	 * Constructor for ADataUpdatePanel.
	 * @param bundle
	 */
	public ADataUpdatePanel(IResourceBundle bundle) {
		super(bundle);
	}
	
	/**
	 * Receives the selection together with the data the input panel returns from getData.
	 */
	protected abstract void updateDataFromUserInputPanel(int[] selection, Object panelData);

	/**
	 * Method updateData.
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ADataUpdatePanelBase#updateData()
	 */
	protected void updateData() {  
		if (getPanelForUserInput() instanceof IUpdateableTypePanel) {
			IUpdateableTypePanel updatePanel = (IUpdateableTypePanel)getPanelForUserInput();
			// With no selection yet there is no target for the data, so nothing is written.
			if (null != getSelection()) {
				updateDataFromUserInputPanel(getSelection(), updatePanel.getData());
			}
		}
	}
	
	/**
	 * Method update.
	 * @param updateData
	 */
	public void update(boolean updateData){
		if (getPanelForUserInput() instanceof IUpdateableTypePanel) {
			IUpdateableTypePanel updatePanel = (IUpdateableTypePanel)getPanelForUserInput();
			// updateData runs before setSelection, so edits are saved against the selection that
			// was showing. For example, switching from type A to type B stores A's edits first and
			// then shows B.
			if (updateData) {
				updateData();
			}
			setSelection();
			// The panel receives the selection as it stands after setSelection.
			updatePanel.update(getSelection());
   		}
	}
}
