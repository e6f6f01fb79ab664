/*
 * Pastes copied graphic nodes into the symbol editor. paste keeps only presentation paste objects
 * whose native data handler is an AGraphicsNativeDataHandler, together with their rectangles. It
 * copies each one's AMF object editor, moves the copy to its rectangle and creates a new node
 * presentation through the document's presentation creation handler, with PASTE as the cause.
 * getPasteObjects wraps presentations for copying, and paste unwraps them again.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PresentationPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.copypaste.ASymbolEditorPasteObject;
import com.quadetro.aris.client.components.symboleditor.generator.PresentationFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

public class ASymbolEditorPasteHandler implements IPasteHandler
{
   /**
    * Provides the designer component, pane and document that new nodes are created in.
    */
   private final SymbolEditor m_mainApp;

   public ASymbolEditorPasteHandler(SymbolEditor i_mainApp)
   {
      m_mainApp = i_mainApp;
   }

   
   
   /**
    * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler#paste(com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject[], java.awt.Rectangle[])
    */
   public PasteResult[] paste(IPasteObject[] i_objects, Rectangle[] i_rects)
   {
      ArrayList pastedObjectsList = new ArrayList();
      ArrayList rectList = new ArrayList();
      
      // collect all AAMFNodes with position
      for (int i = 0; i < i_objects.length; i++)
         {
         // i_rects matches i_objects by index. The rectangle is collected alongside its
         // presentation, so rect[i] still belongs to pastedObjects[i] after filtering.
         if (i_objects[i] instanceof PresentationPasteObject)
            {
            Presentation p = ((PresentationPasteObject) i_objects[i]).getPresentation();
            if (p.getNativeDataHandler() instanceof AGraphicsNativeDataHandler)
               {
               pastedObjectsList.add(p);
               rectList.add(i_rects[i]);
               }
            }
         }
      
      Presentation[] pastedObjects = (Presentation[])pastedObjectsList.toArray(new Presentation[0]);
      Rectangle[] rect = (Rectangle[])rectList.toArray(new Rectangle[0]);
      
      AAMFObjectEditor[] pastedNodes = new AAMFObjectEditor[pastedObjects.length];
      AAMFObjectEditor[] clonedNodes = new AAMFObjectEditor[pastedObjects.length];
      INodeMetaInfo[] nodeMetainfos = new INodeMetaInfo[pastedNodes.length];
      
      ArrayList returnList = new ArrayList();
      
      for(int i=0; i<pastedObjects.length; i++)
      {
         pastedNodes[i] =( (AGraphicsNativeDataHandler)pastedObjects[i].getNativeDataHandler()).getAMFObjectEditor();
         // Works on a copy, so the source node is left as it was; its bounding box places the
         // pasted node.
         clonedNodes[i] = pastedNodes[i].createCopy();
         clonedNodes[i].setBoundingBox(rect[i]);
         
         // The node type information comes from the cloned editor, so the new presentation matches
         // the copy.
         nodeMetainfos[i] = PresentationFactory.getMetaInfoForEditor(clonedNodes[i]);
         
         try
         {
            // A paste has no real mouse gesture, so a made-up event on the pane with zero fields
            // is passed; the cloned node's bounding box already holds the position.
            DesignerMouseEvent dEv = new DesignerMouseEvent(new MouseEvent(
                  m_mainApp.getDesignerComponent().getDesignerPane(), 
                  0, 0l, 0, 0, 0, 0, false), false, m_mainApp.getDesignerComponent().getDesignerPane());
            
            PlaceNodeCommandCreateData data = new PlaceNodeCommandCreateData(nodeMetainfos[i], true,
                  null, null, dEv, NewPresentationCause.PASTE, null);
            
            NodePresentation np = m_mainApp.getDesignerComponent()
                  .getDesignerDocument().getPresentationCreationHandler().createNode(data);
            returnList.add(np);
         
         }
         catch (PlaceNodeException e)
         {
            // A node that fails to place is logged and skipped, and the other nodes are still
            // pasted. The result can therefore be shorter than the input.
            ADebug.printStackTrace(e);
         }
      }
      // One result for each node that was created, in input order, each with a null second
      // argument.
      PasteResult[] returnArray = new PasteResult[returnList.size()];
      int i = 0;
      for(Iterator ite = returnList.iterator(); ite.hasNext();){
         NodePresentation np = (NodePresentation)ite.next();
         returnArray[i] = new PasteResult(np, null);
         i++;
      }
      
      return returnArray;
   }

   public IPasteObject[] getPasteObjects(Presentation[] i_presentations)
   {
      // Wraps every presentation in order without filtering; paste does the filtering later.
      ASymbolEditorPasteObject[] pObjects = new ASymbolEditorPasteObject[i_presentations.length];
      for(int i=0; i<pObjects.length; i++) {
         Presentation p = i_presentations[i];
         pObjects[i] = new ASymbolEditorPasteObject(p);
      }
      return pObjects;
   }

}
