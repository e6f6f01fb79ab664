package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintain;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.attrmaintain.AGetAttrMaintainLogFileName;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.tl.webadministrator.AWebAdministratorComponent;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The attribute maintenance (component 89) on the logged-in client (login as in
 * ADesignerServerModelJobTest): its popup entry on the function "Ship order" selected in the
 * explorer opens its wizard; the description added on its attribute page, typed into the table and
 * confirmed is written on the server.
 */
class AAttrMaintainClientJobTest
{
    @TempDir
    static Path tmp;
    private static AServerBehindLicence server;
    private static AARISClientContainer container;
    private static IDatabaseAccessHandler db;
    private static VNodeId sales;

    /** One server and one logged-in client for the tests (a second server in one run fails its login). */
    @BeforeAll
    static void login() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        server = new AServerBehindLicence();
        container = AContainerBehindLicence.get(tmp.resolve("home"));
        db = ADesignerServerModelJobTest.login(server, container, "Attribute db");
        sales = ServerContent.salesGroup(new AExplorer("Public"), db.getDBSessionId());
    }

    @AfterAll
    static void close() throws Exception
    {
        if (server != null)
            server.close();
    }

    /**
     * The wizard's element and action pages pass as they are (the object, maintain); the attribute
     * page's Add... dialog picks the description, whose value is typed into the table's cell; Finish,
     * Yes to the confirmation, the progress, No to the log file's question. The function's description
     * is read back from the server and the client's log names it.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard is modal
    void aFunctionsDescriptionIsWrittenThroughTheWizard() throws Exception
    {
        AExplorer explorer = new AExplorer("Public");
        VNodeId ship = ServerContent.children(explorer, db.getDBSessionId(), sales).get("Ship order");

        IClientComponent component = container.getComponentController().addClientComponent(AAttrMaintain.class.getName());
        AtomicReference<AGuiAction> maintain = new AtomicReference<>();
        component.getGuiAccessHandler().createPopupAccess((path, action) -> maintain.compareAndSet(null, action),
            AClientEventFactory.createEvent(3000, component, new INodeId[] { ANodeIdFactory.createNodeId(ship, ANodeKind.OBJDEF, 22, "Ship order", db) }));
        assertEquals("Maintain attributes...", maintain.get().getName());
        SwingUtilities.invokeLater(() -> new JMenuItem(maintain.get()).doClick()); // the popup's menu item

        Window wizard = modal(null);
        assertNotNull(wizard);
        for (String page : new String[] { "1. Choose elements", "2. Choose action" })
            SwingUtilities.invokeAndWait(() -> {
                assertTrue(assertShown(wizard).contains(page));
                button(wizard, "Next >").doClick();
            });
        SwingUtilities.invokeLater(() -> {
            assertShown(wizard);
            button(wizard, "Add...").doClick();
        });
        Window add = modal(wizard);
        SwingUtilities.invokeAndWait(() -> {
            JTree tree = find(add, JTree.class);
            for (int r = 0; r < tree.getRowCount(); r++) // the function's attribute types, each named
            {
                assertFalse(tree.getPathForRow(r).toString().contains("???"), tree.getPathForRow(r).toString());
                if ("Description".equals(tree.getPathForRow(r).getLastPathComponent().toString()))
                    tree.setSelectionRow(r);
            }
            button(add, "OK").doClick();
        });
        SwingUtilities.invokeAndWait(() -> {
            JTable table = find(wizard, JTable.class);
            assertEquals("Description", table.getValueAt(0, 0).toString());
            table.editCellAt(0, 1); // typed into the value's cell
            Component editor = table.getEditorComponent();
            (editor instanceof JTextComponent ? (JTextComponent) editor : find((Container) editor, JTextComponent.class))
                .setText("Ships the order to the customer");
            table.getCellEditor().stopCellEditing();
            button(wizard, "Finish").doClick();
        });
        answer(wizard, "The attributes of all chosen items will be changed. Do you want to continue?", "Yes");
        answer(wizard, "The attributes have been maintained. Do you want to open the log file?", "No"); // after the progress

        assertEquals("Ships the order to the customer", description(db.getDBSessionId(), ServerContent.oid(ship)));
        assertTrue(Files.readString(Path.of(AGetAttrMaintainLogFileName.getAttrMaintainLogFileName()))
            .contains("Object definition \"Ship order\" (group \"Sales\"): attribute \"Description\" created"));
    }

    /**
     * The same wizard on a mixed selection (its multi-select entry): the model "Order process", the group "Sales",
     * a connection "activates", a new user and the database's first font format are read by their plans; "Title 1",
     * typed in on the attribute page, is written where the method allows it (the model, the group, the user; the
     * connection's and the font format's method rows hold no such text attribute) and read back from the server.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard is modal
    void aTitleIsWrittenToTheModelGroupAndUserOfAMixedSelection() throws Exception
    {
        long session = db.getDBSessionId();
        AExplorer explorer = new AExplorer("Public");
        VNodeId epc = ServerContent.children(explorer, session, sales).get("Order process");
        IArisContext ctx = ServerContent.dbSession(session).createArisContext(null);
        IGroup group = ((IModel) ctx.execUseCase(3024, new com.quadetro.aris.server.arisom.base.AUCParam[] {
            new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(new IOID[] { ServerContent.oid(epc) }), new AUCParamInt(0) }, null).getInitialObjects()[0]).getGroup();
        IOID cxn = group.createObjDef(18).createCxnDef(group.createObjDef(22), 43).getID(); // an event activates a function
        ctx.getSession().saveModifiedObjects();
        VDetailedUser anna = new VDetailedUser();
        anna.m_Name = "anna";
        anna.m_UserGroups = new VNodeId[0];
        VNodeId user = new AWebUserAdministratorComponent("Public").createUser(session, anna);
        VNodeId font = new AWebAdministratorComponent("Public").getAllFonts(session)[0].m_FontStyleSheetId;
        IClientComponent component = container.getComponentController().addClientComponent(AAttrMaintain.class.getName());
        AtomicReference<AGuiAction> maintain = new AtomicReference<>();
        component.getGuiAccessHandler().createPopupAccess((path, action) -> maintain.compareAndSet(null, action),
            AClientEventFactory.createEvent(3000, component, new INodeId[] { ANodeIdFactory.createNodeId(epc, ANodeKind.MODEL, 13, "Order process", db),
                ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, db), ANodeIdFactory.createNodeId(ABLHelper.createNodeId(cxn), ANodeKind.CXNDEF, 43, "", db),
                ANodeIdFactory.createNodeId(user, ANodeKind.USER, db), ANodeIdFactory.createNodeId(font, ANodeKind.FONTSTYLESHEET, db) }));
        SwingUtilities.invokeLater(() -> new JMenuItem(maintain.get()).doClick());
        Window wizard = modal(null);
        assertNotNull(wizard);
        for (int page = 0; page < 5 && find(wizard, AbstractButton.class, b -> "Add...".equals(b.getText()) && b.isShowing()) == null; page++)
            SwingUtilities.invokeAndWait(() -> button(wizard, "Next >").doClick());
        SwingUtilities.invokeLater(() -> button(wizard, "Add...").doClick());
        Window add = modal(wizard);
        SwingUtilities.invokeAndWait(() -> {
            JTree tree = find(add, JTree.class);
            for (int r = 0; r < tree.getRowCount(); r++)
                if ("Title 1".equals(tree.getPathForRow(r).getLastPathComponent().toString()))
                    tree.setSelectionRow(r);
            button(add, "OK").doClick();
        });
        SwingUtilities.invokeAndWait(() -> {
            JTable table = find(wizard, JTable.class);
            table.editCellAt(0, 1);
            Component editor = table.getEditorComponent();
            (editor instanceof JTextComponent ? (JTextComponent) editor : find((Container) editor, JTextComponent.class)).setText("Kept by sales");
            table.getCellEditor().stopCellEditing();
            button(wizard, "Finish").doClick();
        });
        answer(wizard, "The attributes of all chosen items will be changed. Do you want to continue?", "Yes");
        answer(wizard, "The attributes have been maintained. Do you want to open the log file?", "No");

        assertEquals("Kept by sales", attribute(session, 38002, ServerContent.oid(epc), 3540));
        assertEquals("Kept by sales", attribute(session, 38012, ServerContent.oid(sales), 3540));
        assertEquals("Kept by sales", attribute(session, 38018, ServerContent.oid(user), 3540));
        assertTrue(Files.readString(Path.of(AGetAttrMaintainLogFileName.getAttrMaintainLogFileName())).contains("Items processed: 3"));
    }

    /**
     * The same wizard on occurrences selected in a model open in the designer, as the designer hands on its selection
     * (the EPC "Packing": an event and a function joined by "activates"): the two objects, with the first page's
     * Connections and Variants ticked, get a description through their definitions (38006; the connections at them and
     * their variants read by 38016 and 38007); the objects and the connection selected together get the attribute
     * offered to both, the connection through its definition (38015).
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard is modal
    void occurrencesSelectedInAnOpenModelAreMaintainedThroughTheirDefinitions() throws Exception
    {
        long session = db.getDBSessionId();
        VNodeId epc = new AExplorer("Public").createModel(session, 13, "Packing", sales, new ModelInitialValues()).m_nodeId;
        IArisContext ctx = ServerContent.dbSession(session).createArisContext(null);
        IModel packing = (IModel) ctx.execUseCase(3024, new com.quadetro.aris.server.arisom.base.AUCParam[] {
            new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(new IOID[] { ServerContent.oid(epc) }), new AUCParamInt(0) }, null).getInitialObjects()[0];
        IObjDef event = packing.getGroup().createObjDef(18);
        event.createAttr(1, ctx.getDefaultLanguage(), "Order picked");
        IObjDef function = packing.getGroup().createObjDef(22);
        function.createAttr(1, ctx.getDefaultLanguage(), "Pack goods");
        packing.createObjOcc(event, 1, new APosition(100, 100), new APosition(200, 100))
            .createCxnOcc(event.createCxnDef(function, 43), packing.createObjOcc(function, 335, new APosition(100, 400), new APosition(200, 100)));
        ctx.getSession().saveModifiedObjects();

        ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
        AMacroDesigner draw = new AMacroDesigner(designer);
        com.quadetro.aris.client.components.basecomponents.macro.objects.IModel drawn = (com.quadetro.aris.client.components.basecomponents.macro.objects.IModel)
            AMacroDesignerHelper.getMacroObject(ADesignerServerModelJobTest.open(designer, db, epc, new ActionObjectListHolder()), draw);
        ADesignerServerModelJobTest.onEdt(() -> draw.setSelection(drawn, Arrays.stream(draw.getOccs(drawn)).filter(o -> o instanceof IObjOcc).toArray(IOcc[]::new)));
        maintain(designer, new String[] { "Connections", "Variants" }, "Predefined UML stereotype", "Packing");
        String log = Files.readString(Path.of(AGetAttrMaintainLogFileName.getAttrMaintainLogFileName()));
        assertTrue(log.contains("Object variants: yes") && log.contains("Object definition \"Pack goods\" (group \"Sales\"): attribute \"Predefined UML stereotype\" created")
            && log.contains("Connection \"Untitled\" from \"Order picked\" to \"Pack goods\": attribute \"Predefined UML stereotype\" created"), log);

        ADesignerServerModelJobTest.onEdt(() -> draw.setSelection(drawn, draw.getOccs(drawn))); // all three hold it now: none is changed
        maintain(designer, new String[0], "Predefined UML stereotype", "Packed");
        String again = Files.readString(Path.of(AGetAttrMaintainLogFileName.getAttrMaintainLogFileName())).substring(log.length());
        assertTrue(again.contains("Items processed: 0"), again);
    }

    /**
     * The same wizard on one group, on the database, on one model and on one user group (as the Explorer and the
     * Administration hand on their node), every option of its first page ticked but the restriction to chosen types: the
     * group's models, objects, child groups and the connections at its objects (38024, 38025, 38027, 38029, 38016), the
     * database's users, user groups, font formats and root group (38019, 38022, 38010, 38028), the model's variants,
     * objects and connections (38003, 38030, 38031), the user group (38021). "Title 2" is read back at the group's model,
     * a new user and the user group; the model's objects and connection get "Predefined UML stereotype" (the log names them).
     */
    @Test
    @Timeout(value = 5, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard is modal
    void aGroupTheDatabaseAModelAndAUserGroupAreMaintainedWithTheirOptions() throws Exception
    {
        long session = db.getDBSessionId();
        VNodeId epc = ServerContent.children(new AExplorer("Public"), session, sales).get("Order process");
        everything(ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, db), "Title 2", "Grouped by sales");
        assertEquals("Grouped by sales", attribute(session, 38002, ServerContent.oid(epc), 3543));
        String log = Files.readString(Path.of(AGetAttrMaintainLogFileName.getAttrMaintainLogFileName()));

        VDetailedUser ben = new VDetailedUser();
        ben.m_Name = "ben";
        ben.m_UserGroups = new VNodeId[0];
        VNodeId user = new AWebUserAdministratorComponent("Public").createUser(session, ben);
        everything(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db), "Title 2", "Kept in the database");
        assertEquals("Kept in the database", attribute(session, 38018, ServerContent.oid(user), 3543));
        String again = Files.readString(Path.of(AGetAttrMaintainLogFileName.getAttrMaintainLogFileName())).substring(log.length());
        assertTrue(again.contains("Users processed: 2") && again.contains("Groups processed: 1"), again);

        VNodeId dispatch = new AExplorer("Public").createModel(session, 13, "Dispatch", sales, new ModelInitialValues()).m_nodeId;
        IArisContext ctx = ServerContent.dbSession(session).createArisContext(null);
        IModel model = (IModel) ctx.execUseCase(3024, new com.quadetro.aris.server.arisom.base.AUCParam[] {
            new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(new IOID[] { ServerContent.oid(dispatch) }), new AUCParamInt(0) }, null).getInitialObjects()[0];
        IObjDef event = model.getGroup().createObjDef(18);
        event.createAttr(1, ctx.getDefaultLanguage(), "Goods packed");
        IObjDef function = model.getGroup().createObjDef(22);
        function.createAttr(1, ctx.getDefaultLanguage(), "Load truck");
        model.createObjOcc(event, 1, new APosition(100, 100), new APosition(200, 100))
            .createCxnOcc(event.createCxnDef(function, 43), model.createObjOcc(function, 335, new APosition(100, 400), new APosition(200, 100)));
        ctx.getSession().saveModifiedObjects();
        log = Files.readString(Path.of(AGetAttrMaintainLogFileName.getAttrMaintainLogFileName()));
        everything(ANodeIdFactory.createNodeId(dispatch, ANodeKind.MODEL, 13, "Dispatch", db), "Predefined UML stereotype", "Loaded");
        again = Files.readString(Path.of(AGetAttrMaintainLogFileName.getAttrMaintainLogFileName())).substring(log.length());
        assertTrue(again.contains("Object definition \"Load truck\" (group \"Sales\"): attribute \"Predefined UML stereotype\" created")
            && again.contains("Connection \"Untitled\" from \"Goods packed\" to \"Load truck\": attribute \"Predefined UML stereotype\" created"), again);

        com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup packers = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup();
        packers.m_Name = "Packers";
        packers.m_Users = new VNodeId[0];
        VNodeId team = new AWebUserAdministratorComponent("Public").createUserGroup(session, packers);
        everything(ANodeIdFactory.createNodeId(team, ANodeKind.USERGROUP, db), "Title 2", "Packs the goods");
        assertEquals("Packs the goods", attribute(session, 38021, ServerContent.oid(team), 3543));
    }

    /**
     * The database wizard run by a user other than system ("depotadmin", made in the Administration with the font and user
     * management privileges, logged in as the login wizard logs in): Users and Font formats ticked, "Title 1" added. Its
     * function rights are read through 38032 (the privileges of the method's group 1001); "Title 1" is read back at the user
     * (a font format's method rows hold none, so none is written there, but none is skipped either).
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard is modal
    void aUserOtherThanSystemMaintainsTheUsersAndFontFormatsItsRightsAllow() throws Exception
    {
        IDatabaseAccessHandler system = ADesignerServerModelJobTest.database(container, "Depot db"); // its own database: this login is replaced
        IAdminProxy admin = (IAdminProxy) system.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        IUser depotadmin = admin.getUserAccessHandler().createUser(system, "depotadmin", "Depot admin", "depot", false, new IUserGroup[0],
            new IFunctionPrivilege[] { AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT });
        IDatabaseAccessHandler depot = ADesignerServerModelJobTest.open(container, "Depot db", "depotadmin", "depot");
        String log = log();
        everything(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, depot), "Title 1", "Kept in the depot", box -> box.equals("Users") || box.equals("Font formats"));
        assertEquals("Kept in the depot", attribute(depot.getDBSessionId(), 38018, ServerContent.oid(ANodeIdFactory.createVNodeId(depotadmin.getId())), 3540));
        String again = log().substring(log.length());
        assertTrue(again.contains("User \"depotadmin\": attribute \"Title 1\" created") && again.contains("Font formats: yes")
            && !again.contains("skipped"), again); // neither users nor font formats left out for want of the right
    }

    /**
     * The database wizard with Objects off and Connection types on: the connections at the objects of every group (their
     * objects read through 38026) get "Predefined UML stereotype", the objects do not.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard is modal
    void theDatabaseWizardWithObjectsOffMaintainsTheConnections() throws Exception
    {
        long session = db.getDBSessionId();
        IArisContext ctx = ServerContent.dbSession(session).createArisContext(null);
        IGroup group = ((IModel) ctx.execUseCase(3024, new com.quadetro.aris.server.arisom.base.AUCParam[] {
            new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(new IOID[] { ServerContent.oid(ServerContent.children(new AExplorer("Public"), session, sales)
                .get("Order process")) }), new AUCParamInt(0) }, null).getInitialObjects()[0]).getGroup();
        IObjDef event = group.createObjDef(18);
        event.createAttr(1, ctx.getDefaultLanguage(), "Truck loaded");
        IObjDef function = group.createObjDef(22);
        function.createAttr(1, ctx.getDefaultLanguage(), "Send invoice");
        event.createCxnDef(function, 43);
        ctx.getSession().saveModifiedObjects();
        String log = log();
        everything(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db), "Predefined UML stereotype", "Shipped", box -> box.equals("Connection types"));
        String again = log().substring(log.length());
        assertTrue(again.contains("Connection \"Untitled\" from \"Truck loaded\" to \"Send invoice\": attribute \"Predefined UML stereotype\" created")
            && !again.contains("Object definition \"Send invoice\""), again);
    }

    /** The wizard on one node: each page's options ticked (but the restriction to chosen types), the attribute added and typed in. */
    private static void everything(INodeId node, String attribute, String value) throws Exception
    {
        everything(node, attribute, value, box -> !box.startsWith("Restrict"));
    }

    /** The same with only the options that the test names ticked. */
    private static void everything(INodeId node, String attribute, String value, java.util.function.Predicate<String> tick) throws Exception
    {
        IClientComponent component = container.getComponentController().addClientComponent(AAttrMaintain.class.getName());
        AtomicReference<AGuiAction> maintain = new AtomicReference<>();
        component.getGuiAccessHandler().createPopupAccess((path, action) -> maintain.compareAndSet(null, action),
            AClientEventFactory.createEvent(3000, component, new INodeId[] { node }));
        SwingUtilities.invokeLater(() -> new JMenuItem(maintain.get()).doClick());
        Window wizard = modal(null);
        assertNotNull(wizard);
        for (int page = 0; page < 5 && find(wizard, AbstractButton.class, b -> "Add...".equals(b.getText()) && b.isShowing()) == null; page++)
            SwingUtilities.invokeAndWait(() -> {
                for (javax.swing.JCheckBox box = find(wizard, javax.swing.JCheckBox.class, b -> b.isShowing() && b.isEnabled()
                    && b.isSelected() != tick.test(b.getText())); box != null; box = find(wizard, javax.swing.JCheckBox.class, b -> b.isShowing()
                        && b.isEnabled() && b.isSelected() != tick.test(b.getText())))
                    box.doClick();
                button(wizard, "Next >").doClick();
            });
        SwingUtilities.invokeLater(() -> button(wizard, "Add...").doClick());
        Window add = modal(wizard);
        SwingUtilities.invokeAndWait(() -> {
            JTree tree = find(add, JTree.class);
            for (int r = 0; r < tree.getRowCount(); r++)
                if (attribute.equals(tree.getPathForRow(r).getLastPathComponent().toString()))
                    tree.setSelectionRow(r);
            button(add, "OK").doClick();
        });
        SwingUtilities.invokeAndWait(() -> {
            JTable table = find(wizard, JTable.class);
            table.editCellAt(0, 1);
            Component editor = table.getEditorComponent();
            (editor instanceof JTextComponent ? (JTextComponent) editor : find((Container) editor, JTextComponent.class)).setText(value);
            table.getCellEditor().stopCellEditing();
            button(wizard, "Finish").doClick();
        });
        answer(wizard, "The attributes of all chosen items will be changed. Do you want to continue?", "Yes");
        answer(wizard, "The attributes have been maintained. Do you want to open the log file?", "No");
    }

    /**
     * The wizard's popup entry on the designer's selection (its selection event's nodes): the options ticked on the first
     * page, the attribute added and its value typed in, Finish, Yes, No to the log file's question.
     */
    private static void maintain(ADesignerComponent designer, String[] options, String attribute, String value) throws Exception
    {
        IClientComponent component = container.getComponentController().addClientComponent(AAttrMaintain.class.getName());
        AtomicReference<AGuiAction> maintain = new AtomicReference<>();
        component.getGuiAccessHandler().createPopupAccess((path, action) -> maintain.compareAndSet(null, action),
            AClientEventFactory.createEvent(3000, designer, designer.getSelectedNodes()));
        SwingUtilities.invokeLater(() -> new JMenuItem(maintain.get()).doClick());
        Window wizard = modal(null);
        assertNotNull(wizard);
        SwingUtilities.invokeAndWait(() -> Arrays.stream(options).forEach(option -> button(wizard, option).setSelected(true)));
        for (int page = 0; page < 5 && find(wizard, AbstractButton.class, b -> "Add...".equals(b.getText()) && b.isShowing()) == null; page++)
            SwingUtilities.invokeAndWait(() -> button(wizard, "Next >").doClick());
        SwingUtilities.invokeLater(() -> button(wizard, "Add...").doClick());
        Window add = modal(wizard);
        SwingUtilities.invokeAndWait(() -> {
            JTree tree = find(add, JTree.class);
            for (int r = 0; r < tree.getRowCount(); r++)
                if (attribute.equals(tree.getPathForRow(r).getLastPathComponent().toString()))
                    tree.setSelectionRow(r);
            button(add, "OK").doClick();
        });
        SwingUtilities.invokeAndWait(() -> {
            JTable table = find(wizard, JTable.class);
            table.editCellAt(0, 1);
            Component editor = table.getEditorComponent();
            (editor instanceof JTextComponent ? (JTextComponent) editor : find((Container) editor, JTextComponent.class)).setText(value);
            table.getCellEditor().stopCellEditing();
            button(wizard, "Finish").doClick();
        });
        answer(wizard, "The attributes of all chosen items will be changed. Do you want to continue?", "Yes");
        answer(wizard, "The attributes have been maintained. Do you want to open the log file?", "No");
    }

    /** The client's attribute maintenance log so far (none before the first run). */
    private static String log() throws Exception
    {
        Path log = Path.of(AGetAttrMaintainLogFileName.getAttrMaintainLogFileName());
        return Files.exists(log) ? Files.readString(log) : "";
    }

    /** The function's description, read through the attribute maintenance's plan (38005). */
    private static String description(long session, IOID oid) throws Exception
    {
        return attribute(session, 38005, oid, 9);
    }

    /** An item's text attribute, read through the attribute maintenance's plan that reads its kind. */
    private static String attribute(long session, int plan, IOID oid, int type) throws Exception
    {
        IUserObjectManager uom = ServerContent.dbSession(session).getUserObjectManager();
        long transaction = uom.createTransaction(1);
        try
        {
            IUserObjectNet net = uom.loadArisObjects(plan, new AUCParam[] { new AUCParamOIDArray(new IOID[] { oid }) }, transaction);
            return ((IAttrTextDef) ((IAttrDefObject) net.getArisObject(oid)).getAttrDef(type, AObjectNetHelper.getLanguage(net, uom.getLanguage())))
                .getText();
        }
        finally
        {
            uom.releaseTransaction(transaction);
        }
    }

    /** Waits for the modal message with the text (the progress dialog before it closes by itself) and presses the button. */
    private static void answer(Window wizard, String text, String button) throws Exception
    {
        AtomicReference<AbstractButton> pressed = new AtomicReference<>();
        AtomicReference<String> seen = new AtomicReference<>();
        for (int i = 0; i < 50 && pressed.get() == null; i++)
        {
            Window shown = modal(wizard);
            SwingUtilities.invokeAndWait(() -> {
                if (shown != null)
                    seen.set(texts(shown, new StringBuilder()));
                if (shown != null && seen.get().startsWith(text + " | "))
                    pressed.set(button(shown, button));
            });
        }
        assertNotNull(pressed.get(), text + " (shown: " + seen.get() + ")");
        SwingUtilities.invokeAndWait(pressed.get()::doClick);
    }

    /** The modal dialog shown other than the one given, once it shows. */
    private static Window modal(Window other) throws InterruptedException
    {
        for (int i = 0; i < 50; i++)
        {
            Thread.sleep(200);
            Window shown = Arrays.stream(Window.getWindows())
                .filter(w -> w != other && w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
            if (shown != null)
                return shown;
        }
        return null;
    }

    /** The page's texts come from the bundles (none is missing). */
    private static String assertShown(Window dialog)
    {
        String shown = texts(dialog, new StringBuilder());
        assertFalse(shown.contains("???"), shown);
        return shown;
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

    private static AbstractButton button(Container parent, String text)
    {
        return find(parent, AbstractButton.class, b -> text.equals(b.getText()));
    }

    private static <T extends Component> T find(Container parent, Class<T> type)
    {
        return find(parent, type, c -> true);
    }

    private static <T extends Component> T find(Container parent, Class<T> type, java.util.function.Predicate<T> test)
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
