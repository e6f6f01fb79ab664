package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.controls.aris.house.AListBoxEntry;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewGroupAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewModelAction;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.components.search.gui.actions.ASearchDialogAction;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.components.search.properties.ASearchCompBundle;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.configservice.AConfigService;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes;
import com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes;
import com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQuery;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The explorer and the search on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM).
 */
class AExplorerSearchClientJobTest
{
    /**
     * The explorer's tree (its expand handler on the explorer proxy) lists the database's groups and
     * models; a group made by the explorer's new-group action and a model made through its new-model
     * dialog (type picked, name typed, OK) are listed next, then deleted (the group, holding a subgroup, after the
     * server's question, answered Yes); the search dialog, opened by its action,
     * finds a function by the name typed into its standard search and lists it in its result table; it finds
     * the group "Sales" by its name, and models and groups (a second group with a subgroup and a model) by the
     * text of any text attribute, and the functions that bear the same name (the search ends); opened on the EPC,
     * "Select all" in the popup of its start-element list selects that one row and none past it, and a stored query
     * picked on its query tab runs to its end.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal dialog
    void theExplorerListsAndCreatesAndTheSearchFindsAFunctionByName(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Explorer db");
            AExplorer serverExplorer = new AExplorer("Public");
            VNodeId salesGroup = ServerContent.salesGroup(serverExplorer, db.getDBSessionId());

            // the one-database explorer tree: database, main group, "Sales" (models shown, objects hidden)
            AExplorerProviderComponent explorerComponent = (AExplorerProviderComponent) container.getComponentController()
                .addClientComponent(AExplorerProviderComponent.class.getName());
            AExplorerNodeExpandHandler tree = new AExplorerNodeExpandHandler(explorerComponent, true, AExplorerProfileType.EXPLORER_ONEDB);
            AExplorerNode[] database = tree.getTreeChildren(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db));
            assertEquals(List.of("Main group"), names(database));
            INodeId mainGroup = (INodeId) database[0].getNodeHandler().getID();
            AExplorerNode[] groups = tree.getTreeChildren(mainGroup);
            assertEquals(List.of("Sales"), names(groups));
            INodeId sales = (INodeId) groups[0].getNodeHandler().getID();
            assertEquals(List.of("Order process"), names(tree.getTreeChildren(sales)));

            new ANewGroupAction(explorerComponent, sales).execute();
            // the new-model popup action opens its dialog: the EPC picked from the type list, the name typed, OK
            SwingUtilities.invokeLater(new ANewModelAction(explorerComponent, sales)::execute);
            Window dialog = window(w -> w instanceof Dialog && ((Dialog) w).isModal());
            assertEquals("New model", ((Dialog) dialog).getTitle());
            onEdt(() -> {
                JList<?> types = find(dialog, JList.class);
                for (int i = 0; i < types.getModel().getSize(); i++)
                    if (((AListBoxEntry) types.getModel().getElementAt(i)).getTypeTbl().ModelTypeNum == 13)
                        types.setSelectedIndex(i);
                find(dialog, JTextField.class).setText("Delivery");
                button(dialog, "OK").doClick();
            });
            await(() -> dialog.isShowing() ? null : dialog);
            ADesignerServerModelJobTest.designer(container); // the search dialog on a model finds its path through the designer's macros
            assertEquals(List.of("Delivery", "New group", "Order process"), names(tree.getTreeChildren(sales)));
            assertEquals(Set.of("Delivery", "New group", "Order process", "Check order", "Ship order"),
                ServerContent.children(serverExplorer, db.getDBSessionId(), salesGroup).keySet()); // in the database

            // the new group, given a subgroup, deleted through the explorer's delete handler (remove, flag 1): the server
            // asks first, naming the group; answered Yes, the group is deleted with its subgroup (flag 2)
            AExplorerNode newGroup = Arrays.stream(tree.getTreeChildren(sales))
                .filter(node -> ((INodeId) node.getNodeHandler().getID()).getKind() == ANodeKind.GROUP).findFirst().get();
            new ANewGroupAction(explorerComponent, (INodeId) newGroup.getNodeHandler().getID()).execute();
            SwingUtilities.invokeLater(() -> explorerComponent.getCustomDeleteHandler(null).delete(new AExplorerNode[] { newGroup }));
            Window question = window(w -> w instanceof Dialog && ((Dialog) w).isModal());
            assertEquals("The group New group holds subgroups. Delete it with them?", ABIModelerClientJobTest.texts(question).trim());
            onEdt(button(question, "Yes")::doClick);
            onEdt(() -> { }); // after the handler's second remove, on the event thread
            // the model deleted as the explorer's macro deletes (remove, flag 4)
            AExplorerNetwork.getExplorerProxy(db.getServerContext()).remove(Arrays.stream(tree.getTreeChildren(sales))
                .filter(node -> node.getNodeHandler().getName().equals("Delivery"))
                .map(node -> (INodeId) node.getNodeHandler().getID()).toArray(INodeId[]::new), 4, null);
            assertEquals(Set.of("Order process", "Check order", "Ship order"),
                ServerContent.children(serverExplorer, db.getDBSessionId(), salesGroup).keySet());
            assertEquals(List.of("Order process"), names(tree.getTreeChildren(sales)));

            // a second group of the main group with a subgroup and a model, for the searches of groups and models
            VNodeId purchase = serverExplorer.createGroup(db.getDBSessionId(), "Purchase",
                serverExplorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
            serverExplorer.createGroup(db.getDBSessionId(), "Sales offices", purchase);
            serverExplorer.createModel(db.getDBSessionId(), 13, "Purchase process", purchase, new ModelInitialValues());

            // the search dialog, as its popup action opens it on the main group: objects of all types named "check order"
            ASearchComponent searchComponent = (ASearchComponent) container.getComponentController()
                .addClientComponent(ASearchComponent.class.getName());
            SwingUtilities.invokeLater(new ASearchDialogAction(new AActionInput(searchComponent,
                ASearchCompBundle.getBundle(container.getLocaleController().getInterfaceLocale())), new INodeId[] { mainGroup })::execute);
            Window frame = window(w -> named(w, "ASearchDialogElementID.SEARCH_TERM_COMBO_BOX_ID") != null);
            onEdt(() -> {
                ((JComboBox<?>) named(frame, "ASearchDialogElementID.SEARCH_STANDARD_KIND_COMBO_BOX_ID")).setSelectedItem("Object");
                ((JComboBox<?>) named(frame, "ASearchDialogElementID.SEARCH_TERM_COMBO_BOX_ID")).setSelectedItem("check order"); // typed into its field
                button(frame, "Start").doClick();
            });
            JTable results = await(() -> find(frame, JTable.class, t -> t.getRowCount() > 0 && "ASearchDialogElementID.SEARCH_RESULT_TABLE".equals(t.getName())));
            onEdt(() -> assertEquals(List.of("Check order in \\Main group\\Sales"), IntStream.range(0, results.getRowCount())
                .mapToObj(row -> results.getValueAt(row, 0) + " in " + results.getValueAt(row, 3)).collect(Collectors.toList())));
            // the group "Sales" by its name; the models and the groups by the text of any text attribute ("All text
            // attributes"); an empty name matches every group (the search then takes it as a pattern)
            assertEquals(List.of("Sales in \\Main group"), search(frame, "Group", "Sales", null));
            assertEquals(List.of("Order process in \\Main group\\Sales", "Purchase process in \\Main group\\Purchase"),
                search(frame, "Model", null, "*process"));
            assertEquals(List.of("Sales in \\Main group", "Sales offices in \\Main group\\Purchase"), search(frame, "Group", null, "Sales*"));
            assertEquals(List.of("Main group in \\", "Purchase in \\Main group", "Sales in \\Main group", "Sales offices in \\Main group\\Purchase"),
                search(frame, "Group", "", null));
            // the functions named as another ("Objects with the same name"), the search ending after its results
            serverExplorer.createObjDefs(db.getDBSessionId(), purchase, 22, 335, new String[] { "Check order" }, false);
            assertEquals(List.of("Check order times 2"), search(frame, "Objects with the same name", "", null));
            search(frame, "Object", "check order", null); // the attribute restriction below is for objects
            // the attribute restriction expanded, its Add (objects of all types): the attribute tree lists Description; picked, OK: the restriction's row
            onEdt(((AbstractButton) named(frame, ACommonDialogElementID.EXPAND_BUTTON.toString()))::doClick);
            SwingUtilities.invokeLater(((AbstractButton) named(frame, "ASearchDialogElementID.SEARCH_ADD_ATTR_FILTER_BUTTON"))::doClick);
            Window pick = window(w -> named(w, ACommonTreeID.ATTRIBUTES_TREE.toString()) != null);
            onEdt(() -> {
                JTree attrTree = (JTree) named(pick, ACommonTreeID.ATTRIBUTES_TREE.toString());
                attrTree.setSelectionPath(path(attrTree.getModel(), new TreePath(attrTree.getModel().getRoot()), "Description"));
                button(pick, "OK").doClick();
            });
            await(() -> pick.isShowing() ? null : pick);
            onEdt(() -> assertEquals("Description", ((JTable) named(frame, "ASearchDialogElementID.SEARCH_ATTR_FILTER_TABLE")).getValueAt(0, 1)));
            onEdt(button(frame, "Close")::doClick);
            await(() -> frame.isShowing() ? null : frame);

            // a query the administration stored (EPCs to the functions that occur in them), picked by Browse... on the
            // query tab of the search dialog opened on the EPC and started: the search ends
            VConfQuery query = new VConfQuery(ConfQueryType.MODEL_QUERY, AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory()
                .createGUID(UUID.randomUUID().toString())), new VConfInfo[] { new VConfInfo("Functions of EPCs", "", 1033) },
                AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()), AConvertor.toVGUID(AServerRuntime.theInstance()
                .getGUIDFactory().getNULLGUID()), 10005, 10009, new int[] { 22 }, new int[0], new int[] { 13 }, ConfObjToModelTypes.O2M_UNDEFINED,
                new int[0], ConfModelToObjTypes.M2O_OCCURRENCE);
            new AConfigService("Public").addQuery(new VGUIDHolder(query.m_Guid), query);
            INodeId epc = Arrays.stream(tree.getTreeChildren(sales)).map(node -> (INodeId) node.getNodeHandler().getID())
                .filter(id -> id.getKind() == ANodeKind.MODEL).findFirst().get();
            SwingUtilities.invokeLater(new ASearchDialogAction(new AActionInput(searchComponent,
                ASearchCompBundle.getBundle(container.getLocaleController().getInterfaceLocale())), new INodeId[] { epc })::execute);
            Window queries = window(w -> named(w, "ASearchDialogElementID.SEARCH_IN_LISTBOX_ID") != null);
            onEdt(() -> {
                JList<?> startElements = (JList<?>) named(queries, "ASearchDialogElementID.SEARCH_IN_LISTBOX_ID");
                assertEquals("localhost\\Explorer db\\Main group\\Sales\\Order process", startElements.getModel().getElementAt(0).toString().trim());
                // its popup (a right click), "Select all": the one row (before: rows 0 and 1)
                startElements.dispatchEvent(new MouseEvent(startElements, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true));
                button((Component) MenuSelectionManager.defaultManager().getSelectedPath()[0], "Select all").doClick();
                assertArrayEquals(new int[] { 0 }, startElements.getSelectedIndices());
            });
            SwingUtilities.invokeLater(((AbstractButton) named(queries, "ASearchDialogElementID.SEARCH_BROWSE_BUTTON"))::doClick);
            Window choose = window(w -> named(w, "ASearchDialogElementID.SEARCH_QUERY_NAME_LIST") != null);
            onEdt(() -> {
                ((JList<?>) named(choose, "ASearchDialogElementID.SEARCH_QUERY_NAME_LIST")).setSelectedIndex(0);
                button(choose, "OK").doClick();
            });
            onEdt(button(queries, "Start")::doClick);
            await(() -> button(queries, "Start").isEnabled() ? queries : null);
            onEdt(button(queries, "Close")::doClick);
            await(() -> queries.isShowing() ? null : queries);
        }
    }

    /** Searches by name, or with the text of any text attribute, and returns the result table's rows (name in path, or name times count), sorted. */
    private static List<String> search(Window frame, String kind, String name, String anyText) throws Exception
    {
        onEdt(() -> {
            ((JComboBox<?>) named(frame, "ASearchDialogElementID.SEARCH_STANDARD_KIND_COMBO_BOX_ID")).setSelectedItem(kind);
            AbstractButton allText = button(frame, "All text attributes");
            if (allText.isSelected() != (anyText != null))
                allText.doClick();
            if (anyText != null)
                find(allText.getParent(), JTextField.class).setText(anyText);
            else
                ((JComboBox<?>) named(frame, "ASearchDialogElementID.SEARCH_TERM_COMBO_BOX_ID")).setSelectedItem(name);
            button(frame, "Start").doClick();
        });
        JTable results = await(() -> !button(frame, "Start").isEnabled() ? null // the search has ended
            : find(frame, JTable.class, t -> "ASearchDialogElementID.SEARCH_RESULT_TABLE".equals(t.getName())));
        List<String> rows = new ArrayList<>();
        onEdt(() -> {
            // the group of each result, or how many objects bear each name (objects with the same name)
            int group = IntStream.range(0, results.getColumnCount()).filter(col -> Set.of("Group", "Count").contains(results.getColumnName(col))).findFirst().getAsInt();
            String joint = "Group".equals(results.getColumnName(group)) ? " in " : " times ";
            IntStream.range(0, results.getRowCount()).forEach(row -> rows.add(results.getValueAt(row, 0) + joint + results.getValueAt(row, group)));
        });
        return rows.stream().sorted().collect(Collectors.toList());
    }

    /** Waits for a shown window that the test picks. */
    private static Window window(Predicate<Window> picked) throws Exception
    {
        return await(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && picked.test(w)).findFirst().orElse(null));
    }

    /** Polls on the event thread until the value is there (a minute at most). */
    private static <T> T await(Supplier<T> value) throws Exception
    {
        List<T> got = new ArrayList<>();
        for (int i = 0; i < 600 && got.isEmpty(); i++, Thread.sleep(100))
            SwingUtilities.invokeAndWait(() -> Optional.ofNullable(value.get()).ifPresent(got::add));
        if (got.isEmpty())
            throw new AssertionError("not shown");
        return got.get(0);
    }

    private static void onEdt(Runnable step) throws Exception
    {
        SwingUtilities.invokeAndWait(step);
    }

    private static AbstractButton button(Component c, String text)
    {
        return find(c, AbstractButton.class, b -> text.equals(b.getText()));
    }

    private static Component named(Component c, String name)
    {
        return find(c, Component.class, f -> name.equals(f.getName()));
    }

    private static <T> T find(Component c, Class<T> type)
    {
        return find(c, type, f -> true);
    }

    private static <T> T find(Component c, Class<T> type, Predicate<T> picked)
    {
        if (type.isInstance(c) && picked.test(type.cast(c)))
            return type.cast(c);
        T found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : find(child, type, picked);
        return found;
    }

    /** The path below parent to the node named name, or null. */
    private static TreePath path(TreeModel model, TreePath parent, String name)
    {
        TreePath found = name.equals(parent.getLastPathComponent().toString()) ? parent : null;
        for (int i = 0; found == null && i < model.getChildCount(parent.getLastPathComponent()); i++)
            found = path(model, parent.pathByAddingChild(model.getChild(parent.getLastPathComponent(), i)), name);
        return found;
    }

    /** The names of the nodes the tree shows (objects are hidden in its default view). */
    private static List<String> names(AExplorerNode[] nodes)
    {
        return Arrays.stream(nodes).filter(node -> node.getVisibilityHandler() == null || node.getVisibilityHandler().isVisible())
            .map(node -> node.getNodeHandler().getName()).sorted().collect(Collectors.toList());
    }
}
