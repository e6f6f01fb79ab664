package com.quadetro.aris.cscommon.esrconnectivity;

/**
 * Enumeration used to modify the behaviour of a query. Depending on the value of this enumeration
 * the query will return different types of ESR entities.
 *
 */
public enum ESRConQueryMode {
    /**
     * Get everything
     */
    ALL_OBJECTS( 0 ),
    /**
     * Getting only process components
     */
    PROCESS_COMPONENTS_ONLY( 1 ),
    /**
     * Getting only service interfaces
     */
    SERVICE_INTERFACES_ONLY( 2 ),
    /**
     * Getting only operations
     */
    OPERATIONS_ONLY( 3 ),
    /**
     * Getting only deployment units
     */
    DEPLOYMENT_UNITS_ONLY( 4 ),
    /**
     * Getting only business objects
     */
    BUSINESS_OBJECTS_ONLY ( 5 ),
    /**
     * Getting service requests
     */
    SERVICE_REQUESTS_ONLY ( 6 );

    /**
     * Explicit codes 0 to 6 kept apart from ordinal(), so reordering constants does not change
     * getQueryMode(). Codes must stay unique.
     */
    private final int m_queryMode;

    private ESRConQueryMode( int queryMode ) {
        m_queryMode = queryMode;
    }

    public int getQueryMode() {
        return m_queryMode;
    }
}
