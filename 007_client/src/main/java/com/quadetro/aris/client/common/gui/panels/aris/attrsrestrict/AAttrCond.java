/*
 * Holds one attribute filter condition: the attribute type number, an operation code limited to 0
 * through 9, an optional comparison value, and flags marking a boolean or enumeration-value
 * attribute. The flags can only be set, and setting either one clears the stored value.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

/**
 * @see IAttrCond
 */
public class AAttrCond implements IAttrCond
{
    private boolean     m_bIsBoolAttr = false;
    private boolean     m_bIsValueAttr = false;
    /**
     * Defaults to 0 until setAttrOp is called.
     */
    private int         m_iAttrOp = 0;
    /** Attribute type. */
    private int         m_iAttrTypeNum;
    /** Attribute value. */
    private Object      m_AttrVal;
    /** Enumeration attribute values */
    private IAttrValueTypeValue[]   m_AttrValueTypeValue;
//--------------------------------------------------------------------------------
    public AAttrCond(int attrTypeNum)
    {
        m_iAttrTypeNum = attrTypeNum;
    }
//--------------------------------------------------------------------------------
    public AAttrCond(int attrTypeNum, int attrOp, Object attrVal)
    {
        // setAttrOp runs before the value is stored, so an out-of-range code throws before
        // anything else is set.
        this(attrTypeNum);
        setAttrOp(attrOp);
        setAttrVal(attrVal);
    }
//--------------------------------------------------------------------------------
    public int getAttrTypeNum()
    {
        return m_iAttrTypeNum;
    }
//--------------------------------------------------------------------------------
    public int getAttrOp()
    {
        return m_iAttrOp;
    }
//--------------------------------------------------------------------------------
    public Object getAttrVal()
    {
        return m_AttrVal;
    }

    public IAttrValueTypeValue[] getAttrValueTypeValues()
    {
        return m_AttrValueTypeValue;
    }
//--------------------------------------------------------------------------------
    public boolean isBoolAttr()
    {
        return m_bIsBoolAttr;
    }
//--------------------------------------------------------------------------------
    public boolean isValueAttr()
    {
        return m_bIsValueAttr;
    }
//--------------------------------------------------------------------------------
    public void setAttrOp(int attrOp)
    {
        // The accepted range matches the codes 0 through 9 that AAttrOpComboBoxModelFactory maps
        // to labels; any other code throws IllegalArgumentException.
        if ( attrOp >= 0
          && attrOp <= 9 )
        {
            m_iAttrOp = attrOp;
        }
        else
            throw new IllegalArgumentException();
    }
//--------------------------------------------------------------------------------
    public void setAttrVal(Object attrVal)
    {
        m_AttrVal = attrVal;
    }
//--------------------------------------------------------------------------------
    public void setBoolAttr()
    {
        m_bIsBoolAttr = true;
        // Marking the condition as boolean discards any value set earlier.
        setAttrVal(null);
    }
//--------------------------------------------------------------------------------
    public void setValueAttr(IAttrValueTypeValue[] attrValueTypeValues)
    {
        // Keeps the array reference passed in and discards any earlier comparison value.
        m_AttrValueTypeValue = attrValueTypeValues;
        m_bIsValueAttr = true;
        setAttrVal(null);
    }
}
