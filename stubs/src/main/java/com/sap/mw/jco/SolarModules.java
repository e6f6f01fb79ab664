/*
 * Part of the stand-in SAP system (SapSystemStandIn): the Solution Manager function modules that the
 * solar synchronisation's server (ASolarRepository) and the connectivity's client execute, answering
 * from and writing to the <solar> part of the system's content: its installed software components
 * (the handshake), its languages, document types and roles, its projects with their system landscape
 * and their tree of nodes with their transactions, documents, roles and keywords (a project download
 * reads them, a synchronisation towards SAP adds, changes, moves and deletes them; a node's
 * transaction is started in the project's system of a role, which records it; a document opened is
 * recorded), its scenario pool. Each keeps the parameter and table layout its caller reads; a node
 * the content lacks is refused as NO_VALID_NODE.
 */
package com.sap.mw.jco;

import java.util.List;
import java.util.Map;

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
            Element project = (node.getNodeName().equals("project") ? node : node.getOwnerDocument().createElement("none"));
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
                SapSystemStandIn.row(rows, "TCODE", transaction.getAttribute("code"), "TYPE", transaction.hasAttribute("type") ? transaction.getAttribute("type") : "BMTA",
                    "URL_TYPE", transaction.getAttribute("urltype"), "NAME", transaction.getAttribute("name"), "COMPONENT", transaction.getAttribute("component"),
                    "IN_SCOPE", transaction.getAttribute("scope").equals("no") ? "" : "X", "STANDARD", transaction.getAttribute("default"), "NODE_ID", transaction.getAttribute("id"));
        }, "I_NODE", "I_LANGUAGE");
        SapSystemStandIn.module("Z_SOLAR_CHILDREN_EDGES_GET", (system, client, function) -> SapSystemStandIn.table(
            function.getTableParameterList(), "ETAB_EDGES"), "I_PARENT_STRUCTURE_ID", "I_GET_SHORTCUTS"); // no edges: the children in their order
        SapSystemStandIn.module("Z_SOLAR_DOCUMENTS_GET_EX", (system, client, function) -> documents(function.getExportParameterList(),
            SapSystemStandIn.children(node(system, function.getImportParameterList().getString("I_NODE")), "document")), "I_NODE", "I_LANGUAGE");
        SapSystemStandIn.module("Z_SOLAR_ROLES_GET", (system, client, function) -> roles(system, function,
            SapSystemStandIn.children(node(system, function.getImportParameterList().getString("I_NODE")), "role")), "I_LANGUAGE", "I_NODE");
        SapSystemStandIn.module("Z_SOLAR_ROLES_GET_BY_TYPE", (system, client, function) -> {
            String type = function.getImportParameterList().getString("I_ROLE_TYPE");
            roles(system, function, SapSystemStandIn.children(solar(system), "role").stream().filter(role -> role.getAttribute("type").equals(type)).toList());
        }, "I_LANGUAGE", "I_ROLE_TYPE");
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
        registerWriteModules();
        registerScenarioPoolModules();
    }

    /**
     * The scenario pool read over RFC (the web service reads it too): its solutions, the folders in the
     * <bpr>'s <folder id="CL_SA_SCENARIO_FOLDER">, their children (<folder> a solution, <scenario id title
     * release> a scenario) with their start releases; whether a maintenance project's node belongs to a
     * solution (<node solution checkedout source>).
     */
    private static void registerScenarioPoolModules()
    {
        SapSystemStandIn.module("Z_SOLAR_SOLUTIONS_GET", (system, client, function) -> {
            JCO.Table rows = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_SOLAREAS");
            for (Element solution : SapSystemStandIn.children(pool(system, "CL_SA_SCENARIO_FOLDER"), "folder"))
                SapSystemStandIn.row(rows, "LANGU", "E", "NAME", solution.getAttribute("title"), "AREA_ID", solution.getAttribute("id"));
        });
        SapSystemStandIn.module("Z_SOLAR_SCENGROUP_GET_CHILDREN", (system, client, function) -> {
            JCO.Table rows = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_SCENARIO_GROUPS");
            JCO.Table releases = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_STARTREL");
            for (org.w3c.dom.Node node = pool(system, function.getImportParameterList().getString("I_AREA_ID")).getFirstChild(); node != null; node = node.getNextSibling())
                if (node.getNodeName().equals("folder") || node.getNodeName().equals("scenario"))
                {
                    Element child = (Element) node;
                    SapSystemStandIn.row(rows, "NAME", child.getAttribute("title"), "AREA_ID", child.getAttribute("id"), "LANGU", "E",
                        "TYPE", child.getNodeName().equals("folder") ? "SABSG" : "SABS");
                    if (child.hasAttribute("release"))
                        SapSystemStandIn.row(releases, "AREA_ID", child.getAttribute("id"), "REL_FROM_T",
                            text(child, "release", "id", child.getAttribute("release"), "title"));
                }
        }, "I_AREA_ID");
        SapSystemStandIn.module("Z_SOLAR_SOLUTION_NODE_CHECK", (system, client, function) -> {
            Element node = node(system, function.getImportParameterList().getString("I_NODE"));
            JCO.ParameterList export = function.getExportParameterList();
            export.setValue(node.getAttribute("solution"), "E_SOLUTION_ID");
            export.setValue(node.hasAttribute("solution") ? "X" : "", "E_IS_SOLUTION_CHILD");
            export.setValue(node.getAttribute("checkedout"), "E_CHECKED_OUT");
            export.setValue(node.getAttribute("id"), "E_NODE_ID");
            export.setValue(node.getAttribute("source"), "E_SOURCE_ID");
        }, "I_NODE", "I_LANGUAGE");
    }

    /** The scenario pool's folder or scenario of that id; one the content lacks is refused as SAP refuses it. */
    private static Element pool(SapSystemStandIn system, String id)
    {
        org.w3c.dom.NodeList all = solar(system).getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++)
            if ((all.item(i).getNodeName().equals("folder") || all.item(i).getNodeName().equals("scenario")) && ((Element) all.item(i)).getAttribute("id").equals(id))
                return (Element) all.item(i);
        throw new JCO.AbapException("NO_VALID_AREA", "Area " + id + " does not exist");
    }

    /**
     * The modules a synchronisation towards SAP writes with (ASolarRepository): nodes added, moved and
     * deleted, a node's transactions, documents, roles and keywords; each changes the content as it
     * asks, a node or role the content lacks is refused as SAP refuses it.
     */
    private static void registerWriteModules()
    {
        SapSystemStandIn.module("Z_SOLAR_NODE_ADD_EX", (system, client, function) -> {
            JCO.ParameterList imports = function.getImportParameterList();
            Element parent = node(system, imports.getString("I_PARENT_ID"));
            String type = Map.of("RHI5", "RHI1", "RHI1", "RHI2", "RHI4", "RHI2", "RHI2", "RHI3").getOrDefault(parent.getAttribute("type"), "");
            if (type.isEmpty())
                throw new JCO.AbapException("INCONSISTENT_NODE", "No node can be added below node " + imports.getString("I_PARENT_ID"));
            for (Element folder : parent.getAttribute("type").equals("RHI1") ? SapSystemStandIn.children(parent, "node") : List.<Element>of())
                if (folder.getAttribute("type").equals("RHI4")) // a scenario's processes stand in its process folder
                    parent = folder;
            Element node = (Element) parent.appendChild(parent.getOwnerDocument().createElement("node"));
            node.setAttribute("id", guid());
            node.setAttribute("type", type);
            node.setAttribute("text", imports.getString("I_NAME"));
            node.setAttribute("component", imports.getString("I_COMPONENT"));
            node.setAttribute("scope", imports.getString("I_SCOPE").equals("X") ? "yes" : "no");
            function.getExportParameterList().setValue(node.getAttribute("id"), "E_HIERARCHY_ID");
            function.getExportParameterList().setValue("", "E_MISSING_COMPS");
        }, "I_PARENT_ID", "I_LANGUAGE", "I_COMPONENT", "I_NAME", "I_SCOPE", "I_TEST_NODE_LOCK");
        SapSystemStandIn.module("Z_SOLAR_NODE_DELETE", (system, client, function) -> {
            Element node = node(system, function.getImportParameterList().getString("I_NODE_ID"));
            node.getParentNode().removeChild(node);
            function.getExportParameterList().setValue("", "E_SYSTEM_MESSAGE");
        }, "I_NODE_ID");
        SapSystemStandIn.module("Z_SOLAR_NODE_MOVE", (system, client, function) -> {
            // below another parent, or with I_USE_SAME_PARENT to the place I_NEW_POS (from 1) among its siblings
            JCO.ParameterList imports = function.getImportParameterList();
            Element node = node(system, imports.getString("I_SOURCE_NODE_ID"));
            Element parent = imports.getString("I_USE_SAME_PARENT").equals("X") ? (Element) node.getParentNode() : node(system, imports.getString("I_TARGET_NODE_ID"));
            parent.removeChild(node);
            List<Element> siblings = SapSystemStandIn.children(parent, "node");
            int place = imports.getString("I_USE_SAME_PARENT").equals("X") ? Math.max(imports.getInt("I_NEW_POS") - 1, 0) : siblings.size();
            parent.insertBefore(node, place < siblings.size() ? siblings.get(place) : null);
            function.getExportParameterList().setValue("", "E_SYSTEM_MESSAGE");
        }, "I_SOURCE_NODE_ID", "I_TARGET_NODE_ID", "I_NEW_POS", "I_USE_SAME_PARENT", "I_TEST_NODE_LOCK");
        SapSystemStandIn.module("Z_SOLAR_TRANSACTION_ADD", (system, client, function) -> {
            // a transaction (BMTA) the system lacks is refused in E_RFC_FAILURE; it is named as the system names it
            JCO.ParameterList imports = function.getImportParameterList();
            Element node = node(system, imports.getString("I_PARENT_ID"));
            Element known = system.element("transaction", "code", imports.getString("I_TCODE").trim().toUpperCase());
            String failure = imports.getString("I_TCODE_TYPE").equals("BMTA") && (known == null || known.getParentNode() != system.content())
                ? "Transaction " + imports.getString("I_TCODE") + " does not exist in component " + imports.getString("I_COMPONENT") : "";
            function.getExportParameterList().setValue(failure, "E_RFC_FAILURE");
            function.getExportParameterList().setValue("", "E_NODE_ID");
            if (!failure.isEmpty())
                return;
            Element transaction = (Element) node.appendChild(node.getOwnerDocument().createElement("transaction"));
            transaction.setAttribute("id", guid());
            transaction.setAttribute("code", imports.getString("I_TCODE"));
            transaction.setAttribute("name", imports.getString("I_TCODE_NAME").isEmpty() && known != null ? known.getAttribute("name") : imports.getString("I_TCODE_NAME"));
            transaction.setAttribute("type", imports.getString("I_TCODE_TYPE"));
            transaction.setAttribute("urltype", imports.getString("I_URL_TYPE"));
            transaction(transaction, imports);
            function.getExportParameterList().setValue(transaction.getAttribute("id"), "E_NODE_ID");
        }, "I_PARENT_ID", "I_TCODE", "I_LANGUAGE", "I_COMPONENT", "I_IN_SCOPE", "I_IS_DEFAULT", "I_TCODE_NAME", "I_TCODE_TYPE", "I_URL_TYPE");
        SapSystemStandIn.module("Z_SOLAR_TRANSACTION_CHANGE", (system, client, function) -> {
            JCO.ParameterList imports = function.getImportParameterList();
            Element transaction = transaction(system, imports);
            if (!imports.getString("I_TCODE_NAME").isEmpty())
                transaction.setAttribute("name", imports.getString("I_TCODE_NAME"));
            transaction(transaction, imports);
            function.getExportParameterList().setValue("", "E_RFC_FAILURE");
        }, "I_PARENT_ID", "I_NODE_ID", "I_LANGUAGE", "I_COMPONENT", "I_TCODE_NAME", "I_TCODE", "I_IN_SCOPE", "I_IS_DEFAULT");
        SapSystemStandIn.module("Z_SOLAR_TRANSACTION_DELETE", (system, client, function) -> {
            Element transaction = transaction(system, function.getImportParameterList());
            transaction.getParentNode().removeChild(transaction);
        }, "I_PARENT_ID", "I_NODE_ID");
        SapSystemStandIn.module("Z_SOLAR_DOCUMENT_TYPES_GET", (system, client, function) -> {
            JCO.Table rows = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_DOC_TYPES");
            for (Element type : SapSystemStandIn.children(solar(system), "doctype"))
                SapSystemStandIn.row(rows, "NOTETYPE", type.getAttribute("key"), "TEXT", type.getAttribute("text"));
        }, "I_LANGUAGE");
        SapSystemStandIn.module("Z_SOLAR_DOCUMENT_ADD", (system, client, function) -> {
            // a link to a URL, released; the new document's row in ET_PROJ_DOC
            JCO.ParameterList imports = function.getImportParameterList();
            Element node = node(system, imports.getString("I_PARENT_ID"));
            Element document = (Element) node.appendChild(node.getOwnerDocument().createElement("document"));
            document.setAttribute("objid", guid());
            document(document, imports);
            documents(function.getExportParameterList(), List.of(document));
        }, "I_PARENT_ID", "I_NAME", "I_URI", "I_STATUS");
        SapSystemStandIn.module("Z_SOLAR_DOCUMENT_CHANGE", (system, client, function) -> document(document(system,
            function.getImportParameterList().getString("I_PARENT_ID"), function.getImportParameterList().getString("I_OBJID")),
            function.getImportParameterList()), "I_PARENT_ID", "I_OBJID", "I_NAME", "I_URI", "I_STATUS");
        SapSystemStandIn.module("Z_SOLAR_DOCUMENT_DELETE", (system, client, function) -> {
            Element document = document(system, function.getImportParameterList().getString("I_NODE_ID"), function.getImportParameterList().getString("I_OBJID"));
            document.getParentNode().removeChild(document);
            function.getExportParameterList().setValue("", "E_SYSTEM_MESSAGE");
        }, "I_NODE_ID", "I_OBJID");
        SapSystemStandIn.module("Z_SOLAR_DOCUMENT_OPEN", (system, client, function) -> {
            // a node's document (PHIO id and class) opened in the client's SAP GUI session (recorded)
            JCO.ParameterList imports = function.getImportParameterList();
            JCO.ParameterList export = function.getExportParameterList();
            Element node;
            try
            {
                node = node(system, imports.getString("I_NODE"));
            }
            catch (JCO.AbapException e)
            {
                node = null;
            }
            Element document = null;
            for (Element candidate : node == null ? List.<Element>of() : SapSystemStandIn.children(node, "document"))
                if (candidate.getAttribute("phio").equals(imports.getString("I_PHIO_ID")) && candidate.getAttribute("class").equals(imports.getString("I_PHIO_CLASS")))
                    document = candidate;
            export.setValue(node == null ? "X" : "", "E_PARAMETER_ERROR");
            export.setValue(node != null && document == null ? "X" : "", "E_DOCUMENT_MOT_VALID");
            export.setValue(node == null ? "Node " + imports.getString("I_NODE") + " does not exist"
                : document == null ? "Document " + imports.getString("I_PHIO_ID") + " is not assigned to the node" : "", "E_SYSTEM_MESSAGE");
            if (document != null)
                system.m_openedDocuments.add(document.getAttribute("name"));
        }, "I_NODE", "I_PHIO_ID", "I_PHIO_CLASS", "I_PATH", "I_LANGUAGE");
        SapSystemStandIn.module("Z_SOLAR_ROLE_ADD", (system, client, function) -> {
            JCO.ParameterList imports = function.getImportParameterList();
            Element node = node(system, imports.getString("I_NODE"));
            role(system, imports.getString("I_ROLE_TYPE"), imports.getString("I_ROLE_ID"));
            Element role = (Element) node.appendChild(node.getOwnerDocument().createElement("role"));
            role.setAttribute("id", imports.getString("I_ROLE_ID"));
            role.setAttribute("type", imports.getString("I_ROLE_TYPE"));
            function.getExportParameterList().setValue("", "E_SYSTEM_MESSAGE");
        }, "I_LANGUAGE", "I_NODE", "I_ROLE_TYPE", "I_ROLE_ID");
        SapSystemStandIn.module("Z_SOLAR_ROLE_DELETE", (system, client, function) -> {
            JCO.ParameterList imports = function.getImportParameterList();
            String message = "Role " + imports.getString("I_ROLE_TYPE") + " " + imports.getString("I_ROLE_ID") + " is not assigned to the node";
            for (Element role : SapSystemStandIn.children(node(system, imports.getString("I_NODE")), "role"))
                if (role.getAttribute("type").equals(imports.getString("I_ROLE_TYPE")) && role.getAttribute("id").equals(imports.getString("I_ROLE_ID")))
                {
                    role.getParentNode().removeChild(role);
                    message = "";
                }
            function.getExportParameterList().setValue(message, "E_SYSTEM_MESSAGE");
        }, "I_LANGUAGE", "I_NODE", "I_ROLE_TYPE", "I_ROLE_ID");
        SapSystemStandIn.module("Z_SOLAR_KEYWORD_ADD", (system, client, function) -> {
            Element node = node(system, function.getImportParameterList().getString("I_PARENT_ID"));
            node.appendChild(node.getOwnerDocument().createElement("keyword")).setTextContent(function.getImportParameterList().getString("I_KEYWORD_ID"));
            function.getExportParameterList().setValue("", "E_RFC_FAILURE");
        }, "I_PARENT_ID", "I_KEYWORD_ID", "I_LANGUAGE");
        SapSystemStandIn.module("Z_SOLAR_KEYWORD_DELETE", (system, client, function) -> {
            String keyword = function.getImportParameterList().getString("I_KEYWORD_ID");
            Element assigned = SapSystemStandIn.children(node(system, function.getImportParameterList().getString("I_PARENT_ID")), "keyword").stream()
                .filter(element -> element.getTextContent().equals(keyword)).findFirst()
                .orElseThrow(() -> new JCO.AbapException("NO_SUCH_KEYWORD", "Keyword " + keyword + " is not assigned"));
            assigned.getParentNode().removeChild(assigned);
            function.getExportParameterList().setValue("", "E_RFC_FAILURE");
        }, "I_PARENT_ID", "I_KEYWORD_ID", "I_LANGUAGE");
    }

    /** A new SAP GUID (32 hexadecimal digits). */
    private static String guid()
    {
        return java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /** The node's transaction I_NODE_ID (under I_PARENT_ID); one the node lacks is refused as NO_VALID_NODE. */
    private static Element transaction(SapSystemStandIn system, JCO.Record imports)
    {
        for (Element transaction : SapSystemStandIn.children(node(system, imports.getString("I_PARENT_ID")), "transaction"))
            if (transaction.getAttribute("id").equals(imports.getString("I_NODE_ID")))
                return transaction;
        throw new JCO.AbapException("NO_VALID_NODE", "Transaction node " + imports.getString("I_NODE_ID") + " does not exist");
    }

    /** A transaction's component, scope and whether it is the node's default, as the imports give them. */
    private static void transaction(Element transaction, JCO.Record imports)
    {
        transaction.setAttribute("component", imports.getString("I_COMPONENT"));
        transaction.setAttribute("scope", imports.getString("I_IN_SCOPE").equals("X") ? "yes" : "no");
        transaction.setAttribute("default", imports.getString("I_IS_DEFAULT").trim());
    }

    /** The node's document of that OBJID; one it lacks is refused as SAP refuses it. */
    private static Element document(SapSystemStandIn system, String nodeId, String objid)
    {
        for (Element document : SapSystemStandIn.children(node(system, nodeId), "document"))
            if (document.getAttribute("objid").equals(objid))
                return document;
        throw new JCO.AbapException("NO_VALID_DOCUMENT", "Document " + objid + " does not exist");
    }

    /** A link document's name, URL and status, as the imports give them. */
    private static void document(Element document, JCO.Record imports)
    {
        document.setAttribute("name", imports.getString("I_NAME"));
        document.setAttribute("url", imports.getString("I_URI"));
        document.setAttribute("status", imports.getString("I_STATUS"));
    }

    /** The roles (<role id type> of a node, or of the system's <role id type text longtext>) with the texts of the system's <roletype>s. */
    private static void roles(SapSystemStandIn system, JCO.Function function, List<Element> roles)
    {
        JCO.Table types = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_ROLE_TEXT");
        for (Element type : SapSystemStandIn.children(solar(system), "roletype"))
            SapSystemStandIn.row(types, "OTYPE", type.getAttribute("type"), "OTEXT", type.getAttribute("text"));
        JCO.Table rows = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_ROLES");
        for (Element role : roles)
        {
            Element defined = role(system, role.getAttribute("type"), role.getAttribute("id"));
            SapSystemStandIn.row(rows, "ROLE_ID", role.getAttribute("id"), "ROLE_TYPE", role.getAttribute("type"),
                "ROLE_DESC", defined.getAttribute("text"), "ROLE_LONG_DESC", defined.getAttribute("longtext"));
        }
    }

    /** The system's role of that type and id; one it lacks is refused as INVALID_ROLE. */
    private static Element role(SapSystemStandIn system, String type, String id)
    {
        for (Element role : SapSystemStandIn.children(solar(system), "role"))
            if (role.getAttribute("type").equals(type) && role.getAttribute("id").equals(id))
                return role;
        throw new JCO.AbapException("INVALID_ROLE", "Role " + type + " " + id + " does not exist");
    }

    /** ET_PROJ_DOC: a row per document (<document objid phio class name tecname type status ...>), its URL if it is a link. */
    private static void documents(JCO.Record list, List<Element> documents)
    {
        JCO.Table rows = SapSystemStandIn.table(list, "ET_PROJ_DOC");
        for (Element document : documents)
            SapSystemStandIn.row(rows, "OBJID", document.getAttribute("objid"), "PHIO_ID", document.getAttribute("phio"), "PHIO_CLASS", document.getAttribute("class"),
                "NAME", document.getAttribute("name"), "TECNAME", document.getAttribute("tecname"), "NOTETYPE", document.getAttribute("type"), "SOLAR_DOCUTYPE", "",
                "NOTETYPE_DESCR", text(document, "doctype", "key", document.getAttribute("type")), "STATUS", document.getAttribute("status"),
                "STATUS_DESCR", document.getAttribute("statustext"), "AUTOR", document.getAttribute("author"), "PRIO", document.getAttribute("priority"),
                "PRIO_DESCR", document.getAttribute("prioritytext"), "CREAT_BY", document.getAttribute("createdby"),
                "CREAT_TIME", document.hasAttribute("created") ? document.getAttribute("created") : "00000000000000",
                "LAST_CHANGED_BY", document.getAttribute("changedby"), "LAST_CHANGE_TIME", document.hasAttribute("changed") ? document.getAttribute("changed") : "00000000000000",
                "ORIGIN_LANGUAGE", document.getAttribute("language"), "URL", document.getAttribute("url"), "IS_URL", document.hasAttribute("url") ? "X" : "",
                "BLUEPR_RELEVANT", document.getAttribute("blueprint"), "DOC_TYPE", document.hasAttribute("doctype") ? document.getAttribute("doctype") : "A");
    }

    /** The text (or another attribute) of the solar content's element of that tag whose attribute has that value ("" for none). */
    private static String text(Element below, String tag, String attribute, String value, String... read)
    {
        Element solar = below;
        while (!solar.getNodeName().equals("solar"))
            solar = (Element) solar.getParentNode();
        org.w3c.dom.NodeList all = solar.getElementsByTagName(tag);
        for (int i = 0; i < all.getLength(); i++)
            if (((Element) all.item(i)).getAttribute(attribute).equals(value))
                return ((Element) all.item(i)).getAttribute(read.length == 0 ? "text" : read[0]);
        return "";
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
