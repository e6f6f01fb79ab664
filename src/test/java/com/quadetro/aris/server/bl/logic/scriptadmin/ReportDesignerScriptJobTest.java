package com.quadetro.aris.server.bl.logic.scriptadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.scriptrunner.AScriptExecutor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.reportdesigner.common.AFirstPageModel;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;

class ReportDesignerScriptJobTest
{
    /**
     * The report designer's definition (a cover page with a text) is saved as the client's script
     * admin proxy saves it; the server's code generator turns it into the report's script, which
     * the report service runs.
     */
    @Test
    void aReportDefinitionBecomesAScriptThatRuns() throws Exception
    {
        AScriptInfo info = new AScriptInfo("", AScriptInfo.COMPONENT_REPORT, "en", "", "Orders");
        info.setScriptLanguage(AScriptInfo.SCRIPTLANG_JAVASCRIPT);
        AClientScriptInfoAndCode script = new AClientScriptInfoAndCode(info, "");

        // the Express program's in-process server: its method is the Express method (oem04)
        AOEMProfile profile = AOEMProfile.getCurrentProfile();
        AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            ASession session = server.createSession();
            IScriptAdminBI admin = (IScriptAdminBI) ABLManager.theInstance().getArisComponent("SCRIPTADMIN");
            VASNInfo working = new VASNInfo(-1, 0);
            String id = admin.addNewScript(session.getSessionId(), 1, "en", "", script.toCO(), AByteArrayCompress.compress(new byte[0]), working);
            script.replaceScriptInfo(admin.getScriptInfo(session.getSessionId(), 1, "", id, true, working));
            AArisReportDefinitionModel definition = new AArisReportDefinitionModel(Locale.ENGLISH, script);
            definition.initModel();
            AFirstPageModel cover = definition.createFirstPageModel();
            definition.setFirstPage(cover);
            cover.getTextPaneDocument().insertString(0, "Order report", null);
            // the canvas's string table keeps the texts the definition names by key
            AStringTable texts = new AStringTable(script);
            String xml = definition.writeToString(Locale.ENGLISH, texts);
            assertTrue(xml.contains("<firstpage><field><paragraph><content>ID_REPORTDEF_3</content>"), xml);
            script.setStringTable(texts.getStringTableData());
            script.setReportDefinition(xml);
            admin.setReportDefinition(session.getSessionId(), 1, script.toCO(), true, working);

            AReportInfo run = new AReportInfo("", AScriptInfo.COMPONENT_REPORT, session.getSessionId(), 0, id);
            run.setOutput(AScriptInfo.OUT_TXT, "", "orders.txt");
            run.setLanguage(1033);
            IReportBI report = (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
            CoReportResult result = new AScriptExecutor(report).execute(run.toCO(), working);
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(result.fileResult.data));
            assertEquals("/orders.txt", zip.getNextEntry().getName());
            assertEquals("Order report", new String(zip.readAllBytes(), StandardCharsets.UTF_8).trim());
        }
        finally
        {
            AOEMProfile.setCurrentProfile(profile);
        }
    }

    /**
     * A section whose header and footer each hold more fields than one generated function takes
     * prints each of their texts once per field.
     */
    @Test
    void aLongSectionHeaderAndFooterPrintEachFieldOnce() throws Exception
    {
        AScriptInfo info = new AScriptInfo("", AScriptInfo.COMPONENT_REPORT, "en", "", "Orders");
        info.setScriptLanguage(AScriptInfo.SCRIPTLANG_JAVASCRIPT);
        AClientScriptInfoAndCode script = new AClientScriptInfoAndCode(info, "");
        AOEMProfile profile = AOEMProfile.getCurrentProfile();
        AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            ASession session = server.createSession();
            IScriptAdminBI admin = (IScriptAdminBI) ABLManager.theInstance().getArisComponent("SCRIPTADMIN");
            VASNInfo working = new VASNInfo(-1, 0);
            String id = admin.addNewScript(session.getSessionId(), 1, "en", "", script.toCO(), AByteArrayCompress.compress(new byte[0]), working);
            script.replaceScriptInfo(admin.getScriptInfo(session.getSessionId(), 1, "", id, true, working));
            AStringTable texts = new AStringTable(script);
            String head = "<field><paragraph><content>" + texts.addString("ID_REPORTDEF_1", "Order head", Locale.ENGLISH) + "</content></paragraph></field>";
            String foot = "<field><paragraph><content>" + texts.addString("ID_REPORTDEF_1", "Order foot", Locale.ENGLISH) + "</content></paragraph></field>";
            script.setStringTable(texts.getStringTableData());
            // 400 fields: more than 32000 characters of code, which the generator splits into functions
            script.setReportDefinition("<reportdefinition><pageproperties><pageattributes width=\"595\" height=\"842\" orientation=\"1\" distheader=\"28\" distfooter=\"28\">"
                    + "<border left=\"56\" top=\"56\" right=\"56\" bottom=\"56\"/></pageattributes></pageproperties><section name=\"S1\"><assigneddata/>"
                    + "<header>" + head.repeat(400) + "</header><footer>" + foot.repeat(400) + "</footer></section></reportdefinition>");
            admin.setReportDefinition(session.getSessionId(), 1, script.toCO(), true, working);

            AReportInfo run = new AReportInfo("", AScriptInfo.COMPONENT_REPORT, session.getSessionId(), 0, id);
            run.setOutput(AScriptInfo.OUT_TXT, "", "orders.txt");
            run.setLanguage(1033);
            IReportBI report = (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
            CoReportResult result = new AScriptExecutor(report).execute(run.toCO(), working);
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(result.fileResult.data));
            zip.getNextEntry();
            String text = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(400, text.split("Order head", -1).length - 1, "header texts");
            assertEquals(400, text.split("Order foot", -1).length - 1, "footer texts");
        }
        finally
        {
            AOEMProfile.setCurrentProfile(profile);
        }
    }
}
