package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningDBCreateOptions;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerTreeComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.components.explorerpool.administration.AAdministrationTableComponent;
import com.quadetro.aris.client.components.explorerpool.administration.AAdministrationTreeComponent;
import com.quadetro.aris.client.components.info.logic.AARISInfoDialogContainerComponent;
import com.quadetro.aris.client.components.info.logic.AInfoExplorerComponentContainer;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.controller.AComponentController;
import com.quadetro.aris.client.container.controller.AExplorerAccessController;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerActionType;
import com.quadetro.aris.client.framework.explorer.AExplorerOperationType;
import com.quadetro.aris.client.framework.explorer.AExplorerProfile;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixTable;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The administration module's explorer (its tree a tool of the navigation, its table the document)
 * on a logged-in client (one login, as in ADesignerServerModelJobTest). Licence key prompts are
 * cancelled, as in AHomeExplorerPoolClientJobTest: the key checks stay in force.
 */
@Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class AAdministrationExplorerClientJobTest
{
    @TempDir
    static Path s_tmp;

    static AServerBehindLicence s_server;

    static AARISClientContainer s_container;

    static IDatabaseAccessHandler s_db;

    static Thread s_cancel;

    @BeforeAll
    static void login() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        s_server = new AServerBehindLicence();
        s_container = AContainerBehindLicence.get(s_tmp.resolve("home"));
        s_db = ADesignerServerModelJobTest.login(s_server, s_container, "Admin db");
        s_container.getConfigController().saveServerList(new String[] { "localhost" }); // as the login's server page saves it
        s_cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts);
        s_cancel.setDaemon(true);
        s_cancel.start();
    }

    @AfterAll
    static void close() throws Exception
    {
        if (s_server != null)
            s_server.close();
    }

    /**
     * The administration module's tree (a tool of the navigation) lists the network's server, the
     * logged-in database and what it administers; the users node selected in the tree shows its
     * table. A user made in the new user wizard that the table's new user button opens (name and
     * full name typed, no password, the privilege to lock clicked on its privileges page, Next through
     * its pages to the summary, Finish) is listed when the users node is selected again, and the admin
     * proxy reads it back with that privilege.
     */
    @Test
    void theTreeListsTheDatabasesAdministrationAndTheTableANewUser() throws Exception
    {
        s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        IClientComponent navigation = s_container.getComponentController().addClientComponent(AInfoExplorerComponentContainer.class.getName());
        IClientComponent tree = s_container.getComponentController().addClientSubComponent(AAdministrationTreeComponent.class.getName(), navigation);
        AAdministrationTableComponent table = (AAdministrationTableComponent) s_container.getComponentController()
            .addClientComponent(AAdministrationTableComponent.class.getName());
        ((AExplorerAccessController) s_container.getExplorerAccessController()).createProfiles();
        IExplorerProfile profile = s_container.getExplorerAccessController().getProfile(AExplorerProfileType.ADMIN);
        assertEquals("Administration", tree.getComponentPaneHandler().getTitle());
        assertEquals("Administration", table.getComponentPaneHandler().getTitle());

        List<AExplorerNode> level = children(profile, null);
        for (String name : List.of("Network", "localhost", "Admin db"))
        {
            assertEquals(List.of(name), names(level));
            level = children(profile, level.get(0).getNodeHandler().getID());
        }
        assertEquals(List.of("Users", "Font formats", "Languages", "Groups"), names(level)); // the last: the database's group tree
        assertEquals(List.of("Default"), names(children(profile, level.get(1).getNodeHandler().getID()))); // the new database's default font format
        assertEquals(List.of("English (United States)", "German (Germany)"), names(children(profile, level.get(2).getNodeHandler().getID())));
        assertEquals(List.of("Main group"), names(children(profile, level.get(3).getNodeHandler().getID())));
        INodeId users = (INodeId) level.get(0).getNodeHandler().getID();
        assertEquals(List.of("system"), names(children(profile, users)));

        table.getComponentHandler().initApp();
        table.getComponentStateHandler().setInForeground(true); // as the pattern controller does when the module is shown
        IClientEvent selected = AClientEventFactory.createEvent(6411, tree.getComponentId(), new INodeId[] { users }); // the tree's selection
        s_container.getEventController().sendEvent(selected);
        assertEquals(List.of("system|System user|"), rows(table));

        AbstractButton newUser = find(table.getExplorerComp().getFrame().getToolBar(), AbstractButton.class,
            AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER.toString());
        s_cancel.interrupt(); // the key prompts are past: the wizard's own Cancel is left alone
        s_cancel.join();
        SwingUtilities.invokeLater(newUser::doClick); // the table's new user button: its wizard is modal
        Window wizard = modal();
        SwingUtilities.invokeAndWait(() -> {
            find(wizard, JTextField.class, AAdminDialogElementID.TEXTFIELD_USER_NAME.toString()).setText("anna");
            find(wizard, JTextField.class, AAdminDialogElementID.TEXTFIELD_USER_FULLNAME.toString()).setText("Anna Miller");
        });
        for (int i = 0; i < 10 && button(wizard, "Next >").isEnabled(); i++) // groups, identifiers, privileges, filters, summary
        {
            SwingUtilities.invokeAndWait(button(wizard, "Next >")::doClick);
            SwingUtilities.invokeAndWait(() -> { // the privileges page: a click on the individual column of "Permanent lock"
                List<APrefixTable> tables = new ArrayList<APrefixTable>();
                collect(wizard, APrefixTable.class, tables);
                for (APrefixTable privileges : tables)
                    for (int row = 0; privileges.isShowing() && row < privileges.getRowCount(); row++)
                        if ("Permanent lock".equals(privileges.getValueAt(row, 0)))
                        {
                            Rectangle cell = privileges.getCellRect(row, 1, true);
                            privileges.dispatchEvent(new MouseEvent(privileges, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                                cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));
                        }
            });
        }
        assertFalse(button(wizard, "Next >").isEnabled()); // the summary, the last page
        SwingUtilities.invokeAndWait(button(wizard, "Finish")::doClick);
        for (int i = 0; i < 100 && wizard.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(wizard.isShowing());

        s_container.getEventController().sendEvent(selected);
        assertEquals(List.of("anna|User|Anna Miller", "system|System user|"), rows(table));
        IAdminProxy proxy = (IAdminProxy) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        proxy.refresh(s_db);
        IUser anna = proxy.getUserAccessHandler().getUserByName(s_db, "anna");
        assertEquals("Anna Miller", anna.getFullName());
        assertEquals(List.of(AFunctionPrivilegeHelper.ARIS_PERMANENT_LOCKING), List.of(anna.getFunctionPrivileges()));
    }

    /**
     * The font formats' and the languages' nodes of the database name their type in the table's Type column: the
     * default font format, the database's default language and its other language (they read ???).
     */
    @Test
    void theFontFormatsAndLanguagesNameTheirTypes() throws Exception
    {
        s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        IClientComponent navigation = s_container.getComponentController().addClientComponent(AInfoExplorerComponentContainer.class.getName());
        s_container.getComponentController().addClientSubComponent(AAdministrationTreeComponent.class.getName(), navigation);
        ((AExplorerAccessController) s_container.getExplorerAccessController()).createProfiles();
        IExplorerProfile profile = s_container.getExplorerAccessController().getProfile(AExplorerProfileType.ADMIN);
        List<AExplorerNode> level = children(profile, null);
        for (int i = 0; i < 3; i++) // the network, the server, the database
            level = children(profile, level.get(0).getNodeHandler().getID());
        List<String> types = new ArrayList<String>();
        for (AExplorerNode node : level.subList(1, 3)) // the font formats, the languages
            for (AExplorerNode child : children(profile, node.getNodeHandler().getID()))
                types.add(child.getNodeHandler().getName() + "|" + child.getTableNodeHandler().getTableCell(1).getText());
        assertEquals(List.of("Default|Default font format", "English (United States)|Default language", "German (Germany)|Language"), types);
    }

    /**
     * A new database listed by the explorer's server node, deleted with the delete entry of its
     * node's popup in the admin tree (its question answered Yes, the system user's login typed), is no
     * longer listed by that node, also after its refresh. Its copy, taken before, pasted afterwards
     * answers with the server's text that the database does not exist.
     */
    @Test
    void aDatabaseDeletedInTheAdministrationIsNoLongerListed() throws Exception
    {
        AAdminComponent admin = (AAdminComponent) s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        IAdminProxy proxy = (IAdminProxy) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        AVersioningDBCreateOptions options = new AVersioningDBCreateOptions();
        options.setName("Quay archive");
        proxy.getDbManagementAccessHandler().createDb(options); // as the admin's new database action creates it
        s_container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName());
        IClientComponent navigation = s_container.getComponentController().addClientComponent(AInfoExplorerComponentContainer.class.getName());
        IClientComponent tree = s_container.getComponentController().addClientSubComponent(AMultiServerTreeComponent.class.getName(), navigation);
        ((AExplorerAccessController) s_container.getExplorerAccessController()).createProfiles();
        s_container.getUpdateController().registerHandlers(); // as the container's start registers its components
        IExplorerProfile profile = s_container.getExplorerAccessController().getProfile(AExplorerProfileType.EXPLORER_MULTISRV);
        INodeId server = ANodeIdFactory.createNodeId(ANodeKind.SERVER, s_db.getServerContext());
        AExplorerHelper.refreshNodes(tree, new INodeId[] { server }); // the server node's refresh (F5), as the tree's refresh event runs it
        assertEquals(List.of("Admin db", "Quay archive"), names(children(profile, server))); // the explorer's server node
        INodeId[] quay = { ANodeIdFactory.createNodeId(ANodeKind.DATABASE, s_db.getServerContext().getDatabaseContext(ADatabaseType.ARIS, "Quay archive")) };
        s_container.getModuleController().setCurrentPattern(new AGuiPattern());
        s_container.getModuleController().setSelectedModule(AModuleType.ADMINISTRATION); // its actions are the module's
        List<AGuiAction> popup = new ArrayList<AGuiAction>();
        admin.getConfig().getGuiHelper().createDatabaseDeletePopupAction((path, action) -> popup.add(action), quay); // the database node's popup
        s_cancel.interrupt(); // the key prompts are past: the dialogs' own Cancel is left alone
        s_cancel.join();
        SwingUtilities.invokeLater(() -> popup.get(0).actionPerformed()); // the entry chosen
        Window question = modal();
        assertTrue(texts(question).contains("Do you really want to delete the database Quay archive?"), texts(question).toString());
        SwingUtilities.invokeLater(button(question, "Yes")::doClick);
        Window login = modal(question);
        SwingUtilities.invokeAndWait(() -> {
            find(login, AbstractButton.class, AAdminDialogElementID.SYSTEM_USER_RADIO_BUTTON_ID.toString()).doClick();
            find(login, JTextField.class, AAdminDialogElementID.SYSTEM_USER_NAME_TEXTFIELD_ID.toString()).setText("system");
            find(login, JTextField.class, AAdminDialogElementID.SYSTEM_USER_PASSWORD_PASSWORDFIELD_ID.toString()).setText("manager");
        });
        SwingUtilities.invokeLater(button(login, "OK")::doClick);
        for (int i = 0; i < 100 && login.isShowing(); i++)
            Thread.sleep(100);
        for (int i = 0; i < 100 && s_db.getServerContext().getDatabaseContext(ADatabaseType.ARIS, "Quay archive") != null; i++)
            Thread.sleep(100); // the server's list, as the admin tree reads it
        SwingUtilities.invokeAndWait(() -> { }); // the deletion's last steps on the event thread
        assertEquals(List.of("Admin db"), names(children(profile, server)));
        AExplorerHelper.refreshNodes(tree, new INodeId[] { server }); // refreshed again
        assertEquals(List.of("Admin db"), names(children(profile, server)));

        // its copy, taken before, pasted on the server (as the admin's paste copies it on the same server)
        proxy.getDbAdminPasswordAccessHandler().changeDbAdminPassword("harbour"); // as the admin's change password page saves it
        SwingUtilities.invokeLater(() -> admin.getConfig().getDatabaseManagement().copyDb(quay));
        Window password = modal();
        SwingUtilities.invokeAndWait(() -> {
            List<JPasswordField> field = new ArrayList<JPasswordField>();
            collect(password, JPasswordField.class, field);
            field.get(0).setText("harbour");
        });
        SwingUtilities.invokeLater(button(password, "OK")::doClick);
        Window answer = modal(password);
        assertTrue(texts(answer).contains("The database does not exist."), texts(answer).toString()); // the server's text, not its key
        SwingUtilities.invokeAndWait(button(answer, "OK")::doClick);
    }

    /**
     * Edit > Attributes... of the user "system" and of a new user group "Packers" (the attribute editor's entry on their
     * nodes in the administration's tree): the editor's window lists their attributes, each with its name.
     */
    @Test
    void theAttributeEditorShowsTheAttributesOfAUserAndAUserGroup() throws Exception
    {
        s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        AAttributeEditorComponent editor = (AAttributeEditorComponent) s_container.getComponentController()
            .addClientComponent(AAttributeEditorComponent.class.getName());
        ADesignerServerModelJobTest.designer(s_container); // the editor loads through the designer's context
        IClientComponent navigation = s_container.getComponentController().addClientComponent(AInfoExplorerComponentContainer.class.getName());
        IClientComponent tree = s_container.getComponentController().addClientSubComponent(AAdministrationTreeComponent.class.getName(), navigation);
        ((AExplorerAccessController) s_container.getExplorerAccessController()).createProfiles();
        IExplorerProfile profile = s_container.getExplorerAccessController().getProfile(AExplorerProfileType.ADMIN);
        IAdminProxy proxy = (IAdminProxy) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        IUserGroup packers = proxy.getUserAccessHandler().createUserGroup(s_db, "Packers", new IUser[0], new IFunctionPrivilege[0]);
        List<AExplorerNode> level = children(profile, null);
        for (int i = 0; i < 3; i++) // network, server, database
            level = children(profile, level.get(0).getNodeHandler().getID());
        List<AExplorerNode> users = children(profile, level.get(0).getNodeHandler().getID()); // the users and user groups
        s_cancel.interrupt(); // the key prompts are past: the dialogs' own Cancel is left alone
        s_cancel.join();
        for (String name : List.of("system", "Packers"))
        {
            INodeId node = (INodeId) users.stream().filter(n -> n.getNodeHandler().getName().equals(name)).findFirst().orElseThrow()
                .getNodeHandler().getID();
            List<AGuiAction> popup = new ArrayList<AGuiAction>();
            editor.getGuiAccessHandler().createPopupAccess((path, action) -> popup.add(action),
                AClientEventFactory.createEvent(3000, tree, new INodeId[] { node }));
            assertEquals("Attributes...", popup.get(0).getName());
            List<Window> before = Arrays.stream(Window.getWindows()).filter(Window::isShowing).toList();
            SwingUtilities.invokeLater(() -> popup.get(0).actionPerformed());
            Window shown = null;
            for (int i = 0; i < 100 && shown == null; i++, Thread.sleep(100))
                shown = Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && !before.contains(w)).findFirst().orElse(null);
            Window window = shown;
            List<JTable> tables = new ArrayList<JTable>();
            SwingUtilities.invokeAndWait(() -> collect(window, JTable.class, tables));
            assertFalse(tables.isEmpty(), texts(window).toString()); // not the error "The attributes could not be loaded."
            List<String> values = new ArrayList<String>(); // the value column
            for (int row = 0; row < tables.get(0).getRowCount(); row++)
                values.add(String.valueOf(tables.get(0).getValueAt(row, tables.get(0).getColumnCount() - 1)));
            assertTrue(texts(window).containsAll(List.of("Attribute", "Title 1", "User name")) && values.contains(name),
                texts(window) + " " + values);
            SwingUtilities.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
        }
        proxy.getUserAccessHandler().removeUserGroup(packers); // the users' list as the other tests expect it
    }

    /**
     * The properties of a user group (Properties on its node in the administration's tree): on the access privileges
     * page the main group given read and write, then passed on to its subgroups (the question Yes) with no exception, OK
     * closes the window; the group and its subgroups below hold read and write for the user group.
     */
    @Test
    void theAccessPrivilegesOfAUserGroupArePassedOnToTheSubgroups() throws Exception
    {
        AAdminComponent admin = (AAdminComponent) s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        AExplorer explorer = new AExplorer("Public");
        VNodeId sales = ServerContent.salesGroup(explorer, s_db.getDBSessionId());
        VNodeId east = explorer.createGroup(s_db.getDBSessionId(), "East", sales).m_nodeId;
        IAdminProxy proxy = (IAdminProxy) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        IUserGroup packers = proxy.getUserAccessHandler().createUserGroup(s_db, "Packers", new IUser[0], new IFunctionPrivilege[0]);
        s_container.getModuleController().setCurrentPattern(new AGuiPattern());
        s_container.getModuleController().setSelectedModule(AModuleType.ADMINISTRATION); // its pages are the module's
        s_cancel.interrupt(); // the key prompts are past: the dialogs' own Cancel is left alone
        s_cancel.join();
        SwingUtilities.invokeLater(() -> AAdminGuiHelper.startPropertiesDialog(packers.getId(), admin.getConfig())); // its Properties
        Window dialog = modal();
        JTree pages = find(dialog, JTree.class, "OPTION_TREE_ID");
        JTable groups = find(dialog, JTable.class, AAdminDialogElementID.TABLE_CHANGELIST_SELECTION_ID.toString());
        JComboBox<?> privileges = find(dialog, JComboBox.class, AAdminDialogElementID.COMBOBOX_USER_PRIVILEGES.toString());
        SwingUtilities.invokeAndWait(() -> {
            pages.setSelectionRow(IntStream.range(0, pages.getRowCount())
                .filter(row -> pages.getPathForRow(row).getLastPathComponent().toString().equals("Access privileges")).findFirst().orElseThrow());
            groups.setRowSelectionInterval(0, 0); // the main group
        });
        SwingUtilities.invokeAndWait(() -> privileges.setSelectedIndex(IntStream.range(0, privileges.getItemCount())
            .filter(i -> "Read, write".equals(String.valueOf(privileges.getItemAt(i)))).findFirst().orElseThrow()));
        SwingUtilities.invokeAndWait(() -> {
            groups.clearSelection();
            groups.setRowSelectionInterval(0, 0); // selected again, as the table shows its new privilege
        });
        List<Throwable> thrown = new ArrayList<Throwable>(); // on the event thread (before: the pass on's wait cursor, no container)
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        SwingUtilities.invokeLater(find(dialog, AbstractButton.class, AAdminDialogElementID.PASS_ON_PRIVILEGES_BUTTON_ID.toString())::doClick);
        Window question = modal(dialog);
        assertTrue(texts(question).contains("The privileges of all subgroups will be replaced. Continue?"), texts(question).toString());
        SwingUtilities.invokeLater(button(question, "Yes")::doClick);
        for (int i = 0; i < 100 && question.isShowing(); i++)
            Thread.sleep(100);
        Thread.sleep(1000); // the progress of the pass on
        SwingUtilities.invokeAndWait(button(dialog, "OK")::doClick);
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals(List.of(), thrown);
        assertFalse(dialog.isShowing());
        INodeId[] subgroups = { ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, s_db), ANodeIdFactory.createNodeId(east, ANodeKind.GROUP, s_db) };
        assertEquals(List.of(AAccessRightsEnum.READ_WRITE, AAccessRightsEnum.READ_WRITE),
            List.of(proxy.getAccessRightAccessHandler().getAccessRightsOnObjects(packers, subgroups)));
        proxy.getUserAccessHandler().removeUserGroup(packers); // the users' list as the other tests expect it
    }

    /**
     * A user with user and font management, made as File > New > User... makes it, logs in to the open database (the login
     * wizard's renewed session): the database's node in the administration's tree lists Users with the users, and the
     * identifiers' setting is read; logged in again as system, the same.
     */
    @Test
    void theUsersAreListedAfterAnotherUsersLoginToTheOpenDatabase() throws Exception
    {
        s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        IClientComponent navigation = s_container.getComponentController().addClientComponent(AInfoExplorerComponentContainer.class.getName());
        s_container.getComponentController().addClientSubComponent(AAdministrationTreeComponent.class.getName(), navigation);
        ((AExplorerAccessController) s_container.getExplorerAccessController()).createProfiles();
        IExplorerProfile profile = s_container.getExplorerAccessController().getProfile(AExplorerProfileType.ADMIN);
        IAdminProxyArchitect proxy = (IAdminProxyArchitect) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        IUser quarry = proxy.getUserAccessHandler().createUser(s_db, "quarryadmin", "Quarry admin", "quarry", false, new IUserGroup[0],
            new IFunctionPrivilege[] { AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT, AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT });
        boolean autoId = proxy.getPrefixAccessHandler().getAutoId(s_db); // the identifiers' setting read in the session before the login
        for (String user : List.of("quarryadmin", "system"))
        {
            ADesignerServerModelJobTest.open(s_container, "Admin db", user, user.equals("system") ? "manager" : "quarry");
            List<AExplorerNode> level = children(profile, null);
            for (int i = 0; i < 3; i++) // network, server, database
                level = children(profile, level.get(0).getNodeHandler().getID());
            assertEquals("Users", names(level).get(0), user + ": " + names(level)); // before: missing, the session not found
            assertTrue(names(children(profile, level.get(0).getNodeHandler().getID())).containsAll(List.of("quarryadmin", "system")), user);
            assertEquals(autoId, proxy.getPrefixAccessHandler().getAutoId(s_db), user);
        }
        proxy.getUserAccessHandler().removeUser(quarry); // the users' list as the other tests expect it
    }

    /**
     * Edit > Delete of a user group that has a member (system, as the new user group wizard preselects him), its question
     * answered: the delete of its node in the administration's tree shows no error, the group is gone and its member stays.
     */
    @Test
    void aUserGroupWithAMemberIsDeleted() throws Exception
    {
        s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        IClientComponent navigation = s_container.getComponentController().addClientComponent(AInfoExplorerComponentContainer.class.getName());
        s_container.getComponentController().addClientSubComponent(AAdministrationTreeComponent.class.getName(), navigation);
        ((AExplorerAccessController) s_container.getExplorerAccessController()).createProfiles();
        IExplorerProfile profile = s_container.getExplorerAccessController().getProfile(AExplorerProfileType.ADMIN);
        IAdminProxy proxy = (IAdminProxy) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        IUser system = proxy.getUserAccessHandler().getUserByName(s_db, "system");
        proxy.getUserAccessHandler().createUserGroup(s_db, "Crusher line", new IUser[] { system }, new IFunctionPrivilege[0]);
        List<AExplorerNode> level = children(profile, null);
        for (int i = 0; i < 3; i++) // network, server, database
            level = children(profile, level.get(0).getNodeHandler().getID());
        AExplorerNode crusher = children(profile, level.get(0).getNodeHandler().getID()).stream()
            .filter(n -> n.getNodeHandler().getName().equals("Crusher line")).findFirst().orElseThrow();
        s_cancel.interrupt(); // the key prompts are past: the dialogs' own Cancel is left alone
        s_cancel.join();
        FutureTask<Boolean> delete = new FutureTask<Boolean>(crusher.getDeleteHandler()::delete); // as the delete controller runs it after Yes
        SwingUtilities.invokeLater(delete);
        for (int i = 0; i < 100 && !delete.isDone(); i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
                {
                    List<String> error = texts(w);
                    SwingUtilities.invokeLater(button(w, "OK")::doClick);
                    throw new AssertionError(error.toString()); // "The item is locked and cannot be deleted. ..."
                }
        }
        assertTrue(delete.get());
        proxy.refresh(s_db);
        assertFalse(Arrays.stream(proxy.getUserAccessHandler().getAllUserGroups(s_db)).anyMatch(g -> g.getName().equals("Crusher line")));
        assertTrue(proxy.getUserAccessHandler().getUserByName(s_db, "system") != null); // its member stays
    }

    /**
     * Properties of a new database "Quarry db" > Identifiers > New... (its OK disabled while no name is typed) "QRY" (not the
     * default), "Use identifiers" ticked, OK; Properties of its user system: its Identifiers page lists QRY, clicked in the
     * individual column, OK. A function the user then makes in the database carries QRY in its identifier (55).
     */
    @Test
    void anObjectOfAUserGivenAnIdentifierCarriesIt() throws Exception
    {
        AAdminComponent admin = (AAdminComponent) s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        IDatabaseAccessHandler quarry = ADesignerServerModelJobTest.database(s_container, "Quarry db");
        ADesignerServerModelJobTest.designer(s_container); // the icon page of the database's Properties reads through the designer
        AServerProxyFactory.getExplorerProxy(quarry.getServerContext())
            .clearCache(ANodeIdFactory.createNodeId(ANodeKind.SERVER, quarry.getServerContext())); // its databases read again, as the server node's refresh does
        s_container.getModuleController().setCurrentPattern(new AGuiPattern());
        s_container.getModuleController().setSelectedModule(AModuleType.ADMINISTRATION); // its pages are the module's
        s_cancel.interrupt(); // the key prompts are past: the dialogs' own Cancel is left alone
        s_cancel.join();
        INodeId database = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, quarry);
        SwingUtilities.invokeLater(() -> s_container.getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES,
            AClientEventFactory.createEvent(0, 0, new INodeId[] { database }), null, null)); // the database's Properties
        Window dialog = modal();
        page(dialog, "Identifiers");
        SwingUtilities.invokeLater(button(dialog, "New...")::doClick);
        Window name = modal(dialog);
        boolean okWithoutName = button(name, "OK").isEnabled(); // no name yet (before: enabled, its OK made an empty identifier)
        SwingUtilities.invokeAndWait(() -> {
            List<JTextField> fields = new ArrayList<JTextField>();
            collect(name, JTextField.class, fields);
            fields.get(0).setText("QRY");
        });
        SwingUtilities.invokeAndWait(button(name, "OK")::doClick);
        SwingUtilities.invokeAndWait(() -> button(dialog, "Use identifiers").setSelected(true));
        SwingUtilities.invokeAndWait(button(dialog, "OK")::doClick);
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);

        IAdminProxy proxy = (IAdminProxy) quarry.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        IUser system = proxy.getUserAccessHandler().getUserByName(quarry, "system");
        Thread.sleep(500); // the dialogs' helper drops an opening within 500 ms of the last one
        SwingUtilities.invokeLater(() -> AAdminGuiHelper.startPropertiesDialog(system.getId(), admin.getConfig())); // the user's Properties
        Window user = modal();
        JTree pages = find(user, JTree.class, "OPTION_TREE_ID");
        int[] identifierPages = IntStream.range(0, pages.getRowCount())
            .filter(row -> pages.getPathForRow(row).getLastPathComponent().toString().equals("Identifiers")).toArray();
        assertTrue(identifierPages.length > 0, texts(user).toString());
        for (int page : identifierPages) // one a admin component: each test of this class adds one, and each saves its page
        {
            SwingUtilities.invokeAndWait(() -> pages.setSelectionRow(page));
            SwingUtilities.invokeAndWait(() -> {
                List<APrefixTable> tables = new ArrayList<APrefixTable>();
                collect(user, APrefixTable.class, tables);
                APrefixTable prefixes = tables.stream().filter(Component::isShowing).findFirst().orElseThrow();
                int row = IntStream.range(0, prefixes.getRowCount()).filter(r -> "QRY".equals(prefixes.getValueAt(r, 0))).findFirst().orElseThrow();
                Rectangle cell = prefixes.getCellRect(row, 2, true); // the individual column
                prefixes.dispatchEvent(new MouseEvent(prefixes, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));
            });
        }
        SwingUtilities.invokeAndWait(button(user, "OK")::doClick);
        for (int i = 0; i < 100 && user.isShowing(); i++)
            Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> { }); // the dialog's save after its close

        AExplorer explorer = new AExplorer("Public");
        long session = quarry.getDBSessionId();
        VNodeId function = explorer.createObjDefs(session, explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId, 22, 335,
            new String[] { "Check moorings" }, false)[0].m_nodeId;
        new AAttrMaintainComponent("Public"); // registers the plan that reads a definition's attributes (38005)
        IUserObjectManager uom = ServerContent.dbSession(session).getUserObjectManager();
        long read = uom.createTransaction(1);
        IUserObjectNet net = uom.loadArisObjects(38005, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(function) }) }, read);
        List<String> identifiers = new ArrayList<String>();
        for (IAttrDef attr : ((IObjDef) net.getArisObject(ServerContent.oid(function))).getAttrDefs())
            if (attr.getAttrTypeNum() == 55) // AT_ID
                identifiers.add(((IAttrTextDef) attr).getText());
        uom.releaseTransaction(read);
        quarry.logout();
        ((IAdminProxy) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN)).getDbManagementAccessHandler().deleteDb(quarry, true); // the databases as the other tests expect them
        assertFalse(okWithoutName, "New... identifier: OK with no name");
        assertEquals(1, identifiers.size(), identifiers.toString());
        assertTrue(identifiers.get(0).startsWith("QRY."), identifiers.toString());
    }

    /**
     * View > Options... > Login: "Log in with these data" ticked, a database administrator password typed; the options
     * pages reloaded (as the General page's Restore has them reloaded), the box unticked, OK: the registry's login
     * passwords are those stored before (before: each the encrypted placeholder ********).
     */
    @Test
    void theLoginOptionsKeepTheStoredPasswordsAfterAReload() throws Exception
    {
        AAdminComponent admin = (AAdminComponent) s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        s_cancel.interrupt(); // the dialogs' own Cancel is left alone (the key prompts' cancel started again below)
        s_cancel.join();
        List<AUserPropertyType> passwords = List.of(AUserPropertyType.ARIS_PASSWORD, AUserPropertyType.ARIS_DBADMIN_PASSWORD,
            AUserPropertyType.ARIS_CONFIGADMIN_PASSWORD, AUserPropertyType.ARIS_SCRIPTADMIN_PASSWORD,
            AUserPropertyType.ARIS_BUSINESSPUBLISHER_PASSWORD, AUserPropertyType.ARIS_UMC_PASSWORD);
        List<String> stored = passwords.stream().map(p -> ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, p, "")).toList();
        SwingUtilities.invokeLater(() -> s_container.getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_OPTIONS, null, null, null));
        Window dialog = modal();
        page(dialog, "Login");
        SwingUtilities.invokeAndWait(find(dialog, AbstractButton.class, AAdminDialogElementID.LOGIN_USE_DEFAULTS_CHECKBOX_ID.toString())::doClick);
        SwingUtilities.invokeAndWait(() -> {
            List<JLabel> labels = new ArrayList<JLabel>();
            collect(dialog, JLabel.class, labels);
            ((JTextComponent) labels.stream().filter(l -> l.isShowing() && "Database administrator password:".equals(l.getText())).findFirst()
                .orElseThrow().getLabelFor()).setText("harbour");
        });
        SwingUtilities.invokeLater(() -> s_container.getEventController().sendEvent(AClientEventFactory.createEvent(new EventObject(dialog), 6211,
            admin.getComponentId()))); // the options' reload, as the Restore sends it
        Window prompt = modal(dialog); // the General page's interface language reselected: not in the licence key, its prompt
        SwingUtilities.invokeLater(button(prompt, "No")::doClick);
        for (int i = 0; i < 100 && prompt.isShowing(); i++)
            Thread.sleep(100);
        SwingUtilities.invokeAndWait(find(dialog, AbstractButton.class, AAdminDialogElementID.LOGIN_USE_DEFAULTS_CHECKBOX_ID.toString())::doClick);
        SwingUtilities.invokeAndWait(button(dialog, "OK")::doClick);
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);
        s_cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts); // as login() leaves it: the key prompts of the cases after
        s_cancel.setDaemon(true);
        s_cancel.start();
        assertEquals(stored, passwords.stream().map(p -> ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, p, "")).toList());
    }

    /**
     * After the database's Properties (opened, Cancel), Properties in the popup of a user's and of a user group's node in
     * the administration's tree opens one dialog, titled Properties, and its Cancel leaves no other dialog open (before: an
     * untitled one of the properties dialog component first, then the administration's).
     */
    @Test
    void aUsersAndAUserGroupsPropertiesOpenOnceAfterTheDatabases() throws Exception
    {
        Field components = AComponentController.class.getDeclaredField("m_components");
        components.setAccessible(true);
        ((List<?>) components.get(s_container.getComponentController())).removeIf(c -> c instanceof AAdminComponent); // the earlier cases' own: the program has one
        s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        s_container.getComponentController().addClientComponent(AARISInfoDialogContainerComponent.class.getName()); // the program's component 26
        ADesignerServerModelJobTest.designer(s_container);
        IClientComponent navigation = s_container.getComponentController().addClientComponent(AInfoExplorerComponentContainer.class.getName());
        IClientComponent tree = s_container.getComponentController().addClientSubComponent(AAdministrationTreeComponent.class.getName(), navigation);
        s_container.getModuleController().setCurrentPattern(new AGuiPattern());
        s_container.getModuleController().setSelectedModule(AModuleType.ADMINISTRATION);
        IAdminProxy proxy = (IAdminProxy) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        IUserGroup riggers = proxy.getUserAccessHandler().createUserGroup(s_db, "Riggers", new IUser[0], new IFunctionPrivilege[0]);
        s_cancel.interrupt(); // the key prompts are past: the dialogs' own Cancel is left alone
        s_cancel.join();
        INodeId database = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, s_db);
        SwingUtilities.invokeLater(() -> s_container.getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES,
            AClientEventFactory.createEvent(0, 0, new INodeId[] { database }), null, null)); // the database's Properties
        List<String> titles = new ArrayList<String>();
        for (INodeId node : List.of(database, proxy.getUserAccessHandler().getUserByName(s_db, "system").getId(), riggers.getId()))
        {
            if (node != database)
            {
                MouseEvent click = new MouseEvent(s_container, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, true, MouseEvent.BUTTON3);
                SwingUtilities.invokeAndWait(() -> s_container.getGuiAccessController()
                    .createPopupMenu(AClientEventFactory.createEvent(click, tree.getComponentId(), new INodeId[] { node }))); // the node's popup
                JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                AbstractButton properties = button(popup, "Properties");
                SwingUtilities.invokeAndWait(() -> popup.setVisible(false));
                SwingUtilities.invokeLater(properties::doClick);
            }
            Window dialog = modal();
            titles.add(((Dialog) dialog).getTitle());
            Thread.sleep(500); // the dialogs' helper drops an opening within 500 ms of the last one
            SwingUtilities.invokeAndWait(button(dialog, "Cancel")::doClick);
            for (int i = 0; i < 100 && dialog.isShowing(); i++)
                Thread.sleep(100);
            Thread.sleep(1000); // a further dialog's opening
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
                {
                    titles.add(((Dialog) w).getTitle());
                    SwingUtilities.invokeAndWait(button(w, "Cancel")::doClick);
                }
        }
        proxy.getUserAccessHandler().removeUserGroup(riggers); // the users' list as the other tests expect it
        assertEquals(List.of("Properties", "Properties", "Properties"), titles);
    }

    /** Selects the page of that title in the tree of a properties dialog. */
    private static void page(Window dialog, String title) throws Exception
    {
        JTree pages = find(dialog, JTree.class, "OPTION_TREE_ID");
        SwingUtilities.invokeAndWait(() -> pages.setSelectionRow(IntStream.range(0, pages.getRowCount())
            .filter(row -> pages.getPathForRow(row).getLastPathComponent().toString().equals(title)).findFirst()
            .orElseThrow(() -> new AssertionError(title + " not in " + texts(dialog)))));
    }

    /** The texts of the dialog's labels and text areas. */
    private static List<String> texts(Window dialog)
    {
        List<JComponent> found = new ArrayList<JComponent>();
        collect(dialog, JComponent.class, found);
        return found.stream().map(c -> c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent ? ((JTextComponent) c).getText() : null)
            .filter(t -> t != null).collect(Collectors.toList());
    }

    /** The rows of the table shown: name, type and full name. */
    private static List<String> rows(AAdministrationTableComponent table)
    {
        ATableComponent control = table.getExplorerComp().getTableContainer().getSelectedControl();
        List<String> rows = new ArrayList<String>();
        for (int row = 0; row < control.getModel().getRowCount(); row++)
        {
            AExplorerNode node = (AExplorerNode) control.getModel().getValueAt(row, 0);
            rows.add(IntStream.range(0, 3).mapToObj(col -> node.getTableNodeHandler().getTableCell(col).getText())
                .collect(Collectors.joining("|")));
        }
        return rows;
    }

    /** Waits for a modal dialog shown, other than those already open. */
    private static Window modal(Window... open) throws InterruptedException
    {
        for (int i = 0; i < 300; i++) // up to 30 s: a loaded machine is slow to show it
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && !Arrays.asList(open).contains(w))
                    return w;
        }
        throw new AssertionError("no modal dialog");
    }

    private static AbstractButton button(Component dialog, String text)
    {
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        collect(dialog, AbstractButton.class, buttons);
        return buttons.stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    private static <T> void collect(Component c, Class<T> type, List<T> found)
    {
        if (type.isInstance(c))
            found.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, type, found);
    }

    private static <T extends Component> T find(Component c, Class<T> type, String name)
    {
        List<T> found = new ArrayList<T>();
        collect(c, type, found);
        return found.stream().filter(f -> name.equals(f.getName())).findFirst().orElseThrow();
    }

    private static List<AExplorerNode> children(IExplorerProfile profile, Object id) throws Exception
    {
        List<AExplorerNode> nodes = new ArrayList<AExplorerNode>();
        for (INodeProviderHandler provider : profile.getNodeProviders())
        {
            AExplorerNode[] found = provider.getTreeChildren((IIdentifier) id);
            if (found != null)
                for (AExplorerNode node : found)
                    nodes.add(node);
        }
        return nodes;
    }

    private static List<String> names(List<AExplorerNode> nodes)
    {
        return nodes.stream().map(node -> node.getNodeHandler().getName()).collect(Collectors.toList());
    }

    /**
     * A mutable copy of an explorer profile narrows its own operations: the profile it was made from
     * still allows the operation on the kinds that the copy disallowed (before: both shared one
     * operation, so the original lost them too).
     */
    @Test
    void disallowingAnOperationOnAProfileCopyLeavesTheOriginal()
    {
        AExplorerOperationType delete = new AExplorerOperationType(AExplorerActionType.DELETE, new ANodeKind[] { ANodeKind.MODEL, ANodeKind.GROUP });
        AExplorerProfile profile = new AExplorerProfile(AExplorerProfileType.EXPLORER_ONEDB, ANodeKind.DATABASE, null, null, List.of(delete));
        profile.createMutable().disallowOperations(new AExplorerOperationType[] { new AExplorerOperationType(AExplorerActionType.DELETE, new ANodeKind[] { ANodeKind.MODEL }) });
        assertTrue(((AExplorerOperationType) profile.getAllowedOperations().iterator().next()).getNodeKinds().contains(ANodeKind.MODEL));
    }
}
