/*
 * Holds a connection type number together with the object type numbers of its source and target.
 * Equality and hashing cover all three ints, so a rule built from a live connection can be matched
 * against predefined rules with contains.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.organigram.helper;

class AConnectionRule
{
    private int m_ruleType;
    private int m_sourceObjType;
    private int m_targetObjType;


    public AConnectionRule(int type, int sourceType, int targetType)
    {
        setRuleType(type);
        setSourceObjType(sourceType);
        setTargetObjType(targetType);
    }


    public void setRuleType(int type)
    {
        m_ruleType = type;
    }


    public void setSourceObjType(int type)
    {
        m_sourceObjType = type;
    }


    public void setTargetObjType(int type)
    {
        m_targetObjType = type;
    }


    public boolean equals(Object obj)
    {
        if (this == obj) 
        {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) 
        {
            return false;
        }

        AConnectionRule csr = (AConnectionRule) obj;
        if (m_ruleType != csr.m_ruleType) 
        {
            return false;
        }
        if (m_sourceObjType != csr.m_sourceObjType) 
        {
            return false;
        }
        if (m_targetObjType != csr.m_targetObjType) 
        {
            return false;
        }
        return true;
    }


    /**
     * Folds the three numbers with the multiplier 31: (3, 43, 43) gives (3*31 + 43)*31 + 43 =
     * 4259.
     */
    public int hashCode()
    {
        int result = m_ruleType;
        result = 31 * result + m_sourceObjType;
        result = 31 * result + m_targetObjType;
        return result;
    }
}
