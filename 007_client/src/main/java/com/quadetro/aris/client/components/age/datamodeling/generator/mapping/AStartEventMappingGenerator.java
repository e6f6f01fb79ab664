/*
 * Fills the dataflow mapping of a start event with the screen and context objects taken from
 * wizard data. fetchData collects that data from the designer and the parent occurrence.
 * createModel prepares the dataflow model and passes the start event occurrence it returns to
 * fillAssignmentMapping. fillAssignmentMapping is protected static so the BPMN subclass can call
 * it on a model it found itself.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.epc.ADFEpcObjectFetcher;
import com.quadetro.aris.client.components.age.orchestration.gui.startevent.AStartEventWizardData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.awt.Point;

public class AStartEventMappingGenerator extends AAbstractMappingGenerator {

    private static final Point DEFAULT_POINT = new Point(0, 0);

    @Override
    public IDFDiagramGeneratorData fetchData() throws AMacroException {
        // The cast requires the inherited designer to be an AMacroDesigner; createModel then casts
        // the result of this call back to AStartEventWizardData.
        return ADFEpcObjectFetcher.fetchStartEventData((AMacroDesigner) m_macroDesigner, m_parentActivityObjOcc);
    }

    @Override
    public IModel createModel(IDFDiagramGeneratorData data) throws AMacroException, AMethodException {
        IObjOcc startEventOcc = createOrClearExistingDataflowDiagram();
        fillAssignmentMapping((AMacroDesigner) m_macroDesigner, m_dataflowModel, startEventOcc, (AStartEventWizardData) data, m_container);

        return m_dataflowModel;
    }

    /**
     * Each object and connection is created only when missing, so repeated runs leave one
     * occurrence per symbol and one connection per type. An object is created only when the wizard
     * data supplies its definition; with a null screen or context, that side stays without an
     * object and without a connection.
     */
    protected static void fillAssignmentMapping(AMacroDesigner designer, IModel dataflow, IObjOcc startEventOcc, AStartEventWizardData data, IClientContainer container) throws AMacroException {
        IObjOcc receiveObjOcc = AMappingGeneratorHelper.getFirstObjOccBySymbolNum(designer, dataflow, 39, container);
        IObjOcc dataModelObjOcc = AMappingGeneratorHelper.getFirstObjOccBySymbolNum(designer, dataflow, 1375, container);

        IObjDef screenDef = data.getScreen();

        // A null screen occurrence with a non-null screen definition creates it through the
        // human-task generator; a null definition leaves receiveObjOcc null, which skips the
        // connection below.
        if (hasOnlyDefinition(receiveObjOcc, screenDef)) {
            receiveObjOcc = AHumanTaskMappingGenerator.createScreenObjectInDataflow(designer, dataflow, screenDef);
        }

        if (receiveObjOcc != null && !AMappingGeneratorHelper.checkIfOutgoingCxnExist(designer, dataflow, receiveObjOcc, 44)) {
            designer.createCxnOccAndDefinition(dataflow, receiveObjOcc, startEventOcc, 44, AMappingGeneratorHelper.DUMMY_POINTS, false);
        }

        if (hasOnlyDefinition(dataModelObjOcc, data.getContext())) {
            dataModelObjOcc = designer.createObjOcc(dataflow, data.getContext(), 1375, DEFAULT_POINT);
        }

        // The existence check is on outgoing connections of type 699 from the start event itself,
        // since this connection runs from the start event to the data model object.
        if (dataModelObjOcc != null && !AMappingGeneratorHelper.checkIfOutgoingCxnExist(designer, dataflow, startEventOcc, 699)) {
            designer.createCxnOccAndDefinition(dataflow, startEventOcc, dataModelObjOcc, 699, AMappingGeneratorHelper.DUMMY_POINTS, false);
        }

        AMappingGeneratorHelper.flagForLayoutOnOpen(dataflow, designer);
        designer.save(dataflow);
    }

    /**
     * True only for a missing occurrence whose definition is known. For example, occ null and def
     * set gives true, and occ present gives false whatever the def.
     */
    private static boolean hasOnlyDefinition(IObjOcc screenOcc, IObjDef screenDef) {
        return screenOcc == null && screenDef != null;
    }

}
