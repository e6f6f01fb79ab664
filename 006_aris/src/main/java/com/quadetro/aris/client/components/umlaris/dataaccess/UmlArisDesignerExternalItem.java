package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

/**
 * The UmlArisDesignerExternalItem is the implementation of the
 * {@link IUmlDesignerExternalItem} for the ARIS version of the UML Designer. It provides
 * functionality for the related {@link UmlMetaclass}es and the linked ArisNode.
 * 
 * @see UmlArisDesignerExternalBaseItem
 * @see UmlArisDesignerExternalPresentationItem
 */
public final class UmlArisDesignerExternalItem extends UmlArisDesignerExternalBaseItem implements IUmlDesignerExternalItem
{
   /** reference to the aris navigator node for this item */
   private final INodeId m_arisNode;

   /** array of the metaclass of this item */
   private final UmlMetaclass[] m_metaclasses;

   /**
    * Constructs a new UmlArisDesignerExternalItem for the given {@link INodeId}.
    * 
    * @param uad the reference to the UmlArisDesignerComponent
    * @param arisNode the reference to the aris navigator node for this item
    */
   UmlArisDesignerExternalItem(final UmlArisDesignerComponent uad, final INodeId arisNode)
   {
      // The super call must come first, so the runtime environment is looked up from arisNode and
      // uad before the null assertion runs.
      super(ArisObjectUtilities.getUmlRuntimeEnvironment(arisNode, uad));
      ADebug.Assert(arisNode != null, "Parameter darf nicht null sein!");
      m_arisNode = arisNode;
      // The metaclasses are computed once; getUmlMetaclasses returns this same array, and later
      // node changes are not reflected.
      m_metaclasses = ArisObjectUtilities.getModelElementMetaclassesFromNode(m_arisNode, uad);
   }


   /**
    * @see com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalItem#getUmlMetaclasses()
    */
   public final UmlMetaclass[] getUmlMetaclasses()
   {
      return m_metaclasses;
   }

   /**
    * @see com.quadetro.aris.client.components.umlaris.dataaccess.UmlArisDesignerExternalBaseItem#getArisNode()
    */
   @Override
   public final INodeId getArisNode()
   {
      return m_arisNode;
   }
}
