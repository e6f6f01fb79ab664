/*
 * Represents the language meta node, which lists locales where its sibling meta nodes list
 * informations. It asks the language access handler from the node's configuration proxy for the
 * configuration locales and creates one ALanguageNodeHandler for each. The icon switches between
 * the open and closed conventions images depending on the expansion state. Toolbar items, the name
 * column header, the help ID and the display strings come from the shared factories and the
 * resource handler.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.ANotExpandableNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.language.ILanguageAccessHandler;

import java.util.ArrayList;
import java.util.Locale;

import javax.swing.Icon;

public class AMetaLanguageNodeHandler extends ANotExpandableNodeHandler {

	public AMetaLanguageNodeHandler(INodeId aNodeId, IActionInput aActionInput) {
		super(aNodeId, aActionInput);
	}

	protected IToolBarItem[] getToolbarItems() {
		return AToolBarItemFactory.getLanguageToolBarItems(getConfigNodeID(), getActionInput());
	}

	protected ArrayList getTableHeaderIDs() {
		return ATableHeaderFactory.getNameHeaderID();
	}

	protected String getHelpID() {
		return getActionInput().getResourceAccessHandler().getString("HID_META_LANGUAGE_NODE.HLP");
	}

	public String getName() {
		return getActionInput().getResourceAccessHandler().getString("ID_META_LANGUAGE_NODE.Content.TAB");
	}

	public boolean isIconEnabled() {
		return true;
	}

	public String getNodeName() {
		return getActionInput().getResourceAccessHandler().getString("ID_META_LANGUAGE_NODE.TRI");
	}

	/**
	 * Only this meta node picks its icon by expansion state, using CONVENTIONS_OPEN when expanded
	 * and CONVENTIONS otherwise.
	 */
	public Icon getIcon(boolean isExpanded) {
		return isExpanded ? AIconType.CONVENTIONS_OPEN.getIcon() : AIconType.CONVENTIONS.getIcon();
	}

	protected ANodeKind getNodeKind() {
		return ANodeKind.META_LANGUAGE;
	}

	/**
	 * Every child receives the same node id, this parent's, and differs only by its locale. For
	 * example, with three configuration locales the result is an array of three handlers in the
	 * proxy's locale order, and with no locales it is an empty array.
	 */
	protected AConfigurationNodeHandler[] getChildNodes(INodeId aNodeId) {
		Locale[] locales = getLocales(aNodeId);
		AConfigurationNodeHandler[] handler = new AConfigurationNodeHandler[locales.length];
		for(int i = 0; i < locales.length; i++)
			handler[i] = new ALanguageNodeHandler(aNodeId, getActionInput(), locales[i]);
		return handler;
	}

	private Locale[] getLocales(INodeId aNodeId) {
		return getLanguageAccessHandler(aNodeId).getConfigurationLocales();
	}

	private ILanguageAccessHandler getLanguageAccessHandler(INodeId aNodeId) {
		return getConfigurationProxy(aNodeId).getLanguageAccessHandler();
	}
}
