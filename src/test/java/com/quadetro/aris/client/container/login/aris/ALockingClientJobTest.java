package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IEventTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.locking.ALockingComponent;
import com.quadetro.aris.client.components.locking.testid.ALockingDialogElementID;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.bl.logic.aris.AArisLogin;
import com.quadetro.aris.server.bl.logic.webdesigner.ADesigner;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The locking component (142) on a logged-in client (login as in ADesignerServerModelJobTest): the
 * group's popup lock entry opens its dialog, whose group page locks the group's models and objects;
 * the unlock entry's dialog unlocks them again. A function's lock entry opens the objects page; its
 * unlock and admin unlock entries run without a dialog. Each is read back as the program reads a
 * lock's owner. A second user's lock of a model the first holds is refused, its result naming the owner.
 */
class ALockingClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal dialogs
    void aGroupsAndAFunctionAreLockedAndUnlockedThroughTheDialogs(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Locking db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, db.getDBSessionId());
            INodeId sales = ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, db);
            Map<String, VNodeId> children = ServerContent.children(explorer, db.getDBSessionId(), group);
            INodeId order = ANodeIdFactory.createNodeId(children.get("Order process"), ANodeKind.MODEL, db);
            INodeId ship = ANodeIdFactory.createNodeId(children.get("Ship order"), ANodeKind.OBJDEF, 22, "Ship order", db);
            ILockingProxy locks = AServerProxyFactory.getLockingProxy(db.getServerContext());
            assertEquals("", locks.getLockOwner(order)); // unlocked: no owner

            IClientComponent component = container.getComponentController().addClientComponent(ALockingComponent.class.getName());
            IClientEvent selected = AClientEventFactory.createEvent(3000, component, new INodeId[] { sales });
            List<AGuiAction> popup = new ArrayList<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> popup.add(action), selected);

            // lock: the group page lists the group; lock its models and objects, OK; the progress, then the result
            run(popup, "Lock...", selected);
            Window dialog = dialogWith("OK");
            SwingUtilities.invokeAndWait(() -> {
                assertTrue(texts(dialog).contains("Lock models"), texts(dialog).toString());
                AbstractButton models = named(dialog, ALockingDialogElementID.CHECKBOX_LOCK_MODELS.toString());
                if (!models.isSelected())
                    models.doClick();
                named(dialog, ALockingDialogElementID.CHECKBOX_LOCK_OBJECTS.toString()).doClick();
                button(dialog, "OK").doClick();
            });
            close("All items have been locked.");
            assertEquals("system", locks.getLockOwner(order));
            assertEquals("system", locks.getLockOwner(ship));

            // the explorer's locked items node below the database: its model and object tables list both with their owner
            IExplorerAccessHandler explorerAccess = component.getExplorerAccessHandler();
            container.getExplorerAccessController().createProfiles(); // as the container does once its components are loaded
            IExplorerProfile profile = container.getExplorerAccessController().getProfile(AExplorerProfileType.EXPLORER_ONEDB);
            IIdentifier meta = explorerAccess.getNodeProviderHandlers(profile)[0]
                .getTreeChildren(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db))[0].getNodeHandler().getID();
            ITableDef[] tables = explorerAccess.getTableDefHandler(profile).getTableDefs(meta);
            assertEquals(List.of(List.of("Order process", "system")), rows(tables[0], meta, 4));
            assertTrue(rows(tables[1], meta, 3).contains(List.of("Ship order", "system"))); // with the EPC's other function

            // unlock: the group's unlock entry, its page (unlock models and objects), OK; the result
            run(popup, "Unlock...", selected);
            Window unlock = dialogWith("OK");
            SwingUtilities.invokeAndWait(() -> {
                AbstractButton models = named(unlock, ALockingDialogElementID.CHECKBOX_UNLOCK_MODELS.toString());
                if (!models.isSelected())
                    models.doClick();
                button(unlock, "Unlock objects").doClick();
                button(unlock, "OK").doClick();
            });
            close("All items have been unlocked.");
            assertEquals("", locks.getLockOwner(order)); // unlocked: no owner
            assertEquals("", locks.getLockOwner(ship));

            // a function: its lock dialog (objects page) OK; unlock and admin unlock run without a dialog
            IClientEvent function = AClientEventFactory.createEvent(3000, component, new INodeId[] { ship });
            List<AGuiAction> entries = new ArrayList<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> entries.add(action), function);
            for (String entry : new String[] { "Unlock", "Unlock (administration)" })
            {
                run(entries, "Lock...", function);
                Window objects = dialogWith("OK");
                SwingUtilities.invokeAndWait(() -> button(objects, "OK").doClick());
                close("All items have been locked.");
                assertEquals("system", locks.getLockOwner(ship));
                run(entries, entry, function);
                close("All items have been unlocked.");
                assertEquals("", locks.getLockOwner(ship), entry);
            }

            // a second user made with the administration's server calls, as its new user wizard (the privilege to lock)
            // and its access rights page (read and write on Sales) make them
            IAdminProxy admin = (IAdminProxy) db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
            IUser ella = admin.getUserAccessHandler().createUser(db, "ella", "Ella Stone", "ella", false, new IUserGroup[0],
                new IFunctionPrivilege[] { AFunctionPrivilegeHelper.ARIS_PERMANENT_LOCKING });
            admin.getAccessRightAccessHandler().setAccessRightsOnObjects(ella, new INodeId[] { sales },
                new AAccessRightsEnum[] { AAccessRightsEnum.READ_WRITE }, false);
            VNodeId billing = explorer.createModel(db.getDBSessionId(), 13, "Billing", group, new ModelInitialValues()).m_nodeId;
            // system locks the EPC through its own entry (the models page, OK), then logs out; ella logs in
            IClientEvent model = AClientEventFactory.createEvent(3000, component, new INodeId[] { order });
            List<AGuiAction> modelEntries = new ArrayList<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> modelEntries.add(action), model);
            run(modelEntries, "Lock...", model);
            Window models = dialogWith("OK");
            SwingUtilities.invokeAndWait(() -> button(models, "OK").doClick());
            close("All items have been locked.");
            assertEquals("system", locks.getLockOwner(order));
            container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName()); // drops a logged-out database's cache
            assertTrue(container.getDatabaseAccessController().logout(db)); // as the explorer's log out does
            IDatabaseAccessHandler ellas = ADesignerServerModelJobTest.open(container, "Locking db", "ella", "ella");

            // the EPC that system holds locked opens read-only; Billing, free, opens for writing, is changed and saved
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            ADesignerServerModelJobTest.open(designer, ellas, children.get("Order process"), new ActionObjectListHolder(), 40312);
            // her own "Lock..." on it is refused: the result names system, who holds it
            INodeId locked = ANodeIdFactory.createNodeId(children.get("Order process"), ANodeKind.MODEL, ellas);
            IClientEvent refused = AClientEventFactory.createEvent(3000, component, new INodeId[] { locked });
            List<AGuiAction> refusedEntries = new ArrayList<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> refusedEntries.add(action), refused);
            run(refusedEntries, "Lock...", refused);
            Window refusal = dialogWith("OK");
            SwingUtilities.invokeAndWait(() -> button(refusal, "OK").doClick());
            close("Not all items could be locked. Do you want to see the result?", "Yes");
            Window result = shown("These items could not be processed:");
            SwingUtilities.invokeAndWait(() -> assertEquals("The model \"Order process\" is already locked by system.",
                find(result, JTable.class, t -> true).getValueAt(0, 2).toString()));
            close("These items could not be processed:", "OK");
            assertEquals("system", AServerProxyFactory.getLockingProxy(ellas.getServerContext()).getLockOwner(locked));
            AModel free = ADesignerServerModelJobTest.open(designer, ellas, billing, new ActionObjectListHolder());
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(free, draw);
            ADesignerServerModelJobTest.onEdt(() -> draw.createObjOccAndDefinition(drawn, 335, new Point(100, 100))); // ST_FUNC
            assertTrue(draw.save(drawn));
            ADesignerServerModelJobTest.onEdt(() -> draw.closeModel(drawn));
            draw.destroy();
            // while system's designer (another session) holds Billing open for writing, hers opens it read-only
            long systems = ServerContent.login("Locking db", "system", "manager", server.createSession(AOEMProfile.OEM_EXPRESS),
                new AArisLogin("Public"));
            ADesigner systemsDesigner = new ADesigner("Public");
            VTransactionHolder held = new VTransactionHolder();
            assertNull(systemsDesigner.getModelByOID(systems, billing, false, new BooleanHolder(true), new VOpenInfoHolder(), held,
                new ActionObjectListHolder()));
            ActionObjectListHolder saved = new ActionObjectListHolder();
            ADesignerServerModelJobTest.open(designer, ellas, billing, saved, 40225);
            assertEquals(1, Arrays.stream(saved.value).filter(o -> o instanceof VObjOccActionObject).count()); // her change
            systemsDesigner.release(systems, held.value); // system's designer closes it
            // ella, given the privilege, locks Billing through its entry
            INodeId billingNode = ANodeIdFactory.createNodeId(billing, ANodeKind.MODEL, ellas);
            IClientEvent hers = AClientEventFactory.createEvent(3000, component, new INodeId[] { billingNode });
            List<AGuiAction> herEntries = new ArrayList<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> herEntries.add(action), hers);
            run(herEntries, "Lock...", hers);
            Window herDialog = dialogWith("OK");
            SwingUtilities.invokeAndWait(() -> button(herDialog, "OK").doClick());
            close("All items have been locked.");
            assertEquals("ella", AServerProxyFactory.getLockingProxy(ellas.getServerContext()).getLockOwner(billingNode));
        }
    }

    /** The popup entry of that text, its state updated as the popup shows it, run as its menu item runs it. */
    private static void run(List<AGuiAction> popup, String text, IClientEvent selected)
    {
        AGuiAction action = popup.stream().filter(a -> text.equals(a.getName())).findFirst().orElseThrow();
        action.updateState(selected);
        assertEquals(AGuiActionState.ACTIVE, action.getState());
        SwingUtilities.invokeLater(action::actionPerformed);
    }

    /** The table's rows as the explorer fills it: each row's name and the cell in that column. */
    private static List<List<String>> rows(ITableDef table, IIdentifier meta, int column) throws Exception
    {
        return Arrays.stream(((IEventTableDef) table).getTableChildren(meta, null)).map(n -> (ITableNodeHandler) n.getNodeHandler())
            .map(h -> List.of(h.getTableCell(0).getText(), h.getTableCell(column).getText())).toList();
    }

    /** The result message: waits for the dialog that shows the text and presses its OK. */
    private static void close(String text) throws Exception
    {
        close(text, "OK");
    }

    /** Waits for the window that shows the text and presses its button. */
    private static void close(String text, String answer) throws Exception
    {
        Window result = shown(text);
        SwingUtilities.invokeAndWait(() -> button(result, answer).doClick());
        for (int i = 0; i < 50 && result.isShowing(); i++)
            Thread.sleep(100);
    }

    /** The showing window with the text. */
    private static Window shown(String text) throws Exception
    {
        Window shown = null;
        for (int i = 0; i < 150 && shown == null; i++)
        {
            Thread.sleep(200);
            shown = Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && texts(w).stream().anyMatch(t -> t != null && t.contains(text)))
                .findFirst().orElse(null);
        }
        assertNotNull(shown, text);
        return shown;
    }

    /** The showing modal dialog that has the button. */
    private static Window dialogWith(String text) throws Exception
    {
        Window dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(200);
            dialog = Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && button(w, text) != null)
                .findFirst().orElse(null);
        }
        assertNotNull(dialog, text);
        return dialog;
    }

    private static List<String> texts(Component c)
    {
        List<String> texts = new ArrayList<>();
        if (c instanceof JLabel)
            texts.add(((JLabel) c).getText());
        if (c instanceof AbstractButton)
            texts.add(((AbstractButton) c).getText());
        if (c instanceof JTextComponent)
            texts.add(((JTextComponent) c).getText());
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                texts.addAll(texts(child));
        return texts;
    }

    private static AbstractButton button(Component c, String text)
    {
        return find(c, AbstractButton.class, b -> text.equals(b.getText()));
    }

    private static AbstractButton named(Component c, String name)
    {
        return find(c, AbstractButton.class, b -> name.equals(b.getName()));
    }

    private static <T> T find(Component c, Class<T> type, java.util.function.Predicate<T> test)
    {
        if (type.isInstance(c) && test.test(type.cast(c)))
            return type.cast(c);
        T found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : find(child, type, test);
        return found;
    }
}
