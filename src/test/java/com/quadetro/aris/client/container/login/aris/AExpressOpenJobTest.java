package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.adf.AADFFileManager;
import com.quadetro.aris.client.common.adf.AAdfMetaInfo;
import com.quadetro.aris.client.common.adf.AArisDataFormat;
import com.quadetro.aris.client.common.adf.IAdfMetaInfo;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressSaveHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.expresslauncher.AExpressLauncher;
import com.quadetro.aris.expresslauncher.AExpressLauncherTest;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The start's -open on a logged-in client with the Express home (login as in
 * ADesignerServerModelJobTest, in a JVM of its own).
 */
class AExpressOpenJobTest
{
    /**
     * A model the Express home saved to a file opens again when a start hands the file over with
     * -open (here as a second start's activation, the JNLP lookup giving no single-instance
     * listener): a missing path is dropped, the file's database is restored under a new name and its
     * model opened; the designer's own open refuses it without a key, behind that check the model
     * loads from the restored database.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aSavedModelFileOpensThroughOpen(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        List<String> seen = new ArrayList<String>();
        Thread closer = new Thread(() -> closeDialogs(seen));
        closer.setDaemon(true);
        closer.start();
        AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS); // as the start sets it
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Express db");
            AExplorer explorer = new AExplorer("Public");
            VItemData created = explorer.createModel(db.getDBSessionId(), 13, "Order process", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            IClientComponent home = container.getComponentController().addClientComponent(AExpressHomeComponent.class.getName());
            home.getComponentHandler().initApp();
            assertSame(home, container.getComponentController().getClientComponent(400));

            // the model file as the Express home's save writes it: the database's backup taken by its
            // save step and its AML export, with the model's name and type (its semantic
            // reorganisation before, which stops at absent use-case plans, and the images left out)
            Method backup = AExpressSaveHelper.class.getDeclaredMethod("getADBStream", IDatabaseContext.class, IDbManagementAccessHandler.class);
            backup.setAccessible(true);
            AArisDataFormat adf = new AArisDataFormat();
            adf.setADBStream(((ByteArrayOutputStream) backup.invoke(new AExpressSaveHelper(container), db,
                AExpressDBHelper.getAdminProxy(db.getServerContext()).getDbManagementAccessHandler())).toByteArray());
            adf.setAMLStream(AExpressDBHelper.getExpressProxy(db.getServerContext())
                .getXMLExportStream(ANodeIdFactory.createNodeId(created.m_nodeId, ANodeKind.MODEL, db)).toByteArray());
            adf.setThumbnailStream(new byte[0]);
            adf.setPreviewStream(new byte[0]);
            IAdfMetaInfo info = new AAdfMetaInfo();
            info.setModelName("Order process");
            info.setModelType(AExpressModelType.BUSINESS_PROCESS);
            info.setAdfVersion(adf.getVersion());
            adf.setMetaInfo(info);
            File file = Files.createFile(tmp.resolve("Order process.adf")).toFile(); // as the save dialog makes it
            AADFFileManager.saveFile(file, adf);

            // the login the client keeps (its login wizard stores it when the password is to be saved)
            ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_USER, "system");
            ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_PASSWORD, APasswordHelper.encryptPassword("manager"));
            // the client is shown: -open files are opened at once
            set("m_container", container);
            set("m_ClientInitialized", true);
            AExpressLauncher launcher = new AExpressLauncher();
            launcher.newActivation(new String[] { "-open", tmp.resolve("absent.adf").toString() });
            launcher.newActivation(new String[] { "-open", file.getPath() });
            for (int i = 0; i < 1200 && !AExpressModelManager.isFileAlreadyInUse(file); i++)
                Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> { }); // the rest of the open
            assertTrue(AExpressModelManager.isFileAlreadyInUse(file), seen.toString());
            INodeId opened = AExpressModelManager.getModel(file).getNodeId();
            IDatabaseAccessHandler restored = (IDatabaseAccessHandler) opened.getDatabaseContext();
            assertNotEquals(db.getDatabaseName(), restored.getDatabaseName());
            assertNull(designer.getTabItemForModel(opened)); // the designer's check refused the model

            ActionObjectListHolder objects = new ActionObjectListHolder();
            ADesignerServerModelJobTest.open(designer, restored, ANodeIdFactory.createVNodeId(opened), objects);
            assertTrue(Arrays.stream(objects.value).anyMatch(o -> o instanceof VAttrTextDefActionObject
                && ((VAttrTextDefActionObject) o).m_sTextValue.contains("Order process")));
            assertTrue(seen.isEmpty(), seen.toString()); // no message, none for the missing path
        }
    }

    private static void set(String name, Object value) throws Exception
    {
        Field field = AExpressLauncher.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Notes the texts of each modal dialog shown and closes it (as a user would, with its last button). */
    private static void closeDialogs(List<String> seen)
    {
        while (true)
        {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing())
                {
                    List<String> texts = new ArrayList<String>();
                    List<AbstractButton> buttons = new ArrayList<AbstractButton>();
                    AExpressLauncherTest.Probe.collect(window, texts, buttons);
                    synchronized (seen)
                    {
                        seen.add(((Dialog) window).getTitle() + " " + texts);
                    }
                    SwingUtilities.invokeLater(buttons.isEmpty() ? window::dispose : buttons.get(buttons.size() - 1)::doClick);
                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
            try
            {
                Thread.sleep(200);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }
}
