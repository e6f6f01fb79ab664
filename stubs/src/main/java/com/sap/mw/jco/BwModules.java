/*
 * Part of the stand-in SAP system (SapSystemStandIn): the BW function modules that the BI modeller's
 * server (ASAPBIRepository) executes, answering from the <bw> info areas and the <client> logical
 * systems of the system's content: the info area tree, and for the download the BW objects below an
 * info area (<object type key key2 bitype model>, nested as the BW aggregation or structure has
 * them) with their attributes (<attr var fld> with one <val> per value, or its text as the one
 * value); and a query's definition, the tree of <row object text value> of a query (<object type="5">), found by its
 * COMPUID. Each keeps the parameter and table layout its caller reads.
 */
package com.sap.mw.jco;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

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
        SapSystemStandIn.module("Y_ARIS_INFO_AREAS_ATTR_GET", (system, client, function) -> {
            JCO.Table asked = function.getImportParameterList().getTable("INFO_AREA_TABLE");
            JCO.Table rows = SapSystemStandIn.table(function.getExportParameterList(), "INFO_AREAS");
            asked.firstRow();
            for (int i = 0; i < asked.getNumRows(); i++, asked.nextRow())
                if (system.element("infoarea", "key", asked.getString("")) != null)
                    infoArea(rows, system.element("infoarea", "key", asked.getString("")));
        });
        SapSystemStandIn.module("Y_ARIS_NODE_GET_ATTRIBUTES", (system, client, function) -> {
            JCO.Table rows = SapSystemStandIn.table(function.getExportParameterList(), "DATA");
            for (Element node : nodes(system, function.getImportParameterList()))
                if (node.getNodeName().equals("infoarea"))
                {
                    attribute(rows, "RSDAREAT", "TXTLG", SapSystemStandIn.children(node, "text"), null);
                    attribute(rows, "RSDAREAT", "LANGU", SapSystemStandIn.children(node, "text"), "lang");
                }
                else
                    for (Element attr : SapSystemStandIn.children(node, "attr"))
                        attribute(rows, attr.getAttribute("var"), attr.getAttribute("fld"),
                            SapSystemStandIn.children(attr, "val").isEmpty() ? List.of(attr) : SapSystemStandIn.children(attr, "val"), null);
        }, "KEY1", "KEY2", "OBJVERS", "OBJTYPE", "DOLIKE");
        SapSystemStandIn.module("Y_ARIS_NODE_GET_CHILDREN", (system, client, function) -> {
            JCO.Table rows = SapSystemStandIn.table(function.getExportParameterList(), "CHILDREN");
            String model = function.getImportParameterList().getString("FOR_MODEL");
            for (Element node : nodes(system, function.getImportParameterList()))
                for (Element child : SapSystemStandIn.children(node, "object"))
                    if (model.equals(child.hasAttribute("model") ? child.getAttribute("model") : "AGGR"))
                        SapSystemStandIn.row(rows, "KEY1", child.getAttribute("key"), "KEY2", child.getAttribute("key2"),
                            "OBJTYPE", child.getAttribute("type"), "BIOBJTYPE", child.getAttribute("bitype"));
        }, "KEY1", "KEY2", "OBJVERS", "OBJTYPE", "OBJVERS_ERG", "FOR_MODEL", "ADD_NEW_OBJ_TYPES", "DOLIKE");
        SapSystemStandIn.module("Y_ARIS_GET_QUERYDEF_TREE_TBL", (system, client, function) -> {
            JCO.Table asked = function.getImportParameterList().getTable("PT_COMPUIDS");
            JCO.Table versions = function.getImportParameterList().getTable("PT_VERSION");
            versions.firstRow();
            JCO.Table rows = SapSystemStandIn.table(function.getExportParameterList(), "PT_QUERY");
            NodeList queries = system.content().getElementsByTagName("object");
            asked.firstRow();
            for (int i = 0; i < asked.getNumRows(); i++, asked.nextRow())
                for (int q = 0; q < queries.getLength(); q++)
                {
                    Element query = (Element) queries.item(q);
                    if (query.getAttribute("type").equals("5") && asked.getString("").equals(field(query, "RSZCOMPDIR", "COMPUID"))
                        && versions.getString("").equals(query.hasAttribute("objvers") ? query.getAttribute("objvers") : "A"))
                        definition(rows, query, field(query, "RSZCOMPDIR", "COMPUID"), field(query, "RSZCOMPDIR", "COMPID"), "", new int[1]);
                }
        });
    }

    /** The text of an object's attribute of that table field, or null. */
    private static String field(Element object, String var, String fld)
    {
        for (Element attr : SapSystemStandIn.children(object, "attr"))
            if (attr.getAttribute("var").equals(var) && attr.getAttribute("fld").equals(fld))
                return attr.getTextContent();
        return null;
    }

    /**
     * PT_QUERY: the rows of a query's definition (<row object text value>, nested as its tree), numbered in document order;
     * ROW_PARENT is the number of a row's parent, empty for a root row.
     */
    private static void definition(JCO.Table rows, Element parent, String compuid, String compid, String parentRow, int[] count)
    {
        for (Element row : SapSystemStandIn.children(parent, "row"))
        {
            String number = String.valueOf(++count[0]);
            SapSystemStandIn.row(rows, "COMPUID", compuid, "COMPID", compid, "ROW_PARENT", parentRow,
                "OBJECT", row.getAttribute("object"), "TEXT", row.getAttribute("text"), "VALUE", row.getAttribute("value"));
            definition(rows, row, compuid, compid, number, count);
        }
    }

    /**
     * The BW nodes of a type (23: an info area) whose technical name is KEY1 (with DOLIKE an SQL
     * pattern: % any text, _ one character) in the version OBJVERS (an object's objvers, A if none).
     */
    private static List<Element> nodes(SapSystemStandIn system, JCO.Record imports)
    {
        String type = imports.getString("OBJTYPE").trim();
        String key = imports.getString("KEY1");
        String pattern = imports.getString("DOLIKE").equals("X") ? key.replace("%", ".*").replace("_", ".") : java.util.regex.Pattern.quote(key);
        List<Element> nodes = new ArrayList<Element>();
        NodeList all = system.content().getElementsByTagName(type.equals("23") ? "infoarea" : "object");
        for (int i = 0; i < all.getLength(); i++)
        {
            Element node = (Element) all.item(i);
            String objvers = node.hasAttribute("objvers") ? node.getAttribute("objvers") : "A";
            if ((type.equals("23") || type.equals(node.getAttribute("type"))) && node.getAttribute("key").matches(pattern)
                && objvers.equals(imports.getString("OBJVERS")))
                nodes.add(node);
        }
        return nodes;
    }

    /** DATA: one row per table field (VAR, FLD) with its values (VALS), each element's text or attribute. */
    private static void attribute(JCO.Table rows, String var, String fld, List<Element> values, String attribute)
    {
        JCO.Table vals = new JCO.Table("VALS");
        for (Element value : values)
            SapSystemStandIn.row(vals, "VAL", attribute == null ? value.getTextContent() : value.getAttribute(attribute));
        SapSystemStandIn.row(rows, "VAR", var, "FLD", fld, "VALS", vals);
    }

    /** INFOAREAS: one row per info area below the parent, its names and their languages. */
    private static void infoAreas(JCO.Function function, Element parent)
    {
        JCO.Table rows = SapSystemStandIn.table(function.getExportParameterList(), "INFOAREAS");
        if (parent == null)
            return;
        for (Element area : SapSystemStandIn.children(parent, "infoarea"))
            infoArea(rows, area);
    }

    /** An info area's row: its key, version, whether it has children, its names and their languages. */
    private static void infoArea(JCO.Table rows, Element area)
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
