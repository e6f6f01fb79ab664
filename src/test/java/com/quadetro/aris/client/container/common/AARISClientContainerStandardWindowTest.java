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
     * tool bar button or tooltip of a module reads ???.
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
            for (AModule module : architect.getModules()) // each module's menus, tool bars and tooltips have their texts
            {
                List<String> entries = new ArrayList<String>();
                List<String> texts = new ArrayList<String>();
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.getModuleTypeForId(module.getId())));
                SwingUtilities.invokeAndWait(() -> AARISClientContainerTest.collectShown(container, "", entries, texts));
                assertTrue(texts.stream().noneMatch(t -> t != null && t.contains("???")), module.getId() + " " + texts);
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
            AExplorer explorer = new AExplorer("Public");
            VItemData model = explorer.createModel(db.getDBSessionId(), 13, "Order process", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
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

    private static void collectNames(Component component, List<String> names)
    {
        if (component.getName() != null && component.getName().endsWith("_BUTTON"))
            names.add(component.getName());
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                collectNames(child, names);
    }
}
