package com.quadetro.aris.client.components.connectivity;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.ASAPServerManagementPanel;
import com.quadetro.aris.client.components.connectivity.gui.ASAPDocumentationPage;
import com.quadetro.aris.client.components.connectivity.gui.ASAPDocumentationPanel;
import com.quadetro.aris.client.components.connectivity.gui.ASolarOptionPage;
import com.quadetro.aris.client.components.connectivity.gui.ASolarOptionPanel;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.properties.AConnectivityBundle;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.sapconnectivity.AWebConnectivityComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The connectivity's settings: its SAP Solution Manager option page, as its options dialog makes it; the online guide
 * that its "Generate online guide..." has the server make from the options.
 */
class AConnectivitySettingsJobTest
{
    /** Use shortcuts, ticked on the page and applied, is stored in the user settings and read back. */
    @Test
    void theSolarOptionPageStoresItsSettings(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
        AConnectivityComponent connectivity = (AConnectivityComponent) container.getComponentController()
            .addClientComponent(AConnectivityComponent.class.getName());
        boolean before = AModelOption.getOptions().useShortcuts();
        ASolarOptionPanel panel = new ASolarOptionPanel(connectivity);
        ASolarOptionPage page = new ASolarOptionPage(AConnectivityBundle.getBundle(Locale.ENGLISH), panel);
        page.setPanel(panel);
        shortcuts(panel).doClick();
        assertTrue(page.apply());

        AModelOption.resetAndForceReload();
        assertEquals(!before, AModelOption.getOptions().useShortcuts());
        assertEquals(!before, shortcuts(new ASolarOptionPanel(connectivity)).isSelected());
    }

    /** A help path typed on the documentation page and applied, with nothing else touched, is stored in the user settings. */
    @Test
    void theDocumentationPageStoresATypedHelpPath(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
        AConnectivityComponent connectivity = (AConnectivityComponent) container.getComponentController()
            .addClientComponent(AConnectivityComponent.class.getName());
        AModelOption.getOptions().setHelpData("46c", "", false, ""); // the help version in use, no path yet
        ASAPDocumentationPanel panel = new ASAPDocumentationPanel(connectivity);
        ASAPDocumentationPage page = new ASAPDocumentationPage(AConnectivityBundle.getBundle(Locale.ENGLISH), panel);
        page.setPanel(panel);
        Field field = ASAPDocumentationPanel.class.getDeclaredField("m_pathField");
        field.setAccessible(true);
        ((JTextComponent) field.get(panel)).setText("C:\\SAPHelp");
        assertTrue(page.apply());

        AModelOption.resetAndForceReload();
        assertEquals("C:\\SAPHelp", AModelOption.getOptions().getHelpPath("46c"));
    }

    /** The options' SAP server page, as the connectivity adds it to the global options: its fields and buttons named. */
    @Test
    void theSapServerPageNamesItsFieldsAndButtons(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
        AConnectivityComponent connectivity = (AConnectivityComponent) container.getComponentController()
            .addClientComponent(AConnectivityComponent.class.getName());
        List<String> texts = new ArrayList<>();
        texts(new ASAPServerManagementPanel(connectivity), texts);
        texts.removeIf(String::isEmpty); // the list's scroll bars' buttons
        assertEquals(List.of("Path of saplogon.ini", "Browse...", "Registered servers", "SAP system...", "Web server...", "Remove",
            "Standard", "Properties...", "Disconnect", "Always start transactions on the standard server"), texts);
    }

    /**
     * The online guide that the connectivity's "Generate online guide..." (AOnlineGuidePopupAction) has the server make
     * with the options' URL parts: the zip it pulls holds the page that shows the guide file beside it, and its images
     * (blank placeholders).
     */
    @Test
    void theOnlineGuideIsGeneratedWithItsPageAndImages() throws Exception
    {
        try (ServerContent content = new ServerContent(true))
        {
            long client = content.behind().createSession(AOEMProfile.OEM_EXPRESS).getSessionId();
            long db = content.open("Online guide db");
            IProgressResultsFileTransferBI guide = new AWebConnectivityComponent("Public").createOnlineGuide(new DatabaseInfo(db, client),
                new OnlineGuideOption(false, false, false, "http://portal/guide", ".htm", ""));
            for (int i = 0; i < 300 && !guide.hasFinished(); i++)
                Thread.sleep(100);
            IFileTransferBI file = guide.GetFileTransfer();
            Map<String, byte[]> entries = new HashMap<>();
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(Path.of(file.GetServerDirectory(), file.GetFileName()))))
            {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null;)
                    entries.put(entry.getName().replace('\\', '/'), zip.readAllBytes());
            }
            String page = new String(entries.get("OnlineGuide.html"), StandardCharsets.UTF_8);
            assertTrue(page.contains("HTMLPath") && page.contains("images/head.gif") && page.contains("images/back.gif")
                && page.contains("images/blank.gif"), page);
            for (String image : List.of("back", "blank", "head"))
                assertNotNull(ImageIO.read(new ByteArrayInputStream(entries.get("images/" + image + ".gif"))), image);
        }
    }

    private static void texts(Component component, List<String> texts)
    {
        if (component instanceof JLabel)
            texts.add(((JLabel) component).getText());
        if (component instanceof AbstractButton)
            texts.add(((AbstractButton) component).getText());
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                texts(child, texts);
    }

    private static AbstractButton shortcuts(ASolarOptionPanel panel) throws Exception
    {
        Field box = ASolarOptionPanel.class.getDeclaredField("m_ckbShortcut");
        box.setAccessible(true);
        return (AbstractButton) box.get(panel);
    }
}
