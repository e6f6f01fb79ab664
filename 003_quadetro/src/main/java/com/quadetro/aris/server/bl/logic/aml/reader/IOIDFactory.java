package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Issues OIDs during import and remembers which XML ID maps to which OID. One counter serves every
 * type, so no two issued OIDs share a low/high pair.
 */
final class IOIDFactory {

    private final Map<String, IOID> m_mapIDs = new HashMap<String, IOID>();
    private int m_iLowValue = 0;
    private int m_iHighValue = 0;
    private Map<Integer, Integer> m_mapATN2ABTN = null;

    public IOIDFactory(AOEMProfile aoemProfile) {
        // extract map form internal attrtypetable to create internal attributes
        m_mapATN2ABTN = new HashMap<Integer, Integer>();
        for (AttrTypeTbl oAttrType : AMethodFactory.create(aoemProfile).getMethodTables(null).getAttrTypeTbl()) {
            // Maps each attribute type number to its base type number, which later selects the
            // table for attribute definition OIDs.
            m_mapATN2ABTN.put(Integer.valueOf(oAttrType.AttrTypeNum), Integer.valueOf(oAttrType.AttrBaseTypeNum));
        }
        // attribute type 1389 is mapped to base type 14 explicitly
        m_mapATN2ABTN.put(1389, 14);
    }

    /**
     * @return stored oids
     */
    public Map<String, IOID> getXML2OIDMapping() {
        return m_mapIDs;
    }

    /**
     * @param a_sXML xml id
     * @return the id for a xml id
     */
    public IOID get(final String a_sXML) {
        return m_mapIDs.get(a_sXML);
    }

    /**
     * @param a_iId attribute type number
     * @return a new id for an attribute definition of that type
     */
    IOID createAttrDefOIDByATN(final Integer a_iId) {
        // A type number missing from the map makes get return null, and unboxing then throws. Base
        // types not in the switch give table 0.
        return createNewId(getTableId(m_mapATN2ABTN.get(a_iId).intValue()));
    }

    /**
     * @param a_sXMLID xml id, is "" or null for new records
     * @param a_iTypeID typeid for the to be created id
     * @return the id for a xml id
     */
    IOID create(final String a_sXMLID, final int a_iTypeID) {
        // A repeated XML ID, including "" or null, returns the OID created by its first call.
        IOID oId = m_mapIDs.get(a_sXMLID);
        if (oId == null) {
            // create a new id
            oId = createNewId(a_iTypeID);
            // extract the xml id
            m_mapIDs.put(a_sXMLID, oId);
        }
        return oId;
    }

    /**
     * @param a_iTypeID a typeid
     * @return a new id
     */
    public IOID createNewId(final int a_iTypeID) {
        // create a new low value
        if (m_iLowValue < Integer.MAX_VALUE) {
            // The increment comes first, so the first OID gets low value 1.
            ++m_iLowValue;
        }
        else {
            // After MAX_VALUE the low value restarts at 0 and the high value goes up. For example,
            // (MAX_VALUE, 0) is followed by (0, 1).
            m_iLowValue = 0;
            ++m_iHighValue;
        }
        try {
            return AServerRuntime.theInstance().getOIDFactory().createOID(m_iLowValue, m_iHighValue, a_iTypeID, (short) -2);
        } catch (AOIDCreationException a_oEx) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", a_oEx);
            // Creation failure is logged and gives null; callers receive no exception.
            return null;
        }
    }

    /**
     * @param a_iTypeID a typeid
     * @param ioidFlags the IOID-Flags which should be set
     * @return a new id
     */
    public IOID createNewId(final int a_iTypeID, final short ioidFlags) {
        // create a new low value
        if (m_iLowValue < Integer.MAX_VALUE) {
            ++m_iLowValue;
        }
        else {
            m_iLowValue = 0;
            ++m_iHighValue;
        }
        try {
            // Shares the counter with the one-argument form but uses the caller's flags instead of
            // -2.
            return AServerRuntime.theInstance().getOIDFactory().createOID(m_iLowValue, m_iHighValue, a_iTypeID, ioidFlags);
        } catch (AOIDCreationException a_oEx) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", a_oEx);
            return null;
        }
    }

    /**
     * 
     * @param a_iBaseTypeNum base type id
     * @return table of base type
     */
    private static int getTableId(final int a_iBaseTypeNum) {
        // Several base types share one table; for example, 2, 3, 5 and 6 all give 106.
        switch (a_iBaseTypeNum) {
        case 1:
        case 4:
        case 13:
            return 101;

        case 2:
        case 3:
        case 5:
        case 6:
            return 106;

        case 7:
        case 8:
            return 107;

        case 9:
            return 102;

        case 10:
            return 103;

        case 11:
            return 104;

        case 12:
            return 105;

        case 14:
            return 110;

        case 15:
        case 16:
            return 108;

        case 17:
            return 109;

        case 18:
        case 19:
            return 111;
        default:
            return 0;
        }
    }

    /**
     * Overrides an existing mapping of an OID
     * 
     * @param a_sXML the identifier (may be name or id)
     * @param a_NewOID the new OID
     */
    public void updateOID(final String a_sXML, final IOID a_NewOID) {
        // Later create and get calls for this XML ID return the new OID, and the old OID is no
        // longer reachable through the map.
        m_mapIDs.put(a_sXML, a_NewOID);
    }
}
