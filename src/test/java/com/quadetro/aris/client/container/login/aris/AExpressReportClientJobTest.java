package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.expressreport.actions.AExportModelInfoHandler;
import com.quadetro.aris.client.components.expressreport.logic.AExpressReportComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The express report on a logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its own). */
class AExpressReportClientJobTest
{
    /**
     * The express report's "model info" action (Word output) runs its report on the EPC "Order
     * process" through the client's report proxy; the file chosen for it holds the model's name and
     * attributes.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theModelInfoReportWritesAServerModelsNameAndAttributes(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Express db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId model = ServerContent.children(explorer, db.getDBSessionId(), ServerContent.salesGroup(explorer, db.getDBSessionId()))
                .get("Order process");

            // the components of the Express GUI pattern that the action asks: the designer (is the model to be saved?) and itself (401)
            container.getComponentController().addClientComponent("com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent");
            container.getComponentController().addClientComponent(ADesignerComponent.class.getName()).getComponentHandler().initApp();
            container.getComponentController().addClientComponent(AExpressReportComponent.class.getName());
            File rtf = tmp.resolve("Order process.rtf").toFile();
            new AExportModelInfoHandler(container, false, new INodeId[] { ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db) })
            {
                @Override
                protected File[] getOutputPathAndFileName()
                {
                    return new File[] { rtf }; // the file chooser's answer
                }
            }.execute();

            String text = "";
            for (int i = 0; i < 600 && !text.trim().endsWith("}"); i++)
            {
                Thread.sleep(100);
                text = rtf.exists() ? Files.readString(rtf.toPath()) : "";
            }
            text = Pattern.compile("\\\\'([0-9a-f]{2})").matcher(text).replaceAll(m -> String.valueOf((char) Integer.parseInt(m.group(1), 16)));
            assertTrue(text.contains("Name: Order process") && text.contains("Creator: system"), text);
        }
    }
}
