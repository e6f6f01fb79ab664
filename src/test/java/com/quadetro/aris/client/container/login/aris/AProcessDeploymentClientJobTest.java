package com.quadetro.aris.client.container.login.aris;

import static com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.quadetro.age.process.xml.util.APackagers;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNProcess;
import com.quadetro.aris.server.bl.logic.age.server.service.IProcessStructure;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.nio.file.Path;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process deployment on a versioned database (PostgreSQL of DL_PG_URL), after the client's login as in
 * ADesignerServerModelJobTest: a BPMN process is drawn, saved and versioned, and deployed as the deployment
 * thread calls the orchestration after its dialog. Its last revision is parsed into a process structure and
 * validated, the structure serialized into the deploy request (read back from the copy the deployment writes),
 * and the process engine's stand-in refuses the request.
 */
class AProcessDeploymentClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aVersionedBpmnProcessIsParsedAndItsDeployRequestRefused(@TempDir Path tmp) throws Exception
    {
        assumeTrue(System.getenv("DL_PG_URL") != null, "DL_PG_URL is not set");
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        ServerContent.onPostgreSQL();
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "agedeploy", true);
            long session = db.getDBSessionId();
            AExplorer explorer = new AExplorer("Public");
            VNodeId root = explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId;
            explorer.createModel(session, 178, "Order handling", root,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            VNodeId node = ServerContent.children(explorer, session, root).get("Order handling");
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            AModel bpmn = ADesignerServerModelJobTest.open(designer, db, node, new ActionObjectListHolder());
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(bpmn, draw);
            onEdt(() -> {
                IObjOcc start = draw.createObjOccAndDefinition(drawn, 1225, new Point(100, 200)); // ST_BPMN_MSG_SE
                IObjOcc check = draw.createObjOccAndDefinition(drawn, 335, new Point(300, 200)); // the BPMN task
                IObjOcc join = draw.createObjOccAndDefinition(drawn, 1259, new Point(500, 200)); // ST_BPMN_RULE_AND
                IObjOcc end = draw.createObjOccAndDefinition(drawn, 1238, new Point(700, 200)); // ST_BPMN_MSG_EE
                draw.createCxnOccAndDefinition(drawn, start, check, 43, null, false, false);
                draw.createCxnOccAndDefinition(drawn, check, join, 116, null, false, false);
                draw.createCxnOccAndDefinition(drawn, join, end, 117, null, false, false);
            });
            assertTrue(draw.save(drawn));
            draw.destroy();

            INodeId model = ANodeIdFactory.createNodeId(node, ANodeKind.MODEL, db);
            IVersioningProgressResultBI versioned = AServerProxyFactory.getVersioningProxy(model.getServerContext())
                .archiveItems(Arrays.asList(model), "Order handling to deploy", false, false, 0, false);
            while (!versioned.hasFinished())
                Thread.sleep(20);
            assertTrue(versioned.Successful(), versioned.getErrorMessage());

            // what the deployment thread calls after its dialog; the deployment also writes each serialized structure
            // of the request as <GUID>.zip into the user's home when age.deploy.xmltest is set
            System.setProperty("user.home", tmp.toString());
            System.setProperty("age.deploy.xmltest", "true");
            IOrchestrationBI orchestration = AGECommon.getAGEOrchestrationBI(model.getServerContext(), container);
            AGEException refused = assertThrows(AGEException.class, () -> orchestration.getProcessControl()
                .deploy(0, session, AConvertor.toVGUID(bpmn.getGUID()), AConvertor.toVSOID(bpmn.getIOID())));
            // the process engine is an outside server: its stand-in refuses (code 100/52), which the deployment thread's
            // call hands to the component's error dialog
            assertEquals(List.of(100, 52), List.of(refused.m_code, refused.m_subcode));

            try (ZipFile zip = new ZipFile(tmp.resolve(bpmn.getGUID().toString() + ".zip").toFile());
                 ObjectInputStream in = new ObjectInputStream(zip.getInputStream(zip.getEntry(APackagers.ENTRY_NAME))))
            {
                IProcessStructure read = (IProcessStructure) in.readObject();
                IBPMNProcess process = read.getStructure();
                assertEquals("Order handling", process.getName());
                assertEquals(1, read.getVersion().getVersion());
                assertEquals(List.of("AMessageEvent->ATaskActivity", "AParallelGateway->AMessageEvent", "ATaskActivity->AParallelGateway"),
                    process.getConnections().stream().map(c -> c.getSource().getClass().getSimpleName() + "->"
                        + c.getTarget().getClass().getSimpleName()).sorted().collect(Collectors.toList()));
            }
        }
    }
}
