package com.quadetro.aris.client.components.oem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The OEM component (152) as the container creates it: the global options dialog gets no profile
 * page from it where the installation allows no profile choice (no key names an OEM marker). Behind
 * that check, the page as its dialogs handler builds it: profile choice on, the supported profile
 * offered by name, and the choice switched off and stored as its apply stores it.
 */
class AOEMComponentJobTest
{
    @Test
    @Timeout(value = 2, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a changed choice shows a modal message
    void theProfilePageIsOfferedOnlyWhereTheInstallationAllowsItAndStoresTheChoice(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
        IContainerAdaptionPlugin plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
        AClientRuntime.theInstance().setSupportedOEMProfiles(plugin.getSupportedOEMProfiles(container)); // as the container's init sets them
        AOEMComponent oem = (AOEMComponent) container.getComponentController().addClientComponent(AOEMComponent.class.getName());
        ICommonDialogsHandler dialogs = oem.getCommonDialogsHandler();
        IClientEvent event = AClientEventFactory.createEvent(0, oem, null);
        assertTrue(dialogs.isCommonPageAvailable(ACommonDialogsEnum.GLOBAL_OPTIONS, event));
        ADefaultOptionTreeNode root = new ADefaultOptionTreeNode();
        dialogs.addToCommonDialog(ACommonDialogsEnum.GLOBAL_OPTIONS, root, event, false, null);
        assertEquals(0, root.getChildren().length);

        AOEMSettingsPage page = new AOEMSettingsPage(oem.getBundle(), container);
        assertEquals("Profile", page.getTitle());
        List<AbstractButton> buttons = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            page.initializePage();
            buttons(page.getGuiPanel(), buttons);
        });
        assertEquals("Enable profile selection", buttons.get(0).getText());
        assertTrue(buttons.get(0).isSelected());
        assertEquals(AOEMComponent.getOEMProfileName(oem.getBundle(), AOEMProfile.getCurrentProfile()), buttons.get(1).getText());
        assertFalse(buttons.get(1).getText().startsWith("???"), buttons.get(1).getText());
        assertTrue(buttons.get(1).isSelected() && buttons.get(1).isEnabled());
        SwingUtilities.invokeAndWait(() -> buttons.get(0).setSelected(false));
        assertTrue(page.apply());
        assertFalse(AOEMHelper.isUpsellClientActivatedInRegistry());
        assertEquals(AOEMProfile.getCurrentProfile().getProfile(), AOEMHelper.getChoosenOEMProfileFromRegistry());
    }

    private static void buttons(Container parent, List<AbstractButton> buttons)
    {
        for (Component c : parent.getComponents())
        {
            if (c instanceof JCheckBox || c instanceof JRadioButton)
                buttons.add((AbstractButton) c);
            else if (c instanceof Container)
                buttons((Container) c, buttons);
        }
    }
}
