package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * UML advanced modelling (component 83) on the logged-in client (login as in
 * ADesignerServerModelJobTest): two functions and a UML class selected in the explorer; without a
 * key the designer's UML module check gives no UML designer, so the component offers no entry.
 * Behind that check its popup entry opens the start dialog: the copy of definitions, its target
 * group chosen through the option table's browse button, OK; the definitions are copied into the
 * group on the server (as AUmlAdvModellingJobTest reads them). With the designer behind its check too, a
 * class diagram is generated into a chosen target diagram, elements without a subtype hidden.
 */
class AUmlAdvModellingClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the dialogs are modal
    void definitionsAreCopiedIntoTheGroupChosenInTheStartDialog(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Uml copy db");
            AExplorer explorer = new AExplorer("Public");
            long session = db.getDBSessionId();
            VNodeId sales = ServerContent.salesGroup(explorer, session);
            explorer.createObjDefs(session, sales, 90, 152, new String[] { "Customer" }, false); // a UML class
            VNodeId copies = explorer.createGroup(session, "Copies", explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
            Map<String, VNodeId> children = ServerContent.children(explorer, session, sales);
            INodeId[] selection = {
                ANodeIdFactory.createNodeId(children.get("Check order"), ANodeKind.OBJDEF, 22, "Check order", db),
                ANodeIdFactory.createNodeId(children.get("Ship order"), ANodeKind.OBJDEF, 22, "Ship order", db),
                ANodeIdFactory.createNodeId(children.get("Customer"), ANodeKind.OBJDEF, 90, "Customer", db) };

            container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName());
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            UmlAdvModellingComponent uml = (UmlAdvModellingComponent) container.getComponentController()
                .addClientComponent(UmlAdvModellingComponent.class.getName());
            container.getExplorerAccessController().createProfiles(); // as the container's start (the group browser)
            List<AGuiAction> entries = new ArrayList<>();
            uml.createPopupAccess((path, action) -> entries.add(action), AClientEventFactory.createEvent(3000, uml, selection));
            assertNull(designer.getUmlDesignerEnvironment()); // the UML module check: no key, no entry
            assertEquals(List.of(), entries);

            // behind it: the UML designer environment the component takes from the designer
            Field environment = UmlAdvModellingComponent.class.getDeclaredField("m_umlArisDesComp");
            environment.setAccessible(true);
            environment.set(uml, new UmlArisDesignerComponent(designer));
            uml.createPopupAccess((path, action) -> entries.add(action), AClientEventFactory.createEvent(3000, uml, selection));
            assertEquals("UML actions...", entries.get(0).getName());
            SwingUtilities.invokeLater(() -> new JMenuItem(entries.get(0)).doClick()); // the popup's menu item

            Window start = modal(w -> "UML actions".equals(((Dialog) w).getTitle()));
            SwingUtilities.invokeAndWait(() -> { // the copy is offered first; its target group is not set, so OK waits
                assertFalse(texts(start, new StringBuilder()).contains("???"));
                assertEquals("Copy definitions", find(start, JList.class, l -> true).getSelectedValue().toString());
                JTable options = find(start, JTable.class, t -> t.getRowCount() == 1);
                assertEquals(List.of("Target group", "(not set)"), List.of(options.getValueAt(0, 0).toString(), options.getValueAt(0, 1).toString()));
                assertFalse(button(start, "OK").isEnabled());
                options.editCellAt(0, 1);
            });
            SwingUtilities.invokeLater(() -> { // the value cell's browse button
                JTable options = find(start, JTable.class, t -> t.getRowCount() == 1);
                find((Container) options.getEditorComponent(), AbstractButton.class, b -> true).doClick();
            });
            Window choose = modal(w -> "Choose group".equals(((Dialog) w).getTitle()));
            JTree groups = await(choose, JTree.class, t -> t.getRowCount() == 3); // the main group with Copies and Sales
            SwingUtilities.invokeAndWait(() -> {
                assertFalse(texts(choose, new StringBuilder()).contains("???"));
                groups.setSelectionRow(1);
                assertEquals("Copies", groups.getSelectionPath().getLastPathComponent().toString());
                button(choose, "OK").doClick();
            });
            for (int i = 0; i < 50 && choose.isShowing(); i++)
                Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> {
                assertEquals("Copies", find(start, JTable.class, t -> t.getRowCount() == 1).getValueAt(0, 1).toString());
                assertTrue(button(start, "OK").isEnabled());
            });
            SwingUtilities.invokeLater(() -> button(start, "OK").doClick());
            Window result = modal(w -> w != start && texts(w, new StringBuilder()).startsWith("The definitions were")); // after the progress
            SwingUtilities.invokeAndWait(() -> {
                assertEquals("Copy definitions", ((Dialog) result).getTitle());
                assertEquals("The definitions were copied. | All copied items are valid. | OK | ", texts(result, new StringBuilder()));
                button(result, "OK").doClick();
            });
            for (int i = 0; i < 50 && start.isShowing(); i++)
                Thread.sleep(100);
            assertFalse(start.isShowing());
            assertEquals(Set.of("Check order", "Ship order", "Customer"), ServerContent.children(explorer, session, copies).keySet());

            // the designer behind the same check: a class diagram generated from Customer and an association definition
            // (which has no subtype) with "Hide elements without a subtype" ticked holds Customer's class only
            explorer.createModel(session, 104, "Customers", copies,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            VNodeId places = explorer.createObjDefs(session, sales, 87, 0, new String[] { "places" }, false)[0].m_nodeId;
            for (String name : new String[] { "m_cachedUmlDesignerAllowedByLicenseKey", "m_umlDesignerEnvironment" })
            {
                Field field = ADesignerComponent.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(designer, name.startsWith("m_cached") ? Boolean.TRUE : environment.get(uml));
            }
            entries.clear();
            uml.createPopupAccess((path, action) -> entries.add(action), AClientEventFactory.createEvent(3000, uml,
                new INodeId[] { selection[2], ANodeIdFactory.createNodeId(places, ANodeKind.OBJDEF, 87, "places", db) }));
            SwingUtilities.invokeLater(() -> new JMenuItem(entries.get(0)).doClick());
            Window generate = modal(w -> "UML actions".equals(((Dialog) w).getTitle()));
            SwingUtilities.invokeAndWait(() -> {
                JList<?> actions = find(generate, JList.class, l -> true);
                assertEquals("Generate class diagram", actions.getModel().getElementAt(1).toString());
                actions.setSelectedIndex(1);
                JTable options = find(generate, JTable.class, t -> t.getRowCount() == 1);
                assertEquals("Target diagram", options.getValueAt(0, 0).toString());
                options.editCellAt(0, 1);
            });
            SwingUtilities.invokeLater(() -> find((Container) find(generate, JTable.class, t -> true).getEditorComponent(), AbstractButton.class, b -> true).doClick());
            Window model = modal(w -> "Choose model".equals(((Dialog) w).getTitle()));
            SwingUtilities.invokeAndWait(() -> find(model, JComboBox.class, c -> true).setSelectedIndex(0)); // the explorer's tree
            JTree models = await(model, JTree.class, t -> t.isShowing() && t.getRowCount() == 3);
            SwingUtilities.invokeAndWait(() -> models.expandRow(1)); // Copies
            await(model, JTree.class, t -> t == models && t.getRowCount() == 4);
            SwingUtilities.invokeAndWait(() -> {
                models.setSelectionRow(2);
                assertEquals("Customers [UML class diagram]", models.getSelectionPath().getLastPathComponent().toString());
                button(model, "OK").doClick();
            });
            for (int i = 0; i < 50 && model.isShowing(); i++)
                Thread.sleep(100);
            SwingUtilities.invokeLater(() -> button(generate, "OK").doClick());
            Window pick = modal(w -> "Generate class diagram - Select elements".equals(((Dialog) w).getTitle()));
            SwingUtilities.invokeAndWait(() -> {
                JTable elements = find(pick, JTable.class, t -> true);
                assertEquals(List.of("Customer", "places"), List.of(elements.getValueAt(0, 0).toString(), elements.getValueAt(1, 0).toString()));
                button(pick, "Hide elements without a subtype").doClick();
            });
            SwingUtilities.invokeLater(() -> button(pick, "OK").doClick());
            for (int i = 0; i < 100 && generate.isShowing(); i++) // after the generation
                Thread.sleep(200);
            assertFalse(generate.isShowing());
            ActionObjectListHolder objects = new ActionObjectListHolder();
            assertNull(designer.getDesignerContext(db).getModelByOID(db, ServerContent.children(explorer, session, copies).get("Customers"), false,
                new BooleanHolder(false), new VOpenInfoHolder(), new VTransactionHolder(), objects));
            assertEquals(List.of(152), Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject)
                .map(o -> ((VObjOccActionObject) o).m_iSymbolNum).collect(Collectors.toList()));
        }
    }

    /** Waits for a component of the type that passes the test in the dialog. */
    private static <T extends Component> T await(Window dialog, Class<T> type, Predicate<T> test) throws Exception
    {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++)
        {
            SwingUtilities.invokeAndWait(() -> {
                T c = find(dialog, type, test);
                if (c != null)
                    found.add(c);
            });
            if (found.isEmpty())
                Thread.sleep(100);
        }
        assertFalse(found.isEmpty(), type.getSimpleName());
        return found.get(0);
    }

    /** The shown modal dialog that passes the test, once it shows. */
    private static Window modal(Predicate<Window> test) throws Exception
    {
        List<Window> found = new ArrayList<>();
        for (int i = 0; i < 150 && found.isEmpty(); i++)
        {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && test.test(w)).findFirst().ifPresent(found::add));
        }
        assertFalse(found.isEmpty());
        return found.get(0);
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
        return find(parent, AbstractButton.class, b -> text.equals(b.getText()));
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
}
