package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;

/**
 * The IHasUmlDesignerItem allows implementers to directly return an existing
 * IUmlDesignerItem instead of having one created for them.
 */
public interface IHasUmlDesignerItem
{
   /**
    * Returns an IUmlDesignerItem which corresponds to this object.
    * 
    * @return the IUmlDesignerItem corresponding to this object.
    */
   public abstract IUmlDesignerItem getUmlDesignerItem();
}
