package com.quadetro.aris.client.container.login.aris;

import static com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.components.umlaris.macro.UmlARISMacroComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.LogRecord;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The BizTalk orchestration export (component 190) from the logged-in client (login as in
 * ADesignerServerModelJobTest; a JVM of its own): on a BPMN process drawn with a start event in a
 * named private pool that activates a task, which precedes a second task, which creates a message end
 * event, its popup action runs as the menu item runs it (the process open in the designer and
 * selected): no semantic check, the output folder typed in its dialog, Export, its success message;
 * the Visual Studio project written there holds the orchestration (.odx), named after the pool's
 * process name, with the process's tasks, and no task is reported without an outgoing connection.
 */
class ABizTalkOdxgenExportClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // its dialogs are modal
    void aBpmnProcessIsExportedAsABizTalkOrchestration(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "BizTalk db");
            AExplorer explorer = new AExplorer("Public");
            long session = db.getDBSessionId();
            VNodeId root = explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId;
            explorer.createModel(session, 178, "Order fulfilment", root,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            VNodeId model = ServerContent.children(explorer, session, root).get("Order fulfilment");
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            AModel bpmn = ADesignerServerModelJobTest.open(designer, db, model, new ActionObjectListHolder());
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(bpmn, draw);
            onEdt(() -> {
                IObjOcc start = draw.createObjOccAndDefinition(drawn, 841, new Point(100, 200)); // ST_BPMN_START_EV
                IObjOcc pick = draw.createObjOccAndDefinition(drawn, 335, new Point(300, 200)); // ST_FUNC, the BPMN task
                IObjOcc ship = draw.createObjOccAndDefinition(drawn, 335, new Point(600, 200));
                IObjOcc shipped = draw.createObjOccAndDefinition(drawn, 1238, new Point(900, 200)); // ST_BPMN_MSG_EE
                draw.setAttribute(drawn, draw.getDefinition(pick), 1, "Pick items", draw.getLanguage(drawn)); // AT_NAME
                draw.setAttribute(drawn, draw.getDefinition(ship), 1, "Ship parcel", draw.getLanguage(drawn));
                draw.setAttribute(drawn, draw.getDefinition(shipped), 1, "Parcel shipped", draw.getLanguage(drawn));
                draw.createCxnOccAndDefinition(drawn, start, pick, 43, null, false, false); // CT_ACTIV_1
                draw.createCxnOccAndDefinition(drawn, pick, ship, 118, null, false, false); // CT_IS_PREDEC_OF_1
                assertNotNull(draw.createCxnOccAndDefinition(drawn, ship, shipped, 44, null, false, false)); // CT_CRT_1
                // the private pool that the orchestration is, named by its process name: the start event belongs to it
                IObjOcc pool = draw.createObjOccAndDefinition(drawn, 864, new Point(100, 500)); // ST_BPMN_POOL
                draw.setAttribute(drawn, draw.getDefinition(pool), 1, "Warehouse", draw.getLanguage(drawn));
                draw.setAttribute(drawn, draw.getDefinition(pool), 2220, 1403, draw.getLanguage(drawn)); // AT_BPMN_POOL_TYPE private
                draw.setAttribute(drawn, draw.getDefinition(pool), 3424, "Ship orders", draw.getLanguage(drawn)); // AT_BPMN_PROC_NAME
                draw.createCxnOccAndDefinition(drawn, start, pool, 87, null, false, false); // CT_BELONGS_TO_1
            });
            boolean[] saved = new boolean[1];
            onEdt(() -> saved[0] = draw.save(drawn)); // on the event thread, which paints the open process
            assertTrue(saved[0]);

            // the process open in the designer's view, which has the focus, nothing selected on it: the process is selected
            container.getModuleController().defineFocussedComponent(container.getComponentController().getClientComponent(101));
            INodeId[][] selectedNodes = new INodeId[1][];
            onEdt(() -> selectedNodes[0] = container.getSelectionController().getSelectedNodes()); // the view's presentations are sorted as it paints
            INodeId[] process = selectedNodes[0];
            assertEquals(ANodeKind.MODEL, process[0].getKind());
            for (Class<?> services : new Class<?>[] { AExplorerProviderComponent.class, ASearchComponent.class, UmlARISMacroComponent.class }) // their macro interfaces
                container.getComponentController().addClientComponent(services.getName());
            IClientComponent component = container.getComponentController().addClientComponent(ABizTalkOdxgenComponent.class.getName());
            component.getComponentHandler().initApp(); // as the container's start inits its components
            IClientEvent selected = AClientEventFactory.createEvent(3000, component, process);
            AtomicReference<AGuiAction> export = new AtomicReference<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> export.compareAndSet(null, action), selected);
            assertEquals(AGuiActionState.ACTIVE, export.get().getState());

            Path out = tmp.resolve("out");
            SwingUtilities.invokeLater(() -> export.get().actionPerformed()); // as the popup menu item runs it
            click(modal("No"), "No"); // no semantic check first
            Window options = modal("Export");
            SwingUtilities.invokeAndWait(() -> ((JTextComponent) named(options, "tfOutputDirectory")).setText(out.toString()));
            click(options, "Export");
            Window result = modal("Details...");
            assertEquals("Information", ((Dialog) result).getTitle()); // the export's success message
            click(result, "OK");
            List<Path> odx;
            try (Stream<Path> files = Files.walk(out))
            {
                odx = files.filter(f -> f.toString().endsWith(".odx")).collect(Collectors.toList());
            }
            assertEquals(List.of("Ship_orders.odx"), odx.stream().map(f -> f.getFileName().toString()).collect(Collectors.toList()));
            String orchestration = Files.readString(odx.get(0));
            int pick = orchestration.indexOf("\"Pick items\""), ship = orchestration.indexOf("\"Ship parcel\"");
            assertTrue(0 < pick && pick < ship, orchestration); // the tasks as the flow orders them
            List<String> messages = LogManager.getInstance().getMessages().stream().map(LogRecord::getMessage).collect(Collectors.toList());
            assertTrue(messages.stream().noneMatch(m -> m.contains("outgoing connection")), messages.toString()); // the last task creates the end event

            // a second model with two private pools without a process name: two orchestrations, each named on its own
            // (mended: the name counter was reset per module, so both were "UnknownProcess1" and one .odx was lost)
            explorer.createModel(session, 178, "Two processes", root,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            AModel two = ADesignerServerModelJobTest.open(designer, db, ServerContent.children(explorer, session, root).get("Two processes"),
                new ActionObjectListHolder());
            IModel twoDrawn = (IModel) AMacroDesignerHelper.getMacroObject(two, draw);
            onEdt(() -> {
                for (int y : new int[] { 200, 800 }) // start event, task, message end event; the start belongs to a private pool
                {
                    IObjOcc start = draw.createObjOccAndDefinition(twoDrawn, 841, new Point(100, y));
                    IObjOcc task = draw.createObjOccAndDefinition(twoDrawn, 335, new Point(300, y));
                    draw.setAttribute(twoDrawn, draw.getDefinition(task), 1, "Task " + y, draw.getLanguage(twoDrawn));
                    draw.createCxnOccAndDefinition(twoDrawn, start, task, 43, null, false, false);
                    draw.createCxnOccAndDefinition(twoDrawn, task, draw.createObjOccAndDefinition(twoDrawn, 1238, new Point(600, y)), 44, null, false, false);
                    IObjOcc pool = draw.createObjOccAndDefinition(twoDrawn, 864, new Point(100, y + 300));
                    draw.setAttribute(twoDrawn, draw.getDefinition(pool), 2220, 1403, draw.getLanguage(twoDrawn));
                    draw.createCxnOccAndDefinition(twoDrawn, start, pool, 87, null, false, false);
                }
            });
            onEdt(() -> saved[0] = draw.save(twoDrawn));
            assertTrue(saved[0]);
            onEdt(() -> selectedNodes[0] = container.getSelectionController().getSelectedNodes());
            INodeId[] twoProcesses = selectedNodes[0];
            AtomicReference<AGuiAction> exportTwo = new AtomicReference<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> exportTwo.compareAndSet(null, action),
                AClientEventFactory.createEvent(3000, component, twoProcesses));
            Path outTwo = tmp.resolve("out2");
            SwingUtilities.invokeLater(() -> exportTwo.get().actionPerformed());
            click(modal("No"), "No");
            Window optionsTwo = modal("Export");
            SwingUtilities.invokeAndWait(() -> ((JTextComponent) named(optionsTwo, "tfOutputDirectory")).setText(outTwo.toString()));
            click(optionsTwo, "Export");
            click(modal("Details..."), "OK");
            try (Stream<Path> files = Files.walk(outTwo))
            {
                assertEquals(List.of("UnknownProcess1.odx", "UnknownProcess2.odx"), files.map(f -> f.getFileName().toString())
                    .filter(f -> f.endsWith(".odx")).sorted().collect(Collectors.toList()));
            }
        }
    }

    /** The modal dialog shown with the button. */
    private static Window modal(String button) throws Exception
    {
        Window shown = null;
        for (int i = 0; i < 150 && shown == null; i++)
        {
            Thread.sleep(200);
            shown = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()
                && button(w, button) != null).findFirst().orElse(null);
        }
        assertNotNull(shown);
        return shown;
    }

    private static void click(Window window, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> button(window, text).doClick());
    }

    private static AbstractButton button(Container parent, String text)
    {
        for (Component c : parent.getComponents())
        {
            AbstractButton found = c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) ? (AbstractButton) c
                : c instanceof Container ? button((Container) c, text) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    private static Component named(Container parent, String name)
    {
        for (Component c : parent.getComponents())
        {
            Component found = name.equals(c.getName()) ? c
                : c instanceof Container ? named((Container) c, name) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
