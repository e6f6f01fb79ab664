/*
 * Delete button for dimensions. It supplies the bundle texts and the delete icon, and names
 * BO_DIMENSION as its kind. ABOToolBarButtonDelete therefore enables it only when the selection is
 * non-empty and every selected node is a dimension whose delete handler allows deletion.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AToolBarButtonDeleteDimension extends ABOToolBarButtonDelete {

	public AToolBarButtonDeleteDimension(ABOAdministrationComponent comp)
	{
		super( comp.getBundle().getString("Buttons.Dimension.Delete.BTN"),
			   comp.getBundle().getString("Buttons.Dimension.Delete.TTP") ,
			   AIconType.DELETE.getIcon());
	}

	@Override
	protected IItemKind getDeletableNodeKind()
	{
		return ANodeKind.BO_DIMENSION;
	}
}
