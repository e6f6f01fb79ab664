package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.serveraccess.AServerConnector;
import com.quadetro.aris.client.container.serveraccess.AServerContext;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.cltech.common.core.aris.ISessionFactory;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.tl.serveradmin.AServerAdmin;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client connects to the server over IIOP on loopback as its server access controller does,
 * its explorer lists the server's databases, and its login wizard refuses a wrong password and
 * logs in with the right one (password page, then finish: filter, language, database session).
 * Both begin behind the licence checks: the server's services after the licence service run
 * (AServerBehindLicence), the client container is set up as after its key check
 * (AContainerBehindLicence), and the client's server context receives the session that the
 * session manager makes after the licence session step, as the BL manager hands it out.
 */
class AClientLoginJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void theExplorerListsTheDatabasesAndTheWizardRefusesAWrongPasswordAndLogsIn(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            new AServerAdmin("Public").CreateDb(1, new DbInfo("Client db", "aris"));
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            container.getEnvironmentController().setQuotedParameter(IAppletParameters.IIOPPORT,
                String.valueOf(AServerSettings.getInstance().getProfileData("Public").getPort()));

            // the server access controller's connect up to its licence key check
            AServerContext context = (AServerContext) container.getServerAccessController().getServerContext("localhost");
            AServerConnector connector = new AServerConnector(container, "localhost");
            connector.init();
            context.connectBLManager(connector.getDispatcher());
            Field session = AServerContext.class.getDeclaredField("m_session");
            session.setAccessible(true);
            session.set(context, ISessionFactory.createAdapter("Public", server.createSession()));

            // the explorer's server node lists the databases
            IExplorerProxy explorer = (IExplorerProxy) context.getProxy(AServerProxyType.WEBEXPLORER);
            assertTrue(Arrays.stream(explorer.getExplorerObject(ANodeIdFactory.createNodeId(ANodeKind.SERVER, context)).getChildren())
                .anyMatch(db -> db.getDisplayableName().equals("Client db")));

            // a login with given values (as a macro logs in) refuses the wrong password to its caller
            String language = container.getLocaleController().getInterfaceLocale().getLanguage();
            assertThrows(AServerAccessException.class, () -> container.getDatabaseAccessController().login(
                context.getDatabaseContext(ADatabaseType.ARIS, "Client db"), "system", APasswordHelper.encryptPassword("wrong"), language, ""));

            ALoginContext login = new ALoginContext();
            login.setServerContext(context);
            login.setDatabaseName("Client db");
            login.setUserName("system");
            login.setPassword(APasswordHelper.encryptPassword("wrong"));
            login.setDefaultDbLanguageId(container.getLocaleController().getInterfaceLocale().getLanguage());
            login.setSystemFilter(new IGUID[0]);
            ALoginWizard wizard = new ALoginWizard(container, login, false);
            AServerAccessException refused = assertThrows(AServerAccessException.class, wizard::checkUser);
            assertEquals(40223L, refused.getErrorCode());
            assertEquals(wizard.getBundle().getString("ID_CLIENT_ALOGINWIZARD_PASSWORD_OR_USER_NOT_CORRECT.DBI"), refused.getMessage());

            login.setPassword(APasswordHelper.encryptPassword("manager"));
            wizard.login();
            Field dialog = ALoginWizard.class.getDeclaredField("m_wizard");
            Field handler = AWizard.class.getDeclaredField("m_WizardHandler");
            dialog.setAccessible(true);
            handler.setAccessible(true);
            assertTrue(((IWizardHandler) handler.get(dialog.get(wizard))).handleFinish());
            assertTrue(login.getDatabaseHandler(ADatabaseType.ARIS).isConnected());
        }
    }
}
