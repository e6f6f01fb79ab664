/*
 * Holds one attribute condition: an attribute type number, an operator code that must lie in 0..9,
 * and a comparison value; marking the condition as boolean or as a value-type attribute clears
 * that value to null.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

public class AAttrCond implements IAttrCond
{
	public AAttrCond(int AttrTypeNum)
	{
		m_iAttrTypeNum = AttrTypeNum;
	}

	public AAttrCond(int AttrTypeNum, int iAttrOp, Object AttrVal)
	{
		// The operator is set before the value, so an operator outside 0..9 throws
		// IllegalArgumentException and the value is never stored.
		this(AttrTypeNum);
		this.setAttrOp(iAttrOp);
		this.setAttrVal(AttrVal);
	}

	public int getAttrTypeNum()
	{
		return m_iAttrTypeNum;
	}

	public int getAttrOp()
	{
		return m_iAttrOp;
	}

	public Object getAttrVal()
	{
		return m_AttrVal;
	}

    public IAttrValueTypeValue[] getAttrValueTypeValues() {
        return m_AttrValueTypeValue;
    }

	public boolean isBoolAttr()
	{
		return m_bIsBoolAttr;
	}
    
    public boolean isValueAttr() {
        return m_bIsValueAttr;
    }

	public void setAttrOp(int AttrOp)
	{
		// For example, 9 is accepted, while 10 or -1 throws and leaves the previous operator
		// unchanged.
		if (AttrOp < 0 || AttrOp > 9)
		{
			throw new IllegalArgumentException();
		}
		m_iAttrOp = AttrOp;
	}

	public void setAttrVal(Object AttrValue)
	{
		m_AttrVal = AttrValue;
	}

	public void setBoolAttr()
	{
		m_bIsBoolAttr = true;
		this.setAttrVal(null);
	}

    public void setValueAttr(IAttrValueTypeValue[] values) {
        m_AttrValueTypeValue = values;
        m_bIsValueAttr = true;
        // The array replaces the plain value, so getAttrVal returns null afterwards unless
        // setAttrVal is called again.
        this.setAttrVal(null);
    }

	private boolean m_bIsBoolAttr = false;
    private boolean m_bIsValueAttr = false;
	private int m_iAttrOp = 0; // damit m_iAttrOp auf jeden Fall init wird
	private int m_iAttrTypeNum = 0;
    private IAttrValueTypeValue[] m_AttrValueTypeValue;
	private Object m_AttrVal;
}
