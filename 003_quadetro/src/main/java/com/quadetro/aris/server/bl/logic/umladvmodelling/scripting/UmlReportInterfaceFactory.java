/*
 * Static factory returning a new UmlReportInterfaceImpl on each call; the private constructor
 * blocks instantiation.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.server.bl.common.reportobjects.uml.IUmlReportInterface;

public class UmlReportInterfaceFactory
{
    private UmlReportInterfaceFactory()
    {
    }
    
    public static IUmlReportInterface getUmlReportInterface()
    {
        return new UmlReportInterfaceImpl();
    }
}
