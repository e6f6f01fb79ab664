package com.quadetro.aris.cscommon.dmsintegration.util;

import com.quadetro.aris.common.method.logic.AMethodHelper;

/**
 * helper methods for API-Repository document integration
 */
public class ADMSAttrHelper {

    /**
     * extract DMS_GUID from an attributes method string value
     * @param sAttrValueMethodString attribute value with method
     * @return the DMS_GUID from the metadata part
     */
    public static String getDmsGuidFromAttrValue( String sAttrValueMethodString ) {
        // The second element of the decoded pair is treated as the metadata string.
        return getDmsGuidFromMetadata(
                AMethodHelper.decodeDMSString(sAttrValueMethodString).getSecond() );
    }

    /**
     * extract DMS_GUID from a metadata String
     * @param sMetaDataString metadata string
     * @return the DMS_GUID contained in the metadata or an empty string
     */
    public static String getDmsGuidFromMetadata( String sMetaDataString ) {
        // Only the first "DMS_ID" occurrence counts. The value runs from the next colon to the
        // following semicolon, e.g. "A;DMS_ID:abc;B" gives "abc". Null input throws
        // NullPointerException.
        int nStartOfGuidToken = sMetaDataString.indexOf("DMS_ID");
        if( nStartOfGuidToken == -1 )
            return "";

        int nColonIndex = sMetaDataString.indexOf(":", nStartOfGuidToken);
        if( nColonIndex == -1 )
            return "";
        int nStartOfGuidValue = nColonIndex + 1; // 1 skips ":"

        int nEndOfGuidValue = sMetaDataString.indexOf(";", nStartOfGuidValue);
        // Without a closing semicolon the value extends to the end, so "DMS_ID:abc" gives "abc".
        if( nEndOfGuidValue == -1 ) {
            nEndOfGuidValue = sMetaDataString.length();
        }

        return sMetaDataString.substring( nStartOfGuidValue, nEndOfGuidValue );
    }
}
