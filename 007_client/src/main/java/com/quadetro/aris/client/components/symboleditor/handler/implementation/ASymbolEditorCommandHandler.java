/*
 * Adapts the designer's default command handling to the symbol editor, whose nodes are backed by
 * metafile object editors collected in one document-wide AArisMetafileEditor. After the base class
 * pastes or places nodes, the new nodes' object editors are registered with that editor. The
 * editor is reached through the document's meta info handler, which must be an
 * AGraphicsDocumentMetaInfoHandler. Pasting runs inside a multiple-command bracket of the command
 * controller, so the base paste and the follow-up changes are grouped together; these include
 * marking a pasted node as the inner bounding rectangle. correctZOrder opens its own bracket to
 * reorder an inner and an outer bounding node.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultCommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ZOrderHelper;
import com.quadetro.aris.client.components.symboleditor.copypaste.ASymbolEditorPasteObject;
import com.quadetro.aris.client.components.symboleditor.presentation.ASymbolEditorPresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;

public class ASymbolEditorCommandHandler extends DefaultCommandHandler
{
    public ASymbolEditorCommandHandler(DesignerDocument designerDocument)
    {
        super(designerDocument);
    }

    @Override
    public Presentation[] pastePresentations(IPastePresentationsData pastePresentationsData)
    {
        // Opens the bracket that finishMultipleCommand closes below; the close is reached whether
        // or not the base paste returned a result.
        getDesignerDocument().getCommandController().beginMultipleCommand();
        Presentation[] result = super.pastePresentations(pastePresentationsData);
        // The cast fails with a ClassCastException if the document uses any other meta info
        // handler type.
        AGraphicsDocumentMetaInfoHandler metaInfoHandler = (AGraphicsDocumentMetaInfoHandler) getDesignerDocument().getMetaInfoHandler();
        AArisMetafileEditor edit = metaInfoHandler.getAMFEditor();
        if(result != null)
        {
            for(int idx = 0; idx <result.length; idx++)
            {
                Presentation pres = result[idx];
                // Only nodes with an AGraphicsNativeDataHandler get their object editor
                // registered; nodes with other handlers are skipped silently, while non-node
                // presentations are only logged.
                if(pres instanceof NodePresentation)
                {
                    NodePresentation node = (NodePresentation)pres;
                    if(node.getNativeDataHandler() instanceof AGraphicsNativeDataHandler)
                    {
                        AGraphicsNativeDataHandler data = (AGraphicsNativeDataHandler) node.getNativeDataHandler();
                        edit.getAMFPrimitiveEditorList().add(data.getAMFObjectEditor());
                    }
                }
                else {
                    ADebug.println("ASymbolEditorCommandHandler.pastePresentantions: ignoring:" + pres );
                }
            }
            IPasteObject[] pasteobjects = pastePresentationsData.getPasteObjects();
            // The inner-rectangle flag is honoured only for a single ASymbolEditorPasteObject, and
            // then the first result is taken to be that node and cast to NodePresentation.
            if((pasteobjects.length == 1)&&(pasteobjects[0] instanceof ASymbolEditorPasteObject))
            {
                ASymbolEditorPasteObject asymedit = (ASymbolEditorPasteObject) pasteobjects[0];
                if(asymedit.isInnerBoundingRect())
                {
                    ASymbolEditorPresentationHelper.setNodePresentationAsInnerRect((NodePresentation)result[0], result[0].getDesignerDocument());
                }
            }
        } 
        getDesignerDocument().getCommandController().finishMultipleCommand();
        return result;
    }
    @Override
    public void setBounds(IBoundingRectParameter[] boundingRectParameter)
    {
        // set the new bounds
        super.setBounds(boundingRectParameter);
    }

    /**
     * Acts only when the outer node lies below the inner one in z-order. It gathers the
     * presentations above the one preceding the outer node, or all presentations when none
     * precedes it. ZOrderHelper then reassigns them together with the inner node, starting from
     * the inner node's order plus one; for example, inner 5 and outer 3 give a start value of 6.
     */
    private void correctZOrder(NodePresentation innerBR, NodePresentation outerBR)
    {
        DesignerDocument document = outerBR.getDesignerDocument();
        ICommandController commandController = document.getCommandController();
        commandController.beginMultipleCommand();
        int iInnerBRzOrder = innerBR.getZOrderHandler().getZOrder();
        if(outerBR.getZOrderHandler().getZOrder() < iInnerBRzOrder)
        {
            Presentation[] presOldInnerBRzOrder = new Presentation[]{innerBR};
            Presentation[] presPrevPres = null;

            Presentation preSymbolManager = ZOrderHelper.getPreviousPresentation(document, outerBR);
            if((preSymbolManager != null))
            {
                presPrevPres = ZOrderHelper.getUpperPresentations(document, preSymbolManager);
            }
            else
            {
                presPrevPres = document.getPresentationController().getPresentations(true);
            }
            ZOrderHelper.reassignZOrder(document, presPrevPres, presOldInnerBRzOrder, iInnerBRzOrder+1);
        }
        commandController.finishMultipleCommand();
    }

    @Override
    public NodePresentation placeNode(INodePresentationCreateData inodepresentationcreatedata)
    {
        NodePresentation retVal =  super.placeNode(inodepresentationcreatedata);
        AGraphicsDocumentMetaInfoHandler metaInfoHandler = (AGraphicsDocumentMetaInfoHandler) getDesignerDocument().getMetaInfoHandler();
        AArisMetafileEditor edit = metaInfoHandler.getAMFEditor();
        if(retVal != null)
        {
            // The cast assumes every placed node carries an AGraphicsNativeDataHandler; unlike
            // pasting, the editor is added through addObjectEditor rather than directly to the
            // primitive editor list.
            AGraphicsNativeDataHandler data = (AGraphicsNativeDataHandler) retVal.getNativeDataHandler();
            edit.addObjectEditor(data.getAMFObjectEditor());
        }
        return retVal;
    }
}
