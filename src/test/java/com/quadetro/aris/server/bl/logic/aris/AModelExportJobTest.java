package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLImport;
import com.quadetro.aris.server.tl.bpelexport.ABPELExport2;
import com.quadetro.aris.server.tl.xmlmodelexpimp.AXMLModelImportExport;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/** Model exports of the server's components, called as the client's export dialogs call them. */
class AModelExportJobTest {

	/** One server behind the licence for the class (its services start once a JVM). */
	private static ServerContent server;

	@BeforeAll
	static void start() throws Exception {
		server = new ServerContent(true);
	}

	@AfterAll
	static void stop() throws Exception {
		server.close();
	}

	/**
	 * XML model (MTMODELIMPORTEXPORT): an EPC holds no XML elements, so its export is refused; an
	 * uploaded XML file (read without a validation schema) is not imported into a group, because the
	 * XML model type belongs to the method of the BPEL add-on, which no licence key selects here.
	 */
	@Test
	void xmlModelExportAndImportAreRefusedInTheStandardMethod() throws Exception {
		AXMLModelImportExport component = (AXMLModelImportExport) ABLManager.theInstance().getSrvComponents().getComponent("MTMODELIMPORTEXPORT");
		long db = server.open("xmlmodeldb");
		long session = ServerContent.dbSession(db).getSession().getSessionId();
		VNodeId group = server.salesGroup(db);

		VExportOptions export = new VExportOptions();
		export.m_ExportModelID = export.m_ExportLanguageID = server.children(db, group).get("Order process").toVSOID();
		export.m_byteArrayXsdFile = new byte[0];
		export.m_GUILocaleId = 1033;
		VResult exported = finished(component.startExport(session, db, export)).GetResult();
		assertEquals(0, exported.m_Success);
		assertEquals(List.of("The model has no occurrences.", "The model has no single root element."), errors(exported));

		IFileTransferBI upload = component.prepareImport(session);
		upload.SetFileName("purchase");
		upload.SetTransferDirection(eTransferDirection.PUSH);
		upload.PushFileChunk("<order id=\"7\"><item>Book</item></order>".getBytes(StandardCharsets.UTF_8));
		upload.TransferFinished();
		VImportOptions options = new VImportOptions();
		options.m_importGroupID = options.m_ImportLanguageID = group.toVSOID();
		options.m_byteArrayXsdFile = new byte[0];
		options.m_GUILocaleId = 1033;
		VResult imported = finished(component.startImport(session, db, options, upload)).GetResult();
		assertEquals(0, imported.m_Success);
		// the method refuses the model type (its exception has no text); the file was read
		assertEquals(List.of("", "The XML model could not be created."), errors(imported));
		assertEquals(Set.of("Order process", "Check order", "Ship order"), server.children(db, group).keySet());
	}

	/** An uploaded XML file that breaks the validation schema given with it is refused unread. */
	@Test
	void xmlModelImportRefusesAFileThatBreaksItsSchema() throws Exception {
		AXMLModelImportExport component = (AXMLModelImportExport) ABLManager.theInstance().getSrvComponents().getComponent("MTMODELIMPORTEXPORT");
		long db = server.open("xmlschemadb");
		long session = ServerContent.dbSession(db).getSession().getSessionId();
		IFileTransferBI upload = component.prepareImport(session);
		upload.SetFileName("purchase");
		upload.SetTransferDirection(eTransferDirection.PUSH);
		upload.PushFileChunk("<order><x/></order>".getBytes(StandardCharsets.UTF_8));
		upload.TransferFinished();
		VImportOptions options = new VImportOptions();
		options.m_importGroupID = options.m_ImportLanguageID = server.salesGroup(db).toVSOID();
		options.m_byteArrayXsdFile = ("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:element name=\"order\"><xs:complexType>"
			+ "<xs:sequence><xs:element name=\"item\" type=\"xs:string\"/></xs:sequence></xs:complexType></xs:element></xs:schema>").getBytes(StandardCharsets.UTF_8);
		options.m_GUILocaleId = 1033;
		VResult imported = finished(component.startImport(session, db, options, upload)).GetResult();
		assertEquals(0, imported.m_Success);
		assertEquals("The XML file cannot be read.", errors(imported).get(0));
	}

	/**
	 * BPEL export (BPELEXPORT, as the client's BPEL export calls it): a model without the BPEL
	 * process start symbol (1020), here an EPC, is refused with code 6 and no archive; the standard
	 * method holds no BPEL process model (see above).
	 */
	@Test
	void bpelExportOfAModelWithoutProcessStartIsRefused() throws Exception {
		long db = server.open("bpeldb");
		VNodeId epc = server.children(db, server.salesGroup(db)).get("Order process");
		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions options = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions();
		options.epsaIDs = new int[0];
		BPELExportReturn[] results = finished(((ABPELExport2) ABLManager.theInstance().getSrvComponents().getComponent("BPELEXPORT")).exportBPEL(db, new VSOID[] { epc.toVSOID() }, options)).getResults();
		assertEquals(6, results[0].m_errorCode);
		assertEquals(0, results[0].m_byteArrayZipArchive.length);
	}

	/**
	 * A BPEL element nested in a namespace that has no prefix yet gets its qualified name after the
	 * namespace is given one ("imp1:"), not left without the attribute.
	 */
	@Test
	void bpelQualifiedNameOfAnUnprefixedNestingNamespaceIsWritten() throws Exception {
		WSDLFault fault = new WSDLFault("Rejected");
		fault.setSource(new WSDLImport(new Namespace(new URI("urn:orders")), null));
		Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("catch");
		BPELHelper.setAttributeWithQName(element, "faultName", fault);
		assertEquals("imp1:Rejected", element.getAttribute("faultName"));
		assertEquals("urn:orders", element.getAttribute("xmlns:imp1"));
	}

	private static List<String> errors(VResult result) {
		return Arrays.stream(result.m_lstErrors).map(e -> e.m_sErrorMessage).toList();
	}

	private static <P extends IProgressResultsFileTransferBI> P finished(P progress) throws Exception {
		for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
			Thread.sleep(100);
		}
		return progress;
	}
}
