package com.quadetro.aris.client.container.login.aris;

import static com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.oracle.actions.OracleSoaActionChooserPlugin;
import com.quadetro.aris.client.components.soadesigner.SoaComponent;
import com.quadetro.aris.client.components.soadesigner.actions.AGotoBusinessProcessAction;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.actions.SoaPopupAction;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.components.wmdesignerintegration.AWmDesignerIntegrationComponent;
import com.quadetro.aris.client.components.wmdesignerintegration.actions.AExportBpmnToXpdlOperationHandler;
import com.quadetro.aris.client.components.wmdesignerintegration.actions.ANavigateFromBusinessProcessToBpmnOperationHandler;
import com.quadetro.aris.client.components.wmdesignerintegration.actions.ATransformBusinessProcessToBpmnOperationHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.implementation.AClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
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
     * the attribute and shows it. Then the transformation of an EPC of its own to BPMN, run from its dialog: a BPMN
     * process diagram beside it holds the EPC's function and events with their flows, and the navigations between the
     * two run right after it (the component's from the EPC, the SOA designer's back from the BPMN process, through the
     * finder the component's start registers before that designer starts); and that process exported to an XPDL file
     * from the export's dialog.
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
            for (Class<?> macros : new Class<?>[] { AExplorerProviderComponent.class, AMTExecutionComponent.class }) // the explorer's and the transformation's macros
                container.getComponentController().addClientComponent(macros.getName());
            IClientComponent integration = container.getComponentController()
                .addClientComponent(AWmDesignerIntegrationComponent.class.getName());
            integration.getComponentHandler().startApp(); // as the container starts it, the SOA designer not started before it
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

            // the transformation of a business process to BPMN from its dialog: an EPC of its own, an event activating a
            // function that creates an event
            AMTDbAccess access = new AMTDbAccess(ADbSession.getDbSession(session));
            access.openContext();
            IGroup group = access.getGroupByOid(ServerContent.oid(sales));
            com.quadetro.aris.server.arisom.aris.IModel ordering = group.createModel(13);
            ordering.createAttr(1, access.getLanguage(), "Ordering");
            IObjOcc received = occ(access, group, ordering, 18, 1, "Order received");
            IObjOcc approve = occ(access, group, ordering, 22, 335, "Approve order");
            IObjOcc approved = occ(access, group, ordering, 18, 1, "Order approved");
            received.createCxnOcc(((IObjDef) received.getDefinition()).createCxnDef((IObjDef) approve.getDefinition(), 43), approve);
            approve.createCxnOcc(((IObjDef) approve.getDefinition()).createCxnDef((IObjDef) approved.getDefinition(), 44), approved);
            access.saveModifiedObjects();
            access.closeContext();
            VNodeId orderingId = ServerContent.children(explorer, session, sales).get("Ordering");
            INodeId orderingNode = ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(orderingId), ANodeKind.MODEL, 13, db);
            ATransformBusinessProcessToBpmnOperationHandler transform = new ATransformBusinessProcessToBpmnOperationHandler(integration);
            assertEquals(AGuiActionState.ACTIVE, transform.getState(new AClientEvent(null, 3000, 0, new INodeId[] { orderingNode }, null)));
            SwingUtilities.invokeLater(transform::execute);
            Window dialog = modal("Transform business process to BPMN");
            SwingUtilities.invokeAndWait(() -> {
                assertEquals("OK | Cancel | Name of the BPMN model: | Ordering | Group: | \\Main group\\Sales |  | ", texts(dialog, new StringBuilder()));
                button(dialog, "OK").doClick();
            });
            Window refused = modal("Open model"); // the result opened in the designer, which refuses it without a key
            SwingUtilities.invokeAndWait(() -> button(refused, "OK").doClick());
            Window result = modal("Transformation result");
            SwingUtilities.invokeAndWait(() -> {
                assertEquals("The transformation finished successfully. | OK | ", texts(result, new StringBuilder()));
                button(result, "OK").doClick();
            });
            // the BPMN process beside it: the task and the two events, with their flows
            access.openContext();
            com.quadetro.aris.server.arisom.aris.IModel created = Arrays.stream(access.getGroupByOid(ServerContent.oid(sales)).getModels())
                .filter(m -> m.getTypeNum() == 246).findFirst().orElseThrow();
            assertEquals("Ordering", name(access, created));
            Map<String, String> flows = new TreeMap<>();
            for (ICxnOcc flow : created.getCxnOccs())
                flows.put(name(access, flow.getSource()) + " " + flow.getSource().getSymbolNum(), name(access, flow.getTarget()) + " " + flow.getTarget().getSymbolNum());
            assertEquals(Map.of("Order received 1", "Approve order 335", "Approve order 335", "Order approved 1"), flows);
            IOID createdOid = created.getID();
            String createdGuid = created.getGUID().toString();
            access.closeContext();

            // the export of that BPMN process to XPDL from its dialog (offered for it, not for the EPC): an XPDL file of its
            // process (the BPMN process's GUID and name) with the activities and the transitions between them, in the XPDL 2.0
            // namespace, which the export validated against its XPDL schema
            VPattern all = new VPattern();
            all.m_iView = 3;
            VNodeId createdNode = Arrays.stream(explorer.getChildNodes(session, sales, new VPattern[] { all }, 0).m_nameData).map(n -> n.m_nameId)
                .filter(id -> ServerContent.oid(id).equals(createdOid)).findFirst().orElseThrow();
            INodeId bpmnProcess = ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(createdNode), ANodeKind.MODEL, 246, db);

            // right after the transformation, the navigations between the two: from the EPC the component's navigation shows the
            // BPMN process (built in a hidden tab, as above); from the BPMN process the SOA designer's popup entry "Go to business
            // process" (its finder registered by the component's start) shows the EPC
            AModel createdTab = ADesignerServerModelJobTest.open(designer, db, createdNode, new ActionObjectListHolder());
            IModel createdProcess = (IModel) AMacroDesignerHelper.getMacroObject(createdTab, macro);
            onEdt(() -> macro.setVisible(createdProcess, false));
            assertEquals(AGuiActionState.ACTIVE, navigate.getState(new AClientEvent(null, 3000, 0, new INodeId[] { orderingNode }, null)));
            SwingUtilities.invokeLater(navigate::execute);
            until(() -> macro.isVisible(createdProcess));
            AModel orderingTab = ADesignerServerModelJobTest.open(designer, db, orderingId, new ActionObjectListHolder());
            IModel orderingEpc = (IModel) AMacroDesignerHelper.getMacroObject(orderingTab, macro);
            onEdt(() -> macro.setVisible(orderingEpc, false));
            SoaComponent soa = (SoaComponent) container.getComponentController().addClientComponent(SoaComponent.class.getName());
            soa.initApp();
            // the SOA designer's entry of the Oracle profile (oem02 in plugin.cfg), as its popup adds it
            ISoaAction gotoEpc = new OracleSoaActionChooserPlugin().addActions(soa).stream().filter(a -> a instanceof AGotoBusinessProcessAction).findFirst().get();
            INodeId[] selected = { bpmnProcess };
            assertTrue(gotoEpc.applyPopupAction(selected, 0));
            SoaPopupAction entry = new SoaPopupAction(gotoEpc, AClientEventFactory.createEvent(3000, soa, selected), SoaDesignerUtils.getBundle(soa), APopupActionConfig.GOTO_EPC);
            assertEquals("Go to business process", entry.getName());
            SwingUtilities.invokeLater(entry::actionPerformed);
            until(() -> macro.isVisible(orderingEpc));
            AExportBpmnToXpdlOperationHandler export = new AExportBpmnToXpdlOperationHandler(integration);
            assertEquals(AGuiActionState.INACTIVE, export.getState(new AClientEvent(null, 3000, 0, new INodeId[] { orderingNode }, null)));
            assertEquals(AGuiActionState.ACTIVE, export.getState(new AClientEvent(null, 3000, 0, new INodeId[] { bpmnProcess }, null)));
            Path xpdl = tmp.resolve("Ordering.xpdl");
            SwingUtilities.invokeLater(export::execute);
            Window exportDialog = modal("Export BPMN model to XPDL");
            SwingUtilities.invokeAndWait(() -> {
                find(exportDialog, JTextField.class, f -> true).setText(xpdl.toString());
                button(exportDialog, "OK").doClick();
            });
            Window exported = modal("Transformation result");
            SwingUtilities.invokeAndWait(() -> {
                assertEquals("The transformation finished successfully. | OK | ", texts(exported, new StringBuilder()));
                button(exported, "OK").doClick();
            });
            DocumentBuilderFactory parser = DocumentBuilderFactory.newInstance();
            parser.setNamespaceAware(true);
            Document file = parser.newDocumentBuilder().parse(xpdl.toFile());
            Map<String, String> activities = new TreeMap<>();
            NodeList list = file.getElementsByTagName("Activity");
            for (int i = 0; i < list.getLength(); i++)
                activities.put(((Element) list.item(i)).getAttribute("Id"), ((Element) list.item(i)).getAttribute("Name"));
            Map<String, String> transitions = new TreeMap<>();
            list = file.getElementsByTagName("Transition");
            for (int i = 0; i < list.getLength(); i++)
                transitions.put(activities.get(((Element) list.item(i)).getAttribute("From")), activities.get(((Element) list.item(i)).getAttribute("To")));
            assertEquals("Package", file.getDocumentElement().getNodeName());
            assertEquals("http://www.wfmc.org/2004/XPDL2.0alpha", file.getDocumentElement().getNamespaceURI());
            Element workflowProcess = (Element) file.getElementsByTagName("WorkflowProcess").item(0);
            assertEquals(createdGuid + " Ordering", workflowProcess.getAttribute("Id") + " " + workflowProcess.getAttribute("Name"));
            assertEquals(Set.of("Order received", "Approve order", "Order approved"), Set.copyOf(activities.values()));
            assertEquals(Map.of("Order received", "Approve order", "Approve order", "Order approved"), transitions);
        }
    }

    private static IObjOcc occ(AMTDbAccess access, IGroup group, com.quadetro.aris.server.arisom.aris.IModel model, int type, int symbol, String name) throws Exception
    {
        IObjDef def = group.createObjDef(type);
        def.createAttr(1, access.getLanguage(), name);
        return model.createObjOcc(def, symbol, new APosition(100 + 200 * model.getObjOccs().length, 100), new APosition(150, 80));
    }

    private static String name(AMTDbAccess access, Object item) throws Exception
    {
        IHasAttr named = item instanceof IObjOcc ? ((IObjOcc) item).getDefinition() : (IHasAttr) item;
        return ((IAttrTextDef) named.getAttr(1, access.getLanguage())).getText();
    }

    /** Waits until it holds; else fails with the texts of the dialogs shown (e.g. a navigation's error message). */
    private static void until(BooleanSupplier done) throws Exception
    {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++)
            Thread.sleep(200);
        assertTrue(done.getAsBoolean(), Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && w.isShowing())
            .map(w -> texts(w, new StringBuilder())).collect(Collectors.joining(" / ")));
    }

    /** The shown modal dialog of that title, once it shows. */
    private static Window modal(String title) throws Exception
    {
        for (int i = 0; i < 300; i++)
        {
            Thread.sleep(200);
            Window shown = Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && title.equals(((Dialog) w).getTitle())).findFirst().orElse(null);
            if (shown != null)
                return shown;
        }
        throw new AssertionError(title);
    }

    private static AbstractButton button(Container parent, String text)
    {
        return find(parent, AbstractButton.class, b -> text.equals(b.getText()));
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
