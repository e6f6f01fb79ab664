package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ASaveAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

/**
 * This class is responsible for closing a WebDesignerTab.
 */
public class ACloseHelper {

	/**
	 * Returns false when the confirm dialog result is neither 0 nor 1, or when asking or saving
	 * fails for an existing model, in which case the tab stays open. Every other path returns true,
	 * including a dead connection, where the model is not closed here.
	 */
	public static boolean close(AWebDesignerTabItem item, int closeType) {
		boolean closeDesiredByUser;
		
		//close without saving when running as applet
		if ((closeType == 2) && AContainerHelper.runsAsApplet(item.getADesignerComponent().getContainer())) {
			item.getModel().close(false);
			return true;
		}
		
		if (isConnectionAlive(item) == false) {
			return true;
		}
		
		try {
			closeDesiredByUser = closeInternal(item, closeType);
		} catch (Exception err) {
			AModel model = item.getModel();
			if (model != null)
				return false;
			return true;
		}
		if (closeDesiredByUser == true) {
			item.getModel().close(true);
			return true;
		}
		return false;
	}

	private static boolean closeInternal(AWebDesignerTabItem item, int closeType) throws Exception {
		//ask to save modified items
		if (item.isModified() && (closeType != 1)) {
			// In embedded runtime mode no dialog is shown and nothing is saved. Returning true
			// leads to close(true).
			if (item.getModel().getDesignerComponent().getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED){
				return true;
			}
			
			IResourceBundle bundle = item.getBundle();
			int optionResult = 0; // zero saves the item when no dialog is shown
			if (closeType == 2 || closeType == 3){ 
				ADesignerComponent aDesignerComp = item.getADesignerComponent(); 
				if (aDesignerComp.isVisible(item)) {
					aDesignerComp.setSelectedTabItem(item);
				}
				int optionType = (closeType == 3)? 1 : 0;
				optionResult = AOptionPane.showConfirmDialog(item.getADesignerComponent().getParentFrame(),
						ATextHelper.FormatString(bundle.getString("CLOSEDIALOG.Text.STR"), item.getModel().getNiceName()),
						bundle.getString("CLOSEDIALOG.Title.DBT"), optionType, 3);
			}
			// Result 0 saves and then closes, and 1 closes without saving. Any other value keeps
			// the tab open.
			switch (optionResult)
			{
				case 0: 
					new ASaveAction(item).save();  
					return true;
				case 1:
					return true;
				default:
					return false;
			}
		}
		return true;
	}
		
	private static boolean isConnectionAlive(AWebDesignerTabItem item) {
		boolean result;
		try {
			result = item.getModel().getContext().isConnectionAlive();
		} catch (Exception err) {
			// A failing check counts as alive, so the normal close path with its save prompt still
			// runs.
			result = true;
		}
		return result;
	}

}
