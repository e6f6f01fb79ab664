package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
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
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.commands.CommandStack;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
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
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The info component's properties dialog on a logged-in client (login as in
 * ADesignerServerModelJobTest, one for the tests).
 */
class AInfoClientJobTest
{
    @TempDir
    static Path s_tmp;

    static AServerBehindLicence s_server;

    static AARISClientContainer s_container;

    static IDatabaseAccessHandler s_db;

    /** One server and one logged-in client for the tests (a second server of one run is not reached). */
    @BeforeAll
    static void login() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        s_server = new AServerBehindLicence();
        s_container = AContainerBehindLicence.get(s_tmp.resolve("home"));
        s_db = ADesignerServerModelJobTest.login(s_server, s_container, "Info db");
    }

    @AfterAll
    static void close() throws Exception
    {
        if (s_server != null)
            s_server.close();
    }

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
        {
            AARISClientContainer container = s_container;
            IDatabaseAccessHandler db = s_db;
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

    /**
     * The attribute page of the function "Check order": its "Assessment of value added" (3715) offers the six values
     * that the method names (it offered one blank item); the one chosen, saved as the dialog's OK saves it, is shown
     * when the function is loaded again. Its "External 1" (152) set to a file's path, Open link runs the client's
     * ./startUrl.sh from the working directory with that path (none was shipped: "Cannot run program" logged); Open
     * link of its "Link 1" (3541), a DMS link with no DMS object, is refused in an error box that says why (it read ???).
     * With the page's rows sorted by value, Delete of the one cell selected deletes that value alone (it kept it).
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aValueListOffersItsValuesAndOpenLinkRunsTheLauncherOrRefuses(@TempDir Path tmp) throws Exception
    {
        {
            AARISClientContainer container = s_container;
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.database(container, "Value db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId function = ServerContent.children(explorer, db.getDBSessionId(), ServerContent.salesGroup(explorer, db.getDBSessionId())).get("Check order");
            ADesignerComponent designer = component(ADesignerComponent.class);
            AARISInfoDialogContainerComponent info = component(AARISInfoDialogContainerComponent.class);
            INodeId node = ANodeIdFactory.createNodeId(function, ANodeKind.OBJDEF, db);
            ADesignerContext context = designer.getContextFromINodeId(node);
            Path file = Files.writeString(tmp.resolve("moorings.txt"), "Check the moorings");
            VTransactionHolder transaction = new VTransactionHolder();
            AArisObject object = context.loadAttrDefObject(context.getVActionObjectId(node), null, transaction);
            AAttrDataProvider rows = page(container, info, object);
            rows.setAttrTypeNums(new Integer[] { 1, 152, 3541, 3715 }); // as the page's attribute choice adds them
            AListValue values = (AListValue) rows.getTableValue(rows.getRowOfAttr(3715), 0);
            List<String> offered = Arrays.stream(values.getOptions()).map(String::valueOf).toList();
            assertEquals(List.of(" ", "Non-value-adding, automated", "Non-value-adding, manual with IT", "Non-value-adding, manual without IT",
                "Value-adding, automated", "Value-adding, manual with IT", "Value-adding, manual without IT"), offered.stream().sorted().toList());
            SwingUtilities.invokeAndWait(() -> { // as the table's editors end their edits
                for (Object[] edit : new Object[][] { { 3715, offered.indexOf("Non-value-adding, automated") }, { 152, file.toString() }, { 3541, file.getFileName().toString() } })
                {
                    int row = rows.getRowOfAttr((Integer) edit[0]);
                    ITableValue value = rows.getTableValue(row, 0);
                    if (rows.prepareForCellEditing(value, row, 0))
                        rows.changeTableValue(value, edit[1], row, 0);
                }
            });
            context.saveAttrDefObjects(new AAttrDefObject[] { (AAttrDefObject) object }, transaction); // as the dialog's OK saves
            context.release(transaction.value);

            transaction = new VTransactionHolder();
            object = context.loadAttrDefObject(context.getVActionObjectId(node), null, transaction);
            AAttrDataProvider reopened = page(container, info, object);
            assertEquals("Non-value-adding, automated", String.valueOf(reopened.getTableValue(reopened.getRowOfAttr(3715), 0).getValue()));
            // Open link of the path: the launcher's output (its opener's, or its own line where the opener fails) is printed
            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            PrintStream out = System.out, err = System.err;
            System.setOut(new PrintStream(printed, true));
            System.setErr(System.out);
            try
            {
                designer.startLink(((IAEAttrDefObject) object).getIAEAttrDef(152, context.getDbLanguage()));
                for (int i = 0; i < 50 && !printed.toString().contains(file.toString()); i++)
                    Thread.sleep(100);
            }
            finally
            {
                System.setOut(out);
                System.setErr(err);
                context.release(transaction.value);
            }
            assertFalse(printed.toString().contains("Cannot run program"), printed.toString());
            if (Arrays.stream(System.getenv("PATH").split(":")).noneMatch(dir -> Files.isExecutable(Path.of(dir, "xdg-open"))))
                assertTrue(printed.toString().contains(file.toString()), printed.toString()); // no opener here: the launcher names the path

            // Open link of its "Link 1" (3541), a DMS link with no DMS object: the refusal names why
            transaction = new VTransactionHolder();
            IAEAttrDefObject linked = (IAEAttrDefObject) context.loadAttrDefObject(context.getVActionObjectId(node), null, transaction);
            SwingUtilities.invokeLater(() -> designer.startLink(linked.getIAEAttrDef(3541, context.getDbLanguage())));
            Dialog refusal = null;
            for (int i = 0; i < 50 && refusal == null; i++, Thread.sleep(200))
                for (Window w : Window.getWindows())
                    refusal = w instanceof Dialog && w.isShowing() ? (Dialog) w : refusal;
            assertNotNull(refusal, "no refusal");
            StringBuilder said = new StringBuilder();
            texts(refusal, said);
            for (AbstractButton ok : buttons(refusal))
                SwingUtilities.invokeAndWait(ok::doClick);
            context.release(transaction.value);
            assertEquals("Error", refusal.getTitle());
            assertTrue(said.indexOf("The link cannot be opened") >= 0 && said.indexOf("???") < 0, said.toString());

            // the attribute page sorted by value: Delete of the one cell selected deletes that row's value (3715), no other
            transaction = new VTransactionHolder();
            IAEAttrDefObject sorted = (IAEAttrDefObject) context.loadAttrDefObject(context.getVActionObjectId(node), null, transaction);
            AInfoAttrComponentForInfoDialog attrPage = new AInfoAttrComponentForInfoDialog(container, info, false, new CommandStack(), null);
            attrPage.getComponentHandler().initApp();
            attrPage.setContext(new AArisObject[] { (AArisObject) sorted });
            attrPage.setDialog(info);
            List<AAttrTable> tables = new ArrayList<>();
            SwingUtilities.invokeAndWait(() -> {
                attrPage.getComponentStateHandler().updateContents();
                attrPage.getActiveTableModel().setAttrTypeNums(new Integer[] { 1, 152, 3541, 3715 });
                tables.add(find(attrPage.getAPanel(), AAttrTable.class));
                tables.get(0).initTable(attrPage.getActiveTableModel());
                tables.get(0).sort(0, ASortOrder.SORT_ALPHA_ASCENDING);
                int assessment = attrPage.getActiveTableModel().getRowOfAttr(3715);
                int view = tables.get(0).convertRowIndexToView(assessment);
                assertTrue(view != assessment, "the sort keeps row " + view);
                tables.get(0).getTable().changeSelection(view, 0, false, false);
                tables.get(0).deleteSelectedItems();
            });
            context.release(transaction.value);
            assertEquals(null, sorted.getIAEAttrDef(3715, context.getDbLanguage()));
            assertNotNull(sorted.getIAEAttrDef(152, context.getDbLanguage()));
        }
    }

    /** The first component of the type in the tree. */
    private static <T> T find(Component c, Class<T> type)
    {
        if (type.isInstance(c))
            return type.cast(c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
            {
                T found = find(child, type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The client's component of the class (the designer after the formatted attributes' one, as the other test adds them). */
    private static <T> T component(Class<T> type) throws Exception
    {
        for (Object c : s_container.getComponentController().getClientComponents())
            if (type.isInstance(c))
                return type.cast(c);
        if (type == ADesignerComponent.class)
            s_container.getComponentController().addClientComponent("com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent");
        T added = type.cast(s_container.getComponentController().addClientComponent(type.getName()));
        if (added instanceof ADesignerComponent)
            ((ADesignerComponent) added).getComponentHandler().initApp();
        return added;
    }

    /** A new attribute page showing the item, as the dialog shows it. */
    private static AAttrDataProvider page(AARISClientContainer container, AARISInfoDialogContainerComponent info, AArisObject object) throws Exception
    {
        AInfoAttrComponentForInfoDialog page = new AInfoAttrComponentForInfoDialog(container, info, false, new CommandStack(), null);
        page.getComponentHandler().initApp();
        page.setContext(new AArisObject[] { object });
        page.setDialog(info);
        SwingUtilities.invokeAndWait(() -> page.getComponentStateHandler().updateContents());
        return page.getActiveTableModel();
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

    private static void texts(Component c, StringBuilder text)
    {
        if (c instanceof JLabel)
            text.append(((JLabel) c).getText()).append('\n');
        if (c instanceof JTextComponent)
            text.append(((JTextComponent) c).getText()).append('\n');
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                texts(child, text);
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
