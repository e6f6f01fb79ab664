/*
 * Item view of an inline-edited sub-entry that exposes the underlying UmlInlineSubItem alongside
 * its UML element; UmlDesignerInlineSubItem wraps one.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;

public interface IUmlDesignerInlineSubItem extends IUmlDesignerUmlElementItem {
    
    public UmlInlineSubItem getUmlInlineSubItem();
}
