/*
 * Provides the symbol-specific parts of the attribute placement panel: the item kind, default
 * attribute contents, the new, edit and port-order dialog pages, the left list of symbols, the
 * preview and the port icons. Each hook gets its data from the template meta information or the
 * bundle that the base supplies. The constructor runs createPanels after the base is initialized,
 * so these hooks are called during construction.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AMethodListBoxLeftPanel;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.APortIconHelper;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add.ANewAttributePlacementBasePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add.ANewSymbolAttributePlacementPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit.AEditAttributePlacementBasePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit.AEditSymbolAttributePlacementPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.AAttributePortOrderBasePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.ASymbolAttributePortOrderPage;
import com.quadetro.aris.client.components.configuration.logic.template.ATemplateModelHelper;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

@SuppressWarnings("serial")
public class ASymbolAttributesPanel extends AAttributesBasePanel
{

	// ctor
	public ASymbolAttributesPanel(ATemplateInput input, String fillName)
	{
		super(input);
		// fillName is passed on to panel creation. Anything that the hooks read must already be
		// set up by the super constructor.
		createPanels(fillName);
	}

	@Override
	protected int getItemKind()
	{
		return 10009;
	}

	@Override
	protected AAttributePlacementContent[] getDefaultAttributes(int kind)
	{
		// The defaults depend on the kind passed in and on the template's method.
		return ATemplateModelHelper.getDefaultAttributeContents(kind, getTemplateMetaInfo().getMethod());
	}

	@Override
	protected AEditAttributePlacementBasePage getEditAttributePlacementPage(IResourceBundle bundle,
			ITemplateMetaInformation ti, int[] existingTypeNums, int[] selItemTypnes)
	{
		return new AEditSymbolAttributePlacementPage(bundle, ti, existingTypeNums, selItemTypnes);
	}

	@Override
	protected AAttributePortOrderBasePage getAttributePortOrderPage(IResourceBundle bundle,
			ITemplateMetaInformation aTemplateInformation, int[] existingTypeNums)
	{
		return new ASymbolAttributePortOrderPage(bundle, aTemplateInformation, existingTypeNums);
	}

	@Override
	protected AAttrPlacementPreview createPreviewPanel()
	{
		return new ASymbolAttributePlacementPreview(getTemplateMetaInfo().getMethod(), getBundle());
	}

	/**
	 * The cast relies on createPreviewPanel returning an ASymbolAttributePlacementPreview. The
	 * selected symbols then decide whether the preview draws a symbol or a message.
	 */
	@Override
	protected void initializePreview(int[] selectedSymbols)
	{
		((ASymbolAttributePlacementPreview)getPreview()).setSymbols(selectedSymbols);
	}

	@Override
	protected ANewAttributePlacementBasePage getNewAttributePlacementPage(IResourceBundle bundle,
			ITemplateMetaInformation ti, int[] existingTypeNums, int[] selItemTypnes)
	{
		return new ANewSymbolAttributePlacementPage(bundle, ti, existingTypeNums, selItemTypnes);
	}

	@Override
	protected ADataSourcePanel createDataSourcePanel()
	{
		// list box to the left for data selection
		ADataSourcePanel leftPanel = new AMethodListBoxLeftPanel(getBundle(),
			"ID_NEWTEMPLATE_WIZARD.SymbolAttributesPage.Symbols.DBI");
		return leftPanel;
	}

	@Override
	protected AListBoxItemType[] getAllItems()
	{
		AListBoxItemFactory factory = createListboxItemFactory();
		// The list holds the template's symbols, turned into list items by the input's factory.
		return factory.createSymbolListBoxItemTypes(getTemplateMetaInfo().getSymbols());
	}

	@Override
	protected Collection getAllowedAttrTypeNumsFromSelection(int[] selectedTypeNums)
	{
		// The allowed attribute types come from the template meta information for the given symbol
		// type numbers.
		return getTemplateMetaInfo().getAllowedAttrTypeNumsFromSymbols(selectedTypeNums);
	}

	@Override
	protected AIconType getPortIcon(int port)
	{
		// Every port gets its icon from the object icon set.
		return APortIconHelper.getPortIconForObjects(port);
	}
}
