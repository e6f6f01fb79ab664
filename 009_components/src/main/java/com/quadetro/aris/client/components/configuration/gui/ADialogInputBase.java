/*
 * Wraps an action input together with a method, and from them derives a symbol icon provider and a
 * list box item factory, both given an AConfigStyleProvider.
 */
package com.quadetro.aris.client.components.configuration.gui;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.common.method.IMethod;

public abstract class ADialogInputBase extends AActionInput {
	
	private ASymbolIconProvider m_symbolProvider;
	private IMethod m_method;

	public ADialogInputBase(IActionInput input, IMethod method) {
		super(input);
		m_method = method;
		// Built once, after super(input), so getResourceController is available; getSymbolProvider
		// returns this same instance on every call.
		m_symbolProvider = new ASymbolIconProvider(getResourceController(), m_method,
				new AConfigStyleProvider());
	}
	
	public IMethod getMethod() {
		return m_method;
	}
	
	public ASymbolIconProvider getSymbolProvider() {
		return m_symbolProvider;
	}
	
    /**
     * Returns a factory for items in a listbox
     */
    public AListBoxItemFactory createListboxItemFactory() {
        // Unlike the symbol provider, each call makes a new factory and a new style provider.
        return new AListBoxItemFactory(getIClientContainer(), getInterfaceLocale(), getMethod(), 
        		   new AConfigStyleProvider());
    }

}
