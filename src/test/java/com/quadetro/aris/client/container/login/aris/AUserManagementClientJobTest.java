package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISImportInfo;
import com.quadetro.aris.client.common.externalidentityservice.importing.dialogs.AImportWizardHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.components.age.common.login.AGELogin;
import com.quadetro.aris.client.components.age.common.login.ALoginHelper;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIOrgUnit;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIPersonsView;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.explorer.AUmcUILoginController;
import com.quadetro.aris.client.components.age.umcui.gui.handler.AUmcUICleanUpOperation;
import com.quadetro.aris.client.components.age.umcui.explorer.AUmcUINodeProviderHandler;
import com.quadetro.aris.client.components.age.umcui.gui.AUmcUIShuffleBox;
import com.quadetro.aris.client.components.ldap.AImportLDAPUserWizardHandler;
import com.quadetro.aris.client.components.ldap.ALdapClientComponent;
import com.quadetro.aris.client.components.ldap.ALdapProxyHelper;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The user management (232) after the client's login (as in ADesignerServerModelJobTest), on the user management
 * center's stand-in at the server's engine setting: its first administrator is the default login that the process
 * administration's options page stores. The user management's root is expanded through its login controller: the
 * system login's first try is refused (no such person), its login dialog refuses a wrong password (warning) and takes
 * the right one. A unit is made by the units view's new-unit dialog, a role in it by the roles view's new-role dialog,
 * a person with that role by the persons view's
 * new-person dialog (names, login, password, the role moved over in its shuffle box); both are read back, and the
 * person's login is accepted with its password and refused with another. The database's user import from the center
 * lists its persons and imports them. The persons view edits and removes the person, the root's clean-up all.
 */
class AUserManagementClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void loginRolesAndPersons(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Umc db");
            IComponentController components = container.getComponentController();
            IServerContext context = container.getServerAccessController().getServerContext("localhost");

            // the process administration's options page stores the default login (as the global options dialog's OK)
            AProcessExplorerComponent pa = (AProcessExplorerComponent) components.addClientComponent(AProcessExplorerComponent.class.getName());
            ADefaultOptionTreeNode options = new ADefaultOptionTreeNode();
            pa.getCommonDialogsHandler().addToCommonDialog(ACommonDialogsEnum.GLOBAL_OPTIONS, options, null, false, null);
            var page = options.getChildren()[0].getChildren()[0].getPage();
            edt(() -> {
                ((AbstractButton) field(page, "m_useDefaults")).setSelected(true);
                ((JTextComponent) field(page, "m_userNameField")).setText("Anna");
                ((JTextComponent) field(page, "m_passwordField")).setText("anna-secret");
                return page.apply();
            });
            pa.getCommonDialogsHandler().commonDialogClosed(ACommonDialogsEnum.GLOBAL_OPTIONS, true);

            // the user management's root expanded: the first try (system) refused, the login dialog: a wrong password
            // (its warning, OK), then the right one
            AUmcUIComponent umc = (AUmcUIComponent) components.addClientComponent(AUmcUIComponent.class.getName());
            AExplorerNode root = ((AUmcUINodeProviderHandler) field(umc, "m_nodeProviderHandler"))
                .getTreeChildren(ANodeIdFactory.createNodeId(ANodeKind.SERVER, context))[0];
            AUmcUILoginController controller = (AUmcUILoginController) field(umc, "m_loginController");
            SwingUtilities.invokeLater(() -> {
                try
                {
                    controller.treeWillExpand(new TreeExpansionEvent(new JTree(), new TreePath(new ATreeNode(root))));
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
            Window login = modal(w -> "Process automation login".equals(((Dialog) w).getTitle()));
            type(login, "Anna", "not-her-password");
            click(login, "OK");
            click(modal(w -> texts(w).contains("The user name or the password is incorrect.")), "OK");
            type(login, "Anna", "anna-secret");
            click(login, "OK");
            for (int i = 0; i < 100 && umc.getUmcDataController() == null; i++)
                Thread.sleep(100);
            AUmcUIDataController data = umc.getUmcDataController();
            assertEquals(List.of("Anna"), data.getAllPersons(false).stream().map(AUmcUIPerson::getName).toList());

            // the units view's new unit dialog; the roles view's new role dialog, the unit moved to the assigned ones
            clickLater((Container) field(umc, "m_viewOrgunits"), "New unit");
            Window unit = modal(w -> "New organizational unit".equals(((Dialog) w).getTitle()));
            edt(() -> { type(input(unit, "Name"), "Sales"); return null; });
            click(unit, "OK");
            waitClosed(unit);
            clickLater((Container) field(umc, "m_viewRoles"), "New role");
            Window role = modal(w -> "New role".equals(((Dialog) w).getTitle()));
            edt(() -> {
                type(input(role, "Name"), "Clerk");
                moveFirst(role);
                return null;
            });
            click(role, "OK");
            waitClosed(role);
            assertEquals(List.of("Clerk"), data.getAllRoles().stream().map(AUmcUIRole::getName).toList());

            // the persons view's new person dialog, the role moved to the assigned ones
            clickLater((Container) field(umc, "m_viewPersons"), "New person");
            Window person = modal(w -> "New person".equals(((Dialog) w).getTitle()));
            edt(() -> {
                type(input(person, "First name"), "Ben");
                type(input(person, "Last name"), "Miller");
                type(input(person, "Login"), "ben");
                type(input(person, "Password"), "ben-pw");
                type(input(person, "Confirm password"), "ben-pw");
                moveFirst(person);
                return null;
            });
            click(person, "OK");
            waitClosed(person);
            data.clearCaches();
            AUmcUIPerson ben = data.getPersonByLogin("ben");
            assertEquals(List.of("Ben", "Miller"), List.of(ben.getFirstname(), ben.getLastname()));
            AUmcUIRole clerk = data.getAllRoles().get(0);
            assertEquals(List.of("Clerk", "ben"), List.of(clerk.getName(), data.getAllPersonsForRole(clerk).get(0).getName()));
            AUmcUIOrgUnit sales = data.getAllOrgUnits().get(0);
            assertEquals(List.of("Sales", "Clerk", "ben"), List.of(sales.getName(), data.getAllRolesForOrgUnit(sales).get(0).getName(),
                data.getAllPersonsForOrgUnit(sales).get(0).getName()));

            // the person's login, as the process-automation login page checks it: its password, then another
            assertNotNull(ALoginHelper.login(container, context, new AGELogin("ben", APasswordHelper.encryptPassword("ben-pw")), false, false));
            assertNull(ALoginHelper.login(container, context, new AGELogin("ben", APasswordHelper.encryptPassword("anna-secret")), false, false));

            // the user import from the user management center: the database's settings (the center at the server's
            // setting) saved as its settings page saves them; after a new login its user import wizard lists the
            // center's persons and imports them as users of the database
            components.addClientComponent(ALdapClientComponent.class.getName());
            ALdapProxyHelper.getProxy(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db)).saveUMCSettings(db,
                new VUMCSettings(true, "http://localhost", false, "", false));
            db.logout();
            db = ADesignerServerModelJobTest.open(container, "Umc db");
            INodeId node = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db);
            IExternalIdentityServiceHandler service = AExternalIdentityServiceRegistrar.getRegisteredExternalService((short) 3);
            AImportLDAPUserWizardHandler wizard = new AImportLDAPUserWizardHandler((IActionInput) field(service, "m_input"), node);
            Method actionInput = AImportWizardHandler.class.getDeclaredMethod("getActionInput");
            actionInput.setAccessible(true);
            AUserImportActionInput users = (AUserImportActionInput) actionInput.invoke(wizard);
            IEISImportInfo[] found = edt(() -> users.getAllEISObjectInfos("*")); // as its page asks, on the event thread
            assertEquals(2, found.length);
            users.setSelectedEISObjects(found);
            assertTrue(edt(wizard::handleFinish));
            assertEquals(List.of("Anna", "ben"), ALdapProxyHelper.getProxy(node).getAllUsers(db).stream().filter(u -> u.m_isLDAP == 1)
                .map(u -> u.m_Name).sorted().toList());

            // a user group of the imported ben, its members shown, renamed as the administration's table cell renames it
            // (setName, then the handler's rename): the new name, and its member kept
            IAdminProxy admin = (IAdminProxy) db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
            IUserAccessHandler groups = admin.getUserAccessHandler();
            admin.refresh(db);
            groups.createUserGroup(db, "Clerks", new IUser[] { groups.getUserByName(db, "ben") }, new IFunctionPrivilege[0]);
            IUserGroup clerks = groups.getUserGroupByName(db, "Clerks");
            assertEquals(List.of("ben"), Arrays.stream(clerks.getUsers()).map(IUser::getName).toList());
            clerks.setName("Sales clerks");
            groups.rename(clerks, "Clerks", "Sales clerks");
            assertEquals(List.of("Sales clerks", "ben"), List.of(clerks.getName(), clerks.getUsers()[0].getName()));
            assertEquals(List.of("ben"), Arrays.stream(groups.getUserGroupByName(db, "Sales clerks").getUsers()).map(IUser::getName).toList());

            // the persons view's edit action on the person the new-person dialog left selected: its last name and, as the
            // administrator logged in by the dialog, its password changed, OK; the new password logs in, the old one not
            clickLater((Container) field(umc, "m_viewPersons"), "Edit person");
            Window edit = modal(w -> "Edit person".equals(((Dialog) w).getTitle()));
            edt(() -> {
                type(input(edit, "Last name"), "Meyer");
                find(edit, AbstractButton.class, b -> "Change password".equals(b.getText())).doClick();
                type(input(edit, "Password"), "ben-new");
                type(input(edit, "Confirm password"), "ben-new");
                return null;
            });
            click(edit, "OK");
            waitClosed(edit);
            data.clearCaches();
            assertEquals("Meyer", data.getPersonByLogin("ben").getLastname());
            assertNotNull(ALoginHelper.login(container, context, new AGELogin("ben", APasswordHelper.encryptPassword("ben-new")), false, false));
            assertNull(ALoginHelper.login(container, context, new AGELogin("ben", APasswordHelper.encryptPassword("ben-pw")), false, false));

            // the persons view's remove action on the person (its question Yes)
            clickLater((Container) field(umc, "m_viewPersons"), "Remove person");
            click(modal(w -> texts(w).contains("Remove the person?")), "Yes");
            for (int i = 0; i < 50 && data.getAllPersons(true).size() > 1; i++)
                Thread.sleep(100);
            assertEquals(List.of("Anna"), data.getAllPersons(true).stream().map(AUmcUIPerson::getName).toList());

            // a person the center holds from a directory (its LDAP DN, which the person dialogs offer in the Governance
            // pattern) is a directory person: selected in the persons view, its Synchronize button runs the sync
            AUmcUIPerson dora = data.addPerson("dora", "Dora", "Lee", "", "", APasswordHelper.encryptPassword("dora-pw"), false);
            dora.setLdapDN("cn=dora,ou=people,dc=example,dc=com");
            assertTrue(data.updatePerson(dora));
            AUmcUIPersonsView persons = (AUmcUIPersonsView) field(umc, "m_viewPersons");
            AbstractButton sync = edt(() -> {
                persons.updateData(data);
                persons.selectPerson(data.getPersonByLogin("dora"));
                return find(persons, AbstractButton.class, b -> "Synchronize".equals(b.getText()));
            });
            assertTrue(edt(sync::isEnabled), "Synchronize for a directory person");
            edt(() -> { sync.doClick(); return null; }); // back once its progress dialog has closed
            assertTrue(data.getPersonByLogin("dora").isLDAP());

            // the clean-up of the user management's root ("Remove all": both questions Yes, its result OK) removes the
            // center's units, roles and persons, and logs out of it
            AUmcUICleanUpOperation removeAll = new AUmcUICleanUpOperation(umc, (INodeId) root.getNodeHandler().getID());
            SwingUtilities.invokeLater(removeAll::execute);
            click(modal(w -> texts(w).contains("Remove all persons, roles and units")), "Yes");
            click(modal(w -> texts(w).contains("This cannot be undone.")), "Yes");
            click(modal(w -> texts(w).contains("All persons, roles and units were removed.")), "OK");
            assertEquals(List.of(), data.getAllPersons(true).stream().map(AUmcUIPerson::getName).toList());
            assertNull(umc.getUmcDataController());
        }
    }

    /** Moves the first entry of the dialog's shuffle box to the assigned ones. */
    private static void moveFirst(Window dialog)
    {
        AUmcUIShuffleBox box = find(dialog, AUmcUIShuffleBox.class, b -> true);
        find(box, JTable.class, t -> true).setRowSelectionInterval(0, 0);
        find(box, AbstractButton.class, b -> ">".equals(b.getText())).doClick();
    }

    /** Types the user name and password into the login dialog's fields. */
    private static void type(Window login, String user, String password)
    {
        edt(() -> {
            type(input(login, "User name"), user);
            type(input(login, "Password"), password);
            return null;
        });
    }

    /** Types the text into the field (its key released, as the pages validate on it). */
    private static void type(JTextComponent field, String text)
    {
        field.setText(text);
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED,
            text.charAt(text.length() - 1)));
    }

    /** The text field right of the label, in its row. */
    private static JTextComponent input(Window dialog, String label)
    {
        JLabel shown = find(dialog, JLabel.class, l -> label.equals(l.getText()) && l.isShowing());
        Point at = SwingUtilities.convertPoint(shown, 0, shown.getHeight() / 2, dialog);
        return find(dialog, JTextComponent.class, f -> {
            Point field = SwingUtilities.convertPoint(f, 0, 0, dialog);
            return f.isShowing() && field.x > at.x && field.y <= at.y && at.y <= field.y + f.getHeight();
        });
    }

    private static void clickLater(Container view, String text)
    {
        AbstractButton button = find(view, AbstractButton.class, b -> text.equals(b.getText()));
        SwingUtilities.invokeLater(button::doClick);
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
        edt(() -> null); // what the dialog's caller runs after it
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
            .map(w -> w.getClass().getSimpleName() + " " + texts(w)).toList());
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

    private static String texts(Container parent)
    {
        return edt(() -> texts(parent, new StringBuilder()));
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
