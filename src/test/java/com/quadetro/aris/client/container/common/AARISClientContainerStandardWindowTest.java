package com.quadetro.aris.client.container.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.data.component.AModule;
import com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest;
import com.quadetro.aris.client.container.login.aris.AHomeExplorerPoolClientJobTest;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The standard main window, in a JVM of its own (surefire forks one a test class): the client's user folder and focus
 * manager are taken once a JVM, so the Express window (AARISClientContainerTest) can't be built beside it.
 */
class AARISClientContainerStandardWindowTest
{
    /**
     * The standard main window that the loader's client builds (no Express parameters: component.cfg's first pattern,
     * Architect), once its checks have passed: one module bar button per module of the pattern; the Explorer module shows
     * the logged-in database's tree; a model opened shows in the Designer module's pane at a usable size; no menu entry,
     * tool bar button, tooltip, tab title or table column header of a module reads ???, nor, in the Explorer and Administration
     * modules, a tab title or column header of the network view with any item of the tree selected.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theStandardMainWindowShowsItsModules(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            Thread cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts);
            cancel.setDaemon(true);
            cancel.start();
            container.getConfigController().saveServerList(new String[] { "localhost" }); // as the login wizard's server page saves it
            IDatabaseAccessHandler db = AARISClientContainerTest.buildWindow(container, () -> ADesignerServerModelJobTest.login(server, container, "Standard db"));
            AGuiPattern architect = container.getGuiPatternController().getCurrentPattern();
            assertEquals("Architect", architect.getName());
            List<String> buttons = new ArrayList<String>();
            SwingUtilities.invokeAndWait(() -> collectNames(container, buttons));
            assertEquals(architect.getModules().stream().map(m -> m.getId() + "_BUTTON").toList(), buttons);
            AExplorer explorer = new AExplorer("Public"); // a group holding a model
            VItemData model = explorer.createModel(db.getDBSessionId(), 13, "Order process", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            for (AModule module : architect.getModules()) // each module's menus, tool bars, tooltips, tab titles and table column headers have their texts
            {
                List<String> entries = new ArrayList<String>();
                List<String> texts = new ArrayList<String>();
                List<JTree> trees = new ArrayList<JTree>();
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.getModuleTypeForId(module.getId())));
                SwingUtilities.invokeAndWait(() -> AARISClientContainerTest.collectShown(container, "", entries, texts));
                SwingUtilities.invokeAndWait(() -> collectTitles(container, texts, trees));
                boolean network = module.getId().equals("EXPLORER") || module.getId().equals("ADMINISTRATION");
                if (network) // the network view for each item of the tree, opened as it goes
                {
                    List<String> selected = new ArrayList<String>();
                    for (int row = 0; row < trees.get(0).getRowCount(); row++)
                    {
                        int shown = row;
                        SwingUtilities.invokeAndWait(() -> {
                            trees.get(0).expandRow(shown);
                            trees.get(0).setSelectionRow(shown);
                            selected.add(String.valueOf(trees.get(0).getPathForRow(shown).getLastPathComponent()).trim());
                            collectTitles(container, texts, new ArrayList<JTree>());
                        });
                    }
                    assertTrue(selected.containsAll(List.of("Network", "Standard db", "Main group")), selected.toString());
                }
                assertTrue(texts.stream().noneMatch(t -> t != null && t.contains("???")), module.getId() + " " + texts);
                assertTrue(!network || texts.containsAll(List.of("Servers", "Databases", "Name")), texts.toString());
            }
            // the Explorer module: the navigation's tree lists the network's server and, opened, the database logged in to
            SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.EXPLORER));
            JTree tree = (JTree) AARISClientContainerTest.find(container, JTree.class);
            assertNotNull(tree, "no explorer tree shown");
            List<String> rows = new ArrayList<String>();
            for (int i = 0; i < 100 && !rows.contains("Standard db"); i++, Thread.sleep(100))
                SwingUtilities.invokeAndWait(() -> {
                    rows.clear();
                    for (int row = 0; row < tree.getRowCount(); row++)
                    {
                        tree.expandRow(row);
                        rows.add(String.valueOf(tree.getPathForRow(row).getLastPathComponent()));
                    }
                });
            assertTrue(rows.containsAll(List.of("localhost", "Standard db")), rows.toString());
            SwingUtilities.invokeAndWait(() -> assertTrue(tree.getVisibleRect().width >= 200 && tree.getVisibleRect().height >= 300,
                tree.getVisibleRect().toString()));

            // the Designer module: a model opened (behind the designer's check) shows in its pane at a usable size
            ADesignerComponent designer = (ADesignerComponent) Arrays.stream(container.getComponentController().getClientComponents())
                .filter(c -> c instanceof ADesignerComponent).findFirst().get();
            AFocusManager.theInstance(container); // as the container's init binds it
            ADesignerServerModelJobTest.open(designer, db, model.m_nodeId, new ActionObjectListHolder());
            SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.DESIGNER));
            DesignerPane pane = designer.getSelectedModelingPanel().getDesignerComponent().getDesignerPane();
            SwingUtilities.invokeAndWait(() -> assertTrue(pane.getVisibleRect().width >= 300 && pane.getVisibleRect().height >= 300,
                pane.getVisibleRect().toString()));
        }
    }

    /** The titles of the tabs and the column headers of the tables shown, and the trees shown. */
    private static void collectTitles(Component component, List<String> titles, List<JTree> trees)
    {
        if (!component.isShowing())
            return;
        if (component instanceof JTabbedPane)
            for (int i = 0; i < ((JTabbedPane) component).getTabCount(); i++)
                titles.add(((JTabbedPane) component).getTitleAt(i));
        if (component instanceof JTable)
            for (int i = 0; i < ((JTable) component).getColumnCount(); i++)
                titles.add(((JTable) component).getColumnName(i));
        if (component instanceof JTree)
            trees.add((JTree) component);
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                collectTitles(child, titles, trees);
    }

    private static void collectNames(Component component, List<String> names)
    {
        if (component.getName() != null && component.getName().endsWith("_BUTTON"))
            names.add(component.getName());
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                collectNames(child, names);
    }
}
