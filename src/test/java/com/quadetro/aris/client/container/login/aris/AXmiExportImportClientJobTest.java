package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLActionFactory;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLActionID;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLExportAction;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLImportAction;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLExportImportComponent;
import com.quadetro.aris.client.components.xmlexportimport.properties.AXMLExportImportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.components.xmi.XMIComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.uml.UmlModelDrawingJobTest;
import com.quadetro.aris.expresslauncher.AExpressLauncherTest;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.AInputTable;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The client's XMI and XML export/import components on one logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its own). */
class AXmiExportImportClientJobTest
{
    private static ServerContent g_server;

    private static AARISClientContainer g_container;

    private static IDatabaseAccessHandler g_db;

    @BeforeAll
    static void login(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        g_server = new ServerContent(true);
        g_container = AContainerBehindLicence.get(tmp.resolve("home"));
        g_db = ADesignerServerModelJobTest.login(g_server.behind(), g_container, "Client db");
        g_container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName()); // answers the XMI import's write check
    }

    @AfterAll
    static void stop() throws Exception
    {
        if (g_server != null)
            g_server.close();
    }

    /**
     * The XMI actions' own check refuses without a UML key; behind it, the export entry's dialog (its
     * one format; the target file chosen through the option's browse button and its file dialog; OK)
     * writes the class diagram of UmlModelDrawingJobTest to the file, and the import entry (the file
     * chosen in its file dialog) reads it into an empty group of a second database.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aClassDiagramIsExportedToXmiAndImportedIntoAnEmptyGroup(@TempDir Path tmp) throws Exception
    {
        long web = g_db.getDBSessionId();
        new UmlModelDrawingJobTest.Opened(g_server, web, "Classes").ordersDiagram();
        VNodeId model = g_server.children(web, g_server.children(web, g_server.root(web)).get("Classes")).get("Orders");
        File file = tmp.resolve("Orders.xmi").toFile();
        XMIComponent xmi = (XMIComponent) g_container.getComponentController().addClientComponent(XMIComponent.class.getName());
        assertFalse(xmi.umlDesignerAllowedByLicenseKey()); // the actions stay hidden

        INodeId modelId = ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, g_db);
        run(xmi, "startXMIExport", new INodeId[] { modelId }, modelId); // as its popup entry runs it
        Dialog wizard = shown(Component.class);
        ABaseTable required = find(wizard, AInputTable.class, "AUmlAdvModellingDialogElementID.MANDATORY_TABLE_ID").getTable();
        SwingUtilities.invokeLater(() -> { // the target file's browse button
            required.editCellAt(0, 1);
            find((Container) required.getEditorComponent(), ABrowseButton.class, null).doClick();
        });
        choose(file);
        press(wizard, "OK", true);
        assertTrue(closed().startsWith("XMI export [The XMI export has finished."));
        String text = Files.readString(file.toPath());
        for (String element : new String[] { "<UML:Class name=\"Customer\"", "<UML:Attribute name=\"name\"", "<UML:Class name=\"Order\"",
            "<UML:Association name=\"places\"" })
            assertTrue(text.contains(element), element);

        IDatabaseAccessHandler target = ADesignerServerModelJobTest.database(g_container, "Xmi import db");
        long imp = target.getDBSessionId();
        VNodeId group = g_server.explorer.createGroup(imp, "Imported", g_server.root(imp)).m_nodeId;
        run(xmi, "startXMIImport", ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, target));
        choose(file);
        String result = closed(); // its result dialog
        assertTrue(result.contains("XMI import: successful") && result.contains("2 UML:Class"), result);
        assertEquals(Set.of("Customer", "Order", "name", "places"), g_server.children(imp, group).keySet());
    }

    /**
     * The XML export action's wizard (the file's path typed, its languages and options pages as they
     * come, Finish) writes a group with its EPC and functions to an AML file; the XML import action's
     * wizard (the same way) reads it into the root group of an empty database.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aGroupIsExportedToXmlAndImportedIntoAnEmptyDatabase(@TempDir Path tmp) throws Exception
    {
        VNodeId sales = ServerContent.salesGroup(g_server.explorer, g_db.getDBSessionId());
        IClientComponent xml = g_container.getComponentController().addClientComponent(AXMLExportImportComponent.class.getName());
        IActionInput input = AXMLHelper.getActionInput(xml, AXMLExportImportBundle.getBundle(Locale.US));
        AXMLExportAction export = (AXMLExportAction) AXMLActionFactory.getActionHandler(AXMLActionID.XML_EXPORT, input,
            new INodeId[] { ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, g_db) });
        File file = tmp.resolve("Sales.xml").toFile();
        throughWizard(export::execute, file);
        assertTrue(closed().startsWith("XML export [The XML export was successful."));
        String aml = Files.readString(file.toPath());
        assertTrue(aml.contains(">Order process</AttrValue>") && aml.contains("TypeNum=\"OT_FUNC\""), aml);
        // a second export: a file name without a folder is refused, the existing file is overwritten when the user says Yes
        SwingUtilities.invokeLater(export::execute);
        Dialog wizard = shown(Component.class);
        for (String typed : new String[] { "Sales.xml", file.getPath() })
        {
            SwingUtilities.invokeAndWait(() -> find(wizard, ATextField.class, null).setText(typed));
            press(wizard, "Next >", false);
            String question = closed(); // the refusal, then the overwrite question (its last button: No)
            assertFalse(question.contains("???"), question);
        }
        press(wizard, "Cancel", true);

        IDatabaseAccessHandler target = ADesignerServerModelJobTest.database(g_container, "Xml import db");
        VNodeId root = g_server.root(target.getDBSessionId());
        AXMLImportAction reader = (AXMLImportAction) AXMLActionFactory.getActionHandler(AXMLActionID.XML_IMPORT, input,
            new INodeId[] { ANodeIdFactory.createNodeId(root, ANodeKind.GROUP, target) });
        SwingUtilities.invokeLater(reader::execute); // a file that isn't there is refused on the first page
        Dialog wizard2 = shown(Component.class);
        SwingUtilities.invokeAndWait(() -> find(wizard2, ATextField.class, null).setText(tmp.resolve("Missing.xml").toString()));
        press(wizard2, "Next >", false);
        String refusal = closed();
        assertFalse(refusal.contains("???"), refusal);
        press(wizard2, "Cancel", true);
        throughWizard(reader::execute, file);
        assertTrue(closed().startsWith("XML import [")); // its log
        Map<String, VNodeId> top = g_server.children(target.getDBSessionId(), root);
        assertEquals(Set.of("Sales"), top.keySet());
        assertEquals(Set.of("Order process", "Check order", "Ship order"), g_server.children(target.getDBSessionId(), top.get("Sales")).keySet());
    }

    /** Runs the component's handler as its (hidden) entry runs it, on the event thread. */
    private static void run(Object component, String handler, Object... args)
    {
        Method method = Arrays.stream(component.getClass().getDeclaredMethods()).filter(m -> m.getName().equals(handler)).findFirst().get();
        method.setAccessible(true);
        SwingUtilities.invokeLater(() -> {
            try
            {
                method.invoke(component, args);
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The newest modal dialog shown that holds a component of the type (a progress dialog aside), waited for. */
    private static Dialog shown(Class<? extends Component> holding) throws Exception
    {
        Dialog[] found = new Dialog[1];
        for (int i = 0; i < 600 && found[0] == null; i++)
        {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && find(w, JProgressBar.class, null) == null
                        && find(w, holding, null) != null)
                        found[0] = (Dialog) w;
            });
        }
        assertNotNull(found[0], "no dialog");
        return found[0];
    }

    /** Starts the action's wizard, types the file's path on its first page and steps through the others to Finish. */
    private static void throughWizard(Runnable action, File file) throws Exception
    {
        SwingUtilities.invokeLater(action);
        Dialog wizard = shown(Component.class);
        SwingUtilities.invokeAndWait(() -> find(wizard, ATextField.class, null).setText(file.getPath()));
        press(wizard, "Next >", false);
        press(wizard, "Next >", false);
        press(wizard, "Finish", true);
    }

    /** Presses the dialog's button of that text; waits until the dialog is gone if the button closes it. */
    private static void press(Dialog dialog, String button, boolean closes) throws Exception
    {
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        SwingUtilities.invokeAndWait(() -> AExpressLauncherTest.Probe.collect(dialog, new ArrayList<String>(), buttons));
        SwingUtilities.invokeLater(buttons.stream().filter(b -> button.equals(b.getText())).findFirst().get()::doClick);
        for (int i = 0; i < 300 && closes && dialog.isShowing(); i++)
            Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** The next dialog's title and texts; it is closed with its last button. */
    private static String closed() throws Exception
    {
        Dialog dialog = shown(Component.class);
        List<String> texts = new ArrayList<String>();
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        SwingUtilities.invokeAndWait(() -> AExpressLauncherTest.Probe.collect(dialog, texts, buttons));
        press(dialog, buttons.get(buttons.size() - 1).getText(), true);
        return dialog.getTitle() + " " + texts;
    }

    /** Answers the file dialog shown next with the file. */
    private static void choose(File file) throws Exception
    {
        Dialog dialog = shown(JFileChooser.class);
        JFileChooser chooser = find(dialog, JFileChooser.class, null);
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        for (int i = 0; i < 300 && dialog.isShowing(); i++)
            Thread.sleep(100);
    }

    /** The first component of the type (and the name, if given) in the container. */
    private static <T extends Component> T find(Container c, Class<T> type, String name)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && (name == null || name.equals(child.getName())))
                return type.cast(child);
            T found = child instanceof Container ? find((Container) child, type, name) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
