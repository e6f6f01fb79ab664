package com.quadetro.aris.client.components.converter.common;

import com.quadetro.aris.server.ServerHome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.client.components.converter.IConverterDataModel;
import com.quadetro.aris.client.components.converter.dma.AServerInformation;
import com.quadetro.aris.client.components.converter.dma.aristrunk.ATargetTrunkServer;
import com.quadetro.aris.client.components.converter.gui.AConverterWizardHandler;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.AConversionSettingsPage;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginHelper;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionFactory;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHelper;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server62.AServer62StandIn;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The database converter (component 98.app, pattern "Converter") converts a database of an older
 * server (6.2, the stand-in AServer62StandIn) into the server: its wizard as the component's
 * initApp starts it, its first page in words, the pages' choices set in its data model (a source
 * server that does not exist refused with its reason), then what the last page's OK runs.
 */
class AConverterJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard and its messages are modal
    void aDatabaseOfAnOlderServerIsConvertedWithItsGroupModelObjectsAndConnection(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        int port = ServerHome.freePort();
        try (ServerContent content = new ServerContent(true))
        {
            // the older server's database: group "Sales", an EPC with an event activating a function
            long old = content.open("Sales 62");
            VNodeId group = content.explorer.createGroup(old, "Sales", content.root(old)).m_nodeId;
            IArisContext ctx = ServerContent.dbSession(old).createArisContext(null);
            IModel epc = model(ctx, content.explorer.createModel(old, 13, "Order process", group, new ModelInitialValues()).m_nodeId);
            IObjOcc event = occ(ctx, epc, 18, 1, "Order received", 100);
            IObjOcc function = occ(ctx, epc, 22, 335, "Check order", 300);
            event.createCxnOcc(((IObjDef) event.getDefinition()).createCxnDef((IObjDef) function.getDefinition(), 43), function);
            ctx.getSession().saveModifiedObjects();
            AServer62StandIn older = new AServer62StandIn(port, "Sales 62");
            Path config = Path.of(AClientPath.getConfigDir(), "ConverterClient.cfg"); // the client's folder (the working folder)
            try
            {
                AConverterComponentApp converter = (AConverterComponentApp) AContainerBehindLicence.get(tmp.resolve("home"))
                    .getComponentController().addClientComponent(AConverterComponentApp.class.getName());
                // the converter's settings as setup writes them: the older server's and the target's name service ports
                int serverPort = AServerSettings.getInstance().getProfileData("Public").getPort();
                String cfg = new String(getClass().getResourceAsStream("/com/quadetro/aris/client/components/converter/ConverterClient.cfg").readAllBytes(),
                    StandardCharsets.UTF_8).replace("source62\"><serverport default=\"16070", "source62\"><serverport default=\"" + port)
                    .replace("16070", Integer.toString(serverPort));
                Files.createDirectories(config.getParent());
                Files.writeString(config, cfg);

                // as initApp starts it
                AConverterWizardHandler handler = new AConverterWizardHandler(converter.getBundle().getString("ALL.DIALOGS.BIG.TITLE.DBT"), "", "",
                    converter.getBundle(), converter);
                AWizard wizard = new AWizard(converter.getParentFrame(), handler);
                handler.setWizard(wizard);
                new Thread(wizard::startDialog).start();
                while (handler.getDialogWindow() == null || !handler.getDialogWindow().isShowing())
                    Thread.sleep(100);

                // the first page as shown: its steps, its title and instruction, its buttons, all in words
                List<String> shown = new ArrayList<>();
                SwingUtilities.invokeAndWait(() -> texts(handler.getDialogWindow(), shown));
                assertTrue(shown.containsAll(List.of("1. Target server", "Choose the server that receives the converted databases.", "Add...", "Remove"))
                    && shown.stream().noneMatch(text -> text.contains("???")), shown.toString());

                // the pages' choices: target server, source version 6.2, source server and its database, no configuration
                IConverterActionInput input = (IConverterActionInput) field(AConverterWizardHandler.class, "m_input").get(handler);
                IConverterDataModel model = input.getDataModel();
                model.setTargetServerName("localhost");
                model.setSourceVersion("62");
                // a source server that does not exist: the source server page's check (its Next) refuses it, saying why
                assertEquals("The server's host name is unknown.",
                    assertThrows(AConvAPIException.class, () -> model.isSourceServerAccessible("no-such-server.invalid")).getMessage());
                model.setSourceServerName("localhost");
                assertEquals(List.of("Sales 62"), model.getAllSourceDatabases());
                model.setSourceDatabases(List.of("Sales 62"));
                model.setConfigSettings(0);

                // the target's connect makes its own session (CreateSession) with the converter's key, which the server's
                // licence check takes; behind that check it is made by the session manager, and the target's components
                // are taken from it as the connect takes them
                ATargetTrunkServer target = new ATargetTrunkServer(new AServerInformation("71", "localhost", serverPort), input.getBundle());
                ISessionBI session = ISessionFactory.createAdapter("Public", content.behind().createSession());
                Class<?> trunk = ATargetTrunkServer.class.getSuperclass();
                field(trunk, "m_session").set(target, session);
                field(trunk, "m_winLogin").set(target, IArisLoginHelper.narrow(session.getLoginComponent(ALoginType.ARISLOGIN)));
                field(trunk, "m_serverAdmin").set(target, IServerAdminHelper.narrow(session.getArisComponent("SERVERADMIN")));
                ((Map<Object, Object>) field(input.getServerManager().getClass(), "m_mapTargetServerAccessors").get(input.getServerManager()))
                    .put(new AServerInformation("71", "localhost", serverPort), target);

                // the last page's OK (its apply) starts the conversion; it ends with its message
                IPage page = null;
                do
                    page = handler.getNextPage(page);
                while (!(page instanceof AConversionSettingsPage));
                assertFalse(((AConversionSettingsPage) page).apply());
                String message = null;
                while (message == null)
                {
                    Thread.sleep(200);
                    for (Window window : Window.getWindows())
                        if (window instanceof Dialog && window.isShowing() && window != handler.getDialogWindow()
                            && !((Dialog) window).getTitle().equals(input.getString("CONVERSION.STATUS.TITLE.PGR")) && label(window) != null)
                        {
                            message = label(window);
                            window.dispose();
                        }
                }
                assertEquals(input.getString("INFO.MESSAGE.BOX.CONVERT_FINISHED.STR"), message);
            }
            finally
            {
                older.stop();
                Files.deleteIfExists(config);
                config.getParent().toFile().delete(); // if empty
            }

            // the converted database, under a new name as the server holds one of that name
            long converted = content.login("Sales 62 (1)", "system", "manager");
            Map<String, VNodeId> sales = content.children(converted, content.children(converted, content.root(converted)).get("Sales"));
            IModel read = model(ServerContent.dbSession(converted).createArisContext(null), sales.get("Order process"));
            assertEquals(2, read.getObjOccs().length);
            assertEquals(1, read.getCxnOccs().length);
        }
    }

    private static IModel model(IArisContext ctx, VNodeId model) throws Exception
    {
        return (IModel) ctx.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(model) }), new AUCParamInt(0) }, null)
            .getInitialObjects()[0];
    }

    private static IObjOcc occ(IArisContext ctx, IModel model, int type, int symbol, String name, int y) throws Exception
    {
        IObjDef def = model.getGroup().createObjDef(type);
        def.createAttr(1, ctx.getDefaultLanguage(), name);
        return model.createObjOcc(def, symbol, new APosition(100, y), new APosition(200, 100));
    }

    private static Field field(Class<?> type, String name) throws Exception
    {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void texts(java.awt.Component component, List<String> texts)
    {
        String text = component instanceof JLabel ? ((JLabel) component).getText() : component instanceof AbstractButton ? ((AbstractButton) component).getText()
            : component instanceof JTextComponent ? ((JTextComponent) component).getText() : null;
        if (text != null && !text.isBlank())
            texts.add(text.trim());
        if (component instanceof Container)
            for (java.awt.Component child : ((Container) component).getComponents())
                texts(child, texts);
    }

    private static String label(Container container)
    {
        for (java.awt.Component child : container.getComponents())
        {
            String text = child instanceof JLabel ? ((JLabel) child).getText() : child instanceof Container ? label((Container) child) : null;
            if (text != null && !text.isEmpty())
                return text;
        }
        return null;
    }
}
