package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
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
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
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
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATextField;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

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
     * the definition); its properties page reads it back, renames it and deletes it as its OK applies.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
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
            AtomicReference<INodeId> occ = new AtomicReference<>();
            ADesignerServerModelJobTest.onEdt(() -> occ.set(AObjectAccessor.getNodeId(draw.createObjOcc(epc, check, 335, new Point(100, 100)))));
            draw.save(epc);

            ALotusNotesComponent notes = (ALotusNotesComponent) container.getComponentController()
                .addClientComponent(ALotusNotesComponent.class.getName()); // an invisible component of the pattern (no handler to start)
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("Order checklist\n" + LINK), null);
            AtomicReference<AGuiAction> insert = new AtomicReference<>();
            notes.createPopupAccess((path, action) -> insert.compareAndSet(null, action),
                AClientEventFactory.createEvent(3000, designer, new INodeId[] { occ.get() }));
            assertEquals(AGuiActionState.ACTIVE, insert.get().getState());
            SwingUtilities.invokeAndWait(() -> insert.get().actionPerformed()); // as the popup menu item runs it
            IOID function = ServerContent.oid(items.get("Check order"));
            assertEquals("Order checklist\n|Order checklist\n" + LINK, link(session, function));

            ALotusNotesInsertLinkPage page = page(notes, occ.get());
            ATextField title = field(page, "m_linkTitleField");
            assertEquals("Order checklist", title.getText().trim()); // a text field holds one line
            assertTrue(title.isEnabled(), "the title of a writable link is editable");
            SwingUtilities.invokeAndWait(() -> title.setText("Checklist"));
            page.apply();
            assertEquals("Checklist|Order checklist\n" + LINK, link(session, function));

            ALotusNotesInsertLinkPage again = page(notes, occ.get());
            assertEquals("Checklist", this.<ATextField>field(again, "m_linkTitleField").getText());
            SwingUtilities.invokeAndWait(() -> this.<AButton>field(again, "m_deleteButton").doClick());
            again.apply();
            assertEquals("null|null", link(session, function));
        }
    }

    /** The page the properties dialog shows for the occurrence, as the component's dialogs handler adds it. */
    private static ALotusNotesInsertLinkPage page(ALotusNotesComponent notes, INodeId occ) throws Exception
    {
        AtomicReference<ALotusNotesInsertLinkPage> page = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> page.set(notes.getGuiAccessManager().getPage(notes, occ, false)));
        return page.get();
    }

    @SuppressWarnings("unchecked")
    private <T> T field(Object owner, String name)
    {
        try
        {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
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
