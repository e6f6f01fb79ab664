package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.actions.ASimRunActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStartContextActionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimStatusSubComponent;
import com.quadetro.aris.client.components.simulation.statstable.ASimStatsTableComponent;
import com.quadetro.aris.client.components.simulation.statstable.gui.ASimStatsTableHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.simulation.ISimulationProxy;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStep;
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
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * A small EPC (start event, a function of one minute, end event) is simulated from the logged-in
 * client (see ADesignerServerModelJobTest) by the simulation module's components: the start from
 * the model's context menu, then the control's session and run with the options' parameters,
 * through the simulation proxy and its step cache (the model file goes to the simulation server, a
 * stand-in on a port of this machine set in the server settings). Step by step the token enters the
 * start event and the function at 0 s, moves to the end event at 60 s and leaves, and the statistics
 * table shows the events and the function with the processes that entered and left them.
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

            INodeId node = ANodeIdFactory.createNodeId(epc, ANodeKind.MODEL, 13, "Order process", db); // as the explorer hands it on
            // the simulation module's control, status and statistics table, as its GUI pattern makes them
            container.getModuleController().setCurrentPattern(new AGuiPattern());
            container.getModuleController().setSelectedModule(AModuleType.SIMULATION);
            ASimControlComponent control = (ASimControlComponent) container.getComponentController().addClientComponent(ASimControlComponent.class.getName());
            control.getComponentHandler().initApp();
            container.getComponentController().addClientComponent(ASimStatusSubComponent.class.getName()).getComponentHandler().initApp();
            ASimStatsTableComponent stats = (ASimStatsTableComponent) AContainerBehindLicence.show(container, ASimStatsTableComponent.class);
            // the statistics page's choice (events, functions), then the start from the model's context menu (event 7601)
            ASimulationState.getSimOptionsControl().setLocalValue(ASimOptions.STAT_CUMUL_STAT_ID_MAP_LIST, new String[] { "1-1", "2-1" });
            new ASimStartContextActionHandler(control, new INodeId[] { node }).execute();
            // what the control runs once the model component has opened the models in the designer (event 7632; the
            // designer's view is behind its key): the session, the run with the options' parameters, the run action shown
            control.startSimulation(new INodeId[] { node }, 0, e -> { }, 100);
            assertEquals(AGuiActionState.ACTIVE, new ASimRunActionHandler(control).getState(null));
            ISimulationProxy proxy = (ISimulationProxy) AServerProxyFactory.getSimulationProxy(node.getServerContext());
            List<String> moves = new ArrayList<>();
            for (int i = 1; i <= 4; i++)
            {
                stats.animStats(i, true); // as the control's step animates the statistics table
                ASimStep step = proxy.getCurrentSimStep(i, false);
                moves.add((int) step.getCurrentSimulationTime() + " " + step.getSourceID() + ">" + step.getTargetID());
            }
            String start = id(received), function = id(check), end = id(checked);
            assertEquals(List.of("0 >" + start, "0 " + start + ">" + function, "60 " + function + ">" + end, "60 " + end + ">"), moves);
            // the statistics table: events and function with the processes that entered and left them, last entry (s)
            List<String> rows = new ArrayList<>();
            for (int t = 0; t < stats.getTabbedPane().getTabCount(); t++)
            {
                ASimStatsTableHandler table = stats.getTabbedPane().getTabComponentAt_2(t).getTableHandler();
                for (int r = 0; r < table.getRowCount(); r++)
                {
                    int row = r;
                    rows.add(IntStream.range(0, 4).mapToObj(c -> String.valueOf(table.getTableValue(row, c).getValue())).collect(Collectors.joining(" ")));
                }
            }
            assertEquals(List.of("Order received 1 1 0.0", "Order checked 1 1 60.0", "Check order 1 1 0.0"), rows);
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
