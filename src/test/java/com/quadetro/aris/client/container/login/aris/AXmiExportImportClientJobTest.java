package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLActionFactory;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLActionID;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLExportAction;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLImportAction;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLExportEngine;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLExportImportComponent;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLExportModel;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLImportEngine;
import com.quadetro.aris.client.components.xmlexportimport.logic.AXMLImportModel;
import com.quadetro.aris.client.components.xmlexportimport.properties.AXMLExportImportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.components.xmi.XMIComponent;
import com.quadetro.aris.client.components.xmi.XmiExport;
import com.quadetro.aris.client.components.xmi.XmiExportConfigurationContainer;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.uml.UmlModelDrawingJobTest;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The client's XMI and XML export/import components on one logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its own). */
class AXmiExportImportClientJobTest
{
    private static final List<String> g_seen = new ArrayList<String>();

    private static ServerContent g_server;

    private static AARISClientContainer g_container;

    private static IDatabaseAccessHandler g_db;

    @BeforeAll
    static void login(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Thread closer = new Thread(() -> AExpressOpenJobTest.closeDialogs(g_seen, true));
        closer.setDaemon(true);
        closer.start();
        g_server = new ServerContent(true);
        g_container = AContainerBehindLicence.get(tmp.resolve("home"));
        g_db = ADesignerServerModelJobTest.login(g_server.behind(), g_container, "Client db");
        g_container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName()); // answers the XMI import's write check
    }

    @AfterAll
    static void stop() throws Exception
    {
        if (g_server != null)
            g_server.close();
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

    /**
     * The XMI actions' own check refuses without a UML key; behind it, the export action's dialog
     * (its one format, the target file chosen) writes the class diagram of UmlModelDrawingJobTest to
     * the file, and the import action (the file chosen) reads it into an empty group of a second database.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aClassDiagramIsExportedToXmiAndImportedIntoAnEmptyGroup(@TempDir Path tmp) throws Exception
    {
        long web = g_db.getDBSessionId();
        new UmlModelDrawingJobTest.Opened(g_server, web, "Classes").ordersDiagram();
        VNodeId model = g_server.children(web, g_server.children(web, g_server.root(web)).get("Classes")).get("Orders");
        File file = tmp.resolve("Orders.xmi").toFile();
        XMIComponent xmi = (XMIComponent) g_container.getComponentController().addClientComponent(XMIComponent.class.getName());
        assertFalse(xmi.umlDesignerAllowedByLicenseKey()); // the actions stay hidden

        INodeId modelId = ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, g_db);
        XmiExportConfigurationContainer format = new XmiExportConfigurationContainer(xmi, xmi.getExportFormats(g_db.getServerContext())[0]);
        format.setSelectedElement(modelId);
        format.getTargetFileOption().setValue(file); // the file dialog's answer
        int before = g_seen.size();
        assertTrue(new XmiExport(xmi, new INodeId[] { modelId }, modelId, format).start()); // as the dialog's OK starts it
        assertTrue(seen(before + 1).get(before).startsWith("XMI export [The XMI export has finished."), g_seen.toString());
        String text = Files.readString(file.toPath());
        for (String element : new String[] { "<UML:Class name=\"Customer\"", "<UML:Attribute name=\"name\"", "<UML:Class name=\"Order\"",
            "<UML:Association name=\"places\"" })
            assertTrue(text.contains(element), element);

        IDatabaseAccessHandler target = ADesignerServerModelJobTest.database(g_container, "Xmi import db");
        long imp = target.getDBSessionId();
        VNodeId group = g_server.explorer.createGroup(imp, "Imported", g_server.root(imp)).m_nodeId;
        XMIComponent reader = new XMIComponent(g_container)
        {
            @Override
            public File selectFileForImport()
            {
                return file; // the file dialog's answer
            }
        };
        Method start = XMIComponent.class.getDeclaredMethod("startXMIImport", INodeId.class);
        start.setAccessible(true);
        start.invoke(reader, ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, target));
        String result = seen(before + 2).get(before + 1); // its result dialog
        assertTrue(result.contains("XMI import: successful") && result.contains("2 UML:Class"), result);
        assertEquals(Set.of("Customer", "Order", "name", "places"), g_server.children(imp, group).keySet());
    }

    /**
     * The XML export action's wizard (the file chosen) writes a group with its EPC and functions to an
     * AML file; the XML import action's wizard (the file chosen) reads it into the root group of an
     * empty database.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aGroupIsExportedToXmlAndImportedIntoAnEmptyDatabase(@TempDir Path tmp) throws Exception
    {
        VNodeId sales = ServerContent.salesGroup(g_server.explorer, g_db.getDBSessionId());
        IClientComponent xml = g_container.getComponentController().addClientComponent(AXMLExportImportComponent.class.getName());
        IActionInput input = AXMLHelper.getActionInput(xml, AXMLExportImportBundle.getBundle(Locale.US));
        AXMLExportAction export = (AXMLExportAction) AXMLActionFactory.getActionHandler(AXMLActionID.XML_EXPORT, input,
            new INodeId[] { ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, g_db) });
        AXMLExportModel exportModel = new AXMLExportModel(export.getActionHelper());
        File file = tmp.resolve("Sales.xml").toFile();
        exportModel.setExportLanguages(exportModel.getAllDatabaseLanguages()); // the wizard's pages: the languages checked,
        exportModel.getExportOptions().zipExport(false); // its zip box, as a .xml name leaves it
        assertTrue(exportModel.setExportFile(file.getPath(), false)); // and the file
        int before = g_seen.size();
        AXMLExportEngine.doExport(input, g_db.getServerContext(), exportModel.getExportOptions()); // as the action goes on after its wizard
        assertTrue(seen(before + 1).get(before).startsWith("XML export [The XML export was successful."), g_seen.toString());
        String aml = Files.readString(file.toPath());
        assertTrue(aml.contains(">Order process</AttrValue>") && aml.contains("TypeNum=\"OT_FUNC\""), aml);

        IDatabaseAccessHandler target = ADesignerServerModelJobTest.database(g_container, "Xml import db");
        VNodeId root = g_server.root(target.getDBSessionId());
        AXMLImportAction reader = (AXMLImportAction) AXMLActionFactory.getActionHandler(AXMLActionID.XML_IMPORT, input,
            new INodeId[] { ANodeIdFactory.createNodeId(root, ANodeKind.GROUP, target) });
        AXMLImportModel importModel = new AXMLImportModel(reader.getActionHelper());
        assertTrue(importModel.setImportFile(file.getPath())); // the wizard's file page
        AXMLImportEngine.doImport(input, target.getServerContext(), importModel.getImportOptions(), false);
        assertTrue(seen(before + 2).get(before + 1).startsWith("XML import ["), g_seen.toString()); // its log
        Map<String, VNodeId> top = g_server.children(target.getDBSessionId(), root);
        assertEquals(Set.of("Sales"), top.keySet());
        assertEquals(Set.of("Order process", "Check order", "Ship order"), g_server.children(target.getDBSessionId(), top.get("Sales")).keySet());
    }
}
