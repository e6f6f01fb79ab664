package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.ActionFactory;
import com.quadetro.aris.client.components.scripteditor.actions.IOperations;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AThreadManager;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorComponent;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorLocaleHandler;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptTabItem;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The script editor on a logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its own). */
class AScriptEditorClientJobTest
{
    /**
     * A report stored through the script admin proxy opens in the script editor as the script
     * admin's edit action opens it (event 6000); a line typed into its text area is saved by the
     * editor's save action, and the editor's run action runs the saved script on the EPC "Order
     * process" through the server's debugger: the output holds the typed line's model name, and the run ends in the result
     * box naming the file. The caret on a function's closing brace names that function in the current-function box, and
     * Find usage with the caret right after an identifier finds it. File > New > New script... (Type "Report", a name typed, OK) opens the new script in a tab, and its
     * save stores it in the standard category; run on a group with a line typed before its code, it ends in that box too.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aScriptOpenedEditedAndSavedInTheEditorRunsWithTheEdit(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Script editor db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId sales = ServerContent.salesGroup(explorer, db.getDBSessionId());
            VNodeId model = ServerContent.children(explorer, db.getDBSessionId(), sales).get("Order process");
            IServerContext context = container.getServerAccessController().getServerContext("localhost");
            AScriptAdminProxy admin = (AScriptAdminProxy) AScriptProxyHelper.getScriptAdminProxy(context);
            AClientScriptInfoAndCode script = admin.createNewScript(AScriptInfo.COMPONENT_REPORT, "Edited report", "", "Edited report",
                AScriptInfo.SCRIPTLANG_JAVASCRIPT, "var o = Context.createOutputObject();\no.OutputLn(\"First\", \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n"
                + "function total(a, b)\n{\n  var s = a;\n  return s + b;\n}\n");
            assertTrue(admin.save(script, Locale.ENGLISH, true, null));

            container.getComponentController().addClientComponent("com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorLocaleComponent");
            container.getComponentController().addClientComponent("com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorDebuggerComponent");
            AScriptEditorComponent editor = (AScriptEditorComponent) AContainerBehindLicence.show(container, AScriptEditorComponent.class);
            container.getModuleController().setCurrentPattern(new AGuiPattern()); // as the GUI pattern's modules are set
            AFocusManager.theInstance(container); // as the container's init binds it
            // as the GUI pattern controller does when the editor's dockable comes to the front
            editor.getComponentStateHandler().setInForeground(true);
            container.getModuleController().defineFocussedComponent(editor);
            // the main menu bar the editor builds from its bundle (as the container's GUI access controller asks for it)
            Map<String, List<String>> menus = new HashMap<>();
            IGuiBarAccess bar = new IGuiBarAccess() {
                public boolean addGuiAction(APathItem[] path, AGuiAction action) {
                    return path == null || path[0] == null || menus.computeIfAbsent(path[0].getName(), k -> new ArrayList<>()).add(action.getName());
                }
                public void removeGuiAction(AGuiAction action) { }
                public void updateActionsState(IClientEvent event) { }
                public void refresh() { }
                public void grayGuiActions(boolean gray) { }
            };
            SwingUtilities.invokeAndWait(() -> editor.getGuiAccessHandler().createGuiBarAccess(bar, bar));
            assertTrue(menus.get("File").contains("Open") && menus.get("Debug").contains("Debug run"), menus.toString());
            INodeId node = AScriptProxyHelper.createServerScriptId(script, container);
            SwingUtilities.invokeAndWait(() -> container.getEventController().sendEvent(AClientEventFactory.createEvent(6000, editor, new INodeId[] { node })));
            SwingUtilities.invokeAndWait(() -> { });
            AScriptCanvas canvas = (AScriptCanvas) editor.getTabHandler().getSelectedPanel();
            AScriptTextArea text = canvas.getTextArea();
            assertTrue(text.getText().startsWith("var o = Context.createOutputObject();\n"), text.getText());
            // the caret on the closing brace of the function spread over lines 4-8: the format toolbar's current-function box names it
            SwingUtilities.invokeAndWait(() -> text.setCaretPosition(text.getLineStartOffset(7)));
            assertEquals("total(a, b)", editor.getActionHandler().getFormatToolBar().getCurrentFunctionBox().getSelectedItem());

            SwingUtilities.invokeAndWait(() -> {
                text.setCaretPosition(text.getLineStartOffset(2));
                for (char c : "o.OutputLn(ArisData.getSelectedModels()[0].Name(Context.getSelectedLanguage()), \"Arial\", 10, 0, -1, 0, 0);\n".toCharArray())
                    text.userInput(c);
                ActionFactory.getAction(AOperationPool.getOperation(IOperations.OP_SAVE), editor.getActionHandler(), false).invoke();
            });
            assertFalse(canvas.getBuffer().isDirty(), "saved");
            // Find usage with the caret right after an identifier, then Search: the identifier is found in the script
            SwingUtilities.invokeAndWait(() -> {
                text.setCaretPosition(text.getText().indexOf("();"));
                ActionFactory.getAction(AOperationPool.getOperation(IOperations.OP_FIND_USAGE), editor.getActionHandler(), false).invoke();
            });
            Window usages = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && w.isShowing() && "Find usages".equals(((Dialog) w).getTitle())).findFirst().orElseThrow();
            List<AbstractButton> usageButtons = new ArrayList<>();
            collect(usages, AbstractButton.class, usageButtons);
            SwingUtilities.invokeLater(usageButtons.stream().filter(b -> "Search".equals(b.getText())).findFirst().orElseThrow()::doClick);
            SwingUtilities.invokeAndWait(() -> { }); // the search has run (an error box it shows runs its own event loop)
            assertEquals("createOutputObject", text.getSelectedText());
            List<JTable> hits = new ArrayList<>();
            collect(usages, JTable.class, hits);
            assertEquals(1, hits.get(0).getRowCount());
            SwingUtilities.invokeAndWait(usages::dispose);

            INodeId modelNode = ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db);
            AReportClientInfo run = AReportClientInfo.create(AScriptInfo.COMPONENT_REPORT, script.getID(), new INodeId[] { modelNode }, context,
                container.getConfigController());
            run.setOutput(AScriptInfo.OUT_TXT, tmp.toString(), "edited.txt");
            run.setShowProgress(false);
            run.setShowResult(false); // the result box, not the file shown
            // The editor's run action (OP_DEBUG_RUN) with the report info its start dialog returns: a
            // debug session entered on the server's debugger (as on a run from the explorer), then run.
            canvas.startDebuggerFromEvent(run, null);
            worker();
            assertTrue(canvas.isDebugging());
            SwingUtilities.invokeAndWait(
                () -> ActionFactory.getAction(AOperationPool.getOperation(IOperations.OP_DEBUG_RUN), editor.getActionHandler(), true).invoke());
            resultBox(tmp.resolve("edited.txt"));
            worker();
            assertEquals("First\nOrder process", Files.readString(tmp.resolve("edited.txt")).trim().replace("\r", ""));
            assertFalse(canvas.isDebugging(), "the run ended the debug session");

            // File > New > New script...: Type "Report", a name typed, OK; the new script opens in a tab and is saved
            SwingUtilities.invokeLater(() -> ActionFactory.getAction(AOperationPool.getOperation(IOperations.OP_NEW),
                editor.getActionHandler(), false).invoke());
            Window dialog = modal();
            List<JComboBox> combos = new ArrayList<>();
            collect(dialog, JComboBox.class, combos);
            JComboBox type = combos.stream().filter(c -> IntStream.range(0, c.getItemCount()).anyMatch(i -> "Report".equals(c.getItemAt(i).toString())))
                .findFirst().orElseThrow();
            List<JTextArea> names = new ArrayList<>();
            collect(dialog, JTextArea.class, names);
            SwingUtilities.invokeAndWait(() -> {
                type.setSelectedItem(IntStream.range(0, type.getItemCount()).mapToObj(type::getItemAt).filter(i -> "Report".equals(i.toString())).findFirst().get());
                names.get(0).setText("Quill names");
            });
            List<AbstractButton> buttons = new ArrayList<>();
            collect(dialog, AbstractButton.class, buttons);
            AbstractButton ok = buttons.stream().filter(b -> "OK".equals(b.getText())).findFirst().orElseThrow();
            assertTrue(ok.isEnabled(), "OK of the New script dialog");
            SwingUtilities.invokeAndWait(ok::doClick);
            for (int i = 0; i < 100 && (dialog.isShowing() || editor.getTabHandler().getSelectedPanel() == canvas); i++)
                Thread.sleep(100); // the action goes on once the dialog's modal loop has ended
            SwingUtilities.invokeAndWait(() -> { });
            IScriptTabItem created = editor.getTabHandler().getSelectedPanel();
            assertEquals("Quill names", created.getScriptInfo().getName(Locale.ENGLISH));
            SwingUtilities.invokeAndWait(() -> { // a line typed before the new script's code, saved
                for (char c : "Context.createOutputObject().WriteReport();\n".toCharArray())
                    ((AScriptCanvas) created).getTextArea().userInput(c);
                ActionFactory.getAction(AOperationPool.getOperation(IOperations.OP_SAVE), editor.getActionHandler(), false).invoke();
            });
            assertFalse(created.isModified(), "saved");
            assertTrue(Arrays.stream(admin.getScriptInfosByCategory(AScriptInfo.COMPONENT_REPORT, Locale.ENGLISH, "", null)) // the standard category
                .anyMatch(i -> i.getName().equals("Quill names")));
            // run on a group (as a new script is made for groups): the new script's code runs
            AReportClientInfo quill = AReportClientInfo.create(AScriptInfo.COMPONENT_REPORT, created.getScriptInfo().getID(), new INodeId[] {
                ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, db) }, context, container.getConfigController());
            quill.setOutput(AScriptInfo.OUT_TXT, tmp.toString(), "quill.txt");
            quill.setShowProgress(false);
            quill.setShowResult(false);
            ((AScriptCanvas) created).startDebuggerFromEvent(quill, null);
            worker();
            SwingUtilities.invokeAndWait(
                () -> ActionFactory.getAction(AOperationPool.getOperation(IOperations.OP_DEBUG_RUN), editor.getActionHandler(), true).invoke());
            resultBox(tmp.resolve("quill.txt"));
            worker();

            // Insert pressed in the new script's string table, then again on the new row: each new row gets an id of its own
            List<JTable> tables = new ArrayList<>();
            collect(((AScriptEditorLocaleHandler) ((AScriptCanvas) created).getLocalesPanel()).getPanel(), JTable.class, tables);
            JTable strings = tables.get(0);
            int rows = strings.getRowCount();
            SwingUtilities.invokeAndWait(() -> {
                for (int i = 0; i < 2; i++) {
                    strings.clearSelection();
                    if (i > 0)
                        strings.setRowSelectionInterval(rows, rows);
                    KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(strings, new KeyEvent(strings, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_INSERT, KeyEvent.CHAR_UNDEFINED));
                }
            });
            assertEquals(rows + 2, strings.getRowCount());
            assertEquals(rows + 2, IntStream.range(0, rows + 2).mapToObj(r -> strings.getModel().getValueAt(r, 0)).distinct().count(), "ids of the rows");
        }
    }

    /** Waits for a modal dialog shown. */
    private static Window modal() throws InterruptedException
    {
        for (int i = 0; i < 100; i++, Thread.sleep(100))
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
                    return w;
        throw new AssertionError("no modal dialog");
    }

    /** The box a debug run ends in, closed: its title and text are read from the bundle and name the result file. */
    private static void resultBox(Path file) throws Exception
    {
        Window box = modal();
        String text = text(box);
        assertTrue(!text.contains("???") && text.contains(file.toString()), text);
    }

    /** The title and texts of a box, closed. */
    private static String text(Window box) throws Exception
    {
        List<Component> shown = new ArrayList<>();
        collect(box, Component.class, shown);
        SwingUtilities.invokeAndWait(box::dispose);
        return shown.stream().map(c -> c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent ? ((JTextComponent) c).getText() : null)
            .filter(t -> t != null).reduce(((Dialog) box).getTitle() + ":", String::concat);
    }

    private static <T> void collect(Component c, Class<T> type, List<T> found)
    {
        if (type.isInstance(c))
            found.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, type, found);
    }

    /** Waits for the debugger commands queued on the editor's worker thread; they show no box. */
    private static void worker() throws Exception
    {
        CountDownLatch done = new CountDownLatch(1);
        AThreadManager.runInWorkThread(done::countDown);
        while (!done.await(100, TimeUnit.MILLISECONDS))
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
                    throw new AssertionError(text(w));
    }
}
