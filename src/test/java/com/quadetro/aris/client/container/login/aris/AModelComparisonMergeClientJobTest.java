package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.merge.logic.AMergeComponent;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.components.modelcomparison.actions.AModelComparisonMenuAction;
import com.quadetro.aris.client.components.modelcomparison.logic.AModelComparison;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.table.core.ASelectionTable;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSplitPaneDivider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Model comparison and merge on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM).
 */
class AModelComparisonMergeClientJobTest
{
    /**
     * Two EPCs, the second without the occurrence of "Ship order" and the first with an event that
     * activates one of its functions (drawn in the designer), compared as the compare action
     * runs on two selected models (the client's comparator; both models opened behind the
     * designer's licence check): its difference table lists what differs; with "Model properties"
     * turned off in the settings dialog, the name no longer. One of the two, shown side by side, closed: the
     * other stays. Then their group, copied, is pasted as a
     * merge into a second database of the server through the merge wizard (default options).
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void twoModelsAreComparedAndTheirGroupIsMergedIntoASecondDatabase(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Compare db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId sales = ServerContent.salesGroup(explorer, db.getDBSessionId());
            Map<String, VNodeId> items = ServerContent.children(explorer, db.getDBSessionId(), sales);
            epc(db.getDBSessionId(), sales, "Order process A", items.get("Check order"), items.get("Ship order"));
            epc(db.getDBSessionId(), sales, "Order process B", items.get("Check order"));
            items = ServerContent.children(explorer, db.getDBSessionId(), sales);

            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            INodeId[] models = new INodeId[2];
            for (int i = 0; i < 2; i++)
            {
                VNodeId model = items.get(i == 0 ? "Order process A" : "Order process B");
                AModel opened = ADesignerServerModelJobTest.open(designer, db, model, new ActionObjectListHolder());
                models[i] = ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db);
                if (i == 0) // an event drawn in the first one, activating one of its functions
                {
                    AMacroDesigner draw = new AMacroDesigner(designer);
                    IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(opened, draw);
                    ADesignerServerModelJobTest.onEdt(() -> {
                        IObjOcc event = draw.createObjOccAndDefinition(drawn, 1, new Point(100, 400)); // ST_EV
                        draw.setAttribute(drawn, draw.getDefinition(event), 1, "Order received", draw.getLanguage(drawn));
                        draw.createCxnOccAndDefinition(drawn, event, (IObjOcc) draw.getOccs(drawn)[0], 43, null, false, false); // CT_ACTIV_1
                    });
                    assertTrue(draw.save(drawn));
                }
            }
            AModelComparisonComponent component = (AModelComparisonComponent) container.getComponentController()
                .addClientComponent(AModelComparisonComponent.class.getName());
            AModelComparisonMenuAction compare = new AModelComparisonMenuAction(component, AModelComparisonMenuAction.COMPARE_MODEL_ACTION_TYPE);
            assertEquals(AGuiActionState.ACTIVE, compare.getState(AClientEventFactory.createEvent(3000, component, models)));
            SwingUtilities.invokeAndWait(compare::execute);

            // the difference table: after the comparison, the selected model's differences; after "first difference", those of "Ship order"
            AModelComparison comparison = ((List<AModelComparison>) field(component, "m_listOpenModelComparisons")).get(0);
            assertEquals(List.of("Order process B [EPC] | Attribute: Name | Value | Order process A | Order process B"), rows(comparison));
            AModelComparisonMenuAction settings = new AModelComparisonMenuAction(component, AModelComparisonMenuAction.COMPARE_SETTINGS_ACTION_TYPE);
            assertEquals(AGuiActionState.ACTIVE, settings.getState(AClientEventFactory.createEvent(3000, component, models)));
            SwingUtilities.invokeLater(settings::execute);
            press("Model properties", "OK");
            assertEquals(List.of(), rows(comparison));
            SwingUtilities.invokeAndWait(component::gotoFirstSelection);
            assertEquals(List.of("Ship order[ Function ] | Occurrence | Value | exists | does not exist",
                "Ship order[ Function ] | Definition | Occurrence | exists | does not exist"), rows(comparison));
            SwingUtilities.invokeAndWait(component::gotoNextSelection); // the connection
            assertTrue(rows(comparison).get(0).startsWith("Connection - activates: Order received[ Event ] - "), rows(comparison).toString());
            // one of the two models shown side by side closed as its tab's close closes it: the other stays shown, and the pair
            // lays out and paints without the closed one
            SwingUtilities.invokeAndWait(() -> designer.closeTabItems(List.of(designer.getTabItemForModel(models[1]))));
            SwingUtilities.invokeAndWait(() -> {
                assertNull(designer.getTabItemForModel(models[1]));
                JSplitPane sides = (JSplitPane) SwingUtilities.getAncestorOfClass(JSplitPane.class, designer.getTabItemForModel(models[0]).getJComponent());
                sides.setSize(800, 600);
                sides.validate();
                sides.paint(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
                assertEquals(1, Arrays.stream(sides.getComponents()).filter(c -> !(c instanceof BasicSplitPaneDivider)).count());
            });

            // the merge: "Sales" copied, pasted as a merge on the second database; the wizard's pages (options, conflicts: the source
            // wins, log), Finish; its log not opened
            IDatabaseAccessHandler target = ADesignerServerModelJobTest.database(container, "Merge target");
            AMergeComponent merge = (AMergeComponent) container.getComponentController().addClientComponent(AMergeComponent.class.getName());
            container.getExplorerAccessController().createProfiles(); // as the container's start (the wizard's group browser)
            container.getClipboardController().setClipboardContent(new ATransferSourceContext(merge.getComponentId(),
                new INodeId[] { ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, db) }, null));
            AtomicReference<AGuiAction> paste = new AtomicReference<>();
            merge.getGuiAccessHandler().createPopupAccess((path, action) -> action.getActionConfig() == APopupActionConfig.INSERTAS_MERGE
                && paste.compareAndSet(null, action), AClientEventFactory.createEvent(3000, merge, new INodeId[] { ANodeIdFactory.createNodeId(ANodeKind.DATABASE, target) }));
            SwingUtilities.invokeLater(paste.get()::actionPerformed);
            press("Next >", "Next >", "Finish");
            press("No");
            VNodeId targetSales = ServerContent.children(explorer, target.getDBSessionId(),
                explorer.getRootObject(target.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId).get("Sales");
            items = ServerContent.children(explorer, target.getDBSessionId(), targetSales);
            assertEquals(Set.of("Order process", "Order process A", "Order process B", "Order received", "Check order", "Ship order"), items.keySet());
            ActionObjectListHolder objects = new ActionObjectListHolder();
            assertNull(designer.getDesignerContext(target).getModelByOID(target, items.get("Order process A"), false, new BooleanHolder(false),
                new VOpenInfoHolder(), new VTransactionHolder(), objects));
            assertEquals(3, Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject).count());
        }
    }

    /** Presses each button (or check box) of a modal dialog in turn, waiting for it to show; then waits for the dialogs to close. */
    private static void press(String... texts) throws Exception
    {
        for (String text : texts)
        {
            AbstractButton button = null;
            for (int i = 0; i < 600 && button == null; i++)
            {
                List<AbstractButton> buttons = new ArrayList<>();
                SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(w -> modal(w)).forEach(w -> collect(w, buttons)));
                button = buttons.stream().filter(b -> text.equals(b.getText()) && b.isShowing() && b.isEnabled()).findFirst().orElse(null);
                if (button == null)
                    Thread.sleep(100);
            }
            assertNotNull(button, text);
            SwingUtilities.invokeAndWait(button::doClick);
        }
        for (int i = 0; i < 300 && Arrays.stream(Window.getWindows()).anyMatch(w -> modal(w)); i++)
            Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> { }); // what the action runs after its dialog
    }

    private static boolean modal(Window window)
    {
        return window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing();
    }

    private static void collect(Component c, List<AbstractButton> buttons)
    {
        if (c instanceof AbstractButton)
            buttons.add((AbstractButton) c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, buttons);
    }

    /** The rows of the comparison's difference table (its output window). */
    private static List<String> rows(AModelComparison comparison) throws Exception
    {
        ASelectionTable table = (ASelectionTable) ((AScrollPane) field(comparison, "m_outputWindow")).getViewport().getView();
        List<String> rows = new ArrayList<>();
        for (int row = 0; row < table.getRowCount(); row++)
        {
            StringBuilder line = new StringBuilder(String.valueOf(table.getValueAt(row, 0)));
            for (int col = 1; col < table.getColumnCount(); col++)
                line.append(" | ").append(table.getValueAt(row, col));
            rows.add(line.toString());
        }
        return rows;
    }

    private static Object field(Object owner, String name) throws Exception
    {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** An EPC with an occurrence of each function, made by the model generation. */
    static void epc(long db, VNodeId group, String name, VNodeId... functions) throws Exception
    {
        VSOID[] defs = new VSOID[functions.length];
        for (int i = 0; i < defs.length; i++)
            defs[i] = functions[i].toVSOID();
        IResultProgressBI progress = new AModelGenerationComp("Public").createModelEx(db, new VModelGenerationOptionsEx(true, false, false,
            false, (short) 0, new VSOID[0], defs, name, 13, group.toVSOID(), false, (short) 0, (short) 0, (short) 0, false, 1033),
            new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
        for (int i = 0; i < 600 && !progress.hasFinished(); i++)
            Thread.sleep(100);
        assertEquals(0, progress.getErrorCode(), progress.getErrorMessage());
    }
}
