package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Class which maps the Type-IDs to use case identifiers and provides helper methods to map
 * parameters.
 */
final class AUseCaseMapping {
    /**
     * Mapping from type IDs to use case identifiers.
     */
    private static final Map<Integer, Integer> m_UCIDMapping = new HashMap<Integer, Integer>(28);
    static {
        // The use case ID is 20000 plus the type ID. Types 16 and 17 have no entry.
        m_UCIDMapping.put(1, 20001);
        m_UCIDMapping.put(2, 20002);
        m_UCIDMapping.put(3, 20003);
        m_UCIDMapping.put(4, 20004);
        m_UCIDMapping.put(5, 20005);
        m_UCIDMapping.put(6, 20006);
        m_UCIDMapping.put(7, 20007);
        m_UCIDMapping.put(8, 20008);
        m_UCIDMapping.put(9, 20009);
        m_UCIDMapping.put(10, 20010);
        m_UCIDMapping.put(11, 20011);
        m_UCIDMapping.put(12, 20012);
        m_UCIDMapping.put(13, 20013);
        m_UCIDMapping.put(14, 20014);
        m_UCIDMapping.put(15, 20015);
        m_UCIDMapping.put(18, 20018);
        m_UCIDMapping.put(19, 20019);
        m_UCIDMapping.put(20, 20020);
        m_UCIDMapping.put(21, 20021);
        m_UCIDMapping.put(22, 20022);
        m_UCIDMapping.put(23, 20023);
        m_UCIDMapping.put(24, 20024);
        m_UCIDMapping.put(25, 20025);
        m_UCIDMapping.put(26, 20026);
        m_UCIDMapping.put(27, 20027);
        m_UCIDMapping.put(28, 20028);
    }

    /**
     * Maps the type identifier to the use case id.
     * 
     * @param byType
     * @return the matching use case id
     */
    public static int toUCID(final byte byType) {
        // An unmapped type makes get return null, and unboxing that null to int throws
        // NullPointerException.
        return m_UCIDMapping.get((int) byType);
    }

    /**
     * Maps the use case id and IOID array parameter to use case specific AUCParam[].
     * 
     * @param iUseCaseID
     * @param oaParameter
     * @return the filled AUCParam[]
     */
    public static AUCParam[] mapParams(final int iUseCaseID, final IOID[] oaParameter) {

        // Every case reads oaParameter[0], so the array must hold at least one OID.
        switch (iUseCaseID) {
        case 20001:
        case 20002:
        case 20006:
        case 20007: {
            // first OID is the item itself, the rest is passed as array
            final AUCParam[] caParamForGetByOID = new AUCParam[2];
            caParamForGetByOID[0] = new AUCParamOID(oaParameter[0]);
            // With a single input OID, the array part has length 0.
            final IOID[] temp = new IOID[oaParameter.length - 1];
            System.arraycopy(oaParameter, 1, temp, 0, temp.length);
            caParamForGetByOID[1] = new AUCParamOIDArray(temp);
            return caParamForGetByOID;
        }
        // The order differs from the cases above: all OIDs after the first come first, then the
        // first OID, then the fixed ints 1 and 55.
        case 20003: {
            final AUCParam[] caParamForDefByClassID = new AUCParam[4];
            final IOID[] oaClassIDs = new IOID[oaParameter.length - 1];
            System.arraycopy(oaParameter, 1, oaClassIDs, 0, oaParameter.length - 1);
            caParamForDefByClassID[0] = new AUCParamOIDArray(oaClassIDs);
            caParamForDefByClassID[1] = new AUCParamOID(oaParameter[0]);
            caParamForDefByClassID[2] = new AUCParamInt(1);
            caParamForDefByClassID[3] = new AUCParamInt(55);
            return caParamForDefByClassID;
        }
        case 20004:
            // All OIDs are passed unchanged as one array.
            return new AUCParam[] { new AUCParamOIDArray(oaParameter) };
        default:
            // Any other use case takes only the first OID, and further OIDs are ignored.
            return new AUCParam[] { new AUCParamOID(oaParameter[0]) };
        }
    }
}
