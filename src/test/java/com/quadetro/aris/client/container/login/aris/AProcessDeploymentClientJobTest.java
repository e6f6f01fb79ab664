package com.quadetro.aris.client.container.login.aris;

import static com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.quadetro.age.process.xml.util.APackagers;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.age.processdeployment.gui.panel.messages.AMessageTableModel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.components.age.common.login.AGELogin;
import com.quadetro.aris.client.components.age.common.login.ALoginHelper;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AProcessInstanceResumeHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AProcessInstanceTerminateHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.recurrence.ASetRecurrenceHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.recurrence.AStartRecurrenceHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.recurrence.AStopRecurrenceHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.age.processautomation.AProcessAutomationComponent;
import com.quadetro.aris.client.components.age.processdeployment.AProcessDeploymentComponent;
import com.quadetro.aris.client.components.age.processdeployment.gui.action.AOrgChartDeploymentAction;
import com.quadetro.aris.client.components.age.processdeployment.gui.action.AProcessDeploymentAction;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessLoginController;
import com.quadetro.aris.client.components.age.processadministration.explorer.handlers.AProcessNodeHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.handlers.AProcessNodeProviderHandler;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.age.processadministration.view.console.AConsolePanel;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.livemessages.ALiveMessagesComponent;
import com.quadetro.aris.client.components.agebase.option.AGEOptionComponent;
import com.quadetro.aris.client.components.agebase.processrun.AProcessRunComponent;
import com.quadetro.aris.client.components.agebase.processrun.macro.IMacroProcess;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.recurrence.ARecurrenceConvertor;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.umc.AUMCServerAccess;
import com.quadetro.aris.client.components.agebase.common.umc.IUMCServerAccess;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerTabbedViewComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNProcess;
import com.quadetro.aris.server.bl.logic.age.server.service.IProcessStructure;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import com.quadetro.framework.dockingframework.ADockingFramework;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerPosition;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process deployment on a versioned database (PostgreSQL of DL_PG_URL), after the client's login as in
 * ADesignerServerModelJobTest: a BPMN process is drawn and saved, and deployed by the process deployment's deploy
 * action on the model open in the focused designer, which versions it; its last revision is parsed into a process
 * structure, the
 * structure serialized into the deploy request (read back from the copy the deployment writes), and the process
 * engine's stand-in at the server's engine setting keeps it. The process administration (213) then runs on it:
 * its default login stored by its options page, the explorer's root expanded (login), the process and version
 * listed, its recurrence (the timer start event's) started, stopped and set by the version's actions, an instance
 * started by the version's start action (selection dialog, started message), suspended, resumed, terminated
 * (confirmed) and deleted by the instance's actions; the process run's dialog starts another, which the live messages
 * monitor, and the process macro a third; the version undeployed (confirmed), each step shown in the console; an organigram
 * handed over to the user management center by the org chart deployment action.
 */
class AProcessDeploymentClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aVersionedBpmnProcessIsDeployedStartedAndAdministered(@TempDir Path tmp) throws Exception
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
            container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName()); // its macro interface
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            AModel bpmn = ADesignerServerModelJobTest.open(designer, db, node, new ActionObjectListHolder());
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(bpmn, draw);
            // the timer start event's recurrence (daily), written as the orchestration's recurrence dialog writes it
            String daily = ARecurrenceConvertor.Xml.asString(new ARecurrence(new Date(), new ARecurrence.End(ARecurrence.EndType.NEVER_END,
                null, 0), new ARecurrence.Duration<>(ARecurrence.DurationType.DAILY, new ARecurrence.Duration.Daily(1))));
            IObjOcc[] pool = new IObjOcc[2]; // the pool, the task
            onEdt(() -> {
                IObjOcc start = draw.createObjOccAndDefinition(drawn, 1226, new Point(100, 200)); // ST_BPMN_TIMER_SE
                draw.setAttribute(drawn, draw.getDefinition(start), 3795, daily.getBytes(StandardCharsets.UTF_8), null);
                IObjOcc check = pool[1] = draw.createObjOccAndDefinition(drawn, 335, new Point(300, 200)); // the BPMN task
                IObjOcc join = draw.createObjOccAndDefinition(drawn, 1259, new Point(500, 200)); // ST_BPMN_RULE_AND
                IObjOcc end = draw.createObjOccAndDefinition(drawn, 1238, new Point(700, 200)); // ST_BPMN_MSG_EE
                draw.createCxnOccAndDefinition(drawn, start, check, 43, null, false, false);
                draw.createCxnOccAndDefinition(drawn, check, join, 116, null, false, false);
                draw.createCxnOccAndDefinition(drawn, join, end, 117, null, false, false);
                pool[0] = draw.createObjOccAndDefinition(drawn, 864, new Point(100, 500)); // ST_BPMN_POOL: the start event belongs to it
                draw.createCxnOccAndDefinition(drawn, start, pool[0], 87, null, false, false); // CT_BELONGS_TO_1
                draw.setSelection(drawn, new IOcc[0]);
                draw.setAttributePersistent((IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db)),
                    3813, Boolean.TRUE, null);
            });
            assertTrue(draw.save(drawn));
            // the pool's occurrence removed (the start event's connection to its definition stays)
            onEdt(() -> {
                draw.deleteOcc(drawn, pool[0]);
                draw.setSelection(drawn, new IOcc[0]);
            });
            assertTrue(draw.save(drawn));

            // the process deployment's deploy action on the model open in the focused designer (nothing selected in it: the
            // model counts as selected), the database marked for deployment (3813) as its properties store it: it versions
            // the model and deploys its last revision (its progress); the deployment also writes each serialized structure
            // of the request as <GUID>.zip into the user's home when age.deploy.xmltest is set
            System.setProperty("user.home", tmp.toString());
            System.setProperty("age.deploy.xmltest", "true");
            container.getModuleController().defineFocussedComponent(Arrays.stream(container.getComponentController()
                .getClientComponents()).filter(c -> c instanceof ADesignerTabbedViewComponent).findFirst().orElseThrow());
            IClientComponent toolbox = container.getComponentController().addClientComponent(AProcessAutomationComponent.class.getName());
            toolbox.setDockable(ADockingFramework.createDockableContainer("219", "Process automation", EDockableContainerPosition.EAST, 0,
                new Dimension(1, 1))); // as the GUI pattern docks it
            AProcessDeploymentComponent deployment = (AProcessDeploymentComponent) container.getComponentController()
                .addClientSubComponent(AProcessDeploymentComponent.class.getName(), toolbox);
            SwingUtilities.invokeLater(new AProcessDeploymentAction(deployment)::execute);
            IServerContext context = ANodeIdFactory.createNodeId(node, ANodeKind.MODEL, db).getServerContext();
            IProcessServerAccess engine = AProcessServerAccessFactory.createWSAccess(container, context);
            for (int i = 0; i < 300 && engine.getProcessList().isEmpty(); i++)
                Thread.sleep(100);
            assertEquals(List.of("Order handling"), engine.getProcessList().stream().map(AProcess::getName).toList());
            container.getModuleController().setSelectedModule(AModuleType.DESIGNER); // the deployment's panel was shown outside it
            // its success line in the deployment's messages; the model's popup names its deploy entries
            assertEquals("The process was deployed.", deployed(deployment));
            List<String> deployEntries = new ArrayList<>();
            deployment.createPopupAccess((path, action) -> deployEntries.add(action.getName()), AClientEventFactory.createEvent(3000,
                deployment, new INodeId[] { ANodeIdFactory.createNodeId(node, ANodeKind.MODEL, db) }));
            assertTrue(deployEntries.containsAll(List.of("Deploy process", "Deploy organizational chart")), deployEntries.toString());

            try (ZipFile zip = new ZipFile(tmp.resolve(bpmn.getGUID().toString() + ".zip").toFile());
                 ObjectInputStream in = new ObjectInputStream(zip.getInputStream(zip.getEntry(APackagers.ENTRY_NAME))))
            {
                IProcessStructure read = (IProcessStructure) in.readObject();
                IBPMNProcess process = read.getStructure();
                assertEquals("Order handling", process.getName());
                assertEquals(1, read.getVersion().getVersion());
                assertEquals(List.of("AParallelGateway->AMessageEvent", "ATaskActivity->AParallelGateway", "ATimerEvent->ATaskActivity"),
                    process.getConnections().stream().map(c -> c.getSource().getClass().getSimpleName() + "->"
                        + c.getTarget().getClass().getSimpleName()).sorted().collect(Collectors.toList()));
            }

            // process administration (213): its login options page stores the default login (as the global options
            // dialog's OK applies it), which the user management center's stand-in holds as its administrator
            AProcessExplorerComponent pa = (AProcessExplorerComponent) container.getComponentController()
                .addClientComponent(AProcessExplorerComponent.class.getName());
            ADefaultOptionTreeNode options = new ADefaultOptionTreeNode();
            pa.getCommonDialogsHandler().addToCommonDialog(ACommonDialogsEnum.GLOBAL_OPTIONS, options, null, false, null);
            var login = options.getChildren()[0].getChildren()[0].getPage();
            edt(() -> {
                ((AbstractButton) field(login, "m_useDefaults")).setSelected(true);
                ((JTextComponent) field(login, "m_userNameField")).setText("Anna");
                ((JTextComponent) field(login, "m_passwordField")).setText("anna-secret");
                return login.apply();
            });
            pa.getCommonDialogsHandler().commonDialogClosed(ACommonDialogsEnum.GLOBAL_OPTIONS, true);

            // the explorer's root expanded (its login controller logs in by the default login), the process and its
            // version listed
            AProcessNodeProviderHandler tree = pa.getNodeProviderHandler();
            AExplorerNode paRoot = tree.getTreeChildren(ANodeIdFactory.createNodeId(ANodeKind.SERVER, context))[0];
            ((AProcessLoginController) pa.getLoginController()).treeWillExpand(new TreeExpansionEvent(new JTree(),
                new TreePath(new ATreeNode(paRoot))));
            assertTrue(pa.getLoginController().isLoggedIn(context));
            AExplorerNode process = children(tree, paRoot).get(0);
            assertEquals("Order handling", process.getNodeHandler().getName());
            AExplorerNode versionNode = children(tree, process).get(0);
            AProcessVersion version = (AProcessVersion) ((AProcessNodeHandler) versionNode.getNodeHandler()).getProcessNode().getProcessObject();
            assertEquals(1, version.getVersion());

            // its recurrence, from the timer start event, started and stopped by the version's actions
            assertEquals(ARecurrence.DurationType.DAILY, version.getRecurrence().getDuration().getType());
            AStartRecurrenceHandler startRecurrence = new AStartRecurrenceHandler(pa);
            startRecurrence.handleVersionChanged(version);
            startRecurrence.execute();
            assertTrue(engine.getProcessVersionList(version.getProcess()).get(0).isRecurrenceActive());
            AStopRecurrenceHandler stopRecurrence = new AStopRecurrenceHandler(pa);
            stopRecurrence.handleVersionChanged(engine.getProcessVersionList(version.getProcess()).get(0));
            stopRecurrence.execute();
            assertFalse(engine.getProcessVersionList(version.getProcess()).get(0).isRecurrenceActive());
            // its set-recurrence action: the recurrence dialog (hourly picked, OK, its start kept) sets the engine's schedule
            ASetRecurrenceHandler setRecurrence = new ASetRecurrenceHandler(pa);
            setRecurrence.handleVersionChanged(engine.getProcessVersionList(version.getProcess()).get(0));
            SwingUtilities.invokeLater(setRecurrence::execute);
            Window recurrence = modal(w -> "Recurrence".equals(((Dialog) w).getTitle()));
            edt(() -> {
                find(recurrence, AbstractButton.class, b -> "Hourly".equals(b.getText())).doClick();
                return null;
            });
            click(recurrence, "OK");
            click(modal(w -> edt(() -> texts(w, new StringBuilder())).contains("The start lies in the past.")), "Yes");
            waitClosed(recurrence);
            for (int i = 0; i < 100 && engine.getProcessVersionList(version.getProcess()).get(0).getRecurrence().getDuration().getType()
                != ARecurrence.DurationType.HOURLY; i++)
                Thread.sleep(100);
            assertEquals(ARecurrence.DurationType.HOURLY, engine.getProcessVersionList(version.getProcess()).get(0).getRecurrence()
                .getDuration().getType());

            // the version's popup in the process administration module (its handlers run only there): its start entry, the
            // selection dialog (the database picked, OK), the started message (OK)
            container.getModuleController().setSelectedModule(AModuleType.PROCESS_ADMINISTRATION);
            run(popup(pa, versionNode), "Start...");
            Window selection = modal(w -> "Selection data".equals(((Dialog) w).getTitle()));
            edt(() -> {
                // the server's node only: the other databases that earlier tests left on the server would each ask
                // for a login when expanded
                JTree databases = find(selection, JTree.class, t -> true);
                databases.expandRow(0);
                for (int row = 0; row < databases.getRowCount(); row++)
                    if (databases.getPathForRow(row).getLastPathComponent().toString().contains("agedeploy"))
                        databases.setSelectionRow(row);
                return null;
            });
            assertFalse(edt(() -> texts(selection, new StringBuilder())).contains("\0"), "its label's mnemonic is no character");
            click(selection, "OK");
            waitClosed(selection);
            click(modal(w -> edt(() -> texts(w, new StringBuilder())).contains("started")), "OK");
            AProcessInstance instance = engine.getInstanceList(version).get(0);
            assertEquals(AProcessInstanceStatus.RUNNING, instance.getStatus());

            // the instance under its version's time filter (today), its popup's suspend entry; its resume and terminate (its
            // confirmation: Yes) actions, then its popup's delete entry
            AExplorerNode today = children(tree, versionNode).get(0);
            assertEquals("Today", today.getNodeHandler().getName());
            run(popup(pa, children(tree, today).get(0)), "Suspend");
            assertEquals(AProcessInstanceStatus.SUSPENDED, status(engine, version, AProcessInstanceStatus.SUSPENDED));
            AProcessInstanceResumeHandler resume = new AProcessInstanceResumeHandler(pa);
            resume.handleInstanceChanged(engine.getInstanceList(version).get(0));
            resume.execute();
            assertEquals(AProcessInstanceStatus.RUNNING, status(engine, version, AProcessInstanceStatus.RUNNING));
            AProcessInstanceTerminateHandler terminate = new AProcessInstanceTerminateHandler(pa);
            terminate.handleInstanceChanged(engine.getInstanceList(version).get(0));
            SwingUtilities.invokeLater(terminate::execute);
            click(modal(w -> edt(() -> texts(w, new StringBuilder())).contains("Yes")), "Yes");
            assertEquals(AProcessInstanceStatus.TERMINATED, status(engine, version, AProcessInstanceStatus.TERMINATED));
            run(popup(pa, children(tree, today).get(0)), "Delete");
            assertEquals(null, status(engine, version, null));

            // the process run (221) and live messages (222), there once the options page (226) shows the process
            // automation functions: the run dialog of the database's popup (the version picked, OK; the started message),
            // the started instance monitored by the live messages, which show its engine log line
            IClientComponent ageOptions = container.getComponentController().addClientComponent(AGEOptionComponent.class.getName());
            ADefaultOptionTreeNode ageOptionsRoot = new ADefaultOptionTreeNode();
            ageOptions.getCommonDialogsHandler().addToCommonDialog(ACommonDialogsEnum.GLOBAL_OPTIONS, ageOptionsRoot, null, false, null);
            var show = ageOptionsRoot.getChildren()[0].getPage();
            edt(() -> {
                ((AbstractButton) field(show, "m_showAgeUIInNotAPAA")).setSelected(true);
                return show.apply();
            });
            ageOptions.getCommonDialogsHandler().commonDialogClosed(ACommonDialogsEnum.GLOBAL_OPTIONS, true);
            AProcessRunComponent run = (AProcessRunComponent) container.getComponentController()
                .addClientComponent(AProcessRunComponent.class.getName());
            ALiveMessagesComponent live = (ALiveMessagesComponent) container.getComponentController()
                .addClientComponent(ALiveMessagesComponent.class.getName());
            edt(live::getPanel); // as the container lays out its pane
            container.getModuleController().setSelectedModule(AModuleType.DESIGNER); // the run's popup is there
            List<AGuiAction> runEntries = new ArrayList<>();
            run.getGuiAccessHandler().createPopupAccess((path, action) -> runEntries.add(action), AClientEventFactory.createEvent(3000, run,
                new INodeId[] { ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db) }));
            run(runEntries, "Start process...");
            Window versions = modal(w -> "Start process".equals(((Dialog) w).getTitle()));
            edt(() -> {
                JTree processes = find(versions, JTree.class, t -> true);
                for (int row = 0; row < processes.getRowCount(); row++)
                    processes.expandRow(row);
                processes.setSelectionRow(processes.getRowCount() - 1);
                return null;
            });
            click(versions, "OK");
            click(modal(w -> edt(() -> texts(w, new StringBuilder())).contains("started")), "OK");
            assertEquals(AProcessInstanceStatus.RUNNING, status(engine, version, AProcessInstanceStatus.RUNNING));
            JTextComponent monitored = edt(() -> find((Container) live.getPanel(), JTextComponent.class, t -> true));
            for (int i = 0; i < 150 && !edt(monitored::getText).contains("of process Order handling started"); i++)
                Thread.sleep(100);
            String monitoredText = edt(monitored::getText);
            assertTrue(monitoredText.contains("of process Order handling started"), monitoredText);

            // the process macro interface (as a script reaches it through the run component's macro handler) starts the
            // process's latest version on the database
            IMacroHandler processMacro = run.getMacroHandlers().stream().filter(h -> h.getInterfaceId() == AMacroInterfaceId.PROCESS)
                .findFirst().orElseThrow();
            processMacro.init();
            AStartResult<?> macroStart = ((IMacroProcess) processMacro.getInterface()).run(version.getProcess().getId().toString(),
                new IBaseObject[] { (IBaseObject) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db)) });
            assertTrue(macroStart.isSuccessful());
            assertEquals(2, engine.getInstanceList(version).size());

            // the version's undeploy action (confirmed): the engine lists no process
            container.getModuleController().setSelectedModule(AModuleType.PROCESS_ADMINISTRATION);
            run(popup(pa, versionNode), "Undeploy...");
            click(modal(w -> edt(() -> texts(w, new StringBuilder())).contains("Undeploy the process version?")), "Yes");
            for (int i = 0; i < 100 && !engine.getProcessList().isEmpty(); i++)
                Thread.sleep(100);
            assertEquals(List.of(), engine.getProcessList());

            // the console of the process view (214) shows the engine's log lines
            AProcessViewComponent view = (AProcessViewComponent) container.getComponentController()
                .addClientComponent(AProcessViewComponent.class.getName());
            AConsolePanel console = edt(() -> new AConsolePanel(view));
            edt(() -> { console.serverContextChanged(context); return null; });
            JTextComponent lines = (JTextComponent) field(console, "m_pane");
            for (int i = 0; i < 100 && !edt(lines::getText).contains("undeployed"); i++)
                Thread.sleep(100);
            String log = edt(lines::getText);
            for (String line : List.of("Process Order handling version 1 deployed", "of process Order handling started",
                "suspended", "resumed", "terminated", "deleted", "Process Order handling version 1 undeployed",
                "Schedule of process Order handling started", "Schedule of process Order handling stopped", "Schedule of process Order handling set"))
                assertTrue(log.contains(line), log);

            // a second deploy of the model changed (its task named): its next revision is versioned with the start event's
            // connection to the removed pool at its border, and deployed as version 2
            container.getModuleController().setSelectedModule(AModuleType.DESIGNER);
            onEdt(() -> {
                draw.setAttribute(drawn, draw.getDefinition(pool[1]), 1, "Check order", draw.getLanguage(drawn));
                draw.setSelection(drawn, new IOcc[0]);
            });
            assertTrue(draw.save(drawn));
            draw.destroy();
            SwingUtilities.invokeLater(new AProcessDeploymentAction(deployment)::execute);
            for (int i = 0; i < 300 && engine.getProcessList().isEmpty(); i++)
                Thread.sleep(100);
            assertEquals(List.of(2), engine.getProcessVersionList(engine.getProcessList().get(0)).stream().map(AProcessVersion::getVersion).toList());
            assertEquals("The process was deployed.", deployed(deployment));

            // the organigram's hand-over by the process deployment's org chart action on the organigram open in the focused
            // designer: an organigram (model type 1) with a role (a job description, 78), a unit and a person; its progress,
            // its success message (OK); the user management center then holds them, as the pickers of the human-task page
            // list them
            VNodeId organization = explorer.createModel(session, 1, "Organization", root,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null)).m_nodeId;
            container.getModuleController().setSelectedModule(AModuleType.DESIGNER);
            AModel organigram = ADesignerServerModelJobTest.open(designer, db, organization, new ActionObjectListHolder());
            AMacroDesigner orgDraw = new AMacroDesigner(designer);
            IModel orgModel = (IModel) AMacroDesignerHelper.getMacroObject(organigram, orgDraw);
            IMethod method = db.getLoginInfo().getCurrentMethod();
            int roleSymbol = method.getDefaultSymbolNumToObject(78);
            int unitSymbol = method.getDefaultSymbolNumToObject(43);
            int personSymbol = method.getDefaultSymbolNumToObject(46);
            onEdt(() -> {
                orgDraw.setAttribute(orgModel, orgDraw.getDefinition(orgDraw.createObjOccAndDefinition(orgModel, roleSymbol,
                    new Point(100, 100))), 1, "Clerk", null);
                orgDraw.setAttribute(orgModel, orgDraw.getDefinition(orgDraw.createObjOccAndDefinition(orgModel, unitSymbol,
                    new Point(300, 100))), 1, "Sales", null);
                orgDraw.setAttribute(orgModel, orgDraw.getDefinition(orgDraw.createObjOccAndDefinition(orgModel, personSymbol,
                    new Point(500, 100))), 3727, "carl", null);
                orgDraw.setSelection(orgModel, new IOcc[0]);
            });
            assertTrue(orgDraw.save(orgModel));
            SwingUtilities.invokeLater(new AOrgChartDeploymentAction(deployment)::execute);
            click(modal(w -> edt(() -> texts(w, new StringBuilder())).contains("The organizational chart was deployed.")), "OK");
            IUMCServerAccess umc = AUMCServerAccess.getInstance(container, context);
            assertEquals(List.of("Sales", "Clerk"), umc.getAllParticipants().stream().filter(p -> p.getType() != ParticipantType.USER)
                .map(AParticipant::getDisplayName).toList());
            // the organigram's person does not log in with its name as its password
            assertNull(ALoginHelper.login(container, context, new AGELogin("carl", APasswordHelper.encryptPassword("carl")), false, false));
        }
    }

    private static List<AExplorerNode> children(AProcessNodeProviderHandler tree, AExplorerNode node) throws Exception
    {
        return List.of(tree.getTreeChildren(node.getNodeHandler().getID()));
    }

    /** The entries of the process explorer's popup on the node, none of them without its text. */
    private static List<AGuiAction> popup(AProcessExplorerComponent pa, AExplorerNode node)
    {
        List<AGuiAction> entries = new ArrayList<>();
        pa.getGuiAccessHandler().createPopupAccess((path, action) -> entries.add(action),
            AClientEventFactory.createEvent(3000, pa, new INodeId[] { (INodeId) node.getNodeHandler().getID() }));
        assertTrue(entries.stream().noneMatch(e -> e.getName().contains("???")), entries.toString());
        return entries;
    }

    /** Runs the popup's entry as its click does (later: it may show a modal dialog), once its state is active. */
    private static void run(List<AGuiAction> popup, String text)
    {
        AGuiAction action = popup.stream().filter(a -> text.equals(a.getName())).findFirst()
            .orElseThrow(() -> new AssertionError(text + " in " + popup.stream().map(AGuiAction::getName).toList()));
        assertEquals(AGuiActionState.ACTIVE, action.getState(), text);
        SwingUtilities.invokeLater(action::actionPerformed);
    }

    /** The first line of the deployment's messages, once the deployment's thread has written it. */
    private static String deployed(AProcessDeploymentComponent deployment) throws Exception
    {
        AMessageTableModel messages = (AMessageTableModel) field(field(field(deployment, "m_panel"), "m_messagePanel"), "m_model");
        for (int i = 0; i < 100 && edt(messages::getRowCount) == 0; i++)
            Thread.sleep(100);
        return edt(() -> String.valueOf(messages.getValueAt(0, AMessageTableModel.DESCRIPTION_COLUMN)));
    }

    /** The status of the version's one instance once an action's thread has made it the expected one; null when it has none. */
    private static AProcessInstanceStatus status(IProcessServerAccess engine, AProcessVersion version, AProcessInstanceStatus expected)
        throws Exception
    {
        AProcessInstanceStatus status = null;
        for (int i = 0; i < 100; i++)
        {
            List<AProcessInstance> instances = engine.getInstanceList(version);
            status = instances.isEmpty() ? null : instances.get(0).getStatus();
            if (status == expected)
                break;
            Thread.sleep(100);
        }
        return status;
    }

    private static Object field(Object owner, String name) throws Exception
    {
        Class<?> type = owner.getClass();
        while (Arrays.stream(type.getDeclaredFields()).noneMatch(f -> f.getName().equals(name)))
            type = type.getSuperclass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void click(Window dialog, String text)
    {
        AbstractButton button = edt(() -> {
            String shown = texts(dialog, new StringBuilder());
            assertFalse(shown.contains("???"), shown);
            return find(dialog, AbstractButton.class, b -> text.equals(b.getText()) && b.isShowing());
        });
        SwingUtilities.invokeLater(button::doClick); // later: what it runs may show a modal dialog
    }

    private static void waitClosed(Window dialog) throws Exception
    {
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);
    }

    /** Waits for a shown modal dialog that passes the test. */
    private static Window modal(Predicate<Window> test) throws Exception
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window shown : Window.getWindows())
                if (shown.isShowing() && shown instanceof Dialog && ((Dialog) shown).isModal() && test.test(shown))
                    return shown;
            Thread.sleep(200);
        }
        throw new AssertionError("no dialog: " + Arrays.stream(Window.getWindows()).filter(Window::isShowing)
            .map(w -> w.getClass().getSimpleName() + " " + edt(() -> texts(w, new StringBuilder()))).toList());
    }

    private static <T> T edt(Callable<T> call)
    {
        AtomicReference<T> result = new AtomicReference<>();
        try
        {
            SwingUtilities.invokeAndWait(() -> {
                try
                {
                    result.set(call.call());
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
        return result.get();
    }

    private static String texts(Container parent, StringBuilder text)
    {
        for (Component c : parent.getComponents())
        {
            String shown = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent ? ((JTextComponent) c).getText()
                : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
            if (shown != null && c.isShowing())
                text.append(shown).append(" | ");
            if (c instanceof Container)
                texts((Container) c, text);
        }
        return text.toString();
    }

    private static <T extends Component> T find(Container parent, Class<T> type, Predicate<T> test)
    {
        for (Component c : parent.getComponents())
        {
            T found = type.isInstance(c) && test.test(type.cast(c)) ? type.cast(c) : c instanceof Container ? find((Container) c, type, test) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
