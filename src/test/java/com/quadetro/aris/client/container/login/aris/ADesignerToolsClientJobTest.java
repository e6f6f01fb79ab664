package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.structureeditor.ASEControlComponent;
import com.quadetro.aris.client.components.structureeditor.actions.ASEInsertStructureActionHandler;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.controller.AModuleController;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The designer's tool components on a logged-in client (login as in ADesignerServerModelJobTest,
 * one per JVM, shared by the tests): the structure editor and the formatting toolbar; an assigned function's assignment
 * symbol.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ADesignerToolsClientJobTest
{
    @TempDir
    static Path tmp;
    private static AServerBehindLicence server;
    private static AARISClientContainer container;
    private static IDatabaseAccessHandler db;
    private static VNodeId group;
    private static VNodeId model;
    private static ADesignerComponent designer;
    private static ASEControlComponent editor;

    @BeforeAll
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    static void login() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        server = new AServerBehindLicence();
        container = AContainerBehindLicence.get(tmp.resolve("home"));
        db = ADesignerServerModelJobTest.login(server, container, "Structure db");
        AExplorer explorer = new AExplorer("Public");
        group = ServerContent.salesGroup(explorer, db.getDBSessionId());
        model = ServerContent.children(explorer, db.getDBSessionId(), group).get("Order process");
        designer = ADesignerServerModelJobTest.designer(container);
        editor = (ASEControlComponent) container.getComponentController().addClientComponent(ASEControlComponent.class.getName());
        editor.getComponentHandler().initApp();
        editor.getComponentHandler().startApp();
        Method bars = AARISClientContainer.class.getDeclaredMethod("createGuiBarAccess"); // as the container's start, after its components
        bars.setAccessible(true);
        AModuleController modules = (AModuleController) container.getModuleController();
        modules.init(null, null, new AGuiPattern(), container.getBundle()); // the texts its menu reads, as the container's init sets them
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                bars.invoke(container);
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        });
    }

    @AfterAll
    static void logout() throws Exception
    {
        if (server != null)
            server.close();
    }

    /**
     * The structure editor on the EPC "Order process" opened in the designer: the model's open event
     * sets it up, its insert action offers the predefined process flow and shows it in the editor's
     * table, starting with an event; four steps are typed key by key, Enter after each adding the next
     * (event, function, event, function); Esc closes the editor. The model saved and opened again holds
     * the four, joined.
     */
    @Test
    @Order(1)
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theStructureEditorAddsAStepToAProcess() throws Exception
    {
        AModel epc = ADesignerServerModelJobTest.open(designer, db, model, new ActionObjectListHolder());
        designer.sendOpenModelEvent(epc); // as the open does after the tab: its event (3008) sets the editor up for the model
        ASEAbstractControlTable t = insertStructure();
        SwingUtilities.invokeAndWait(() -> t.startNodeDirectEditing(0));
        String[] names = {"Order received", "Check order", "Order checked", "Confirm order"};
        for (int n = 0; n < names.length; n++) // as typed: a step's name, key by key, and Enter (the add action) adds the next step
        {
            for (char c : names[n].toCharArray())
                SwingUtilities.invokeAndWait(() -> key(t, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, c));
            if (n < names.length - 1)
                SwingUtilities.invokeAndWait(() -> key(t, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER, '\n'));
        }
        SwingUtilities.invokeAndWait(() -> {
            t.getCellEditor().stopCellEditing();
            assertEquals(4, t.getRowCount());
        });
        SwingUtilities.invokeAndWait(() -> { // Esc twice on the first step closes the editor
            t.changeSelection(0, 0, false, false);
            t.getTableHelper().escapePressed();
            t.getTableHelper().escapePressed();
        });
        AMacroDesigner draw = new AMacroDesigner(designer);
        IModel edited = (IModel) AMacroDesignerHelper.getMacroObject(epc, draw);
        assertTrue(draw.save(edited));
        ADesignerServerModelJobTest.onEdt(() -> draw.closeModel(edited));
        ActionObjectListHolder objects = new ActionObjectListHolder();
        AModel reopened = ADesignerServerModelJobTest.open(designer, db, model, objects);
        ADesignerServerModelJobTest.onEdt(() -> draw.closeModel((IModel) AMacroDesignerHelper.getMacroObject(reopened, draw)));
        String texts = Arrays.stream(objects.value).filter(o -> o instanceof VAttrTextDefActionObject)
            .map(o -> ((VAttrTextDefActionObject) o).m_sTextValue).collect(Collectors.joining("|"));
        assertTrue(Arrays.stream(names).allMatch(texts::contains), texts);
        assertEquals(4, Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject).count());
        assertEquals(3, Arrays.stream(objects.value).filter(o -> o instanceof VCxnOccActionObject).count());
    }

    /**
     * The formatting toolbar on a function drawn in the EPC the structure editor saved, and named: with
     * the function selected and the model focused, the toolbar's bold button and its font list apply
     * their formats to the name (the designer's formatting actions, behind the formatted-attributes
     * right of the system user). The model saved and opened again holds the name bold, in that font.
     */
    @Test
    @Order(2)
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theFormattingToolbarSetsBoldAndAFontOnAName() throws Exception
    {
        AModel epc = ADesignerServerModelJobTest.open(designer, db, model, new ActionObjectListHolder()); // saved and reopened by the structure editor's test
        AMacroDesigner draw = new AMacroDesigner(designer);
        IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(epc, draw);
        ADesignerServerModelJobTest.onEdt(() -> {
            IObjOcc function = draw.createObjOccAndDefinition(drawn, 335, new Point(100, 1200)); // ST_FUNC
            draw.setAttribute(drawn, draw.getDefinition(function), 1, "Pack order", draw.getLanguage(drawn)); // AT_NAME
            draw.setSelection(drawn, new IOcc[] {function});
        });
        Component pane = designer.getSelectedModelingPanel().getJComponent();
        for (int i = 0; i < 50 && !ADesignerComponent.decendentHasFocus(pane); i++)
        {
            SwingUtilities.invokeAndWait(() -> {
                SwingUtilities.getWindowAncestor(pane).toFront();
                pane.requestFocusInWindow();
            });
            Thread.sleep(100);
        }
        AFormatingToolBar bar = AFormatedAttributesComponent.getTheFormatedAttributesComponent(container).getToolbar();
        javax.swing.AbstractButton bold = (javax.swing.AbstractButton) field(bar, "m_boldButton");
        javax.swing.JComboBox<?> fonts = (javax.swing.JComboBox<?>) field(bar, "m_fontNames");
        bar.updateToolBar(); // the toolbar's refresh asks its handlers for each operation's state
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(AGuiActionState.ACTIVE, bar.getState(AFormatingOperation.BOLD, null));
            bold.doClick();
            fonts.setSelectedItem("Courier New");
        });
        assertTrue(draw.save(drawn));
        ADesignerServerModelJobTest.onEdt(() -> draw.closeModel(drawn));
        ActionObjectListHolder objects = new ActionObjectListHolder();
        ADesignerServerModelJobTest.open(designer, db, model, objects);
        String name = Arrays.stream(objects.value).filter(o -> o instanceof VAttrTextDefActionObject)
            .map(o -> ((VAttrTextDefActionObject) o).m_sTextValue).filter(t -> t.contains("Pack order")).findFirst().orElse("");
        assertTrue(name.contains("Courier New") && name.contains(".B1."), name); // the styled text: its font, bold on
    }

    /**
     * A function of a new EPC assigned a new EPC "Check details" (as the designer's macro assigns it): the mouse moved
     * over its occurrence's assignment symbol shows the assignment cursor, and a double click there opens the
     * assigned model (open in the designer behind the key check, so its tab comes to the front).
     */
    @Test
    @Order(3)
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theAssignmentSymbolShowsItsCursorAndADoubleClickOpensTheAssignedModel() throws Exception
    {
        AExplorer explorer = new AExplorer("Public");
        VNodeId assignments = explorer.createGroup(db.getDBSessionId(), "Assignments", group).m_nodeId;
        VNodeId assigning = explorer.createModel(db.getDBSessionId(), 13, "Assigning", assignments, new ModelInitialValues()).m_nodeId;
        AModel epc = ADesignerServerModelJobTest.open(designer, db, assigning, new ActionObjectListHolder());
        AMacroDesigner draw = new AMacroDesigner(designer);
        IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(epc, draw);
        IObjOcc[] function = new IObjOcc[1];
        ADesignerServerModelJobTest.onEdt(() -> function[0] = draw.createObjOccAndDefinition(drawn, 335, new Point(500, 500))); // ST_FUNC
        assertTrue(draw.save(drawn));
        ADesignerServerModelJobTest.onEdt(() -> draw.createAssignmentNewModelPersistent((IConnectableDef) draw.getDefinition(function[0]),
            "Check details", 13, draw.getParentGroup(drawn)));
        VNodeId details = ServerContent.children(explorer, db.getDBSessionId(), assignments).get("Check details");
        AModel assigned = ADesignerServerModelJobTest.open(designer, db, details, new ActionObjectListHolder());
        SwingUtilities.invokeAndWait(() -> designer.openModelInternal(epc.getNodeId(), true, true, true)); // its tab to the front again
        SwingUtilities.invokeAndWait(() -> assertEquals(epc, ((AAbstractTabItem) designer.getSelectedModelingPanel()).getModel()));

        Rectangle symbol = AObjOccDrawer.getAssignmentSymbolPosition((IDesignerObjOcc) AMacroDesignerHelper.getDesignerHasOIDElement(container, function[0]));
        DesignerPane pane = ((AAbstractTabItem) designer.getSelectedModelingPanel()).getDesignerComponent().getDesignerDocument().getDesignerPane();
        Point at = pane.convertLogUnitsToPixel(new Point((int) symbol.getCenterX(), (int) symbol.getCenterY()));
        SwingUtilities.invokeAndWait(() -> pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, at.x, at.y, 0, false)));
        SwingUtilities.invokeAndWait(() -> assertEquals("assignment", pane.getCursor().getName()));
        SwingUtilities.invokeAndWait(() -> {
            for (int clicks = 1; clicks <= 2; clicks++)
                for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
                    pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, at.x, at.y, clicks, false,
                        MouseEvent.BUTTON1));
        });
        SwingUtilities.invokeAndWait(() -> assertEquals(assigned, ((AAbstractTabItem) designer.getSelectedModelingPanel()).getModel()));
        draw.destroy();
    }

    /**
     * A function of a new EPC, inactive when the structure editor first runs on the model and active again after it:
     * the editor, which deactivates the model's other occurrences while it runs and activates them again when it
     * closes (all but those inactive before), leaves the function active after its second run.
     */
    @Test
    @Order(4)
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theStructureEditorActivatesAgainAFunctionThatWasInactiveOnlyBeforeAnEarlierRun() throws Exception
    {
        VNodeId twice = new AExplorer("Public").createModel(db.getDBSessionId(), 13, "Edited twice", group, new ModelInitialValues()).m_nodeId;
        AModel epc = ADesignerServerModelJobTest.open(designer, db, twice, new ActionObjectListHolder());
        AMacroDesigner draw = new AMacroDesigner(designer);
        IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(epc, draw);
        IObjOcc[] function = new IObjOcc[1];
        ADesignerServerModelJobTest.onEdt(() -> function[0] = draw.createObjOccAndDefinition(drawn, 335, new Point(2000, 2000))); // ST_FUNC
        designer.sendOpenModelEvent(epc);
        for (boolean active : new boolean[] {false, true}) // inactive before the first run; the user activates it again before the second
        {
            ADesignerServerModelJobTest.onEdt(() -> {
                draw.setActive(drawn, function[0], active);
                draw.setSelection(drawn, new IOcc[0]); // the insert asks for an empty selection
            });
            ASEAbstractControlTable t = insertStructure();
            SwingUtilities.invokeAndWait(() -> { // Esc on the first step closes the editor (twice if the first only restarts its editing)
                t.changeSelection(0, 0, false, false);
                t.getTableHelper().escapePressed();
                if (t.isShowing())
                    t.getTableHelper().escapePressed();
            });
        }
        boolean[] after = new boolean[1];
        ADesignerServerModelJobTest.onEdt(() -> after[0] = draw.isActive(drawn, function[0]));
        assertTrue(after[0]);
        draw.destroy();
    }

    /** The structure editor's insert action, offered and run as its menu runs it; the editor's table, once shown. */
    private static ASEAbstractControlTable insertStructure() throws Exception
    {
        ASEInsertStructureActionHandler insert = new ASEInsertStructureActionHandler(editor);
        assertEquals(AGuiActionState.ACTIVE, insert.getState(null));
        SwingUtilities.invokeLater(insert::execute);
        ASEAbstractControlTable[] table = new ASEAbstractControlTable[1];
        for (int i = 0; i < 100 && table[0] == null; i++)
        {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing).forEach(w -> table[0] = table[0] != null ? table[0] : find(w, ASEAbstractControlTable.class)));
        }
        return table[0];
    }

    /** A key event on the step's text field, as the keyboard dispatches it to the focused editor. */
    private static void key(ASEAbstractControlTable t, int id, int code, char c)
    {
        JTextComponent field = find(t.getEditorComponent(), JTextComponent.class);
        field.dispatchEvent(new KeyEvent(field, id, System.currentTimeMillis(), 0, code, c));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException
    {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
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
