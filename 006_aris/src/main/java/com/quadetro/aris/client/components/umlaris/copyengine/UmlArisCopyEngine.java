package com.quadetro.aris.client.components.umlaris.copyengine;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfoProvider;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The UmlArisCopyEngine is responsible for copying the COMs of the given
 * IArisConnectableDef, this contains attached connectables and their containing objects.
 */

public class UmlArisCopyEngine
{
   /** The UML info provider. */
   private ATypeInfoProvider m_InfoProvider             = null;

   /** The m_component. */
   private TransformationMacroComponent m_component     = null;

   /** The m_node id. */
   private INodeId m_nodeId                             = null;

   /**
    * Instantiates a new uml aris copy engine.
    * 
    * @param component the component
    * @param nodeId the node id
    */
   public UmlArisCopyEngine(TransformationMacroComponent component, INodeId nodeId)
   {
      this.m_component = component;
      this.m_nodeId = nodeId;
      // Only the info provider is built here; the component and node id are kept so that each call
      // fetches the designer context again instead of caching it.
      m_InfoProvider = new ATypeInfoProvider();
   }

   /**
    * This function copies the given object.
    * 
    * @param connectableDef The object which should be copied
    * @return For an object definition a copy of the same type but with a new guid (the copy
    *         is not loaded!), otherwise the given definition.
    */
   public IArisConnectableDef copy(IArisConnectableDef connectableDef)
   {
      // Stays 0 unless the item kind is 10009, the only kind for which the cast to IArisObjDef is
      // made.
      int iSubTypeNum         = 0;
      IArisObjDef designerObj = null;
      IArisCxnDef cxnDef      = null;
      IArisConnectableDef ret = null;
      // Both sets are filled by getTypeInformationsForCopy with ATypeNumTriple entries: objTripel
      // drives connections that keep their far ends, and cxnTripel drives connections whose far
      // ends are copied too.
      HashSet objTripel       = new HashSet();
      HashSet cxnTripel       = new HashSet();

      // item kind of object definitions
      if(connectableDef.getItemKindNum() == 10009)
      {
         iSubTypeNum = ((IArisObjDef)connectableDef).getSubTypeNum();
      }

      m_InfoProvider.getTypeInformationsForCopy(connectableDef.getItemKindNum(),
                                                connectableDef.getItemTypeNum(),
                                                iSubTypeNum,
                                                objTripel,
                                                cxnTripel);
      
      IArisEnvironment designerContext = m_component.getDesignerContext(m_nodeId);

      // Copy object
      ret = connectableDef;
      // Only object definitions give a new return value; for a connection the new connection is
      // created but the given definition is returned.
      if(connectableDef instanceof IArisObjDef)
      {
         designerObj = (IArisObjDef)connectableDef;
         // The copy is placed in the current group of the designer context of m_nodeId.
         IArisObjDef newObj = ((IArisObjDef)connectableDef).createCopy(designerObj, designerContext.getCurrentGroup());
         // Flag value 1 is the one UmlArisDesignerExternalPresentationItem tests with
         // hasReorgFlags(1) to take the reference metaclass from the definition's own type.
         newObj.addReorgFlags(1);

         // Copy object internal
         copyInternal(connectableDef, newObj, objTripel, false);

         // Copy modelling internal
         copyInternal(connectableDef, newObj, cxnTripel, true);
         ret = newObj;
      }
      else if(connectableDef instanceof IArisBaseCxnDef) // neue connection
      {
         // Both ends are copied recursively and cast to IArisObjDef, so both must be object
         // definitions; copy returns any other end unchanged and the cast then fails.
         IArisObjDef sourceObj = (IArisObjDef)copy(((IArisBaseCxnDef)connectableDef).getIArisConnectableSource());
         IArisObjDef targetObj = (IArisObjDef)copy(((IArisBaseCxnDef)connectableDef).getIArisConnectableTarget());
         cxnDef = (IArisCxnDef)designerContext.createBaseCxnDef(sourceObj, targetObj, connectableDef.getItemTypeNum());
         cxnDef.addReorgFlags(1);
      }
      return ret;
   }

   /**
    * This method copies the given obj with the given itemTypeNum.
    * 
    * @param sourceDef The Source Obj
    * @param targetObjDef The New Obj
    * @param typeInfo The possible itemTypeNums
    * @param copyEnds if true all connectables attached to by the connections will be copied
    *           too.
    */
   private void copyInternal(IArisConnectableDef sourceDef, IArisConnectableDef targetObjDef, HashSet typeInfo, boolean copyEnds)
   {
      // There is one pass per triple. A connection is recreated only when its type equals getCTN
      // and its far end's type equals getOTN, so a connection matching several triples is
      // recreated once per match.
      Iterator iterIterator = typeInfo.iterator();
      IArisObjDef designerObj = null;
      ATypeNumTriple currentTypeInfo = null;
      while(iterIterator.hasNext())
      {
         currentTypeInfo = (ATypeNumTriple)iterIterator.next();

         IArisObjDef[] defs = new IArisObjDef[1];
         // The load runs on the object reached by following connection sources, and it repeats on
         // every pass; if no object is reached, defs holds null.
         designerObj = findIArisObjDef(sourceDef);
         defs[0] = designerObj;

         ADesignerContext designerContext = m_component.getDesignerContext(m_nodeId);
         designerContext.loadAttachedConnectables(defs);

         IArisBaseCxnDef[] inCnx = new IArisBaseCxnDef[0];
         IArisBaseCxnDef[] outCnx = new IArisBaseCxnDef[0];
         // 0 is incoming, 1 outgoing and 2 both; any other value leaves both arrays empty, so that
         // triple creates nothing. Case 2 falls into default, which only breaks.
         switch(currentTypeInfo.getDirection())
         {
            case 0: // incoming
               inCnx = sourceDef.getInIArisBaseCxnDefs();
               break;
            case 1: // outgoing
               outCnx = sourceDef.getOutIArisBaseCxnDefs();
               break;
            case 2: // both directions
               inCnx = sourceDef.getInIArisBaseCxnDefs();
               outCnx = sourceDef.getOutIArisBaseCxnDefs();

            default:
               break;
         }
         IArisCxnDef newCxn = null;
         for(int i = 0; i < inCnx.length; i++)
         {
            if(inCnx[i].getItemTypeNum() == currentTypeInfo.getCTN())
            {
               IArisConnectableDef source = inCnx[i].getIArisConnectableSource();
               if(source.getItemTypeNum() == currentTypeInfo.getOTN())
               {
                  IArisConnectableDef newSource = null;
                  // With copyEnds the far end goes through copy, which in turn copies that end's
                  // own attached connections.
                  if(copyEnds)
                  {
                     newSource = copy(source);
                  }
                  else
                  {
                     newSource = source;
                  }
                  // The recreated connection keeps the original type and points from the (possibly
                  // copied) source to the new object.
                  newCxn = (IArisCxnDef)designerContext.createBaseCxnDef(newSource, targetObjDef, inCnx[i].getItemTypeNum());
                  newCxn.addReorgFlags(1);
               }
            }
         }

         for(int i = 0; i < outCnx.length; i++)
         {
            if(outCnx[i].getItemTypeNum() == currentTypeInfo.getCTN())
            {
               IArisConnectableDef target = outCnx[i].getIArisConnectableTarget();
               if(target.getItemTypeNum() == currentTypeInfo.getOTN())
               {
                  IArisConnectableDef newTarget = null;
                  if(copyEnds)
                  {
                     newTarget = copy(target);
                  }
                  else
                  {
                     newTarget = target;
                  }
                  // Mirror of the incoming case: it runs from the new object to the (possibly
                  // copied) target.
                  newCxn = (IArisCxnDef)designerContext.createBaseCxnDef(targetObjDef, newTarget, outCnx[i].getItemTypeNum());
                  newCxn.addReorgFlags(1);
               }
            }
         }
      }
   }

   /**
    * The obj needs be searched. Connection sources are followed until an object definition
    * is found.
    * 
    * @param connectableDef The IArisConnectableDef for which the object should be returned
    * @return The obj, or null if none is found
    */
   private IArisObjDef findIArisObjDef(IArisConnectableDef connectableDef)
   {
      IArisConnectableDef def = connectableDef;
      // The loop ends at the first object definition; a non-connection, non-object element gives
      // null.
      while(!(def instanceof IArisObjDef))
      {
         if(def instanceof IArisBaseCxnDef)
         {
            def = ((IArisBaseCxnDef)def).getIArisConnectableSource();
         }
         else
         {
            return null;
         }
      }
      return (IArisObjDef)def;
   }
}
