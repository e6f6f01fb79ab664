package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.cscommon.scriptrunner.AScriptExecutor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.bl.logic.webreport.reportimpl.AConvertGUID;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.cfg.AArisLauncherCfgReader;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.aris.server.launcher.IArisLaunchable;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * A report script runs on the server and its output comes back. The test begins behind the license
 * check: the services before the license service start as the launcher starts them, those that
 * ArisLauncher.cfg lists after it (script service, dispatcher, business server) through their
 * launchables, and the client session is made by the session manager, after the license session
 * step. The script is stored through the script service and run through the report component.
 */
class AReportRunTest {

	@AfterAll
	static void dropCommunication() {
		ACLManager.destroy();
	}

	@Test
	void reportScriptRunsAndItsOutputComesBack() throws Exception {
		ServerHome.get();
		AArisLauncher launcher = new AArisLauncher("BeforeLicense.cfg");
		launcher.startup();
		List<IArisLaunchable> behind = new ArrayList<IArisLaunchable>();
		try {
			boolean afterLicense = false;
			for (AArisLauncherCfgReader.ServiceConfiguration cfg : new AArisLauncherCfgReader("ArisLauncher.cfg").readServiceConfigurations()) {
				if (afterLicense) {
					IArisLaunchable launchable = (IArisLaunchable) Class.forName(cfg.getClassName()).getDeclaredConstructor().newInstance();
					launchable.startup(cfg.getProfileName(), cfg.getProperties(), launcher);
					behind.add(0, launchable);
				}
				afterLicense |= cfg.getClassName().endsWith(".ALicenseServiceLauncher");
			}
			ASession session = AServerState.theInstance().getSessionManager().createSession(AClientInfoCreater.createClientInfo(
					AClientInfoCreater.createDummyVGUID(), Locale.US, "", new VComponentVersion[0], "test", AOEMProfile.OEM_STD));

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
		} finally {
			for (IArisLaunchable launchable : behind) {
				launchable.shutdown();
			}
			launcher.stopService();
		}
	}
}
