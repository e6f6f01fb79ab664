package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.components.alignSpaceSemanticCheck.AASSemanticCheckComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Express model check (component 403) on an Align BPMN model open in the designer (behind its
 * key check, as in ADesignerServerModelJobTest): a free graphic drawn on it flags the model (tab icon,
 * tooltip rows), deleting it clears the flag again.
 */
class AAlignModelCheckClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aGraphicOnAnAlignModelIsFlaggedUntilItIsDeleted(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Align db");
            AExplorer explorer = new AExplorer("Public");
            long session = db.getDBSessionId();
            VNodeId root = explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId;
            VNodeId created = explorer.createModel(session, AExpressModelType.ARISALIGN_BPMN.getArisModelType(), "Order flow", root,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null)).m_nodeId;

            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            AASSemanticCheckComponent check = (AASSemanticCheckComponent) container.getComponentController()
                .addClientComponent(AASSemanticCheckComponent.class.getName());
            check.getComponentHandler().initApp();
            AExpressModelManager.createModel(db, AExpressModelType.ARISALIGN_BPMN); // as the Express new model makes it
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel model = (IModel) AMacroDesignerHelper.getMacroObject(ADesignerServerModelJobTest.open(designer, db, created,
                new ActionObjectListHolder()), draw);
            SwingUtilities.invokeAndWait(() -> { });
            assertFalse(check.getInformationStatus(model));
            assertNull(check.getStatusForToolTip(model));

            IGfxOcc[] box = new IGfxOcc[1];
            ADesignerServerModelJobTest.onEdt(() -> box[0] = draw.createRectangle(model, 100, 100, 200, 100, Color.WHITE, Color.BLACK, 1, 0));
            SwingUtilities.invokeAndWait(() -> { }); // the designer's changed-model event
            assertTrue(check.getInformationStatus(model));
            String[][] tip = check.getStatusForToolTip(model);
            assertEquals(1, tip.length);
            assertFalse(String.join(" ", tip[0]).contains("???"), String.join(" ", tip[0]));

            ADesignerServerModelJobTest.onEdt(() -> draw.deleteOcc(model, box[0]));
            SwingUtilities.invokeAndWait(() -> { });
            assertFalse(check.getInformationStatus(model));
        }
    }
}
