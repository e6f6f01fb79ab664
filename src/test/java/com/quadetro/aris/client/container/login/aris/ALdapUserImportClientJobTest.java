package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISImportInfo;
import com.quadetro.aris.client.common.externalidentityservice.importing.dialogs.AImportWizardHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.ldap.AImportLDAPUserWizardHandler;
import com.quadetro.aris.client.components.ldap.ALdapClientComponent;
import com.quadetro.aris.client.components.ldap.ALdapProxyHelper;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.ldap.ILdapClientServerProxy;
import com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.bl.logic.aris.AArisLogin;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.cltech.common.core.aris.VFilterInfo;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webdesigner.ADesigner;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The LDAP component on a logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its own), against an
 * in-memory directory; the rights a directory user has through the user group mapped to his directory group.
 */
class ALdapUserImportClientJobTest
{
    private static InMemoryDirectoryServer g_directory;
    private static AServerBehindLicence g_server;

    /**
     * The directory (anna and bert, anna a member of the group sales) and the Express server (its method maps the directory's
     * attributes), as AAdminAgentJobTest starts it; one server for the tests (a second server of the JVM is not reached).
     */
    @BeforeAll
    static void start() throws Exception
    {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=admin", "adminpw");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
        g_directory = new InMemoryDirectoryServer(config);
        g_directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        g_directory.add("dn: uid=anna,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: anna", "cn: Anna Ahrens", "sn: Ahrens", "userPassword: anna");
        g_directory.add("dn: uid=bert,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: bert", "cn: Bert Brandt", "sn: Brandt", "userPassword: bert");
        g_directory.add("dn: cn=sales,dc=example,dc=com", "objectClass: groupOfNames", "cn: sales", "member: uid=anna,dc=example,dc=com");
        g_directory.startListening();
        AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
        g_server = new AServerBehindLicence();
    }

    @AfterAll
    static void stop() throws Exception
    {
        try
        {
            g_server.close();
        }
        finally
        {
            g_directory.shutDown(true);
        }
    }

    /**
     * The LDAP settings saved for the database as its settings page saves them; logged in again (a db session takes the
     * directory at its login), the user import wizard lists the directory's users with the name mapped from uid, imports
     * them as users of the database, and a second search shows them imported.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void directoryUsersAreListedAndImportedAsDatabaseUsers(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
        IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(g_server, container, "LDAP db");
        container.getComponentController().addClientComponent(ALdapClientComponent.class.getName());
        INodeId node = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db);

        MappingEntry uid = new MappingEntry();
        uid.setT_LDAPATTR("uid");
        VLDAPSettings settings = new VLDAPSettings(true, "ldap://127.0.0.1:" + g_directory.getListenPort(), "cn=admin",
            APasswordHelper.encryptPassword("adminpw"), "dc=example,dc=com", "(&(objectClass=person)(uid={0}))",
            "(objectClass=person)", "uid", "", "(objectClass=groupOfNames)", "cn", new String[] { "" },
            new VARISToLDAPAttrMapping[] { new VARISToLDAPAttrMapping("AT_USER_NAME", new MappingEntry[] { uid }) }, false, "");
        ILdapClientServerProxy proxy = ALdapProxyHelper.getProxy(node);
        assertTrue(proxy.saveLdapSettings(db, new VLDAPSettingsExt2(new VLDAPSettingsExt(settings, "", "", "", true), "", false)));
        assertEquals("(objectClass=person)", proxy.loadLdapSettingsExt2(db).m_Settings.m_Settings.m_UserBrowseFilter);

        db.logout();
        db = ADesignerServerModelJobTest.open(container, "LDAP db");
        node = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db);
        IExternalIdentityServiceHandler ldap = AExternalIdentityServiceRegistrar.getRegisteredExternalService((short) 1);
        Field input = ldap.getClass().getDeclaredField("m_input");
        input.setAccessible(true);
        IActionInput ldapInput = (IActionInput) input.get(ldap);
        AImportLDAPUserWizardHandler wizard = new AImportLDAPUserWizardHandler(ldapInput, node);
        Method actionInput = AImportWizardHandler.class.getDeclaredMethod("getActionInput");
        actionInput.setAccessible(true);
        AUserImportActionInput users = (AUserImportActionInput) actionInput.invoke(wizard);
        IEISImportInfo[] found = users.getAllEISObjectInfos("*");
        assertEquals(2, found.length);
        assertTrue(Arrays.stream(found).allMatch(IEISImportInfo::canImportObject));
        users.setSelectedEISObjects(found);
        assertTrue(wizard.handleFinish());

        VUser anna = ALdapProxyHelper.getProxy(node).getAllUsers(db).stream().filter(u -> "anna".equals(u.m_Name)).findFirst().orElseThrow();
        assertEquals(1, anna.m_isLDAP);
        assertEquals("val=<anna>", anna.m_LDAPUniqueVal);
        found = new AUserImportActionInput(ALdapProxyHelper.getProxy(node), ldapInput.getClientComponent(), node, ldapInput.getBundle())
            .getAllEISObjectInfos("a*");
        assertEquals(1, found.length);
        assertEquals("Already imported", found[0].getInvalidObjectReason());
        // her login reads her method filters (plan 1503, her name matched in any case): the database's default filter,
        // one of the server home's filters (the first accessible one becomes the default where none is stored)
        VFilterInfo[] filters = new AArisLogin("Public").getFilters(g_server.createSession().getSessionId(), "LDAP db", "ANNA");
        assertEquals(1, filters.length);
        assertTrue(List.of("Express", "Express BPMN").contains(filters[0].m_sName), filters[0].m_sName);
    }

    /**
     * A directory user's groups at his login (the directory's group mapping active): the user group that the user
     * administration mapped to a directory group (Sales to cn=sales) gives its member anna its right on a group, not bert.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aDirectoryUserHasTheRightsOfHisMappedGroups() throws Exception
    {
        AArisLogin login = new AArisLogin("Public");
        long web = ServerContent.open("LDAP groups db", g_server.createSession(AOEMProfile.OEM_EXPRESS), login);
        AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
        MappingEntry uid = new MappingEntry();
        uid.setT_LDAPATTR("uid");
        VLDAPSettings settings = new VLDAPSettings(true, "ldap://127.0.0.1:" + g_directory.getListenPort(), "cn=admin",
            APasswordHelper.encryptPassword("adminpw"), "dc=example,dc=com", "(&(objectClass=person)(uid={0}))", "(objectClass=person)", "uid",
            "(&(objectClass=groupOfNames)(member={0}))", "(objectClass=groupOfNames)", "cn", new String[] { "" },
            new VARISToLDAPAttrMapping[] { new VARISToLDAPAttrMapping("AT_USER_NAME", new MappingEntry[] { uid }) }, false, "");
        admin.editLDAPSettingsExt2(web, new VLDAPSettingsExt2(new VLDAPSettingsExt(settings, "", "", "", false), "", false));
        web = ServerContent.login("LDAP groups db", "system", "manager", g_server.createSession(AOEMProfile.OEM_EXPRESS), login);
        for (String name : new String[] { "anna", "bert" })
        {
            VDetailedUser user = new VDetailedUser(); // imported as the import wizard's finish imports a user the search found
            user.m_Name = name;
            user.m_isLDAP = 1;
            user.m_LDAPUniqueVal = admin.searchLDAPUser(web, name.substring(0, 1).toUpperCase() + "*")[0].m_UniqueVal; // by cn
            user.m_UserGroups = new VNodeId[0];
            admin.createUser(web, user);
        }
        VDetailedUserGroup sales = new VDetailedUserGroup();
        sales.m_Name = "Sales";
        sales.m_Users = new VNodeId[0];
        sales.m_LDAPUserGroups = new VLDAPInfo[0];
        sales.m_ID = admin.createUserGroup(web, sales);
        sales.m_LDAPUserGroups = admin.searchLDAPUserGroups(web, "sales");
        admin.editUserGroup(web, sales);
        AExplorer explorer = new AExplorer("Public");
        VNodeId orders = explorer.createGroup(web, "Orders", explorer.getRootObject(web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
        VAccessRight right = new VAccessRight(); // of the user group Sales on Orders
        right.m_UserBaseId = sales.m_ID;
        right.m_ObjectId = orders;
        right.m_SpecificRight = 3;
        admin.setAccessRightsForObjects(web, sales.m_ID, new VAccessRight[] { right }, false);

        ADesigner designer = new ADesigner("Public");
        long anna = ServerContent.login("LDAP groups db", "anna", "anna", g_server.createSession(AOEMProfile.OEM_EXPRESS), login);
        long bert = ServerContent.login("LDAP groups db", "bert", "bert", g_server.createSession(AOEMProfile.OEM_EXPRESS), login);
        assertEquals(3, designer.getAccessRights(anna, new VNodeId[] { orders })[0]);
        assertEquals(0, designer.getAccessRights(bert, new VNodeId[] { orders })[0]); // in no directory group
    }

    /**
     * The directory groups read from the user's side (the user administration names the user's attribute that lists
     * them): bert, whose entry has no such attribute, still logs in; his login reads his method filters.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aDirectoryUserWithoutGroupsOnTheUserSideLogsIn() throws Exception
    {
        AArisLogin login = new AArisLogin("Public");
        long web = ServerContent.open("LDAP user side db", g_server.createSession(AOEMProfile.OEM_EXPRESS), login);
        AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
        MappingEntry uid = new MappingEntry();
        uid.setT_LDAPATTR("uid");
        VLDAPSettings settings = new VLDAPSettings(true, "ldap://127.0.0.1:" + g_directory.getListenPort(), "cn=admin",
            APasswordHelper.encryptPassword("adminpw"), "dc=example,dc=com", "(&(objectClass=person)(uid={0}))", "(objectClass=person)", "uid",
            "", "(objectClass=groupOfNames)", "cn", new String[] { "" },
            new VARISToLDAPAttrMapping[] { new VARISToLDAPAttrMapping("AT_USER_NAME", new MappingEntry[] { uid }) }, false, "");
        admin.editLDAPSettingsExt2(web, new VLDAPSettingsExt2(new VLDAPSettingsExt(settings, "", "", "", false), "seeAlso", true));
        web = ServerContent.login("LDAP user side db", "system", "manager", g_server.createSession(AOEMProfile.OEM_EXPRESS), login);
        VDetailedUser bert = new VDetailedUser();
        bert.m_Name = "bert";
        bert.m_isLDAP = 1;
        bert.m_LDAPUniqueVal = admin.searchLDAPUser(web, "B*")[0].m_UniqueVal;
        bert.m_UserGroups = new VNodeId[0];
        admin.createUser(web, bert);

        assertEquals(1, login.getFilters(g_server.createSession().getSessionId(), "LDAP user side db", "bert").length);
    }
}
