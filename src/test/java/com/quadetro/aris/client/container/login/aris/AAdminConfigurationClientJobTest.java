package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter.ADbDefaultMethodFilter;
import com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter.gui.AMethodFilterPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler.ANewUserGroupWizardHandlerArchitect;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler.ANewUserGroupWizardHandlerBase;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.font.AFontInput;
import com.quadetro.aris.client.components.configuration.gui.font.dialog.pages.ANewFontPage;
import com.quadetro.aris.client.components.configuration.gui.font.dialog.pages.panels.AFontInformationPanel;
import com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLoginContext;
import com.quadetro.aris.client.components.configuration.logic.AConfigurationComponent;
import com.quadetro.aris.client.components.configuration.logic.font.AFontModel;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.content.font.AFontContent;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The admin and the configuration component on a logged-in client (one login for both, as in
 * ADesignerServerModelJobTest): each saves a change through its server proxy, read back the way the
 * component reads it. Their dialogs are modal: their pages run without them.
 */
@Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class AAdminConfigurationClientJobTest
{
    @TempDir
    static Path s_tmp;

    static AServerBehindLicence s_server;

    static AARISClientContainer s_container;

    static IDatabaseAccessHandler s_db;

    @BeforeAll
    static void login() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        s_server = new AServerBehindLicence();
        s_container = AContainerBehindLicence.get(s_tmp.resolve("home"));
        s_db = ADesignerServerModelJobTest.login(s_server, s_container, "Admin db");
    }

    @AfterAll
    static void close() throws Exception
    {
        if (s_server != null)
            s_server.close();
    }

    /**
     * The admin's database properties page of the default method filter: a filter chosen in its
     * combo box is applied to the database. The new user group wizard (its pages as the new user
     * group action starts them, the name typed on the first) steps through its pages and finishes:
     * the group is created with the logged-in user and the default filter preselected, and the
     * admin proxy reads both back.
     */
    @Test
    void theAdminSetsTheDefaultMethodFilterAndItsWizardCreatesAGroupWithIt() throws Exception
    {
        AAdminComponent admin = (AAdminComponent) s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        IMethodFilterAccessHandler filters = ((IAdminProxyArchitect) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN))
            .getMethodFilterAccessHandler();
        IMethodFilterInfo[] all = filters.getAllFilters(s_db);
        IMethodFilterInfo entire = Arrays.stream(all).filter(f -> f.getName().equals("Entire method")).findFirst().orElseThrow();
        IPropertyAndOptionPage property = new ADbDefaultMethodFilter(admin.getConfig())
            .getPropertyPage(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, s_db));
        JComboBox<?> combo = (JComboBox<?>) field(AMethodFilterPanel.class, "m_filters").get(property.getGuiPanel());
        SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(entire)); // as the user picks it
        assertTrue(property.apply());
        assertEquals("[Entire method]", Arrays.toString(Arrays.stream(filters.getAllFilters(s_db)).filter(f -> f.isDefaultFilter())
            .map(f -> f.getName()).toArray()));

        INodeId users = ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_USER, s_db);
        ANewUserGroupWizardHandlerArchitect wizard = new ANewUserGroupWizardHandlerArchitect("New user group", "NewUserGroupDialog", "", users,
            admin.getConfig());
        IPage page = (IPage) field(ANewUserGroupWizardHandlerBase.class, "m_namePage").get(wizard);
        ((JTextField) field(page.getClass(), "m_userGroupNameField").get(page)).setText("Reviewers");
        for (; !wizard.isLastPage(page); page = wizard.getNextPage(page))
            assertTrue(wizard.canGotoNextPage(page));
        assertTrue(wizard.handleFinish());

        IAdminProxy proxy = (IAdminProxy) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        proxy.refresh(s_db);
        IUserGroup group = proxy.getUserAccessHandler().getUserGroupByName(s_db, "Reviewers");
        assertEquals("[system]", Arrays.toString(Arrays.stream(group.getUsers()).map(u -> u.getName()).toArray()));
        assertEquals("Entire method", filters.getUserMethodFilters(group, all)[0].getName());
    }

    /**
     * The configuration's own login refuses while the server holds no configuration admin password
     * and accepts it once the admin has set it. The configuration's new font format (its dialog
     * page as the new font action fills it: a name and a font chosen) is saved as the action saves
     * it and listed as the font formats' node lists them; the saved font is read back.
     */
    @Test
    void theConfigurationSavesANewFontFormatAndListsIt() throws Exception
    {
        AConfigurationComponent configuration = (AConfigurationComponent) s_container.getComponentController()
            .addClientComponent(AConfigurationComponent.class.getName());
        IActionInput input = configuration.getActionInput();
        IServerContext server = s_db.getServerContext();
        INodeId node = ANodeIdFactory.createNodeId(ANodeKind.META_FONTSTYLE, server);
        AConfigurationLoginContext login = new AConfigurationLoginContext(input, node);
        assertFalse(login.isValidPassword("config")); // the shipped server home holds no configuration admin password
        ((IAdminProxyArchitect) server.getProxy(AServerProxyType.ARCHITECT_WEBADMIN)).getConfigAdminPasswordAccessHandler()
            .changeConfigAdminPassword("config"); // as the admin's change password page saves it
        assertTrue(login.isValidPassword("config"));

        ANodeActionHelper helper = new ANodeActionHelper(input, new INodeId[] { node });
        IFontAccessHandler fonts = helper.getConfigProxy().getFontAccessHandler();
        AFontInput font = new AFontInput(input, new AFontModel(fonts.getEmptyFontData(), helper.getFullMethod()));
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                ANewFontPage page = new ANewFontPage(font, "New font format");
                AFontInformationPanel panel = (AFontInformationPanel) page.getGuiPanel();
                page.activate();
                panel.getTextNameField().setText("Heading");
                Method chosen = AFontInformationPanel.class.getDeclaredMethod("setSelectedFont", AGraphicsFont.class); // as the font chooser returns
                chosen.setAccessible(true);
                chosen.invoke(panel, new AGraphicsFont(-27, 0, 700, false, false, false, (byte) 0, 0, "Arial"));
                page.deactivate();
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(fonts.createFont(font.getFontInformation()));

        IInformation listed = Arrays.stream(fonts.getFontInformations(input.getInterfaceLocale(), AArchiveSequenceInfo.WORKING_AREA))
            .filter(i -> i.getName().equals("Heading")).findFirst().orElseThrow();
        AFontContent saved = fonts.getFontData(listed.getGuid()).getLocaleFontMap().getFontContent(input.getInterfaceLocale());
        assertEquals("Arial", saved.getLogFont().getFontname());
        assertEquals(700, saved.getLogFont().getWeight());
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException
    {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
