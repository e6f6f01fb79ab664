package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipInputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The script admin on a logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its
 * own: a second client login in one JVM stalls).
 */
class AScriptAdminClientJobTest
{
    /**
     * The script admin's proxy (as its new script action saves) stores a JavaScript report that
     * writes the selected model's name, lists it in its category, and the client's report proxy
     * runs it on the EPC "Order process" (the report info made from the selected node); a .js file
     * imported as the import action does is listed beside it, a common file stored as the new
     * common file action stores it is listed and read back, and the report's exported .arx is
     * imported again into another category.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theScriptAdminStoresAndListsAReportThatRunsOnAServerModel(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Script db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId model = ServerContent.children(explorer, db.getDBSessionId(), ServerContent.salesGroup(explorer, db.getDBSessionId()))
                .get("Order process");
            IServerContext context = container.getServerAccessController().getServerContext("localhost");

            AScriptAdminProxy admin = (AScriptAdminProxy) AScriptProxyHelper.getScriptAdminProxy(context);
            String code = "var o = Context.createOutputObject();\n"
                + "o.OutputLn(ArisData.getSelectedModels()[0].Name(Context.getSelectedLanguage()), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
            AClientScriptInfoAndCode script = admin.createNewScript(AScriptInfo.COMPONENT_REPORT, "Model name", "", "Model name",
                AScriptInfo.SCRIPTLANG_JAVASCRIPT, code);
            assertTrue(admin.save(script, Locale.ENGLISH, true, null));
            AMinimalScriptInfo listed = Arrays.stream(admin.getScriptInfosByCategory(AScriptInfo.COMPONENT_REPORT, Locale.ENGLISH, "", null))
                .filter(i -> i.getName().equals("Model name")).findFirst().orElseThrow();

            // A .js file imported as the import action sends one (mode 1, a one-file archive) is listed too.
            byte[] js = com.quadetro.aris.client.components.scriptadmin.actions.script.ANewCommonfileAction.getEncodedFileData("var x = 1;\n".getBytes(StandardCharsets.UTF_8));
            assertEquals("standard/Helper.js", admin.importScript(AScriptInfo.COMPONENT_REPORT, Locale.ENGLISH, "", 1,
                com.quadetro.aris.common.report.AArchivator.compress(js, "Helper.js"), true, null));
            assertTrue(Arrays.stream(admin.getScriptInfosByCategory(AScriptInfo.COMPONENT_REPORT, Locale.ENGLISH, "", null))
                .anyMatch(i -> i.getName().equals("Helper.js")));

            // A common file stored as the new common file action stores it (a one-file archive,
            // component 0) is listed among the JavaScript common files and read back.
            byte[] shared = "var shared = 1;\n".getBytes(StandardCharsets.UTF_8);
            assertEquals(1, admin.addCommonFiles(0, com.quadetro.aris.common.report.AArchivator.compress(
                com.quadetro.aris.client.components.scriptadmin.actions.script.ANewCommonfileAction.getEncodedFileData(shared), "Shared.js"), null));
            assertTrue(Arrays.stream(admin.getCommonFiles(2, null)).anyMatch(i -> i.getName().equals("Shared.js")));
            assertArrayEquals(shared, admin.getFile(0, "Shared.js", false));
            // A common file saved in UTF-8 with a byte-order mark is stored without the mark.
            assertArrayEquals(shared, com.quadetro.aris.client.components.scriptadmin.actions.script.ANewCommonfileAction.getEncodedFileData(
                ("\uFEFF" + "var shared = 1;\n").getBytes(StandardCharsets.UTF_8)));

            // The report exported as the export action exports it (an .arx archive marked with its
            // component) and imported as the import action sends it (mode 2) into a new category is
            // listed there.
            byte[] arx = admin.exportScript(AScriptInfo.COMPONENT_REPORT, listed.getScriptID(), new String[0]);
            assertTrue(Arrays.stream(com.quadetro.aris.common.report.AArchivator.uncompress(arx)).anyMatch(e -> e.getName().equals("__COMPONENT_1")));
            assertTrue(admin.createCategory(AScriptInfo.COMPONENT_REPORT, Locale.ENGLISH, new String[] { "Imported" }, null));
            admin.importScript(AScriptInfo.COMPONENT_REPORT, Locale.ENGLISH, "Imported", 2, arx, true, null);
            assertTrue(Arrays.stream(admin.getScriptInfosByCategory(AScriptInfo.COMPONENT_REPORT, Locale.ENGLISH, "Imported", null))
                .anyMatch(i -> i.getName().equals("Model name")));

            AReportClientInfo run = AReportClientInfo.create(AScriptInfo.COMPONENT_REPORT, listed.getScriptID(),
                new INodeId[] { ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db) }, context, container.getConfigController());
            run.setOutput(AScriptInfo.OUT_TXT, tmp.toString(), "name.txt");
            run.setShowProgress(false);
            AReportResult result = ((AReportProxy) AScriptProxyHelper.getReportProxy(ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db)))
                .createReportProgress(run, null, new com.quadetro.aris.client.common.gui.helper.AActionInput(container.getComponentController().addClientComponent(
                    "com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent"),
                    com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle.getBundle(Locale.ENGLISH)));
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(result.getResultFiles().getZIPData()));
            assertEquals("/name.txt", zip.getNextEntry().getName());
            assertEquals("Order process", new String(zip.readAllBytes(), StandardCharsets.UTF_8).trim());

            // The imports dialog of an imported report lists a common file that is no script (an
            // image) by its file name.
            com.quadetro.aris.client.components.scriptadmin.logic.AResourceProvider provider = new com.quadetro.aris.client.components.scriptadmin.logic.AResourceProvider(
                (com.quadetro.aris.client.framework.components.implementation.AClientComponent) container.getComponentController().addClientComponent(
                    "com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent"));
            assertTrue(new com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptImportImportsDialog(admin, AScriptInfo.COMPONENT_REPORT, provider,
                new java.util.HashSet<>(), new java.util.Properties(), "")
            {
                String name(String file)
                {
                    return getImportsName(new com.quadetro.aris.common.report.AZipEntry(file, new byte[0]), new java.util.Properties());
                }
            }.name("[common]logo.png").endsWith("logo.png"));
        }
    }
}
