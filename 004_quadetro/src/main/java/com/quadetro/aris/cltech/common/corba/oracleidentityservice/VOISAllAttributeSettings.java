/*
 * IDL struct grouping three VOISAttributeSettings: user, group and role. The no-argument
 * constructor leaves all three null, and the other assigns them in that order.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.portable.IDLEntity;

public final class VOISAllAttributeSettings
    implements IDLEntity
{

    public VOISAllAttributeSettings()
    {
    }

    public VOISAllAttributeSettings(VOISAttributeSettings userAttrSettings, VOISAttributeSettings groupAttrSettings, VOISAttributeSettings roleAttrSettings)
    {
        m_userAttrSettings = userAttrSettings;
        m_groupAttrSettings = groupAttrSettings;
        m_roleAttrSettings = roleAttrSettings;
    }

    /**
     * Repository id matching the IDL struct name of this type.
     */
    private static final String _ob_id = "IDL:oracleidentityservice/VOISAllAttributeSettings:1.0";
    public VOISAttributeSettings m_userAttrSettings;
    public VOISAttributeSettings m_groupAttrSettings;
    public VOISAttributeSettings m_roleAttrSettings;

}
