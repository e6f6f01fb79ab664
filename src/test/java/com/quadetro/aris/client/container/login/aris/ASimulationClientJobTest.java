package com.quadetro.aris.client.container.login.aris;

import com.quadetro.aris.server.ServerHome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ASimulationTabbedViewComponent;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.chart.ASimChartComponent;
import com.quadetro.aris.client.components.simulation.control.actions.ASimRunActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStartContextActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStepActionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.model.ASimModelComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimStatusSubComponent;
import com.quadetro.aris.client.components.simulation.statstable.ASimStatsTableComponent;
import com.quadetro.aris.client.components.simulation.statstable.gui.ASimStatsTableHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import java.util.Arrays;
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
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * A small EPC (start event, a function of one minute, an event, a second function, end event) is simulated from the logged-in
 * client (see ADesignerServerModelJobTest) by the simulation module's components: the start from
 * the model's context menu, the model view opening the model (behind the designer's key check, the
 * model open in the designer), the control's session and run through the simulation proxy and its
 * step cache (the model file goes to the simulation server, a stand-in on a port of this machine set
 * in the server settings), then the control's own step and run to the end, with the options' default
 * statistics (the weak points on). The token enters the start event and the first function at 0 s,
 * moves through the event and the second function to the end event at 60 s and leaves: the results the
 * model view saves on the definitions and the statistics table, its columns named after the method's
 * attribute types, show the events and the functions with their incoming processes, activations or
 * edits and the first function's minute of processing; the weak points list no place (no process waited).
 */
class ASimulationClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void theStepsShowTheEventsAndTheFunction(@TempDir Path tmp) throws Exception
    {
        simulate(tmp, (control, stats, session, epc, node) -> {
            start(control, node);
            ASimStepActionHandler step = new ASimStepActionHandler(control, ASimulationState.getSimOptionsInfo());
            // the control's own step (event 7603: the first step, paused), then its run (event 7602) to the end of the
            // step cache, where the control stops the run (event 7606) and the model view saves its results
            assertEquals(AGuiActionState.ACTIVE, step.getState(null));
            SwingUtilities.invokeAndWait(step::execute);
            assertEquals(3, ASimulationState.getSimState().getState());
            SwingUtilities.invokeAndWait(new ASimRunActionHandler(control)::execute);
            await(() -> ASimulationState.getSimState().getState() == 4);
            // the results saved on the definitions: incoming processes (1121), activations (1122) or edits (1117), an event's
            // degree of activation (1123)
            IModel saved = (IModel) ServerContent.dbSession(session).createArisContext(null).execUseCase(3024,
                new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(epc) }), new AUCParamInt(0) }, null).getInitialObjects()[0];
            List<String> results = new ArrayList<>();
            for (IObjOcc occ : saved.getObjOccs())
            {
                Map<Integer, IAttrDef> attrs = Arrays.stream(occ.getDefinition().getAttrs()).collect(Collectors.toMap(IAttrDef::getTypeNum, a -> a));
                results.add(((IAttrTextDef) attrs.get(1)).getText() + IntStream.of(1121, 1122, 1117, 1123).filter(attrs::containsKey)
                    .mapToObj(t -> " " + (attrs.get(t) instanceof IAttrLongDef ? (Object) ((IAttrLongDef) attrs.get(t)).getValue() : ((IAttrDoubleDef) attrs.get(t)).getValue()))
                    .collect(Collectors.joining()));
            }
            results.sort(null);
            assertEquals(List.of("Check order 1 1", "Order checked 1 1 1.0", "Order received 1 1 1.0", "Order shipped 1 1 1.0", "Ship order 1 1"), results);
            // the statistics table, its columns named as the method names their attribute types: the events and functions
            // with their incoming processes, activations or edits, an event's degree of activation, a function's dynamic
            // wait time and its processing time; the weak points (on by default) with no row: no process waited here
            assertEquals(List.of("Order received 1 1 1.0", "Order checked 1 1 1.0", "Order shipped 1 1 1.0", "Check order 1 1 0000:00:00:00",
                "Ship order 1 1 0000:00:00:00"), rows(stats));
            assertEquals(List.of("Name Incoming processes Activations Degree of activation ID", "Name Incoming processes Number of edits "
                + "Total dynamic wait time Total processing time", "Name Number of process folders waiting Total dynamic wait time"), titles(stats));
            assertEquals(List.of("0000:00:01:00", "0000:00:00:00"), // the functions' processing time
                IntStream.range(0, 2).mapToObj(r -> String.valueOf(table(stats, 1).getTableValue(r, 4).getValue())).toList());
            assertEquals(0, table(stats, 2).getRowCount());
        });
    }

    /** What a test does in the simulation module once the model and the module's views are made. */
    interface Job
    {
        void run(ASimControlComponent control, ASimStatsTableComponent stats, long session, VNodeId epc, INodeId node) throws Exception;
    }

    static void simulate(Path tmp, Job job) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        int port = ServerHome.freePort();
        System.setProperty("profiles.simulationserver[@localport]", Integer.toString(port));
        ASimuServerStandIn simuServer = new ASimuServerStandIn(port);
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS); // the server's method, as in ServerContent
            ABLManager.theInstance().getSrvComponents().getComponent("SIMULATION"); // made under it, as at the server's start
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "clientsim");
            long session = db.getDBSessionId();
            VNodeId epc = epc(session, "Sales", true);

            // the designer's open refuses the model (no key); behind the check the model is open in its tab, as the
            // simulation's model component finds it (it opens closed models through the same refused open)
            ADesignerServerModelJobTest.open(ADesignerServerModelJobTest.designer(container), db, epc, new ActionObjectListHolder());
            // the simulation module's control, status, chart, model view and statistics table, as its GUI pattern makes them
            container.getModuleController().setSelectedModule(AModuleType.SIMULATION);
            ASimControlComponent control = (ASimControlComponent) container.getComponentController().addClientComponent(ASimControlComponent.class.getName());
            control.getComponentHandler().initApp();
            ASimStatusSubComponent status = (ASimStatusSubComponent) container.getComponentController().addClientComponent(ASimStatusSubComponent.class.getName());
            for (IClientComponent view : new IClientComponent[] { status, container.getComponentController().addClientComponent(ASimChartComponent.class.getName()),
                container.getComponentController().addClientComponent(ASimModelComponent.class.getName()) })
                view.getComponentHandler().initApp();
            AContainerBehindLicence.show(container, ASimulationTabbedViewComponent.class); // the module's view of the designer
            ASimStatsTableComponent stats = (ASimStatsTableComponent) AContainerBehindLicence.show(container, ASimStatsTableComponent.class);
            SwingUtilities.invokeAndWait(() -> { // the status (its progress bar) beside the table, as the module shows them
                container.getContentPane().add(status.getPanel(), BorderLayout.SOUTH);
                container.getContentPane().validate();
            });
            List<String> labels = new ArrayList<>(); // the status's labels: the current time's name, one colon after it
            SwingUtilities.invokeAndWait(() -> labels(status.getPanel(), labels));
            assertTrue(labels.contains("Current time: "), labels.toString());
            job.run(control, stats, session, epc, ANodeIdFactory.createNodeId(epc, ANodeKind.MODEL, 13, "Order process", db)); // as the explorer hands it on
        }
        finally
        {
            simuServer.stop();
        }
    }

    /**
     * The EPC "Order process" in a new main group: start event, a function of one minute, an event, a second
     * function and, when it ends, the end event after it; saved.
     */
    static VNodeId epc(long session, String groupName, boolean ends) throws Exception
    {
        return epc(session, groupName, ends, false);
    }

    /**
     * The same, when xor its first function (of no processing time) leading to an XOR rule that leads to "Order checked" or
     * "Order rejected".
     */
    static VNodeId epc(long session, String groupName, boolean ends, boolean xor) throws Exception
    {
        AExplorer explorer = new AExplorer("Public");
        VNodeId group = explorer.createGroup(session, groupName, explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
        VNodeId epc = explorer.createModel(session, 13, "Order process", group, new ModelInitialValues()).m_nodeId;
        IArisContext ctx = ServerContent.dbSession(session).createArisContext(null);
        IModel model = (IModel) ctx.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(epc) }), new AUCParamInt(0) }, null)
            .getInitialObjects()[0];
        IObjOcc received = occ(ctx, model, 18, 1, "Order received", 100);
        IObjOcc check = occ(ctx, model, 22, 335, "Check order", 300);
        if (!xor)
            check.getDefinition().createAttr(1112, ctx.getDefaultLanguage(), "(0:00:01:00)", 390); // processing time: one minute, constant
        IObjOcc checked = occ(ctx, model, 18, 1, "Order checked", 500);
        IObjOcc ship = occ(ctx, model, 22, 335, "Ship order", 700);
        IObjOcc shipped = occ(ctx, model, 18, 1, "Order shipped", 900);
        received.createCxnOcc(((IObjDef) received.getDefinition()).createCxnDef((IObjDef) check.getDefinition(), 43), check); // activates
        if (xor)
        {
            IObjOcc rule = occ(ctx, model, 50, 528, "XOR", 400);
            check.createCxnOcc(((IObjDef) check.getDefinition()).createCxnDef((IObjDef) rule.getDefinition(), 116), rule); // leads to
            for (IObjOcc event : new IObjOcc[] { checked, occ(ctx, model, 18, 1, "Order rejected", 1100) })
                rule.createCxnOcc(((IObjDef) rule.getDefinition()).createCxnDef((IObjDef) event.getDefinition(), 117), event);
        }
        else
            check.createCxnOcc(((IObjDef) check.getDefinition()).createCxnDef((IObjDef) checked.getDefinition(), 44), checked); // creates
        checked.createCxnOcc(((IObjDef) checked.getDefinition()).createCxnDef((IObjDef) ship.getDefinition(), 43), ship); // an event between functions
        if (ends)
            ship.createCxnOcc(((IObjDef) ship.getDefinition()).createCxnDef((IObjDef) shipped.getDefinition(), 44), shipped);
        ctx.getSession().saveModifiedObjects();
        return epc;
    }

    /**
     * The statistics page's choice (events, functions), then the start from the model's context menu (event 7601, the
     * model node as the explorer hands it on): the views register, the model view opens the models and the control
     * starts the run (event 7632).
     */
    static void start(ASimControlComponent control, INodeId node) throws Exception
    {
        ASimulationState.getSimOptionsControl().setLocalValue(ASimOptions.STAT_CUMUL_STAT_ID_MAP_LIST, new String[] { "1-1", "2-1" });
        SwingUtilities.invokeLater(() -> new ASimStartContextActionHandler(control, new INodeId[] { node }).execute());
        await(control::isSimulationPrepared);
        assertEquals(1, ASimulationState.getSimState().getState());
    }

    /** The statistics table's rows: the name and the first three columns. */
    static List<String> rows(ASimStatsTableComponent stats)
    {
        List<String> rows = new ArrayList<>();
        for (int t = 0; t < stats.getTabbedPane().getTabCount(); t++)
        {
            ASimStatsTableHandler table = table(stats, t);
            for (int r = 0; r < table.getRowCount(); r++)
            {
                int row = r;
                rows.add(IntStream.range(0, 4).mapToObj(c -> String.valueOf(table.getTableValue(row, c).getValue())).collect(Collectors.joining(" ")));
            }
        }
        return rows;
    }

    /** The first five column titles of each tab of the statistics table. */
    private static List<String> titles(ASimStatsTableComponent stats)
    {
        List<String> titles = new ArrayList<>();
        for (int t = 0; t < stats.getTabbedPane().getTabCount(); t++)
        {
            ASimStatsTableHandler table = table(stats, t);
            titles.add(IntStream.range(0, Math.min(5, table.getColumnCount())).mapToObj(c -> table.getColumn(c).getTitle()).collect(Collectors.joining(" ")));
        }
        return titles;
    }

    private static ASimStatsTableHandler table(ASimStatsTableComponent stats, int tab)
    {
        return stats.getTabbedPane().getTabComponentAt_2(tab).getTableHandler();
    }

    static void await(BooleanSupplier done) throws InterruptedException
    {
        while (!done.getAsBoolean())
            Thread.sleep(100);
    }

    private static void labels(Component component, List<String> labels)
    {
        if (component instanceof JLabel)
            labels.add(((JLabel) component).getText());
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                labels(child, labels);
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
