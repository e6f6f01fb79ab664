package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.patterns.ADesignerPatternBarComponent;
import com.quadetro.aris.client.components.patterns.actions.ACreatePatternActionHandler;
import com.quadetro.aris.client.components.patterns.actions.ADeletePatternActionHandler;
import com.quadetro.aris.client.components.patterns.actions.AMaintainPatternActionHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The pattern bar (component 78) with the designer on a logged-in client (login as in
 * ADesignerServerModelJobTest): a pattern made from an event, a function and their connection
 * selected in one EPC, listed by the bar, placed in another EPC, saved with it; renamed and deleted
 * through the bar's popup entries.
 */
class APatternBarClientJobTest
{
    /**
     * The create action on the selection opens its dialog; the name is typed and OK pressed. The bar
     * of a second EPC lists the pattern; its button's placement, at a click into the model, draws its
     * objects and connection there. Saved and opened again, the second EPC holds them; the pattern is
     * renamed through the maintain entry and kept so as a file in the user's pattern folder when the
     * bar stops; the delete entry, confirmed, removes it from the bar and deletes its file.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal dialog
    void aPatternMadeInOneModelIsListedAndPlacedInAnother(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Pattern db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, db.getDBSessionId());
            explorer.createModel(db.getDBSessionId(), 13, "Shipping process", group,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            VNodeId shipping = ServerContent.children(explorer, db.getDBSessionId(), group).get("Shipping process");
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            ADesignerPatternBarComponent bar = (ADesignerPatternBarComponent) container.getComponentController()
                .addClientComponent(ADesignerPatternBarComponent.class.getName());
            // a pattern file without a Guid in the user's pattern folder: the bar's start failed on it
            Path noGuid = Files.createDirectories(Path.of(AClientPath.getPatternDir())).resolve("noguid.pat");
            Files.writeString(noGuid, "<Pattern Version=\"1.0\"><Type>DESIGNER</Type><Names/><Body/></Pattern>");
            assertDoesNotThrow(bar.getComponentHandler()::initApp, "the start with a pattern file without a Guid");
            Files.delete(noGuid); // read at the start; the folder keeps only the bar's own files below

            AModel epc = ADesignerServerModelJobTest.open(designer, db,
                ServerContent.children(explorer, db.getDBSessionId(), group).get("Order process"), new ActionObjectListHolder());
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(epc, draw);
            ADesignerServerModelJobTest.onEdt(() -> {
                IObjOcc event = draw.createObjOccAndDefinition(drawn, 1, new Point(100, 100)); // ST_EV
                IObjOcc function = draw.createObjOccAndDefinition(drawn, 335, new Point(100, 600)); // ST_FUNC
                IOcc cxn = draw.createCxnOccAndDefinition(drawn, event, function, 43, null, false, false); // CT_ACTIV_1
                draw.setSelection(drawn, new IOcc[] {event, function, cxn});
            });
            ACreatePatternActionHandler create = new ACreatePatternActionHandler(bar);
            assertEquals(AGuiActionState.ACTIVE, create.getState(null));
            SwingUtilities.invokeLater(create::execute);
            answer("Event and function", "OK");

            AModel second = ADesignerServerModelJobTest.open(designer, db, shipping, new ActionObjectListHolder());
            JFrame shownBar = new JFrame(); // the bar's panel where the container shows it
            SwingUtilities.invokeAndWait(() -> {
                bar.switchPatternBarPanel();
                shownBar.add(bar.getPanel());
                shownBar.setSize(400, 300);
                shownBar.setVisible(true);
            });
            SwingUtilities.invokeAndWait(shownBar::validate);
            JToggleButton listed = find(bar.getPanel(), JToggleButton.class);
            assertEquals("Event and function", listed.getText());

            DesignerPane pane = designer.getSelectedModelingPanel().getDesignerComponent().getDesignerPane();
            SwingUtilities.invokeAndWait(() -> { // the button pressed: selected, its release starts the placement
                listed.doClick();
                listed.dispatchEvent(new MouseEvent(listed, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            });
            for (int id : new int[] {MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_PRESSED}) // the preview follows the mouse; the click places
            {
                SwingUtilities.invokeAndWait(() -> pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(),
                    id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0, 300, 300, 1, false, MouseEvent.BUTTON1)));
                SwingUtilities.invokeAndWait(() -> pane.paint(pane.getGraphics()));
            }
            IModel target = (IModel) AMacroDesignerHelper.getMacroObject(second, draw);
            ADesignerServerModelJobTest.onEdt(() -> assertTrue(draw.save(target))); // as the save action runs
            ADesignerServerModelJobTest.onEdt(() -> draw.closeModel(target));
            ActionObjectListHolder objects = new ActionObjectListHolder();
            ADesignerServerModelJobTest.open(designer, db, shipping, objects);
            assertEquals(2, Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject).count());
            assertEquals(1, Arrays.stream(objects.value).filter(o -> o instanceof VCxnOccActionObject).count());

            SwingUtilities.invokeAndWait(bar::switchPatternBarPanel); // as its event handler does on the reopened model's tab
            SwingUtilities.invokeAndWait(shownBar::validate);
            rightClick(bar); // the bar's popup entries: maintain renames the pattern through the designer's dialog
            SwingUtilities.invokeLater(new AMaintainPatternActionHandler(bar)::execute);
            answer("Order start", "OK");
            assertEquals("Order start", listed(bar).getText());

            bar.getComponentHandler().stopApp(); // the bar keeps its patterns in files of the user's pattern folder
            assertEquals(1, patternFiles().size());
            assertTrue(Files.readString(patternFiles().get(0)).contains("Order start"));

            rightClick(bar); // delete, confirmed: the pattern leaves the bar and its file is deleted
            SwingUtilities.invokeLater(new ADeletePatternActionHandler(bar)::execute);
            answer(null, "Yes");
            assertEquals(null, find(bar.getPanel(), JToggleButton.class));
            assertEquals(0, patternFiles().size());
        }
    }

    /** The popup on the bar's pattern button; its entries (the designer's BPMN entries among them) are built without a fault. */
    private static void rightClick(ADesignerPatternBarComponent bar) throws Exception
    {
        JToggleButton listed = listed(bar);
        PrintStream err = System.err;
        ByteArrayOutputStream traces = new ByteArrayOutputStream();
        System.setErr(new PrintStream(traces, true));
        try
        {
            SwingUtilities.invokeAndWait(() -> listed.dispatchEvent(
                new MouseEvent(listed, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3)));
        }
        finally
        {
            System.setErr(err);
        }
        assertFalse(traces.toString().contains("Exception"), traces.toString());
        SwingUtilities.invokeAndWait(() -> MenuSelectionManager.defaultManager().clearSelectedPath()); // the popup closes on the entry's click
    }

    /** The bar's pattern button, once the bar's refresh has laid it out. */
    private static JToggleButton listed(ADesignerPatternBarComponent bar) throws Exception
    {
        List<JToggleButton> found = new ArrayList<>();
        for (int i = 0; i < 50 && found.isEmpty(); i++)
        {
            SwingUtilities.invokeAndWait(() -> { // the refresh's relayout is queued after the dialog's close
                JToggleButton b = find(bar.getPanel(), JToggleButton.class);
                if (b != null)
                    found.add(b);
            });
            if (found.isEmpty())
                Thread.sleep(100);
        }
        return found.isEmpty() ? null : found.get(0);
    }

    /** Waits for the modal dialog, types the text into its field (if given) and presses the button. */
    private static void answer(String text, String button) throws Exception
    {
        Window dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(200);
            dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
                .findFirst().orElse(null);
        }
        List<AbstractButton> buttons = new ArrayList<>();
        Window shown = dialog;
        SwingUtilities.invokeAndWait(() -> {
            if (text != null)
                find(shown, JTextField.class).setText(text);
            collect(shown, buttons);
        });
        SwingUtilities.invokeAndWait(buttons.stream().filter(b -> button.equals(b.getText())).findFirst().get()::doClick);
        for (int i = 0; i < 50 && shown.isShowing(); i++)
            Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> { }); // the bar's refresh after the dialog
    }

    private static List<Path> patternFiles() throws Exception
    {
        try (var files = Files.list(Path.of(AClientPath.getPatternDir())))
        {
            return files.filter(f -> f.toString().endsWith(".pat")).toList();
        }
    }

    private static void collect(Component c, List<AbstractButton> buttons)
    {
        if (c instanceof AbstractButton && !(c instanceof JCheckBox))
            buttons.add((AbstractButton) c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, buttons);
    }

    private static <T> T find(Component c, Class<T> type)
    {
        if (type.isInstance(c))
            return type.cast(c);
        T found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : find(child, type);
        return found;
    }
}
