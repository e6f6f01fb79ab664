package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.AFreeformTextPropertyPage;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.AModelAttributeTextPropertyPage;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.AGfxObjectPropertyPage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ArisGfxProperties;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AViewOptionsPage;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The designer's properties dialog on free-form and model attribute texts and rectangles of an EPC, and its
 * copy format, and the options' New model page, on the logged-in client (login and designer as in ADesignerServerModelJobTest).
 */
class ADesignerPropertiesClientJobTest
{
    @TempDir
    static Path s_tmp;

    static AServerBehindLicence s_server;

    static AARISClientContainer s_container;

    static IDatabaseAccessHandler s_db;

    static ADesignerComponent s_designer;

    /** One server, logged-in client and designer for the cases (a second server of one run is not reached). */
    @BeforeAll
    static void login() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        s_server = new AServerBehindLicence();
        s_container = AContainerBehindLicence.get(s_tmp.resolve("home"));
        s_db = ADesignerServerModelJobTest.login(s_server, s_container, "Properties db");
        s_designer = ADesignerServerModelJobTest.designer(s_container);
    }

    @AfterAll
    static void close() throws Exception
    {
        if (s_server != null)
            s_server.close();
    }

    /**
     * A free-form text placed left-aligned, two rectangles and a model attribute text (the model's name): the
     * text's page in the properties dialog (operation 26 of the tab on the selection) set to right-aligned, OK;
     * the first rectangle's page to shaded with a dashed line, OK; its format copied to the other (the copy
     * format action, 166, then a click on it); the model attribute text's page set to right-aligned, OK; with
     * nothing selected, the model's "New model" page reads no ???. The model saved and opened again holds both texts right-aligned and both rectangles shaded and dashed.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal dialog
    void aTextsAlignmentAndARectanglesLineSetInTheirPropertiesAreSaved() throws Exception
    {
        {
            IDatabaseAccessHandler db = s_db;
            AExplorer explorer = new AExplorer("Public");
            VNodeId model = ServerContent.children(explorer, db.getDBSessionId(), ServerContent.salesGroup(explorer, db.getDBSessionId()))
                .get("Order process");

            ADesignerComponent designer = s_designer;
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel epc = (IModel) AMacroDesignerHelper.getMacroObject(
                ADesignerServerModelJobTest.open(designer, db, model, new ActionObjectListHolder()), draw);
            IOcc[] text = new IOcc[1];
            IOcc[] box = new IOcc[1];
            IOcc[] name = new IOcc[1];
            IOcc[] box2 = new IOcc[1];
            ADesignerServerModelJobTest.onEdt(() -> {
                text[0] = draw.createTextOcc(epc, 100, 600, "Ship within two days", 0, false); // left
                box[0] = draw.createRectangle(epc, 600, 600, 300, 200, Color.WHITE, Color.BLACK, 1, 0);
                box2[0] = draw.createRectangle(epc, 1000, 600, 300, 200, Color.WHITE, Color.BLACK, 1, 0);
                name[0] = draw.createTextOcc(epc, 100, 900, 1, 0, false); // the model's name, left
                draw.setSelection(epc, text);
            });
            AAbstractTabItem tab = (AAbstractTabItem) designer.getSelectedModelingPanel();
            Dialog shown = properties(tab, AFreeformTextPropertyPage.class);
            assertEquals("Text properties - Ship within two days", shown.getTitle());
            SwingUtilities.invokeAndWait(find(shown, AbstractButton.class, "Right")::doClick);
            press(shown, "OK");

            Thread.sleep(500); // the program drops a properties dialog asked for within 500 ms of the last one's opening
            ADesignerServerModelJobTest.onEdt(() -> draw.setSelection(epc, box));
            shown = properties(tab, AGfxObjectPropertyPage.class);
            Dialog gfx = shown;
            SwingUtilities.invokeAndWait(() -> {
                find(gfx, AbstractButton.class, "Shadow").doClick();
                JComboBox<?> style = find(gfx, JComboBox.class, null);
                style.setSelectedItem("Dashed");
                assertEquals("Dashed", style.getSelectedItem());
            });
            press(shown, "OK");

            // copy format: the designer's action (166) on the rectangle, then a click on the other one
            DesignerPane pane = tab.getDesignerComponent().getDesignerDocument().getDesignerPane();
            Point at = pane.convertLogUnitsToPixel(new Point(1150, 700));
            SwingUtilities.invokeAndWait(() -> {
                tab.getAction(166).actionPerformed(new ActionEvent(tab, ActionEvent.ACTION_PERFORMED, ""));
                for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
                    pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, at.x, at.y, 1, false, MouseEvent.BUTTON1));
            });

            Thread.sleep(500);
            ADesignerServerModelJobTest.onEdt(() -> draw.setSelection(epc, name));
            shown = properties(tab, AModelAttributeTextPropertyPage.class);
            assertEquals("Model attribute properties", shown.getTitle());
            SwingUtilities.invokeAndWait(find(shown, AbstractButton.class, "Right")::doClick);
            press(shown, "OK");

            // the model's own properties (nothing selected): its "New model" page reads its template's label and button
            Thread.sleep(500);
            ADesignerServerModelJobTest.onEdt(() -> draw.setSelection(epc, new IOcc[0]));
            shown = properties(tab, AViewOptionsPage.class);
            assertEquals("Model properties - Order process", shown.getTitle());
            press(shown, "Cancel");

            assertTrue(draw.save(epc));
            ADesignerServerModelJobTest.onEdt(() -> draw.closeModel(epc));
            ActionObjectListHolder objects = new ActionObjectListHolder();
            AModel saved = ADesignerServerModelJobTest.open(designer, db, model, objects);
            assertEquals(List.of((short) 2, (short) 2), Arrays.stream(objects.value).filter(o -> o instanceof VTextOccActionObject)
                .map(o -> ((VTextOccActionObject) o).m_shAlignment).toList()); // right, as the text occurrence stores it
            assertTrue(Arrays.stream(objects.value).anyMatch(o -> o instanceof VAttrTextDefActionObject
                && ((VAttrTextDefActionObject) o).m_sTextValue.contains("Ship within two days")), "the text saved");
            assertEquals(List.of(1), saved.getAllOccs().stream().filter(o -> o instanceof ATextOcc && ((ATextOcc) o).displayModelAttribute())
                .map(o -> ((ATextOcc) o).getModelATN()).toList()); // the model attribute text shows the name
            List<ArisGfxProperties> rectangles = saved.getAllOccs().stream().filter(o -> o instanceof AGfxOcc)
                .map(o -> ArisGfxProperties.getGfxProperties((AGfxOcc) o)).toList();
            assertEquals(2, rectangles.size());
            for (ArisGfxProperties rectangle : rectangles)
            {
                assertEquals(true, rectangle.getShaded());
                assertEquals(Integer.valueOf(1), rectangle.getLineStyle()); // dashed
            }
        }
    }

    /**
     * View > Options...: the designer's New model page, the dialog of the button under its template
     * ("Templates for model types", with its Add...) and the one of its Change... ("Choose template") read no ???.
     */
    @Test
    @Timeout(value = 2, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal dialogs
    void theOptionsNewModelPageAndItsTemplateDialogsReadTheirTexts() throws Exception
    {
        SwingUtilities.invokeLater(() -> s_container.getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_OPTIONS, null, null, null));
        Dialog options = page(dialog(), AViewOptionsPage.class);
        for (String button : new String[] {"Templates for model types...", "Change..."})
        {
            Thread.sleep(500); // the program drops a dialog asked for within 500 ms of the last one's opening
            SwingUtilities.invokeLater(find(options, AbstractButton.class, button)::doClick);
            Dialog shown = dialog(options);
            assertNoUnknownText(shown);
            if (button.startsWith("Templates")) // its Add... offers the model types in a dialog of its own
            {
                Thread.sleep(500);
                SwingUtilities.invokeLater(find(shown, AbstractButton.class, "Add...")::doClick);
                Dialog types = dialog(options, shown);
                assertNoUnknownText(types);
                press(types, "Cancel");
            }
            press(shown, "Cancel");
        }
        press(options, "Cancel");
    }

    /**
     * The properties dialog as the designer's properties action (operation 26 of the tab) opens it on the
     * selection, on the event thread (the dialog is modal); the page of the type selected in its tree.
     */
    private static Dialog properties(AAbstractTabItem tab, Class<?> type) throws Exception
    {
        SwingUtilities.invokeLater(() -> tab.getAction(26).actionPerformed(new ActionEvent(tab, ActionEvent.ACTION_PERFORMED, "")));
        return page(dialog(), type);
    }

    /** The dialog with the page of the type selected in its tree (its rows expanded as they are passed). */
    private static Dialog page(Dialog shown, Class<?> type) throws Exception
    {
        boolean[] found = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            JTree tree = find(shown, JTree.class, null);
            for (int row = 0; tree != null && row < tree.getRowCount() && !found[0]; row++)
            {
                tree.expandRow(row);
                if (type.isInstance(((IOptionTreeNode) ((DefaultMutableTreeNode) tree.getPathForRow(row).getLastPathComponent()).getUserObject()).getPage()))
                {
                    tree.setSelectionRow(row);
                    found[0] = true;
                }
            }
        });
        assertNoUnknownText(shown);
        return shown;
    }

    /** The modal dialog the program shows (other than those given), once it shows. */
    private static Dialog dialog(Dialog... others) throws Exception
    {
        Window dialog = null;
        for (int i = 0; i < 300 && dialog == null; i++)
        {
            Thread.sleep(100);
            dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && !Arrays.asList(others).contains(w))
                .findFirst().orElse(null);
        }
        return (Dialog) dialog;
    }

    /** Presses the dialog's button, waits until it closes and its caller ends. */
    private static void press(Dialog dialog, String button) throws Exception
    {
        SwingUtilities.invokeAndWait(find(dialog, AbstractButton.class, button)::doClick);
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(dialog.isShowing());
        SwingUtilities.invokeAndWait(() -> { }); // what the event thread runs after the dialog
    }

    private static void assertNoUnknownText(Dialog dialog) throws Exception
    {
        StringBuilder texts = new StringBuilder(dialog.getTitle());
        SwingUtilities.invokeAndWait(() -> texts(dialog, texts));
        assertFalse(texts.toString().contains("???"), texts.toString());
    }

    private static void texts(Component c, StringBuilder texts)
    {
        if (c instanceof JLabel)
            texts.append('|').append(((JLabel) c).getText());
        if (c instanceof AbstractButton)
            texts.append('|').append(((AbstractButton) c).getText());
        if (c instanceof JComponent && ((JComponent) c).getBorder() instanceof TitledBorder)
            texts.append('|').append(((TitledBorder) ((JComponent) c).getBorder()).getTitle());
        if (c instanceof JTable table && table.getTableHeader() != null) // the column headers as their renderer shows them
            for (int column = 0; column < table.getColumnCount(); column++)
                texts(table.getTableHeader().getDefaultRenderer().getTableCellRendererComponent(table, null, false, false, -1, column), texts);
        if (c instanceof JTree)
            for (int row = 0; row < ((JTree) c).getRowCount(); row++)
                texts.append('|').append(((JTree) c).getPathForRow(row).getLastPathComponent());
        if (c instanceof Container && c.isVisible())
            for (Component child : ((Container) c).getComponents())
                texts(child, texts);
    }

    /** The first component of the type (with the text, if given) in the tree of c. */
    private static <T extends Component> T find(Component c, Class<T> type, String text)
    {
        if (type.isInstance(c) && (text == null || c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())))
            return type.cast(c);
        T found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : find(child, type, text);
        return found;
    }
}
