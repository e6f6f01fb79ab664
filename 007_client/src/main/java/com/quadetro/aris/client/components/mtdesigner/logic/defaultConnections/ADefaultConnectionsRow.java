/*
 * Holds one row of default connection data: an order number, a level, and for each of the source,
 * target and connection a display name, an API name and a GUID string. The constructor takes all
 * eleven values at once. Each value has its own getter and setter, which read or replace the field
 * without any check, so rows can be edited in place after they are built.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.defaultConnections;

import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMethodProvider;

public class ADefaultConnectionsRow
{
    private int mOrder;
    /**
     * Level of the row; ADefaultConnectionsUtils lists LEVELOBJECT (0) and LEVELSYMBOL (1) as the
     * level values, but nothing here rejects other integers.
     */
    private int mLevel;
    private String mSourceName;
    private String mSourceAPIName;
    private String mSourceGUID;
    private String mTargetName;
    private String mTargetAPIName;
    private String mTargetGUID;
    private String mConnectionName;
    private String mConnectionAPIName;
    private String mConnectionGUID;
    AMTMethodProvider mARISObjectMethodProvider = null;

    /**
     * Arguments come in three groups of three, for source, target and connection, each as name,
     * API name, GUID. Swapping two String arguments still compiles but stores the values in the
     * wrong fields.
     */
    public ADefaultConnectionsRow(int sOrder, int sLevel, String sSourceName, String sSourceAPIName, String sSourceGUID, String  sTargetName, String sTargetAPIName, String sTargetGUID, String sConnectionName, String sConnectionAPIName, String sConnectionGUID)
    {
        mOrder = sOrder;
        mLevel = sLevel;
        mSourceName = sSourceName;
        mSourceAPIName = sSourceAPIName;
        mSourceGUID = sSourceGUID;
        mTargetName = sTargetName;
        mTargetAPIName = sTargetAPIName;
        mTargetGUID = sTargetGUID;
        mConnectionName = sConnectionName;
        mConnectionAPIName = sConnectionAPIName;
        mConnectionGUID = sConnectionGUID;
    }

    /**
     * Returns the order value given to the constructor or to setOrderNum; no sorting or
     * renumbering happens here.
     */
    public int getOrderNum()
    {
        return mOrder;
    }

    public void setOrderNum(int sOrder)
    {
        mOrder = sOrder;
    }

    public int getLevel()
    {
        return mLevel;
    }

    public void setLevel(int sLevel)
    {
        mLevel = sLevel;
    }

    /**
     * Despite the "Value" name, returns the source display name, not the source API name or GUID.
     */
    public String getSourceValue()
    {
        return mSourceName;
    }

    public void setSourceValue(String sName)
    {
        mSourceName = sName;
    }

    /**
     * Returns the target display name; the API name and GUID have separate getters below.
     */
    public String getTargetValue()
    {
        return mTargetName;
    }

    public void setTargetValue(String sTargetName)
    {
        mTargetName = sTargetName;
    }

    /**
     * Returns the connection display name; getConnectionAPIName and getConnectionGUID return the
     * other two connection fields.
     */
    public String getConnectionValue()
    {
        return mConnectionName;
    }

    public void setConnectionValue(String sConnectionName)
    {
        mConnectionName = sConnectionName;
    }

    public String getSourceAPIName()
    {
        return mSourceAPIName;
    }

    public void setSourceAPIName(String sSourceAPIName)
    {
        mSourceAPIName = sSourceAPIName;
    }

    public String getTargetAPIName() {
        return mTargetAPIName;
    }

    public void setTargetAPIName(String sTargetAPIName) {
        mTargetAPIName = sTargetAPIName;
    }

    public String getConnectionAPIName() {
        return mConnectionAPIName;
    }

    public void setConnectionAPIName(String sConnectionAPIName) {
        mConnectionAPIName = sConnectionAPIName;
    }

    public String getSourceGUID() {
        return mSourceGUID;
    }

    public void setSourceGUID(String sSourceGUID) {
        mSourceGUID = sSourceGUID;
    }

    public String getTargetGUID() {
        return mTargetGUID;
    }

    public void setTargetGUID(String sTargetGUID) {
        mTargetGUID = sTargetGUID;
    }

    public String getConnectionGUID() {
        return mConnectionGUID;
    }

    public void setConnectionGUID(String sConnectionGUID) {
        mConnectionGUID = sConnectionGUID;
    }
}
