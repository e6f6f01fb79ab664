package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileViewTableHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileRow;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.client.serverproxy.mtexecution.IMTExecutionProxy;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.common.AMTLocalizedData;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTExecutionResult;
import com.quadetro.aris.cscommon.mt.execution.AMTExecutionConvertor;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Model transformation on a logged-in client (login as in ADesignerServerModelJobTest, one per
 * JVM): a transformation made and generated as the transformation designer's actions call the
 * server after their wizards, run on an EPC as the execution wizard's engine calls it after its pages.
 */
class AModelTransformationClientJobTest
{
    /**
     * A transformation from EPCs to function allocation diagrams whose table mapping maps functions
     * to functions, generated; run on the EPC "Order process" it creates a function allocation
     * diagram holding the function "Check order"; merged into that diagram, also as a new version of it. Protected by a method
     * key, the run is refused; run by a user who may only read the target group, it is refused with its reason. Rows of its
     * profile shifted up or left in the designer keep their links and head marks.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void anEpcIsTransformedIntoAFunctionAllocationDiagram(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Transformation db");
            IMTAdminProxy admin = AServerProxyFactory.getMTAdminProxy(db.getServerContext());

            // the designer's new transformation action after its wizard
            AMTInfo info = admin.addTransformation(db, new AMTLocalizedData[] { new AMTLocalizedData(1033, new AMTNameAndDescription("EPC to FAD", "")) },
                "", "", "", "MT_FUNC_ALLOC_DGM", "MT_EEPC", false, false, false, false, false, 1);
            assertNotNull(info);
            IGUID profile = admin.getAllProfiles(db, info.getGuid()).get(0).getGuid();

            // the table mapping as the designer's table mapping view draws it: ROOT -> function -> function
            AMTDbAccess access = new AMTDbAccess(ADbSession.getDbSession(db.getDBSessionId()));
            access.openContext();
            IModel table = access.getModelForGuid(admin.getTableMapping(db, info.getGuid()).getGuid());
            IObjOcc root = table.getObjOccs()[0];
            IObjOcc from = mapping(access, table, "OT_FUNC", 100);
            IObjOcc to = mapping(access, table, "OT_FUNC", 300);
            root.createCxnOcc(((IObjDef) root.getDefinition()).createCxnDef((IObjDef) from.getDefinition(), 718), from);
            from.createCxnOcc(((IObjDef) from.getDefinition()).createCxnDef((IObjDef) to.getDefinition(), 718), to);

            // the source EPC
            IGroup group = access.getRootGroup();
            IModel epc = group.createModel(13);
            epc.createAttr(1, access.getLanguage(), "Order process");
            IObjDef check = group.createObjDef(22);
            check.createAttr(1, access.getLanguage(), "Check order");
            epc.createObjOcc(check, 335, new APosition(100, 100), new APosition(250, 125));
            access.saveModifiedObjects();
            access.closeContext();

            generate(admin, db, info.getGuid(), profile); // the designer's generate action
            // the designer as the container starts it (after the base designer, through which its tabs read models): its module
            // title comes from the designer's bundle. Its open action: the designer's key check refuses the models to the hidden
            // designer (no web designer key), so the profile's tab opens read-only (its message names the profile) and the table
            // mapping's lookup of its TABLEMAPPING occurrence finds none (its message says the model is missing)
            ADesignerServerModelJobTest.designer(container);
            AMTDesignerComponent designer = (AMTDesignerComponent) AContainerBehindLicence.show(container, AMTDesignerComponent.class);
            assertEquals("Model transformation", designer.getTitle());
            assertEquals("EPC to FAD is opened read-only.", open(container, ANodeKind.MT_PROFILE, profile, db, info.getGuid()));
            assertEquals("EPC to FAD", ((AProfileTabItem) designer.getTabbedPane().getSelectedPanel()).getProfileName());
            // its table's empty rows as its row popup's actions edit them: rows 1 and 2 shifted right under row 0, row 4 under row 3,
            // then "Shift up" on row 3 swaps the blocks, and both rows of the block moved down hang under its head, now row 2 (before,
            // the second hung under row 3). Rows 7 to 9 under row 6, then "Shift left" on row 8: row 6 stays marked as a head (row 7
            // still hangs under it) and row 8 becomes one, so neither is offered "Delete row" (before, neither was marked)
            AProfileViewTableHandler rows = ((AProfileTabItem) designer.getTabbedPane().getSelectedPanel()).getTable().getTableHandler();
            SwingUtilities.invokeAndWait(() -> {
                rows.moveRight(1);
                rows.moveRight(2);
                rows.moveRight(4);
                rows.switchIntendedBlocks(0, 3, true);
                rows.moveRight(7);
                rows.moveRight(8);
                rows.moveRight(9);
                rows.moveLeft(8);
            });
            assertEquals(Arrays.asList(-1, 0, -1, 2, 2, -1, -1, 6, -1, 8), rows.getProfileRows().stream().map(AProfileRow::getReferenceNumber).toList());
            assertTrue(rows.getProfileRows().get(6).isPartOfIntendedBlock() && rows.getProfileRows().get(8).isPartOfIntendedBlock());
            assertEquals("The item could not be opened: its model is missing.", open(container, ANodeKind.MT_MAPPING_TABLE, info.getGuid(), db, info.getGuid()));
            assertEquals(1, designer.getTabbedPane().getAllTabs().size());

            // the execution action's check of the selected transformation, then its engine's call
            IMTExecutionProxy execution = AServerProxyFactory.getMTExecutionProxy(db.getServerContext());
            AMTTransformationInfo selected = execution.getTransformation(db, info.getGuid());
            assertEquals(1, selected.getProfiles().length);
            AMTExecutionOptions options = new AMTExecutionOptions(false, false, false, false, false, false, new IGUID[0], false, false, 1,
                profile, group.getID(), false, new IGUID[0], new HashMap<>(), new HashMap<>(), false, false, new HashMap<>(), new byte[0], "");
            AMTTransformationID inDb = new AMTTransformationID("", info.getGuid());
            IGUID created = assertCreated(access, run(execution, db, epc.getGUID(), inDb, db.getDBSessionId(), options));

            // the run dialog's merge options into the diagram created. "Merge": the merge marks it resolved (3557 completed; before,
            // the method allowed no such value on it and the result warned "The attribute AT_MOD_TRANS_RESOLVE_STATE could not be
            // set"). "Create a new version": the versioning archives it through the merge's readers (before, their plans were not
            // registered: "Unknown plan ID: 22101", no result)
            AMTExecutionOptions merge = new AMTExecutionOptions(true, false, true, false, false, false, new IGUID[] { created }, false, false, 1,
                profile, group.getID(), false, new IGUID[0], new HashMap<>(), new HashMap<>(), false, false, new HashMap<>(), new byte[0], "");
            AMTExecutionResult mergedInto = run(execution, db, epc.getGUID(), inDb, db.getDBSessionId(), merge);
            assertEquals(Arrays.asList(created), mergedInto.getListTargetModelGuids(), mergedInto.getListErrorMessages().toString());
            assertTrue(mergedInto.getListWarningMessages().stream().noneMatch(w -> w.toString().contains("could not be set")), mergedInto.getListWarningMessages().toString());
            access.openContext();
            assertEquals(5691, ((com.quadetro.aris.server.arisom.aris.IAttrLongDef) access.getModelForGuid(created).getAttr(3557, access.getLanguage())).getValue());
            access.closeContext();
            AMTExecutionOptions newVersion = new AMTExecutionOptions(false, false, false, false, true, false, new IGUID[] { created }, false, false, 1,
                profile, group.getID(), false, new IGUID[0], new HashMap<>(), new HashMap<>(), false, false, new HashMap<>(), new byte[0], "");
            AMTExecutionResult merged = run(execution, db, epc.getGUID(), inDb, db.getDBSessionId(), newVersion);
            assertEquals(0, merged.getResultCode(), merged.getListErrorMessages().toString());
            assertEquals(Arrays.asList(created), merged.getListTargetModelGuids());

            // the designer's release action (no wizard before its server call): an .rlib file of the transformation service;
            // the execution action on a model lists the released ones, its engine runs one with no transformation session (-1)
            assertTrue(admin.releaseTransformation(db, info.getGuid()));
            AMTTransformationID released = Arrays.stream(execution.getReleasedTransformations()).map(AMTTransformationInfo::getTransformationID)
                .filter(id -> id.getTransformationGUID().equals(info.getGuid())).findFirst().orElseThrow();
            assertTrue(Files.isRegularFile(ServerHome.get().resolve(Path.of("transformationrules", released.getDatabaseName(), info.getGuid() + ".rlib"))));
            assertCreated(access, run(execution, db, epc.getGUID(), released, -1, options));
            access.openContext();

            // protected by a method key (its key protection attribute) that the server's licence does not hold: the run is refused
            access.getModelForGuid(info.getGuid()).createAttr(3853, access.getLanguage(), "M99");
            access.saveModifiedObjects();
            access.closeContext();
            generate(admin, db, info.getGuid(), profile);
            AMTExecutionResult result = run(execution, db, epc.getGUID(), inDb, db.getDBSessionId(), options);
            assertEquals(-1, result.getResultCode());
            assertTrue(result.getListTargetModelGuids().isEmpty());
            assertTrue(result.getListErrorMessages().toString().contains("key protection does not allow"), result.getListErrorMessages().toString());

            // a user who may only read the target group (the main group, as the administration's rights page sets it): the released
            // transformation's run on the EPC is refused where it creates the diagram, and says so (before: "...the modelAccess denied.", the text ran on)
            IAdminProxy users = (IAdminProxy) db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
            IUser ella = users.getUserAccessHandler().createUser(db, "ella", "Ella Stone", "ella", false, new IUserGroup[0], new IFunctionPrivilege[0]);
            AExplorer explorer = new AExplorer("Public");
            users.getAccessRightAccessHandler().setAccessRightsOnObjects(ella, new INodeId[] {
                ANodeIdFactory.createNodeId(explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId, ANodeKind.GROUP, db) },
                new AAccessRightsEnum[] { AAccessRightsEnum.READ }, false);
            IDatabaseAccessHandler ellas = ADesignerServerModelJobTest.open(container, "Transformation db", "ella", "ella");
            AMTExecutionResult refused = run(execution, ellas, epc.getGUID(), released, -1, options);
            assertEquals(-1, refused.getResultCode());
            assertTrue(refused.getListErrorMessages().contains("Error while generating the model: Access denied."), refused.getListErrorMessages().toString());
            // merged into the diagram made before: refused where its occurrences are removed (before: "...removed.Access denied.")
            AMTExecutionResult mergeRefused = run(execution, ellas, epc.getGUID(), released, -1, merge);
            assertTrue(mergeRefused.getListErrorMessages().contains("The occurrences could not be removed: Access denied."), mergeRefused.getListErrorMessages().toString());
        }
    }

    private static void generate(IMTAdminProxy admin, IDatabaseAccessHandler db, IGUID transformation, IGUID profile) throws Exception
    {
        IGenerateProgressBI generated = admin.generateTransformation(transformation, new IGUID[] { profile }, db.getDBSessionId());
        while (!generated.hasFinished())
            Thread.sleep(200);
        assertTrue(generated.hasFinishedSuccessfully(), Arrays.toString(Arrays.stream(generated.getResultMessages()).map(m -> m.m_sMessage).toArray()));
    }

    /** As the execution engine's worker calls the server and polls its progress. */
    private static AMTExecutionResult run(IMTExecutionProxy execution, IDatabaseAccessHandler db, IGUID source, AMTTransformationID transformation,
        long transformationSession, AMTExecutionOptions options) throws Exception
    {
        IResultProgressBI progress = execution.executeTransformation(new IGUID[] { source }, transformation, options,
            db.getDBSessionId(), transformationSession);
        while (!progress.hasFinished())
            Thread.sleep(200);
        return AMTExecutionConvertor.fromCO(progress.getResults()[0], AClientRuntime.theInstance().getGUIDFactory());
    }

    /** The run's function allocation diagram holds the function "Check order"; returns its GUID. */
    private static IGUID assertCreated(AMTDbAccess access, AMTExecutionResult result) throws Exception
    {
        assertEquals(0, result.getResultCode(), result.getListErrorMessages().toString());
        access.openContext();
        IModel created = access.getModelForGuid(result.getListTargetModelGuids().get(0));
        assertEquals(14, created.getTypeNum());
        assertEquals("Check order", ((IAttrTextDef) created.getObjOccs()[0].getDefinition().getAttr(1, access.getLanguage())).getText());
        access.closeContext();
        return created.getGUID();
    }

    /** As the designer's open action calls the container's command controller; returns the message it shows, closed as a user does. */
    private static String open(AARISClientContainer container, ANodeKind kind, IGUID guid, IDatabaseAccessHandler db, IGUID transformation) throws Exception
    {
        SwingUtilities.invokeLater(() -> container.getCommandController().openNode(new ATransformationNodeId(new AGlobalObjectId(guid), kind, db, transformation),
            true, true, false, AOpenNodeReason.UNKNOWN));
        Window dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(200);
            dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
        }
        Window shown = dialog;
        StringBuilder text = new StringBuilder();
        SwingUtilities.invokeAndWait(() -> {
            texts(shown, text);
            shown.dispose();
        });
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(() -> {}); // the rest of the open
        return text.toString().trim();
    }

    private static void texts(Container parent, StringBuilder text)
    {
        for (Component c : parent.getComponents())
        {
            String shown = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent ? ((JTextComponent) c).getText() : null;
            if (shown != null)
                text.append(shown).append(' ');
            if (c instanceof Container)
                texts((Container) c, text);
        }
    }

    private static IObjOcc mapping(AMTDbAccess access, IModel table, String apiName, int x) throws Exception
    {
        IObjDef def = table.getGroup().createObjDef(381);
        def.createAttr(1, access.getLanguage(), apiName);
        return table.createObjOcc(def, 1286, new APosition(x, 300), new APosition(250, 125));
    }
}
