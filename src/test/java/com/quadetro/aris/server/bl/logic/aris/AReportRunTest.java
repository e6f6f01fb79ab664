package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.cscommon.scriptrunner.AScriptExecutor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.webreport.reportimpl.AConvertGUID;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;

/**
 * A report script runs on the server and its output comes back. The test begins behind the license
 * check: the services before the license service start as the launcher starts them, those that
 * ArisLauncher.cfg lists after it (script service, dispatcher, business server) through their
 * launchables, and the client session is made by the session manager, after the license session
 * step. The script is stored through the script service and run through the report component.
 */
class AReportRunTest {

	@Test
	void reportScriptRunsAndItsOutputComesBack() throws Exception {
		try (AServerBehindLicence server = new AServerBehindLicence()) {
			ASession session = server.createSession();

			IScriptServiceBI scripts = IScriptServiceHelper.narrow(ANamingClientFactory.createNaming(
					AArisServerCfgReader.theInstance().getPrivateNameService()).lookup("QuadeTro.ARIS71.Site.ScriptService"));
			AScriptInfo info = new AScriptInfo("", AScriptInfo.COMPONENT_REPORT, "en", "", "Hello");
			info.setScriptLanguage(AScriptInfo.SCRIPTLANG_JAVASCRIPT);
			String code = "var o = Context.createOutputObject();\no.OutputLn(\"Hello from the server\", \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n";
			String scriptId = scripts.addNewScript(AScriptInfo.COMPONENT_REPORT, "", "test", AScriptTypeInfoHelper.convert4service(new AConvertGUID(), info.toCO()),
					AByteArrayCompress.compress(code.getBytes(StandardCharsets.UTF_8)), new VASNInfo(-1, 0));

			AReportInfo run = new AReportInfo("", AScriptInfo.COMPONENT_REPORT, session.getSessionId(), 0, scriptId);
			run.setOutput(AScriptInfo.OUT_TXT, "", "hello.txt");
			run.setLanguage(1033);
			IReportBI report = (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
			CoReportResult result = new AScriptExecutor(report).execute(run.toCO(), new VASNInfo(-1, 0));

			assertEquals("hello.txt", result.fileResult.sIdentifier);
			ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(result.fileResult.data));
			assertEquals("/hello.txt", zip.getNextEntry().getName());
			assertEquals("Hello from the server", new String(zip.readAllBytes(), StandardCharsets.UTF_8).trim());
		}
	}
}
