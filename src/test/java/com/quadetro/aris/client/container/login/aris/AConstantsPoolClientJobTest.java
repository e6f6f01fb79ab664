package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.components.age.constantspool.AConstantsPoolComponent;
import com.quadetro.aris.client.components.age.processautomation.AProcessAutomationComponent;
import com.quadetro.aris.client.components.age.constantspool.gui.AConstantsPoolPanel;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantEntry;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantsPoolController;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process-automation client's constants pool after the client's login (as in ADesignerServerModelJobTest, in a
 * JVM of its own): a constant is created in a group as the pool's new-constant dialog's OK does, and the pool lists it
 * with its type and value in its view, read by the orchestration's use-case plans.
 */
class AConstantsPoolClientJobTest
{
    @Test
    @Timeout(value = 2, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aConstantCreatedInAGroupIsListedByThePool(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Constants db");
            // the explorer's and the designer's macro interfaces, which the pool's controller writes through
            container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName());
            ADesignerServerModelJobTest.designer(container);
            IGroup group = (IGroup) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(
                ServerContent.salesGroup(new AExplorer("Public"), db.getDBSessionId()), ANodeKind.GROUP, db));

            AConstantEntry entry = new AConstantEntry();
            entry.setType(ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING));
            entry.setName("Credit limit");
            entry.setValue("5000");
            assertTrue(AConstantsPoolController.createConstant(container, entry, group));

            // the pool's view, a tool of the process-automation toolbox (component.cfg): one row, read back by its plans
            AConstantsPoolPanel view = ((AConstantsPoolComponent) container.getComponentController().addClientSubComponent(
                AConstantsPoolComponent.class.getName(), container.getComponentController()
                    .addClientComponent(AProcessAutomationComponent.class.getName()))).getPanel();
            view.refreshView(db);
            assertEquals(1, view.getTable().getTable().getControl().getRowCount());
            AConstantEntry read = view.getEntry(entry.getNodeId());
            assertEquals(List.of("Credit limit", "5000", ADMPropertyBaseType.STRING),
                List.of(read.getName(), read.getValue(), read.getType().getBaseType()));
        }
    }
}
