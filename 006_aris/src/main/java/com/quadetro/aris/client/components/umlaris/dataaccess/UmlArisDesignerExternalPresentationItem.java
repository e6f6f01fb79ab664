package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalPresentationItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.umlaris.ArisElementBaseToClassMapping;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.UmlTypeInfo;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;

import java.awt.Shape;

/**
 * The UmlArisDesignerExternalPresentationItem. This is a designer item with an integrated
 * {@link AHasUnion} in the metadata model.
 */
public class UmlArisDesignerExternalPresentationItem extends UmlArisDesignerExternalBaseItem implements IUmlDesignerExternalPresentationItem
{
   /** reference to the ARIS presentation of this item in the metadata model. */
   private final AHasUnion m_arisPresentation;

   /** the metaclass of this presentation */
   private final UmlMetaclass m_metaclass;

   /** an array of the additional aris reference metaclasses */
   private final UmlMetaclass[] m_refrenceMetaclasses;

   /**
    * Constructor of the UmlArisDesignerExternalPresentationItem.
    * <p>
    * The basic information are retrieved from the {@link UmlArisDesignerComponent} and the corresponding
    * RuntimeEnvironment.
    * 
    * @param uad reference to the component containing the runtime service.
    * @param arisPresentation reference to the presentation in the metamodel.
    */
   UmlArisDesignerExternalPresentationItem(final UmlArisDesignerComponent uad,
                                           final AHasUnion arisPresentation)
   {
      // The runtime environment is derived from the presentation's node id, the same id that
      // getArisNode returns.
      super(ArisObjectUtilities.getUmlRuntimeEnvironment(arisPresentation.getNodeId(), uad));
      ADebug.Assert(arisPresentation != null, "Parameter darf nicht null sein!");
      m_arisPresentation = arisPresentation;


      // Enthält das Grouping eine ungültige Kombination von Elementen, ist die MetaClass ungültig.
      if(isInvalidGrouping(uad, arisPresentation))
      {
         // A null metaclass marks an invalid grouping, and getUmlMetaclass then returns null to
         // callers.
         m_metaclass = null;
      }
      else
      {
         m_metaclass = ArisElementBaseToClassMapping.getUmlElementClass(ArisElementBase.create(m_arisPresentation,
                                                                                               m_arisPresentation
                                                                                                             .getContext()),
                                                                        uad.getLocale());
      }
     
      // Bei Objekt-Ausprägungen wird die Metaklasse über die Typ-Information der Definition bestimmt.
      if(m_arisPresentation instanceof AConnectableOcc)
      {
         // Only definitions carrying reorg flag 1, the flag UmlArisCopyEngine sets on copies, take
         // their reference metaclass from their own type mapping, as a one-element array.
         final AConnectableDef linkDef = (AConnectableDef) ((AConnectableOcc) arisPresentation).getDef();
         if(linkDef.hasReorgFlags(1))
         {
            final ArisElementBase element = ArisElementBase.create(linkDef, linkDef.getContext());
            final 
            UmlTypeInfo typeInfo = UmlArisTypeMapping.getTypeMapping().getUmlTypeInfo(element);
            if(typeInfo != null)
            {
               m_refrenceMetaclasses = new UmlMetaclass[] { typeInfo.getUmlModelElementClass() };
               // The early return keeps the final field assigned exactly once; falling through to
               // the node lookup below would assign it a second time.
               return;
            }
         }
      }
      // This is used for non-occurrences, for definitions without flag 1, and when the type
      // mapping yields no info.
      m_refrenceMetaclasses = ArisObjectUtilities.getModelElementMetaclassesFromNode(m_arisPresentation.getNodeId(), uad);
   }

   /**
    * Checks if the provided grouping <code>type</code> contains an invalid combination of groupees.
    * <p>
    * If the grouping type combination is valid the following rules have to apply:<br />
    * 1. This is a grouping<br />
    * 2. At least 2 groupees are inside.<br />
    * 3.1. All groupees are AHasUnion elements<br />
    * 3.1.1. The type of each AHasUnion element is renderable with a {@link UmlMetaclass}<br />
    * 
    * @param uad reference to the component containing the runtime service.
    * @param type the grouping where the subelements should be checked.
    * @return <code>true</code> if the group does not have a valid combination of groupees.
    */
   private static boolean isInvalidGrouping(final UmlArisDesignerComponent uad,
                                            final AHasUnion type)
   {
      // Rule 1.
      if(!(type instanceof AUnion))
      {
         // Anything that is not a union is never an invalid grouping.
         return false;
      }
      // Rule 2.
      final IDesignerHasUnion[] children = ((AUnion) type).getMembersRecursive();
      // Members are counted recursively, so nested members count toward the two. A union with a
      // single member gives true, while three members that all map to a metaclass give false.
      if(children == null || children.length < 2)
      {
         return true;
      }

      for(int i = 0; i < children.length; ++i)
      {
         final IDesignerHasUnion candidate = children[i];
         // Rule 3.
         if(!(candidate instanceof AHasUnion))
         {
            // A single member that is not an AHasUnion makes the whole grouping invalid.
            return true;
         }
         final AHasUnion child = (AHasUnion) candidate;

         // Rule 3.1.
         final UmlMetaclass metaType = ArisElementBaseToClassMapping.getUmlElementClass(ArisElementBase
                                                                                                       .create(child,
                                                                                                               child
                                                                                                               .getContext()),
                                                                                        uad.getLocale());
         if(null == metaType)
         {
            // Any member whose element has no UML class for uad's locale makes the grouping
            // invalid.
            return true;
         }
      }
      return false;
   }


   /** Returns the UmlMetaclass of this item. */
   public final UmlMetaclass getUmlMetaclass()
   {
      return m_metaclass;
   }


   /** Returns the shape of the ARIS presentation. */
   public final Shape getShape()
   {
      // This is read from the presentation on each call, so it follows changes to the
      // presentation's shape.
      return m_arisPresentation.getShape();
   }


   /** Returns an array with UmlMetaclasses of the reference item. */
   public final UmlMetaclass[] getReferenceMetaclasses()
   {
      // The stored array is returned directly, not a copy.
      return m_refrenceMetaclasses;
   }
   
   /** @return the reference to the ARIS metamodel object representing this item's diagram occurrence. */
   public final AHasUnion getArisPresentation()
   {
      return m_arisPresentation;
   }

   /**
    * @see com.quadetro.aris.client.components.umlaris.dataaccess.UmlArisDesignerExternalBaseItem#getArisNode()
    */
   @Override
   public final INodeId getArisNode()
   {
      // The node id is taken from the presentation on each call, not stored.
      return m_arisPresentation.getNodeId();
   }
}
