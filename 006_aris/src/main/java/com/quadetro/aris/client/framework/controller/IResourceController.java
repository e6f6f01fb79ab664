package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.gui.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;

import javax.swing.Icon;

/**
 * used to get resources for javadoc and icons. may possibly later be used also
 * for translated strings.
 *  
 */
public interface IResourceController extends IContainerController {

    /**
     * Set specific style provider. Usage of style provider is assumed in model objects of applications.
     * Icon creation is now using purpose of symbol. Depending on this purpose a priorised style provider
     * can be selected. Finally BCMF creates an icon for the selected purpose with chosen style provider.
     *
     * @param a_styleProvider	style provider
     */
	void setStyleProvider(IStyleProvider a_styleProvider);
	
	/**
	 * Retrieve icon for a model.
     * 
     * @param a_model		model
     * @param a_width		width of returned icon
     * @param a_height		height of returned icon
     * @param a_active		if <code>true</code> symbols are requested with <code>active</code> purpose which can have a style provider with style 
     * 						such as <code>soadesigner</code>
     * @param a_depictCutPort	if <code>true</code> a cut port symbol is returned instead of the port symbol with its own style provider
     * @param a_styleProvider	connector specific style provider should be given at a connection, if style provider of model should be ignored
	 */
	Icon getIcon(IMethod a_model, int a_width, int a_height, boolean a_active, boolean a_depictCutPort, IMFStyleProvider a_styleProvider);

	/**
	 * Style provider interface depending on purpose of symbol.
	 */
	static interface IStyleProvider {
		/**
		 * a_purpose is the int symbol purpose described at setStyleProvider, and the style
		 * provider is chosen per purpose. The result is an IMFStyleProvider, the same type getIcon
		 * accepts as its last argument.
		 */
		IMFStyleProvider getStyleProviderForSymbol(int a_purpose);
	}
}
