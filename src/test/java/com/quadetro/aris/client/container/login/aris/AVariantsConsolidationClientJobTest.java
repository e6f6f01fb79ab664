package com.quadetro.aris.client.container.login.aris;

import com.quadetro.aris.client.serverproxy.variants.AVariantsProxy;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.serverproxy.consolidation.AConsolidationProxyHelper;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.components.variants.logic.AVariantsComponent;
import com.quadetro.aris.client.components.variants.logic.handler.AVariantNodeHandler;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerTreeComponent;
import com.quadetro.aris.client.components.info.logic.AInfoExplorerComponentContainer;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.consolidation.IConsolidationProxy;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The variants and consolidation client components on a logged-in client (login as in
 * ADesignerServerModelJobTest, one per JVM).
 */
class AVariantsConsolidationClientJobTest
{
    /**
     * The variants component's popup entry on a model runs its wizard twice: an existing model chosen
     * in its model browser becomes a variant; a new variant is created in a group chosen in its group
     * browser; the component's table lists both, and the Explorer's tree shows the new one under that group (its thread ends). An
     * existing function chosen in its object browser becomes a function's variant. The consolidation component's popup entry on two
     * functions of one name runs its wizard: the first row set as master, the other deleted, confirmed.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizards are modal
    void aModelBecomesAVariantAndTwoFunctionsAreConsolidated(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Variants db");
            AExplorer serverExplorer = new AExplorer("Public");
            VNodeId salesGroup = ServerContent.salesGroup(serverExplorer, db.getDBSessionId());
            serverExplorer.createObjDefs(db.getDBSessionId(), salesGroup, 22, 335, new String[] { "Check order" }, true); // a second one
            serverExplorer.createObjDefs(db.getDBSessionId(), salesGroup, 22, 335, new String[] { "Ship order EU" }, false);
            AExplorerProviderComponent explorer = (AExplorerProviderComponent) container.getComponentController()
                .addClientComponent(AExplorerProviderComponent.class.getName());
            AExplorerNodeExpandHandler tree = new AExplorerNodeExpandHandler(explorer, true, AExplorerProfileType.EXPLORER_ONEDB);
            INodeId mainGroup = id(tree.getTreeChildren(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db))[0]);
            INodeId sales = id(tree.getTreeChildren(mainGroup)[0]);
            INodeId master = id(Arrays.stream(tree.getTreeChildren(sales)).filter(node -> node.getNodeHandler().getName().equals("Order process"))
                .findFirst().get());
            INodeId variant = AExplorerNetwork.getExplorerProxy(db.getServerContext()).createModel(sales, "Order process EU", 13, container);
            AVariantsComponent variants = (AVariantsComponent) container.getComponentController()
                .addClientComponent(AVariantsComponent.class.getName());
            ADesignerServerModelJobTest.designer(container); // the wizard names models and groups through the designer's macro interface
            container.getConfigController().saveServerList(new String[] { "localhost" }); // as the login's server page saves it
            IClientComponent navigation = container.getComponentController().addClientComponent(AInfoExplorerComponentContainer.class.getName());
            AMultiServerTreeComponent explorerTree = (AMultiServerTreeComponent) container.getComponentController()
                .addClientSubComponent(AMultiServerTreeComponent.class.getName(), navigation); // the Explorer's tree
            container.getExplorerAccessController().createProfiles(); // as the container's start (the wizard's browsers)
            Thread cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts); // the network's key prompt for ESR servers
            cancel.setDaemon(true);
            cancel.start();
            explorerTree.getComponentHandler().initApp();
            cancel.interrupt();
            cancel.join();
            container.getUpdateController().registerHandlers(); // as the container's start registers its components
            JTree explorerView = explorerTree.getExplorerComp().getTreeComponent();
            for (String name : List.of("Network", "localhost", "Variants db", "Main group")) // opened down to the group
                SwingUtilities.invokeAndWait(() -> explorerView.expandRow(row(explorerView, name)));
            assertEquals(List.of("Sales"), onEdt(() -> shown(explorerView, "Main group")));
            INodeId ship = id(Arrays.stream(tree.getTreeChildren(sales)).filter(node -> node.getNodeHandler().getName().equals("Ship order")).findFirst().get());
            INodeId[] functions = Arrays.stream(tree.getTreeChildren(sales)).filter(node -> node.getNodeHandler().getName().equals("Check order"))
                .map(AVariantsConsolidationClientJobTest::id).toArray(INodeId[]::new);

            Files.createDirectories(Path.of(AClientPath.getClientLogDir())); // made by the container's start; the runs' logs go there
            // "use an existing model as the variant": "Order process EU" added in the model browser
            Window wizard = popup(variants, "Create variant...", master);
            click(wizard, "Use an existing model as the variant");
            click(wizard, "Next >");
            SwingUtilities.invokeLater(() -> button(wizard, "Add...").doClick());
            browse("Select model", "Main group", "Sales", "Order process EU");
            click(wizard, "Finish");
            List<String> existing = List.of("Order process EU (variant)");
            assertEquals(existing, poll(() -> rows(variants.getNodeProviderHandler().getTableChildren(master)), existing));
            assertEquals(List.of("Order process (master)"), rows(variants.getNodeProviderHandler().getTableChildren(variant)));

            // the default "create a new variant" into "Main group", chosen in the group browser: the model copied as variant
            Window second = popup(variants, "Create variant...", master);
            click(second, "Next >");
            SwingUtilities.invokeLater(() -> button(second, "Browse...").doClick());
            browse("Select group", "Main group");
            click(second, "Finish");
            List<String> both = List.of("Order process (variant)", "Order process EU (variant)");
            assertEquals(both, poll(() -> rows(variants.getNodeProviderHandler().getTableChildren(master)), both));
            List<String> copied = List.of("Sales", "Order process [EPC]");
            assertEquals(copied, poll(() -> onEdt(() -> shown(explorerView, "Main group")), copied));

            // a function's table (the contents of the selected item) asks the server for its variants, none here (plans 40004, 40005)
            assertEquals(0, ((AVariantsProxy) ship.getServerContext().getProxy(AServerProxyType.VARIANTS)).getVariantsAccessHandler().getVariants(ship).length);
            // a function's variant: its group browser's label names the mnemonic (none was blank), cancelled
            Window third = popup(variants, "Create variant...", ship);
            click(third, "Next >");
            SwingUtilities.invokeLater(() -> button(third, "Browse...").doClick());
            browse("Select group", "Main group");
            click(third, "Cancel");
            // "use an existing object as the variant": "Ship order EU" chosen in the object browser (plan 40006)
            Window fourth = popup(variants, "Create variant...", ship);
            click(fourth, "Use an existing object as the variant");
            click(fourth, "Next >");
            SwingUtilities.invokeLater(() -> button(fourth, "Add...").doClick());
            browse("Select object", "Main group", "Sales", "Ship order EU");
            click(fourth, "Finish");
            List<String> object = List.of("Ship order EU (variant)");
            assertEquals(object, poll(() -> rows(variants.getNodeProviderHandler().getTableChildren(ship)), object));

            // the two functions "Check order": the wizard lists them with their group; the first row set as master, the other deleted
            AConsolidationComponent consolidation = (AConsolidationComponent) container.getComponentController()
                .addClientComponent(AConsolidationComponent.class.getName());
            Window consolidate = popup(consolidation, "Consolidate...", functions);
            assertEquals(List.of("Name | Group | Time of generation | Creator | Last change | Last user | ",
                "Check order | /Main group/Sales", "Check order | /Main group/Sales"), onEdt(() -> table(consolidate)));
            click(consolidate, "Next >");
            SwingUtilities.invokeAndWait(() -> find(consolidate, JTable.class, JTable::isShowing).setRowSelectionInterval(0, 0));
            click(consolidate, "Set as master");
            click(consolidate, "Next >");
            click(consolidate, "Delete");
            click(consolidate, "Finish");
            click(modal("Do you want to continue?"), "Yes");
            click(modal("The objects have been consolidated."), "OK");
            IConsolidationProxy proxy = AServerProxyFactory.getConsolidationProxy(functions[0].getServerContext());
            assertEquals(1, proxy.loadAttrDefObjectInfos(functions, functions[0].getDatabaseContext()).size()); // the deleted one has no infos left,
                // the kept one has (as the action's explorer refresh asks for both)
            String log = Files.readString(AConsolidationProxyHelper.getLogFile().toPath()); // the run's log, downloaded
            assertTrue(log.contains("Check order"), log);
            assertEquals(Set.of("Order process", "Order process EU", "Check order", "Ship order", "Ship order EU"),
                ServerContent.children(serverExplorer, db.getDBSessionId(), salesGroup).keySet()); // one "Check order" left
        }
    }

    /** The component's popup entry on the selected nodes, run as its menu item runs it: the wizard it opens. */
    private static Window popup(IClientComponent component, String entry, INodeId... selected) throws Exception
    {
        for (int i = 0; i < 100 && !modals().isEmpty(); i++) // the last action's progress dialog closes
            Thread.sleep(100);
        AtomicReference<AGuiAction> action = new AtomicReference<>();
        component.getGuiAccessHandler().createPopupAccess((path, added) -> action.compareAndSet(null, added),
            AClientEventFactory.createEvent(3000, component, selected));
        assertEquals(entry, action.get().getName());
        SwingUtilities.invokeLater(() -> action.get().actionPerformed());
        return modal("1. ");
    }

    /** In the browser dialog: its tree opened down the names (a node shows its name, a model its type after it), the last selected, OK. */
    private static void browse(String title, String... names) throws Exception
    {
        Window browser = modal(title);
        JTree tree = find(browser, JTree.class, t -> true);
        for (String name : names)
        {
            int row = -1;
            for (int i = 0; i < 50 && row < 0; i++) // the browser loads a group's children as it opens
            {
                Thread.sleep(100);
                row = onEdt(() -> {
                    for (int r = 0; r < tree.getRowCount(); r++)
                        if ((tree.getPathForRow(r).getLastPathComponent() + " [").startsWith(name + " ["))
                            return r;
                    return -1;
                });
            }
            int found = row;
            SwingUtilities.invokeAndWait(() -> {
                tree.setSelectionRow(found);
                tree.expandRow(found);
            });
        }
        click(browser, "OK");
    }

    /** Presses the button on the event thread; the texts shown come from the bundles (none is missing: no ???, no blank mnemonic). */
    private static void click(Window dialog, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            String shown = texts(dialog, new StringBuilder());
            assertFalse(shown.contains("???") || shown.contains("\0"), shown);
            button(dialog, text).doClick();
        });
    }

    /**
     * The rows once they are the expected ones, or as last read after 20 s (the variant is made on a thread of the action's, and a
     * copied model is listed before the copy has named it).
     */
    private static List<String> poll(Callable<List<String>> rows, List<String> expected) throws Exception
    {
        List<String> shown = rows.call();
        for (int i = 0; i < 100 && !shown.equals(expected); i++)
        {
            Thread.sleep(200);
            shown = rows.call();
        }
        return shown;
    }

    /** Waits for the modal dialog whose title or texts hold the text. */
    private static Window modal(String text) throws Exception
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window shown : modals())
                if (onEdt(() -> ((Dialog) shown).getTitle() + " | " + texts(shown, new StringBuilder())).contains(text))
                    return shown;
            Thread.sleep(200);
        }
        assertNotNull(null, "no dialog shows " + text);
        return null;
    }

    private static List<Window> modals()
    {
        return Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).toList();
    }

    private static <T> T onEdt(Callable<T> call) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<>();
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
        return result.get();
    }

    /** The shown table: its column headers as drawn, then each row's first two cells. */
    private static List<String> table(Window dialog)
    {
        JTable table = find(dialog, JTable.class, JTable::isShowing);
        List<String> rows = new ArrayList<>();
        StringBuilder headers = new StringBuilder();
        for (int c = 0; c < table.getColumnCount(); c++)
            headers.append(((JLabel) table.getTableHeader().getDefaultRenderer().getTableCellRendererComponent(table, null, false, false, -1, c))
                .getText()).append(" | ");
        rows.add(headers.toString());
        for (int r = 0; r < table.getRowCount(); r++)
            rows.add(table.getValueAt(r, 0) + " | " + table.getValueAt(r, 1));
        return rows;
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
        return find(parent, AbstractButton.class, b -> text.equals(b.getText()) && b.isShowing());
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

    /** The row of the tree that shows the name. */
    private static int row(JTree tree, String name)
    {
        for (int r = 0; r < tree.getRowCount(); r++)
            if (name.equals(String.valueOf(tree.getPathForRow(r).getLastPathComponent())))
                return r;
        return -1;
    }

    /** What the tree shows below the node of the name. */
    private static List<String> shown(JTree tree, String name)
    {
        Object node = tree.getPathForRow(row(tree, name)).getLastPathComponent();
        List<String> children = new ArrayList<>();
        for (int i = 0; i < tree.getModel().getChildCount(node); i++)
            children.add(String.valueOf(tree.getModel().getChild(node, i)));
        return children;
    }

    private static INodeId id(AExplorerNode node)
    {
        return (INodeId) node.getNodeHandler().getID();
    }

    /** The variant table's rows: name and variant type. */
    private static List<String> rows(AExplorerNode[] nodes)
    {
        return Arrays.stream(nodes).map(node -> (AVariantNodeHandler) node.getNodeHandler())
            .map(row -> row.getName() + (row.getVariantType().getValue() == AVariantType.MASTER_VALUE ? " (master)" : " (variant)")).collect(Collectors.toList());
    }
}
