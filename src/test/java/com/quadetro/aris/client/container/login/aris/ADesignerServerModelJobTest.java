package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerTabbedViewComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.container.common.ALogged;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.serveraccess.AServerConnector;
import com.quadetro.aris.client.container.serveraccess.AServerContext;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.aris.ISessionFactory;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.tl.serveradmin.AServerAdmin;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The designer on an EPC of a server database, after the client's login as in AClientLoginJobTest
 * (Express method): the designer's own open refuses the model without a web designer key (the
 * client has none); behind that check, what the open runs next builds the model in a tab, an event
 * activating a function is drawn, laid out by the designer's layout action, saved to the server and
 * closed, and the model opened again holds them where the layout put them; changed from another thread
 * while it is painted, the designer goes on painting it; a second EPC of its group, renamed in the designer to the
 * first's name and saved, is saved under a unique name; a definition's symbol replaced (Replace symbol) is
 * changed in the open model and in a saved one; the database's close, refused while a changed model's tab is kept
 * open (Cancel), leaves the database's designer context as it was.
 */
public class ADesignerServerModelJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void theDesignerRefusesAServerModelWithoutAKeyAndDrawsOnItBehindTheCheck(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = login(server, container, "Client db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId sales = ServerContent.salesGroup(explorer, db.getDBSessionId());
            VNodeId model = ServerContent.children(explorer, db.getDBSessionId(), sales).get("Order process");

            ADesignerComponent designer = designer(container);
            ActionObjectListHolder objects = new ActionObjectListHolder();
            AModel epc = open(designer, db, model, objects);
            assertEquals(13, ((VModelActionObject) objects.value[0]).m_iItemType);
            assertTrue(Arrays.stream(objects.value).anyMatch(o -> o instanceof VAttrTextDefActionObject
                && ((VAttrTextDefActionObject) o).m_sTextValue.contains("Order process")));

            // drawn through the designer's model API (as its macros draw), the function above its event, laid out
            // by the designer's layout action (operation 47), saved by its save action, closed
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(epc, draw);
            Map<Integer, Rectangle> laidOut = new HashMap<>();
            onEdt(() -> {
                IObjOcc function = draw.createObjOccAndDefinition(drawn, 335, new Point(100, 100)); // ST_FUNC
                IObjOcc event = draw.createObjOccAndDefinition(drawn, 1, new Point(600, 600)); // ST_EV
                draw.createCxnOccAndDefinition(drawn, event, function, 43, null, false, false); // CT_ACTIV_1
                draw.doLayout(drawn, null);
                for (IObjOcc occ : new IObjOcc[] {event, function})
                    laidOut.put(occ.getSymbolNum(), new Rectangle(draw.getPosition(drawn, occ), draw.getSize(drawn, occ)));
                // the function's name is laid out in its symbol's inner box, a box within the object
                IDesignerObjOcc shown = (IDesignerObjOcc) AMacroDesignerHelper.getDesignerHasOIDElement(container, function);
                Rectangle inner = shown.getMetafile().getInnerBoundingRect(shown.getBoundingBox());
                assertTrue(!inner.isEmpty() && shown.getBoundingBox().contains(inner), inner + " in " + shown.getBoundingBox());
            });
            assertTrue(draw.save(drawn));
            onEdt(() -> draw.closeModel(drawn));
            draw.destroy();

            objects = new ActionObjectListHolder();
            AModel reopened = open(designer, db, model, objects);
            Map<Integer, Rectangle> saved = Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject)
                .map(o -> (VObjOccActionObject) o).collect(Collectors.toMap(o -> o.m_iSymbolNum,
                    o -> new Rectangle(o.m_Position.m_lX, o.m_Position.m_lY, o.m_Size.m_lX, o.m_Size.m_lY)));
            assertEquals(laidOut, saved);
            assertTrue(saved.get(1).getMaxY() < saved.get(335).getY(), "event above its function: " + saved); // top-down
            assertEquals(1, Arrays.stream(objects.value).filter(o -> o instanceof VCxnOccActionObject).count());

            // the open model changed while the designer paints it: 20 functions drawn through the macro interface from
            // this thread (as a macro's worker thread draws), the model's tab painted over and over meanwhile; a drawing
            // that meets the change ends, and the event thread goes on (it answers, and paints the model once more)
            AMacroDesigner worker = new AMacroDesigner(designer);
            IModel changed = (IModel) AMacroDesignerHelper.getMacroObject(reopened, worker);
            JComponent tab = designer.getSelectedModelingPanel().getJComponent();
            AtomicBoolean drawing = new AtomicBoolean(true);
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    if (drawing.get())
                        SwingUtilities.invokeLater(this); // the next paint, whatever this one meets
                    tab.paintImmediately(tab.getVisibleRect());
                }
            });
            for (int i = 0; i < 20; i++)
                worker.createObjOccAndDefinition(changed, 335, new Point(100 + 300 * (i % 5), 1000 + 300 * (i / 5)));
            drawing.set(false);
            CountDownLatch answered = new CountDownLatch(1);
            SwingUtilities.invokeLater(answered::countDown);
            assertTrue(answered.await(10, TimeUnit.SECONDS), "the event thread answers"); // not stuck in the drawing
            SwingUtilities.invokeAndWait(() -> tab.paintImmediately(tab.getVisibleRect())); // and paints the model as it is now
            worker.destroy();

            // a rounded rectangle whose corners are rounded less across than down keeps both in its copy
            onEdt(() -> {
                AGfxRectOcc rect = new AGfxRectOcc(new VPosition(100, 3000), new VPosition(400, 200), AGfxRectOcc.GFX_ROUND_RECT, reopened);
                rect.setRoundness2(new Dimension(20, 60));
                assertEquals(new Dimension(20, 60), ((AGfxRectOcc) rect.copy(reopened, APasteMode.DEFAULT_PASTE)).getRoundness2());
            });

            // a second EPC of the group, renamed in the designer to the first's name and saved, is saved under a unique name
            VNodeId copy = explorer.createModel(db.getDBSessionId(), 13, "Copy", sales,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null)).m_nodeId;
            AMacroDesigner rename = new AMacroDesigner(designer);
            IModel renamed = (IModel) AMacroDesignerHelper.getMacroObject(open(designer, db, copy, new ActionObjectListHolder()), rename);
            try (ALogged logged = new ALogged())
            {
                onEdt(() -> rename.setAttribute(renamed, renamed, 1, "Order process", rename.getLanguage(renamed)));
                assertTrue(rename.save(renamed));
                assertEquals(List.of(), logged.containing("Unknown plan ID"));
            }
            VPattern all = new VPattern();
            all.m_iView = 3;
            List<String> names = Arrays.stream(explorer.getChildNodes(db.getDBSessionId(), sales, new VPattern[] { all }, 0).m_nameData)
                .map(name -> name.m_sName).collect(Collectors.toList());
            assertTrue(names.contains("Order process(1)") && !names.contains("Copy"), names.toString());
            rename.destroy();

            // Replace symbol (the designer's symbol change of a definition, as the occurrences page's "inherit symbol" runs
            // it): a service (ST_SERV) in a new EPC beside an event activating a function, and in a second EPC saved and
            // closed; changed to ST_INF_SERV, the open EPC shows the new symbol and the server changes it in the second
            // model; a symbol that the EPC does not allow for the function (ST_TASK) changes nothing
            VNodeId delivery = explorer.createModel(db.getDBSessionId(), 13, "Delivery", sales,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null)).m_nodeId;
            VNodeId shipping = explorer.createModel(db.getDBSessionId(), 13, "Shipping process", sales,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null)).m_nodeId;
            AMacroDesigner symbols = new AMacroDesigner(designer);
            IModel first = (IModel) AMacroDesignerHelper.getMacroObject(open(designer, db, delivery, new ActionObjectListHolder()), symbols);
            IObjOcc[] occs = new IObjOcc[2];
            onEdt(() -> {
                IObjOcc event = symbols.createObjOccAndDefinition(first, 1, new Point(100, 100)); // ST_EV
                occs[0] = symbols.createObjOccAndDefinition(first, 335, new Point(100, 600)); // ST_FUNC
                symbols.createCxnOccAndDefinition(first, event, occs[0], 43, null, false, false); // CT_ACTIV_1
                occs[1] = symbols.createObjOccAndDefinition(first, 530, new Point(600, 600)); // ST_SERV
            });
            assertTrue(symbols.save(first));
            IModel second = (IModel) AMacroDesignerHelper.getMacroObject(open(designer, db, shipping, new ActionObjectListHolder()), symbols);
            onEdt(() -> symbols.createObjOcc(second, (IObjDef) symbols.getDefinition(occs[1]), 530, new Point(100, 100)));
            assertTrue(symbols.save(second));
            onEdt(() -> symbols.closeModel(second));
            AObjDef service = ((AObjOcc) AMacroDesignerHelper.getDesignerObject(occs[1], symbols)).getObjDef();
            AObjDef function = ((AObjOcc) AMacroDesignerHelper.getDesignerObject(occs[0], symbols)).getObjDef();
            VLockedModelInfo[][] locked = new VLockedModelInfo[2][];
            SwingUtilities.invokeAndWait(() -> {
                locked[0] = designer.changeSymbols(new AObjDef[] { service }, 531); // ST_INF_SERV
                locked[1] = designer.changeSymbols(new AObjDef[] { function }, 715); // ST_TASK: not in an EPC
            });
            assertEquals(0, locked[0].length + locked[1].length);
            assertEquals(531, ((AObjOcc) AMacroDesignerHelper.getDesignerObject(occs[1], symbols)).getSymbolNum());
            assertEquals(335, ((AObjOcc) AMacroDesignerHelper.getDesignerObject(occs[0], symbols)).getSymbolNum());
            ActionObjectListHolder replaced = new ActionObjectListHolder();
            open(designer, db, shipping, replaced);
            assertEquals(List.of(531), Arrays.stream(replaced.value).filter(o -> o instanceof VObjOccActionObject)
                .map(o -> ((VObjOccActionObject) o).m_iSymbolNum).collect(Collectors.toList()));

            // the database closed (as the explorer's log out does) while the tab of the EPC changed above (its 20 functions
            // unsaved) asks to save it, answered Cancel: the close is refused, the database's designer context is not
            // prepared for close (it keeps its database), and the EPC saves
            Field database = ADesignerContext.class.getDeclaredField("m_cachedDatabase");
            database.setAccessible(true);
            assertNotNull(designer.getDesignerContext(db).getDatabase());
            CompletableFuture<Boolean> loggedOut = new CompletableFuture<>();
            SwingUtilities.invokeLater(() -> loggedOut.complete(container.getDatabaseAccessController().logout(db)));
            answer("Cancel");
            answer("OK"); // the message that the database cannot be closed
            assertFalse(loggedOut.get(10, TimeUnit.SECONDS));
            assertNotNull(database.get(designer.getDesignerContext(db)), "the context is not prepared for close");
            assertTrue(symbols.save((IModel) AMacroDesignerHelper.getMacroObject(reopened, symbols)));
            symbols.destroy();
        }
    }

    /** Waits for the showing modal dialog with the button and presses it, as the user answers it. */
    private static void answer(String button) throws Exception
    {
        AbstractButton pressed = null;
        for (int i = 0; i < 100 && pressed == null; i++)
        {
            Thread.sleep(200);
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing())
                    pressed = pressed != null ? pressed : button(window, button);
        }
        assertNotNull(pressed, button);
        SwingUtilities.invokeAndWait(pressed::doClick);
    }

    private static AbstractButton button(Component c, String text)
    {
        if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
            return (AbstractButton) c;
        AbstractButton found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : button(child, text);
        return found;
    }

    /** The designer services and its view in the designer module, as the GUI pattern makes them. */
    static ADesignerComponent designer(AARISClientContainer container) throws Exception
    {
        container.getComponentController().addClientComponent("com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent");
        ADesignerComponent designer = (ADesignerComponent) container.getComponentController().addClientComponent(ADesignerComponent.class.getName());
        designer.getComponentHandler().initApp();
        AContainerBehindLicence.show(container, ADesignerTabbedViewComponent.class);
        container.getModuleController().setCurrentPattern(new AGuiPattern());
        container.getModuleController().setSelectedModule(AModuleType.DESIGNER);
        AFocusManager.theInstance(container); // as the container's init binds it
        return designer;
    }

    /**
     * The designer's own open refuses the model (no key); behind that check, the model loaded for
     * writing into objects is built in a tab, as the open runs next.
     */
    public static AModel open(ADesignerComponent designer, IDatabaseAccessHandler db, VNodeId model, ActionObjectListHolder objects) throws Exception
    {
        return open(designer, db, model, objects, 0);
    }

    /**
     * The same, the model loaded for writing (readOnly 0) or read-only, the server's open info giving why (readOnly:
     * 40312 another user's permanent lock, 40225 another session's open for writing).
     */
    static AModel open(ADesignerComponent designer, IDatabaseAccessHandler db, VNodeId model, ActionObjectListHolder objects, int readOnly)
        throws Exception
    {
        boolean writable = readOnly == 0;
        assertNull(designer.openModelInternal(ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db), true, true, true));
        ADesignerContext designerContext = designer.getDesignerContext(db);
        BooleanHolder write = new BooleanHolder(true);
        VTransactionHolder transaction = new VTransactionHolder();
        VOpenInfoHolder info = new VOpenInfoHolder();
        assertNull(designerContext.getModelByOID(db, model, false, write, info, transaction, objects));
        assertEquals(writable, write.value);
        if (!writable)
            assertEquals(readOnly, info.value.m_iErrorCode, info.value.m_sErrorMessage);
        Method build = ADesignerComponent.class.getDeclaredMethod("applyCheckPoint", VActionObject[].class,
            ADesignerContext.class, boolean.class, boolean.class, VTransactionHolder.class);
        Method tab = ADesignerComponent.class.getDeclaredMethod("addToTabbedPane", boolean.class, AModel.class);
        build.setAccessible(true);
        tab.setAccessible(true);
        AModel built = (AModel) build.invoke(designer, objects.value, designerContext, writable, true, transaction);
        tab.invoke(designer, true, built);
        return built;
    }

    public interface Drawing
    {
        void run() throws AMacroException;
    }

    /** Draws on the event dispatch thread, as the designer's macros draw. */
    public static void onEdt(Drawing drawing) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                drawing.run();
            }
            catch (AMacroException e)
            {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The client's login as in AClientLoginJobTest to a new database, in a session of the Express method. */
    public static IDatabaseAccessHandler login(AServerBehindLicence server, AARISClientContainer container, String database) throws Exception
    {
        return login(server, container, database, false);
    }

    /** The same to a new database under version control when versioned (e.g. on PostgreSQL, see ServerContent.onPostgreSQL). */
    static IDatabaseAccessHandler login(AServerBehindLicence server, AARISClientContainer container, String database, boolean versioned) throws Exception
    {
        container.getEnvironmentController().setQuotedParameter(IAppletParameters.IIOPPORT,
            String.valueOf(AServerSettings.getInstance().getProfileData("Public").getPort()));
        AServerContext context = (AServerContext) container.getServerAccessController().getServerContext("localhost");
        AServerConnector connector = new AServerConnector(container, "localhost");
        connector.init();
        context.connectBLManager(connector.getDispatcher());
        Field session = AServerContext.class.getDeclaredField("m_session");
        session.setAccessible(true);
        session.set(context, ISessionFactory.createAdapter("Public", server.createSession(AOEMProfile.OEM_EXPRESS)));
        // kept alive as the controller's own session creation keeps it (else the server's reaper ends it after a few minutes)
        Method keepAlive = container.getServerAccessController().getClass().getDeclaredMethod("keepAliveSession", IServerAccessHandler.class);
        keepAlive.setAccessible(true);
        keepAlive.invoke(container.getServerAccessController(), context);
        return database(container, database, versioned);
    }

    static IDatabaseAccessHandler database(AARISClientContainer container, String database) throws Exception
    {
        return database(container, database, false);
    }

    /** A new database of the connected client's server (versioned: archived), logged in to as the login wizard logs in. */
    static IDatabaseAccessHandler database(AARISClientContainer container, String database, boolean versioned) throws Exception
    {
        if (versioned)
            new AServerAdmin("Public").CreateArchivedDb(1, new DbInfo(database, "aris"));
        else
            new AServerAdmin("Public").CreateDb(1, new DbInfo(database, "aris"));
        return open(container, database);
    }

    /** An existing database of the connected client's server, logged in to as the login wizard logs in. */
    static IDatabaseAccessHandler open(AARISClientContainer container, String database) throws Exception
    {
        return open(container, database, "system", "manager");
    }

    /** The same as that user. */
    static IDatabaseAccessHandler open(AARISClientContainer container, String database, String user, String password) throws Exception
    {
        AServerContext context = (AServerContext) container.getServerAccessController().getServerContext("localhost");
        ALoginContext login = new ALoginContext();
        login.setServerContext(context);
        login.setDatabaseName(database);
        login.setUserName(user);
        login.setPassword(APasswordHelper.encryptPassword(password));
        login.setDefaultDbLanguageId(container.getLocaleController().getInterfaceLocale().getLanguage());
        login.setSystemFilter(new IGUID[0]);
        ALoginWizard wizard = new ALoginWizard(container, login, false);
        wizard.login();
        Field dialog = ALoginWizard.class.getDeclaredField("m_wizard");
        Field handler = AWizard.class.getDeclaredField("m_WizardHandler");
        dialog.setAccessible(true);
        handler.setAccessible(true);
        assertTrue(((IWizardHandler) handler.get(dialog.get(wizard))).handleFinish());
        return login.getDatabaseHandler(ADatabaseType.ARIS);
    }
}
