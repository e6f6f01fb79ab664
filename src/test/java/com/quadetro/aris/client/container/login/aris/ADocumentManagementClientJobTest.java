package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComboBoxItem;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSNodeProviderHandler;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.components.search.gui.actions.ASearchDialogAction;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.components.search.properties.ASearchCompBundle;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The document management component on a logged-in client (login as in
 * ADesignerServerModelJobTest, one per JVM).
 */
class ADocumentManagementClientJobTest
{
    /**
     * The component, made after the attribute editor as the client's pattern makes them, gives the
     * editor the DMS value of a function's link attribute. The DMS node's "New..." entry runs the
     * new DMS wizard (name, provider, its repository folder, Finish); the link action's upload
     * dialog connects with the user's stored login, a file is picked in its file dialog and a new
     * folder "Sales" made in its folder dialog, OK uploads; the link is written to the function
     * "Check order" of the group "Sales" and to a function outside the group. The open action's
     * dialog, OK, downloads the document to the user's local folder; the search dialog's documents
     * tab on "Sales" finds it at "Check order" only.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aDocumentLinkedToAFunctionIsDownloadedAndFoundInItsGroup(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        System.setProperty("dmsintegration[@state]", "on"); // the server's setting that lists the DMS providers (off by default)
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Documents db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId sales = ServerContent.salesGroup(explorer, db.getDBSessionId());
            VNodeId function = ServerContent.children(explorer, db.getDBSessionId(), sales).get("Check order");
            VNodeId outside = explorer.createObjDefs(db.getDBSessionId(), explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                22, 335, new String[] { "Archive order" }, false)[0].m_nodeId;
            INodeId node = ANodeIdFactory.createNodeId(function, ANodeKind.OBJDEF, db);

            AAttributeEditorComponent editor = (AAttributeEditorComponent) container.getComponentController()
                .addClientComponent(AAttributeEditorComponent.class.getName());
            ADMSComponent component = (ADMSComponent) container.getComponentController().addClientComponent(ADMSComponent.class.getName());
            IDMSIntegrationProxy proxy = AServerProxyFactory.getDMSIntegrationProxy(node.getServerContext());

            // the DMS node's popup entry: the wizard's first page named, its provider chosen; the second page's repository folder typed, Finish
            INodeId dmsNode = (INodeId) new ADMSNodeProviderHandler(component).getTreeChildren(ANodeIdFactory.createNodeId(ANodeKind.SERVER,
                db.getServerContext()))[0].getNodeHandler().getID();
            AtomicReference<AGuiAction> action = new AtomicReference<>();
            component.getGuiAccessHandler().createPopupAccess((at, added) -> action.compareAndSet(null, added),
                AClientEventFactory.createEvent(3000, component, new INodeId[] { dmsNode }));
            assertEquals("New...", action.get().getName());
            SwingUtilities.invokeLater(() -> action.get().actionPerformed());
            Window wizard = modal("New document management system");
            JComboBox<?> providers = null;
            for (int i = 0; i < 100 && providers == null; i++) // the page loads the server's providers on its own thread
            {
                Thread.sleep(100);
                providers = onEdt(() -> find(wizard, JComboBox.class, c -> c.getItemCount() > 0 && c.getItemAt(0) instanceof IDMSProvider && c.isEnabled()));
            }
            JComboBox<?> provider = providers;
            SwingUtilities.invokeAndWait(() -> {
                for (int i = 0; i < provider.getItemCount(); i++)
                    if ("jcr".equals(((IDMSProvider) provider.getItemAt(i)).getProviderID()))
                        provider.setSelectedIndex(i);
                find(wizard, JTextField.class, JTextField::isEditable).setText("Documents");
            });
            click(wizard, "Next >");
            SwingUtilities.invokeAndWait(() -> {
                JTable table = find(wizard, JTable.class, JTable::isShowing);
                for (int r = 0; r < table.getRowCount(); r++)
                    if (String.valueOf(table.getValueAt(r, 0)).contains("RepositoryHome"))
                    {
                        table.editCellAt(r, 1);
                        ((JTextComponent) table.getEditorComponent()).setText(tmp.resolve("repository").toString());
                        table.getCellEditor().stopCellEditing();
                    }
            });
            click(wizard, "Finish");
            waitClosed(wizard);
            IDMSObject dms = proxy.getAvailableDMS().get(0);
            assertEquals("Documents", dms.getDMSName(Locale.US));
            // the user's DMS options (login, local folder) as the options page stores them
            Path local = Files.createDirectories(tmp.resolve("local"));
            ARegistry.getInstance().setProperty(AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_USER_NAME.getPropertyName() + "_" + dms.getGuid(), "system");
            ARegistry.getInstance().setProperty(AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_PASSWORD.getPropertyName() + "_" + dms.getGuid(),
                APasswordHelper.encryptPassword("manager"));
            ARegistry.getInstance().setProperty(AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_LOCAL_PATH.getPropertyName() + "_" + dms.getGuid(), local.toString());

            // the link action of the editor's empty value: its upload dialog connects with the stored login; the DMS, the file
            // (its file dialog) and a new folder "Sales" (its folder dialog's "New folder") chosen, OK uploads; the link is written to two functions
            File document = tmp.resolve("Check order.txt").toFile();
            Files.writeString(document.toPath(), "Check the order against the stock.");
            ABrowseValue empty = editor.getBrowseValueHandler().getBrowseValue("", container.getParentFrame(), node, Locale.US);
            AtomicReference<String> uploaded = new AtomicReference<>();
            SwingUtilities.invokeLater(() -> uploaded.set(empty.onDMSClick()));
            Window upload = modal("Upload document");
            SwingUtilities.invokeAndWait(() -> find(upload, JComboBox.class, c -> c.getItemCount() > 1 && c.getItemAt(1) instanceof ADMSComboBoxItem)
                .setSelectedIndex(1));
            AbstractButton fileBrowse = onEdt(() -> button(upload, "Browse..."));
            AbstractButton folderBrowse = onEdt(() -> find(upload, AbstractButton.class, b -> "Browse...".equals(b.getText()) && b != fileBrowse));
            SwingUtilities.invokeLater(fileBrowse::doClick);
            Window files = modal(w -> find(w, JFileChooser.class, c -> true) != null);
            SwingUtilities.invokeAndWait(() -> {
                JFileChooser chooser = find(files, JFileChooser.class, c -> true);
                chooser.setSelectedFile(document);
                chooser.approveSelection();
            });
            waitClosed(files);
            SwingUtilities.invokeLater(folderBrowse::doClick);
            Window folders = modal("Select folder Documents");
            JTree tree = find(folders, JTree.class, t -> true);
            for (int i = 0; i < 100 && onEdt(tree::getRowCount) < 2; i++)
                Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(tree.getPathForRow(0))); // as a click selects
            SwingUtilities.invokeLater(() -> button(folders, "New folder").doClick());
            Window name = modal("Name of the new folder:");
            SwingUtilities.invokeAndWait(() -> find(name, JTextField.class, JTextField::isEditable).setText("Sales"));
            click(name, "OK");
            waitClosed(name);
            SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(tree.getPathForRow(1))); // as a click selects
            click(folders, "OK");
            waitClosed(folders);
            click(upload, "OK");
            waitClosed(upload);
            String link = uploaded.get();
            assertEquals("Documents/Sales/Check order.txt", AMethodHelper.decodeDMSString(link).getFirst());
            SAttributeValue title = new SAttributeValue();
            title.setTEXTDEF("Order checklist");
            SAttributeValue value = new SAttributeValue();
            value.setTEXTDEF(link);
            IAttrMaintainProgressResultBI written = new AAttrMaintainComponent("Public").attrMaintainForElements(db.getDBSessionId(),
                new VSOID[] { function.toVSOID(), outside.toVSOID() }, new SAttributeOptions(new SAttributeDefinition[] {
                    new SAttributeDefinition(3540, 1033, title), new SAttributeDefinition(3541, 1033, value) }, AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES));
            while (!written.hasFinished())
                Thread.sleep(20);
            assertTrue(written.successful());

            // the open action on the editor's value: its select dialog opens the DMS at the value's path, OK downloads the document
            ABrowseValue browse = editor.getBrowseValueHandler().getBrowseValue(link, container.getParentFrame(), node, Locale.US);
            assertEquals("Documents/Sales/Check order.txt", browse.getTextForRendering());
            SwingUtilities.invokeLater(browse::onButtonClick);
            Window open = modal("Select document");
            for (int i = 0; i < 100 && !onEdt(() -> button(open, "OK").isEnabled()); i++) // the tree loads on a thread of the page's
                Thread.sleep(100);
            click(open, "OK");
            waitClosed(open);
            assertEquals("Check the order against the stock.", Files.readString(local.resolve("Check order.txt")));

            // the search dialog, as its popup action opens it on "Sales": its documents tab finds the document by "order" at "Check order" only
            container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName()); // it names the group
            ASearchComponent search = (ASearchComponent) container.getComponentController().addClientComponent(ASearchComponent.class.getName());
            SwingUtilities.invokeLater(new ASearchDialogAction(new AActionInput(search, ASearchCompBundle.getBundle(Locale.US)),
                new INodeId[] { ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, db) })::execute);
            Window frame = window(w -> find(w, JTabbedPane.class, t -> t.indexOfTab("Documents") >= 0) != null);
            SwingUtilities.invokeAndWait(() -> {
                JTabbedPane tabs = find(frame, JTabbedPane.class, t -> t.indexOfTab("Documents") >= 0);
                tabs.setSelectedIndex(tabs.indexOfTab("Documents"));
                find(frame, JComboBox.class, c -> c.isShowing() && c.getItemCount() == 4 && "All".equals(c.getItemAt(3).toString())).setSelectedIndex(3);
                find(frame, JComboBox.class, c -> c.isShowing() && c.isEditable()).setSelectedItem("order"); // typed into its field
            });
            click(frame, "Start");
            JTable found = null;
            for (int i = 0; i < 100 && found == null; i++) // the search runs on a thread of the dialog's
            {
                Thread.sleep(100);
                found = onEdt(() -> find(frame, JTable.class, t -> t.isShowing() && t.getRowCount() > 0));
            }
            JTable rows = found;
            assertEquals(List.of("Check order.txt | Order checklist | Check order"), onEdt(() -> IntStream.range(0, rows.getRowCount())
                .mapToObj(r -> rows.getValueAt(r, 0) + " | " + rows.getValueAt(r, 3) + " | " + rows.getValueAt(r, 4)).toList()));
            click(frame, "Close");
        }
    }

    private static void click(Window dialog, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            String shown = texts(dialog, new StringBuilder());
            assertFalse(shown.contains("???"), shown);
            button(dialog, text).doClick();
        });
    }

    private static void waitClosed(Window dialog) throws Exception
    {
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> { }); // what the dialog's caller runs after it
    }

    /** Waits for the modal dialog whose title or texts hold the text. */
    private static Window modal(String text) throws Exception
    {
        return modal(w -> onEdt(() -> ((Dialog) w).getTitle() + " | " + texts(w, new StringBuilder())).contains(text));
    }

    private static Window modal(Predicate<Window> test) throws Exception
    {
        return window(w -> w instanceof Dialog && ((Dialog) w).isModal() && test.test(w));
    }

    private static Window window(Predicate<Window> test) throws Exception
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window shown : Window.getWindows())
                if (shown.isShowing() && test.test(shown))
                    return shown;
            Thread.sleep(200);
        }
        throw new AssertionError("no dialog");
    }

    private static <T> T onEdt(Callable<T> call)
    {
        AtomicReference<T> result = new AtomicReference<>();
        try
        {
            SwingUtilities.invokeAndWait(() -> {
                try
                {
                    result.set(call.call());
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
        return result.get();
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
        return find(parent, AbstractButton.class, b -> text.equals(b.getText()) && b.isShowing());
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
