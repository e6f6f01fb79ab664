package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;

/**
 * Rename button for dimensions. It supplies the bundle texts and the rename icon, and names
 * BO_DIMENSION as its kind, so ABOToolBarButtonRename enables it only for a single selected,
 * editable dimension.
 */
public class AToolBarButtonRenameDimension extends ABOToolBarButtonRename {

	public AToolBarButtonRenameDimension(ABOAdministrationComponent comp)
	{
		super( comp.getBundle().getString("Buttons.Dimension.Rename.BTN"),
			   comp.getBundle().getString("Buttons.Dimension.Rename.TTP") ,
			   AIconType.RENAME.getIcon(),
			   comp );
	}
	
	@Override
	protected IItemKind getRenameableNodeKind()
	{
		return ANodeKind.BO_DIMENSION;
	}

}
