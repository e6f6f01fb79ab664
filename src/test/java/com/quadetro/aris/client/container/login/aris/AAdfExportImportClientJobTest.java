package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressDesignerHelper;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;
import com.quadetro.aris.client.components.ExpressHome.gui.ARecentModelPanel;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressOpenOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressSaveHelper;
import com.quadetro.aris.client.components.adfexport.AAEClientComponent;
import com.quadetro.aris.client.components.adfexport.actions.AAEExportAction;
import com.quadetro.aris.client.components.adfimport.AAIClientComponent;
import com.quadetro.aris.client.components.adfimport.actions.AAIImportAction;
import com.quadetro.aris.client.components.adfimport.gui.AAIResultDialog;
import com.quadetro.aris.client.components.adfimport.handlers.AAIGuiAccessHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.express.IExpressConstants;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The ADF export (229) and import (228) components on one logged-in client (login as in ADesignerServerModelJobTest). */
class AAdfExportImportClientJobTest
{
    private static final List<String> g_seen = new ArrayList<String>();

    private static ServerContent g_server;

    private static AARISClientContainer g_container;

    private static IDatabaseAccessHandler g_db;

    private static ADesignerComponent g_designer;

    @BeforeAll
    static void login(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Thread closer = new Thread(() -> AExpressOpenJobTest.closeDialogs(g_seen));
        closer.setDaemon(true);
        closer.start();
        g_server = new ServerContent(true);
        g_container = AContainerBehindLicence.get(tmp.resolve("home"));
        g_db = ADesignerServerModelJobTest.login(g_server.behind(), g_container, "Client db");
        g_designer = ADesignerServerModelJobTest.designer(g_container);
        // the login the client keeps and the Express start's filter, with which a new Express database is logged into
        g_container.getEnvironmentController().setQuotedParameter(IAppletParameters.FILTERGUID, IExpressConstants.EXPRESS_FILTER_GUID);
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_USER, "system");
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_PASSWORD, APasswordHelper.encryptPassword("manager"));
    }

    @AfterAll
    static void stop() throws Exception
    {
        if (g_server != null)
            g_server.close();
    }

    /**
     * The export (229) keeps its entry hidden (switched off in this build); the export action's own run stops where
     * the designer refuses the new database's model (no key); behind that check, what it runs next writes the ADF
     * file, which the Express home opens again (its database restored) and the import (228) reads into a group. A
     * recent model file that is gone, opened from the Express home's list, is refused and its removal offered.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aServerModelIsExportedToAnAdfFileThatOpensAndImportsAgain(@TempDir Path tmp) throws Exception
    {
        long web = g_db.getDBSessionId();
        VNodeId node = g_server.children(web, g_server.salesGroup(web)).get("Order process");
        AMacroDesigner draw = new AMacroDesigner(g_designer);
        IModel model = (IModel) AMacroDesignerHelper.getMacroObject(open(g_db, node, new ActionObjectListHolder()), draw);
        ADesignerServerModelJobTest.onEdt(() -> {
            IObjOcc event = draw.createObjOccAndDefinition(model, 1, new Point(100, 100));
            IObjOcc function = draw.createObjOccAndDefinition(model, 335, new Point(100, 300));
            draw.setAttribute(model, draw.getDefinition(event), 1, "Order received", draw.getLanguage(model));
            draw.setAttribute(model, draw.getDefinition(function), 1, "Check goods", draw.getLanguage(model));
            draw.createCxnOccAndDefinition(model, event, function, 43, null, false, false); // the event activates the function
        });
        assertEquals(Boolean.TRUE, onEdt(() -> draw.save(model)));

        AAEClientComponent export = (AAEClientComponent) g_container.getComponentController().addClientComponent(AAEClientComponent.class.getName());
        export.getComponentHandler().initApp();
        assertNull(export.getGuiAccessHandler());
        INodeId id = ANodeIdFactory.createNodeId(node, ANodeKind.MODEL, 13, "Order process", g_db); // as the explorer's selection names it
        AAEExportAction action = new AAEExportAction(export, new INodeId[] { id });
        Field helper = AAEExportAction.class.getDeclaredField("m_expressSaveHelper");
        helper.setAccessible(true);
        helper.set(action, new AExpressSaveHelper(g_container)); // as its execute makes it before the save dialog
        File file = tmp.resolve("Order process.adf").toFile(); // the save dialog's answer
        Field models = AExpressModelManager.class.getDeclaredField("m_models");
        models.setAccessible(true);
        int registered = ((java.util.Map<?, ?>) models.get(null)).size();
        assertEquals(Boolean.FALSE, onEdt(() -> call(action, "exportModel", file, id))); // on the event dispatch thread, as the action runs
        assertEquals(registered, ((java.util.Map<?, ?>) models.get(null)).size()); // the refused export's temporary database is released again
        assertEquals(List.of("Export ADF [The model could not be exported., null, OK]"), seen(1));

        // behind the check: a new database holding the model (as the export makes it), the model loaded there, its
        // objects, symbols and connections fitted to the Express method, the Express template applied, names bold, saved
        IDesigner designer = new AMacroDesigner(g_designer);
        IMethod express = (IMethod) call(action, "getExpressMethod", "localhost");
        INodeId copy = ((IExplorerObject) onEdt(() -> call(action, "createExpressDbWithModel", id, AExpressModelType.BUSINESS_PROCESS, "localhost"))).getNodeId();
        IModel exported = (IModel) AMacroDesignerHelper.getMacroObject(open((IDatabaseAccessHandler) copy.getDatabaseContext(),
            ANodeIdFactory.createVNodeId(copy), new ActionObjectListHolder()), (AMacroDesigner) designer);
        onEdt(() -> {
            for (String step : new String[] { "checkObjects", "checkSymbols", "checkConnections" })
                call(action, step, designer, express, exported);
            designer.applyTemplate(exported, AExpressDesignerHelper.getTemplate(copy.getDatabaseContext(), designer, IExpressConstants.EXPRESS_TEMPLATE_GUID));
            call(action, "makeObjectNamesBold", designer, exported);
            assertTrue(file.createNewFile());
            new AExpressSaveHelper(g_container).saveModel(exported, file, false);
            return null;
        });

        // the Express home opens the file: its database restored, the model registered for the file
        AExpressHomeComponent home = (AExpressHomeComponent) g_container.getComponentController().addClientComponent(AExpressHomeComponent.class.getName());
        home.getComponentHandler().initApp();
        assertEquals(Boolean.TRUE, onEdt(() -> new AExpressOpenOperationHandler(home).openModel(file)));
        INodeId opened = AExpressModelManager.getModel(file).getNodeId();
        ActionObjectListHolder objects = new ActionObjectListHolder();
        open((IDatabaseAccessHandler) opened.getDatabaseContext(), ANodeIdFactory.createVNodeId(opened), objects);
        assertEquals(2, Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject).count());
        assertEquals(1, Arrays.stream(objects.value).filter(o -> o instanceof VCxnOccActionObject).count());
        String texts = Arrays.stream(objects.value).filter(o -> o instanceof VAttrTextDefActionObject)
            .map(o -> ((VAttrTextDefActionObject) o).m_sTextValue).collect(Collectors.joining(" "));
        assertTrue(texts.contains("Order received") && texts.contains("Check goods") && !texts.contains("???"), texts); // lanes named too

        // a recent model file that is gone, opened from the Express home's list: the refusal, then the question whether to drop it from the list
        File gone = tmp.resolve("Gone.adf").toFile();
        onEdt(() -> {
            ARecentModelPanel.openModelFromRecentFiles(new AExpressHistoryEntry(gone.getPath(), "Gone", AExpressModelType.BUSINESS_PROCESS), home);
            return null;
        });
        List<String> asked = seen(3).subList(1, 3); // after the export's refusal
        assertTrue(asked.get(0).startsWith("Open model [The file " + gone.getPath()) && !asked.toString().contains("???"), asked.toString());

        // the import offers its entry; behind its file dialog, the file read into a group of another database
        AAIClientComponent imp = (AAIClientComponent) g_container.getComponentController().addClientComponent(AAIClientComponent.class.getName());
        imp.getComponentHandler().initApp();
        assertTrue(imp.getGuiAccessHandler() instanceof AAIGuiAccessHandler);
        IDatabaseAccessHandler target = (IDatabaseAccessHandler) onEdt(() -> ADesignerServerModelJobTest.database(g_container, "Adf import db"));
        VNodeId group = g_server.explorer.createGroup(target.getDBSessionId(), "Imported", g_server.root(target.getDBSessionId())).m_nodeId;
        INodeId groupId = ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, target);
        AAIImportAction importer = new AAIImportAction(imp, new INodeId[] { groupId });
        assertEquals(Boolean.TRUE, call(importer, "checkPermissions"));
        AAIResultDialog result = new AAIResultDialog(null, imp.getBundle());
        assertEquals(Boolean.TRUE, call(importer, "importModel", file, groupId, result)); // as its progress dialog's task runs it
        assertEquals(0, result.getLineCount());
        assertEquals(Set.of("Order process", "Order received", "Check goods"), g_server.children(target.getDBSessionId(), group).keySet());
        assertEquals(3, seen(3).size(), g_seen.toString());
    }

    /** A model loaded behind the designer's check (as ADesignerServerModelJobTest.open), on the event dispatch thread as the designer opens it. */
    private static AModel open(IDatabaseAccessHandler db, VNodeId model, ActionObjectListHolder objects) throws Exception
    {
        return (AModel) onEdt(() -> ADesignerServerModelJobTest.open(g_designer, db, model, objects));
    }

    /** Runs a step on the event dispatch thread and returns its result. */
    private static Object onEdt(Callable<Object> step) throws Exception
    {
        Object[] result = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                result[0] = step.call();
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        return result[0];
    }

    /** A private step of an action, called as the action calls it. */
    private static Object call(Object action, String name, Object... args) throws Exception
    {
        for (Method m : action.getClass().getDeclaredMethods())
            if (m.getName().equals(name))
            {
                m.setAccessible(true);
                return m.invoke(action, args);
            }
        throw new NoSuchMethodException(name);
    }

    /** The closed dialogs' titles and texts, once there are so many. */
    private static List<String> seen(int count) throws InterruptedException
    {
        for (int i = 0; i < 600 && g_seen.size() < count; i++)
            Thread.sleep(100);
        synchronized (g_seen)
        {
            return new ArrayList<String>(g_seen);
        }
    }
}
