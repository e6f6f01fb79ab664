package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The IUmlArisDesignerItem is a refined interface of an IUmlDesignerItem which provides
 * information about the underlying ARIS navigator node.
 *  
 * @see UmlArisDesignerExternalBaseItem
 */
public interface IUmlArisDesignerItem extends IUmlDesignerItem
{
   /**
    * Returns the {@link INodeId} which represents the ARIS navigator node for this
    * designer item.
    * 
    * @return the {@link INodeId} for this designer item.
    */
   public abstract INodeId getNodeId();
}
