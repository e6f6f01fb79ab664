/*
 * Gathers configuration key strings: selectors written as key=value pairs, prefixes ending in '='
 * with the value left off, and bare attribute names.
 */
package com.quadetro.aris.client.common.logic;

public class AConfigTagPool {

    public static final String COMPONENTS_TYPE_CLIENT = "components.type=client";

    public static final String CLIENT_COMPONENT = "clientcomponent";

    /**
     * Ends in '=' with no value, unlike complete selectors such as COMPONENTS_TYPE_CLIENT.
     */
    public static final String CLIENT_COMPONENT_ID = "clientcomponent.id=";

    public static final String CLIENT_COMPONENT_NAME = "clientcomponent.CompName=";

    public static final String CLIENT_COMPONENT_ATTRIBUTE_PATH = "path";

    public static final String CLIENT_COMPONENT_ATTRIBUTE_ID = "id";

    public static final String USER_TYPE_LICENCE = "user.type=connection";

    public static final String USERDATA_TYPE_LICENCE = "userdata.type=licence";
    
    public static final String LICENCEKEY_ATTRIBUTE_KEY = "key";

    public static final String USERDATA_TYPE_SESSION = "userdata.type=session";

    /**
     * Same string as CLIENT_COMPONENT_ATTRIBUTE_ID.
     */
    public static final String USERDATA_ATTRIBUTE_ID = "id";
}
