/*
 * Holds one editable table row: execution order, source level and condition, plus display name,
 * API name and definition GUID for both source and target. The parser fills every field when
 * reading the model; when rewriting it uses order, condition, API names and GUIDs, so level and
 * display names never reach the model.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.tablemapping;

import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMethodProvider;

/**
 * Object for table mapping
 *
 */
public class ATableMappingRow
{
    /**
     * Written to attribute 1500 of the root-to-source connection and used to sort rows on reading.
     */
    private int mOrder;
    /**
     * One of the ATableMappingUtils constants, chosen by the parser from the source API name's
     * prefix.
     */
    private int mLevel;
    /**
     * When null, no condition is written to the source definition.
     */
    private String mCondition;
    
    /**
     * Display name from the method provider, exposed through getSourceValue and setSourceValue.
     */
    private String mSourceName;
    private String mSourceAPIName;
    /**
     * A null or empty GUID makes the parser create a new object definition when writing; the same
     * holds for the target GUID.
     */
    private String mSourceGUID;
    
    private String mTargetName;
    private String mTargetAPIName;
    private String mTargetGUID;

    AMTMethodProvider m_MethodProvider;

    public ATableMappingRow(int order, int level, String condition, String sourceName, String sourceAPIName, String sourceGUID, String targetName, String targetAPIName, String targetGUID)
    {
        mOrder = order;
        mLevel = level;
        mCondition = condition;
        mSourceName = sourceName;
        mSourceAPIName = sourceAPIName;
        mSourceGUID = sourceGUID;
        mTargetName = targetName;
        mTargetAPIName = targetAPIName;
        mTargetGUID = targetGUID;
    }

    /**
     * Returns the Order in which the mapping is executed
     */
    public int getOrderNum()
    {
        return mOrder;
    }
    
    public void setOrderNum(int order)
    {
        mOrder = order;
    }
    
    public String getCondition()
    {
        return mCondition;
    }
    
    public void setCondition(String condition)
    {
        mCondition = condition;
    }
    
    /**
     * Possible values are: Symbol, Object, Connection 
     */
    public int getLevel()
    {
        return mLevel;
    }
    
    public void setLevel(int level)
    {
        mLevel = level;
    }
    
    public String getSourceValue()
    {
        return mSourceName;
    }

    public void setSourceValue(String sourceValue)
    {
        mSourceName = sourceValue;
    }
    
    public String getTargetValue()
    {
        return mTargetName;
    }
    
    public void setTargetValue(String targetValue)
    {
        mTargetName = targetValue;
    }
    
    public String getSourceAPIName()
    {
        return mSourceAPIName;
    }
    
    public void setSourceAPIName(String sourceAPIName)
    {
        mSourceAPIName = sourceAPIName;
    }

    public String getTargetAPIName()
    {
        return mTargetAPIName;
    }

    public void setTargetAPIName(String targetAPIName)
    {
        mTargetAPIName = targetAPIName;
    }
    
    public String getSourceGUID()
    {
        return mSourceGUID;
    }
    
    public void setSourceGUID(String sourceGUID)
    {
        mSourceGUID = sourceGUID;
    }

    public String getTargetGUID()
    {
        return mTargetGUID;
    }
    
    public void setTargetGUID(String targetGUID)
    {
        mTargetGUID = targetGUID;
    }
}
