/*
 * Connects the simulation component to the macro designer and to the orchestration server. It
 * stores simulation messages as one serialized string in attribute 9 of a BPMN model and reads
 * them back, and it asks the server which activities lack simulation data. It also proposes an
 * unused message name and collects the dataflow-diagram node and GUIDs that a message needs. Each
 * method that obtains a designer from the component's container destroys it in a finally block, so
 * no designer outlives a call. Most checked exceptions are printed and turned into an empty,
 * default or null result rather than thrown.
 */
package com.quadetro.aris.client.components.age.simulation;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.ADFModelFactory;
import com.quadetro.aris.client.components.age.simulation.data.ASimulationCheckResult;
import com.quadetro.aris.client.components.age.simulation.gui.ASimulationListModel;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ANodeFactory;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.simulation.AMessage;
import com.quadetro.aris.common.age.simulation.AMessageDeCoder;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Controller for interacting with the model and the server for the simulation component.
 */
public class ASimulationController {

    /**
     * Owning simulation component; the instance methods read its container, resource bundle,
     * parent frame or dataflow component from it.
     */
    private final ASimulationComponent m_component;

    /**
     * Constructor for ASimulationController.
     * 
     * @param component compontent
     */
    public ASimulationController(final ASimulationComponent component) {
        m_component = component;
    }

    /**
     * Stores the list of messages in a persistent attribute of the selected BPMN model.
     * 
     * @param selectedBPMNModel BPMN model to be stored.
     * @param messages list of messages
     */
    public void store(final IAttrDefObject selectedBPMNModel, final List<AMessage> messages) {
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
        try {
            // Set only when this call opened the model itself, so a model the user already has
            // open in the designer is left open afterwards.
            boolean isCloseModel = false;
            if (selectedBPMNModel instanceof IModel) {
                IModel model = (IModel) selectedBPMNModel;
                if (!designer.isOpen(model)) {
                    // A model that is not yet open in the designer is opened through the helper
                    // here and remembered for closing.
                    AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(
                            m_component.getContainer(), designer, model, true, false);
                    isCloseModel = true;
                }
            }

            // The whole list is serialized into one string and written to attribute 9; retrieve
            // reads the same attribute number and decodes it with fromStr, so both sides must
            // change together.
            designer.setAttributePersistent(selectedBPMNModel, 9,
                    AMessageDeCoder.toStr(messages), null);

            if (isCloseModel) {
                designer.closeModel((IModel) selectedBPMNModel);
            }
        } catch (AMacroException ex) {
            ADebug.printStackTrace(ex);
        } catch (IOException ioe) {
            ADebug.printStackTrace(ioe);
        } finally {
            // Runs on success and on failure, so the designer is released even when opening or
            // writing throws.
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * Reads a list of existing messages from the persistent attribute of the given model.
     * 
     * @param selectedBPMNModel BPMN model to retrieve the messages from.
     * @return list of messages
     */
    public List<AMessage> retrieve(final IAttrDefObject selectedBPMNModel) {
        // Starts empty and is filled only on a successful, non-empty decode, so callers always get
        // a non-null list. A missing attribute, an empty decode or any caught exception all yield
        // an empty list.
        List<AMessage> messages = new ArrayList<AMessage>();
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
        try {
            Object messageValue = AGEUtil.Designer.getAttribute(designer, selectedBPMNModel, 9);
            if (messageValue != null) {
                // The stored value is expected to be the string written by store; fromStr reverses
                // AMessageDeCoder.toStr.
                List<AMessage> queriedMessages = AMessageDeCoder.fromStr((String) messageValue);
                if (queriedMessages != null && !queriedMessages.isEmpty()) {
                    messages.addAll(queriedMessages);
                }
            }
        } catch (AMacroException ex) {
            ADebug.printStackTrace(ex);
        } catch (ClassNotFoundException ex) {
            ADebug.printStackTrace(ex);
        } catch (IOException ioe) {
            ADebug.printStackTrace(ioe);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }

        return messages;
    }

    /**
     * @return List of for the server session id dependent result.
     */
    public ASimulationCheckResult checkForMissingSimulationData(IModel model, INodeId mappingId) {
        final ASimulationCheckResult result = new ASimulationCheckResult();

        // The session id sent to the server comes from the database context of the mapping node,
        // so the check runs in that node's session.
        IDatabaseAccessHandler accessHandler = (IDatabaseAccessHandler) mappingId.getDatabaseContext();
        long sessionId = accessHandler.getDBSessionId();

        // Both ids stay null when the designer call fails or the mapping's object id is not local,
        // and the server is still called with those null values.
        VGUID modelGuid = null;
        VSOID adfModelId = null;

        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
        try {
            // Converts the designer's GUID string for the model into a VGUID through the client
            // GUID factory.
            modelGuid = AConvertor.toVGUID(AClientRuntime.theInstance().getGUIDFactory()
                    .createGUID(designer.getGUID(model)));

            IObjectId objectId = mappingId.getObjectId();
            // Only a local object id carries an OID that can be converted to a VSOID.
            if (objectId instanceof ILocalObjectId) {
                ILocalObjectId localId = (ILocalObjectId) objectId;
                adfModelId = AConvertor.toVSOID(localId.getOID());
            }
        } catch (AMacroException ex) {
            ex.printStackTrace();
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }

        try {
            IOrchestrationBI orchestrationBI = AGECommon.getAGEOrchestrationBI(m_component.getContainerWrapper()
                    .getServerContext(), m_component.getContainer());
            // Without an orchestration interface the result stays empty; otherwise every server
            // entry is copied field by field into a client-side result entry.
            if (orchestrationBI != null) {
                for (VSimulateCheckResultEntry checkResultEntry : orchestrationBI.getProcessControl()
                        .checkForMissingSimulationData(sessionId, modelGuid, adfModelId)) {
                    result.addActivityWithResult(new ASimulationCheckResult.ASimulationCheckResultEntry(
                            checkResultEntry.m_simuDataMaintained,
                            checkResultEntry.m_symbolNr, checkResultEntry.m_actName, checkResultEntry.m_modelGUID,
                            checkResultEntry.m_actDefGUID, checkResultEntry.m_actOccGUID));
                }
            }
        } catch (final AServerAccessException ex) {
            // On a server or AGE failure the result is returned without the server's entries.
            ADebug.printStackTrace(ex);
        } catch (final AGEException ex) {
            ADebug.printStackTrace(ex);
        }

        return result;
    }

    /**
     * Constructs a new simulation name. If default name in property-bundle is not in list,
     * the default name will be chosen a name. Otherwise the default name plus a number
     * will be chosen.
     * 
     * @param listModel list model with existing names
     * @return default name plus a number -> e.g. 'Simulation data 2'
     */
    public String constructNewName(final ASimulationListModel listModel) {
        String defaultName = m_component.getSimulationBundle().getString(
                "SpecifySimulation.DefaultMessageName.DBI");
        // The bare default name is used when no row in the list has it as its display name.
        if (!hasNameInListModel(defaultName, listModel)) {
            return defaultName;
        }

        final int firstSuffix = 1;
        final int suffixLimit = 100;
        // Tries suffixes 1 to 99 in order and returns the first free one; for example, with the
        // default name and the default name plus " 1" both taken, the result is the default name
        // plus " 2".
        for (int i = firstSuffix; i < suffixLimit; i++) {
            final String newName = defaultName + " " + i;
            if (!hasNameInListModel(newName, listModel)) {
                return newName;
            }
        }

        // Reached only when all 99 suffixed names are taken; the bare default name is then
        // returned even though a row already has it.
        ADebug.println("ERROR: ASimulationController: Not reachable line!!!");        
        return defaultName;
    }

    /**
     * Queries the model from the object occurrence.
     * 
     * @return model of the opened DF Diagram belonging to the activity.
     */
    public IModel getDFModel(final IObjOcc objOcc) {
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
        try {
            // No exception is caught here, so a failure in the mapping helper propagates to the
            // caller after the designer is destroyed.
            return AMappingGeneratorHelper.getAssignmentMapping(designer, objOcc);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * @return true if list model has a message with the same name in list.
     */
    private static boolean hasNameInListModel(final String name, final ASimulationListModel listModel) {
        // Rows are first converted to messages; a match is an exact, case-sensitive equals on the
        // display name, and the loop stops at the first hit. A null or empty list means the name
        // is free.
        boolean hasName = false;
        List<AMessage> messages = ASimulationMessage.toAMessageList(listModel.getRows());
        if (messages != null && !messages.isEmpty()) {
            for (AMessage message : messages) {
                if (message.getDisplayName().equals(name)) {
                    hasName = true;
                    break;
                }
            }
        }
        return hasName;
    }

    /**
     * Queries the AGE type from the object type.
     * 
     * @param objOcc occurrence
     * @return AGE resource type
     */
    public AResourceObjectTypes getResourceType(final IObjOcc objOcc) {
        // Returns null when the occurrence is null or its definition cannot be found; otherwise
        // the definition's type is mapped through AResourceObjectTypes.valueOf.
        if (objOcc != null) {
            final IObjDef objDef = AGEUtil.Designer.getObjDef(m_component.getContainer(), objOcc);
            if (objDef != null) {
                return AResourceObjectTypes.valueOf(objDef.getType());
            }
        }
        return null;
    }

    /**
     * Creates the details of a message for serialisation. The details contain also the
     * DFDiagram node.
     * 
     * @param objOcc process/activity
     * @return details
     */
    public ASimulationMessage.Details createSimulationMessageDetails(final IObjOcc objOcc) {
        AMacroDesigner designer = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
        try {
            // The node id is taken first because creating a mapping below needs it.
            INodeId curNodeId = AObjectAccessor.getNodeId(objOcc);

            // A null result means the activity has no dataflow diagram yet.
            ADFClientSideDataflowDiagram clientSideDataflowDiagram = ADFModelFactory.getDataFlowAccess(designer, objOcc);
            if (clientSideDataflowDiagram == null) {
                int returnValue = AMessageDialog.showConfirmDialog(m_component.getParentFrame(),
                        m_component.getSimulationBundle().getString("SIMULATION.DataFlowIsNotCreated.WRG"));
                // 0: the user confirmed creating the data flow
                if (returnValue == 0) {
                    // Creates and opens the mapping through the dataflow component, then queries
                    // again; if the user declines or the query still finds nothing, the method
                    // returns null.
                    m_component.getDFComponent().createAndOpenSpecificMapping(curNodeId, false);
                    clientSideDataflowDiagram = ADFModelFactory.getDataFlowAccess(designer, objOcc);
                }
            }

            if (clientSideDataflowDiagram == null) {
                return null;
            }

            INode attachToNode = ANodeFactory.createNode(clientSideDataflowDiagram);
            // The diagram's parent model is the process model that contains the occurrence,
            // wrapped as a macro object.
            IModel activityModel = (IModel) AMacroObjectFactory.createObject(clientSideDataflowDiagram.getParentModel());

            // Attribute 1 of the object definition supplies the default name; any value that is
            // not a String, including null, becomes an empty string.
            Object defaultName = AGEUtil.Designer.getAttribute(designer,
                    AGEUtil.Designer.getObjDef(designer, objOcc),
                    1);

            if (!(defaultName instanceof String)) {
                defaultName = "";
            }

            // Three GUIDs identify the message target: the dataflow diagram's model, the process
            // model, and the occurrence's external GUID within the process model. All are read
            // before the close below.
            String dataFlowDiagramGUID = designer.getGUID(clientSideDataflowDiagram.getMacroModel());
            String processModelGUID = designer.getGUID(activityModel);
            String processGUID = designer.getExternalGUID(activityModel, objOcc);

            // If the dataflow component does not hold this diagram as opened, the access obtained
            // here is closed; a diagram opened there is left alone.
            final ADFClientSideDataflowDiagram dfModel = m_component.getDFComponent().getOpenedDFModel(
                    clientSideDataflowDiagram.getMacroModel());
            if (dfModel == null) {
                clientSideDataflowDiagram.close();
            }

            return new ASimulationMessage.Details(attachToNode, (String) defaultName, dataFlowDiagramGUID,
                    processModelGUID,
                    processGUID);
        } catch (AMacroException e) {
            // Designer, dataflow-model and method failures are printed and end in the null return
            // below.
            ADebug.printStackTrace(e);
        } catch (AAbstractDesignerDataFlowModel.IllegalDataflowModelException e) {
            ADebug.printStackTrace(e);
        } catch (AMethodException e) {
            ADebug.printStackTrace(e);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
        return null;
    }

}
