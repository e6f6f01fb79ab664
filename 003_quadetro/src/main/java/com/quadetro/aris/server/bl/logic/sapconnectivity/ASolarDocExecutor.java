/*
 * Derives a parameter string for an object's documentation from its attributes. The constructor
 * turns the VSOID into an IOID, and loadParams then reads items of kinds 30002 and 10009 from a
 * net, using the occurrence's definition for 30002 and the item itself for 10009. findTCodeParam
 * prefers a URL attribute ("URL" plus its text) and otherwise builds 32 uppercase GUID characters
 * plus area id plus a language letter. getParams returns the result, or "" when nothing matched.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public class ASolarDocExecutor{
    /**
     * Starts as "" and is overwritten by each matching lookup, so the last matching object wins.
     */
    private String      m_sParam         = "";
    protected IOID      m_IOID           = null;
    
    ASolarDocExecutor(VSOID oid){
        m_IOID = convertOIDs(new VSOID[]{oid})[0];
    }
    
    /**
     * @param net
     * @throws AULException
     * @throws AConnectivityException 
     */
    public void loadParams(IUserObjectNet net) throws AULException, AConnectivityException {
        // load parameters of function and find tcode having TCodeParam == true
        IArisObject[] objects = null;
        // A lookup counts only when exactly one item of that kind exists; zero or several are
        // skipped.
        objects = net.getArisItemKind(30002);
        if (objects.length == 1){
            findTCodeParam((IObjDef)((IObjOcc)objects[0]).getDefinition());
        }
        objects = null;
        // Runs even if the first lookup succeeded, so a matching definition replaces the
        // occurrence's result.
        objects = net.getArisItemKind(10009);
        if (objects.length == 1){
            findTCodeParam((IObjDef)objects[0]);
        }
    }

    /**
     * @param object
     * @return true if TCodeParam attribute was found, otherwise false
     * @throws AULException
     * @throws AConnectivityException 
     */
    private boolean findTCodeParam(IAttrDefObject object) throws AULException, AConnectivityException {
        // try to retrieve url
        IAttrTextDef url = AHelper.getUrl(object);
        // A non-empty URL takes precedence over the GUID form.
        if ((url != null) && (url.getText().length() > 0)){
            m_sParam = "URL" + url.getText();
            return true;
        }
        
        // try to retrieve guid
        IAttrGUIDAndLongDef guidAndLong = AHelper.getForeignId(object);
        if (guidAndLong != null){
            // param = GUID(32)+ProgId(3-4)+Language(1)
            //         "C3CC6A4082354DF7B79F361A017798F8PLWDE"
            String sapGuid = Guid2SAPGuid(guidAndLong.getGUID());
            // A null GUID stops the method before m_sParam is touched.
            if (sapGuid == null){
                return false;
            }
            m_sParam = sapGuid;
            // Without an area id the method returns false, but m_sParam keeps the bare GUID set
            // above.
            IAttrTextDef areaId = AHelper.getAreaId(object);
            if (areaId != null){
                m_sParam += areaId.getText();
                IAttrTextDef documentLang = AHelper.getSapDocumentLanguage(object);
                // Falls back to "E" when no document language attribute exists.
                m_sParam += (documentLang != null) ? documentLang.getText() : "E";
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the GUID string while dropping the characters at positions 8, 13, 18 and 23, then
     * uppercases: "c3cc6a40-8235-4df7-b79f-361a017798f8" becomes
     * "C3CC6A4082354DF7B79F361A017798F8". The output buffer holds exactly 32 characters.
     */
    private static String Guid2SAPGuid(IGUID iguid) {
        if (iguid == null) {
            return null;
        }
        char[] carr = iguid.toString().toCharArray();
        char[] sargc = new char[32];
        int i2 = 0;
        for (int ic = 0; ic < carr.length; ++ic) {
            // skip the dashes of the GUID string
            switch (ic) {
                case 8: 
                case 13: 
                case 18: 
                case 23: {
                    continue; 
                }
            }
            sargc[i2++] = carr[ic];
        }
        return new String(sargc).toUpperCase();
    }
    
    /**
     * Converts each VSOID one-for-one, keeping order; the constructor uses only the first element.
     */
    private IOID[] convertOIDs(VSOID[] VSOIDs) {
        IOID[] oids = new IOID[VSOIDs.length];

        for (int i = 0; i < VSOIDs.length; i++) {
            oids[i] = com.quadetro.aris.server.bl.logic.solar.logic.AHelper.createOid(VSOIDs[i]);
        }
        return oids;
    }

    /**
     * @return Returns the parameter string.
     */
    public String getParams() {
        return m_sParam;
    }
}
