package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.models.ISymbolBarModel;
import com.quadetro.kernel.interfaces.modules.framework.support.IButtonDisplayModeSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IMenuItemSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IResourceBundleSupport;

/**
 * A bar of symbol buttons, shown in a general and a specific area, that the user can customize.
 */
public interface ISymbolBar extends IJComponentSupport, IResourceBundleSupport, IButtonDisplayModeSupport {

	ISymbolBarModel getSymbolBarModel();

	void setSymbolBarModel(ISymbolBarModel symbolBarModel);

	IButton getCustomizeButton();

	/**
	 * @return menu items that switch between the button display modes
	 */
	IMenuItemSupport[] createButtonDisplayModeMenuItems();

	boolean isCustomizable();

	void setCustomizable(boolean customizable);

	String getScopeName();

	void setScopeName(String scopeName);

	boolean isShowScopeInDialog();

	void setShowScopeInDialog(boolean show);

	boolean isSpecificAreaVisible();

	void setSpecificAreaVisible(boolean visible);

	String getHelpID();

	void setHelpID(String helpID);
}
