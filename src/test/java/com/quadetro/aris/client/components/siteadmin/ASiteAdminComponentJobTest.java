package com.quadetro.aris.client.components.siteadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.ADirectoryChooser;
import com.quadetro.aris.client.components.siteadmin.gui.ARootNode;
import com.quadetro.aris.client.components.siteadmin.gui.ASiteNode;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolConfig;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.adminagent.siteadmin.APropertiesManager;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The site admin component lists the sites stored in its settings (SiteAdmin.cfg) and connects one
 * to the admin agent of the server behind the licence check (AdminAgentBeforeLicense.cfg).
 */
class ASiteAdminComponentJobTest
{
    /** The stored site is listed; its session is refused for a wrong password, then for want of a client licence key. */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theStoredSiteIsListedAndTheAgentRefusesItsSession(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence("AdminAgentBeforeLicense.cfg"))
        {
            String host = AServerSettings.getInstance().getSiteManagerHost();
            APropertiesManager.theInstance().changePwd("admin");
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            // the client's folder (its config folder holds SiteAdmin.cfg), as the loader hands it in
            container.setPathInfo(tmp.toString(), AARISClientContainer.getRemoteDir(), AARISClientContainer.getUserProfileDir());
            ASiteAdminComponent component = new ASiteAdminComponent(container);
            Path cfg = Path.of(AClientPath.getConfigDir(), "SiteAdmin.cfg");
            Files.createDirectories(cfg.getParent());
            Files.writeString(cfg, "SiteList=Local\nLocal.Server=" + host + "\nLocal.PortNumber="
                + AServerSettings.getInstance().getProfileData("Agent").getPort() + "\nLocal.Password=" + APasswordHelper.encryptPassword("wrong") + "\n");
            component.initApp();
            Field field = ASiteAdminComponent.class.getDeclaredField("m_rootNode");
            field.setAccessible(true);
            ARootNode root = (ARootNode) field.get(component);
            assertEquals(1, root.getChildCount());
            ASiteNode node = (ASiteNode) root.getChildAt(0);
            assertEquals(host, node.toString());

            ASite site = node.getSite();
            AAdminToolException refused = assertThrows(AAdminToolException.class, () -> site.connect(node.getLoginFactory()));
            assertEquals(AAdminToolException.INVALID_PASSWORD, refused.getErrorCode());
            site.getSiteDescriptor().setProperty("Password", APasswordHelper.encryptPassword("admin"));
            refused = assertThrows(AAdminToolException.class, () -> site.connect(node.getLoginFactory()));
            assertEquals(AAdminToolException.INVALID_LICENSEKEY, refused.getErrorCode());
            assertEquals("No valid licence for site administration.", refused.getMessage().trim());
            assertEquals(ASite.STATE_NOT_CONNECTED, site.getConnectionState());
            assertEquals(0, node.getChildCount());
            // a port where nothing listens
            site.getSiteDescriptor().setProperty("PortNumber", String.valueOf(ServerHome.freePort()));
            refused = assertThrows(AAdminToolException.class, () -> site.connect(node.getLoginFactory()));
            assertEquals("Nothing answers at the site's port. Check the port number.", refused.getMessage().trim());

            // two sites, one name a prefix of the other: removing the longer one leaves none of its keys
            Files.writeString(cfg, "SiteList=Site1;Site10\nSite1.Server=a\nSite10.Server=b\n");
            Field instance = AAdminToolConfig.class.getDeclaredField("m_instance");
            instance.setAccessible(true);
            instance.set(null, null);
            AAdminToolConfig.getInstance().removeSiteDescriptor("Site10");
            assertFalse(Files.readString(cfg).contains("Site10."));
        }
    }

    /** The chooser starts at the given folder, and its tree model finds a child's index. */
    @Test
    void theDirectoryChooserStartsAtTheGivenFolder(@TempDir Path tmp)
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        ADirectoryChooser chooser = new ADirectoryChooser(tmp.toFile(), null);
        TreeModel model = ((JTree) ((JScrollPane) chooser.getComponent(1)).getViewport().getView()).getModel();
        Object root = model.getRoot();
        assertEquals(0, model.getIndexOfChild(root, model.getChild(root, 0)));
        assertEquals(tmp.toFile().getAbsoluteFile(), chooser.getSelectedDirectory());
    }
}
