package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.scriptrunner.AScriptExecutor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.bl.logic.webreport.reportimpl.AConvertGUID;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.tl.serveradmin.AServerAdmin;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.crypt.APasswordHelper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The web report job on a database: a report script run through the report component (WEBREPORT)
 * on a model selected in a database, as the client runs a report from the explorer. The server is
 * started as AServerBehindLicence starts it, behind the license check.
 */
class AWebReportJobTest {
	@Test
	void reportReadsTheSelectedModelOfADatabase() throws Exception {
		String code = "var o = Context.createOutputObject();\nvar m = ArisData.getSelectedModels();\no.OutputLn(m[0].Name(-1) + \" \" + m[0].TypeNum(), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		List<String> logged = new ArrayList<>();
		Logger exceptions = Logger.getLogger("com.quadetro.aris.server.Exceptions");
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		exceptions.addHandler(handler);
		try {
			assertEquals("Order process 13", report(13, code));
		} finally {
			exceptions.removeHandler(handler);
		}
		assertTrue(logged.stream().noneMatch(m -> m.startsWith("ArisData init error")), logged.toString()); // the common script atsallen.js is read
		// a script id that the script service does not hold: refused with the server's own text
		AReportInfo unknown = new AReportInfo("", AScriptInfo.COMPONENT_REPORT, g_session.getSessionId(), g_web, "nosuch");
		unknown.setOutput(AScriptInfo.OUT_TXT, "", "models.txt");
		unknown.setLanguage(1033);
		IReportBI report = (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
		Exception refused = assertThrows(IllegalStateException.class, () -> new AScriptExecutor(report).execute(unknown.toCO(), new VASNInfo(-1, 0)));
		assertEquals("Error while running report: The report's script was not found.", refused.getMessage());
	}

	/**
	 * A matrix model's cells as the matrix modeller sets them, through the matrix of the report objects: a
	 * header cell in the row (an event) and one in the column (a function), a connection between them
	 * (43) and the matrix's connection data that shows it; a new matrix on the saved model reads them back,
	 * and the model lists the two definitions of its occurrences.
	 */
	@Test
	void reportMakesTheCellsOfAMatrixModelAndReadsThemBack() throws Exception {
		String code = "var o = Context.createOutputObject();\nvar mx = ArisData.getSelectedModels()[0].getMatrixModel();\n"
				+ "var r = mx.createHeaderCellAndDefinition(null, 1, 0, true);\nvar c = mx.createHeaderCellAndDefinition(null, 335, 0, false);\n"
				+ "mx.createCxn(r, c, 43);\nmx.setCxnData([mx.createNewMatrixConnectionDataObject(r.getSymbolNum(), c.getSymbolNum(), 43, null, true, true)]);\n"
				+ "mx = ArisData.getSelectedModels()[0].getMatrixModel();\nr = mx.getHeader(true).getCells();\nc = mx.getHeader(false).getCells();\n"
				+ "o.OutputLn(r.length + \" \" + c.length + \" \" + mx.getContentCell(r[0], c[0]).getCxns()[0].TypeNum() + \" \" + ArisData.getSelectedModels()[0].ObjDefList().length, \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals("1 1 43 2", report(220, code));
	}

	/**
	 * An EPC with an event activating a function, drawn by a script, and a script that outputs the
	 * model's graphic: the RTF, the PDF and the HTML each hold the model's image.
	 */
	@Test
	void reportOutputsTheGraphicOfAnEpcInRtfPdfAndHtml() throws Exception {
		String draw = "var m = ArisData.getSelectedModels()[0];\nvar g = m.Group();\n"
				+ "var e = m.createObjOcc(1, g.CreateObjDef(18, \"Order received\", 1033), 100, 100, true);\n"
				+ "var f = m.createObjOcc(335, g.CreateObjDef(22, \"Check order\", 1033), 100, 600, true);\n"
				+ "var c = m.CreateCxnOcc(e, f, 43, [new java.awt.Point(160, 160), new java.awt.Point(160, 600)]);\n"
				+ "var o = Context.createOutputObject();\no.OutputLn(m.ObjOccList().length + \" \" + c.CxnDef().TypeNum(), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals("2 43", new String(report(13, draw, AScriptInfo.OUT_TXT, "models.txt").values().iterator().next(), StandardCharsets.UTF_8).trim());
		String code = "var o = Context.createOutputObject();\nvar m = ArisData.getSelectedModels()[0];\no.OutputLn(m.Name(-1), \"Arial\", 10, 0, -1, 0, 0);\n"
				+ "o.OutGraphic(m.Graphic(false, false, 1033), -1, o.GetPageWidth() - o.GetLeftMargin() - o.GetRightMargin(), o.GetPageHeight() - o.GetTopMargin() - o.GetBottomMargin());\no.WriteReport();\n";
		Map<String, byte[]> rtf = reportOnLastModel(code, AScriptInfo.OUT_RTF, "model.rtf");
		String text = new String(rtf.get("/model.rtf"), StandardCharsets.ISO_8859_1);
		assertTrue(text.contains("{\\pict"), text);
		Map<String, byte[]> pdf = reportOnLastModel(code, AScriptInfo.OUT_PDF, "model.pdf");
		assertTrue(new String(pdf.get("/model.pdf"), StandardCharsets.ISO_8859_1).contains("/Subtype/Image"), pdf.keySet().toString());
		Map<String, byte[]> html = reportOnLastModel(code, AScriptInfo.OUT_HTML, "model.htm");
		String page = new String(html.get("/model.htm"), StandardCharsets.UTF_8);
		assertTrue(page.contains("<img") && html.size() > 1, html.keySet() + page);
	}

	private static AServerBehindLicence g_server;
	private static ASession g_session;
	private static long g_web;

	@BeforeAll
	static void start() throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		g_server = new AServerBehindLicence();
		g_session = AServerState.theInstance().getSessionManager().createSession(AClientInfoCreater.createClientInfo(
				AClientInfoCreater.createDummyVGUID(), Locale.US, "", new VComponentVersion[0], "test", AOEMProfile.OEM_EXPRESS));
		new AServerAdmin("Public").CreateDb(1, new DbInfo("reportdb", "aris"));
		VArisLoginInfo loginInfo = new VArisLoginInfo("reportdb", "system",
				AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID()), 1033, new VGUID[0],
				APasswordHelper.encryptPassword("manager").getBytes(StandardCharsets.UTF_8));
		g_web = ((AArisLoginContext) new AArisLogin("Public").getInternalLoginContext(new AVArisLoginDataAdapter(loginInfo), g_session)).createWebDbSession();
	}

	@AfterAll
	static void stop() throws Exception {
		g_server.close();
	}

	/** Runs the script through WEBREPORT on a new model of the type in the database and returns its text output. */
	private static String report(int modelType, String code) throws Exception {
		return new String(report(modelType, code, AScriptInfo.OUT_TXT, "models.txt").values().iterator().next(), StandardCharsets.UTF_8).trim();
	}

	private static VNodeId g_model;
	private static int g_modelType;

	/** The same in an output format: the result's files by name. */
	private static Map<String, byte[]> report(int modelType, String code, int format, String file) throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId root = explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId;
		g_model = explorer.createModel(g_web, modelType, "Order process", root, new ModelInitialValues()).m_nodeId;
		g_modelType = modelType;
		return reportOnLastModel(code, format, file);
	}

	/** Runs the script on the model that the last report made. */
	private static Map<String, byte[]> reportOnLastModel(String code, int format, String file) throws Exception {
		IScriptServiceBI scripts = IScriptServiceHelper.narrow(ANamingClientFactory.createNaming(
				AArisServerCfgReader.theInstance().getPrivateNameService()).lookup("QuadeTro.ARIS71.Site.ScriptService"));
		AScriptInfo info = new AScriptInfo("", AScriptInfo.COMPONENT_REPORT, "en", "", "Models");
		info.setScriptLanguage(AScriptInfo.SCRIPTLANG_JAVASCRIPT);
		String scriptId = scripts.addNewScript(AScriptInfo.COMPONENT_REPORT, "", "test", AScriptTypeInfoHelper.convert4service(new AConvertGUID(), info.toCO()),
				AByteArrayCompress.compress(code.getBytes(StandardCharsets.UTF_8)), new VASNInfo(-1, 0));
		AReportInfo run = new AReportInfo("", AScriptInfo.COMPONENT_REPORT, g_session.getSessionId(), g_web, scriptId);
		run.setSelection(new ASelectionInfo[] { new ASelectionInfo(10005, g_modelType, AConvertor.toAOID(g_model.toVSOID(), AServerRuntime.theInstance().getOIDFactory()), AServerRuntime.theInstance().getGUIDFactory()) });
		run.setOutput(format, "", file);
		run.setLanguage(1033);
		IReportBI report = (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
		CoReportResult result = new AScriptExecutor(report).execute(run.toCO(), new VASNInfo(-1, 0));
		Map<String, byte[]> files = new LinkedHashMap<>();
		ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(result.fileResult.data));
		for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
			files.put(entry.getName(), zip.readAllBytes());
		}
		return files;
	}
}
