/*
 * An AInformationMap subtype for symbols that adds no behaviour of its own; the constructor passes
 * the GUID and locale array to the base class.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

public class ASymbolInformationMap
    extends AInformationMap
{

    public ASymbolInformationMap(IGUID guid, Locale locales[])
    {
        super(guid, locales);
    }
}
