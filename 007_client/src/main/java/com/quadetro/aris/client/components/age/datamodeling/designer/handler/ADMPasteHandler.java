/*
 * Pastes copied dataflow elements into the diagram of the flow modeler passed to the constructor.
 * paste first turns each ADFPasteObject into a node presentation placed at the bounds entry with
 * the same index. It then lets every ADFPasteInternalEdgeObject create its objects, and finally
 * flushes the edges the provider holds as pending. All three steps share one
 * ADFPasteElementPresentationProvider, so the edge pass only starts once the node pass is
 * finished. getPasteObjects always returns an empty array.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.age.datamodeling.designer.AAGEDFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.ADFPasteElementPresentationProvider;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.ADFPasteObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.intern.ADFPasteInternalEdgeObject;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class ADMPasteHandler implements IPasteHandler {
    private AAGEDFlowModeler m_adFlowModeler;

    public ADMPasteHandler(AAGEDFlowModeler adFlowModeler) {
        m_adFlowModeler = adFlowModeler;
    }

    @Override
    public PasteResult[] paste(IPasteObject[] pasteObjects, IPastePresentationsData pastePresentationsData) {
        // bounds is read in step with pasteObjects, so it needs at least as many entries as there
        // are paste objects; otherwise bounds[i] throws.
        Rectangle[] bounds = pastePresentationsData.getBounds();

        List<PasteResult> result = new ArrayList<PasteResult>();

        ADFClientSideDataflowDiagram adfClientSideDataflowDiagram = m_adFlowModeler.getDataModel();
        // A single provider serves the whole paste, so whatever it collects in the node loop is
        // still there for the edge loop and for the final createAllPendingDataflowEdges call.
        ADFPasteElementPresentationProvider adfPasteElementPresentationProvider = new ADFPasteElementPresentationProvider(adfClientSideDataflowDiagram, adfClientSideDataflowDiagram.getDataflowDesigner().getADesignerComponent());

        for (int i = 0; i < pasteObjects.length; ++i) {
            IPasteObject pasteObject = pasteObjects[i];

            // The bounds are set for every index, including objects that produce no presentation,
            // so the provider always sees the entry that matches the current object.
            adfPasteElementPresentationProvider.setBounds(bounds[i]);
            NodePresentation nodePresentation = null;
            if (pasteObject instanceof ADFPasteObject) {
                nodePresentation = ((ADFPasteObject) pasteObject).providePresentation(adfPasteElementPresentationProvider);
            }
            // Objects that are not ADFPasteObject, or that yield null, add no PasteResult. The
            // returned array can therefore be shorter than the input: three objects of which one
            // yields null give two results.
            if (nodePresentation != null) {
                result.add(new PasteResult(nodePresentation, null));
            }
        }
        // The second pass starts only after every node presentation has been created. The provider
        // still carries the bounds of the last object from the first loop.
        for (IPasteObject pasteObject : pasteObjects) {
            if (pasteObject instanceof ADFPasteInternalEdgeObject) {
                ((ADFPasteInternalEdgeObject) pasteObject).createArisObjectsInTargetModel(adfPasteElementPresentationProvider);

            }
        }

        // Pending dataflow edges are created last, after both passes have filled the provider.
        adfPasteElementPresentationProvider.createAllPendingDataflowEdges();
        return result.toArray(new PasteResult[result.size()]);
    }

    @Override
    public IPasteObject[] getPasteObjects(Presentation[] presentations) {
        // An empty array means this handler builds no paste objects from presentations.
        return new IPasteObject[0];
    }


}
