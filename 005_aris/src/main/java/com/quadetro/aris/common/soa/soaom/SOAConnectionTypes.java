/*
 * Enumerates the connection kinds the SOA layer uses, each pairing an int ARIS connection type
 * code with a SOAConnectionDirection. Callers read both values through the ISOAConnection
 * interface. The codes are not unique: 155, for example, backs seven constants. A code alone
 * therefore cannot be mapped back to one constant, and the enum offers no such reverse lookup.
 * Constants that share a code are told apart only by their direction or by the constant itself.
 */
package com.quadetro.aris.common.soa.soaom;

/**
 * Lists all possible Connections which allowed for SOA.
 * 
 * 
 */
public enum SOAConnectionTypes implements ISOAConnection {

    /**
     * Mirror pairs such as SERVICE_TYPE_TO_SOFTWARE_SERVICE (221, INCOMING) and
     * SOFTWARE_SERVICE_TO_SERVICE_TYPE (221, OUTGOING) share a code and differ only in direction.
     */
    SOFTWARE_SERVICE_TO_CAPABILITY(221, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TO_COMPONENT(155, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TO_SOFTWARE_SERVICE_OPERATION(155, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TO_OWNER_DEV(231, SOAConnectionDirection.INCOMING),
    SOFTWARE_SERVICE_TO_OWNER_TECH(220, SOAConnectionDirection.INCOMING),
    /**
     * Uses the same code, 155, as SOFTWARE_SERVICE_TO_ENCOMPASSED_SOFTWARE_SERVICE below; the two
     * differ only in direction, INCOMING here and OUTGOING there.
     */
    SOFTWARE_SERVICE_TO_PARENT_SOFTWARE_SERVICE(155, SOAConnectionDirection.INCOMING),
    SOFTWARE_SERVICE_TO_ENCOMPASSED_SOFTWARE_SERVICE(155, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TYPE_TO_FUNCTION(221, SOAConnectionDirection.OUTGOING),
    SERVICE_TYPE_TO_CAPABILITY(67, SOAConnectionDirection.OUTGOING),
    SERVICE_TYPE_TO_DATA_INPUT(49, SOAConnectionDirection.INCOMING),
    SERVICE_TYPE_TO_DATA_OUTPUT(50, SOAConnectionDirection.OUTGOING),
    SERVICE_TYPE_TO_DATA_OWNER(271, SOAConnectionDirection.OUTGOING),
    SERVICE_TYPE_TO_KPIINSTANCE(486, SOAConnectionDirection.OUTGOING),
    SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_REALIZATION(399, SOAConnectionDirection.INCOMING),
    SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE(168, SOAConnectionDirection.INCOMING),
    SOFTWARE_SERVICE_TO_SERVICE_TYPE(221, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TO_OBJECTIVE(146, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TO_CLUSTER(50, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TO_TECH_TERM(50, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TO_ENTITY_TYPE(50, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TO_CLASS(50, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_TO_DATA_OWNER(271, SOAConnectionDirection.OUTGOING),
    SERVICE_TYPE_TO_SERVICE_TYPE(67, SOAConnectionDirection.OUTGOING),
    SERVICE_TYPE_TO_PARENT_SERVICE_TYPE(67, SOAConnectionDirection.INCOMING),
    SERVICE_TYPE_TO_SOFTWARE_SERVICE(221, SOAConnectionDirection.INCOMING),
    SERVICE_TYPE_TO_PRODUCT_SERVICE(712, SOAConnectionDirection.INCOMING),
    SERVICE_TYPE_TO_OBJECTIVE(147, SOAConnectionDirection.OUTGOING),
    PRODUCT_SERVICE_TO_SERVICE_TYPE(712, SOAConnectionDirection.OUTGOING),
    FUNCTION_TO_SERVICE_TYPE(221, SOAConnectionDirection.INCOMING),
    FUNCTION_TO_SOFTWARE_SERVICE_TYPE(221, SOAConnectionDirection.INCOMING),
    FUNCTION_TO_SOFTWARE_SERVICE_OPERATION_TYPE(147, SOAConnectionDirection.INCOMING),
    FUNCTION_TO_CAPABILITY(221, SOAConnectionDirection.INCOMING),
    FUNCTION_TO_ORGANIZATION_ELEMENT(65, SOAConnectionDirection.INCOMING),
    FUNCTION_TO_ORGANIZATION_ELEMENT_TYPE(218, SOAConnectionDirection.INCOMING),
    FUNCTION_TO_ORGANIZATION_ELEMENT_LOCATION(258, SOAConnectionDirection.OUTGOING),
    FUNCTION_TO_DATA(49, SOAConnectionDirection.INCOMING),
    DATA_TO_FUNCTION(50, SOAConnectionDirection.OUTGOING),
    SERVICE_TYPE_TO_FUNCTION_USAGE(221, SOAConnectionDirection.OUTGOING),
    SERVICE_TYPE_TO_FUNTION_REALIZATION(712, SOAConnectionDirection.INCOMING),
    COMPONENT_TO_SOFTWARE_SERVICE(155, SOAConnectionDirection.INCOMING),
    CAPABILITY_TO_FUNCTION(221, SOAConnectionDirection.INCOMING),
    DATA_CLUSTER_TO_SOFTWARE_SERVICE(49, SOAConnectionDirection.INCOMING),
    TECH_TERM_TO_SOFTWARE_SERVICE(49, SOAConnectionDirection.INCOMING),
    ENTITY_TYPE_TO_SOFTWARE_SERVICE(49, SOAConnectionDirection.INCOMING),
    DATA_CLASS_TO_SOFTWARE_SERVICE(49, SOAConnectionDirection.INCOMING),
    DATA_TO_CLASS(113, SOAConnectionDirection.OUTGOING),
    CLUSTER_TO_ENITY_TYPE(85, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_OPERATION_TO_SOFTWARE_SERVICE_TYPE(155, SOAConnectionDirection.INCOMING),
    SOFTWARE_SERVICE_OPERATION_TO_CAPABILITY(221, SOAConnectionDirection.OUTGOING),
    SOFTWARE_SERVICE_OPERATION_TO_TECHNICAL_OPERATION(155, SOAConnectionDirection.OUTGOING);
    
    /**
     * Holds the ARIS connection type code passed to the constructor; several constants hold the
     * same value.
     */
    private final int arisType;
    private final SOAConnectionDirection m_SOAConnectionDirection;

    /**
     * Both fields are final, so a constant's code and direction cannot change after the enum is
     * loaded.
     */
    private SOAConnectionTypes(final int arisType,
            final SOAConnectionDirection soaConnectionDirection) {

        this.arisType = arisType;
        m_SOAConnectionDirection = soaConnectionDirection;

    }

    public int getArisType() {
        return arisType;
    }

    /**
     * Only compares the argument with -1 and does not consult the constants, none of which uses
     * -1, so it is true for -1 and for no other value.
     */
    public static boolean isUndefined(int arisType) {
        return arisType == -1;
    }

    /**
     * Gets the connection direction if it is defined.
     *
     * @return the connection direction
     */
    @Override
    public SOAConnectionDirection getConnectionDirection() {
        // Returns the direction given at construction; every declared constant passes one, so none
        // of them returns null.
        return m_SOAConnectionDirection;
    }
    
}
