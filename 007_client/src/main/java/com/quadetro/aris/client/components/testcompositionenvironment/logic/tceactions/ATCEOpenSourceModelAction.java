/*
 * Opens the model that a test-composition node points to as its source, in the macro designer, and
 * selects the node's source object there. execute only acts when exactly one ATCENodeId is
 * selected. It gets a designer for the component's container and reads a model GUID from the
 * node's object definition. It then looks the model up in the database built from the node's
 * database context, opens it, brings it to the front and selects the matching occurrence.
 * Resource-bundle error messages cover an empty GUID and a missing model, and the designer is
 * destroyed on every exit path.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import javax.swing.Icon;

public class ATCEOpenSourceModelAction extends ATCEAction {

    public ATCEOpenSourceModelAction(String p_Label, char p_Mnemonic, Icon p_Icon, String p_ToolTip, ATCEComponent p_Component, int p_Position, INodeId[] p_NodeIds) {
        super(p_Label, p_Mnemonic, p_Icon, p_ToolTip, p_Component, p_Position, p_NodeIds);
    }

    @Override
    protected void execute() {
        // Any other selection, such as none, several nodes or a foreign node type, leaves the
        // action a silent no-op.
        if (m_nodeIds != null && m_nodeIds.length == 1 && m_nodeIds[0] instanceof ATCENodeId) {
            ATCENodeId tceNodeId = (ATCENodeId) m_nodeIds[0];
            IDesigner macroDesigner = null;
            try {
                // If this call throws, macroDesigner stays null and the finally block skips
                // destroy.
                macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
                String modelGuid = getModelGuid(macroDesigner, tceNodeId);
                // getModelGuid returns an empty string both when the attribute is absent and when
                // it caught a macro exception, so both cases end here with the same message.
                if (modelGuid.length() == 0) {
                    ATCEHelper.showError(m_component, m_component.getResourceBundle().getString("TCE_OPEN_SOURCE_MODEL_ON_NEW_NODE.ERR"));
                    return;
                }
                IModel model = macroDesigner.getModelByGUID(getDatabase(tceNodeId), modelGuid);
                if (model == null) {
                    ATCEHelper.showError(m_component, m_component.getResourceBundle().getString("TCE_OPEN_SOURCE_MODEL_NOT_EXISTS.ERR"));
                    return;
                }
                // The order matters: the model is opened and brought forward before selectTCENode,
                // which selects and scrolls inside that opened model.
                macroDesigner.openModel(model, false, true, false);
                macroDesigner.setToFront(model);
                selectTCENode(model, macroDesigner, tceNodeId);
            } catch (AMacroException e) {
                e.printStackTrace();
            } finally {
                // This runs on the early returns above as well, so every path releases the
                // designer it obtained.
                if (macroDesigner != null) {
                    AMacroDesignerHelper.destroy(macroDesigner);
                }
            }
        }
    }

    /**
     * Scans every occurrence of the model and keeps only object occurrences. It compares each
     * definition's OID string with the string form of the node's source OID; the cast to Object
     * boxes that value so toString can be called, which is why boxing warnings are suppressed. The
     * first match is selected and made visible, then the loop stops; with no match nothing is
     * selected.
     */
    @SuppressWarnings("boxing")
    private void selectTCENode(IModel model, IDesigner macroDesigner, ATCENodeId tceNodeId) throws AMacroException {
        IOcc[] occurrences = macroDesigner.getOccs(model);
        for (IOcc occurrence : occurrences) {
            if (occurrence instanceof IObjOcc) {
                IObjDef objectDefinition = (IObjDef) macroDesigner.getDefinition(occurrence);
                if (macroDesigner.getOID(objectDefinition).equals(((Object) tceNodeId.getTCEObject().getSourceOid()).toString())) {
                    macroDesigner.setSelection(model, new IOcc[] { occurrence });
                    macroDesigner.makeVisible(model, new IOcc[] { occurrence }, false);
                    break;
                }
            }
        }
    }

    /**
     * Builds the macro object for the node, reads attribute type 3821 and takes the first element
     * of its Object-array value as the GUID. It returns "" when the attribute is null or an
     * AMacroException is caught.
     */
    private static String getModelGuid(IDesigner macroDesigner, INodeId tceNodeId) {
        String guid = "";
        try {
            IObjDef object = (IObjDef) AMacroObjectFactory.createObject(tceNodeId);
            IAttribute attr = macroDesigner.getAttribute(object, 3821, null);
            if (attr == null) {
                return "";
            }
            Object[] ids = (Object[]) attr.getValue();
            return (String) ids[0];
        } catch (AMacroException e) {
            e.printStackTrace();
        }

        return guid;
    }

    /**
     * Wraps the node's database context in a DATABASE node id, so the GUID lookup runs in the
     * database the node itself belongs to.
     */
    private IDatabase getDatabase(INodeId tceNodeId) {
        INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, tceNodeId.getDatabaseContext());
        return (IDatabase) AMacroObjectFactory.createObject(nodeId);
    }

    @Override
    protected boolean shouldShowAction(INodeId[] p_Nodes) {
        if (p_Nodes != null && p_Nodes.length > 0) {
            if (p_Nodes[0] instanceof ATCENodeId) {
                return true;
            }
        }

        return false;
    }
}
