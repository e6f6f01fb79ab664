/*
 * Turns each connection base type allowed by the method into an AConnectionMethExtensionInfo row.
 * For a type number, createItem gathers the active and passive display names from the method, the
 * original names of both directions, the API name and the fixed item kinds 6 for active and 7 for
 * passive. The inherited hooks for item kind, configured name and type name all resolve to the
 * active direction, so the base class treats a connection type like its active side.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;

/**
 * Info-Creator fuer Verbindungstypen mit aktiver und passiver Richtung.
 */
public class ACxnTypeMethExtensionInfoCreator
    extends
        AMethExtensionInfoCreator
    implements
        IHasDebugId {

    public ACxnTypeMethExtensionInfoCreator(
        IMethExtInput methExtInput) {
        super(methExtInput);
    }

    public IMethExtensionInfo createItem(int cxnTypeNum) {
        return new AConnectionMethExtensionInfo(getMethExtInput(),
            getItemKindActive(), getItemKindPassive(),
            cxnTypeNum, getActiveName(cxnTypeNum),
            getActiveOriginalName(cxnTypeNum), getPassiveName(cxnTypeNum),
            getPassiveOriginalName(cxnTypeNum),
            getAPIName(cxnTypeNum), getTypeActiveName(cxnTypeNum),
            getTypePassiveName(cxnTypeNum));
    }

    public String getDebugId() {
        return "connection type method extension info creator";
    }

    /**
     * If the method throws while looking up the table entry, the error is logged and an empty
     * string is returned, so the row still gets built, with a blank API name.
     */
    protected String getAPIName(int typeNum) {
        try {
            return getMethod().getCxnBaseTypeTblEntry(typeNum).a_APIName;
        }
        catch(AMethodException e){
            AClientDebug.println(this, "error getting API name");
            AClientDebug.printStackTrace(e);
        }
        return "";
    }

    protected String getConfiguredName(int typeNum) {
        return getMethod().getCxnBaseTypeActiveName(
            typeNum);
    }

    protected short getItemKindNum() {
        return getItemKindActive();
    }

    /**
     * Liefert die Typnummern aller von der Methode erlaubten Verbindungstypen.
     */
    protected int[] getMethodTypeNums() {
        // No filter is applied here, unlike the attribute creators: every connection base type
        // number the method allows is returned.
        return AArrayConverter.convertIntegerCollection(
            getMethod(). getAllowedCxnBaseTypeNums());
    }

    protected String getTypeName(int typeNum) {
        return getTypeActiveName(typeNum);
    }

    private String getActiveName(int typeNum){
       return getMethod().getCxnBaseTypeActiveName(
           typeNum);
    }
    private String getPassiveName(int typeNum){
       return getMethod().getCxnBaseTypePassiveName(
           typeNum);
    }

    private String getActiveOriginalName(int typeNum){
        String sActiveTypeName = getTypeActiveName(typeNum);
        // The original name is shown only when it differs from the current name, ignoring case.
        // For example, if the original active name and the displayed active name differ only in
        // letter case, the result is "", which leaves the original-name column empty.
        return sActiveTypeName.equalsIgnoreCase(getActiveName(typeNum))
        	?
        "" : sActiveTypeName;
    }
    /**
     * Same rule as for the active side, applied to the passive names.
     */
    private String getPassiveOriginalName(int typeNum){
        String sPassiveTypeName = getTypePassiveName(typeNum);
        return sPassiveTypeName.equalsIgnoreCase(getPassiveName(typeNum))
        	?
        "" : sPassiveTypeName;
    }

    private short getItemKindActive(){
        return 6;
    }

    private short getItemKindPassive(){
        return 7;
    }

    private String getTypeActiveName(int typeNum){
        return getMethod().getOriginalCxnBaseTypeActiveName(
            typeNum);
    }

    private String getTypePassiveName(int typeNum){
        return getMethod().getOriginalCxnBaseTypePassiveName(
            typeNum);
    }
}
