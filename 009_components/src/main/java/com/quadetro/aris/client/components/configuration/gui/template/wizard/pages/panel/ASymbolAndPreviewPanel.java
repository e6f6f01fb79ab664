/*
 * Symbol variant of the type list and preview panel: it supplies the list label key and a symbol
 * preview built from the template's method.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.APropertiesPreviewPanelBase;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ASymbolPropertiesPreviewPanel;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;

@SuppressWarnings("serial")
class ASymbolAndPreviewPanel extends ATypeListAndPreviewPanelBase
{

	// ctor
	public ASymbolAndPreviewPanel(ATemplateInput input)
	{
		super(input);
	}

	@Override
	protected String getListBoxLabel()
	{
		return "ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Symbols.DBI";
	}

	@Override
	protected APropertiesPreviewPanelBase getPreviewPanel(ATemplateInput input)
	{
		// Builds a new preview on each call, using the input's bundle and the method from its
		// template information.
		APropertiesPreviewPanelBase preview = new ASymbolPropertiesPreviewPanel(input.getBundle(),
			input.getTemplateInformation().getMethod());
		return preview;
	}

}
