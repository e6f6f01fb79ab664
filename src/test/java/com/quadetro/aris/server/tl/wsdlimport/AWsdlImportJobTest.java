package com.quadetro.aris.server.tl.wsdlimport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.client.components.wsdlimport.profileimporter.ASOAProfileImportImpl;
import com.quadetro.aris.client.components.wsdlimport.profileimporter.ProfileImportXMLChanger;
import com.quadetro.aris.client.components.wsdlimport.wsdl.InvalidWSDLDocumentException;
import com.quadetro.aris.client.components.wsdlimport.wsdl.WSDLReader;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.SchemaData;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas;
import com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData;
import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.common.AArisElementFinder;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.AArisLogin;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportArchive;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.GeneralExportArchiveImpl;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The WSDL and XML schema imports behind the licence check as the client's WSDL import proxy calls them, and the SOA profile importer's file change. */
class AWsdlImportJobTest {

	private static AServerBehindLicence g_server;
	private static ASession g_session;
	private static long g_web;

	@BeforeAll
	static void open() throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		g_server = new AServerBehindLicence();
		g_session = g_server.createSession(AOEMProfile.OEM_EXPRESS);
		g_web = ServerContent.open("wsdlimportdb", g_session, new AArisLogin("Public"));
		// as the client's profile importer imports the SOA profile into the main group: the file's
		// languages rewritten to the database's, uploaded, imported by the XML import with mixed attributes
		ProfileImportXMLChanger changer = new ProfileImportXMLChanger(ASOAProfileImportImpl.class.getResource("SOAProfiles.xml"));
		assertTrue(changer.changeXMLFile(1033, 1252, 1033, 1252));
		importProfile(g_web, changer, 1033, 1033);
	}

	@AfterAll
	static void close() throws Exception {
		g_server.close();
	}

	@Test
	void aGermanLoginOnAnEnglishDatabaseImportsTheProfilesInBothLanguages() throws Exception {
		ServerContent.open("wsdlgermandb", g_session, new AArisLogin("Public"));
		long web = ServerContent.login("wsdlgermandb", "system", "manager", 1031, g_session, new AArisLogin("Public"));
		// the importer's file when the maintenance language (German) is not the fallback language (the database's English)
		ProfileImportXMLChanger changer = new ProfileImportXMLChanger(ASOAProfileImportImpl.class.getResource("SOAProfilesFallback.xml"));
		assertTrue(changer.changeXMLFile(1031, 1252, 1033, 1252));
		importProfile(web, changer, 1033, 1031);
		// the WSDL profile's name in the maintenance language (German) and in the database's default (English)
		IArisContext context = ServerContent.dbSession(web).createArisContext(null);
		IObjDef profile = AArisElementFinder.getObjDefsByText(context, 300, "WSDL Profile", 1, Locale.GERMAN).get(0);
		for (ILanguage language : List.of(context.getDbMaintainanceLanguage(), context.getDefaultLanguage()))
			assertEquals("WSDL Profile", ((IAttrTextDef) profile.getAttr(1, language)).getText(), language.toString());
		assertNotEquals(context.getDbMaintainanceLanguage(), context.getDefaultLanguage());
	}

	/** Imports the changed profile file into the database's main group as the client's profile importer does. */
	private static void importProfile(long web, ProfileImportXMLChanger changer, int conflictLocale, int guiLocale) throws Exception {
		IXMLImportBI xml = (IXMLImportBI) ABLManager.theInstance().getSrvComponents().getComponent("XMLIMPORT");
		IFileTransferBI upload = xml.prepareImport(g_session.getSessionId());
		upload.SetFileName("SOAProfiles.xml");
		Files.copy(changer.getChangedFile().toPath(), Paths.get(upload.GetServerDirectory(), "SOAProfiles.xml"));
		changer.dispose();
		VImportMergeOptions merge = new VImportMergeOptions();
		merge.m_bFontsSourceWins = merge.m_bMergeAttributes = true;
		IResultProgressBI imported = xml.startImport(g_session.getSessionId(), web, new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions(conflictLocale,
				guiLocale, new AExplorer("Public").getRootObject(web).m_itemTree[0].m_itemData.m_nodeId.toVSOID(), merge, new VModelDefaults(), true, false), upload);
		for (int i = 0; i < 600 && !imported.hasFinished(); i++) {
			Thread.sleep(100);
		}
		assertTrue(imported.GetStatisticValues().m_bSuccess);
	}

	@Test
	void aClosedExportArchiveKeepsItsFileWhenCollected() throws Exception {
		GeneralExportArchive archive = new GeneralExportArchiveImpl("ArchiveTest");
		archive.putEntry("a.xsd").write('a');
		archive.close(false);
		File file = archive.getFile();
		WeakReference<GeneralExportArchive> collected = new WeakReference<GeneralExportArchive>(archive);
		archive = null;
		for (int i = 0; i < 50 && collected.get() != null; i++) {
			System.gc();
			Thread.sleep(20);
		}
		System.runFinalization();
		assertTrue(file.exists());
	}

	@Test
	void aWsdlImportStoresThePortTypeWithItsOperations() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Services", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		// as the client's WSDL importer calls it: one upload a document, then the import into the group
		IWSDLImportComponentBI wsdl = (IWSDLImportComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("WSDLIMPORT");
		IFileTransferBI[] upload = wsdl.prepareImport(g_session.getSessionId(), 1);
		upload[0].SetFileName("wsdl0.wsdl");
		Files.writeString(Paths.get(upload[0].GetServerDirectory(), "wsdl0.wsdl"), "<definitions name=\"Orders\" targetNamespace=\"urn:orders\""
				+ " xmlns=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:tns=\"urn:orders\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
				+ "<message name=\"OrderRequest\"><part name=\"id\" type=\"xsd:string\"/></message>"
				+ "<message name=\"OrderResponse\"><part name=\"status\" type=\"xsd:string\"/></message><portType name=\"OrderPort\">"
				+ "<operation name=\"placeOrder\"><input message=\"tns:OrderRequest\"/><output message=\"tns:OrderResponse\"/></operation>"
				+ "<operation name=\"cancelOrder\"><input message=\"tns:OrderRequest\"/><output message=\"tns:OrderResponse\"/></operation>"
				+ "</portType></definitions>");
		IWSDLImportResultProgressBI result = wsdl.startWsdlImport(upload, new String[] { "file:/orders.wsdl" }, g_web,
				new VImportOptions(group.toVSOID(), null, null), false, new VImportedXsdSchemas());
		for (int i = 0; i < 600 && !result.hasFinished(); i++) {
			Thread.sleep(100);
		}
		// the namespace's package, the definition's component with its messages, the port type (an interface) with
		// its operations and their parameters are stored with the profile's stereotypes; the parts' type xsd:string
		// is found in the profile's XML Schema namespace package (no warning)
		assertTrue(result.isActionSuccessful());
		assertEquals(List.of("file:/orders.wsdl was imported as Orders."), Arrays.stream(result.getMessages()).map(m -> m.m_Text).toList());
		assertEquals(2, result.getImportedElements().wsdlMessages.length);
		// the port type read back as the import's element loader reads objects (plan 44011): its operations
		IArisContext context = ServerContent.dbSession(g_web).createArisContext(null);
		IObjDef portType = (IObjDef) context.execUseCase(44011, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
				AConvertor.toAOID(result.getImportedElements().wsdlPortTypes[0], AServerRuntime.theInstance().getOIDFactory()) }) }, null).getInitialObjects()[0];
		assertEquals("OrderPort", ((IAttrTextDef) portType.getAttr(1, context.getDbMaintainanceLanguage())).getText());
		// the element finder (its plans, elementfinderusecases.xml) finds it by its name
		assertEquals(List.of(portType.getID()), AArisElementFinder.getObjDefsByText(context, portType.getTypeNum(), "OrderPort", 1, Locale.ENGLISH)
				.stream().map(IObjDef::getID).toList());
		assertEquals(Set.of("placeOrder", "cancelOrder"), Arrays.stream(portType.getOutgoingCxns()).filter(c -> c.getTypeNum() == 420)
				.map(c -> ((IAttrTextDef) c.getTarget().getAttr(1, context.getDbMaintainanceLanguage())).getText()).collect(Collectors.toSet()));
		// the messages' parts (attributes) typed by the profile's built-in type string (the type connection, 508)
		IOID[] messages = Arrays.stream(result.getImportedElements().wsdlMessages).map(m -> AConvertor.toAOID(m, AServerRuntime.theInstance().getOIDFactory())).toArray(IOID[]::new);
		assertEquals(List.of("string", "string"), Arrays.stream(context.execUseCase(44011, new AUCParam[] { new AUCParamOIDArray(messages) }, null).getInitialObjects())
				.flatMap(m -> Arrays.stream(((IObjDef) m).getOutgoingCxns())).filter(c -> c.getTypeNum() == 420).flatMap(c -> Arrays.stream(c.getTarget().getOutgoingCxns()))
				.filter(t -> t.getTypeNum() == 508).map(t -> ((IAttrTextDef) t.getTarget().getAttr(1, context.getDbMaintainanceLanguage())).getText()).toList());
		// the software service type that the definition is connected to, and a sub group for each namespace but the
		// XML Schema namespace, whose package the profile holds
		assertEquals(Set.of("Orders", "urn:orders", "http://schemas.xmlsoap.org/wsdl/"), ServerContent.children(explorer, g_web, group).keySet());
	}

	@Test
	void aWsdlCarryingTheIdOfADefinitionIsImportedIntoItsComponent() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Reimport", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		String wsdl = "<definitions name=\"%s\" targetNamespace=\"urn:stock\" xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
				+ " xmlns:tns=\"urn:stock\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">%s"
				+ "<message name=\"StockRequest\"><part name=\"item\" type=\"xsd:string\"/></message><portType name=\"StockPort\">"
				+ "<operation name=\"reserve\"><input message=\"tns:StockRequest\"/></operation></portType></definitions>";
		IWSDLImportResultProgressBI first = importWsdl(group, String.format(wsdl, "Stock", ""), "file:/stock.wsdl");
		assertTrue(first.isActionSuccessful());
		IArisContext context = ServerContent.dbSession(g_web).createArisContext(null);
		IObjDef component = (IObjDef) context.execUseCase(44011, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
				AConvertor.toAOID(first.getImportedElements().wsdlDefinitions[0], AServerRuntime.theInstance().getOIDFactory()) }) }, null).getInitialObjects()[0];
		// a WSDL exported from the component carries its id (ArisID in its documentation): imported again under a new
		// name, it is found by that id (plan 44012), keeps its name, and its port type's operation is loaded (the UML
		// operation's and parameter's attribute types 975, 1457, 1611, 1612, 1705) and imported again
		IWSDLImportResultProgressBI again = importWsdl(group, String.format(wsdl, "Stock2",
				"<documentation><ArisID>" + component.getGUID() + "</ArisID></documentation>"), "file:/stock2.wsdl");
		assertTrue(again.isActionSuccessful());
		assertEquals(List.of("file:/stock2.wsdl was imported as Stock."), Arrays.stream(again.getMessages()).map(m -> m.m_Text).toList());
		assertEquals(component.getID(), AConvertor.toAOID(again.getImportedElements().wsdlDefinitions[0], AServerRuntime.theInstance().getOIDFactory()));
		// an id that no definition has: the component is searched by the name, none is found, a new one is made
		IWSDLImportResultProgressBI unknown = importWsdl(group, String.format(wsdl, "Stock3",
				"<documentation><ArisID>" + java.util.UUID.randomUUID() + "</ArisID></documentation>"), "file:/stock3.wsdl");
		assertEquals(List.of("file:/stock3.wsdl was imported as Stock3."), Arrays.stream(unknown.getMessages()).map(m -> m.m_Text).toList());
		assertEquals(Set.of("Stock", "Stock3", "urn:stock", "http://schemas.xmlsoap.org/wsdl/"), ServerContent.children(explorer, g_web, group).keySet());
	}

	@Test
	void aWsdlImportStoresAServicesPortWithItsAddress() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Ports", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		String wsdl = "<definitions name=\"Shipping\" targetNamespace=\"urn:shipping\" xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
				+ " xmlns:tns=\"urn:shipping\" xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
				+ "<message name=\"ShipRequest\"><part name=\"id\" type=\"xsd:string\"/></message><portType name=\"ShipPort\">"
				+ "<operation name=\"ship\"><input message=\"tns:ShipRequest\"/></operation></portType><binding name=\"ShipBinding\" type=\"tns:ShipPort\">"
				+ "<soap:binding style=\"rpc\" transport=\"http://schemas.xmlsoap.org/soap/http\"/><operation name=\"ship\"><soap:operation soapAction=\"ship\"/>"
				+ "<input><soap:body use=\"literal\"/></input></operation></binding><service name=\"ShipService\"><port name=\"ShipSoap\" binding=\"tns:ShipBinding\">"
				+ "<soap:address location=\"http://localhost/ship\"/></port><port name=\"ShipOther\" binding=\"tns:Missing\"/></service></definitions>";
		// the binding, its operation, the operation's input (a dependency to the port type operation's parameter) and the
		// service's port (a dependency) each carry their extensibility elements as the tagged value of the profile's tag
		// definition; those of the dependencies are searched on their connection (plan 44013). Imported
		// twice, the port keeps one tagged value. A port whose binding is not in the document gives a warning.
		for (int i = 0; i < 2; i++) {
			IWSDLImportResultProgressBI result = importWsdl(group, wsdl, "file:/shipping.wsdl");
			assertTrue(result.isActionSuccessful());
			assertEquals(List.of("A port has no binding.", "file:/shipping.wsdl was imported as Shipping."), Arrays.stream(result.getMessages()).map(m -> m.m_Text).toList());
			IArisContext context = ServerContent.dbSession(g_web).createArisContext(null);
			IObjDef service = (IObjDef) context.execUseCase(44011, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
					AConvertor.toAOID(result.getImportedElements().wsdlServices[0], AServerRuntime.theInstance().getOIDFactory()) }) }, null).getInitialObjects()[0];
			ICxnDef port = Arrays.stream(service.getOutgoingCxns()).filter(c -> c.getTypeNum() == 425).findFirst().orElseThrow();
			assertEquals("ShipBinding", ((IAttrTextDef) port.getTarget().getAttr(1, context.getDbMaintainanceLanguage())).getText());
			List<String> values = Arrays.stream(context.execUseCase(44013, new AUCParam[] { new AUCParamInt(299), new AUCParamOID(port.getID()), new AUCParamInt(578),
					new AUCParamOID(context.getDbMaintainanceLanguage().getID()), new AUCParamOID(context.getDbMaintainanceLanguage().getLanguageFamily().getID()),
					new AUCParamOID(context.getIndependentLanguage().getID()) }, null).getInitialObjects())
					.map(v -> ((IAttrTextDef) ((IObjDef) v).getAttr(2103, context.getDbMaintainanceLanguage())).getText()).toList();
			assertEquals(1, values.size());
			assertTrue(values.get(0).contains("location=\"http://localhost/ship\""), values.get(0));
		}
	}

	/**
	 * A service with two ports on one binding keeps a port (a dependency) for each, each with its own address; imported
	 * again, each port is found again and keeps one tagged value, and no port is added.
	 */
	@Test
	void aWsdlImportKeepsEachPortOfABindingWithItsAddress() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Two ports", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		String wsdl = "<definitions name=\"Freight\" targetNamespace=\"urn:freight\" xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
				+ " xmlns:tns=\"urn:freight\" xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
				+ "<message name=\"FreightRequest\"><part name=\"id\" type=\"xsd:string\"/></message><portType name=\"FreightPort\">"
				+ "<operation name=\"ship\"><input message=\"tns:FreightRequest\"/></operation></portType><binding name=\"FreightBinding\" type=\"tns:FreightPort\">"
				+ "<soap:binding style=\"rpc\" transport=\"http://schemas.xmlsoap.org/soap/http\"/><operation name=\"ship\"><soap:operation soapAction=\"ship\"/>"
				+ "<input><soap:body use=\"literal\"/></input></operation></binding><service name=\"FreightService\">"
				+ "<port name=\"FreightA\" binding=\"tns:FreightBinding\"><soap:address location=\"http://localhost/a\"/></port>"
				+ "<port name=\"FreightB\" binding=\"tns:FreightBinding\"><soap:address location=\"http://localhost/b\"/></port></service></definitions>";
		for (int i = 0; i < 2; i++) {
			IWSDLImportResultProgressBI result = importWsdl(group, wsdl, "file:/freight.wsdl");
			assertTrue(result.isActionSuccessful());
			IArisContext context = ServerContent.dbSession(g_web).createArisContext(null);
			IObjDef service = (IObjDef) context.execUseCase(44011, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
					AConvertor.toAOID(result.getImportedElements().wsdlServices[0], AServerRuntime.theInstance().getOIDFactory()) }) }, null).getInitialObjects()[0];
			// each port's one tagged value (plan 44013) and the address it holds
			List<String> addresses = new ArrayList<>();
			for (ICxnDef port : Arrays.stream(service.getOutgoingCxns()).filter(c -> c.getTypeNum() == 425).toList()) {
				List<String> values = Arrays.stream(context.execUseCase(44013, new AUCParam[] { new AUCParamInt(299), new AUCParamOID(port.getID()), new AUCParamInt(578),
						new AUCParamOID(context.getDbMaintainanceLanguage().getID()), new AUCParamOID(context.getDbMaintainanceLanguage().getLanguageFamily().getID()),
						new AUCParamOID(context.getIndependentLanguage().getID()) }, null).getInitialObjects())
						.map(v -> ((IAttrTextDef) ((IObjDef) v).getAttr(2103, context.getDbMaintainanceLanguage())).getText()).toList();
				assertEquals(1, values.size(), values.toString());
				addresses.add(values.get(0).replaceAll("(?s).*location=\"([^\"]*)\".*", "$1"));
			}
			addresses.sort(null);
			assertEquals(List.of("http://localhost/a", "http://localhost/b"), addresses, "import " + (i + 1));
		}
	}

	/**
	 * A WSDL importing a WSDL that was not supplied with it is imported on its own: the import has no target and is
	 * left without a dependency.
	 */
	@Test
	void aWsdlImportingAWsdlNotSuppliedIsImported() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Imports", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		IWSDLImportResultProgressBI result = importWsdl(group, "<definitions name=\"Main\" targetNamespace=\"urn:main\" xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
				+ " xmlns:tns=\"urn:main\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><import namespace=\"urn:other\" location=\"other.wsdl\"/>"
				+ "<message name=\"MainRequest\"><part name=\"id\" type=\"xsd:string\"/></message><portType name=\"MainPort\">"
				+ "<operation name=\"run\"><input message=\"tns:MainRequest\"/></operation></portType></definitions>", "file:/main.wsdl");
		assertEquals(List.of("file:/main.wsdl was imported as Main."), Arrays.stream(result.getMessages()).map(m -> m.m_Text).toList());
		assertTrue(result.isActionSuccessful());
	}

	/**
	 * The client's WSDL importer reads the document with its imported schemas before the upload (WSDLReader): a WSDL
	 * importing two schemas without a targetNamespace is refused, as two with the same one are, instead of the
	 * second schema's types silently taking the first's place.
	 */
	@Test
	void aWsdlImportingTwoSchemasWithoutANamespaceIsRefused(@TempDir Path dir) throws Exception {
		for (String name : List.of("a", "b"))
			Files.writeString(dir.resolve(name + ".xsd"), "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><xsd:complexType name=\""
					+ name.toUpperCase() + "\"/></xsd:schema>");
		Path wsdl = Files.writeString(dir.resolve("s.wsdl"), "<definitions name=\"S\" targetNamespace=\"urn:s\" xmlns=\"http://schemas.xmlsoap.org/wsdl/\">"
				+ "<import location=\"a.xsd\"/><import location=\"b.xsd\"/></definitions>");
		assertThrows(InvalidWSDLDocumentException.class, () -> WSDLReader.loadWSDLDocument(wsdl.toUri().toString(), new ArrayList<>(), new SchemaData(), null));
	}

	@Test
	void anXmlSchemaCarryingTheIdOfASchemaIsImportedIntoItsClass() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Schema ids", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		String xsd = "<xsd:schema targetNamespace=\"urn:suppliers\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">%s<xsd:complexType name=\"Supplier\">"
				+ "<xsd:sequence><xsd:element name=\"name\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType></xsd:schema>";
		IXMLSchemaResultProgressBI first = importSchema(group, String.format(xsd, ""), "file:/suppliers.xsd");
		assertTrue(first.isActionSuccessful());
		IArisContext context = ServerContent.dbSession(g_web).createArisContext(null);
		IObjDef schema = (IObjDef) context.execUseCase(44011, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
				AConvertor.toAOID(first.getImportResult().schemaElements[0], AServerRuntime.theInstance().getOIDFactory()) }) }, null).getInitialObjects()[0];
		// a schema exported from the class carries its id (ArisID in an appinfo, imported as a comment: the UML note 395 of
		// object type 186, its body 976, the profile's xsdAppInfo source tag): imported from another file, it is found by
		// that id (plan 47003) and imported into that class under the new file's name; an id of no schema: a new class
		IXMLSchemaResultProgressBI again = importSchema(group, String.format(xsd, "<xsd:annotation><xsd:appinfo><ArisID>" + schema.getGUID()
				+ "</ArisID></xsd:appinfo></xsd:annotation>"), "file:/vendors.xsd");
		assertTrue(again.isActionSuccessful());
		assertEquals(List.of("The folder of the third-party schemas cannot be read.", "file:/vendors.xsd was imported as vendors.xsd."),
				Arrays.stream(again.getMessages()).map(m -> m.m_Text).toList());
		assertEquals(schema.getID(), AConvertor.toAOID(again.getImportResult().schemaElements[0], AServerRuntime.theInstance().getOIDFactory()));
		IXMLSchemaResultProgressBI unknown = importSchema(group, String.format(xsd, "<xsd:annotation><xsd:appinfo><ArisID>" + java.util.UUID.randomUUID()
				+ "</ArisID></xsd:appinfo></xsd:annotation>"), "file:/others.xsd");
		assertNotEquals(schema.getID(), AConvertor.toAOID(unknown.getImportResult().schemaElements[0], AServerRuntime.theInstance().getOIDFactory()));
	}

	/**
	 * The SOA designer's delete of an imported WSDL's component, as its delete engine calls the server (SOADESIGNER)
	 * after its dialog (safe delete): refused while the component's software service type encompasses it; once that
	 * is deleted, the component is checked for its messages' and port types' use in BPEL models (plans 46018, 46017)
	 * and its models (46007), and deleted with its elements and namespace groups.
	 */
	@Test
	void theSoaDesignerDeletesAnImportedComponentNoSoftwareServiceTypeEncompasses() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Deletes", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		IWSDLImportResultProgressBI imported = importWsdl(group, "<definitions name=\"Billing\" targetNamespace=\"urn:billing\""
				+ " xmlns=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:tns=\"urn:billing\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
				+ "<message name=\"BillRequest\"><part name=\"id\" type=\"xsd:string\"/></message><portType name=\"BillPort\">"
				+ "<operation name=\"bill\"><input message=\"tns:BillRequest\"/></operation></portType></definitions>", "file:/billing.wsdl");
		assertTrue(imported.isActionSuccessful());
		ISOADesignerComponentBI soa = (ISOADesignerComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("SOADESIGNER");
		VNodeId component = new VNodeIdImpl(imported.getImportedElements().wsdlDefinitions[0]);
		assertEquals(0, delete(soa.deleteComponents(g_web, new VNodeId[] { component }, true, false, false)));
		assertEquals(Set.of("Billing", "urn:billing", "http://schemas.xmlsoap.org/wsdl/"), ServerContent.children(explorer, g_web, group).keySet());
		IArisContext context = ServerContent.dbSession(g_web).createArisContext(null);
		IObjDef definition = (IObjDef) context.execUseCase(44011, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
				AConvertor.toAOID(component.toVSOID(), AServerRuntime.theInstance().getOIDFactory()) }) }, null).getInitialObjects()[0];
		IObjDef softwareServiceType = Arrays.stream(definition.getIncomingCxns()).filter(c -> c.getTypeNum() == 155).map(ICxnDef::getSource).findFirst().orElseThrow();
		assertEquals(1, delete(soa.deleteSoftwareServiceTypes(g_web, new VNodeId[] { new VNodeIdImpl(softwareServiceType.getID()) }, false, false, false, false)));
		assertTrue(delete(soa.deleteComponents(g_web, new VNodeId[] { component }, true, false, false)) > 0);
		assertEquals(Set.of(), ServerContent.children(explorer, g_web, group).keySet());
	}

	/**
	 * The SOA designer's software services view (component 161) lists the top-level software services as it loads them
	 * from the server (SOADESIGNER getTopLevelServices, type 6, parent connection 155): the software service type
	 * that a WSDL import made (plans 46023-46026: the application system types with their connections, those of the
	 * software service symbol 1274, those realizing service types, those encompassing components), not an ordinary
	 * application system type.
	 */
	@Test
	void theSoftwareServicesViewListsTheSoftwareServiceTypeOfAnImportedWsdl() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Views", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		assertTrue(importWsdl(group, "<definitions name=\"Invoicing\" targetNamespace=\"urn:invoicing\" xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
				+ " xmlns:tns=\"urn:invoicing\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><message name=\"InvRequest\"><part name=\"id\""
				+ " type=\"xsd:string\"/></message><portType name=\"InvPort\"><operation name=\"invoice\"><input message=\"tns:InvRequest\"/>"
				+ "</operation></portType></definitions>", "file:/invoicing.wsdl").isActionSuccessful());
		explorer.createObjDefs(g_web, group, 6, 0, new String[] { "ERP system" }, false);
		assertTrue(ServerContent.children(explorer, g_web, group).containsKey("ERP system"));
		ISOADesignerComponentBI soa = (ISOADesignerComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("SOADESIGNER");
		assertEquals(List.of("Invoicing"), Arrays.stream(soa.getTopLevelServices(g_web, 6, 155, false)).map(o -> o.name).toList());
	}

	/**
	 * The SOA designer's search for the service types matching a function, as its service views ask the server
	 * (SOADESIGNER getMatchingServiceTypesForFunction): the function's connections and their far ends (plan 46022), then,
	 * as it has no data and no capabilities, all service types (46005). Service types (294) cannot be made (their symbol
	 * 1273 is allowed only in another customer's method version), so the search answers none for a function supported
	 * by two software service types, and none for the id of a group.
	 */
	@Test
	void theServiceTypeSearchOfAFunctionAnswersNoneWithoutServiceTypes() throws Exception {
		long web = ServerContent.open("servicetypesdb", g_session, new AArisLogin("Public"));
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(web, "Service types", explorer.getRootObject(web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		IArisContext context = ServerContent.dbSession(web).createArisContext(null);
		IObjDef function = function(web, explorer, context, group, "Plan route");
		softwareServiceType(context, function, "Routing system");
		softwareServiceType(context, function, "Map system");
		context.getSession().saveModifiedObjects();
		ISOADesignerComponentBI soa = (ISOADesignerComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("SOADESIGNER");
		assertEquals(0, soa.getMatchingServiceTypesForFunction(web, new VNodeIdImpl(function.getID())).length);
		assertEquals(0, soa.getMatchingServiceTypesForFunction(web, group).length);
	}

	/**
	 * The SOA designer's search for the software services matching a function, as its service views ask the server
	 * (SOADESIGNER getMatchingSoftwareServicesForFunction) for the semantic, the structural and both searches: by
	 * capabilities, the software services with their capabilities (plans 46024-46026, 46027) and the function's
	 * capabilities (46028); by data, the WSDL stereotypes by GUID (46032) and the function's data (46030). A function
	 * supported by two software service types by 221 has neither capabilities (293 has no symbol) nor data (the method
	 * allows no connection between a function and data), so each search answers none.
	 */
	@Test
	void theSoftwareServiceSearchOfAFunctionAnswersNoneWithoutCapabilitiesOrData() throws Exception {
		long web = ServerContent.open("softwareservicesdb", g_session, new AArisLogin("Public"));
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(web, "Software services", explorer.getRootObject(web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		IArisContext context = ServerContent.dbSession(web).createArisContext(null);
		IObjDef function = function(web, explorer, context, group, "Ship goods");
		softwareServiceType(context, function, "Dispatch system");
		softwareServiceType(context, function, "Tracking system");
		context.getSession().saveModifiedObjects();
		ISOADesignerComponentBI soa = (ISOADesignerComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("SOADESIGNER");
		VNodeId node = new VNodeIdImpl(function.getID());
		assertEquals(List.of(0, 0, 0), List.of(soa.getMatchingSoftwareServicesForFunction(web, node, true, false).length,
				soa.getMatchingSoftwareServicesForFunction(web, node, false, true).length, soa.getMatchingSoftwareServicesForFunction(web, node, true, true).length));
	}

	/** A function of the group made through the explorer, as the designer's explorer makes it. */
	private static IObjDef function(long web, AExplorer explorer, IArisContext context, VNodeId group, String name) throws Exception {
		explorer.createObjDefs(web, group, 22, 0, new String[] { name }, false);
		return (IObjDef) context.execUseCase(44011, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
				ServerContent.oid(ServerContent.children(explorer, web, group).get(name)) }) }, null).getInitialObjects()[0];
	}

	/** An application system type of the software service symbol (1274) supporting the function (221). */
	private static void softwareServiceType(IArisContext context, IObjDef function, String name) throws Exception {
		IObjDef type = function.getGroup().createObjDef(6);
		type.setDefaultSymbolNum(1274);
		type.createAttr(1, context.getDefaultLanguage(), name);
		type.createCxnDef(function, 221);
	}

	/** Waits for a delete of the SOA designer; the number of objects it deleted. */
	private static int delete(IDeleteServiceResultBI result) throws Exception {
		for (int i = 0; i < 300 && !result.hasFinished(); i++) {
			Thread.sleep(100);
		}
		return result.getDeletedObjects().length;
	}

	private static IXMLSchemaResultProgressBI importSchema(VNodeId group, String document, String uri) throws Exception {
		IWSDLImportComponentBI wsdl = (IWSDLImportComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("WSDLIMPORT");
		IFileTransferBI[] upload = wsdl.prepareImport(g_session.getSessionId(), 1);
		upload[0].SetFileName("xsd0.xsd");
		Files.writeString(Paths.get(upload[0].GetServerDirectory(), "xsd0.xsd"), document);
		IXMLSchemaResultProgressBI result = wsdl.startXMLSchemaImport(new String[] { uri }, new VXMLSchemaData[] { new VXMLSchemaData(uri, "", "urn:suppliers", upload[0]) },
				g_web, new VImportOptions(group.toVSOID(), null, null), false);
		for (int i = 0; i < 600 && !result.hasFinished(); i++) {
			Thread.sleep(100);
		}
		return result;
	}

	private static IWSDLImportResultProgressBI importWsdl(VNodeId group, String document, String uri) throws Exception {
		IWSDLImportComponentBI wsdl = (IWSDLImportComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("WSDLIMPORT");
		IFileTransferBI[] upload = wsdl.prepareImport(g_session.getSessionId(), 1);
		upload[0].SetFileName("wsdl0.wsdl");
		Files.writeString(Paths.get(upload[0].GetServerDirectory(), "wsdl0.wsdl"), document);
		IWSDLImportResultProgressBI result = wsdl.startWsdlImport(upload, new String[] { uri }, g_web,
				new VImportOptions(group.toVSOID(), null, null), false, new VImportedXsdSchemas());
		for (int i = 0; i < 600 && !result.hasFinished(); i++) {
			Thread.sleep(100);
		}
		return result;
	}

	@Test
	void theProfileImporterRewritesTheProfilesLanguagesToTheDatabasesLanguages(@TempDir Path dir) throws Exception {
		Path profile = dir.resolve("SOAProfiles.xml");
		Files.writeString(profile, "<AML><Language LocaleId=\"1031\" Codepage=\"1252\"/><Language LocaleId=\"1033\" Codepage=\"1252\"/>"
				+ "<ObjDef><AttrDef><AttrValue LocaleId=\"1031\">XML-Profil</AttrValue><AttrValue LocaleId=\"1033\">XML Profile</AttrValue>"
				+ "<AttrValue LocaleId=\"2052\">other</AttrValue></AttrDef></ObjDef></AML>");
		// as the profile importer calls it: the maintenance language the target, the fallback language the source
		int target = ALocaleConverter.getLocaleId(Locale.FRANCE);
		int source = ALocaleConverter.getLocaleId(Locale.UK);
		ProfileImportXMLChanger changer = new ProfileImportXMLChanger(profile.toUri().toURL());
		assertTrue(changer.changeXMLFile(target, ALocaleConverter.getCodePage(target), source, ALocaleConverter.getCodePage(source)));
		File changed = changer.getChangedFile();
		String xml = Files.readString(changed.toPath());
		assertTrue(xml.contains("<AttrValue LocaleId=\"" + target + "\">XML-Profil</AttrValue><AttrValue LocaleId=\"" + source + "\">XML Profile</AttrValue>"), xml);
		assertTrue(xml.contains("<AttrValue LocaleId=\"2052\">other</AttrValue>"), xml);
		changer.dispose();
		assertFalse(changed.exists());
	}

	@Test
	void anXmlSchemaImportStoresTheComplexTypeWithItsElements() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Schemas", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		// as the client's schema importer calls it: one upload a schema, its URL, then the import into the group
		IWSDLImportComponentBI wsdl = (IWSDLImportComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("WSDLIMPORT");
		IFileTransferBI[] upload = wsdl.prepareImport(g_session.getSessionId(), 1);
		upload[0].SetFileName("xsd0.xsd");
		Files.writeString(Paths.get(upload[0].GetServerDirectory(), "xsd0.xsd"), "<xsd:schema targetNamespace=\"urn:customers\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><xsd:complexType name=\"Customer\"><xsd:sequence>"
				+ "<xsd:element name=\"name\" type=\"xsd:string\"/><xsd:element name=\"city\" type=\"xsd:string\"/>"
				+ "</xsd:sequence></xsd:complexType></xsd:schema>");
		IXMLSchemaResultProgressBI result = wsdl.startXMLSchemaImport(new String[] { "file:/customers.xsd" },
				new VXMLSchemaData[] { new VXMLSchemaData("file:/customers.xsd", "", "urn:customers", upload[0]) }, g_web,
				new VImportOptions(group.toVSOID(), null, null), false);
		for (int i = 0; i < 600 && !result.hasFinished(); i++) {
			Thread.sleep(100);
		}
		// the schema is imported into a class that contains its complex type (a class with an attribute per element,
		// each typed by the profile's built-in type string); no third-party schema folder is set up here: a warning
		assertTrue(result.isActionSuccessful());
		assertEquals(List.of("The folder of the third-party schemas cannot be read.", "file:/customers.xsd was imported as customers.xsd."),
				Arrays.stream(result.getMessages()).map(m -> m.m_Text).toList());
		// the schema's class read back as the WSDL import's element loader reads objects (plan 44011)
		IArisContext context = ServerContent.dbSession(g_web).createArisContext(null);
		IObjDef schema = (IObjDef) context.execUseCase(44011, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
				AConvertor.toAOID(result.getImportResult().schemaElements[0], AServerRuntime.theInstance().getOIDFactory()) }) }, null).getInitialObjects()[0];
		IObjDef customer = Arrays.stream(schema.getOutgoingCxns()).filter(c -> c.getTypeNum() == 425).map(c -> c.getTarget()).findFirst().orElseThrow();
		assertEquals("Customer", ((IAttrTextDef) customer.getAttr(1, context.getDbMaintainanceLanguage())).getText());
		// its attributes, one per element, each of the built-in type string (the attribute's type connection)
		assertEquals(Set.of("name", "city"), Arrays.stream(customer.getOutgoingCxns()).filter(c -> c.getTypeNum() == 420)
				.map(c -> ((IAttrTextDef) c.getTarget().getAttr(1, context.getDbMaintainanceLanguage())).getText()).collect(Collectors.toSet()));
		assertTrue(Arrays.stream(customer.getOutgoingCxns()).filter(c -> c.getTypeNum() == 420).allMatch(c -> Arrays.stream(c.getTarget()
				.getOutgoingCxns()).anyMatch(t -> t.getTypeNum() == 508 && ((IAttrTextDef) t.getTarget().getAttr(1, context.getDbMaintainanceLanguage())).getText().equals("string"))));
	}
}
