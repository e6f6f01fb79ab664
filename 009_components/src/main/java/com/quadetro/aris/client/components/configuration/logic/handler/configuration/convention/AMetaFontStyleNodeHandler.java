/*
 * Represents the font-style meta node of the configuration tree by supplying its toolbar items, a
 * single name column header, its help ID and its display strings from the resource handler, and
 * the META_FONTSTYLE node kind. Font informations are fetched through the configuration proxy of a
 * given node id, localized to the interface locale and scoped by that node's archive sequence
 * info. getNodeHandler wraps one such IInformation in an AFontStyleNodeHandler that shares this
 * handler's action input.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler;

import java.util.ArrayList;

public class AMetaFontStyleNodeHandler extends AMetaConventionChildsNodeHandler {

	public AMetaFontStyleNodeHandler(INodeId aNodeId, IActionInput aActionInput) {
		super(aNodeId, aActionInput);
	}

	protected IToolBarItem[] getToolbarItems() {
		// The toolbar items are built from this node's own config node id, not from an id passed
		// in by a caller.
		return AToolBarItemFactory.getFontStyleToolBarItems(getConfigNodeID(), getActionInput());
	}

	protected String getHelpID() {
		return getActionInput().getResourceAccessHandler().getString("HID_META_FONTSTYLE_NODE.HLP");
	}

	protected ArrayList getTableHeaderIDs() {
		return ATableHeaderFactory.getNameHeaderID();
	}

	public String getName() {
		return getActionInput().getResourceAccessHandler().getString("ID_META_FONTSTYLE_NODE.Content.TAB");
	}

	public boolean isIconEnabled() {
		return true;
	}

	public String getNodeName() {
		return getActionInput().getResourceAccessHandler().getString("ID_META_FONTSTYLE_NODE.TRI");
	}

	protected ANodeKind getNodeKind() {
		return ANodeKind.META_FONTSTYLE;
	}

	/**
	 * The node id is cast to IHasASN, so any id passed here must implement that interface or a
	 * ClassCastException is thrown. The template meta node needs no such cast.
	 */
	protected IInformation[] getInformations(INodeId aNodeId) {
		return getFontAccessHandler(aNodeId).getFontInformations(getActionInput().getInterfaceLocale(), ((IHasASN)aNodeId).getArchiveSequenceInfo());
	}

	protected AConfigurationNodeHandler getNodeHandler(INodeId aNodeId, IInformation aInformation) {
		return new AFontStyleNodeHandler(aNodeId, aInformation, getActionInput());
	}

	/**
	 * The proxy is resolved again from the node id on every call, and nothing is cached here.
	 */
	private IFontAccessHandler getFontAccessHandler(INodeId aNodeId) {
		return getConfigurationProxy(aNodeId).getFontAccessHandler();
	}
}
