/*
 * Read-only view of a rule's data object and kind identifier, taken either from an ARule through
 * toCO() or given directly. It exposes the rule's GUID, its names and descriptions chosen by
 * language code, and its raw parameters. Rules are ordered by their first name entry.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

public class ARuleInfo implements Comparable {
    private CoRule                  m_rule;
    private String                  m_sRuleKindIdentifier;

    public ARuleInfo( ARule rule ) {
        m_rule = rule.toCO();
        m_sRuleKindIdentifier = rule.getRuleKindIdentifier();
    }
    
    ARuleInfo( CoRule coRule, String sRuleKindIdentifier ) {
        m_rule = coRule;
        m_sRuleKindIdentifier = sRuleKindIdentifier;
    }

    protected String getStringId() {
        return m_rule.m_id;
    }

    /**
     * An empty id gives the factory's null GUID instead of being parsed.
     */
    public IGUID getGUID() {
        if( m_rule.m_id.length() == 0 ) return AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
        else return AClientRuntime.theInstance().getGUIDFactory().createGUID( m_rule.m_id );
    }

    public String getRuleKindIdentifier() {
        return m_sRuleKindIdentifier;
    }

    /**
     * Returns -1 when there are no name entries. Returns the index of the entry whose locale
     * equals the language code, ignoring case. Returns 0, the first entry, when the code is null,
     * not two characters long, or unmatched. Example: "de" with locales en and de gives 1, and
     * "deu" gives 0.
     */
    private int getLocaleIndex( String sLanguage ) {
        if( m_rule.m_nameAndDescription.length == 0 ) return -1;

        if( sLanguage == null || sLanguage.length() != 2 ) return 0;

        for( int i=0; i<m_rule.m_nameAndDescription.length; ++i )
            if( m_rule.m_nameAndDescription[i].sLocale.compareToIgnoreCase(sLanguage) == 0 )
                return i;
        
        return 0;
    }

    public String getName() {
        return ( m_rule.m_nameAndDescription.length > 0 ) ? m_rule.m_nameAndDescription[0].sName : "";
    }

    /**
     * Returns "" when the rule has no name entries; otherwise returns the name of the entry chosen
     * by getLocaleIndex.
     */
    public String getName( Locale locale ) {
        int nFoundIndex = getLocaleIndex( locale.getLanguage() );
        if( nFoundIndex == -1 ) return "";

        return m_rule.m_nameAndDescription[nFoundIndex].sName;
    }

    public String getDescription() {
        return ( m_rule.m_nameAndDescription.length > 0 ) ? m_rule.m_nameAndDescription[0].sDescription : "";
    }

    public String getDescription( Locale locale ) {
        int nFoundIndex = getLocaleIndex( locale.getLanguage() );
        if( nFoundIndex == -1 ) return "";

        return m_rule.m_nameAndDescription[nFoundIndex].sDescription;
    }

    public CoRuleParameter[] getParameters() {
        return m_rule.m_parameters;
    }

    /**
     * Orders case-sensitively by the first entry's name only. The argument must be an ARuleInfo,
     * or the cast throws ClassCastException.
     */
    public int compareTo( Object o ) {
        String sCompName = this.getName();
        String sName     = ((ARuleInfo)o).getName();
        return sCompName.compareTo(sName);
    }

}
