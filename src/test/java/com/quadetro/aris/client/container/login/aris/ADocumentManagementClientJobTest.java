package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages.ADMSUploadPage;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSSearchQuery;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.server.bl.logic.aris.ADmsSoaJobTest;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The document management component on a logged-in client (login as in
 * ADesignerServerModelJobTest, one per JVM).
 */
class ADocumentManagementClientJobTest
{
    /**
     * The component, made after the attribute editor as the client's pattern makes them, gives the
     * editor the DMS value of a function's link attribute. Behind its modal dialogs, the calls of
     * their OK: a DMS is added (the new DMS wizard), the link action's upload page connects to it
     * with the user's stored credentials and uploads a document, whose link is written to the
     * function "Check order" of the group "Sales" and to a function outside the group; the open
     * action reads the document's metadata by the value's path and downloads it to the user's
     * local folder; the search restricted to "Sales" finds the document at "Check order" only.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aDocumentLinkedToAFunctionIsDownloadedAndFoundInItsGroup(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Documents db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId sales = ServerContent.salesGroup(explorer, db.getDBSessionId());
            VNodeId function = ServerContent.children(explorer, db.getDBSessionId(), sales).get("Check order");
            VNodeId outside = explorer.createObjDefs(db.getDBSessionId(), explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                22, 335, new String[] { "Archive order" }, false)[0].m_nodeId;
            INodeId node = ANodeIdFactory.createNodeId(function, ANodeKind.OBJDEF, db);

            AAttributeEditorComponent editor = (AAttributeEditorComponent) container.getComponentController()
                .addClientComponent(AAttributeEditorComponent.class.getName());
            ADMSComponent component = (ADMSComponent) container.getComponentController().addClientComponent(ADMSComponent.class.getName());
            IDMSIntegrationProxy proxy = AServerProxyFactory.getDMSIntegrationProxy(node.getServerContext());

            // the new DMS wizard's OK; the user's DMS options (login, local folder) as the options page stores them
            ADMSObject repository = ADmsSoaJobTest.repository(tmp);
            repository.setDMSDefaultName("Documents");
            assertTrue(proxy.addDMS(repository));
            IDMSObject dms = proxy.getAvailableDMS().get(0);
            String guid = dms.getGuid().toExtendedString();
            Path local = Files.createDirectories(tmp.resolve("local"));
            ARegistry.getInstance().setProperty(AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_USER_NAME.getPropertyName() + "_" + dms.getGuid(), "system");
            ARegistry.getInstance().setProperty(AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_PASSWORD.getPropertyName() + "_" + dms.getGuid(),
                APasswordHelper.encryptPassword("manager"));
            ARegistry.getInstance().setProperty(AUserSectionType.DOCUMENT_MANAGEMENT, AUserPropertyType.DMS_LOCAL_PATH.getPropertyName() + "_" + dms.getGuid(), local.toString());

            // the link action: its upload page connects to the DMS (credentials fallback) and lists its document types; the page's OK uploads
            new ADMSUploadPage(null, null, proxy, component.getBundle(), container.getParentFrame(), component, Locale.US, node);
            proxy.createNewFolder("/Sales", "");
            File document = tmp.resolve("Check order.txt").toFile();
            Files.writeString(document.toPath(), "Check the order against the stock.");
            IDMSFileItem upload = new ADMSFileItem();
            upload.setPath("/Sales");
            upload.setFile(document);
            upload.setDocumentType(proxy.getDocumentTypes(dms).get(0));
            String link = AMethodHelper.encodeDMSString("Documents/Sales/Check order.txt", ADMSTools.generateMetadata(proxy.writeToDMS(upload), guid));
            SAttributeValue title = new SAttributeValue();
            title.setTEXTDEF("Order checklist");
            SAttributeValue value = new SAttributeValue();
            value.setTEXTDEF(link);
            IAttrMaintainProgressResultBI written = new AAttrMaintainComponent("Public").attrMaintainForElements(db.getDBSessionId(),
                new VSOID[] { function.toVSOID(), outside.toVSOID() }, new SAttributeOptions(new SAttributeDefinition[] {
                    new SAttributeDefinition(3540, 1033, title), new SAttributeDefinition(3541, 1033, value) }, AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES));
            while (!written.hasFinished())
                Thread.sleep(20);
            assertTrue(written.successful());

            // the open action on the editor's value: the path shown, its select dialog's OK reads the metadata, then the download
            ABrowseValue browse = editor.getBrowseValueHandler().getBrowseValue(link, container.getParentFrame(), node, Locale.US);
            String path = browse.getTextForRendering();
            assertEquals("Documents/Sales/Check order.txt", path);
            String metadata = ADMSTools.generateMetadata(proxy.readMetadata(path.substring(path.indexOf('/'), path.lastIndexOf('/')),
                path.substring(path.lastIndexOf('/') + 1), "DEFAULT"), guid);
            IDMSObject selected = proxy.getDMSObjectByGUID(metadata.split("DMS_ID:")[1].split(";")[0]);
            String user = ADMSTools.readDataFromUserCfg(selected.getGuid(), AUserPropertyType.DMS_USER_NAME);
            String password = ADMSTools.readDataFromUserCfg(selected.getGuid(), AUserPropertyType.DMS_PASSWORD);
            proxy.connectToDMSWithCredentialsFallback(db.getDBSessionId(), selected, user, password);
            proxy.readFromDMS(metadata.split("DOCUMENT_ID:")[1].split(";")[0], ADMSTools.readDataFromUserCfg(selected.getGuid(), AUserPropertyType.DMS_LOCAL_PATH),
                metadata.split("DOCUMENT_TYPE:")[1].split(";")[0]);
            assertEquals("Check the order against the stock.", Files.readString(local.resolve("Check order.txt")));

            // the search dialog's search in the group "Sales", with the user's credentials of the DMS
            ADMSSearchQuery query = new ADMSSearchQuery();
            query.setSearchGroup(sales.toVSOID());
            query.setUsedDMS(List.of(selected));
            query.setSearchType(DMSSearchType.ALL);
            query.setSearchQuery("order");
            query.setLocale(Locale.US);
            ADMSCredentials credentials = new ADMSCredentials();
            credentials.setGuid(selected.getGuid());
            credentials.setUserName(user);
            credentials.setPassword(password);
            assertEquals(List.of(List.of("Order checklist", "Check order.txt", ServerContent.oid(function))),
                proxy.search(db.getDBSessionId(), query, List.<IDMSCredentials>of(credentials)).stream().map(e -> List.of(e.getDmsTitle(), e.getName(),
                    AConvertor.toAOID(e.getFoundItemID(), AServerRuntime.theInstance().getOIDFactory()))).toList());
        }
    }
}
