package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalBaseItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

/**
 * The UmlArisDesignerExternalBaseItem is the abstract base implementation of the
 * {@link IUmlDesignerExternalBaseItem} for the ARIS version of the UML Designer. It
 * provides functionality for the related {@link INodeId} and for the
 * {@link UmlRuntimeEnvironment}.
 * 
 * @see UmlArisDesignerExternalDiagramItem
 * @see UmlArisDesignerExternalItem
 * @see UmlArisDesignerExternalPresentationItem
 */
public abstract class UmlArisDesignerExternalBaseItem implements IUmlDesignerExternalBaseItem
{
   /** reference to the runtime environment for this item */
   private final UmlRuntimeEnvironment m_runtimeEnvironment;


   /**
    * Constructs a new item for the given runtime environment.
    * 
    * @param runtimeEnvironmentOfModel the reference to the runtime environment for this item
    */
   UmlArisDesignerExternalBaseItem(final UmlRuntimeEnvironment runtimeEnvironmentOfModel)
   {
      // Set once at construction; getRuntimeEnvironment is final, so subclasses can only choose
      // the value they pass in.
      m_runtimeEnvironment  = runtimeEnvironmentOfModel;
   }

   /**
    * @return the ARIS navigator node of this item.
    */
   public abstract INodeId getArisNode();


   /**
    * @return the runtime environment of this item.
    */
   public final UmlRuntimeEnvironment getRuntimeEnvironment()
   {
      return m_runtimeEnvironment;
   }
}
