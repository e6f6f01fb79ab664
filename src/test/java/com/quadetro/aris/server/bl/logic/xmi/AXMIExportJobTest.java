package com.quadetro.aris.server.bl.logic.xmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI;
import com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume;
import com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo;
import com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI;
import com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions;
import com.quadetro.aris.common.uml.UmlModelDrawingJobTest;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The XMI export (XMIEXPORT) behind the licence, called as the client's XMI export calls it: the UML
 * class diagram of UmlModelDrawingJobTest in the format of the bundled configuration (Standard) is
 * written as XMI 1.1 / UML 1.4 with its classes, the attribute and the association with its ends; the
 * XMI import (XMIIMPORT) reads that file back into an empty group of a second database.
 */
class AXMIExportJobTest {

	@Test
	void classDiagramIsExportedToXmi() throws Exception {
		try (ServerContent server = new ServerContent(true)) {
			long web = server.open("xmidb");
			new UmlModelDrawingJobTest.Opened(server, web, "Sales").ordersDiagram();
			VNodeId model = server.children(web, server.children(web, server.root(web)).get("Sales")).get("Orders");
			IXMIExportCompBI xmi = (IXMIExportCompBI) ABLManager.theInstance().getSrvComponents().getComponent("XMIEXPORT");
			VExportFormatFromConfigFile format = xmi.getExportFormats(1033)[0];
			long session = ServerContent.dbSession(web).getSession().getSessionId();
			IFileProgress2BI progress = xmi.startExport2(new VExportProperties2(new VLoginInfo(session, web), model.toVSOID(), new VSOID[0],
					new VExportConfiguration(format, false, false, false, false), new VExportVolume(true, false, false, true), 0, 0));
			for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
				Thread.sleep(100);
			}
			IFileTransferBI file = progress.GetFileTransfer();
			String text = Files.readString(Path.of(file.GetServerDirectory(), file.GetFileName()), StandardCharsets.UTF_8);
			for (String element : new String[] { "<UML:Class name=\"Customer\"", "<UML:Attribute name=\"name\"", "<UML:Class name=\"Order\"",
					"<UML:Association name=\"places\"", "<UML:AssociationEnd name=\"customer\"", "<UML:AssociationEnd name=\"order\"" }) {
				assertTrue(text.contains(element), element);
			}

			// imported into an empty group of a second database, as the client's XMI import pushes it
			long imp = server.open("xmiimpdb");
			VNodeId group = server.explorer.createGroup(imp, "Imported", server.root(imp)).m_nodeId;
			IXMIImportCompBI reader = (IXMIImportCompBI) ABLManager.theInstance().getSrvComponents().getComponent("XMIIMPORT");
			IFileTransferBI upload = reader.prepareImport(ServerContent.dbSession(imp).getSession().getSessionId());
			upload.SetFileName(file.GetFileName());
			upload.SetTransferDirection(eTransferDirection.PUSH);
			upload.PushFileChunk(text.getBytes(StandardCharsets.UTF_8));
			upload.TransferFinished();
			IFileProgressBI imported = reader.startImport(upload, imp, new VImportOptions(group.toVSOID()));
			for (int i = 0; i < 600 && !imported.hasFinished(); i++) {
				Thread.sleep(100);
			}
			assertTrue(imported.getStatisticValues().m_bSuccess, imported.getStatisticValues().m_sFailureReason);
			assertEquals(Set.of("Customer", "Order", "name", "places"), server.children(imp, group).keySet());

			// a file the XMI 1.1 / UML 1.4 DTD does not allow (an attribute it does not declare) is refused
			IFileTransferBI invalid = reader.prepareImport(ServerContent.dbSession(imp).getSession().getSessionId());
			invalid.SetFileName(file.GetFileName());
			invalid.SetTransferDirection(eTransferDirection.PUSH);
			invalid.PushFileChunk(text.replace("<UML:Class name=\"Customer\"", "<UML:Class colour=\"red\" name=\"Customer\"").getBytes(StandardCharsets.UTF_8));
			invalid.TransferFinished();
			IFileProgressBI refused = reader.startImport(invalid, imp, new VImportOptions(server.explorer.createGroup(imp, "Invalid", server.root(imp)).m_nodeId.toVSOID()));
			for (int i = 0; i < 600 && !refused.hasFinished(); i++) {
				Thread.sleep(100);
			}
			assertFalse(refused.getStatisticValues().m_bSuccess);
		}
	}
}
