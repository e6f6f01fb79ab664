package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

/**
 * The UmlArisDesignerExternalDiagramItem.<br>
 * This class holds the description of uml diagrams in the aris navigator.
 * 
 * @see com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem
 */
public class UmlArisDesignerExternalDiagramItem implements IUmlDesignerDiagramItem
{
   /** The diagram description. */
   private final UmlDiagramDescriptor m_diagramDescriptor;

   /**
    * Constructs a new UmlArisDesignerExternalDiagramItem for the given
    * <code>UmlDiagramDescriptor</code>.
    * 
    * @param diagramDescriptor the diagram description.
    */
   UmlArisDesignerExternalDiagramItem(final UmlDiagramDescriptor diagramDescriptor)
   {
      // This only asserts non-null; the other methods dereference the descriptor without any
      // further check.
      ADebug.Assert(diagramDescriptor != null, "Parameter darf nicht null sein!");
      m_diagramDescriptor = diagramDescriptor;
   }

   /**
    * Returns the runtime environment of this item.
    */
   public UmlRuntimeEnvironment getRuntimeEnvironment()
   {
      // The environment is not stored here but read from the descriptor on each call. This class
      // does not extend UmlArisDesignerExternalBaseItem.
      return m_diagramDescriptor.getUmlRuntimeEnvironment();
   }

   /**
    * Returns the <code>UmlDiagramDescriptor</code> from the aris navigator.
    * 
    * @see com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem#getDiagramDescriptor()
    */
   public UmlDiagramDescriptor getDiagramDescriptor()
   {
      return m_diagramDescriptor;
   }
}
