/*
 * Describes one dialog row: the symbol of the selected object, a connection type, the symbol of
 * the connected object, and three flags. equals and hashCode look only at the three numbers, so
 * items that differ only in their flags count as duplicates in a HashSet and the first one added
 * is kept. The setters change fields that hashCode reads, so an item must not be changed while it
 * sits in a hash-based collection.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

public class ASelectedObjCxnConnectedObjDialogItem
{
    private int m_iSelectedObjSymbolNum;
    private int m_iConnectedObjSymbolNum;
    private int m_iCxnTypeNum;
    private boolean m_bIsDefault;
    private boolean m_bIsExistingObjCxnObjItem;
    /**
     * The assignment helper sets this to false for rows built from allowed connection sources and
     * to true for rows built from allowed targets.
     */
    private boolean m_bIsActiveCxnDescription;
    
    /**
     * The argument order is selected symbol, connection type, connected symbol; hashCode combines
     * them in a different order.
     */
    public ASelectedObjCxnConnectedObjDialogItem (int iSelectedObjSymbolNum, int iCxnTypeNum, int iConnectedObjSymbolNum, boolean bIsExistingObjCxnObjItem, boolean bIsDefault, boolean bIsActiveCxnDescription)
    {
        this.m_bIsDefault                   = bIsDefault;
        this.m_bIsExistingObjCxnObjItem     = bIsExistingObjCxnObjItem;
        this.m_iConnectedObjSymbolNum       = iConnectedObjSymbolNum;
        this.m_iCxnTypeNum                  = iCxnTypeNum;
        this.m_iSelectedObjSymbolNum        = iSelectedObjSymbolNum;
        this.m_bIsActiveCxnDescription      = bIsActiveCxnDescription;
    }

    public int getiConnectedObjSymbolNum()
    {
        return m_iConnectedObjSymbolNum;
    }

    public boolean isActive()
    {
        return m_bIsActiveCxnDescription;
    }

    public void setiConnectedObjSymbolNum(int m_iConnectedObjSymbolNum)
    {
        this.m_iConnectedObjSymbolNum = m_iConnectedObjSymbolNum;
    }

    public int getiCxnTypeNum()
    {
        return m_iCxnTypeNum;
    }

    public void setiCxnTypeNum(int m_iCxnTypeNum)
    {
        this.m_iCxnTypeNum = m_iCxnTypeNum;
    }

    public int getiSelectedObjSymbolNum()
    {
        return m_iSelectedObjSymbolNum;
    }

    public void setiSelectedObjSymbolNum(int m_iSelectedObjSymbolNum)
    {
        this.m_iSelectedObjSymbolNum = m_iSelectedObjSymbolNum;
    }

    public boolean isM_bIsDefault()
    {
        return m_bIsDefault;
    }

    public boolean isbIsExistingObjCxnObjItem()
    {
        return m_bIsExistingObjCxnObjItem;
    }

    public void setbIsExistingObjCxnObjItem(boolean m_bIsExisting)
    {
        this.m_bIsExistingObjCxnObjItem = m_bIsExisting;
    }

    /**
     * Two items are equal when the selected symbol, connection type and connected symbol all
     * match; the default, existing and active flags are ignored.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        
        ASelectedObjCxnConnectedObjDialogItem dialogEntry = (ASelectedObjCxnConnectedObjDialogItem) o;
        
        if (m_iConnectedObjSymbolNum != dialogEntry.m_iConnectedObjSymbolNum)
        {
            return false;
        }
        if (m_iCxnTypeNum != dialogEntry.m_iCxnTypeNum)
        {
            return false;
        }
        if (m_iSelectedObjSymbolNum != dialogEntry.m_iSelectedObjSymbolNum)
        {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode()
    {
        // Example: selected 3, connected 5, connection type 7 gives 3*29+5 = 92, then 92*29+7 =
        // 2675; int overflow just wraps.
        int result = m_iSelectedObjSymbolNum;
        result = 29 * result + m_iConnectedObjSymbolNum;
        result = 29 * result + m_iCxnTypeNum; 
        return result;
    }
}
