package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;

/**
 * Collection of utility methods related to interactions with inline editor items.
 */
public final class UmlDesignerInteractionUtilities
{
    /**
     * Not to be instantiated.
     */
	private UmlDesignerInteractionUtilities()
	{
	}

    /**
     * Returns the sub element that was clicked for a given presentation element (node).
     *
     * @param pres The presentation (node)
     * @param mouseEvent The event from the mouse (click)
     * @return { UmlInlineSubItem }
     * - null if 1) no SubItemHandler was found or 2) doesn't have any sub items
     * - object otherwise
     */
	public static UmlInlineSubItem getClickedSubItem( Presentation pres,  DesignerMouseEvent mouseEvent)
	{
	    // get the sub item handler, if not exists then break
		IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(pres);
		// No handler or no sub items gives null without any hit test.
		if (subItemHandler == null || ! subItemHandler.hasSubItems())
			return null;
		
		// This can still be null when the point misses every sub item.
		return subItemHandler.getSubItemContainer().getItemAt(mouseEvent.getPoint());
	}
}
