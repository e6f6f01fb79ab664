/*
 * Part of the stand-in SAP system (SapSystemStandIn): the Solution Manager function modules that the
 * solar synchronisation's server (ASolarRepository) executes, answering from and writing to the
 * <solar> part of the system's content: its installed software components (the handshake), its
 * languages, its projects with their system landscape and their tree of nodes (a project download
 * reads them, a synchronisation towards SAP changes a node's name and scope; a node's transaction
 * is started in the project's system of a role, which records it). Each keeps the
 * parameter and table layout its caller reads; a node the content lacks is refused as NO_VALID_NODE.
 */
package com.sap.mw.jco;

import java.util.List;

import org.w3c.dom.Element;

final class SolarModules
{
    private SolarModules()
    {
    }

    static void register()
    {
        SapSystemStandIn.module("Z_SOLAR_READ_INSTALLED_COMPS", (system, client, function) -> {
            Element solar = solar(system);
            JCO.Table components = SapSystemStandIn.table(function.getTableParameterList(), "COMPONENTS");
            for (Element component : SapSystemStandIn.children(solar, "component"))
                SapSystemStandIn.row(components, "COMPONENT", component.getAttribute("name"), "COMP_RELEASE", component.getAttribute("release"),
                    "COMP_LEVEL", component.getAttribute("level"), "HIGH_PACKAGE", component.getAttribute("package"), "DESC_TEXT", component.getAttribute("description"));
            // the Solution Manager modules of this system, active, from the transport that brought them
            JCO.Table functions = SapSystemStandIn.table(function.getTableParameterList(), "FUNCTIONS");
            for (String name : SapSystemStandIn.modules())
                if (name.startsWith("Z_SOLAR_"))
                    SapSystemStandIn.row(functions, "ACTIVE", "X", "FUNCNAME", name, "KORRNUM", solar.getAttribute("transport"));
        });
        SapSystemStandIn.module("Z_SOLAR_SYSLAND_GET", (system, client, function) -> {
            JCO.ParameterList tables = function.getTableParameterList();
            JCO.Table groups = SapSystemStandIn.table(tables, "ETAB_SYSGROUP");
            JCO.Table components = SapSystemStandIn.table(tables, "ETAB_SYSLAND");
            JCO.Table instances = SapSystemStandIn.table(tables, "ETAB_INSTANCES");
            JCO.Table products = SapSystemStandIn.table(tables, "ETAB_PROD_TEXT");
            JCO.Table versions = SapSystemStandIn.table(tables, "ETAB_VERSIONS");
            SapSystemStandIn.table(tables, "ETAB_PROD_CONFLICTS");
            SapSystemStandIn.table(tables, "ETAB_VERS_CONFLICTS");
            Element project = project(system, function.getImportParameterList().getString("I_PROJECT"));
            function.getExportParameterList().setValue(project == null ? "X" : "", "E_PROJECT_DOES_NOT_EXIST");
            for (Element system_ : project == null ? List.<Element>of() : SapSystemStandIn.children(project, "landscape"))
            {
                SapSystemStandIn.row(groups, "LOGCMP", system_.getAttribute("component"), "PRODUCT", system_.getAttribute("product"),
                    "PRODUCTVERSION", system_.getAttribute("version"), "ROLE", system_.getAttribute("role"), "SYSTEMNAME", system_.getAttribute("system"),
                    "MANDT", system_.getAttribute("client"), "LOGSYS", system_.getAttribute("logsys"));
                SapSystemStandIn.row(components, "LOGCMP", system_.getAttribute("component"));
                SapSystemStandIn.row(instances, "ROLE", system_.getAttribute("role"), "DESCR", system_.getAttribute("rolename"));
                SapSystemStandIn.row(products, "PRODUCT", system_.getAttribute("product"), "PRODUCTTXT", system_.getAttribute("productname"));
                SapSystemStandIn.row(versions, "PRODUCT", system_.getAttribute("product"), "PRODVERS", system_.getAttribute("version"),
                    "VERSTXT", system_.getAttribute("versionname"));
            }
        }, "I_PROJECT");
        SapSystemStandIn.module("Z_SOLAR_PROJECT_NODE_GET", (system, client, function) -> {
            Element project = project(system, function.getImportParameterList().getString("I_PROJECT_ID"));
            if (project == null)
                throw new JCO.AbapException("NO_VALID_PROJECT", "Project " + function.getImportParameterList().getString("I_PROJECT_ID") + " does not exist");
            JCO.ParameterList export = function.getExportParameterList();
            export.setValue(project.getAttribute("class"), "E_PROJECT_CLASS");
            export.setValue(project.getAttribute("language"), "E_PROJECT_LANGUAGE");
            export.setValue(project.getAttribute("node"), "E_PROJECT_NODE");
        }, "I_PROJECT_ID");
        SapSystemStandIn.module("Z_SOLAR_PROJ_NODE_READ", (system, client, function) -> {
            JCO.ParameterList imports = function.getImportParameterList();
            Element node = node(system, imports.getString("I_NODE"));
            Element project = (Element) (node.getNodeName().equals("project") ? node : node.getOwnerDocument().createElement("none"));
            for (org.w3c.dom.Node up = node; up != null && !project.getNodeName().equals("project"); up = up.getParentNode())
                if (up.getNodeName().equals("project"))
                    project = (Element) up;
            JCO.ParameterList export = function.getExportParameterList();
            export.setValue(project.getAttribute("id"), "E_PROJECT_ID");
            export.setValue(project.getAttribute("class"), "E_PROJECT_CLASS");
            export.setValue(project.getAttribute("title"), "E_PROJECT_TITLE");
            export.setValue(project.getAttribute("language"), "E_PROJECT_LANGUAGE");
            export.setValue(node.getAttribute("type"), "E_NODE_TYPE");
            JCO.Structure status = export.getStructure("E_PROJECT_STATUS");
            status.setValue(node.getAttribute("status"), "STATUS_KEY");
            status.setValue(node.getAttribute("statustext"), "STATUS_TEXT");
            JCO.Table keywords = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_KEYWORDS");
            for (Element keyword : SapSystemStandIn.children(node, "keyword"))
                SapSystemStandIn.row(keywords, "KEYWORD", keyword.getTextContent());
            JCO.Table parents = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_PARENTS");
            for (org.w3c.dom.Node up = node.getParentNode(); up instanceof Element && up.getNodeName().equals("node"); up = up.getParentNode())
                SapSystemStandIn.row(parents, "TREE_ID", ((Element) up).getAttribute("id"));
        }, "I_NODE", "I_LANGUAGE", "I_GET_STATUS", "I_GET_KEYWORDS", "I_GET_PARENTS");
        SapSystemStandIn.module("Z_SOLAR_NODE_READ", (system, client, function) -> {
            Element node = node(system, function.getImportParameterList().getString("I_NODE"));
            Element project = (Element) node.getParentNode();
            while (!project.getNodeName().equals("project"))
                project = (Element) project.getParentNode();
            JCO.ParameterList export = function.getExportParameterList();
            export.setValue("", "E_ID_NOT_UNIQUE");
            export.setValue(node.getAttribute("text"), "E_NODE_TEXT");
            export.setValue(node.getAttribute("tree"), "E_TREE_TYPE");
            export.setValue(project.getAttribute("id"), "E_PROJECT_ID");
            export.setValue(node.getAttribute("type"), "E_NODE_TYPE");
            export.setValue(node.getAttribute("component"), "E_COMPONENT");
            export.setValue(node.getAttribute("scope").equals("no") ? "" : "X", "E_IN_SCOPE");
            export.setValue(project.getAttribute("class"), "E_PROJECT_CLASS");
            export.setValue(node.getAttribute("area"), "E_AREA_ID");
            export.setValue(node.getAttribute("foreign"), "E_FOREIGN_ID");
            export.setValue(node.getAttribute("source"), "E_SOURCE_ID");
        }, "I_NODE", "I_LANGUAGE");
        SapSystemStandIn.module("Z_SOLAR_CHILDREN_GET_ARIS", (system, client, function) -> {
            JCO.ParameterList imports = function.getImportParameterList();
            JCO.Table nodes = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_NODES");
            JCO.Table texts = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_TEXTS");
            for (Element child : SapSystemStandIn.children(node(system, imports.getString("I_NODE")), "node"))
            {
                String kind = child.hasAttribute("kind") ? child.getAttribute("kind") : "SCENARIOS";
                if (imports.getString("I_GET_" + kind).equals("X"))
                {
                    SapSystemStandIn.row(nodes, "NODE_ID", child.getAttribute("id"), "REFTREE_ID", child.getAttribute("id"),
                        "NODE_TYPE", child.getAttribute("type"));
                    SapSystemStandIn.row(texts, "NODE_ID", child.getAttribute("id"), "TEXT", child.getAttribute("text"));
                }
            }
        }, "I_NODE", "I_LANGUAGE", "I_GET_ORGUNITS", "I_GET_MASTERDATA", "I_GET_SCENARIOS", "I_GET_PROCESSES", "I_GET_PROCESSSTEPS",
            "I_GET_SHORTCUTS", "I_GET_SOLUTIONS");
        SapSystemStandIn.module("Z_SOLAR_SHORTCUTS_ACTIVE_CHECK", (system, client, function) -> function.getExportParameterList()
            .setValue(solar(system).getAttribute("shortcuts"), "E_AVAILABLE"));
        SapSystemStandIn.module("Z_SOLAR_TRANSACTIONS_GET", (system, client, function) -> {
            JCO.Table rows = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_TRANSACTIONS");
            for (Element transaction : SapSystemStandIn.children(node(system, function.getImportParameterList().getString("I_NODE")), "transaction"))
                SapSystemStandIn.row(rows, "TCODE", transaction.getAttribute("code"), "TYPE", "BMTA", "URL_TYPE", "", "NAME", transaction.getAttribute("name"),
                    "COMPONENT", transaction.getAttribute("component"), "IN_SCOPE", "X", "STANDARD", "", "NODE_ID", transaction.getAttribute("id"));
        }, "I_NODE", "I_LANGUAGE");
        SapSystemStandIn.module("Z_SOLAR_CHILDREN_EDGES_GET", (system, client, function) -> SapSystemStandIn.table(
            function.getTableParameterList(), "ETAB_EDGES"), "I_PARENT_STRUCTURE_ID", "I_GET_SHORTCUTS"); // no edges: the children in their order
        SapSystemStandIn.module("Z_SOLAR_DOCUMENTS_GET_EX", (system, client, function) -> SapSystemStandIn.table(
            function.getExportParameterList(), "ET_PROJ_DOC"), "I_NODE", "I_LANGUAGE");
        SapSystemStandIn.module("Z_SOLAR_ROLES_GET", (system, client, function) -> roles(function), "I_LANGUAGE", "I_NODE");
        SapSystemStandIn.module("Z_SOLAR_ROLES_GET_BY_TYPE", (system, client, function) -> roles(function), "I_LANGUAGE", "I_ROLE_TYPE");
        SapSystemStandIn.module("Z_SOLAR_PROJECT_PERMISSION_GET", (system, client, function) -> {
            JCO.Table rows = SapSystemStandIn.table(function.getTableParameterList(), "E_PERMISSIONS");
            Element project = project(system, function.getImportParameterList().getString("I_PROJECT_ID"));
            // no such project (a download independent of projects): the permissions the system grants outside projects
            for (char permission : (project == null ? solar(system) : project).getAttribute("permissions").toCharArray())
                SapSystemStandIn.row(rows, "PERMISSION", String.valueOf(permission), "AVAILABLE", "X");
        }, "I_PROJECT_ID");
        SapSystemStandIn.module("Z_SOLAR_LANGU_CONVERSN_INPUT", (system, client, function) -> {
            String external = function.getImportParameterList().getString("I_LANGU_EXT");
            for (Element language : SapSystemStandIn.children(solar(system), "language"))
                if (language.getAttribute("external").equalsIgnoreCase(external))
                    function.getExportParameterList().setValue(language.getAttribute("internal"), "E_LANGU_INT");
            if (!function.getExportParameterList().hasField("E_LANGU_INT"))
                throw new JCO.AbapException("LANGUAGE_NOT_FOUND", "Language " + external + " is not installed");
        }, "I_LANGU_EXT");
        SapSystemStandIn.module("Z_SOLAR_DEFAULT_MAPPING_GET", (system, client, function) -> {
            JCO.Table mapping = SapSystemStandIn.table(function.getExportParameterList(), "IE_MAPPING");
            Element project = project(system, function.getImportParameterList().getString("I_PROJECT"));
            int order = 0;
            for (Element system_ : project == null ? List.<Element>of() : SapSystemStandIn.children(project, "landscape"))
                SapSystemStandIn.row(mapping, "SC_PRODUCT", system_.getAttribute("productname") + " [" + system_.getAttribute("rolename") + "]",
                    "SC_PROD_ID", system_.getAttribute("product"), "SC_INSTANCE", system_.getAttribute("role"), "PR_LOG_COMP", system_.getAttribute("component"),
                    "PR_VERSION", system_.getAttribute("versionname"), "PR_VERSID", system_.getAttribute("version"), "FIELD_EDITABLE", "",
                    "SC_VERS_ORDER", Integer.valueOf(++order), "ALTERNATIVES", new JCO.Table("ALTERNATIVES"));
        }, "I_PROJECT", "I_COMPONENT", "I_CHANGED_ROW");
        SapSystemStandIn.module("Z_SOLAR_NODE_CHANGE", (system, client, function) -> {
            JCO.ParameterList imports = function.getImportParameterList();
            Element node = node(system, imports.getString("I_NODE_ID"));
            node.setAttribute("text", imports.getString("I_NODE_TEXT"));
            node.setAttribute("scope", imports.getString("I_IN_SCOPE").equals("X") ? "yes" : "no");
        }, "I_NODE_ID", "I_LANGUAGE", "I_NODE_TEXT", "I_IN_SCOPE");
        SapSystemStandIn.module("Z_SOLAR_TRANSACTION_CALL_EX", (system, client, function) -> {
            // the transaction of a project's node started in the project's system of that role for its component
            JCO.ParameterList imports = function.getImportParameterList();
            Element node;
            try
            {
                node = node(system, imports.getString("I_PARENT_ID"));
            }
            catch (JCO.AbapException e)
            {
                throw new JCO.AbapException("INVALID_NODE", e.getMessage());
            }
            String tcode = imports.getString("I_TCODE");
            if (SapSystemStandIn.children(node, "transaction").stream().noneMatch(transaction -> transaction.getAttribute("code").equalsIgnoreCase(tcode)))
                throw new JCO.AbapException("INVALID_TRANS_NODE", "Transaction " + tcode + " is not assigned to node " + imports.getString("I_PARENT_ID"));
            Element project = node;
            while (!project.getNodeName().equals("project"))
                project = (Element) project.getParentNode();
            String failure = "No system of role " + imports.getString("I_SYS_TYPE") + " for " + imports.getString("I_COMPONENT") + " in project " + project.getAttribute("id");
            for (Element system_ : SapSystemStandIn.children(project, "landscape"))
                if (system_.getAttribute("component").equals(imports.getString("I_COMPONENT")) && system_.getAttribute("role").equals(imports.getString("I_SYS_TYPE")))
                {
                    SapSystemStandIn target = SapSystemStandIn.named(system_.getAttribute("system"));
                    failure = target == null ? "Connection to system " + system_.getAttribute("system") + " failed: no SAP system answers" : target.startTransaction(tcode);
                }
            function.getExportParameterList().setValue(failure == null ? "" : failure, "E_RFC_FAILURE");
        }, "I_SYS_TYPE", "I_PARENT_ID", "I_TCODE_TYPE", "I_URL_TYPE", "I_TCODE", "I_COMPONENT", "I_LANGUAGE");
        SapSystemStandIn.module("Z_SOLAR_PROJECTS_GET", (system, client, function) -> {
            JCO.Table projects = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_PROJECTS");
            for (Element project : SapSystemStandIn.children(solar(system), "project"))
                SapSystemStandIn.row(projects, "PROJECT_ID", project.getAttribute("id"), "TITLE", project.getAttribute("title"),
                    "CLASS", project.getAttribute("class"), "LANGU", project.getAttribute("language"));
        });
    }

    /** No roles (the content has none). */
    private static void roles(JCO.Function function)
    {
        SapSystemStandIn.table(function.getTableParameterList(), "ETAB_ROLE_TEXT");
        SapSystemStandIn.table(function.getTableParameterList(), "ETAB_ROLES");
    }

    /** The project (by its node) or project node of that id; one the system lacks is refused as SAP refuses it. */
    private static Element node(SapSystemStandIn system, String id)
    {
        org.w3c.dom.NodeList all = solar(system).getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++)
        {
            Element node = (Element) all.item(i);
            if (node.getNodeName().equals("node") ? node.getAttribute("id").equals(id) : node.getNodeName().equals("project") && node.getAttribute("node").equals(id))
                return node;
        }
        throw new JCO.AbapException("NO_VALID_NODE", "Node " + id + " does not exist");
    }

    /** The project of that id, or null. */
    private static Element project(SapSystemStandIn system, String id)
    {
        for (Element project : SapSystemStandIn.children(solar(system), "project"))
            if (project.getAttribute("id").equals(id))
                return project;
        return null;
    }

    private static Element solar(SapSystemStandIn system)
    {
        return SapSystemStandIn.children(system.content(), "solar").get(0);
    }
}
