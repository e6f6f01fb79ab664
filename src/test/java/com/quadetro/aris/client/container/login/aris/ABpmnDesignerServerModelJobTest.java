package com.quadetro.aris.client.container.login.aris;

import static com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The designer on a BPMN process (MT_BPD_BPMN) of a server database, behind its key check as in
 * ADesignerServerModelJobTest: a message start event, two tasks, a parallel gateway and a message end
 * event are drawn with the flows between them (the start event activating both tasks, which lead to
 * the gateway, which leads to the end event), and saved; a fresh load holds them. The method holds no
 * flow from a task to an event: the designer refuses one. The designer's BPMN questions are answered by the standard client's
 * plug-in.
 */
class ABpmnDesignerServerModelJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void aBpmnProcessIsDrawnSavedAndReopenedBehindTheCheck(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Bpmn db");
            AExplorer explorer = new AExplorer("Public");
            long session = db.getDBSessionId();
            VNodeId root = explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId;
            explorer.createModel(session, 178, "Order handling", root,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            VNodeId model = ServerContent.children(explorer, session, root).get("Order handling");

            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            AModel bpmn = ADesignerServerModelJobTest.open(designer, db, model, new ActionObjectListHolder());
            assertEquals(178, bpmn.getTypeNum());

            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(bpmn, draw);
            onEdt(() -> {
                IObjOcc start = draw.createObjOccAndDefinition(drawn, 1225, new Point(100, 200)); // ST_BPMN_MSG_SE
                IObjOcc check = draw.createObjOccAndDefinition(drawn, 335, new Point(300, 100)); // ST_FUNC, the BPMN task
                IObjOcc pack = draw.createObjOccAndDefinition(drawn, 335, new Point(300, 300));
                IObjOcc join = draw.createObjOccAndDefinition(drawn, 1259, new Point(500, 200)); // ST_BPMN_RULE_AND
                IObjOcc end = draw.createObjOccAndDefinition(drawn, 1238, new Point(700, 200)); // ST_BPMN_MSG_EE
                draw.createCxnOccAndDefinition(drawn, start, check, 43, null, false, false); // CT_ACTIV_1
                draw.createCxnOccAndDefinition(drawn, start, pack, 43, null, false, false);
                draw.createCxnOccAndDefinition(drawn, check, join, 116, null, false, false); // CT_LEADS_TO_1
                draw.createCxnOccAndDefinition(drawn, pack, join, 116, null, false, false);
                draw.createCxnOccAndDefinition(drawn, join, end, 117, null, false, false); // CT_LEADS_TO_2
                // the only function-to-event type (CT_DO) is allowed between other symbols only
                assertThrows(AMacroException.class, () -> draw.createCxnOccAndDefinition(drawn, check, end, 524, null, false, false));
            });
            // the designer's BPMN questions go to the client's plug-in (plugin.cfg): the standard one lets a task take a global reference
            assertTrue(ABPMNClientHelper.getBPMNHelper(bpmn).isSelectGlobalReferenceAllowed());
            assertTrue(draw.save(drawn));
            draw.destroy();
            // the server lists the unnamed objects (the gateway among them) with its unnamed text (ABLHelper.getUnnamedValue)
            VPattern all = new VPattern();
            all.m_iView = 3;
            assertEquals(List.of("(unnamed)", "(unnamed)", "(unnamed)", "(unnamed)", "(unnamed)", "Order handling"), Arrays.stream(explorer.getChildNodes(session, root, new VPattern[] { all }, 0).m_nameData)
                .map(name -> name.m_sName).sorted().collect(Collectors.toList()));

            ActionObjectListHolder objects = new ActionObjectListHolder();
            assertNull(designer.getDesignerContext(db).getModelByOID(db, model, false, new BooleanHolder(false), new VOpenInfoHolder(),
                new VTransactionHolder(), objects));
            assertEquals(List.of(335, 335, 1225, 1238, 1259), Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject)
                .map(o -> ((VObjOccActionObject) o).m_iSymbolNum).sorted().collect(Collectors.toList()));
            assertEquals(5, Arrays.stream(objects.value).filter(o -> o instanceof VCxnOccActionObject).count());
            assertEquals(List.of(43, 43, 116, 116, 117), Arrays.stream(objects.value).filter(o -> o instanceof VCxnDefBaseActionObject)
                .map(o -> ((VCxnDefBaseActionObject) o).m_iTypeNum).sorted().collect(Collectors.toList()));
        }
    }
}
