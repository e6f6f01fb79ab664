package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.lotusnotes.common.ALotusNotesComponent;
import com.quadetro.aris.client.components.lotusnotes.gui.ALotusNotesInsertLinkPage;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Notes link component (103) on a logged-in client (login as in ADesignerServerModelJobTest, in
 * a JVM of its own). Starting Notes on a link (a shell execute of an outside program) is not run.
 */
class ALotusNotesClientJobTest
{
    private static final String LINK = "<NDL>\n<REPLICA 1A2B3C4D:5E6F7A8B>\n<NOTE OF01020304:05060708-ON0A0B0C0D:0E0F1011>\n"
        + "<REM>Database 'Orders', Document 'Checklist'</REM>\n</NDL>";

    /**
     * A document link on the clipboard is linked to the function "Check order" placed in the EPC
     * "Order process" by the component's insert action on the occurrence (title and link written on
     * the definition); a second link replaces it through the action's question; the Lotus Notes page
     * of the designer's properties dialog reads it back, renames it and deletes it with the dialog's OK.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal dialogs
    void aClipboardLinkIsInsertedOnAnOccurrenceReadRenamedAndDeleted(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Notes db");
            long session = db.getDBSessionId();
            AExplorer explorer = new AExplorer("Public");
            var items = ServerContent.children(explorer, session, ServerContent.salesGroup(explorer, session));

            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel epc = (IModel) AMacroDesignerHelper.getMacroObject(
                ADesignerServerModelJobTest.open(designer, db, items.get("Order process"), new ActionObjectListHolder()), draw);
            IObjDef check = (IObjDef) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(items.get("Check order"), ANodeKind.OBJDEF, db));
            AtomicReference<IObjOcc> placed = new AtomicReference<>();
            ADesignerServerModelJobTest.onEdt(() -> placed.set(draw.createObjOcc(epc, check, 335, new Point(100, 100))));
            INodeId occ = AObjectAccessor.getNodeId(placed.get());
            draw.save(epc);

            ALotusNotesComponent notes = (ALotusNotesComponent) container.getComponentController()
                .addClientComponent(ALotusNotesComponent.class.getName()); // an invisible component of the pattern (no handler to start)
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("Draft\n" + LINK), null);
            AtomicReference<AGuiAction> insert = new AtomicReference<>();
            notes.createPopupAccess((path, action) -> insert.compareAndSet(null, action),
                AClientEventFactory.createEvent(3000, designer, new INodeId[] { occ }));
            assertEquals(AGuiActionState.ACTIVE, insert.get().getState());
            SwingUtilities.invokeAndWait(() -> insert.get().actionPerformed()); // as the popup menu item runs it; no link yet, no question
            IOID function = ServerContent.oid(items.get("Check order"));
            assertEquals("Draft\n|Draft\n" + LINK, link(session, function));
            // a second link on the clipboard (the proxy reads it again after a second); the action asks whether to replace: Yes
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("Order checklist\n" + LINK), null);
            for (int i = 0; i < 50 && notes.getProxy().getClipboardLink(occ).getTitle().startsWith("Draft"); i++)
                Thread.sleep(100);
            SwingUtilities.invokeLater(() -> insert.get().actionPerformed());
            assertEquals("Replace link", press(dialog(), "Yes"));
            assertEquals("Order checklist\n|Order checklist\n" + LINK, link(session, function));

            // the designer's properties action on the selected occurrence: its Lotus Notes page, the title typed, OK
            ADesignerServerModelJobTest.onEdt(() -> draw.setSelection(epc, new IOcc[] { placed.get() }));
            AAbstractTabItem tab = (AAbstractTabItem) designer.getSelectedModelingPanel();
            ALotusNotesInsertLinkPage page = properties(tab);
            ATextField title = find(page.getGuiPanel(), ATextField.class, null);
            assertEquals("Order checklist", title.getText().trim()); // a text field holds one line
            assertTrue(title.isEnabled(), "the title of a writable link is editable");
            SwingUtilities.invokeAndWait(() -> title.setText("Checklist"));
            press(dialog(), "OK");
            assertEquals("Checklist|Order checklist\n" + LINK, link(session, function));

            Thread.sleep(500); // the program drops a properties dialog asked for within 500 ms of the last one's opening
            ALotusNotesInsertLinkPage again = properties(tab);
            assertEquals("Checklist", find(again.getGuiPanel(), ATextField.class, null).getText());
            SwingUtilities.invokeAndWait(find(again.getGuiPanel(), AbstractButton.class, "Delete")::doClick);
            press(dialog(), "OK");
            assertEquals("null|null", link(session, function));
        }
    }

    /**
     * The properties dialog as the designer's properties action (operation 26 of the tab) opens it on the
     * selection, on the event thread (the dialog is modal); its Lotus Notes page selected in its tree.
     */
    private static ALotusNotesInsertLinkPage properties(AAbstractTabItem tab) throws Exception
    {
        SwingUtilities.invokeLater(() -> tab.getAction(26).actionPerformed(new ActionEvent(tab, ActionEvent.ACTION_PERFORMED, "")));
        Dialog shown = dialog();
        assertNoUnknownText(shown); // as it opens (the occurrence's page)
        AtomicReference<ALotusNotesInsertLinkPage> page = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            JTree tree = find(shown, JTree.class, null);
            for (int row = 0; row < tree.getRowCount() && page.get() == null; row++)
                if (((IOptionTreeNode) ((DefaultMutableTreeNode) tree.getPathForRow(row).getLastPathComponent()).getUserObject())
                    .getPage() instanceof ALotusNotesInsertLinkPage found)
                {
                    tree.setSelectionRow(row);
                    page.set(found);
                }
        });
        return page.get();
    }

    /** The modal dialog the program shows, once it shows. */
    private static Dialog dialog() throws Exception
    {
        Window dialog = null;
        for (int i = 0; i < 300 && dialog == null; i++)
        {
            Thread.sleep(100);
            dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
                .findFirst().orElse(null);
        }
        return (Dialog) dialog;
    }

    /** Presses the dialog's button (its texts checked first), waits until it closes and its caller ends; returns its title. */
    private static String press(Dialog dialog, String button) throws Exception
    {
        assertNoUnknownText(dialog);
        SwingUtilities.invokeAndWait(find(dialog, AbstractButton.class, button)::doClick);
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(dialog.isShowing());
        SwingUtilities.invokeAndWait(() -> { }); // what the event thread runs after the dialog
        return dialog.getTitle();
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
        if (c instanceof JTextComponent)
            texts.append('|').append(((JTextComponent) c).getText());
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

    /** Title and link of the definition as the database holds them ("title|link"; it keeps line breaks as CR LF). */
    private static String link(long session, IOID oid) throws Exception
    {
        IUserObjectManager uom = ServerContent.dbSession(session).getUserObjectManager();
        long transaction = uom.createTransaction(1);
        try
        {
            AUCParam[] params = new AUCParam[12]; // the designer's attributes plan (2008): object definitions fourth
            Arrays.setAll(params, i -> new AUCParamOIDArray(i == 3 ? new IOID[] { oid } : new IOID[0]));
            IUserObjectNet net = uom.loadArisObjects(2008, params, transaction);
            IAttrDefObject item = (IAttrDefObject) net.getArisObject(oid);
            ILanguage language = AObjectNetHelper.getLanguage(net, uom.getLanguage());
            IAttrTextDef title = (IAttrTextDef) item.getAttrDef(1224, language);
            IAttrTextDef link = (IAttrTextDef) item.getAttrDef(1225, language);
            return ((title == null ? null : title.getText()) + "|" + (link == null ? null : link.getText())).replace("\r\n", "\n");
        }
        finally
        {
            uom.releaseTransaction(transaction);
        }
    }
}
