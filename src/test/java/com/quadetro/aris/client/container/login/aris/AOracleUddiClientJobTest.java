package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.oracle.actions.AImportServiceDescriptionAction;
import com.quadetro.aris.client.components.oracle.actions.OracleSoaActionChooserPlugin;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.MyAuthenticator;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.AUDDIHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AActivityMetrics;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefInfoTextField;
import com.quadetro.aris.client.components.oracle.logic.AOracleComponent;
import com.quadetro.aris.client.components.oracle.properties.AOracleResourceBundle;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.components.soadesigner.SoaComponent;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.actions.SoaPopupAction;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.components.umlaris.macro.UmlARISMacroComponent;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.net.Authenticator;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.xml.registry.BusinessLifeCycleManager;
import javax.xml.registry.Connection;
import javax.xml.registry.ConnectionFactory;
import javax.xml.registry.infomodel.Concept;
import javax.xml.registry.infomodel.Organization;
import javax.xml.registry.infomodel.Service;
import javax.xml.registry.infomodel.ServiceBinding;
import javax.xml.registry.infomodel.SpecificationLink;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Oracle integration component's service import (SOA designer action, component 151's UDDI
 * browser) on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM), against
 * the in-process UDDI registry stand-in.
 */
class AOracleUddiClientJobTest
{
    /**
     * The group's popup entry: the profile check asks to import the SOA profile (OK, the main group
     * picked in its group browser, result OK). In the import dialog the name is typed and the URI's
     * browse dialog (source UDDI, the stored connection profile; one stored beside it, of a connection
     * type this client no longer has, is skipped) reads a registry holding one
     * organization whose service's binding links to a wsdlSpec concept (a WSDL file's URI): its tree
     * shows host, organization and URI; picked, OK, the URI is in the import dialog. Its OK imports
     * it into the group: the server stores the service Orders with its namespaces' groups; the
     * client's reading of the result into its SOA model needs the UML designer, which has no key, so
     * the result shows failure after "imported as Orders". Then the page names the service, read
     * back on the server.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aServiceFoundInTheRegistryIsChosenForImport(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Path wsdl = Files.writeString(tmp.resolve("orders.wsdl"),
            "<definitions name=\"Orders\" targetNamespace=\"urn:orders\" xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
            + " xmlns:tns=\"urn:orders\"><message name=\"OrderRequest\"/><portType name=\"OrderPort\"><operation name=\"placeOrder\">"
            + "<input message=\"tns:OrderRequest\"/></operation></portType></definitions>");
        ConnectionProfile profile = new ConnectionProfile();
        profile.setConnectionName("Registry");
        publish(profile.getUrlToUddi(), "Acme Shipping", wsdl.toUri().toString());
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Oracle db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId salesV = ServerContent.salesGroup(explorer, db.getDBSessionId());
            INodeId sales = ANodeIdFactory.createNodeId(salesV, ANodeKind.GROUP, db);
            for (Class<?> component : new Class<?>[] { AExplorerProviderComponent.class, ADesignerComponent.class,
                ASearchComponent.class, UmlARISMacroComponent.class, SoaComponent.class, AOracleComponent.class })
                container.getComponentController().addClientComponent(component.getName());
            container.getComponentController().addClientComponent(AWSDLImportComponent.class.getName()).getComponentHandler().initApp();
            container.getExplorerAccessController().createProfiles(); // as the container's start (the group browser)
            SoaComponent soa = (SoaComponent) container.getComponentController().getClientComponent(119);
            // the SOA actions of the Oracle profile (oem02 in plugin.cfg); the entry as the component's popup adds it
            ISoaAction action = new OracleSoaActionChooserPlugin().addActions(soa).stream()
                .filter(a -> a instanceof AImportServiceDescriptionAction).findFirst().get();
            INodeId[] selection = { sales };
            assertTrue(action.applyPopupAction(selection, 0));
            profile.setPassword("secret"); // kept, though the registry asks for no sign-in
            ConnectionProfile.storeConnectionProfiles(List.of(profile)); // as the connection dialog stores it: its password encrypted
            ARegistry registry = ARegistry.getInstance(); // and one stored by an older client, of a type this one no longer has
            String stored = registry.getListProperty(AUserSectionType.CONNECTION, AUserPropertyType.ORACLE_CONNECTION_PROFILES)[0];
            assertFalse(stored.contains("secret"), stored);
            registry.setListProperty(AUserSectionType.CONNECTION, AUserPropertyType.ORACLE_CONNECTION_PROFILES,
                new String[] { stored.replace("CT_HTTP", "CT_OAS_11G").replace("Registry", "Old server"), stored });
            assertEquals("secret", ConnectionProfile.retrieveConnectionProfiles().get(0).getPassword());
            SoaPopupAction entry = new SoaPopupAction(action, AClientEventFactory.createEvent(3000, soa, selection),
                SoaDesignerUtils.getBundle(soa), APopupActionConfig.SOA_IMPORT_SERVICE_DESC);
            SwingUtilities.invokeLater(entry::actionPerformed);
            press("OK"); // the profile check finds no SOA profile: import it, in the group browser's main group (above "Sales")
            JTree groups = await(JTree.class, t -> t.getSelectionPath() != null);
            SwingUtilities.invokeAndWait(() -> groups.setSelectionPath(groups.getSelectionPath().getParentPath()));
            press("OK");
            await(JTextComponent.class, t -> t.getText().contains("The profile was imported."));
            press("OK");

            // the import dialog: the name typed, the URI's browse dialog: source UDDI, the stored profile, the URI picked in its tree
            JTextField name = await(AObjDefInfoTextField.class, f -> true);
            SwingUtilities.invokeAndWait(() -> name.setText("Order service"));
            press("Browse...");
            JComboBox<?> types = await(JComboBox.class, c -> c.getItemCount() == 3);
            SwingUtilities.invokeAndWait(() -> types.setSelectedItem(IntStream.range(0, 3).mapToObj(types::getItemAt)
                .filter(t -> t instanceof AUDDIHandler).findFirst().get()));
            JComboBox<?> profiles = await(JComboBox.class, c -> c != types && c.getItemCount() == 2); // the prompt, Registry
            SwingUtilities.invokeAndWait(() -> profiles.setSelectedIndex(1)); // the registry is read
            JTree tree = await(JTree.class, t -> t.getModel().getChildCount(t.getModel().getRoot()) > 0);
            TreeModel model = tree.getModel();
            Object host = model.getRoot(), provider = model.getChild(host, 0), uri = model.getChild(provider, 0);
            assertEquals(List.of("localhost", "Acme Shipping", wsdl.toUri().toString()),
                List.of(host.toString(), provider.toString(), uri.toString()));
            SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(new TreePath(new Object[] { host, provider, uri })));
            press("OK");
            // its OK imports the URI into the group; the result: stored, but the client's SOA model of it needs the UML designer,
            // none without a key
            JTextField chosen = await(JTextField.class, f -> f.getText().equals(wsdl.toUri().toString()));
            press("OK");
            await(JTextComponent.class, t -> t.getText().contains("The import failed with an unexpected error.")
                && t.getText().contains(chosen.getText() + " was imported as Orders."));
            assertNull(((ADesignerComponent) container.getComponentController().getClientComponent(1)).getUmlDesignerEnvironment());
            press("OK"); // then the page writes the service's name
            for (int i = 0; i < 300 && Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()); i++)
                Thread.sleep(100);
            assertEquals(Set.of("Order process", "Check order", "Ship order", "Order service", "urn:orders", "http://schemas.xmlsoap.org/wsdl/"),
                ServerContent.children(explorer, db.getDBSessionId(), salesV).keySet());
        }
    }

    /** Browsing with a profile that signs in, then with one that does not: the second server gets no credentials of the first. */
    @Test
    void aProfileWithoutSignInLeavesNoEarlierCredentials()
    {
        ConnectionProfile signedIn = new ConnectionProfile();
        signedIn.setUseAuthentication(true);
        signedIn.setUsername("anna");
        signedIn.setPassword("secret");
        MyAuthenticator.setAuthenticator(signedIn);
        assertNotNull(Authenticator.getDefault());
        MyAuthenticator.setAuthenticator(new ConnectionProfile());
        assertNull(Authenticator.getDefault());
    }

    /** A WSIL document of the profile's server links to one on another host that asks to sign in: the profile's credentials go to its own server only. */
    @Test
    void theCredentialsGoToTheProfilesServerOnly() throws Exception
    {
        ConnectionProfile signedIn = new ConnectionProfile(); // on localhost
        signedIn.setUseAuthentication(true);
        signedIn.setUsername("anna");
        signedIn.setPassword("secret");
        MyAuthenticator.setAuthenticator(signedIn);
        try
        {
            assertEquals("anna", Authenticator.requestPasswordAuthentication("localhost", null, 8080, "http", "", "Basic",
                new URL("http://localhost:8080/inspection.wsil"), Authenticator.RequestorType.SERVER).getUserName());
            assertNull(Authenticator.requestPasswordAuthentication("elsewhere.example", null, 80, "http", "", "Basic",
                new URL("http://elsewhere.example/inspection.wsil"), Authenticator.RequestorType.SERVER));
        }
        finally
        {
            MyAuthenticator.setAuthenticator(new ConnectionProfile());
        }
    }

    /** The activity metrics of the Oracle extension dialogs offer both calculations, processing time and rate of exceptions. */
    @Test
    void theActivityMetricsOfferBothCalculations()
    {
        AActivityMetrics metrics = AActivityMetrics.createProcessingAndExceptionMetrics(AOracleResourceBundle.getBundle(Locale.ENGLISH));
        assertEquals(List.of("Calculate the processing time", "Calculate the rate of exceptions"),
            Arrays.stream(metrics.getPanel().getAWTContainer().getComponents())
                .filter(c -> c instanceof AbstractButton).map(c -> ((AbstractButton) c).getText()).toList());
    }

    /** Publishes an organization with a service whose binding links to a wsdlSpec concept (the WSDL's URI). */
    private static void publish(String url, String organization, String wsdlUri) throws Exception
    {
        Properties properties = new Properties();
        properties.setProperty("javax.xml.registry.queryManagerURL", url);
        ConnectionFactory factory = ConnectionFactory.newInstance();
        factory.setProperties(properties);
        Connection connection = factory.createConnection();
        BusinessLifeCycleManager lcm = connection.getRegistryService().getBusinessLifeCycleManager();
        Concept concept = lcm.createConcept(null, "Orders port type", "");
        concept.addClassification(lcm.createClassification(
            connection.getRegistryService().getBusinessQueryManager().findClassificationSchemeByName(null, "uddi-org:types"),
            "wsdlSpec", "wsdlSpec"));
        concept.addExternalLink(lcm.createExternalLink(wsdlUri, "Orders WSDL"));
        lcm.saveConcepts(List.of(concept));
        SpecificationLink link = lcm.createSpecificationLink();
        link.setSpecificationObject(concept);
        ServiceBinding binding = lcm.createServiceBinding();
        binding.addSpecificationLink(link);
        Service service = lcm.createService("Orders");
        service.addServiceBinding(binding);
        Organization org = lcm.createOrganization(organization);
        org.addService(service);
        lcm.saveOrganizations(List.of(org));
        connection.close();
    }

    /** Clicks the enabled button of that text in the newest modal dialog showing one, waiting for it (a click may open the next). */
    private static void press(String text) throws Exception
    {
        AbstractButton button = await(AbstractButton.class, b -> text.equals(b.getText()) && b.isEnabled());
        SwingUtilities.invokeLater(button::doClick);
        SwingUtilities.invokeAndWait(() -> { }); // after the click, or in the loop of the dialog it opened
    }

    /** Waits for a showing component of the type that passes the test in a shown modal dialog, the newest first. */
    private static <T> T await(Class<T> type, Predicate<T> test) throws Exception
    {
        AtomicReference<T> found = new AtomicReference<>();
        for (int i = 0; i < 600 && found.get() == null; i++)
        {
            SwingUtilities.invokeAndWait(() -> {
                Window[] windows = Window.getWindows();
                for (int w = windows.length - 1; w >= 0 && found.get() == null; w--)
                    if (windows[w] instanceof Dialog && ((Dialog) windows[w]).isModal() && windows[w].isShowing())
                        found.set(find(windows[w], type, test));
            });
            if (found.get() == null)
                Thread.sleep(100);
        }
        assertNotNull(found.get(), type.getSimpleName());
        return found.get();
    }

    private static <T> T find(Component c, Class<T> type, Predicate<T> test)
    {
        if (type.isInstance(c) && c.isShowing() && test.test(type.cast(c)))
            return type.cast(c);
        T found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : find(child, type, test);
        return found;
    }
}
