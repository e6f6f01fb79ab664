package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerTabbedViewComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AOpenMatrixHandler;
import com.quadetro.aris.client.components.matrixmodeller.macro.AMatrixExceptionFactory;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The matrix modeller on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM).
 */
class AMatrixModellerJobTest
{
    /**
     * A matrix model (type 220) made through the client's explorer proxy is a matrix model to the
     * matrix modeller, whose open (a hidden designer) is refused without a web designer key; the
     * designer's server context then loads it for writing as that open does next.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aNewMatrixModelIsRefusedByTheDesignerKeyAndLoadsForWriting(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Matrix db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, db.getDBSessionId());
            INodeId created = AExplorerNetwork.getExplorerProxy(db.getServerContext())
                .createModel(ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, db), "Process matrix", 220, container);
            assertTrue(AMatrixModellerComponent.isMatrixModel(created));
            VNodeId model = ServerContent.children(explorer, db.getDBSessionId(), group).get("Process matrix");

            container.getComponentController().addClientComponent("com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent");
            ADesignerComponent designer = (ADesignerComponent) container.getComponentController().addClientComponent(ADesignerComponent.class.getName());
            designer.getComponentHandler().initApp();
            AContainerBehindLicence.show(container, ADesignerTabbedViewComponent.class);
            container.getModuleController().setCurrentPattern(new AGuiPattern());
            container.getModuleController().setSelectedModule(AModuleType.DESIGNER);
            AMatrixModellerComponent matrix = (AMatrixModellerComponent) container.getComponentController()
                .addClientComponent(AMatrixModellerComponent.class.getName());
            matrix.getComponentHandler().initApp();
            assertNull(new AOpenMatrixHandler(matrix).openMatrix(created, false, true, true, false)); // quiet
            assertNull(designer.getOpenModel(created));

            ADesignerContext designerContext = designer.getDesignerContext(db);
            BooleanHolder write = new BooleanHolder(true);
            VTransactionHolder transaction = new VTransactionHolder();
            ActionObjectListHolder objects = new ActionObjectListHolder();
            assertNull(designerContext.getModelByOID(db, model, false, write, new VOpenInfoHolder(), transaction, objects));
            assertTrue(write.value);
            assertEquals(220, ((VModelActionObject) objects.value[0]).m_iItemType);
            designerContext.release(transaction.value);
        }
    }

    /** A macro's unknown error reads its text from the macro bundle and appends the cause's message. */
    @Test
    void anUnknownMacroErrorShowsTheBundleTextAndTheCause()
    {
        assertEquals("The matrix operation failed. disk full", AMatrixExceptionFactory
            .createException(AMatrixExceptionFactory.UNKNOWN, Locale.ENGLISH, new Exception("disk full")).getLocalizedMessage());
    }
}
