package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.macro.logic.AMacroComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The macro component on a logged-in client (login as in ADesignerServerModelJobTest, in a JVM of
 * its own).
 */
class AMacroClientJobTest
{
    /**
     * A macro stored through the script admin's proxy (as its new macro action saves one) is run by
     * the macro component on start from the command line's macro parameters, on the EPC "Order
     * process"; the macro writes what it was given into a file of its category on the server.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theMacroComponentRunsAStoredMacroOnAModelNamedOnTheCommandLine(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Macro db");
            AExplorer explorer = new AExplorer("Public");
            long session = db.getDBSessionId();
            String model = ServerContent.oid(ServerContent.children(explorer, session, ServerContent.salesGroup(explorer, session))
                .get("Order process")).toString();

            AScriptAdminProxy admin = (AScriptAdminProxy) AScriptProxyHelper.getScriptAdminProxy(
                container.getServerAccessController().getServerContext("localhost"));
            String code = "var m = Context.getSelectedModels();\n"
                + "Context.setFile(\"out.txt\", -1, new java.lang.String(m.length + \" \" + m[0].getItemKind() + \" \" + m[0].isPermanent()).getBytes(\"UTF-8\"));\n";
            AClientScriptInfoAndCode macro = admin.createNewScript(AScriptInfo.COMPONENT_MACRO, "Selection", "", "Selection",
                AScriptInfo.SCRIPTLANG_JAVASCRIPT, code);
            assertTrue(admin.save(macro, Locale.ENGLISH, true, null));
            String id = Arrays.stream(admin.getScriptInfosByCategory(AScriptInfo.COMPONENT_MACRO, Locale.ENGLISH, "", null))
                .filter(i -> i.getName().equals("Selection")).findFirst().map(AMinimalScriptInfo::getScriptID).orElseThrow();

            IEnvironmentController env = container.getEnvironmentController();
            env.setQuotedParameter(IAppletParameters.MACROID, id);
            env.setQuotedParameter(IAppletParameters.APPSERVER, "localhost");
            env.setQuotedParameter(IAppletParameters.MACROCONTEXT, "mMacro db:" + model);
            ADesignerServerModelJobTest.designer(container); // its macro interface builds the selection
            AMacroComponent component = (AMacroComponent) container.getComponentController()
                .addClientComponent(AMacroComponent.class.getName());
            component.initApp();
            component.startApp();
            // the macro runs later on the event thread, which it keeps serving while it runs
            byte[] out = new byte[0];
            while (out.length == 0)
            {
                Thread.sleep(200);
                out = admin.getFile(AScriptInfo.COMPONENT_MACRO, admin.getCategoryFromScriptId(id) + "out.txt", false);
            }
            assertEquals("1 " + ANodeKind.MODEL.getItemKind() + " true", new String(out, StandardCharsets.UTF_8));
        }
    }
}
