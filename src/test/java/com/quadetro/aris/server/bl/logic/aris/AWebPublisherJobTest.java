package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.cscommon.scriptrunner.AScriptExecutor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.bl.logic.webpublisher.ALocalPublisherRoot;
import com.quadetro.aris.server.bl.logic.webreport.reportimpl.AConvertGUID;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The web publisher's rules of a layout run as the report component runs them (component 10, the
 * root object "WebPublisher"): a page template of the layout filled for the selected model.
 */
@TestMethodOrder(MethodOrderer.MethodName.class) // a login works on the JVM's first server only: the layout case's server starts first
class AWebPublisherJobTest {

	@Test
	void layoutRulesFillAPageTemplateForTheSelectedModel() throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		try (AServerBehindLicence server = new AServerBehindLicence()) {
			ASession session = server.createSession(AOEMProfile.OEM_EXPRESS);
			long web = ServerContent.open("publishdb", session, new AArisLogin("Public"));
			AExplorer explorer = new AExplorer("Public");
			VNodeId model = explorer.createModel(web, 13, "Order process", explorer.getRootObject(web).m_itemTree[0].m_itemData.m_nodeId,
					new ModelInitialValues()).m_nodeId;

			IScriptServiceBI scripts = IScriptServiceHelper.narrow(ANamingClientFactory.createNaming(
					AArisServerCfgReader.theInstance().getPrivateNameService()).lookup("QuadeTro.ARIS71.Site.ScriptService"));
			ByteArrayOutputStream templates = new ByteArrayOutputStream();
			try (ZipOutputStream zip = new ZipOutputStream(templates)) {
				zip.putNextEntry(new ZipEntry("html/model.htm"));
				zip.write("<h1>%NAME%</h1><p>%TYPE%</p>".getBytes(StandardCharsets.UTF_8));
			}
			AScriptInfo info = new AScriptInfo("", AScriptInfo.COMPONENT_WEB_PUBLISHER, "en", "", "Rules");
			info.setScriptLanguage(AScriptInfo.SCRIPTLANG_JAVASCRIPT);
			String code = "var m = ArisData.getSelectedModels()[0];\nvar t = WebPublisher.loadTemplate(\"model.htm\");\n"
					+ "t.replace(\"%NAME%\", m.Name(-1));\nt.replace(\"%TYPE%\", WebPublisher.getModelTypeAPIName(m.TypeNum()));\n"
					+ "var o = Context.createOutputObject();\no.OutputLn(t.toString(), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
			String scriptId = scripts.addNewScript(AScriptInfo.COMPONENT_WEB_PUBLISHER, "", "Layout", AScriptTypeInfoHelper.convert4service(new AConvertGUID(), info.toCO()),
					AByteArrayCompress.compress(code.getBytes(StandardCharsets.UTF_8)), new VASNInfo(-1, 0));
			scripts.writeFile(AScriptInfo.COMPONENT_WEB_PUBLISHER, "Layout/html.zip", templates.toByteArray(), new CoLockInfo("", "", "", "", 0, false), new VASNInfo(-1, 0));
			AReportInfo run = new AReportInfo("", AScriptInfo.COMPONENT_WEB_PUBLISHER, session.getSessionId(), web, scriptId);
			run.setSelection(new ASelectionInfo[] { new ASelectionInfo(10005, 13, ServerContent.oid(model), AServerRuntime.theInstance().getGUIDFactory()) });
			run.setOutput(AScriptInfo.OUT_TXT, "", "model.txt");
			run.setLanguage(1033);
			IReportBI report = (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
			CoReportResult result = new AScriptExecutor(report).execute(run.toCO(), new VASNInfo(-1, 0));
			ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(result.fileResult.data));
			zip.getNextEntry();
			assertEquals("<h1>Order process</h1><p>MT_EEPC</p>", new String(zip.readAllBytes(), StandardCharsets.UTF_8).trim());
		}
	}

	/** The root that layout scripts get as "WebPublisher" reads a page without body tags as an empty text (getHTMLDoc). */
	@Test
	void pageWithoutBodyTagsIsReadAsAnEmptyText(@TempDir Path dir) throws Exception {
		Path page = Files.writeString(dir.resolve("page.htm"), "<html><p>Order process</p></html>");
		try (AServerBehindLicence server = new AServerBehindLicence()) {
			assertEquals("", new ALocalPublisherRoot(0, "Layout/Rules").getHTMLDoc(page.toUri().toString()));
		}
	}
}
