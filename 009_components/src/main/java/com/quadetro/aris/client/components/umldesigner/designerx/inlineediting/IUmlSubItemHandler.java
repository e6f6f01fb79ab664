package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerPresentationHandler;

/**
 * Schnittstelle f√ºr SubItem-Handler. Ein SubItem-Handler ist verantwortlich
 * f√ºr die Integration von SubItems in IDesignerPresentationHandlern. Erweitert den
 * IDesignerPresentationHandler um getSubItemContainer bzw. getUmlInlineEditor und hasSubItems.
 *
 */

public interface IUmlSubItemHandler
        extends IDesignerPresentationHandler {



    /**
     * Liefert einen Editor zur Bearbeitung des Modelelements als InlineEditor.
     * 
     * @return der Editor
     */
    public IUmlInlineEditor getUmlInlineEditor();


    /**
     * Liefert <code>true</code>, falls die Notation mindestens ein UMLSubItem besitzt.
     * 
     * @return <code>true</code>, falls die Notation einen SubItemContainer hat, andernfalls <code>false</code>.
     */
    public boolean hasSubItems();


    /**
     * Liefert den Container f√ºr SubItems.
     * 
     * @return der SubItemContainer
     */
    public IUmlSubItemContainer getSubItemContainer();

}
