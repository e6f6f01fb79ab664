/*
 * Adds a filter type to the generic information map; AFilterData reads and writes its type through
 * this map. The locale-only constructor starts with the runtime's null GUID and METHOD_FILTER,
 * giving the map of a new, unsaved filter. The other constructor takes the GUID and type from the
 * caller as given.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

public final class AFilterInformationMap extends AInformationMap {
    private AFilterType m_nFilterType;

    public AFilterInformationMap(Locale[] locales) {
        super(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), locales);
        m_nFilterType = AFilterType.METHOD_FILTER;
    }
    
    /** 
     * Creates an informationMap with filter type
     * 
     * @param filterGUID
     * @param filterType
     * @param locales
     */
    public AFilterInformationMap(IGUID filterGUID, AFilterType filterType, Locale[] locales) {
        super(filterGUID, locales);
        // No null check is made, so getFilterType returns whatever was passed here.
        m_nFilterType = filterType;
    }

    /**
     * @return the filterType
     */
    public AFilterType getFilterType() {
        return m_nFilterType;
    }

    /**
     * @param filterType the filterType to set
     */
    public void setFilterType(AFilterType filterType) {
        m_nFilterType = filterType;
    }    

}
