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
import com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.scriptrunner.AScriptExecutor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableObjOcc;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.bl.logic.webreport.reportimpl.AConvertGUID;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.tl.serveradmin.AServerAdmin;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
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
	 * The script editor's help on a report constant, asked from the report component as the editor asks
	 * it: one help page, that of the constants interface declaring the constant.
	 */
	@Test
	void scriptEditorHelpFindsTheConstantsPageOfAReportConstant() throws Exception {
		IReportBI report = (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
		CoScriptLangHelpInfo[] help = report.getHelpInfo(g_session.getSessionId(), 1, "Constants.SIZE_PIXEL");
		assertEquals(1, help.length);
		assertTrue(help[0].m_sHelpId.startsWith("report_CONSTANTS_"), help[0].m_sHelpId);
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
	 * Pictures of types that the report objects do not read (a TIFF, an SVG) as Context.createPicture makes them: the
	 * blank placeholder metafile, which the HTML output writes as an image beside its page; the report ends normally.
	 */
	@Test
	void pictureOfAnUnreadTypeIsOutputAsThePlaceholder() throws Exception {
		String code = "var o = Context.createOutputObject();\no.OutputLn(\"Logos\", \"Arial\", 10, 0, -1, 0, 0);\n"
				+ "o.OutGraphic(Context.createPicture(\"logo.tif\"), -1, 50, 50);\no.OutGraphic(Context.createPicture(\"logo.svg\"), -1, 50, 50);\no.WriteReport();\n";
		Map<String, byte[]> entries = report(13, code, AScriptInfo.OUT_HTML, "logos.htm");
		String page = new String(entries.get("/logos.htm"), StandardCharsets.UTF_8);
		assertTrue(page.contains("Logos"), page);
		List<String> images = entries.keySet().stream().filter(name -> page.contains(name.substring(name.lastIndexOf('/') + 1)) && !name.endsWith(".htm")).toList();
		assertEquals(2, images.size(), entries.keySet().toString());
		for (String image : images)
			assertTrue(entries.get(image).length > 0, image);
	}

	/** A report lists the object definitions of the selected model's group and deletes one it made (Group.ObjDefList, Delete). */
	@Test
	void reportDeletesAnObjectDefinition() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		explorer.createObjDefs(g_web, explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId, 22, 335, new String[] { "Ship invoice" }, false);
		String code = "var o = Context.createOutputObject();\nvar g = ArisData.getSelectedModels()[0].Group();\n"
				+ "function has(n) { return g.ObjDefList().some(function(d) { return d.Name(-1) == n; }); }\n"
				+ "var d = g.CreateObjDef(22, \"Bill order\", 1033);\nvar before = has(\"Bill order\");\n"
				+ "o.OutputLn(has(\"Ship invoice\") + \" \" + before + \" \" + g.Delete(d) + \" \" + has(\"Bill order\"), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals("true true true false", report(13, code));
	}

	/** A report touches a connection it made, which has no attributes (Item.Touch): the report ends normally. */
	@Test
	void reportTouchesAConnectionWithoutAttributes() throws Exception {
		String code = "var o = Context.createOutputObject();\nvar g = ArisData.getSelectedModels()[0].Group();\n"
				+ "var c = g.CreateObjDef(18, \"Order received\", 1033).CreateCxnDef(g.CreateObjDef(22, \"Check order\", 1033), 43);\n"
				+ "var n = c.AttrList(1033).length;\nc.Touch();\n"
				+ "o.OutputLn(n + \" \" + c.TypeNum(), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals("0 43", report(13, code));
	}

	/**
	 * A report checks an EPC's functions against the SOA designer's rules (the SOA root object, Context.getComponent("SOA"),
	 * of the SOADESIGNER component): a function supported by two software service types (application system types of
	 * the symbol 1274) is an error, one supported by none and assigned to no organizational element a warning, one
	 * supported by one software service type passes. The SOA object model reads each function's and software service
	 * type's connected objects (plans 46012, 46013).
	 */
	@Test
	void reportChecksTheFunctionsOfAnEpcAgainstTheSoaRules() throws Exception {
		String code = "var m = ArisData.getSelectedModels()[0];\nvar g = m.Group();\n"
				+ "function fn(n, y) { return m.createObjOcc(335, g.CreateObjDef(22, n, 1033), 100, y, true); }\n"
				+ "var check = fn(\"Check order\", 100), ship = fn(\"Ship order\", 400), bill = fn(\"Bill order\", 700);\n"
				+ "function sw(n, f) { var d = g.CreateObjDef(6, n, 1033); d.SetDefaultSymbolNum(1274, false); d.CreateCxnDef(f.ObjDef(), 221); }\n"
				+ "sw(\"Shipping system\", ship); sw(\"Billing system\", bill); sw(\"Invoice system\", bill);\nArisData.Save(2);\n"
				+ "var o = Context.createOutputObject();\nvar r = Context.getComponent(\"SOA\").validateEpcProcessSteps(m);\n"
				+ "for (var i = 0; i < r.size(); i++) { var x = r.get(i); o.OutputLn(x.getSourceName() + \" \" + x.getSeverity() + \" \" + x.getErrorCode() + \" \" + "
				+ "x.getTargetNames().size(), \"Arial\", 10, 0, -1, 0, 0); }\no.WriteReport();\n";
		assertEquals(List.of("Bill order ERROR MORE_THAN_ONE_SOFTWARE_SERVICE_TYPE 2", "Check order WARNING NO_SOFTWARE_SERVICE_TYPE 0"),
				report(13, code).lines().map(String::trim).sorted().toList());
	}

	/** A report locks the selected model for a user it names (Locking.lock with its third argument); a name of no user is refused. */
	@Test
	void reportLocksAModelForAUser() throws Exception {
		String code = "var o = Context.createOutputObject();\nvar l = Context.getComponent(\"Locking\");\nvar m = ArisData.getSelectedModels()[0];\n"
				+ "var r = l.lock(m, false, \"nobody\");\nvar s = l.lock(m, false, \"system\");\n"
				+ "o.OutputLn(r.Success() + \" \" + s.Success() + \" \" + l.getLockOwner(m), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals("false true system", report(13, code));
	}

	/** A report run with no output file chosen, as a client without a selected folder runs it: the selected path is empty. */
	@Test
	void reportWithoutAnOutputFileHasNoSelectedPath() throws Exception {
		String code = "var o = Context.createOutputObject();\no.OutputLn(\"[\" + Context.getSelectedPath() + \"]\", \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals("[]", text(report(13, code, AScriptInfo.OUT_TXT, "")));
	}

	/** A report widens the first of two lanes of a new model (Lane.Resize): the lane after it moves along and keeps its width. */
	@Test
	void reportResizesALaneAndTheNextLaneKeepsItsWidth() throws Exception {
		String code = "var o = Context.createOutputObject();\nvar m = ArisData.getSelectedModels()[0].Group().CreateModel(254, \"Lanes\", 1033);\n"
				+ "var a = m.createLane(163, 0, 1000), b = m.createLane(159, 0, 2000);\nvar before = a.End() - a.Start() + \" \" + (b.End() - b.Start());\n"
				+ "o.OutputLn(before + \" \" + a.Resize(1500) + \" \" + (a.End() - a.Start()) + \" \" + (b.Start() - a.End()) + \" \" + (b.End() - b.Start()), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals("1000 2000 1000 1500 1 2000", report(13, code));
	}

	/**
	 * A report resizes an object occurrence it made and colours its line, then resets it to the symbol's defaults asking to
	 * keep its format and its size (ObjOcc.setDefaultProperties(true, true, true)): width, height and line colour stay.
	 */
	@Test
	void resettingAnOccurrenceKeepsItsSizeAndLineWhenAskedTo() throws Exception {
		String code = "var o = Context.createOutputObject();\nvar m = ArisData.getSelectedModels()[0];\n"
				+ "var f = m.createObjOcc(335, m.Group().CreateObjDef(22, \"Pack order\", 1033), 100, 100, true);\nf.SetSize(800, 500);\nf.setLine(255);\n"
				+ "f.setDefaultProperties(true, true, true);\no.OutputLn(f.Width() + \" \" + f.Height() + \" \" + f.getLineColor(), \"Arial\", 10, 0, -1, 0, 0);\n"
				+ "f.Remove(true); // the database's other cases count the models and objects\no.WriteReport();\n";
		assertEquals("800 500 255", report(13, code));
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
		assertEquals("2 43", text(report(13, draw, AScriptInfo.OUT_TXT, "models.txt")));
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

	/**
	 * The drawable of a function occurrence, as the model graphic builds it: it lists the occurrence's placed
	 * attributes, deletes one (deleteDrawableAttrOcc) and lists them again, one fewer.
	 */
	@Test
	void drawableOccurrenceNoLongerListsADeletedAttributeOccurrence() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId root = explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId;
		IArisDbSession db = ServerContent.dbSession(g_web);
		IArisContext ctx = db.createArisContext(null);
		IModel epc = model(ctx, explorer.createModel(g_web, 13, "Order process", root, new ModelInitialValues()).m_nodeId);
		IObjOcc function = occ(ctx, epc, 22, 335, "Check order", 100);
		ADrawableModel model = new ADrawableModel(epc, ctx, ctx.getDbMaintainanceLanguage(), db.getUserObjectManager().getCurrentMethodInstance(), null, null);
		ADrawableObjOcc drawable = new ADrawableObjOcc(function, model, true);
		IDesignerAttrOcc[] placed = drawable.getDesignerAttrOccs();
		drawable.deleteDrawableAttrOcc(placed[0]);
		assertEquals(placed.length - 1, drawable.getDesignerAttrOccs().length);
	}

	/** A report sets the arrows of a saved connection occurrence (CxnOcc.setSourceArrow, setTargetArrow); a later report reads them back. */
	@Test
	void reportSetsTheArrowsOfASavedConnection() throws Exception {
		String draw = "var m = ArisData.getSelectedModels()[0];\nvar g = m.Group();\n"
				+ "var e = m.createObjOcc(1, g.CreateObjDef(18, \"Order received\", 1033), 100, 100, true);\n"
				+ "var f = m.createObjOcc(335, g.CreateObjDef(22, \"Check order\", 1033), 100, 600, true);\n"
				+ "m.CreateCxnOcc(e, f, 43, [new java.awt.Point(160, 160), new java.awt.Point(160, 600)]);\nvar o = Context.createOutputObject();\n"
				+ "o.OutputLn(m.CxnOccList().length, \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals("1", report(13, draw));
		String set = "var c = ArisData.getSelectedModels()[0].CxnOccList()[0];\nvar o = Context.createOutputObject();\n"
				+ "o.OutputLn(c.getSourceArrow() + \" \" + c.getTargetArrow() + \" \" + c.setSourceArrow(c.getSourceArrow() == 0 ? -1 : 0) + \" \" + c.setTargetArrow(c.getTargetArrow() == 0 ? -1 : 0), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		String[] before = text(reportOnLastModel(set, AScriptInfo.OUT_TXT, "models.txt")).split(" ");
		assertEquals("true true", before[2] + " " + before[3]);
		String read = "var c = ArisData.getSelectedModels()[0].CxnOccList()[0];\nvar o = Context.createOutputObject();\n"
				+ "o.OutputLn(c.getSourceArrow() + \" \" + c.getTargetArrow(), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals((before[0].equals("0") ? "-1" : "0") + " " + (before[1].equals("0") ? "-1" : "0"), text(reportOnLastModel(read, AScriptInfo.OUT_TXT, "models.txt")));
	}

	/** A report that adds one action result (Context.addActionResult: open the selected model) hands the client that one action. */
	@Test
	void reportHandsOnEachActionResultOnce() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId model = explorer.createModel(g_web, 13, "Order process", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId,
				new ModelInitialValues()).m_nodeId;
		String code = "Context.addActionResult(2, \"open\", ArisData.getSelectedModels()[0]);\nvar o = Context.createOutputObject();\n"
				+ "o.OutputLn(\"Order process\", \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
		assertEquals(1, execute(code, AScriptInfo.OUT_TXT, "models.txt", selected(10005, 13, ServerContent.oid(model))).aActionResult.length);
	}

	/**
	 * The report objects' methods that query the database, called by one script on content of its own: a group
	 * Sales with a subgroup and the EPC "Order process" (an event activating the function "Check order"), a second
	 * EPC holding the function, a group Purchase; selected are the EPC, Sales, the function, its occurrence, the
	 * connection, its occurrence and the user. The script adds shortcuts, an assignment, a text, a user group with
	 * a user and their access rights, attribute values, two drafts to compare, and lists what each method finds.
	 */
	@Test
	void reportObjectsFindTheItemsOfADatabase() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId root = explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId;
		VNodeId sales = explorer.createGroup(g_web, "Sales", root).m_nodeId;
		explorer.createGroup(g_web, "Offices", sales);
		explorer.createGroup(g_web, "Purchase", root);
		IArisContext ctx = ServerContent.dbSession(g_web).createArisContext(null);
		IModel epc = model(ctx, explorer.createModel(g_web, 13, "Order process", sales, new ModelInitialValues()).m_nodeId);
		IModel shipping = model(ctx, explorer.createModel(g_web, 13, "Shipping process", sales, new ModelInitialValues()).m_nodeId);
		IObjOcc event = occ(ctx, epc, 18, 1, "Order received", 100);
		IObjOcc function = occ(ctx, epc, 22, 335, "Check order", 300);
		ICxnOcc cxn = event.createCxnOcc(((IObjDef) event.getDefinition()).createCxnDef((IObjDef) function.getDefinition(), 43), function);
		shipping.createObjOcc((IObjDef) function.getDefinition(), 335, new APosition(100, 100), new APosition(200, 100));
		IOID shortcut = epc.getGroup().createShortcut((IObjDef) event.getDefinition()).getID(); // in Sales, selected too
		ctx.getSession().saveModifiedObjects();
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public"); // a user group with a user, as the user administration makes them
		VDetailedUserGroup buyers = new VDetailedUserGroup();
		buyers.m_Name = "Buyers";
		buyers.m_Users = new VNodeId[0];
		VDetailedUser anna = new VDetailedUser();
		anna.m_Name = "anna";
		anna.m_UserGroups = new VNodeId[] { admin.createUserGroup(g_web, buyers) };
		admin.createUser(g_web, anna);
		String code = """
				var o = Context.createOutputObject();
				function out(s) { o.OutputLn(s, "Arial", 10, 0, -1, 0, 0); }
				function n(a) { var r = []; for (var i = 0; i < a.length; i++) r.push(a[i] == null ? "null" : a[i].Name(1033)); r.sort(); return r.join(","); }
				var m = ArisData.getSelectedModels()[0], g = ArisData.getSelectedGroups()[0], defs = ArisData.getSelectedObjDefs();
				var f = defs[0].Name(1033) == "Check order" ? defs[0] : defs[1], e = f == defs[0] ? defs[1] : defs[0]; // the function, the event (their order is the items' ids')
				var occ = ArisData.getSelectedObjOccs()[0], c = f.CxnList(2)[0];
				out("selected: " + n([m, g, f, e, occ.ObjDef(), ArisData.getSelectedUsers()[0]]) + " " + c.TypeNum());
				out("active user: " + ArisData.getActiveUser().Name(1033));
				var db = ArisData.getActiveDatabase(), root = db.RootGroup();
				var purchase = db.Group(["Main group", "Purchase"], 1033), ship = g.ModelListFilter(13);
				out("root: " + root.Name(1033) + "; Purchase: " + purchase.Name(1033) + "; groups: " + n(db.GroupList(root)) + "; Sales and subgroups: " + n(g.Childs(true)));
				out("Sales path: " + g.Path(1033) + "; EPCs of Sales: " + n(ship) + "; of a user type: " + g.ModelListByUserType(m.GUID()).length);
				out("functions of Sales: " + n(g.ObjDefListFilter(22)) + "; by name: " + (g.GetOrCreateObjDef(22, 1, "Check order", 1033).GUID() == f.GUID())
				  + " " + (g.GetOrCreateObjDef(22, 2, "Check order", 1033).GUID() == f.GUID()));
				out("by GUID: " + db.FindGUID(m.GUID()).Name(1033));
				ship = ship[0].Name(1033) == "Shipping process" ? ship[0] : ship[1];
				m.LinkVariant(ship);
				out("master: " + ship.Master().Name(1033));
				purchase.CreateShortcut(f);
				out("shortcuts: " + f.Shortcuts().length + " " + m.Shortcuts().length + " " + db.Find(6).length + "; deleted: " + purchase.DeleteShortcut(f) + " " + f.Shortcuts().length
				  + " " + purchase.DeleteShortcut(purchase.CreateShortcut(f)) + " " + f.Shortcuts().length);
				f.CreateAssignment(ship);
				var as = db.FindAssignments([22]), all = db.FindAssignments([]);
				out("assignments: " + n(as.get(f.GUID())) + " " + all.size());
				m.CreateTextOcc(100, 900, "Note");
				var td = db.TextDefList();
				out("texts: " + n(td) + " " + td[0].OccListInModel(m).length);
				var ug = db.UserGroupList()[0], anna = db.User("anna", ug);
				out("users: " + n(db.UserList()) + "; of Buyers: " + n(db.UserList(ug)) + "; user groups: " + n(db.UserGroupList()) + "; anna in Buyers: " + db.User("anna", ug).Name(1033));
				anna.SetAccessRights([g], 3); ug.SetAccessRights([purchase], 1);
				out("rights: " + n(anna.getAccessRights(3)) + " " + n(ug.getAccessRights(1)) + " " + n(anna.getAccessRights([g, purchase], 3)) + " " + n(ug.getAccessRights([g, purchase], 1)));
				var fs = db.FontStyleList();
				out("font styles: " + fs.length + " used by " + fs[0].getUsages().length);
				out("cxns: " + m.CxnList().length + " " + m.CxnListFilter(43).length + " " + m.CxnOccList().length);
				var role = c.Attribute(25, 1033).setValue("activates") ? 1 : 0; // as the method allows the connection a role
				out("cxn role: " + (m.CxnOccListFilter("activates", 1033).length == role) + " " + (m.CxnOccListFilter("activates", 1033, 43).length == role));
				out("objects: " + n(m.ObjDefListByTypes([22])) + "; by name: " + n(m.ObjDefListFilter("Check order", 1033)) + " " + n(m.ObjDefListFilter("Check order", 1033, 22)));
				f.Attribute(202, 1033).setValue(5); f.Attribute(65, 1033).setValue(2.5);
				out("numbers: " + n(m.ObjDefListFilter(5, 1033, 22, 202)) + " " + n(m.ObjDefListFilter(5, 1033, -1, 202)) + " " + n(m.ObjDefListFilter(2.5, 1033, 22, 65)) + " " + n(m.ObjDefListFilter(2.5, 1033, -1, 65)));
				out("occurrences by numbers: " + m.ObjOccListFilter(5, 1033, 22, 202).length + " " + m.ObjOccListFilter(2.5, 1033, 22, 65).length + " " + m.ObjOccListFilter(5, 1033, -1, 202).length);
				out("objects in groups: " + n(m.ObjDefListInGroups([g], false)) + "; with subgroups: " + n(m.ObjDefListInGroups([root], true)));
				out("occurrences by symbol: " + m.ObjOccListBySymbol([335]).length);
				var named = c.Attribute(1, 1033).setValue("activation") ? 1 : 0; // as the method allows the connection a name
				out("cxns by name: " + (f.CxnListFilter(2, "activation", 1033).length == named) + " " + (f.CxnListFilter(2, "activation", 1033, 43).length == named));
				out("occurrences in models: " + f.OccList([m, ship]).length + " " + c.OccList([m]).length);
				var a = g.CreateModel(13, "Draft A", 1033), b = g.CreateModel(13, "Draft B", 1033);
				a.createObjOcc(335, f, 100, 100, true); b.createObjOcc(1, e, 100, 100, true);
				var options = a.createEmptyComparisonOptions();
				options.setItemExistingOnlyInFirstModel(true); options.setItemExistingOnlyInSecondModel(true); options.setObjectOccurrences(true);
				var diff = a.compareModel(b, 1033, options).getDifferences(), kinds = [];
				for (var i = 0; i < diff.length; i++) kinds.push(diff[i].getDifferenceDescription() + " " + diff[i].getElementDescription());
				out("differences: " + kinds.sort().join("; "));
				o.WriteReport();
				""";
		// the selection is read in this order; an item that fails to load ends it (the connections are read, the script sees none)
		String listed = text(run(code, AScriptInfo.OUT_TXT, "objects.txt", selected(10008, 43, cxn.getDefinition().getID()), selected(30001, 43, cxn.getID()),
				selected(10005, 13, epc.getID()), selected(10003, 0, ServerContent.oid(sales)), selected(10009, 22, function.getDefinition().getID()),
				selected(10018, 18, shortcut), selected(30002, 335, function.getID()), selected(10006, 0, ServerContent.dbSession(g_web).getUserObjectManager().getCurrentUserOID())));
		assertEquals(String.join("\n", "selected: Check order,Check order,Order process,Order received,Sales,system 43", "active user: system",
				"root: Main group; Purchase: Purchase; groups: Main group,Offices,Purchase,Sales; Sales and subgroups: Offices",
				"Sales path: Main group\\Sales; EPCs of Sales: Order process,Shipping process; of a user type: 0",
				"functions of Sales: Check order; by name: true true", "by GUID: Order process", "master: Order process",
				"shortcuts: 1 0 2; deleted: true 0 true 0", "assignments: Shipping process 1", "texts: Note 1",
				"users: anna,system; of Buyers: anna; user groups: Buyers; anna in Buyers: anna", "rights: Sales Purchase Sales Purchase",
				"font styles: 1 used by 2", "cxns: 1 1 1", "cxn role: true true", "objects: Check order; by name: Check order Check order",
				"numbers: Check order Check order Check order Check order", "occurrences by numbers: 1 1 1",
				"objects in groups: Check order,Order received; with subgroups: Check order,Order received", "occurrences by symbol: 1",
				"cxns by name: true true", "occurrences in models: 2 1", "differences: Value Check order[ Function ]; Value Order received[ Event ]"),
				listed.replace("\r", ""));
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
		return text(report(modelType, code, AScriptInfo.OUT_TXT, "models.txt"));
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
		return run(code, format, file, selected(10005, g_modelType, AConvertor.toAOID(g_model.toVSOID(), AServerRuntime.theInstance().getOIDFactory())));
	}

	private static ASelectionInfo selected(int kind, int type, IOID item) {
		return new ASelectionInfo(kind, type, item, AServerRuntime.theInstance().getGUIDFactory());
	}

	private static String text(Map<String, byte[]> files) {
		return new String(files.values().iterator().next(), StandardCharsets.UTF_8).trim();
	}

	/** Runs the script through WEBREPORT on the selected items: the report component's result. */
	private static CoReportResult execute(String code, int format, String file, ASelectionInfo... selection) throws Exception {
		IScriptServiceBI scripts = IScriptServiceHelper.narrow(ANamingClientFactory.createNaming(
				AArisServerCfgReader.theInstance().getPrivateNameService()).lookup("QuadeTro.ARIS71.Site.ScriptService"));
		AScriptInfo info = new AScriptInfo("", AScriptInfo.COMPONENT_REPORT, "en", "", "Models");
		info.setScriptLanguage(AScriptInfo.SCRIPTLANG_JAVASCRIPT);
		String scriptId = scripts.addNewScript(AScriptInfo.COMPONENT_REPORT, "", "test", AScriptTypeInfoHelper.convert4service(new AConvertGUID(), info.toCO()),
				AByteArrayCompress.compress(code.getBytes(StandardCharsets.UTF_8)), new VASNInfo(-1, 0));
		AReportInfo run = new AReportInfo("", AScriptInfo.COMPONENT_REPORT, g_session.getSessionId(), g_web, scriptId);
		run.setSelection(selection);
		run.setOutput(format, "", file);
		run.setLanguage(1033);
		IReportBI report = (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
		return new AScriptExecutor(report).execute(run.toCO(), new VASNInfo(-1, 0));
	}

	/** The same: the result's files by name. */
	private static Map<String, byte[]> run(String code, int format, String file, ASelectionInfo... selection) throws Exception {
		CoReportResult result = execute(code, format, file, selection);
		Map<String, byte[]> files = new LinkedHashMap<>();
		ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(result.fileResult.data));
		for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
			files.put(entry.getName(), zip.readAllBytes());
		}
		if (files.isEmpty() && result.aErrorEntries != null && result.aErrorEntries.length > 0) // the script's error, with its line
			throw new AssertionError(result.aErrorEntries[0].sErrorText + " (line " + result.aErrorEntries[0].nLine + ")");
		return files;
	}

	private static IModel model(IArisContext ctx, VNodeId model) throws Exception {
		return (IModel) ctx.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(model) }), new AUCParamInt(0) }, null)
				.getInitialObjects()[0];
	}

	private static IObjOcc occ(IArisContext ctx, IModel model, int type, int symbol, String name, int y) throws Exception {
		IObjDef def = model.getGroup().createObjDef(type);
		def.createAttr(1, ctx.getDefaultLanguage(), name);
		return model.createObjOcc(def, symbol, new APosition(100, y), new APosition(200, 100));
	}
}
