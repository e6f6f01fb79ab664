/*
 * Edge variant of Symbol whose package-private constructor passes the name unchanged to Symbol.
 */
package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

@Arishelp(alias = "EdgeSymbol", tocpath={"COMPONENT_INTERFACES", "UML"})
public final class EdgeSymbol extends Symbol
{
    EdgeSymbol(String name)
    {
        super(name);
    }
}
