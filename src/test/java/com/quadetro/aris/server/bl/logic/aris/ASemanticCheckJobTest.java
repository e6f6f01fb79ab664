package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cscommon.scriptrunner.AScriptExecutor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.semanticcheck.ASemanticCheck;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.report.execution.result.logic.AUserData;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;

/**
 * A semantic check runs on two EPCs as the client's semantic check runs it: the profile "Process
 * conventions" of the server's rule library (its rule: a process is named by an object and an
 * activity) through the report component with the semantic check's login info, and a copy of it
 * stored anew (its script built on script.cfg). Only the EPC that breaks the rule is reported; the
 * statistics asked for follow under their headings.
 */
@TestMethodOrder(MethodOrderer.MethodName.class) // the report case logs in to a database, which works only on the JVM's first server
class ASemanticCheckJobTest {

	@Test
	void theCheckReportsTheModelThatBreaksTheRule() throws Exception {
		try (ServerContent server = new ServerContent(true)) {
			long web = server.open("semcheckdb");
			ASession session = ServerContent.dbSession(web).getSession();
			AExplorer explorer = server.explorer;
			VNodeId root = server.root(web);
			ASelectionInfo[] epcs = new ASelectionInfo[2];
			String[] names = { "Orders", "Order process" };
			for (int i = 0; i < 2; i++) {
				VNodeId model = explorer.createModel(web, 13, names[i], root, new ModelInitialValues()).m_nodeId;
				epcs[i] = new ASelectionInfo(10005, 13, ServerContent.oid(model), AServerRuntime.theInstance().getGUIDFactory());
			}

			// the shipped profile, and a copy of it stored anew, as the client stores an unsaved profile to run it
			ASemanticCheck check = (ASemanticCheck) ABLManager.theInstance().getSrvComponents().getComponent("SEMANTICCHECK");
			CoProfile copy = check.getProfile(session.getSessionId(), "31937c40-f874-11f1-8d63-dd256727bfd5", false, new VASNInfo(-1, 0));
			copy.m_guid = "";
			String temporary = check.setProfile(session.getSessionId(), copy, false, new VASNInfo(-1, 0));
			for (String profile : new String[] { "31937c40-f874-11f1-8d63-dd256727bfd5", temporary }) {
				AReportInfo run = new AReportInfo("", AScriptInfo.COMPONENT_SEMCHECK, session.getSessionId(), web, "standard/" + profile);
				run.setSelection(epcs);
				run.setOutput(AScriptInfo.OUT_TXT, "", "check.txt");
				run.setLanguage(1033);
				run.setUserData(new AUserData[] { new AUserData("semcheckStatistics", "true") }); // as the wizard's statistics option sets it
				IReportBI report = (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
				CoReportResult result = new AScriptExecutor(report).execute(run.toCO(), new VASNInfo(-1, 0));
				ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(result.fileResult.data));
				zip.getNextEntry();
				String text = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
				assertTrue(text.contains("A process is named by an object and an activity: Orders"), text);
				assertFalse(text.contains("Order process"), text);
				assertTrue(text.contains("Statistics") && !text.contains("???"), text); // the statistics' texts
			}
		}
	}

	/** A rule kind whose script lost a rule's end marker in the script editor is stored again. */
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void theRuleKindIsStoredAgainWhenItsScriptLacksAnEndMarker() throws Exception {
		try (ServerContent server = new ServerContent(true)) {
			long session = server.behind().createSession().getSessionId();
			ASemanticCheck check = (ASemanticCheck) ABLManager.theInstance().getSrvComponents().getComponent("SEMANTICCHECK");
			// a copy of the library's rule kind, stored anew: its script gets a block for the rule
			CoRuleKind kind = check.getRuleKind(session, "317ebbc0-f874-11f1-8d63-dd256727bfd5", false, new VASNInfo(-1, 0));
			kind.m_sGUID = "";
			assertTrue(check.setRuleKind(session, kind, true, new VASNInfo(-1, 0)));
			IScriptAdminBI admin = (IScriptAdminBI) ABLManager.theInstance().getArisComponent("SCRIPTADMIN");
			String id = "standard/" + kind.m_sGUID;
			String script = new String(AByteArrayCompress.uncompress(admin.getScript(session, 3, "", id, false, new VASNInfo(-1, 0))), StandardCharsets.UTF_8);
			String edited = script.replaceAll("//DO_NOT_MODIFY__END_RULE_GUID_.*", "");
			assertNotEquals(script, edited, script);
			assertTrue(admin.setScript(session, 3, "", id, AByteArrayCompress.compress(edited.getBytes(StandardCharsets.UTF_8)), true, new VASNInfo(-1, 0)));

			assertTrue(check.setRuleKind(session, kind, true, new VASNInfo(-1, 0)));
		}
	}
}
