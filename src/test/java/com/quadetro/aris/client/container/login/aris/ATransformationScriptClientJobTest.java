package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.macro.logic.AMacroComponent;
import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.components.transformation.TransformationScriptImpl;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The transformation component (90) on a logged-in client (login as in ADesignerServerModelJobTest):
 * the transformation scripts of the server that fit the selection, and the start of one.
 */
class ATransformationScriptClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aTransformationScriptForEpcsIsListedOnAnEpcAndRuns(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Trafo db");
            AExplorer explorer = new AExplorer("Public");
            long session = db.getDBSessionId();
            VNodeId node = ServerContent.children(explorer, session, ServerContent.salesGroup(explorer, session)).get("Order process");
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            INodeId epc = AObjectAccessor.getNodeId(AMacroDesignerHelper.getMacroObject( // the EPC open in the designer, as its popup passes it
                ADesignerServerModelJobTest.open(designer, db, node, new ActionObjectListHolder()), new AMacroDesigner(designer)));

            // a transformation script for EPCs (13), saved as the script admin's new script action saves one
            AScriptAdminProxy admin = (AScriptAdminProxy) AScriptProxyHelper.getScriptAdminProxy(epc.getServerContext());
            String code = "var m = Context.getSelectedModels();\n"
                + "Context.setFile(\"out.txt\", -1, new java.lang.String(m.length + \" \" + m[0].getItemKind()).getBytes(\"UTF-8\"));\n";
            AClientScriptInfoAndCode script = admin.createNewScript(AScriptInfo.COMPONENT_TRANSFORMATION, "EPC check", "", "EPC check",
                AScriptInfo.SCRIPTLANG_JAVASCRIPT, code);
            script.setItemKinds(new int[] { ANodeKind.MODEL.getItemKind() });
            script.setItemTypes(ANodeKind.MODEL.getItemKind(), new int[] { 13 });
            assertTrue(admin.save(script, Locale.ENGLISH, true, null));
            String id = Arrays.stream(admin.getScriptInfosByCategory(AScriptInfo.COMPONENT_TRANSFORMATION, Locale.ENGLISH, "", null))
                .filter(i -> i.getName().equals("EPC check")).findFirst().map(AMinimalScriptInfo::getScriptID).orElseThrow();

            TransformationMacroComponent trafo = (TransformationMacroComponent) container.getComponentController()
                .addClientComponent(TransformationMacroComponent.class.getName());
            AMacroComponent macros = (AMacroComponent) container.getComponentController().addClientComponent(AMacroComponent.class.getName());
            macros.initApp();
            macros.startApp(); // as the container starts it: it collects the components' macro interfaces
            ArrayList<?> listed = trafo.getApplicableTransformations(new INodeId[] { epc });
            assertEquals(1, listed.size());
            TransformationScriptImpl found = (TransformationScriptImpl) listed.get(0);
            assertEquals("EPC check", found.toString());

            found.setNodeIds(new INodeId[] { epc }); // as the wizard's finish starts it
            SwingUtilities.invokeAndWait(() -> found.start()); // the macro component runs it (event 6107)
            byte[] out = new byte[0];
            for (int i = 0; i < 100 && out.length == 0; i++)
            {
                Thread.sleep(200);
                out = admin.getFile(AScriptInfo.COMPONENT_TRANSFORMATION, admin.getCategoryFromScriptId(id) + "out.txt", false);
            }
            assertEquals("1 " + ANodeKind.MODEL.getItemKind(), new String(out, StandardCharsets.UTF_8));
        }
    }
}
