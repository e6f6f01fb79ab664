package com.quadetro.aris.client.container.login.aris;

import static com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.wmdesignerintegration.AWmDesignerIntegrationComponent;
import com.quadetro.aris.client.components.wmdesignerintegration.actions.ANavigateFromBusinessProcessToBpmnOperationHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.implementation.AClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process designer integration (component 320) on a logged-in client (login as in
 * ADesignerServerModelJobTest, one per JVM).
 */
class AWmDesignerIntegrationClientJobTest
{
    /**
     * The navigation from a business process to its BPMN process: the EPC's target BPMN process
     * (attribute 3856, which the transformation to BPMN writes) names a BPMN process; the designer's own
     * open refuses that process without a key, so it is built in a tab behind the check, then hidden;
     * the component's navigation, offered for the EPC and not for the BPMN process, finds it through
     * the attribute and shows it.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a failed step shows a modal message
    void theNavigationShowsTheBpmnProcessTheEpcNames(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Integration db");
            AExplorer explorer = new AExplorer("Public");
            long session = db.getDBSessionId();
            VNodeId sales = ServerContent.salesGroup(explorer, session);
            explorer.createModel(session, 178, "Order handling", sales,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            Map<String, VNodeId> models = ServerContent.children(explorer, session, sales);
            // as the explorer selects them, with their types: the EPC (13) and the BPMN process (178)
            INodeId epcNode = ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(models.get("Order process")), ANodeKind.MODEL, 13, db);
            INodeId bpmnNode = ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(models.get("Order handling")), ANodeKind.MODEL, 178, db);

            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            IClientComponent integration = container.getComponentController()
                .addClientComponent(AWmDesignerIntegrationComponent.class.getName());
            AModel bpmn = ADesignerServerModelJobTest.open(designer, db, models.get("Order handling"), new ActionObjectListHolder());
            AMacroDesigner macro = new AMacroDesigner(designer);
            IModel process = (IModel) AMacroDesignerHelper.getMacroObject(bpmn, macro);
            IModel epc = (IModel) AMacroObjectFactory.createObject(epcNode);
            onEdt(() -> {
                macro.setAttributePersistent(epc, 3856, new Object[] { bpmn.getGUID().toExtendedString(), 0 }, null);
                macro.setVisible(process, false);
            });
            assertFalse(macro.isVisible(process));

            // the component's action, as its popup offers it: not for the BPMN process, for the EPC
            ANavigateFromBusinessProcessToBpmnOperationHandler navigate = new ANavigateFromBusinessProcessToBpmnOperationHandler(integration);
            assertEquals(AGuiActionState.INACTIVE, navigate.getState(new AClientEvent(null, 3000, 0, new INodeId[] { bpmnNode }, null)));
            assertEquals(AGuiActionState.ACTIVE, navigate.getState(new AClientEvent(null, 3000, 0, new INodeId[] { epcNode }, null)));
            SwingUtilities.invokeAndWait(navigate::execute);
            assertTrue(macro.isVisible(process));
        }
    }
}
