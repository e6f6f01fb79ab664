package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.components.semanticcheck.actions.ARunSemcheckAction;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.ASemanticCheckComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheck;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AAdditionalSelection;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.report.execution.result.logic.AReportResult;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The semantic check on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM),
 * on the server's rule library (see ASemanticCheckJobTest).
 */
class ASemanticCheckClientJobTest
{
    /**
     * Two EPCs pass the run action's selection check; then what the action runs after its wizard
     * (profile "Process conventions" as the wizard's profile page loads it, the check prepared by
     * the semantic check proxy, run by the report proxy, cleaned up): only "Orders" is reported.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theClientsCheckReportsTheModelThatBreaksTheRule(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Semcheck db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, db.getDBSessionId());
            explorer.createModel(db.getDBSessionId(), 13, "Orders", group, new ModelInitialValues());
            Map<String, VNodeId> models = ServerContent.children(explorer, db.getDBSessionId(), group);
            INodeId[] nodes = Arrays.stream(new String[] { "Orders", "Order process" })
                .map(n -> ANodeIdFactory.createNodeId(models.get(n), ANodeKind.MODEL, db)).toArray(INodeId[]::new);

            IClientComponent component = container.getComponentController().addClientComponent(ASemanticCheckComponent.class.getName());
            assertTrue(ARunSemcheckAction.checkContext(new AResourceProvider(component), nodes));
            ISemanticCheckProxy proxy = (ISemanticCheckProxy) nodes[0].getServerContext().getProxy(AServerProxyType.SEMANTICCHECK);
            AMinimalProfile chosen = Arrays.stream(proxy.getAdmin().getProfiles(Locale.ENGLISH))
                .filter(p -> p.getName().equals("Process conventions")).findFirst().orElseThrow();
            AProfile profile = proxy.getAdmin().getProfile(chosen.getGUID(), false);
            ISemanticCheck check = proxy.getExec().prepareSemantikCheck(container.getConfigController(), nodes, profile,
                new AAdditionalSelection[0], Locale.ENGLISH, AScriptInfo.OUT_TXT, tmp.toString(), "check.txt", "", false, false, false, false);
            AReportResult result = ((AReportProxy) nodes[0].getServerContext().getProxy(AServerProxyType.REPORT))
                .createReportProgress(check.getReportInfo(), null, new AActionInput(component, AReportBundle.getBundle(Locale.ENGLISH)));
            proxy.getExec().cleanupSemanticCheck(check);
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(result.getResultFiles().getZIPData()));
            zip.getNextEntry();
            String text = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text.contains("A process is named by an object and an activity: Orders"), text);
            assertFalse(text.contains("Order process"), text);
        }
    }
}
