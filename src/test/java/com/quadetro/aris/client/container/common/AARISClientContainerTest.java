package com.quadetro.aris.client.container.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.arisloader.AArisApplicationLoader;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ATextFieldHintDecorator;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.simulation.experiments.AExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.handlers.AExpCommonDialogHandler;
import com.quadetro.aris.client.components.simulation.experiments.handlers.AExpEventHandler;
import com.quadetro.aris.client.components.simulation.experiments.handlers.AExpGuiAccessHandler;
import com.quadetro.aris.client.container.controller.AComponentController;
import com.quadetro.aris.client.container.controller.AExplorerAccessController;
import com.quadetro.aris.client.container.controller.AGuiPatternController;
import com.quadetro.aris.client.container.data.AComponentConfigFileProvider;
import com.quadetro.aris.client.container.data.component.AComponentRef;
import com.quadetro.aris.client.container.data.component.ADocument;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.data.component.AModule;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.server.bl.logic.aris.AArisLogin;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webdesigner.ADesigner;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.common.AOEMProfile;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

public class AARISClientContainerTest
{
    /**
     * Runs in a JVM of its own, since the client ends its JVM when the login is cancelled: starts
     * the client the way the loader does, cancels every licence key prompt and prints their count
     * and the texts of the first login dialog it shows.
     */
    public static class Probe
    {
        public static void main(String[] args) throws Exception
        {
            Thread client = new Thread(() -> AArisApplicationLoader.main(args));
            client.setDaemon(true);
            client.start();
            int prompts = 0;
            long end = System.currentTimeMillis() + 120_000;
            while (System.currentTimeMillis() < end)
            {
                for (Window window : Window.getWindows())
                {
                    if (!(window instanceof Dialog) || !window.isShowing())
                        continue;
                    if ("Log in".equals(((Dialog) window).getTitle()))
                    {
                        Thread.sleep(500);
                        List<String> texts = new ArrayList<String>();
                        collectTexts(window, texts);
                        System.out.println("LICENCE PROMPTS " + prompts + " DIALOG " + ((Dialog) window).getTitle() + " " + texts);
                        System.out.flush();
                        Runtime.getRuntime().halt(0);
                    }
                    // the licence key prompt (the progress dialog has a Cancel button only)
                    List<String> buttons = new ArrayList<String>();
                    collectTexts(window, buttons);
                    AbstractButton cancel = findButton(window, "Cancel");
                    if (cancel != null && buttons.contains("OK"))
                    {
                        if (prompts++ == 0)
                            System.out.println("LICENCE PROMPT " + ((Dialog) window).getTitle() + " " + buttons);
                        SwingUtilities.invokeAndWait(cancel::doClick);
                        Thread.sleep(500);
                    }
                }
                Thread.sleep(200);
            }
            System.out.println("NO LOGIN DIALOG");
            System.out.flush();
            Runtime.getRuntime().halt(1);
        }

        private static AbstractButton findButton(Container container, String text)
        {
            for (Component component : container.getComponents())
            {
                if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText()))
                    return (AbstractButton) component;
                if (component instanceof Container)
                {
                    AbstractButton found = findButton((Container) component, text);
                    if (found != null)
                        return found;
                }
            }
            return null;
        }

        private static void collectTexts(Container container, List<String> texts)
        {
            for (Component component : container.getComponents())
            {
                String text = null;
                if (component instanceof JLabel)
                    text = ((JLabel) component).getText();
                else if (component instanceof AbstractButton)
                    text = ((AbstractButton) component).getText();
                if (text != null && text.length() > 0)
                    texts.add(text);
                if (component instanceof Container)
                    collectTexts((Container) component, texts);
            }
        }
    }

    /**
     * component.cfg names every component in a pattern the code names (the Express start's
     * "express" among them, the Express home under its id 400); each ref names a class
     * of the build that the container can create: a component with a constructor taking the
     * container, or, for a ref of type "tool", a sub-component that also takes its parent.
     */
    @Test
    void componentCfgNamesComponentsTheContainerCanCreate() throws Exception
    {
        ADocument config = AComponentConfigFileProvider.readConfig("/com/quadetro/aris/client/container/data/component.cfg");
        for (String name : new String[] { "express", "Architect", "Designer", "UMLDesigner", "SOADesigner", "SOAArchitect", "Governance", "BO",
            "SMARTINPUT", "ITDesigner", "ITArchitect", "ChangeManagement", "SymbolEditor", "SiteAdmin", "Converter", "DEMOCOMP", "DIALOG" })
            assertNotNull(config.getCurrentPattern(name), name);
        assertEquals(AExpressHomeComponent.class.getName(), config.getComponent("400").getClasspath());
        Set<String> named = new HashSet<String>();
        for (AGuiPattern pattern : config.getGuiPatterns())
        {
            for (AComponentRef ref : pattern.getInvisibles())
                check(config, ref, false, named);
            for (AModule module : pattern.getModules())
                for (AComponentRef ref : module.getComponentRefs())
                    check(config, ref, false, named);
        }
        assertEquals(config.getComponents().size(), named.size());
    }

    private static void check(ADocument config, AComponentRef ref, boolean tool, Set<String> named) throws Exception
    {
        Class<?> type = Class.forName(config.getComponent(ref.getIdRef()).getClasspath());
        assertTrue(IClientComponent.class.isAssignableFrom(type), type.getName());
        if (tool)
            type.getConstructor(IClientContainer.class, IClientComponent.class);
        else
            type.getConstructor(IClientContainer.class);
        for (AComponentRef child : ref.getComponentRefs())
            check(config, child, "tool".equals(child.getType()), named);
        named.add(ref.getIdRef());
    }

    /**
     * Without a licence key the container refuses each component of its pattern (one prompt per
     * component reference of the pattern) and goes on to its login wizard.
     */
    @Test
    void theLoaderStartsTheClientContainerUpToItsLoginWizard(@TempDir Path tmp) throws Exception
    {
        ADocument config = AComponentConfigFileProvider.readConfig("/com/quadetro/aris/client/container/data/component.cfg");
        int references = config.getGuiPatterns().get(0).getInvisibles().size()
            + config.getGuiPatterns().get(0).getModules().stream().mapToInt(m -> m.getComponentRefs().size()).sum();

        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Path server = tmp.resolve("server");
        Path local = tmp.resolve("local");
        Path home = tmp.resolve("home");
        Files.createDirectories(server.resolve("config/oem01"));
        Files.writeString(server.resolve("config/arisloader.cfg"), "");
        Files.writeString(server.resolve("config/oem01/user.cfg"), "");
        Files.createDirectories(local);

        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "--add-exports", "java.desktop/sun.awt.datatransfer=ALL-UNNAMED",
                "--add-exports", "java.desktop/sun.swing=ALL-UNNAMED",
                "-cp", System.getProperty("java.class.path"), Probe.class.getName(),
                server.toString(), AARISClientContainer.class.getName(), "800", "600",
                "ConfigPath", home.toString(), "Language", "en");
        builder.directory(local.toFile());
        builder.redirectErrorStream(true);
        builder.redirectOutput(tmp.resolve("out.log").toFile());
        Process process = builder.start();
        try
        {
            assertTrue(process.waitFor(180, TimeUnit.SECONDS), "the client did not come up");
        }
        finally
        {
            process.destroyForcibly();
        }
        String out = Files.readString(tmp.resolve("out.log"), StandardCharsets.UTF_8);
        assertEquals(0, process.exitValue(), out);
        // no server is named, so the wizard starts with the choice of the server
        assertTrue(out.contains("LICENCE PROMPTS " + references + " DIALOG Log in ["), out);
        assertTrue(out.contains("1. Server, Servers:, Add..., Remove, Proxy...]"), out);
        // the prompt's texts come from the container's bundle
        assertTrue(out.contains("LICENCE PROMPT Licence key [Help, OK, Cancel, Help, <HTML>Enter your licence key."), out);
        // the client's own settings came from the loader's user profile folder
        assertTrue(Files.exists(home.resolve("ARIS/user.cfg")), out);
    }
    /**
     * The Express main window as the container builds it once its check has passed (the GUI pattern
     * controller knowing that a key exists, as after a passed check; the pattern itself names no
     * package): the pattern's components, docking and module bar, the module controller, the
     * components' start, the menu bar and tool bars with the module and help menus. Its menus list
     * the Express home's and reports' entries and the designer's BPMN entries, and no menu entry,
     * tool bar button or tooltip of either module reads ???. With a model open in the Designer
     * module (logged in to the local server, the model opened behind the designer's check), the
     * symbol bar's styles, its symbols' tooltips and the search field's hint have their texts, File
     * and the tool bar hold one Save (the Express save, the Express functionality plug-in leaving the
     * designer's own out), and no text or tooltip of the window or its docked windows reads ??? or
     * null. The modules' icons that component.cfg names are found. Insert > New objects... is enabled and
     * places the objects named in its dialog, Edit > Insert as > Paste as free-form text the clipboard's text. An input dialog
     * of the window (the popup's Insert rows) returns the number typed on its OK. Edit > Copy is enabled once an object is
     * selected by a click, and with Edit > Paste the model holds it twice. Help > About... shows the pattern's logo and
     * ends at the licence key's licensee (unset behind the check, README); View > Options... and, with a BPMN process open,
     * Arrange > Layout read no ???.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a modal dialog
    void theExpressMainWindowShowsItsMenusAndToolBars(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence(); ALogged logged = new ALogged())
        {
            AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS); // as the container's init sets it from its parameters, first
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"), "guipattern", "express", "oemp",
                AOEMProfile.OEM_EXPRESS.toString()); // as the Express start hands them on
            buildWindow(container, null);

            List<String> home = new ArrayList<String>();
            List<String> texts = new ArrayList<String>();
            SwingUtilities.invokeAndWait(() -> collectShown(container, "", home, texts));
            assertTrue(home.containsAll(List.of("File>New>New model...", "File>Open>Open...", "File>Import>Import Visio drawing...",
                "View>Modules>Models", "Help>Video tutorials", "Help>Poster", "Help>Full version")), home.toString());
            assertTrue(logged.containing("Icon not found:modul_").isEmpty(), logged.containing("Icon not found:modul_").toString()); // the modules' icons
            SwingUtilities.invokeAndWait(() -> { // the Home module's page fills the module's room: its first entry shown whole
                JComponent entry = (JComponent) find(container, "Business process");
                assertNotNull(entry, "no Business process entry laid out");
                assertEquals(new Rectangle(entry.getSize()), entry.getVisibleRect());
            });
            // the designer's entries (BPMN and others of its framework) belong to the Designer module: none in the Home module
            assertTrue(home.stream().noneMatch(e -> e.matches("(Edit>(Add lane.*|.*loop|Interrupting|Collection|Expand|Insert as>Paste as start event)|File>(Print|Import>Graphic)\\.\\.\\.)( \\(off\\))?")), home.toString());
            List<String> designer = new ArrayList<String>();
            SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.DESIGNER));
            SwingUtilities.invokeAndWait(() -> collectShown(container, "", designer, texts));
            assertTrue(designer.containsAll(List.of("File>Save", "File>Save as...", "File>Export>Export as PDF... (off)",
                "File>Export>Model information as PDF... (off)", "File>Export>Model information as RTF... (off)", "View>Modules>Home",
                "Edit>Standard loop (off)", "Edit>Interrupting (off)", "Edit>Collection (off)", "Edit>Expand (off)",
                "Edit>Change task to sub-process (off)", "Edit>Add lane above (off)")), designer.toString());
            assertTrue(texts.stream().noneMatch(t -> t != null && t.contains("???")), texts.toString());

            // the Designer module with a model open (logged in to the local server, the model opened behind the designer's check)
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Window db");
            AExplorer explorer = new AExplorer("Public");
            VItemData model = explorer.createModel(db.getDBSessionId(), 13, "Order process", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            ADesignerComponent designerComponent = (ADesignerComponent) Arrays.stream(container.getComponentController().getClientComponents())
                .filter(c -> c instanceof ADesignerComponent).findFirst().get();
            AFocusManager.theInstance(container); // as the container's init binds it
            AModel built = ADesignerServerModelJobTest.open(designerComponent, db, model.m_nodeId, new ActionObjectListHolder());
            DesignerPane pane = designerComponent.getSelectedModelingPanel().getDesignerComponent().getDesignerPane();
            click(pane, 600, 600); // the user's click into the model selects the designer's view
            SwingUtilities.invokeAndWait(() -> assertTrue(pane.getVisibleRect().width >= 300 && pane.getVisibleRect().height >= 300,
                pane.getVisibleRect().toString())); // the model's pane at a usable size
            List<String> opened = new ArrayList<String>();
            List<String> openedTexts = new ArrayList<String>();
            for (int i = 0; i < 100 && !openedTexts.contains("Function"); i++, Thread.sleep(100)) // the symbol bar filled after the open
            {
                opened.clear();
                openedTexts.clear();
                SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing).forEach(w -> collectShown(w, "", opened, openedTexts)));
            }
            assertTrue(opened.containsAll(List.of("View>Symbols>Large icons", "View>Symbols>Small icons", "View>Symbols>Small icons with text")), opened.toString());
            assertTrue(openedTexts.containsAll(List.of("Event", "Function", "Authorization condition", "Key performance indicator", "Search in the model")), openedTexts.toString());
            assertTrue(openedTexts.stream().noneMatch(t -> t != null && (t.contains("???") || t.equals("null"))), openedTexts.toString());
            // one Save in the File menu and one on the tool bar, enabled: the Express save (with its file dialog); the designer's
            // own save (to the database, no file dialog) is not a function of the Express client
            assertEquals(List.of("Button>Save", "File>Save"), opened.stream().filter(e -> e.matches("(File|Button)>Save( \\(off\\))?")).sorted().toList(), opened.toString());
            // the entries that the designer's Insert menu (in the Architect patterns) and the BizTalk export add to menus and popups
            for (AGuiActionType type : List.of(AGuiActionType.NEW_OCC, AGuiActionType.EXPORT_BIZTALKODXGEN))
                assertFalse(type.getName(Locale.ENGLISH).contains("???") || type.getToolTipText(Locale.ENGLISH).contains("???"), type.getName(Locale.ENGLISH));

            // Insert > New objects... (the Express insert, operation 171), enabled: its dialog takes the names, OK, and a click
            // into the model places the object; Edit > Insert as > Paste as free-form text (167) places the clipboard's text at a
            // click. Saved, the model holds both (read by another session)
            assertTrue(opened.contains("Insert>New objects..."), opened.toString());
            SwingUtilities.invokeLater(((JMenuItem) find(container, "Insert>New objects..."))::doClick);
            Window dialog = null;
            for (int i = 0; i < 100 && dialog == null; i++, Thread.sleep(100))
                dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
            Window shown = dialog;
            SwingUtilities.invokeAndWait(() -> { // the names, one a line, with the list's first symbol (authorization condition, 533)
                ((JTextArea) find(shown, JTextArea.class)).setText("Check order");
                assertEquals("Authorization condition", String.valueOf(((JComboBox<?>) find(shown, JComboBox.class)).getSelectedItem()));
            });
            SwingUtilities.invokeAndWait(((AbstractButton) find(shown, "OK"))::doClick);
            click(pane, 300, 300);
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("Ship goods"), null);
            click(pane, 600, 600); // the menus' states follow the designer's events (the clipboard's among them)
            SwingUtilities.invokeAndWait(((JMenuItem) find(container, "Edit>Insert as>Paste as free-form text"))::doClick);
            click(pane, 300, 900);
            AMacroDesigner draw = new AMacroDesigner(designerComponent);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(built, draw);
            ADesignerServerModelJobTest.onEdt(() -> assertTrue(draw.save(drawn)));
            ActionObjectListHolder objects = new ActionObjectListHolder();
            assertNull(new ADesigner("Public").getModelByOID(ServerContent.login("Window db", "system", "manager",
                server.createSession(AOEMProfile.OEM_EXPRESS), new AArisLogin("Public")), model.m_nodeId, false, new BooleanHolder(false),
                new VOpenInfoHolder(), new VTransactionHolder(), objects));
            assertEquals(1, Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject).count());
            assertEquals(1, Arrays.stream(objects.value).filter(o -> o instanceof VTextOccActionObject).count());
            for (String name : List.of("Check order", "Ship goods"))
                assertTrue(Arrays.stream(objects.value).anyMatch(o -> o instanceof VAttrTextDefActionObject && ((VAttrTextDefActionObject) o).m_sTextValue.contains(name)), name);

            // an input dialog of the Express window: with the special grid (Format > Grid options..., 300), the popup's Insert rows
            // at a click above the object asks for the number of rows; 1 typed and OK move the object one row (300) down
            ADesignerServerModelJobTest.onEdt(() -> built.setGridOptions(true, (short) 300, (short) 300, true));
            IObjOcc occ = (IObjOcc) draw.getOccs(drawn)[0];
            Point before = draw.getPosition(drawn, occ);
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED}) // a right click
                SwingUtilities.invokeAndWait(() -> pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(),
                    id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON3_DOWN_MASK : 0, 50, 50, 1, true, MouseEvent.BUTTON3)));
            SwingUtilities.invokeLater(((JMenuItem) find(MenuSelectionManager.defaultManager().getSelectedPath()[0].getComponent(), "Insert rows"))::doClick);
            Window rows = null;
            for (int i = 0; i < 100 && rows == null; i++, Thread.sleep(100))
                rows = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
            Window asked = rows;
            SwingUtilities.invokeAndWait(() -> {
                assertEquals("Insert rows", ((Dialog) asked).getTitle());
                ((JTextField) find(asked, JTextField.class)).setText("1");
            });
            SwingUtilities.invokeAndWait(((AbstractButton) find(asked, "OK"))::doClick);
            for (int i = 0; i < 50 && draw.getPosition(drawn, occ).equals(before); i++) // the rows inserted once the dialog is closed
                Thread.sleep(100);
            assertEquals(before.y + 300, draw.getPosition(drawn, occ).y);

            // Edit > Copy and Edit > Paste with the object selected by a click (the menus' states follow the selection's
            // event): pasted at a click, the model holds the object twice
            Point corner = draw.getPosition(drawn, occ);
            Point inside = pane.convertLogUnitsToPixel(new Point(corner.x + draw.getSize(drawn, occ).width / 4, corner.y + draw.getSize(drawn, occ).height / 4));
            click(pane, inside.x, inside.y);
            SwingUtilities.invokeAndWait(() -> assertTrue(find(container, "Edit>Copy").isEnabled(), "Copy off with an object selected"));
            SwingUtilities.invokeAndWait(((JMenuItem) find(container, "Edit>Copy"))::doClick);
            SwingUtilities.invokeAndWait(() -> assertTrue(find(container, "Edit>Paste").isEnabled(), "Paste off after Copy"));
            SwingUtilities.invokeAndWait(((JMenuItem) find(container, "Edit>Paste"))::doClick);
            click(pane, 900, 300);
            ADesignerServerModelJobTest.onEdt(() -> assertEquals(2, Arrays.stream(draw.getOccs(drawn)).filter(o -> o instanceof IObjOcc).count()));

            // Help > About...: the box shows the pattern's logo and ends at the licence key's licensee, unset behind the check (README)
            Throwable about = assertThrows(InvocationTargetException.class,
                () -> SwingUtilities.invokeAndWait(((JMenuItem) find(container, "Help>About..."))::doClick)).getCause();
            assertTrue(Arrays.stream(about.getStackTrace()).anyMatch(f -> f.getMethodName().equals("addLicensePanel")), about.toString());
            // View > Options...: no node or label of its tree's pages reads ???
            SwingUtilities.invokeLater(((JMenuItem) find(container, "View>Options..."))::doClick);
            Window options = null;
            for (int i = 0; i < 100 && options == null; i++, Thread.sleep(100))
                options = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
            Window optionsShown = options;
            List<String> optionTexts = new ArrayList<String>();
            SwingUtilities.invokeAndWait(() -> collectTexts(optionsShown, optionTexts));
            assertTrue(optionTexts.stream().noneMatch(t -> t != null && t.contains("???")), optionTexts.toString());
            SwingUtilities.invokeAndWait(((AbstractButton) find(optionsShown, "Cancel"))::doClick);
            // Arrange > Layout with a BPMN process open: no label of its dialog reads ??? (the strategy's combo box)
            VItemData process = explorer.createModel(db.getDBSessionId(), 178, "Order handling", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            ADesignerServerModelJobTest.open(designerComponent, db, process.m_nodeId, new ActionObjectListHolder());
            click(designerComponent.getSelectedModelingPanel().getDesignerComponent().getDesignerPane(), 600, 600);
            SwingUtilities.invokeLater(((JMenuItem) find(container, "Arrange>Layout"))::doClick);
            Window layout = null;
            for (int i = 0; i < 100 && layout == null; i++, Thread.sleep(100))
                layout = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
            Window layoutShown = layout;
            List<String> layoutTexts = new ArrayList<String>();
            SwingUtilities.invokeAndWait(() -> collectTexts(layoutShown, layoutTexts));
            assertTrue(layoutTexts.contains("Strategy:") && layoutTexts.stream().noneMatch(t -> t != null && t.contains("???")), layoutTexts.toString());
            SwingUtilities.invokeAndWait(((AbstractButton) find(layoutShown, "Cancel"))::doClick);
        }
    }

    /**
     * The main window as the container builds it once its check has passed (the GUI pattern controller knowing that a key
     * exists, as after a passed check): as the loader's thread runs the container's init past its check, then its start.
     */
    public static <T> T buildWindow(AARISClientContainer container, Callable<T> login) throws Exception
    {
        Field checked = AGuiPatternController.class.getDeclaredField("m_bChecked");
        checked.setAccessible(true);
        checked.set(container.getGuiPatternController(), true);
        Method pattern = AARISClientContainer.class.getDeclaredMethod("createGuiPattern");
        pattern.setAccessible(true);
        pattern.invoke(container);
        container.getModuleController().init(container.getGuiPatternController().getModuleBar(),
            container.getGuiPatternController().getModuleBarDockingContainer(), container.getGuiPatternController().getCurrentPattern(),
            container.getBundle());
        container.getModuleController().create();
        container.getHelpController().initHelp();
        T loggedIn = login == null ? null : login.call(); // the login wizard's, component login being off
        ((AExplorerAccessController) container.getExplorerAccessController()).createProfiles();
        // as the component controller's initApps, the simulation experiments' init behind its own check of the licence's
        // component keys (which asks for a key, its prompt cancelled): its handlers registered as after a passed check
        for (IClientComponent component : container.getComponentController().getClientComponents())
            if (component instanceof AExperimentsComponent experiments)
            {
                experiments.registerHandler(new AExpGuiAccessHandler(experiments));
                experiments.registerHandler(new AExpEventHandler(experiments));
                experiments.registerHandler(new AExpCommonDialogHandler(experiments));
            }
            else if (component.getComponentHandler() != null)
                try
                {
                    component.getComponentHandler().initApp();
                }
                catch (AUserCancelException e)
                {
                    throw e;
                }
                catch (Exception e) // printed and skipped, as initApps does (the Jupiter components without their database)
                {
                    e.printStackTrace();
                }
        Field initialized = AComponentController.class.getDeclaredField("m_bAppsAreInitialized");
        initialized.setAccessible(true);
        initialized.set(container.getComponentController(), true);
        container.start();
        return loggedIn;
    }

    /** The menu entry at the path (menus and entry by their texts, split by '>'), the button or label with that text or the first component of that class. */
    static Component find(Component component, Object pathOrType)
    {
        if (pathOrType instanceof Class ? ((Class<?>) pathOrType).isInstance(component)
            : component instanceof AbstractButton && pathOrType.equals(((AbstractButton) component).getText())
            || component instanceof JLabel && pathOrType.equals(((JLabel) component).getText()))
            return component;
        if (pathOrType instanceof String && component instanceof JMenu && ((String) pathOrType).startsWith(((JMenu) component).getText() + ">"))
            pathOrType = ((String) pathOrType).substring(((JMenu) component).getText().length() + 1);
        Component[] children = component instanceof JMenu ? ((JMenu) component).getMenuComponents()
            : component instanceof Container ? ((Container) component).getComponents() : new Component[0];
        for (Component child : children)
        {
            Component found = find(child, pathOrType);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The mouse moved to the point in the designer's pane and pressed there. */
    private static void click(DesignerPane pane, int x, int y) throws Exception
    {
        for (int id : new int[] {MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
            SwingUtilities.invokeAndWait(() -> pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(),
                id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false, MouseEvent.BUTTON1)));
    }

    /** The texts of the labels and buttons under the component and the rows of its trees, expanded. */
    static void collectTexts(Component component, List<String> texts)
    {
        if (component instanceof JLabel)
            texts.add(((JLabel) component).getText());
        if (component instanceof AbstractButton)
            texts.add(((AbstractButton) component).getText());
        if (component instanceof JTree tree)
            for (int row = 0; row < tree.getRowCount(); row++)
            {
                tree.expandRow(row);
                texts.add(String.valueOf(tree.getPathForRow(row).getLastPathComponent()));
            }
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                collectTexts(child, texts);
    }

    /** Notes the path of each shown menu entry (" (off)" when disabled) and the texts and tooltips of the shown menus, entries and buttons. */
    static void collectShown(Component component, String path, List<String> entries, List<String> texts)
    {
        if (!component.isVisible())
            return;
        if (component instanceof AbstractButton)
            texts.add(((AbstractButton) component).getText());
        if (component instanceof JComponent)
            texts.add(((JComponent) component).getToolTipText());
        if (component instanceof JTextComponent)
            texts.add(ATextFieldHintDecorator.getHint((JTextComponent) component));
        if (component instanceof JMenu)
            for (Component item : ((JMenu) component).getMenuComponents())
                collectShown(item, path + ((JMenu) component).getText() + ">", entries, texts);
        else if (component instanceof JMenuItem)
            entries.add(path + ((JMenuItem) component).getText() + (component.isEnabled() ? "" : " (off)"));
        else if (component instanceof Container)
        {
            if (component instanceof AbstractButton) // a tool bar's button, by its tooltip
                entries.add("Button>" + ((AbstractButton) component).getToolTipText() + (component.isEnabled() ? "" : " (off)"));
            for (Component child : ((Container) component).getComponents())
                collectShown(child, path, entries, texts);
        }
    }
}
