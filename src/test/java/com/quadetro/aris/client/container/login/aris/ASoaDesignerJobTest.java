package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.soadesigner.SoaComponent;
import com.quadetro.aris.client.components.umlaris.macro.UmlARISMacroComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SOA designer on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM).
 */
class ASoaDesignerJobTest
{
    /**
     * The SOA designer's new service type (after its wizard) works in a SOA environment, which
     * needs the UML designer: the designer's UML module check fails without a key, so no
     * environment is made. The environment's factory would next create the service type through
     * the macro explorer: a service type (object 294, symbol 1273) is refused by the method (its
     * symbol is only in the licensed SOA method version 17), nothing is written.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theSoaEnvironmentIsRefusedWithoutAUmlKey(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "SOA db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, db.getDBSessionId());
            // the explorer, the designer with its UML macro component, and the SOA designer
            for (Class<?> component : new Class<?>[] { AExplorerProviderComponent.class, ADesignerComponent.class,
                UmlARISMacroComponent.class, SoaComponent.class })
                container.getComponentController().addClientComponent(component.getName());
            // the UML designer's module check answers no without a key: no UML environment, so no SOA environment
            ADesignerComponent designer = (ADesignerComponent) container.getComponentController().getClientComponent(1);
            assertNull(designer.getUmlDesignerEnvironment());
            assertThrows(NullPointerException.class, () -> new SOAMacroEnvironment(container, db));

            IMacroExplorer macroExplorer = (IMacroExplorer) AMacroBase.getMacroComponent(container.getComponentController(),
                AMacroInterfaceId.EXPLORER).getInterface();
            IGroup sales = (IGroup) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, db));
            AMacroException refused = assertThrows(AMacroException.class, () -> macroExplorer.createObjDef(sales, "Check credit",
                SOAObjectTypes.SERVICE_TYPE.getArisType(), SOAObjectTypes.SERVICE_TYPE.getSymbolNum()));
            assertTrue(refused.getMessage().startsWith("An unknown error occurred. The SymbolTypeNum ")
                && refused.getMessage().contains("not allowed by the Filter"), refused.getMessage());
            assertEquals(Set.of("Order process", "Check order", "Ship order"),
                ServerContent.children(explorer, db.getDBSessionId(), group).keySet());
        }
    }
}
