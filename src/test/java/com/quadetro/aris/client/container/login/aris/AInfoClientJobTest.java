package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.logic.AARISInfoDialogContainerComponent;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponentForInfoDialog;
import com.quadetro.aris.client.components.info.logic.AInfoDialogSubComponent;
import com.quadetro.aris.client.components.info.logic.AInfoModelObjInfoComponent;
import com.quadetro.aris.client.components.info.logic.AInfoObjOcclistComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.common.ALogged;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.commands.CommandStack;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The info component's properties dialog on a logged-in client (login as in
 * ADesignerServerModelJobTest, one per JVM).
 */
class AInfoClientJobTest
{
    /**
     * The properties of the function "Check order" of a server database: the properties action's
     * dialog is available for it, its key check refuses each page (the client has no key), and its
     * next steps (the object loaded by the designer context; the attribute, occurrence and info
     * pages made, given the object and updated as the dialog shows them) show its name, its
     * occurrence's model, its group and database. Renamed in its attribute page to the name of the
     * other function of its group (its model, its group to the name of another model, group), the
     * page asks whether to use the name anyway; No keeps the name.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void thePropertiesDialogShowsAServerObject(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Info db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, db.getDBSessionId());
            VNodeId function = ServerContent.children(explorer, db.getDBSessionId(), group).get("Check order");
            // an EPC with an occurrence of the function, made by the model generation
            IResultProgressBI generation = new AModelGenerationComp("Public").createModelEx(db.getDBSessionId(), new VModelGenerationOptionsEx(true, false,
                false, false, (short) 0, new VSOID[0], new VSOID[] { function.toVSOID() }, "Ordering", 13, group.toVSOID(), false, (short) 0, (short) 0,
                (short) 0, false, 1033), new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            while (!generation.hasFinished())
                Thread.sleep(100);

            container.getComponentController().addClientComponent("com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent");
            ADesignerComponent designer = (ADesignerComponent) container.getComponentController().addClientComponent(ADesignerComponent.class.getName());
            designer.getComponentHandler().initApp();
            AARISInfoDialogContainerComponent info = (AARISInfoDialogContainerComponent) container.getComponentController()
                .addClientComponent(AARISInfoDialogContainerComponent.class.getName());
            INodeId node = ANodeIdFactory.createNodeId(function, ANodeKind.OBJDEF, db);
            IClientEvent event = AClientEventFactory.createEvent(3000, info, new INodeId[] { node });
            assertTrue(container.getCommonDialogsController().isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event));
            // the client has no key: the dialog's key check of its pages adds none of them to the dialog's tree
            List<Object> pages = new ArrayList<>();
            info.addToCommonDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, (IExternalTreeNode) Proxy.newProxyInstance(
                IExternalTreeNode.class.getClassLoader(), new Class<?>[] { IExternalTreeNode.class }, (p, m, a) -> pages.add(a[0])), event, false, null);
            assertEquals(List.of(), pages);

            // what the dialog does next: the object loaded by the designer context, its pages updated as shown
            ADesignerContext context = designer.getContextFromINodeId(node);
            VTransactionHolder transaction = new VTransactionHolder();
            AArisObject[] object = { context.loadAttrDefObject(context.getVActionObjectId(node), null, transaction) };
            StringBuilder shown = new StringBuilder();
            ALogged logged = new ALogged();
            for (AInfoDialogSubComponent page : new AInfoDialogSubComponent[] { new AInfoAttrComponentForInfoDialog(container, info, false, new CommandStack(), null),
                new AInfoObjOcclistComponent(container, info, 30, new CommandStack(), true, false), new AInfoModelObjInfoComponent(container, info) })
            {
                page.getComponentHandler().initApp();
                page.setContext(object);
                page.setDialog(info);
                SwingUtilities.invokeAndWait(() -> { // as the dialog's page activation, on the event thread
                    page.getComponentStateHandler().updateContents();
                    shown(page.getAPanel(), shown);
                });
            }
            // renamed in its attribute page to a name that another item of its kind holds in its group: the page asks, No keeps the name
            Map<String, VNodeId> items = ServerContent.children(explorer, db.getDBSessionId(), group);
            explorer.createGroup(db.getDBSessionId(), "Purchase", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId);
            assertEquals("Object name: Check order", renamed(container, info, context, node, "Ship order"));
            assertEquals("Model name: Ordering", renamed(container, info, context, ANodeIdFactory.createNodeId(items.get("Ordering"), ANodeKind.MODEL, db), "Order process"));
            assertEquals("Group name: Sales", renamed(container, info, context, ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, db), "Purchase"));
            logged.close();
            context.release(transaction.value);
            assertTrue(logged.containing("MetaFile not found").isEmpty(), logged.containing("MetaFile not found").toString()); // the function's symbols have their art
            for (String value : new String[] { "Check order", "/Main group/Sales", "Ordering", "Info db" })
                assertTrue(shown.indexOf(value + "\n") >= 0, shown.toString());
            assertTrue(shown.indexOf("???") < 0, shown.toString()); // the method's type names are shown
        }
    }

    /** Renames the item shown in an attribute page to a taken name and answers No: the question's title and the name kept. */
    private static String renamed(AARISClientContainer container, AARISInfoDialogContainerComponent info, ADesignerContext context, INodeId node,
        String taken) throws Exception
    {
        VTransactionHolder transaction = new VTransactionHolder();
        AInfoAttrComponentForInfoDialog page = new AInfoAttrComponentForInfoDialog(container, info, false, new CommandStack(), null);
        page.getComponentHandler().initApp();
        page.setContext(new AArisObject[] { context.loadAttrDefObject(context.getVActionObjectId(node), null, transaction) });
        page.setDialog(info);
        SwingUtilities.invokeAndWait(() -> page.getComponentStateHandler().updateContents());
        AAttrDataProvider rows = page.getActiveTableModel();
        int name = rows.getRowOfAttr(1);
        SwingUtilities.invokeLater(() -> { // as the table's editor ends the edit
            ITableValue value = rows.getTableValue(name, 0);
            if (rows.prepareForCellEditing(value, name, 0))
                rows.changeTableValue(value, new AStyledDocument(taken), name, 0);
        });
        Dialog question = null;
        for (int i = 0; i < 50 && question == null; i++, Thread.sleep(200))
            for (Window w : Window.getWindows())
                question = w instanceof Dialog && w.isShowing() ? (Dialog) w : question;
        assertNotNull(question, "no question on the taken name " + taken);
        for (AbstractButton no : buttons(question))
            if ("No".equals(no.getText()))
                SwingUtilities.invokeAndWait(no::doClick);
        SwingUtilities.invokeAndWait(() -> { });
        String kept = question.getTitle() + ": " + rows.getTableValue(name, 0).getValue();
        context.release(transaction.value);
        return kept;
    }

    private static List<AbstractButton> buttons(Container c)
    {
        List<AbstractButton> found = new ArrayList<>();
        for (Component child : c.getComponents())
            if (child instanceof AbstractButton)
                found.add((AbstractButton) child);
            else if (child instanceof Container)
                found.addAll(buttons((Container) child));
        return found;
    }

    private static void shown(Component c, StringBuilder text)
    {
        if (c instanceof JTextComponent)
            text.append(((JTextComponent) c).getText()).append('\n');
        if (c instanceof JTable)
            for (int r = 0; r < ((JTable) c).getRowCount(); r++)
                for (int col = 0; col < ((JTable) c).getColumnCount(); col++)
                    text.append(((JTable) c).getValueAt(r, col)).append('\n');
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                shown(child, text);
    }
}
