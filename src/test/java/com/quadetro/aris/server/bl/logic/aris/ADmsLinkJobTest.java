package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.dmsintegration.data.converter.ADMSDataConverter;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.aris.server.tl.dmsintegration.ADMSIntegration;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The document management's link of a document to an object (own JVM: the DMS systems of the
 * property service are shared by the servers of one JVM). The cases run in the order of their
 * names: a database login works only on the JVM's first server, so the case that logs in runs first.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class ADmsLinkJobTest {

	/**
	 * A document uploaded into the DMS is linked to a function as the attribute editor's DMS value
	 * writes it (title and link pair 1; the link holds the DMS path and the upload's metadata); the
	 * link read back from the function names the document, which is downloaded by it.
	 */
	@Test
	void aDocumentLinkedToAFunctionIsReadBackAndDownloaded(@TempDir Path dir) throws Exception {
		try (ServerContent content = new ServerContent(true)) {
			long id = content.behind().createSession(AOEMProfile.OEM_EXPRESS).getSessionId();
			ADMSIntegration dms = (ADMSIntegration) ABLManager.theInstance().getSrvComponents().getComponent("DMSINTEGRATION");
			VDMSFileItem stored = ADmsSoaJobTest.store(dms, id, dir);
			String dmsId = ADMSDataConverter.convertVDMSObjectToADMSObject(dms.getAvailableDMSSystems(id)[0]).getGuid().toExtendedString();
			String metadata = ADMSTools.generateMetadata(ADMSDataConverter.convertVDMSFileItemToADMSFileItem(stored), dmsId);
			long web = content.open("dmsdb");
			VNodeId function = content.explorer.createObjDefs(web, content.root(web), 22, 335, new String[] { "Check order" }, false)[0].m_nodeId;
			SAttributeValue title = new SAttributeValue();
			title.setTEXTDEF("Order checklist");
			SAttributeValue link = new SAttributeValue();
			link.setTEXTDEF(AMethodHelper.encodeDMSString("Documents/Sales/Check order.txt", metadata));
			IAttrMaintainProgressResultBI result = new AAttrMaintainComponent("Public").attrMaintainForElements(web, new VSOID[] { function.toVSOID() }, new SAttributeOptions(
					new SAttributeDefinition[] { new SAttributeDefinition(3540, 1033, title), new SAttributeDefinition(3541, 1033, link) }, AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES));
			while (!result.hasFinished()) {
				Thread.sleep(20);
			}
			assertTrue(result.successful());

			IUserObjectManager uom = ServerContent.dbSession(web).getUserObjectManager();
			long transaction = uom.createTransaction(1);
			IOID oid = ServerContent.oid(function);
			IUserObjectNet net = uom.loadArisObjects(38005, new AUCParam[] { new AUCParamOIDArray(new IOID[] { oid }) }, transaction);
			IAttrDefObject item = (IAttrDefObject) net.getArisObject(oid);
			ILanguage language = AObjectNetHelper.getLanguage(net, uom.getLanguage());
			assertEquals("Order checklist", ((IAttrTextDef) item.getAttrDef(3540, language)).getText());
			APair<String, String> read = AMethodHelper.decodeDMSString(((IAttrTextDef) item.getAttrDef(3541, language)).getText());
			uom.releaseTransaction(transaction);
			assertEquals(List.of("Documents/Sales/Check order.txt", metadata), List.of(read.getFirst(), read.getSecond()));
			String documentId = read.getSecond().split("DOCUMENT_ID:")[1].split(";")[0];
			File copy = dir.resolve("copy.txt").toFile();
			new AFTP(dms.readFromDMS(id, "", "", "", documentId).m_fileTransfer).getFile(copy);
			assertEquals("Check the order against the stock.", Files.readString(copy.toPath()));
		}
	}

	/**
	 * A folder that is not in the DMS is neither deleted nor renamed: the document management is
	 * told so, rather than taking the call for done.
	 */
	@Test
	void aMissingFolderIsNeitherDeletedNorRenamed(@TempDir Path dir) throws Exception {
		try (ServerContent content = new ServerContent(true)) {
			long id = content.behind().createSession(AOEMProfile.OEM_EXPRESS).getSessionId();
			ADMSIntegration dms = (ADMSIntegration) ABLManager.theInstance().getSrvComponents().getComponent("DMSINTEGRATION");
			dms.connectToDMS(id, ADMSDataConverter.convertADMSObjectToVDMSObject(ADmsSoaJobTest.repository(dir)), "system", "manager");
			dms.createNewFolder(id, "/Sales", "");
			assertThrows(DMSConnectionFailedException.class, () -> dms.deleteFolder(id, "/Purchasing"));
			assertThrows(DMSConnectionFailedException.class, () -> dms.renameFolder(id, "/Purchasing", "Buying"));
		}
	}
}
