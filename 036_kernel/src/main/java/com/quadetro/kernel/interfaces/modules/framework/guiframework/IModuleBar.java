package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * The bar that holds one button for each module.
 */
public interface IModuleBar extends ISwingComponent {

	void addModuleBarButton(IModuleBarButton moduleBarButton);

	/**
	 * Lays the buttons out again, e.g. after their number or size changed.
	 */
	void reLayout();
}
