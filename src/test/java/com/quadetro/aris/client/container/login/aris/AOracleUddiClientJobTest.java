package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionImportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionImportMacroResultContainer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.oracle.actions.AImportServiceDescriptionAction;
import com.quadetro.aris.client.components.oracle.actions.OracleSoaActionChooserPlugin;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.AImportBrowsePage;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.AUDDIHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.XSDandWSDLImportHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.logic.AOracleComponent;
import com.quadetro.aris.client.components.oracle.properties.AOracleResourceBundle;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.components.soadesigner.SoaComponent;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.umlaris.macro.UmlARISMacroComponent;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AXMLSOAPMacroImpl;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComboBox;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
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
     * A registry holding one organization whose service's binding links to a wsdlSpec concept (a
     * WSDL file's URI) is browsed through the import's browse page (connection type UDDI, the stored
     * connection profile): its tree shows host, organization and URI, and the page returns the URI.
     * The import page's OK imports it into the group (after the SOA profile the action's check asks
     * for): the server stores the service Orders with its namespaces' groups; the client's reading of
     * the result into its SOA model needs the UML designer, which has no key, so the result reports
     * failure after "imported as Orders". The page then names the service, read back on the server.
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
            SoaComponent soa = (SoaComponent) container.getComponentController().getClientComponent(119);
            ISoaAction action = new OracleSoaActionChooserPlugin().addActions(soa).stream()
                .filter(a -> a instanceof AImportServiceDescriptionAction).findFirst().get();
            assertTrue(action.applyAction(new INodeId[] { sales }, 0));
            AExtensionDialogInput input = new AExtensionDialogInput(soa, sales,
                AOracleResourceBundle.getBundle(container.getLocaleController().getInterfaceLocale()), false);
            // the action's profile check finds no SOA profile and asks (modal); its OK imports it into the main group
            assertTrue(new AXMLSOAPMacroImpl(container).importSOAProfile(input.getExplorer().getMainGroup(input.getDatabase())).isSuccessful());

            // the import page's browse dialog: its page, connection type UDDI, the profile stored by the profile dialog
            ConnectionProfile.storeConnectionProfiles(List.of(profile));
            AtomicReference<AImportBrowsePage> page = new AtomicReference<>();
            AtomicReference<JTree> tree = new AtomicReference<>();
            SwingUtilities.invokeAndWait(() -> {
                page.set(new AImportBrowsePage(input));
                JComboBox<?> types = find(page.get().getGuiPanel(), JComboBox.class);
                for (int i = 0; i < types.getItemCount(); i++)
                    if (types.getItemAt(i) instanceof AUDDIHandler)
                        types.setSelectedIndex(i);
                Container uddi = ((AUDDIHandler) types.getSelectedItem()).getBrowsePanel();
                find(uddi, JComboBox.class).setSelectedIndex(1); // the profile: the registry is read
                tree.set(find(uddi, JTree.class));
            });
            TreeModel model = tree.get().getModel();
            Object host = model.getRoot(), provider = model.getChild(host, 0), uri = model.getChild(provider, 0);
            assertEquals(List.of("localhost", "Acme Shipping", wsdl.toUri().toString()),
                List.of(host.toString(), provider.toString(), uri.toString()));
            SwingUtilities.invokeAndWait(() -> tree.get().setSelectionPath(new TreePath(new Object[] { host, provider, uri })));
            String chosen = XSDandWSDLImportHelper.checkAndCreateCorrectURI(page.get().getServiceURI(), input);
            assertEquals(wsdl.toUri().toString(), chosen);

            // what the import page's OK runs: the import of the URI into the group, then the service's attributes
            AXMLSOAPMacroImpl xmlSoap = new AXMLSOAPMacroImpl(container);
            IServiceDescriptionImportMacroOptions options = xmlSoap.createServiceDescriptionImportOptions();
            options.setFileToImport(chosen);
            options.setImportTargetGroup(XSDandWSDLImportHelper.getGroupToNodeId(sales, input));
            options.setCreateUMLComponentDiagram(false);
            IServiceDescriptionImportMacroResultContainer result = xmlSoap.importServiceDescription(options);
            IWritableActionResult shown = XSDandWSDLImportHelper.getActionResult(result);
            // stored, but the client's SOA model of the result needs the UML designer: none without a key
            assertNull(((ADesignerComponent) container.getComponentController().getClientComponent(1)).getUmlDesignerEnvironment());
            assertFalse(shown.isSuccessful());
            assertEquals(List.of(chosen + " was imported as Orders."), shown.getResultMsgs().stream().map(m -> m.getMessage()).toList());
            IObjDef[] types = result.getApplicationSystemTypes();
            IObjDef service = types[types.length - 1];
            input.getDesigner().refresh(service);
            AUIDataHelper.setAttrValue(input.getDesigner(), input.getMethod(), service, 1, "Order service");
            AUIDataHelper.setAttrValue(input.getDesigner(), input.getMethod(), service, 9, "");
            AUIDataHelper.setAttrValue(input.getDesigner(), input.getMethod(), service, 3647, "");
            input.getDesigner().save(service);
            assertEquals(Set.of("Order process", "Check order", "Ship order", "Order service", "urn:orders", "http://schemas.xmlsoap.org/wsdl/"),
                ServerContent.children(explorer, db.getDBSessionId(), salesV).keySet());
            input.dispose();
        }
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

    private static <T> T find(Component root, Class<T> type)
    {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof Container)
            for (Component child : ((Container) root).getComponents())
            {
                T found = find(child, type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
