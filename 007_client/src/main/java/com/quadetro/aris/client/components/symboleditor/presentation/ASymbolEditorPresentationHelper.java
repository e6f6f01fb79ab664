/*
 * Helpers for the symbol editor's inner bounding box, the rectangle that the AMF editor returns
 * from getExplizitInnerBoundingBoxEditor. isPresentationInnerBoundingBox compares a presentation's
 * AMF object editor with that editor by identity. getInnerBoundingBoxPresentation applies that
 * test to the document's node presentations to find the current box.
 * setNodePresentationAsInnerRect uses the search to delete the previous box and then runs a
 * ChangeInnerBoundingBoxCommand for the new one, both through the document's command controller.
 */
package com.quadetro.aris.client.components.symboleditor.presentation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.command.ChangeInnerBoundingBoxCommand;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsNativeDataHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangleEditor;
import com.quadetro.framework.gui.AOptionPane;

import javax.swing.JOptionPane;

public class ASymbolEditorPresentationHelper
{

   /**
    * Determines, if the given Presentation is in fact the Inner-Bounding-Box of the underlying
    * AMF-File.
    * 
    * @param presentation
    *           The given Presentation
    * @return boolean Indicates if this presentation is the inner bounding Box of the amf
    */
   public static boolean isPresentationInnerBoundingBox(final Presentation presentation)
   {
      // Only presentations backed by an AGraphicsNativeDataHandler can match; any other handler,
      // or an editor that is not a rectangle editor, falls through to false.
      final INativeDataHandler nativeDataHandler = presentation.getNativeDataHandler();
      if (nativeDataHandler instanceof AGraphicsNativeDataHandler)
      {
         final AAMFObjectEditor amfObjectEditor =
               ((AGraphicsNativeDataHandler) nativeDataHandler).getAMFObjectEditor();

         if (amfObjectEditor instanceof AAMFRectangleEditor)
         {
            // The document's meta info handler is cast to AGraphicsDocumentMetaInfoHandler, so
            // this check requires a symbol editor document. The comparison is by reference: an
            // equal but distinct rectangle editor does not count as the inner box.
            if (((AGraphicsDocumentMetaInfoHandler) presentation.getDesignerDocument()
                  .getMetaInfoHandler()).getAMFEditor().getExplizitInnerBoundingBoxEditor() == amfObjectEditor)
            {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Sets the given NodePresentation as inner rect of the amf file
    * 
    * @param nodePresentation
    *           The Presentation that will represent the inner Rect
    */
   public static void setNodePresentationAsInnerRect(final NodePresentation nodePresentation, final DesignerDocument designerDocument)
   {
      // A null presentation only triggers the debug assertion below and changes nothing. A
      // presentation whose native data is not a rectangle editor is ignored without any message.
      if (nodePresentation != null)
      {
         final Object nativeData = nodePresentation.getNativeDataHandler().getNativeData();
         if (nativeData instanceof AAMFRectangleEditor)
         {
            final SymbolEditor symbolEditor = SymbolEditor.getMainApp();
            AOptionPane.showMessageDialog(symbolEditor.getDesignerComponent().getJComponent(),
                  symbolEditor.getResourceBoundle().getString("INNERRECTDIALOG.Text.STR"),
                  symbolEditor.getResourceBoundle().getString("INNERRECTDIALOG.Title.DBT"),
                  JOptionPane.INFORMATION_MESSAGE);

            // The previous box is searched before the change command runs, and it is removed
            // through a DeleteCommand on the same command controller that executes the change
            // below.
            final NodePresentation oldInnerBoundingBoxPres = getInnerBoundingBoxPresentation(designerDocument);

            if (oldInnerBoundingBoxPres != null)
            {
               final DeleteCommand oldInnerBBDeleteCommand =
                     new DeleteCommand(new DeleteCommandCreateData(new Presentation[] { oldInnerBoundingBoxPres }));
               designerDocument.getCommandController().executeCommand(oldInnerBBDeleteCommand);
            }

            final AGraphicsDocumentMetaInfoHandler metaInfoHandler =
                  (AGraphicsDocumentMetaInfoHandler) designerDocument.getMetaInfoHandler();

            // The AMF editor passed here comes from the document's meta info handler, the same
            // editor isPresentationInnerBoundingBox reads the explicit inner box from.
            final ChangeInnerBoundingBoxCommand changeInnerBBcommand =
                  new ChangeInnerBoundingBoxCommand(nodePresentation,
                        (AAMFRectangleEditor) nativeData,
                        metaInfoHandler.getAMFEditor());

            designerDocument.getCommandController().executeCommand(changeInnerBBcommand);
         }
      }
      else
      {
         ADebug.Assert(false, "setting of the inner Bounding Box is only possible with a node Presensation as reference");
      }
   }

   /**
    * Searches the current NodePresentation that represents the Inner-Bounding-Box
    * 
    * @param designerDocument
    *           the designerdocument to search
    * @return the inner bounding box presentation, or null if there is none
    */
   public static NodePresentation getInnerBoundingBoxPresentation(final DesignerDocument designerDocument)
   {
      // Scans the node presentations in order and returns the first that passes
      // isPresentationInnerBoundingBox; with no nodes or no match the result is null.
      final NodePresentation[] allNodes =
            PresentationHelper.getNodePresentations(designerDocument, false);
      for (int i = 0; i < allNodes.length; i++)
      {
         if (ASymbolEditorPresentationHelper.isPresentationInnerBoundingBox(allNodes[i]))
         {
            return allNodes[i];
         }
      }
      return null;
   }

}
