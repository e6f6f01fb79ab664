package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.login.pages.AServerPage;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.cl.framework.corba.AClientProfile;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The login wizard's server page on a host with no server (127.0.0.1, set as the last server, on a
 * free port given as IIOPPort): the connect is refused within the client profile's connect
 * timeout, with the network message (among the messages the connect shows), and the wizard stays on the page.
 */
class AServerPageTest
{
    @Test
    @Timeout(value = 2, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aHostWithNoServerIsRefusedWithTheMessageWithinTheProfilesTime(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            container.getEnvironmentController().setQuotedParameter(IAppletParameters.IIOPPORT, String.valueOf(free.getLocalPort()));
        }
        String mode = container.getEnvironmentController().getGuiPatternMode().getPatternName();
        ARegistry.getInstance().setProperty(AUserSectionType.SERVER.concatSuffix(mode), AUserPropertyType.LAST_SERVER, "127.0.0.1");
        container.getConfigController().saveServerList(new String[] { "127.0.0.1" });
        ALoginContext login = new ALoginContext();
        login.setPassword("");
        login.setServerContext(ANodeIdFactory.NULL_SERVER);
        AServerPage page = new AServerPage(new ALoginWizard(container, login, false), login);

        List<String> messages = new CopyOnWriteArrayList<>();
        Thread closer = new Thread(() -> closeMessages(messages));
        closer.setDaemon(true);
        closer.start();
        long start = System.currentTimeMillis();
        assertFalse(page.apply());
        long took = System.currentTimeMillis() - start;
        closer.interrupt();
        assertTrue(messages.contains(AContainerBundle.getBundle(container.getLocaleController().getInterfaceLocale()).getString("ID_ERR_NETWORK_NOCONNECTION.DBI")), messages.toString());
        assertTrue(took < AClientProfile.TIMEOUT_VAL, took + " ms");
    }

    /** Closes each modal message that shows, until interrupted, and keeps their texts. */
    private static void closeMessages(List<String> texts)
    {
        while (!Thread.currentThread().isInterrupted())
        {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing())
                {
                    try
                    {
                        // on the event thread: read or disposed from another thread while its show still runs, a
                        // modal dialog may leave the thread that shows it waiting
                        SwingUtilities.invokeAndWait(() -> {
                            texts.add(String.valueOf(label(window)));
                            window.dispose();
                        });
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                    catch (java.lang.reflect.InvocationTargetException e)
                    {
                        throw new IllegalStateException(e);
                    }
                }
            try
            {
                Thread.sleep(50);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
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
