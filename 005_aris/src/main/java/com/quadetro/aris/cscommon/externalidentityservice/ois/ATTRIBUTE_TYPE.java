/*
 * Fixed set of attribute names; each constant holds the exact string used for it, returned by
 * getATN, and fromString gives a case-insensitive reverse lookup.
 */
package com.quadetro.aris.cscommon.externalidentityservice.ois;

public enum ATTRIBUTE_TYPE
{
    /**
     * No two strings here differ only by case, so fromString can match at most one constant.
     */
    NAME_ATTRNAME ( "name" ),
    UNIQUE_NAME_ATTRNAME ( "uniqueName" ),
    REALMNAME_ATTRNAME ( "realmName" ),

    CN_ATTRNAME ( "cn" ),
    UID_ATTRNAME ( "uid" ),
    DISPLAYNAME_ATTRNAME ( "displayName" ),
    DESCRIPTION_ATTRNAME ( "description" ),

    FIRSTNAME_ATTRNAME ( "firstName" ),
    MIDDLENAME_ATTRNAME ( "middleName" ),
    LASTNAME_ATTRNAME ( "lastName" ),

    WORKPHONE_ATTRNAME ( "workNumber" ),
    HOMEPHONE_ATTRNAME ( "homePhone" ),
    MOBILE_ATTRNAME ( "mobile" ),
    PAGER_ATTRNAME ( "pager" ),
    FAX_ATTRNAME ( "fax" ),

    MAIL_ATTRNAME ( "email" ),
    IM_ATTRNAME ( "im" ),
    MANAGER_ATTRNAME ( "manager" ),
    TITLE_ATTRNAME ( "title" ),

    OWNER_ATTRNAME ( "owners" ),
    PREFERRED_LANGUAGE_ATTRNAME ( "preferredLanguage" ),
    LANGUAGE_PREFERENCE_ATTRNAME ( "languagePreference" ),
    DN_ATTRNAME ( "dn" ),
    GUID_ATTRNAME ( "guid" ),

    TIMEZONE_ATTRNAME ( "timeZone" ),

    NOTIFICATION_ATTRNAME ( "notificationPreferences" );

    private final String m_sAttrTypeName;

    private ATTRIBUTE_TYPE( String sATN ) {
        m_sAttrTypeName = sATN;
    }

    public String getATN() {
        return m_sAttrTypeName;
    }

    /**
     * Scans the constants in declaration order and returns the first whose string matches ignoring
     * case; null, empty or unmatched input gives null. For example, "WORKNUMBER" matches
     * "workNumber" and returns WORKPHONE_ATTRNAME, so the constant name and its string need not
     * agree.
     */
    public static ATTRIBUTE_TYPE fromString( String sAttrName ) {
        if( null == sAttrName || 0 == sAttrName.length() ) {
            return null;
        }

        ATTRIBUTE_TYPE[] types = ATTRIBUTE_TYPE.values();
        for( ATTRIBUTE_TYPE type : types ) {
            if( 0 == type.getATN().compareToIgnoreCase( sAttrName ) ) {
                return type;
            }
        }

        return null;
    }
}
