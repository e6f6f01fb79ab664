package com.quadetro.aris.client.container.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerDialogElementID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.data.component.AModule;
import com.quadetro.aris.client.container.controller.AServerAccessController;
import com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest;
import com.quadetro.aris.client.container.login.aris.AHomeExplorerPoolClientJobTest;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.simuserver.ASimuServerStandIn;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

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
     * modules, a tab title or column header of the network view with any item of the tree selected. The Script editor
     * module's server and the Administration module's Configuration node, opened, ask for the script and the configuration
     * administrator's passwords and take a fresh server home's (README).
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

            // the Script editor module: its server, opened, asks for the script administrator's password; the fresh server
            // home's first one (README) opens it
            cancel.interrupt(); // the licence prompts' canceller would cancel the login too
            cancel.join();
            SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR));
            openBehindLogin(container, "localhost", "SCRIPTADMIN", "script administrator"); // the server's scripts
            // the Administration module: its server's Configuration node asks for the configuration administrator's
            SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.ADMINISTRATION));
            openBehindLogin(container, "Configuration", "CFGADMIN", "configuration administrator");
        }
    }

    /**
     * Opens the row of the module's tree (the rows above it opened) that asks for an administrator's password (its text names
     * the administrator), types it into the login dialog, OK: the row opens onto its children.
     */
    private static void openBehindLogin(AARISClientContainer container, String name, String password, String admin) throws Exception
    {
        List<JTree> trees = new ArrayList<JTree>();
        SwingUtilities.invokeAndWait(() -> collectTitles(container, new ArrayList<String>(), trees));
        JTree tree = trees.get(0);
        int[] found = { -1, 0 };
        List<String> rows = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < tree.getRowCount() && found[0] < 0; row++)
            {
                rows.add(String.valueOf(tree.getPathForRow(row).getLastPathComponent()).trim());
                if (rows.get(row).equals(name))
                    found[0] = row;
                else
                    tree.expandRow(row);
            }
            found[1] = tree.getRowCount();
        });
        assertTrue(found[0] >= 0, name + " not in " + rows);
        SwingUtilities.invokeLater(() -> tree.expandRow(found[0]));
        Window login = null;
        for (int i = 0; i < 100 && login == null; i++, Thread.sleep(100))
            login = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()
                && AARISClientContainerTest.find(w, JPasswordField.class) != null).findFirst().orElse(null);
        assertNotNull(login, "no login dialog for " + name);
        Window shown = login;
        AtomicBoolean typed = new AtomicBoolean();
        for (int i = 0; i < 50 && !typed.get(); i++, Thread.sleep(100)) // its page is laid in once shown
            SwingUtilities.invokeAndWait(() -> {
                JPasswordField field = (JPasswordField) AARISClientContainerTest.find(shown, JPasswordField.class);
                AbstractButton ok = (AbstractButton) AARISClientContainerTest.find(shown, "OK");
                if (field != null && ok != null)
                {
                    String info = ((JTextArea) AARISClientContainerTest.find(shown, JTextArea.class)).getText();
                    assertTrue(info.contains(admin), info);
                    field.setText(password);
                    SwingUtilities.invokeLater(ok::doClick);
                    typed.set(true);
                }
            });
        assertTrue(typed.get(), "the login dialog's password field");
        for (int i = 0; i < 100 && !tree.isExpanded(found[0]); i++)
            Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> assertTrue(tree.isExpanded(found[0]) && tree.getRowCount() > found[1], name + " not opened"));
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

    /**
     * The main window logged in to a new database holding the group Warehouse with the EPC Goods issue of three named
     * objects: each shown and enabled menu entry and tool bar button of the Explorer module (the group selected, then the
     * EPC) and of the Designer module (the EPC open, an object selected) clicked once, what it opens closed again (Cancel,
     * No, Close, Finish or OK pressed, else disposed): nothing is thrown on the event thread and nothing that opens reads
     * ???, but for Help > About..., whose box shows the licence key's licensee, unset behind the check (README). In a JVM
     * of its own (Sweep), as the window is built once a JVM.
     */
    @Test
    @Timeout(value = 15, unit = TimeUnit.MINUTES)
    void eachEntryOfTheExplorerAndDesignerRuns(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "--add-exports", "java.desktop/sun.awt.datatransfer=ALL-UNNAMED", "--add-exports", "java.desktop/sun.swing=ALL-UNNAMED",
            "--add-exports", "java.base/sun.reflect.generics.reflectiveObjects=ALL-UNNAMED", "--add-exports", "java.base/sun.security.action=ALL-UNNAMED",
            "-cp", System.getProperty("java.class.path"), Sweep.class.getName(), tmp.toString())
            .redirectErrorStream(true).redirectOutput(tmp.resolve("out.log").toFile()).start();
        try
        {
            assertTrue(process.waitFor(14, TimeUnit.MINUTES), "the sweep did not end");
        }
        finally
        {
            process.destroyForcibly();
        }
        List<String> out = Files.readAllLines(tmp.resolve("out.log"), StandardCharsets.UTF_8);
        assertTrue(out.contains("SWEPT"), String.join("\n", out.subList(Math.max(0, out.size() - 60), out.size())));
        assertEquals(List.of(), out.stream().filter(line -> line.startsWith("FAULT ")).toList());
    }

    /** Builds the window, sweeps the Explorer and Designer modules and prints each fault as "FAULT state | entry | what". */
    public static class Sweep
    {
        public static void main(String[] args) throws Exception
        {
            Path tmp = Path.of(args[0]);
            try (AServerBehindLicence server = new AServerBehindLicence())
            {
                AOEMProfile standard = AOEMProfile.getCurrentProfile();
                AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS); // the server's simulation made under the session's method, as in
                ABLManager.theInstance().getSrvComponents().getComponent("SIMULATION"); // ASimulationClientJobTest (oem01 has no method tables)
                AOEMProfile.setCurrentProfile(standard);
                AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
                Thread cancel = new Thread(() -> { // the licence key's prompts cancelled (the check stays in force)
                    while (true)
                        try
                        {
                            Thread.sleep(200);
                            for (Window window : Window.getWindows())
                                if (window instanceof Dialog && window.isShowing() && "Licence key".equals(((Dialog) window).getTitle()))
                                    SwingUtilities.invokeLater(((AbstractButton) AARISClientContainerTest.find(window, "Cancel"))::doClick);
                        }
                        catch (InterruptedException e)
                        {
                            return;
                        }
                });
                cancel.setDaemon(true);
                cancel.start();
                container.getConfigController().saveServerList(new String[] { "localhost" });
                IDatabaseAccessHandler db = AARISClientContainerTest.buildWindow(container, () -> ADesignerServerModelJobTest.login(server, container, "Warehouse db"));
                AFocusManager.theInstance(container); // as the container's init binds it
                Method keepAlive = AServerAccessController.class.getDeclaredMethod("keepAliveSession", IServerAccessHandler.class);
                keepAlive.setAccessible(true); // as the session's creation keeps it alive (a sweep outlasts the server's reaping of idle sessions)
                keepAlive.invoke(container.getServerAccessController(), container.getServerAccessController().getServerContext("localhost"));
                AExplorer explorer = new AExplorer("Public");
                VNodeId group = explorer.createGroup(db.getDBSessionId(), "Warehouse", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
                VItemData epc = explorer.createModel(db.getDBSessionId(), 13, "Goods issue", group,
                    new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
                List<String> faults = new ArrayList<String>();
                List<Throwable> thrown = new ArrayList<Throwable>();
                List<String> clicked = new ArrayList<String>(); // each entry once a module, in the first state that enables it
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                    synchronized (thrown)
                    {
                        thrown.add(e);
                    }
                });
                for (AModuleType module : List.of(AModuleType.EXPLORER, AModuleType.DESIGNER))
                {
                    SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(module));
                    if (module == AModuleType.EXPLORER)
                    {
                        sweep(container, module, () -> select(container, false), module.getModuleName() + " Warehouse", clicked, thrown, faults);
                        sweep(container, module, () -> select(container, true), module.getModuleName() + " Goods issue", clicked, thrown, faults);
                    }
                    else if (module == AModuleType.DESIGNER)
                    {
                        ADesignerComponent designer = (ADesignerComponent) Arrays.stream(container.getComponentController().getClientComponents())
                            .filter(c -> c instanceof ADesignerComponent).findFirst().get();
                        AModel model = ADesignerServerModelJobTest.open(designer, db, epc.m_nodeId, new ActionObjectListHolder());
                        AMacroDesigner draw = new AMacroDesigner(designer);
                        IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(model, draw);
                        ADesignerServerModelJobTest.onEdt(() -> {
                            int[] symbols = { 1, 335, 1 }; // ST_EV, ST_FUNC
                            String[] names = { "Order picked", "Pack goods", "Goods packed" };
                            for (int i = 0; i < 3; i++)
                            {
                                IObjOcc object = draw.createObjOccAndDefinition(drawn, symbols[i], new Point(100, 100 + 300 * i));
                                draw.setAttribute(drawn, draw.getDefinition(object), 1, names[i], draw.getLanguage(drawn)); // AT_NAME
                            }
                        });
                        SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(module));
                        sweep(container, module, () -> { // an object selected (the first left, after a delete or cut)
                            if (designer.getSelectedModelingPanel() != null)
                                ADesignerServerModelJobTest.onEdt(() -> draw.setSelection(drawn,
                                    Arrays.stream(draw.getOccs(drawn)).filter(o -> o instanceof IObjOcc).limit(1).toArray(IOcc[]::new)));
                        }, module.getModuleName(), clicked, thrown, faults);
                    }
                }
                faults.removeIf(fault -> fault.matches("[^|]*\\| Help>About\\.\\.\\. \\| java\\.lang\\.NullPointerException.*")); // its licensee: no key
                faults.forEach(fault -> System.out.println("FAULT " + fault));
                System.out.println("SWEPT");
                System.out.flush();
            }
            Runtime.getRuntime().halt(0);
        }
    }

    /**
     * View > Options... in the standard window: the Tips page shows its list of balloon tips (no component of this pattern
     * registers one); Deselect all and OK, the page opened again shows none checked.
     * In a JVM of its own (Options), as the window is built once a JVM.
     */
    @Test
    @Timeout(value = 5, unit = TimeUnit.MINUTES)
    void theOptionsTipsPageKeepsItsChange(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "--add-exports", "java.desktop/sun.awt.datatransfer=ALL-UNNAMED", "--add-exports", "java.desktop/sun.swing=ALL-UNNAMED",
            "-cp", System.getProperty("java.class.path"), Options.class.getName(), tmp.toString())
            .redirectErrorStream(true).redirectOutput(tmp.resolve("out.log").toFile()).start();
        try
        {
            assertTrue(process.waitFor(4, TimeUnit.MINUTES), "the options did not end");
        }
        finally
        {
            process.destroyForcibly();
        }
        List<String> out = Files.readAllLines(tmp.resolve("out.log"), StandardCharsets.UTF_8);
        assertTrue(out.contains("TIPS [true, true 0 checked]"),
            String.join("\n", out.subList(Math.max(0, out.size() - 60), out.size())));
    }

    /** Builds the window, opens View > Options... twice on its Tips page (Deselect all and OK the first time), prints what it showed. */
    public static class Options
    {
        public static void main(String[] args) throws Exception
        {
            try
            {
                AARISClientContainer container = AContainerBehindLicence.get(Path.of(args[0]).resolve("home"));
                Thread cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts);
                cancel.setDaemon(true);
                cancel.start();
                AARISClientContainerTest.buildWindow(container, null);
                cancel.interrupt(); // the licence key's prompts cancelled, and no later dialog
                cancel.join();
                List<String> states = new ArrayList<String>();
                for (String button : new String[] { "OK", "Cancel" })
                {
                    JMenuItem options = (JMenuItem) AARISClientContainerTest.find(container, "View>Options...");
                    Window dialog = null;
                    for (int i = 0; i < 100 && dialog == null; i++, Thread.sleep(100))
                    {
                        if (i % 20 == 0) // clicked again while no dialog shows (the window's start may still set its entries)
                            SwingUtilities.invokeLater(options::doClick);
                        dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()
                            && AARISClientContainerTest.find(w, JTree.class) != null).findFirst().orElse(null); // the options, not another modal dialog
                    }
                    Window shown = dialog;
                    SwingUtilities.invokeAndWait(() -> {
                        JTree tree = (JTree) AARISClientContainerTest.find(shown, JTree.class);
                        for (int row = 0; row < tree.getRowCount(); row++)
                            if ("Tips".equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent()).trim()))
                                tree.setSelectionRow(row);
                    });
                    SwingUtilities.invokeAndWait(() -> {
                        ACheckListBox tips = (ACheckListBox) AARISClientContainerTest.find(shown, ACheckListBox.class);
                        states.add(tips.isShowing() + (button.equals("OK") ? "" : " " + tips.getCheckedItems().length + " checked"));
                        if (button.equals("OK"))
                            ((AbstractButton) AARISClientContainerTest.find(shown, "Deselect all")).doClick();
                    });
                    SwingUtilities.invokeAndWait(((AbstractButton) AARISClientContainerTest.find(shown, button))::doClick);
                    for (int i = 0; i < 50 && shown.isShowing(); i++)
                        Thread.sleep(100);
                }
                System.out.println("TIPS " + states);
            }
            catch (Throwable e) // printed for the test's message
            {
                e.printStackTrace(System.out);
            }
            System.out.flush();
            Runtime.getRuntime().halt(0);
        }
    }

    /**
     * The Matrix editor with no matrix open and Network selected in its navigation, an EPC open in the Designer: each shown
     * and enabled entry clicked once as in the sweep, nothing thrown, nor caught and printed by the matrix's code (File >
     * Close and Close all), and Evaluate > Start simulation shows the simulation's "Loading models" once; before, with each
     * module selected, no module bar button, tab or check box of the window reads a key (an upper-case name with _). In a
     * JVM of its own, as the sweep.
     */
    @Test
    @Timeout(value = 10, unit = TimeUnit.MINUTES)
    void eachEntryOfTheMatrixEditorRuns(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "--add-exports", "java.desktop/sun.awt.datatransfer=ALL-UNNAMED", "--add-exports", "java.desktop/sun.swing=ALL-UNNAMED",
            "--add-exports", "java.base/sun.reflect.generics.reflectiveObjects=ALL-UNNAMED", "--add-exports", "java.base/sun.security.action=ALL-UNNAMED",
            "-cp", System.getProperty("java.class.path"), MatrixSweep.class.getName(), tmp.toString())
            .redirectErrorStream(true).redirectOutput(tmp.resolve("out.log").toFile()).start();
        try
        {
            assertTrue(process.waitFor(9, TimeUnit.MINUTES), "the sweep did not end");
        }
        finally
        {
            process.destroyForcibly();
        }
        List<String> out = Files.readAllLines(tmp.resolve("out.log"), StandardCharsets.UTF_8);
        assertTrue(out.contains("SWEPT"), String.join("\n", out.subList(Math.max(0, out.size() - 60), out.size())));
        assertEquals(List.of(), out.stream().filter(line -> line.startsWith("FAULT ")).toList());
    }

    /** Builds the window as the sweep does, reads the labels of each module and sweeps the Matrix editor. */
    public static class MatrixSweep
    {
        public static void main(String[] args) throws Exception
        {
            Path tmp = Path.of(args[0]);
            int port = ServerHome.freePort(); // the simulation server, a stand-in, as in ASimulationClientJobTest
            System.setProperty("profiles.simulationserver[@localport]", Integer.toString(port));
            new ASimuServerStandIn(port);
            try (AServerBehindLicence server = new AServerBehindLicence())
            {
                AOEMProfile standard = AOEMProfile.getCurrentProfile();
                AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS); // the server's simulation, as in the sweep
                ABLManager.theInstance().getSrvComponents().getComponent("SIMULATION");
                AOEMProfile.setCurrentProfile(standard);
                AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
                Thread cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts);
                cancel.setDaemon(true);
                cancel.start();
                container.getConfigController().saveServerList(new String[] { "localhost" });
                IDatabaseAccessHandler db = AARISClientContainerTest.buildWindow(container, () -> ADesignerServerModelJobTest.login(server, container, "Harbour db"));
                List<String> faults = new ArrayList<String>();
                List<Throwable> thrown = new ArrayList<Throwable>();
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                    synchronized (thrown)
                    {
                        thrown.add(e);
                    }
                });
                for (AModule module : container.getGuiPatternController().getCurrentPattern().getModules())
                {
                    List<String> texts = new ArrayList<String>();
                    SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.getModuleTypeForId(module.getId())));
                    SwingUtilities.invokeAndWait(() -> texts(container, texts));
                    texts.stream().filter(t -> t != null && t.trim().matches("[A-Z][A-Z0-9]*(_[A-Z0-9]+)+")).distinct()
                        .forEach(t -> faults.add(module.getId() + " | label | " + t));
                }
                AModuleType matrix = AModuleType.MATRIXMODELLER;
                Selection network = () -> SwingUtilities.invokeAndWait(() -> { // Network selected in the navigation
                    List<JTree> trees = new ArrayList<JTree>();
                    collect(container, JTree.class, trees);
                    if (trees.get(0).isSelectionEmpty())
                        trees.get(0).setSelectionRow(0);
                });
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(matrix));
                network.run();
                AExplorer explorer = new AExplorer("Public"); // an EPC open in the Designer: Start simulation enabled
                VItemData epc = explorer.createModel(db.getDBSessionId(), 13, "Unload ship", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                    new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
                AFocusManager.theInstance(container);
                ADesignerComponent designer = (ADesignerComponent) Arrays.stream(container.getComponentController().getClientComponents())
                    .filter(c -> c instanceof ADesignerComponent).findFirst().get();
                ADesignerServerModelJobTest.open(designer, db, epc.m_nodeId, new ActionObjectListHolder());
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.DESIGNER));
                SwingUtilities.invokeAndWait(designer::selectedModelChanged); // the model announced, as the designer's foreground change announces it
                System.setErr(new java.io.PrintStream(System.err, true) { // what the event controller catches and prints counts too
                    @Override
                    public void println(Object printed)
                    {
                        if (printed instanceof Throwable && Arrays.stream(((Throwable) printed).getStackTrace())
                            .anyMatch(f -> f.getClassName().contains(".matrixmodeller.")))
                            synchronized (thrown)
                            {
                                thrown.add((Throwable) printed);
                            }
                        super.println(printed);
                    }
                });
                List<String> clicked = new ArrayList<String>();
                Map<String, Integer> loading = new LinkedHashMap<String, Integer>(); // the simulation's model dialogs an entry opens
                Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
                    if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof Dialog && "Loading models".equals(((Dialog) e.getSource()).getTitle()))
                        loading.merge(clicked.get(clicked.size() - 1), 1, Integer::sum);
                }, AWTEvent.WINDOW_EVENT_MASK);
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(matrix));
                sweep(container, matrix, network, matrix.getModuleName(), clicked, thrown, faults);
                loading.forEach((entry, times) -> {
                    if (times > 1)
                        faults.add(entry + " | Loading models shown " + times + " times");
                });
                faults.removeIf(fault -> fault.matches("[^|]*\\| Help>About\\.\\.\\. \\| java\\.lang\\.NullPointerException.*")); // as in the sweep
                faults.forEach(fault -> System.out.println("FAULT " + fault));
                System.out.println("SWEPT");
                System.out.flush();
            }
            Runtime.getRuntime().halt(0);
        }
    }

    /**
     * The attribute editors (Edit > Attributes...) of an event, a function and their model in the Designer module list Name
     * and Description (the types after the first without a method row too), that of the connection between them its attribute
     * (before, the definition lock's plan selected no connection ends: "The attributes could not be loaded."); the model saved
     * and opened again, Edit > Properties of its free-form text shows the text's page (before, that plan selected no text
     * definition: the same error); and the database's properties (Edit > Properties
     * in the Administration module) and its attribute maintenance wizard (Edit > Maintain attributes..., its Choose elements
     * page's check boxes) open: nothing is thrown, nothing reads ???; the database's page margins set and OK are shown again.
     * The event selected, the main menu's Edit > Go to > Show in explorer stays enabled. In a JVM of its own (Properties), as the
     * window is built once a JVM.
     */
    @Test
    @Timeout(value = 6, unit = TimeUnit.MINUTES)
    void thePropertiesOfAnObjectTheModelAndTheDatabaseListTheirTypes(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "--add-exports", "java.desktop/sun.awt.datatransfer=ALL-UNNAMED", "--add-exports", "java.desktop/sun.swing=ALL-UNNAMED",
            "--add-exports", "java.base/sun.reflect.generics.reflectiveObjects=ALL-UNNAMED", "--add-exports", "java.base/sun.security.action=ALL-UNNAMED",
            "-cp", System.getProperty("java.class.path"), Properties.class.getName(), tmp.toString())
            .redirectErrorStream(true).redirectOutput(tmp.resolve("out.log").toFile()).start();
        try
        {
            assertTrue(process.waitFor(5, TimeUnit.MINUTES), "the properties did not end");
        }
        finally
        {
            process.destroyForcibly();
        }
        List<String> out = Files.readAllLines(tmp.resolve("out.log"), StandardCharsets.UTF_8);
        assertTrue(out.contains("DONE"), String.join("\n", out.subList(Math.max(0, out.size() - 60), out.size())));
        assertEquals(List.of(), out.stream().filter(line -> line.startsWith("FAULT ")).toList());
    }

    /** Opens each properties dialog, prints each fault as "FAULT what | texts read". */
    public static class Properties
    {
        public static void main(String[] args) throws Exception
        {
            try (AServerBehindLicence server = new AServerBehindLicence())
            {
                AARISClientContainer container = AContainerBehindLicence.get(Path.of(args[0]).resolve("home"));
                Thread cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts);
                cancel.setDaemon(true);
                cancel.start();
                container.getConfigController().saveServerList(new String[] { "localhost" });
                IDatabaseAccessHandler db = AARISClientContainerTest.buildWindow(container, () -> ADesignerServerModelJobTest.login(server, container, "Fleet db"));
                AFocusManager.theInstance(container);
                AExplorer explorer = new AExplorer("Public");
                VNodeId group = explorer.createGroup(db.getDBSessionId(), "Garage", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
                VItemData epc = explorer.createModel(db.getDBSessionId(), 13, "Tyre change", group,
                    new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
                List<Throwable> thrown = new ArrayList<Throwable>();
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                    synchronized (thrown)
                    {
                        thrown.add(e);
                    }
                });
                ADesignerComponent designer = (ADesignerComponent) Arrays.stream(container.getComponentController().getClientComponents())
                    .filter(c -> c instanceof ADesignerComponent).findFirst().get();
                AModel model = ADesignerServerModelJobTest.open(designer, db, epc.m_nodeId, new ActionObjectListHolder());
                AMacroDesigner draw = new AMacroDesigner(designer);
                IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(model, draw);
                IOcc[] event = new IOcc[1];
                IOcc[] function = new IOcc[1];
                IOcc[] cxn = new IOcc[1];
                ADesignerServerModelJobTest.onEdt(() -> {
                    event[0] = draw.createObjOccAndDefinition(drawn, 1, new Point(100, 100)); // ST_EV
                    draw.setAttribute(drawn, draw.getDefinition((IObjOcc) event[0]), 1, "Tyre worn", draw.getLanguage(drawn)); // AT_NAME
                    function[0] = draw.createObjOccAndDefinition(drawn, 335, new Point(100, 400)); // ST_FUNC
                    draw.setAttribute(drawn, draw.getDefinition((IObjOcc) function[0]), 1, "Change tyre", draw.getLanguage(drawn));
                    cxn[0] = draw.createCxnOccAndDefinition(drawn, (IObjOcc) event[0], (IObjOcc) function[0], 43, null, false, false); // CT_ACTIV_1
                    draw.createTextOcc(drawn, 600, 100, "Loft note seven", 0, false);
                });
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.DESIGNER));
                Thread.sleep(1000); // the module shown (its Explorer tree's frame sends the tree's selection), then the event clicked
                ADesignerServerModelJobTest.onEdt(() -> draw.setSelection(drawn, event));
                Thread.sleep(1000);
                Map<String, AbstractButton> enabled = new LinkedHashMap<String, AbstractButton>();
                SwingUtilities.invokeAndWait(() -> entries(container, "", enabled));
                if (!enabled.containsKey("Edit>Go to>Show in explorer"))
                    System.out.println("FAULT Designer, the event selected | Edit>Go to>Show in explorer disabled");
                properties(container, "Designer, the event", "Edit>Attributes...", () -> draw.setSelection(drawn, event), List.of("Name", "Description"), thrown);
                properties(container, "Designer, the function", "Edit>Attributes...", () -> draw.setSelection(drawn, function), List.of("Name", "Description"), thrown);
                properties(container, "Designer, the model", "Edit>Attributes...", () -> draw.setSelection(drawn, new IOcc[0]), List.of("Name", "Description"), thrown);
                properties(container, "Designer, the connection", "Edit>Attributes...", () -> draw.setSelection(drawn, cxn), List.of("activates", "Predefined UML stereotype"), thrown);
                // the model saved, closed and opened again (the module shown again): its free-form text's properties
                ADesignerServerModelJobTest.onEdt(() -> {
                    draw.save(drawn);
                    draw.closeModel(drawn);
                });
                AModel reopened = ADesignerServerModelJobTest.open(designer, db, epc.m_nodeId, new ActionObjectListHolder());
                IModel again = (IModel) AMacroDesignerHelper.getMacroObject(reopened, draw);
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.ADMINISTRATION));
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.DESIGNER));
                Thread.sleep(1000);
                IOcc[] text = { (IOcc) AMacroDesignerHelper.getMacroObject(reopened.getAllOccs().stream().filter(o -> o instanceof ATextOcc).findFirst().get(), draw) };
                properties(container, "Designer, the saved free-form text", "Edit>Properties", () -> draw.setSelection(again, text),
                    List.of("Text properties - Loft note seven", "Free-form texts"), thrown);
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.ADMINISTRATION));
                properties(container, "Administration, the database", "Edit>Properties", () -> {
                    List<JTree> trees = new ArrayList<JTree>();
                    collect(container, JTree.class, trees);
                    JTree tree = trees.get(0);
                    for (int row = 0; row < tree.getRowCount(); row++)
                        if ("Fleet db".equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent()).trim()))
                            tree.setSelectionRow(row);
                        else
                            tree.expandRow(row);
                }, List.of(), thrown);
                cancel.interrupt(); // the prompts canceller would cancel the wizard too; the tree is expanded (no login prompt)
                cancel.join();
                Selection database = () -> {
                    List<JTree> trees = new ArrayList<JTree>();
                    collect(container, JTree.class, trees);
                    for (int row = 0; row < trees.get(0).getRowCount(); row++)
                        if ("Fleet db".equals(String.valueOf(trees.get(0).getPathForRow(row).getLastPathComponent()).trim()))
                            trees.get(0).setSelectionRow(row);
                };
                properties(container, "Administration, the database's attribute maintenance", "Edit>Maintain attributes...", database,
                    List.of("1. Choose elements", "Groups", "Models", "Objects", "Connection types", "Users", "User groups", "Font formats"), thrown);
                List<String> margins = new ArrayList<String>(); // the database's page margins, set to 30 to 33 and OK, opened again
                for (boolean set : new boolean[] { true, false })
                {
                    SwingUtilities.invokeAndWait(() -> {
                        try
                        {
                            database.run();
                        }
                        catch (Exception e)
                        {
                            throw new IllegalStateException(e);
                        }
                    });
                    SwingUtilities.invokeLater(((JMenuItem) AARISClientContainerTest.find(container, "Edit>Properties"))::doClick);
                    Window dialog = null;
                    for (int i = 0; i < 100 && dialog == null; i++, Thread.sleep(100))
                        dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
                    Window shown = dialog;
                    SwingUtilities.invokeAndWait(() -> {
                        JTree pages = (JTree) AARISClientContainerTest.find(shown, JTree.class);
                        for (int row = 0; row < pages.getRowCount(); row++)
                            if ("Page".equals(String.valueOf(pages.getPathForRow(row).getLastPathComponent()).trim()))
                                pages.setSelectionRow(row);
                    });
                    Thread.sleep(1000);
                    List<JTextComponent> fields = new ArrayList<JTextComponent>();
                    collect(shown, JTextComponent.class, fields);
                    SwingUtilities.invokeAndWait(() -> fields.stream().filter(f -> f.getText().matches("\\d+")).forEach(f -> {
                        margins.add(f.getText());
                        if (set)
                        {
                            f.requestFocus(); // as typed: the field commits when it loses the focus
                            f.setText("3" + (margins.size() - 1));
                        }
                    }));
                    SwingUtilities.invokeAndWait(((AbstractButton) AARISClientContainerTest.find(shown, set ? "OK" : "Cancel"))::requestFocus);
                    Thread.sleep(500);
                    SwingUtilities.invokeLater(((AbstractButton) AARISClientContainerTest.find(shown, set ? "OK" : "Cancel"))::doClick);
                    for (int i = 0; i < 50 && shown.isShowing(); i++)
                        Thread.sleep(100);
                    Window notice = null; // after OK: the authentication page's notice that its settings take effect at the next login
                    for (int i = 0; set && i < 50 && notice == null; i++, Thread.sleep(100))
                        notice = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
                    if (notice != null)
                        close(notice);
                }
                if (!margins.subList(4, margins.size()).equals(List.of("30", "31", "32", "33")))
                    System.out.println("FAULT Administration, the database's page margins | " + margins);
                System.out.println("DONE");
            }
            catch (Throwable e)
            {
                e.printStackTrace(System.out);
            }
            System.out.flush();
            Runtime.getRuntime().halt(0);
        }

        /** The selection set, the entry clicked: the window it opens reads each of names and no ???, nothing is thrown. */
        private static void properties(AARISClientContainer container, String state, String entry, Selection select, List<String> names, List<Throwable> thrown) throws Exception
        {
            List<Window> before = Arrays.stream(Window.getWindows()).filter(Window::isShowing).toList();
            AtomicBoolean clicked = new AtomicBoolean();
            for (int i = 0; i < 50 && !clicked.get(); i++, Thread.sleep(100))
                SwingUtilities.invokeAndWait(() -> { // selected and clicked at once, before the next event sets the entry's state again
                    Map<String, AbstractButton> entries = new LinkedHashMap<String, AbstractButton>();
                    try
                    {
                        select.run();
                    }
                    catch (Exception e)
                    {
                        throw new IllegalStateException(e);
                    }
                    entries(container, "", entries);
                    if (entries.containsKey(entry))
                    {
                        clicked.set(true);
                        SwingUtilities.invokeLater(entries.get(entry)::doClick);
                    }
                });
            List<String> texts = new ArrayList<String>();
            for (int i = 0; i < 300 && texts.isEmpty(); i++, Thread.sleep(100))
                for (Window window : Window.getWindows())
                    if (window.isShowing() && !before.contains(window))
                    {
                        Thread.sleep(1000); // filled
                        SwingUtilities.invokeAndWait(() -> texts(window, texts));
                        close(window);
                    }
            synchronized (thrown)
            {
                thrown.forEach(e -> System.out.println("FAULT " + state + " | " + e + " @ " + Arrays.stream(e.getStackTrace()).filter(f -> f.getClassName().startsWith("com.")).findFirst().orElse(null)));
                thrown.clear();
            }
            if (texts.isEmpty() || !texts.containsAll(names) || texts.stream().anyMatch(t -> t != null && t.contains("???")))
                System.out.println("FAULT " + state + " | " + texts);
        }
    }

    /**
     * The texts met one step past the menus, a group Warehouse holding the EPC Goods issue: the tool bar of the Explorer's
     * content pane (the group selected); the popups of the group and the EPC in the Explorer, of the server node, and of the
     * group in the Matrix editor's and Business rules' navigation trees; the tooltips of the Explorer tree's nodes; View >
     * Options..., Simulation > Statistics; the error box of File > New > Model... (a rule flow, made, whose open the
     * designer's licence check refuses); Edit > Maintain attributes... on the group, its Add... dialog (title and attribute types). Nothing reads ???
     * or is thrown. In a JVM of its own (Texts), as the window is built once a JVM.
     */
    @Test
    @Timeout(value = 8, unit = TimeUnit.MINUTES)
    void theToolBarsPopupsAndDialogsPastTheMenusNameTheirTexts(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "--add-exports", "java.desktop/sun.awt.datatransfer=ALL-UNNAMED", "--add-exports", "java.desktop/sun.swing=ALL-UNNAMED",
            "--add-exports", "java.base/sun.reflect.generics.reflectiveObjects=ALL-UNNAMED", "--add-exports", "java.base/sun.security.action=ALL-UNNAMED",
            "-cp", System.getProperty("java.class.path"), Texts.class.getName(), tmp.toString())
            .redirectErrorStream(true).redirectOutput(tmp.resolve("out.log").toFile()).start();
        try
        {
            assertTrue(process.waitFor(7, TimeUnit.MINUTES), "the texts did not end");
        }
        finally
        {
            process.destroyForcibly();
        }
        List<String> out = Files.readAllLines(tmp.resolve("out.log"), StandardCharsets.UTF_8);
        assertTrue(out.contains("DONE"), String.join("\n", out.subList(Math.max(0, out.size() - 60), out.size())));
        assertEquals(List.of(), out.stream().filter(line -> line.startsWith("FAULT ")).toList());
    }

    /** Opens each tool bar, popup and dialog, prints each fault as "FAULT where | texts read". */
    public static class Texts
    {
        public static void main(String[] args) throws Exception
        {
            int port = ServerHome.freePort(); // the simulation server, a stand-in, as in the Matrix editor's sweep
            System.setProperty("profiles.simulationserver[@localport]", Integer.toString(port));
            new ASimuServerStandIn(port);
            try (AServerBehindLicence server = new AServerBehindLicence())
            {
                AOEMProfile standard = AOEMProfile.getCurrentProfile();
                AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS); // the server's simulation, as in the sweep
                ABLManager.theInstance().getSrvComponents().getComponent("SIMULATION");
                AOEMProfile.setCurrentProfile(standard);
                AARISClientContainer container = AContainerBehindLicence.get(Path.of(args[0]).resolve("home"));
                Thread cancel = new Thread(() -> { // the licence key's prompts cancelled, no other dialog
                    while (true)
                        try
                        {
                            Thread.sleep(200);
                            for (Window window : Window.getWindows())
                                if (window instanceof Dialog && window.isShowing() && "Licence key".equals(((Dialog) window).getTitle()))
                                    SwingUtilities.invokeLater(((AbstractButton) AARISClientContainerTest.find(window, "Cancel"))::doClick);
                        }
                        catch (InterruptedException e)
                        {
                            return;
                        }
                });
                cancel.setDaemon(true);
                cancel.start();
                container.getConfigController().saveServerList(new String[] { "localhost" });
                IDatabaseAccessHandler db = AARISClientContainerTest.buildWindow(container, () -> ADesignerServerModelJobTest.login(server, container, "Depot db"));
                AFocusManager.theInstance(container);
                AExplorer explorer = new AExplorer("Public");
                VNodeId group = explorer.createGroup(db.getDBSessionId(), "Warehouse", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
                explorer.createModel(db.getDBSessionId(), 13, "Goods issue", group,
                    new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> System.out.println("FAULT thrown | " + e));

                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.EXPLORER));
                select(container, false);
                List<String> bar = new ArrayList<String>(); // the tool bars' buttons, text and tooltip, with each tab of the content pane shown
                SwingUtilities.invokeAndWait(() -> {
                    List<JTabbedPane> panes = new ArrayList<JTabbedPane>();
                    collect(container, JTabbedPane.class, panes);
                    JTabbedPane content = panes.stream().filter(p -> p.indexOfTab("Objects") >= 0).findFirst().get();
                    for (int tab = 0; tab < content.getTabCount(); tab++)
                    {
                        content.setSelectedIndex(tab);
                        List<JToolBar> bars = new ArrayList<JToolBar>();
                        collect(container, JToolBar.class, bars);
                        for (JToolBar shown : bars)
                            for (Component button : shown.getComponents())
                                if (button instanceof AbstractButton && button.isVisible())
                                    bar.addAll(Arrays.asList(((AbstractButton) button).getText(), ((AbstractButton) button).getToolTipText()));
                    }
                    content.setSelectedIndex(0);
                });
                check("Explorer, Warehouse selected: tool bars", bar, List.of("New group", "New model", "New object", "Paste"));
                check("Explorer, popup of Warehouse", popup(tree(container), "Warehouse"), List.of("Lock>Lock..."));
                check("Explorer, popup of localhost", popup(tree(container), "localhost"), List.of("Open (off)"));
                JTree nav = tree(container); // the tooltips of its nodes, each row of them as "label value"
                List<String> tips = new ArrayList<String>();
                SwingUtilities.invokeAndWait(() -> {
                    for (int row = 0; row < nav.getRowCount(); row++)
                    {
                        Rectangle at = nav.getRowBounds(row);
                        String tip = nav.getToolTipText(new MouseEvent(nav, MouseEvent.MOUSE_MOVED, 0, 0, at.x + 5, at.y + at.height / 2, 0, false));
                        for (String line : String.valueOf(tip).split("</tr>"))
                            tips.add(line.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
                    }
                });
                check("Explorer, tooltips of the tree's nodes", tips, List.of("Database: Depot db", "Server: localhost", "Name Warehouse"));
                select(container, true);
                List<JTable> tables = new ArrayList<JTable>();
                collect(container, ATableComponent.class, tables);
                check("Explorer, popup of Goods issue", popup(tables.get(0), "Goods issue"), List.of("Lock>Lock...", "SOA>Transform to BPMN...", "Compare models..."));
                for (String module : List.of("MATRIXEDITOR", "BRDESIGNER")) // their navigation trees (Model transformation's shows no groups)
                {
                    SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.getModuleTypeForId(module)));
                    Thread.sleep(500);
                    check(module + ", popup of Warehouse", popup(tree(container), "Warehouse"), List.of("Lock>Lock..."));
                }

                // View > Options..., Simulation > Statistics, the group selected in the Explorer
                SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.EXPLORER));
                select(container, false);
                Window options = open(container, "View>Options...");
                SwingUtilities.invokeAndWait(() -> {
                    JTree pages = (JTree) AARISClientContainerTest.find(options, JTree.class);
                    for (int row = 0; row < pages.getRowCount(); row++)
                        if ("Statistics".equals(String.valueOf(pages.getPathForRow(row).getLastPathComponent()).trim()))
                            pages.setSelectionRow(row);
                        else
                            pages.expandRow(row);
                });
                Thread.sleep(1000);
                List<String> statistics = new ArrayList<String>();
                SwingUtilities.invokeAndWait(() -> texts(options, statistics));
                check("View>Options..., Simulation>Statistics", statistics, List.of());
                close(options);

                // File > New > Model..., a rule flow named and made (the designer's licence check refuses its open): the error box
                select(container, false);
                Window wizard = open(container, "File>New>Model...");
                SwingUtilities.invokeAndWait(((AbstractButton) AARISClientContainerTest.find(wizard, "Next >"))::doClick);
                SwingUtilities.invokeAndWait(() -> {
                    List<JList> lists = new ArrayList<JList>();
                    collect(wizard, JList.class, lists);
                    JList<?> types = lists.stream().max(java.util.Comparator.comparingInt(l -> l.getModel().getSize())).get();
                    for (int row = 0; row < types.getModel().getSize(); row++)
                        if ("Rule flow".equals(text(((JList<Object>) types).getCellRenderer().getListCellRendererComponent((JList<Object>) types, types.getModel().getElementAt(row), row, false, false))))
                            types.setSelectedIndex(row);
                    List<JTextField> fields = new ArrayList<JTextField>();
                    collect(wizard, JTextField.class, fields);
                    fields.stream().filter(f -> AExplorerDialogElementID.TEXTFIELD_MODEL_NAME.toString().equals(f.getName())).findFirst().get().setText("Picking rules");
                });
                SwingUtilities.invokeLater(((AbstractButton) AARISClientContainerTest.find(wizard, "Finish"))::doClick);
                Window error = null;
                for (int i = 0; i < 50 && error == null; i++, Thread.sleep(100))
                    error = Arrays.stream(Window.getWindows()).filter(w -> w != wizard && w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
                List<String> told = new ArrayList<String>();
                if (error != null)
                {
                    Window box = error;
                    SwingUtilities.invokeAndWait(() -> texts(box, told));
                    close(box);
                }
                check("File>New>Model..., a rule flow", told, error == null ? List.of() : List.of("Error"));
                if (wizard.isShowing())
                    close(wizard);

                // Edit > Maintain attributes... on the group, its attribute page's Add...
                select(container, false);
                Window maintain = open(container, "Edit>Maintain attributes...");
                for (int page = 0; page < 5 && (AARISClientContainerTest.find(maintain, "Add...") == null || !AARISClientContainerTest.find(maintain, "Add...").isShowing()); page++)
                    SwingUtilities.invokeAndWait(() -> { // each element ticked, but the restriction to chosen types
                        List<JCheckBox> boxes = new ArrayList<JCheckBox>();
                        collect(maintain, JCheckBox.class, boxes);
                        boxes.stream().filter(b -> b.isEnabled() && !b.isSelected() && !b.getText().startsWith("Restrict")).forEach(JCheckBox::doClick);
                        ((AbstractButton) AARISClientContainerTest.find(maintain, "Next >")).doClick();
                    });
                SwingUtilities.invokeLater(((AbstractButton) AARISClientContainerTest.find(maintain, "Add..."))::doClick);
                Window add = null;
                for (int i = 0; i < 50 && add == null; i++, Thread.sleep(100))
                    add = Arrays.stream(Window.getWindows()).filter(w -> w != maintain && w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
                Window shown = add;
                List<String> types = new ArrayList<String>();
                SwingUtilities.invokeAndWait(() -> {
                    JTree tree = (JTree) AARISClientContainerTest.find(shown, JTree.class);
                    for (int row = 0; row < tree.getRowCount(); row++)
                        tree.expandRow(row);
                    texts(shown, types);
                });
                check("Edit>Maintain attributes..., Add...", types, List.of("Add attributes", "Description"));
                close(shown);
                close(maintain);
                System.out.println("DONE");
            }
            catch (Throwable e)
            {
                e.printStackTrace(System.out);
            }
            System.out.flush();
            Runtime.getRuntime().halt(0);
        }

        /** Prints a fault when the texts read ??? or lack one of the names. */
        private static void check(String where, List<String> texts, List<String> names)
        {
            System.out.println("READ " + where + " | " + texts);
            List<String> wrong = texts.stream().filter(t -> t != null && t.contains("???")).distinct().toList();
            if (!texts.containsAll(names) || !wrong.isEmpty())
                System.out.println("FAULT " + where + " | " + wrong + ", missing " + names.stream().filter(n -> !texts.contains(n)).toList());
        }

        /** The modal dialog that the main menu's entry opens, once it shows. */
        private static Window open(AARISClientContainer container, String entry) throws Exception
        {
            SwingUtilities.invokeLater(((JMenuItem) AARISClientContainerTest.find(container, entry))::doClick);
            Window dialog = null;
            for (int i = 0; i < 100 && dialog == null; i++, Thread.sleep(100))
                dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()
                    && !"Licence key".equals(((Dialog) w).getTitle())).findFirst().orElse(null);
            Thread.sleep(500); // filled
            return dialog;
        }

        /** The first tree shown, null when none. */
        private static JTree tree(Container container)
        {
            List<JTree> trees = new ArrayList<JTree>();
            collect(container, JTree.class, trees);
            return trees.isEmpty() ? null : trees.get(0);
        }

        /**
         * The entries (by path) of the popup that a right click on the row of the tree or table named so opens (the tree
         * expanded as it goes), closed again; empty when no row is named so.
         */
        private static List<String> popup(JComponent view, String name) throws Exception
        {
            Rectangle[] at = new Rectangle[1];
            for (int i = 0; i < 100 && at[0] == null; i++, Thread.sleep(100))
                SwingUtilities.invokeAndWait(() -> {
                    if (view instanceof JTree tree)
                        for (int row = 0; row < tree.getRowCount() && at[0] == null; row++)
                            if (name.equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent()).trim()))
                                at[0] = tree.getRowBounds(row);
                            else
                                tree.expandRow(row);
                    else if (view instanceof JTable table)
                        for (int row = 0; row < table.getRowCount() && at[0] == null; row++)
                            if (name.equals(text(table.prepareRenderer(table.getCellRenderer(row, 0), row, 0))))
                                at[0] = table.getCellRect(row, 0, true);
                });
            List<String> entries = new ArrayList<String>();
            if (at[0] == null)
                return entries;
            for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) // a right click
                SwingUtilities.invokeAndWait(() -> view.dispatchEvent(new MouseEvent(view, id, System.currentTimeMillis(),
                    id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON3_DOWN_MASK : 0, at[0].x + 5, at[0].y + at[0].height / 2, 1, true, MouseEvent.BUTTON3)));
            for (int i = 0; i < 50 && entries.isEmpty(); i++, Thread.sleep(100))
                SwingUtilities.invokeAndWait(() -> {
                    MenuElement[] shown = MenuSelectionManager.defaultManager().getSelectedPath();
                    if (shown.length > 0)
                    {
                        AARISClientContainerTest.collectShown(shown[0].getComponent(), "", entries, new ArrayList<String>());
                        MenuSelectionManager.defaultManager().clearSelectedPath();
                    }
                });
            return entries;
        }
    }

    private interface Selection
    {
        void run() throws Exception;
    }

    /** Selects the group Warehouse in the explorer's tree (waiting for the tree to load it), then, for the model, its row in the table. */
    private static void select(AARISClientContainer container, boolean model) throws Exception
    {
        JTree tree = (JTree) AARISClientContainerTest.find(container, JTree.class);
        List<JTable> tables = new ArrayList<JTable>();
        SwingUtilities.invokeAndWait(() -> { // as a click: the focus moves first (an open name editor finishes), then the selection
            SwingUtilities.getWindowAncestor(tree).toFront();
            tree.requestFocus();
        });
        Thread.sleep(50);
        for (int i = 0; i < 100; i++, Thread.sleep(100))
        {
            AtomicBoolean selected = new AtomicBoolean();
            SwingUtilities.invokeAndWait(() -> {
                for (int row = 0; row < tree.getRowCount() && !selected.get(); row++)
                    if ("Warehouse".equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent())))
                    {
                        tree.clearSelection();
                        tree.setSelectionRow(row);
                        selected.set(!model);
                        tables.clear();
                        collect(container, ATableComponent.class, tables);
                        for (JTable table : tables)
                            for (int line = 0; model && line < table.getRowCount(); line++)
                                if ("Goods issue".equals(text(table.prepareRenderer(table.getCellRenderer(line, 0), line, 0))))
                                {
                                    table.clearSelection();
                                    table.setRowSelectionInterval(line, line);
                                    table.requestFocus();
                                    selected.set(true);
                                }
                    }
                    else
                        tree.expandRow(row);
            });
            if (selected.get())
            {
                Thread.sleep(50); // the focus moves
                return;
            }
        }
        throw new IllegalStateException("Warehouse or Goods issue not shown");
    }

    private static <T> void collect(Component component, Class<T> type, List<? super T> found)
    {
        if (type.isInstance(component) && component.isShowing())
            found.add(type.cast(component));
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                collect(child, type, found);
    }

    /** The module's shown and enabled entries, each clicked once with the module and the selection set again. */
    private static void sweep(AARISClientContainer container, AModuleType module, Selection select, String state, List<String> clicked,
        List<Throwable> thrown, List<String> faults) throws Exception
    {
        Map<String, AbstractButton> entries = new LinkedHashMap<String, AbstractButton>();
        select.run();
        SwingUtilities.invokeAndWait(() -> entries(container, "", entries));
        for (Map.Entry<String, AbstractButton> entry : entries.entrySet())
        {
            if (entry.getKey().equals("File>Exit") || clicked.contains(module + entry.getKey()))
                continue;
            clicked.add(module + entry.getKey());
            AtomicBoolean done = new AtomicBoolean();
            List<Window> before = Arrays.stream(Window.getWindows()).filter(Window::isShowing).toList();
            SwingUtilities.invokeAndWait(() -> {
                if (!container.getModuleController().isModuleSelected(module))
                    container.getModuleController().setSelectedModule(module);
            });
            select.run();
            Thread.sleep(100);
            boolean on = entry.getValue().isSelected();
            SwingUtilities.invokeLater(() -> {
                try
                {
                    if (entry.getValue().isShowing() || entry.getValue() instanceof JMenuItem && entry.getValue().isEnabled())
                        entry.getValue().doClick();
                    if (entry.getValue().isSelected() != on && !(entry.getValue() instanceof JRadioButtonMenuItem)) // a toggle set back
                        entry.getValue().doClick();
                }
                finally
                {
                    done.set(true);
                }
            });
            List<String> texts = new ArrayList<String>();
            List<Window> closed = new ArrayList<Window>();
            for (int quiet = 0, i = 0; (quiet < 3 || !done.get()) && i < 300; i++)
            {
                Thread.sleep(100);
                quiet++;
                for (Window window : Window.getWindows())
                    if (window.isShowing() && !before.contains(window) && !closed.contains(window)) // each once (the navigation mode's shows again)
                    {
                        closed.add(window);
                        Thread.sleep(300); // filled
                        List<String> read = new ArrayList<String>();
                        SwingUtilities.invokeAndWait(() -> texts(window, read));
                        read.stream().filter(t -> t != null && t.contains("???")).distinct()
                            .forEach(t -> texts.add((window instanceof Dialog ? ((Dialog) window).getTitle() : window instanceof Frame ? ((Frame) window).getTitle() : "") + ": " + t));
                        close(window);
                        quiet = 0;
                    }
            }
            if (!done.get())
                faults.add(state + " | " + entry.getKey() + " | does not return");
            synchronized (thrown)
            {
                for (Throwable e : thrown)
                    faults.add(state + " | " + entry.getKey() + " | " + e + " @ " + Arrays.stream(e.getStackTrace()).filter(f -> f.getClassName().startsWith("com.")).findFirst().orElse(null));
                thrown.clear();
            }
            if (!texts.isEmpty())
                faults.add(state + " | " + entry.getKey() + " | " + texts);
        }
    }

    /** The shown menu entries (by path) and tool bar buttons (by tooltip) of the window. */
    private static void entries(Component component, String path, Map<String, AbstractButton> entries)
    {
        if (!component.isVisible())
            return;
        if (component instanceof JMenu && ((JMenu) component).getText().isEmpty()) // the tool bars' drop-down menus are not in the menu bar
            return;
        if (component instanceof JMenu)
            for (Component item : ((JMenu) component).getMenuComponents())
                entries(item, path + ((JMenu) component).getText() + ">", entries);
        else if (component instanceof JMenuItem && !path.isEmpty() || component instanceof AbstractButton && component.getParent() instanceof JToolBar)
        {
            AbstractButton button = (AbstractButton) component;
            String key = component instanceof JMenuItem ? path + button.getText() : "Button>" + button.getToolTipText();
            while (entries.containsKey(key))
                key += "'";
            if (button.isEnabled())
                entries.put(key, button);
        }
        else if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                entries(child, path, entries);
    }

    /** The texts a user reads in the component: labels, buttons, texts, titles, and the items of lists, combos, tables and trees. */
    private static void texts(Component component, List<String> texts)
    {
        if (!component.isVisible() && !(component instanceof Window))
            return;
        if (component instanceof Dialog)
            texts.add(((Dialog) component).getTitle());
        if (component instanceof JLabel)
            texts.add(((JLabel) component).getText());
        if (component instanceof AbstractButton)
            texts.add(((AbstractButton) component).getText());
        if (component instanceof JTextComponent)
            texts.add(((JTextComponent) component).getText());
        if (component instanceof JComponent && ((JComponent) component).getBorder() instanceof TitledBorder)
            texts.add(((TitledBorder) ((JComponent) component).getBorder()).getTitle());
        if (component instanceof JTabbedPane)
            for (int i = 0; i < ((JTabbedPane) component).getTabCount(); i++)
                texts.add(((JTabbedPane) component).getTitleAt(i));
        if (component instanceof JList)
        {
            JList<Object> list = (JList<Object>) component;
            for (int i = 0; i < list.getModel().getSize(); i++)
                texts.add(text(list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(i), i, false, false)));
        }
        if (component instanceof JComboBox)
        {
            JComboBox<Object> combo = (JComboBox<Object>) component;
            JList<Object> list = new JList<Object>();
            for (int i = 0; i < combo.getItemCount(); i++)
                texts.add(text(combo.getRenderer().getListCellRendererComponent(list, combo.getItemAt(i), i, false, false)));
        }
        if (component instanceof JTable)
        {
            JTable table = (JTable) component;
            for (int row = 0; row < Math.min(table.getRowCount(), 100); row++)
                for (int column = 0; column < table.getColumnCount(); column++)
                    texts.add(text(table.prepareRenderer(table.getCellRenderer(row, column), row, column)));
        }
        if (component instanceof JTree)
        {
            JTree tree = (JTree) component;
            for (int row = 0; row < tree.getRowCount(); row++)
            {
                Object value = tree.getPathForRow(row).getLastPathComponent();
                texts.add(text(tree.getCellRenderer().getTreeCellRendererComponent(tree, value, false, false, tree.getModel().isLeaf(value), row, false)));
            }
        }
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                texts(child, texts);
    }

    private static String text(Component rendered)
    {
        return rendered instanceof JLabel ? ((JLabel) rendered).getText() : rendered instanceof AbstractButton ? ((AbstractButton) rendered).getText()
            : rendered instanceof JTextComponent ? ((JTextComponent) rendered).getText() : null;
    }

    /** Presses the window's Cancel, No, Close or OK button, the first it has; disposes it when it stays. */
    private static void close(Window window) throws Exception
    {
        for (String name : new String[] { "Cancel", "No", "Close", "Finish", "OK" })
        {
            AbstractButton button = (AbstractButton) AARISClientContainerTest.find(window, name);
            if (button != null && button.isShowing())
            {
                SwingUtilities.invokeLater(button::doClick);
                for (int i = 0; i < 20 && window.isShowing(); i++)
                    Thread.sleep(100);
                break;
            }
        }
        if (window.isShowing())
            SwingUtilities.invokeAndWait(window::dispose);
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
