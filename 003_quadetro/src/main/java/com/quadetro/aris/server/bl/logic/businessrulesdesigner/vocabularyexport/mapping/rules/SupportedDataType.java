/*
 * Describes one mapped name: its Ecore type and family, the Corticon type and subtype text read
 * from the mapping file, and whether lookups compare the name case-sensitively.
 * MappingRulesManager.readDataTypes creates one instance for each name in a names list. The class
 * has no setters, so its fields stay as constructed.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SupportedDataType
{
    private ESupportedEcoreDataType mEcoreDataType;
    private ESupportedDataTypeFamily mSupportedDataTypeFamily;
    /**
     * A single trimmed name from a comma-separated names list; this is what
     * getCorrespondingDataType compares against.
     */
    private String mName;
    /**
     * When built by readDataTypes, both Corticon fields hold the raw element text, or an empty
     * string if the element is absent, because XMLReaderUtils.readString returns "" then.
     */
    private String mCorticonType;
    private String mCorticonSubtype;
    /**
     * Decides whether MappingRulesManager matches a requested name against mName with equals or
     * with equalsIgnoreCase.
     */
    private boolean mCaseSensitive;
    public SupportedDataType(
            ESupportedEcoreDataType pEcoreDataType, 
            ESupportedDataTypeFamily pSupportedDataTypeFamily, 
            String pName, 
            String pCorticonType, 
            String pCorticonSubtype, 
            boolean pCaseSensitive)
    {
        this.mEcoreDataType             = pEcoreDataType;
        this.mSupportedDataTypeFamily   = pSupportedDataTypeFamily;
        this.mName                      = pName;
        this.mCorticonType              = pCorticonType;
        this.mCorticonSubtype           = pCorticonSubtype;
        this.mCaseSensitive             = pCaseSensitive;
    }
    
    public ESupportedEcoreDataType getEcoreDataType()
    {
        return mEcoreDataType;
    }
    public ESupportedDataTypeFamily getDataTypeFamily()
    {
        return mSupportedDataTypeFamily;
    }
    public String getName()
    {
        return mName;
    }
    public String getCorticonType()
    {
        return mCorticonType;
    }
    public String getCorticonSubtype()
    {
        return mCorticonSubtype;
    }
    public boolean isCaseSensitive()
    {
        return mCaseSensitive;
    }
    
    /**
     * Equality covers all six fields, so the same name listed under two families or two Ecore
     * types gives two unequal entries.
     */
    @Override
    public boolean equals(Object oObject)
    {
        if(null == oObject || !(oObject instanceof SupportedDataType))
            return false;
        
        SupportedDataType rhs = (SupportedDataType)oObject;
        
        return new EqualsBuilder().
                    append(mEcoreDataType, rhs.getEcoreDataType()).
                    append(mSupportedDataTypeFamily, rhs.getDataTypeFamily()).
                    append(mName, rhs.getName()).
                    append(mCorticonType, rhs.getCorticonType()).
                    append(mCorticonSubtype, rhs.getCorticonSubtype()).
                    append(mCaseSensitive, rhs.isCaseSensitive()).
                    isEquals();
        
    }
    
    /**
     * Hashes the same six fields as equals, plus the runtime class, so equal instances of this
     * class get equal hash codes.
     */
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().
                    append(getClass()).
                    append(mEcoreDataType).
                    append(mSupportedDataTypeFamily).
                    append(mName).
                    append(mCorticonType).
                    append(mCorticonSubtype).
                    append(mCaseSensitive).
                    toHashCode();
    }

    /**
     * Each label starts with a newline, so every field prints on its own line.
     */
    @Override
    public String toString()
    {
        return new ToStringBuilder(this).
                append("\n EcoreDataType", mEcoreDataType).
                append("\n SupportedDataTypefamily", mSupportedDataTypeFamily).
                append("\n Name", mName).
                append("\n CorticonType", mCorticonType).
                append("\n CorticonSubtype", mCorticonSubtype).
                append("\n CaseSensitive", mCaseSensitive).
                append("\n").
                toString();
    }
}
