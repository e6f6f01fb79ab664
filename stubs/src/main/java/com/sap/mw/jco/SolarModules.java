/*
 * Part of the stand-in SAP system (SapSystemStandIn): the Solution Manager function modules that the
 * solar synchronisation's server (ASolarRepository) executes before its method check, answering from
 * the <solar> part of the system's content: its installed software components (the handshake) and
 * its projects. Each keeps the table layout its caller reads.
 */
package com.sap.mw.jco;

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
        SapSystemStandIn.module("Z_SOLAR_PROJECTS_GET", (system, client, function) -> {
            JCO.Table projects = SapSystemStandIn.table(function.getTableParameterList(), "ETAB_PROJECTS");
            for (Element project : SapSystemStandIn.children(solar(system), "project"))
                SapSystemStandIn.row(projects, "PROJECT_ID", project.getAttribute("id"), "TITLE", project.getAttribute("title"),
                    "CLASS", project.getAttribute("class"), "LANGU", project.getAttribute("language"));
        });
    }

    private static Element solar(SapSystemStandIn system)
    {
        return SapSystemStandIn.children(system.content(), "solar").get(0);
    }
}
