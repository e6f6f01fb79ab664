package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.simulation.ISimulationProxy;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDate;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStep;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ESimStartEndKind;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.simuserver.ASimuServerStandIn;
import java.awt.GraphicsEnvironment;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * A small EPC (start event, a function of one minute, end event) is simulated from the logged-in
 * client (see ADesignerServerModelJobTest) as its simulation component runs it, through the
 * simulation proxy and its step cache: the session is set up for the model (its model file goes to
 * the simulation server, a stand-in on a port of this machine set in the server settings), the run
 * starts and the animation reads the steps one by one: the token enters the start event and the
 * function at 0 s, moves to the end event at 60 s and leaves.
 */
class ASimulationClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void theStepsShowTheEventsAndTheFunction(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        int port;
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        System.setProperty("profiles.simulationserver[@localport]", Integer.toString(port));
        ASimuServerStandIn simuServer = new ASimuServerStandIn(port);
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS); // the server's method, as in ServerContent
            ABLManager.theInstance().getSrvComponents().getComponent("SIMULATION"); // made under it, as at the server's start
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "clientsim");
            long session = db.getDBSessionId();
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = explorer.createGroup(session, "Sales", explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
            VNodeId epc = explorer.createModel(session, 13, "Order process", group, new ModelInitialValues()).m_nodeId;
            IArisContext ctx = ServerContent.dbSession(session).createArisContext(null);
            IModel model = (IModel) ctx.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(epc) }), new AUCParamInt(0) }, null)
                .getInitialObjects()[0];
            IObjOcc received = occ(ctx, model, 18, 1, "Order received", 100);
            IObjOcc check = occ(ctx, model, 22, 335, "Check order", 300);
            check.getDefinition().createAttr(1112, ctx.getDefaultLanguage(), "(0:00:01:00)", 390); // processing time: one minute, constant
            IObjOcc checked = occ(ctx, model, 18, 1, "Order checked", 500);
            received.createCxnOcc(((IObjDef) received.getDefinition()).createCxnDef((IObjDef) check.getDefinition(), 43), check); // activates
            check.createCxnOcc(((IObjDef) check.getDefinition()).createCxnDef((IObjDef) checked.getDefinition(), 44), checked); // creates
            ctx.getSession().saveModifiedObjects();

            INodeId node = ANodeIdFactory.createNodeId(epc, ANodeKind.MODEL, db);
            ISimulationProxy proxy = (ISimulationProxy) AServerProxyFactory.getSimulationProxy(node.getServerContext());
            proxy.initSimulation(node.getDatabaseContext(), new INodeId[] { node }, true, 10, 100, "en");
            ASimDate begin = new ASimDate(2026, (byte) 1, (byte) 5, (byte) 8, (byte) 0, (byte) 0);
            proxy.runSimulation(new ASimParameters(begin, begin, 3600, ESimStartEndKind.RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED,
                60, 1, true, new int[0], "en#US"));
            List<String> moves = new ArrayList<>();
            for (int i = 1; i <= 4; i++)
            {
                ASimStep step = proxy.getCurrentSimStep(i, false);
                moves.add((int) step.getCurrentSimulationTime() + " " + step.getSourceID() + ">" + step.getTargetID());
            }
            String start = id(received), function = id(check), end = id(checked);
            assertEquals(List.of("0 >" + start, "0 " + start + ">" + function, "60 " + function + ">" + end, "60 " + end + ">"), moves);
        }
        finally
        {
            simuServer.stop();
        }
    }

    /** The occurrence as the model file and the steps name it. */
    private static String id(IObjOcc occ)
    {
        return ASimMethodWrapperCommon.convertIOIDtoString(occ.getID());
    }

    private static IObjOcc occ(IArisContext ctx, IModel model, int type, int symbol, String name, int y) throws Exception
    {
        IObjDef def = model.getGroup().createObjDef(type);
        def.createAttr(1, ctx.getDefaultLanguage(), name);
        return model.createObjOcc(def, symbol, new APosition(100, y), new APosition(200, 100));
    }
}
