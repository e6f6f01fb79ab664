/*
 * Client component that puts the symbol editor's current toolbar into the designer's symbol bar.
 * It registers a private handler as both its handler and its profile. createGuiBarAccess stores
 * the menu access, and updateToolbar later passes that stored access along with the toolbar
 * fetched from the symbol editor component. Calling updateToolbar before createGuiBarAccess
 * therefore hands on a null menu access.
 */
package com.quadetro.aris.client.components.symboleditor;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.designer.handler.ADesignerSymbolbarHandler;
import com.quadetro.aris.client.components.symboleditor.properties.ASymbolEditorResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

/**
 * The {@link ASymbolEditorSymbolbarComponent} is a {@link IClientComponent}
 * that inserts the current toolbar of the symbol editor via its
 * {@link ADesignerSymbolbarHandler}.
 */
public class ASymbolEditorSymbolbarComponent extends AClientComponent implements
		IGuiAccessHandler {

	private ADesignerSymbolbarHandler m_symbolBarHandler;

	private IGuiBarAccess m_menuAccess;

	public ASymbolEditorSymbolbarComponent(IClientContainer container) {
		super(container);
		m_symbolBarHandler = new ASymbolEditorSymbolbarHandler(this);
		registerHandler(m_symbolBarHandler);
		setProfile(m_symbolBarHandler);
	}

	private SymbolToolBar getToolBar() {
		// Looks the toolbar up again on every call rather than caching it, so updateToolbar always
		// uses the editor's current toolbar.
		return getSymbolEditor().getMainApp().getCurrentToolbar();
	}

	/**
	 * The first access is ignored; only the menu access is kept for updateToolbar.
	 */
	public void createGuiBarAccess(IGuiBarAccess access, IGuiBarAccess menuAccess) {
		m_menuAccess = menuAccess;
	}

	public void createPopupAccess(IPopupAccess access, IClientEvent event) {
	}

	public int getComponentId() {
		return 94;
	}

	public void updateToolbar() {
		m_symbolBarHandler.insertToolBarForSymbolDesigner(getToolBar(), m_menuAccess);
	}

	private SymbolEditorClientComponent getSymbolEditor() {
		// 84 is the id of the symbol editor client component
		return (SymbolEditorClientComponent) m_container
				.getComponentController().getClientComponent(84);
	}

	private class ASymbolEditorSymbolbarHandler extends
			ADesignerSymbolbarHandler {

		public ASymbolEditorSymbolbarHandler(IClientComponent component) {
			super(component);
		}

		@Override
		public String getTitle() {
			// Read on each call with the container's current interface locale, so the tab title
			// follows a change of interface language.
			return ASymbolEditorResourceBundle
					.getBundle(ASymbolEditorSymbolbarComponent.this.m_container
							.getLocaleController().getInterfaceLocale())
					.getString("SYMBOLBARTAB.Title.TAB");
		}

	}
}
