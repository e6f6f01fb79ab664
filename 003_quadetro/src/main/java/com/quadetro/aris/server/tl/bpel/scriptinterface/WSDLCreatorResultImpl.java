/*
 * Turns the OID collections produced by WSDL creation into name-keyed maps of object definitions
 * and answers array and by-name queries from them. The success constructor fills four maps with
 * code 0 and one empty message, and the failure constructor uses empty maps. The maps are final
 * and are never changed after construction.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WSDLCreatorResultImpl extends BPELResultImpl implements
        IWSDLCreatorResult {

    public WSDLCreatorResultImpl(IDatabase database, Collection wsdlServices,
            Collection wsdlMessages, Collection wsdlPortTypes,
            Collection wsdlPartnerLinkTypes) {
        // Success is reported as error code 0 with one empty message string.
        super(0, new String[] { "" });
        this.wsdlServices = toMap(database, wsdlServices);
        this.wsdlMessages = toMap(database, wsdlMessages);
        this.wsdlPortTypes = toMap(database, wsdlPortTypes);
        this.wsdlPartnerLinkTypes = toMap(database, wsdlPartnerLinkTypes);
    }

    /**
     * Resolves each OID through the database by its string form. It skips results that are not
     * object definitions and keys the rest by name, so a later object with the same name replaces
     * an earlier one.
     */
    private static final Map toMap(IDatabase database, Collection oids) {
        HashMap result = new HashMap();
        for (Iterator iterator = oids.iterator(); iterator.hasNext();) {
            IOID _oid = (IOID) iterator.next();
            Object o = database.FindOID(_oid.toString());
            if (o instanceof IObjDef) {
                IObjDef objDef = (IObjDef) o;
                result.put(AScriptHelper.getName(objDef), objDef);
            }
        }
        return result;
    }

    public WSDLCreatorResultImpl(int nErrorCode, String[] errorMessages) {
        super(nErrorCode, errorMessages);
        // The shared immutable empty map makes every query return null or an empty array.
        wsdlServices = Collections.EMPTY_MAP;
        wsdlMessages = Collections.EMPTY_MAP;
        wsdlPortTypes = Collections.EMPTY_MAP;
        wsdlPartnerLinkTypes = Collections.EMPTY_MAP;
    }

    /**
     * Takes the first value from the services map. With several services, which one is returned
     * depends on HashMap iteration order, and with none it returns null.
     */
    public IObjDef getDefinition() {
        IObjDef[] defs = toObjDefArray(wsdlServices);
        if (defs.length > 0)
            return defs[0];
        else
            return null;
    }

    public IObjDef[] getMessages() {
        return toObjDefArray(wsdlMessages);
    }

    public IObjDef getMessageByName(String name) {
        return getByName(wsdlMessages, name);
    }

    public IObjDef[] getPortTypes() {
        return toObjDefArray(wsdlPortTypes);
    }

    public IObjDef getPortTypeByName(String name) {
        return getByName(wsdlPortTypes, name);
    }

    public IObjDef[] getPartnerLinkTypes() {
        return toObjDefArray(wsdlPartnerLinkTypes);
    }

    public IObjDef getPartnerLinkTypeByName(String name) {
        return getByName(wsdlPartnerLinkTypes, name);
    }

    /**
     * Builds a new array on each call, in the map's iteration order.
     */
    private IObjDef[] toObjDefArray(Map map) {
        return (IObjDef[]) map.values().toArray(new IObjDef[map.values().size()]);

    }

    /**
     * Returns null for an unknown name, because names are matched exactly against the map keys.
     */
    private IObjDef getByName(Map map, String name) {

        return (IObjDef) map.get(name);
    }

    private final Map wsdlServices;
    private final Map wsdlMessages;
    private final Map wsdlPortTypes;
    private final Map wsdlPartnerLinkTypes;
}
