/*
 * Builds the dataflow mapping of an automated task. fetchData delegates to ADFEpcObjectFetcher
 * with the parent occurrence and the dataflow bundle. createModel prepares the mapping through the
 * base class, then hands the task and the wizard's operation to createMissedElementsIfNeed. That
 * method opens the model if needed, makes sure the task and operation have occurrences, links them
 * once with a type-147 connection, flags the model for layout and saves it.
 * createOperationObjectInDataflow also adds the partners of the operation's type-50 and type-49
 * connection definitions.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.epc.ADFEpcObjectFetcher;
import com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.AAutomatedTaskWizardData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.awt.Point;

public class AAutomatedTaskMappingGenerator extends AAbstractMappingGenerator
{
    /**
     * Every occurrence this class creates is placed at (0, 0).
     */
    private static final Point DEFAULT_POINT = new Point(0, 0);

    public AAutomatedTaskMappingGenerator()
    {
    }

    @Override
    public IDFDiagramGeneratorData fetchData() throws AMacroException
    {
        return ADFEpcObjectFetcher.fetchAutomatedTaskData( (AMacroDesigner) m_macroDesigner, m_parentActivityObjOcc, getDataflowBundle() );
    }

    @Override
    public IModel createModel(IDFDiagramGeneratorData data) throws AMacroException, AMethodException
    {
        IObjOcc objOcc = createOrClearExistingDataflowDiagram();
        // The occurrence returned by the base method belongs to the parent definition, so its
        // definition is the task; data must be an AAutomatedTaskWizardData or the cast throws
        // ClassCastException.
        createMissedElementsIfNeed((AMacroDesigner)m_macroDesigner, m_dataflowModel, (IObjDef) m_macroDesigner.getDefinition(objOcc), ((AAutomatedTaskWizardData) data).getOperation() );
        return m_dataflowModel;
    }

    /**
     * Task and operation occurrences are looked up by definition and only missing ones are
     * created, so a second run on a filled mapping does not duplicate them; being static lets the
     * BPMN subclass call it without init.
     */
    protected static void createMissedElementsIfNeed(AMacroDesigner designer, IModel reviewDiagram, IObjDef taskDef, IObjDef operationDef) throws AMacroException
    {
        if ( !designer.isOpen(reviewDiagram) )
        {
            AMappingGeneratorHelper.openDataflowModel( designer, reviewDiagram, designer.getDesigner().getContainer() );
        }
        IObjOcc activityOcc = AMappingGeneratorHelper.getFirstObjOccDef(designer, reviewDiagram, taskDef);
        IObjOcc operationOcc = AMappingGeneratorHelper.getFirstObjOccDef(designer, reviewDiagram, operationDef);

        if ( null == activityOcc )
        {
            activityOcc = designer.createObjOcc( reviewDiagram, taskDef, 1388, DEFAULT_POINT );
        }
        operationOcc = createOperationObjectInDataflow(designer, reviewDiagram, operationOcc, operationDef);

        // connection type 147 links the operation to the task
        if ( !AMappingGeneratorHelper.checkIfOutgoingCxnExist(designer, reviewDiagram, operationOcc, 147 ))
        {
            // Created only when the operation has no outgoing type-147 connection in this model,
            // so repeated runs keep a single link.
            designer.createCxnOccAndDefinition( reviewDiagram, operationOcc, activityOcc, 147, AMappingGeneratorHelper.DUMMY_POINTS, false );
        }
        AMappingGeneratorHelper.flagForLayoutOnOpen(reviewDiagram, designer);
        designer.save(reviewDiagram);
    }

    /**
     * Ensures the operation has an occurrence, with symbol 1275 when created here, and for each
     * matching connection definition of the operation adds a new symbol-1375 partner occurrence
     * linked by an occurrence of that same definition. Partner occurrences are created on every
     * call, whether or not operationOcc was passed in.
     */
    public static IObjOcc createOperationObjectInDataflow(IDesigner designer, IModel reviewDiagram, IObjOcc operationOcc, IObjDef operationDef) throws AMacroException
    {
        IObjOcc operationOccInMappingDiagram = operationOcc;
        if ( null == operationOcc )
        {
            operationOccInMappingDiagram = designer.createObjOcc( reviewDiagram, operationDef, 1275, DEFAULT_POINT );
        }
        for ( IBaseCxnDef baseCxnDef : designer.getOutgoingCxns( operationDef ) )
        {
            // Outgoing type-50 definitions are drawn from the operation to their target.
            if ( baseCxnDef.getType() == 50 )
            {
                IObjDef targetDef = (IObjDef) designer.getTarget( baseCxnDef );
                ICxnDef cxnDef = (ICxnDef) baseCxnDef;
    
                designer.createCxnOcc( reviewDiagram, operationOccInMappingDiagram, designer.createObjOcc( reviewDiagram, targetDef, 1375, DEFAULT_POINT ), cxnDef, -1, null, true );
            }
        }
    
        for( IBaseCxnDef baseCxnDef : designer.getIncomingCxns( operationDef ) )
        {
            // Incoming type-49 definitions keep their direction, from the source occurrence to the
            // operation.
            if ( baseCxnDef.getType() == 49 )
            {
                IObjDef sourceParticipantDef = (IObjDef) designer.getSource( baseCxnDef );
    
                ICxnDef cxnDef = (ICxnDef) baseCxnDef;
                designer.createCxnOcc(reviewDiagram,
                        designer.createObjOcc( reviewDiagram, sourceParticipantDef, 1375, DEFAULT_POINT ),
                        operationOccInMappingDiagram,
                        cxnDef, -1, null, true);
            }
        }
        return operationOccInMappingDiagram;
    }
}
