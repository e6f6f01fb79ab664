/*
 * Part of the stand-in SAP system (SapSystemStandIn): the BW function modules that the BI modeller's
 * server (ASAPBIRepository) executes before its download, answering from the <bw> info areas and
 * the <client> logical systems of the system's content. Each keeps the parameter and table layout
 * its caller reads.
 */
package com.sap.mw.jco;

import org.w3c.dom.Element;

final class BwModules
{
    private BwModules()
    {
    }

    static void register()
    {
        SapSystemStandIn.module("Y_ARIS_LOG_SYS_GET", (system, client, function) -> {
            Element logsys = system.client(function.getImportParameterList().getString("MANDANT"));
            JCO.Structure structure = function.getExportParameterList().getStructure("LOGSYS");
            structure.setValue(logsys == null ? "" : logsys.getAttribute("logsys"), "NAME");
            structure.setValue(logsys == null ? "" : logsys.getAttribute("category"), "CATEGORY");
        }, "MANDANT");
        SapSystemStandIn.module("Y_ARIS_ROOT_INFO_AREA_GET", (system, client, function) -> infoAreas(
            function, SapSystemStandIn.children(system.content(), "bw").get(0)));
        SapSystemStandIn.module("Y_ARIS_CHILD_INFO_AREA_GET", (system, client, function) -> infoAreas(
            function, system.element("infoarea", "key", function.getImportParameterList().getString("INFO_AREA_KEY"))), "INFO_AREA_KEY");
    }

    /** INFOAREAS: one row per info area below the parent, its names and their languages. */
    private static void infoAreas(JCO.Function function, Element parent)
    {
        JCO.Table rows = SapSystemStandIn.table(function.getExportParameterList(), "INFOAREAS");
        if (parent == null)
            return;
        for (Element area : SapSystemStandIn.children(parent, "infoarea"))
        {
            JCO.Table names = new JCO.Table("NAME");
            JCO.Table languages = new JCO.Table("LANGUAGE");
            for (Element text : SapSystemStandIn.children(area, "text"))
            {
                SapSystemStandIn.row(names, "VAL", text.getTextContent());
                SapSystemStandIn.row(languages, "VAL", text.getAttribute("lang"));
            }
            SapSystemStandIn.row(rows, "KEY1", area.getAttribute("key"), "OBJVERS", area.getAttribute("objvers"),
                "HASCHILDREN", SapSystemStandIn.children(area, "infoarea").isEmpty() ? "" : "X", "NAME", names, "LANGUAGE", languages);
        }
    }
}
