/*
 * Symbol bar component that shows the symbol editor's toolbar. The constructor creates the inner
 * handler, registers it and also makes it the component profile. updateToolbar later looks up the
 * editor component in the container, takes its main application's current toolbar and inserts that
 * toolbar through the same handler.
 */
package com.quadetro.aris.client.components.symboleditor;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;
import com.quadetro.aris.client.common.designer.handler.ADesignerSymbolbarHandler;
import com.quadetro.aris.client.components.symboleditor.properties.ASymbolEditorResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class ASymbolEditorSymbolbarComponent extends AClientComponent
{
	/**
	 * One handler instance serves as both registered handler and profile, so updateToolbar acts on
	 * the object the framework already knows.
	 */
	private ADesignerSymbolbarHandler m_symbolBarHandler;

	public ASymbolEditorSymbolbarComponent(IClientContainer p_clContainer)
	{
		super(p_clContainer);
		m_symbolBarHandler = new ASymbolEditorSymbolbarHandler(this);
		registerHandler(m_symbolBarHandler);
		setProfile(m_symbolBarHandler);
	}

	@Override
	public int getComponentId()
	{
		return 94;
	}
	
	public void updateToolbar()
	{
		m_symbolBarHandler.insertToolBar(getToolBar());
	}
	
	private ToolBar getToolBar()
	{
		return getSymbolEditor().getMainApp().getCurrentToolbar();
	}
	
	private SymbolEditorClientComponent getSymbolEditor()
	{
		// 84 is the component id of the symbol editor
		return ((SymbolEditorClientComponent)m_container.getComponentController().getClientComponent(84));
	}

	private class ASymbolEditorSymbolbarHandler extends ADesignerSymbolbarHandler
	{
		public ASymbolEditorSymbolbarHandler(IClientComponent p_clComponent)
		{
			super(p_clComponent);
		}

		@Override
		public String getTitle()
		{
			// The bundle is resolved on each call, so the title follows the container's current
			// interface locale.
			return ASymbolEditorResourceBundle.getBundle(ASymbolEditorSymbolbarComponent.this.m_container.getLocaleController().getInterfaceLocale()).getString("SYMBOLBARTAB.Title.TAB");
		}

		@Override
		public String[] getPackageIdentifiers()
		{
			return new String[]{"Pb", "Pt", "Pi"};
		}
	}
}
