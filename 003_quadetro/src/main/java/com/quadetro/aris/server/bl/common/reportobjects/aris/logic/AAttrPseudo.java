/*
 * Supplies a read-only attribute whose value is computed rather than stored. For attribute type
 * 389 on an item of one of the kinds accepted by hasPseudo, getValue asks the active method filter
 * for the item type name that matches the item's kind and type number. Every write path refuses:
 * setValue and SetValue return false, maintainAttr and deleteArisObject return false, and there is
 * no delegation object. Validity depends on the report root, the attribute type and the item kind,
 * and equality is decided by item ID plus attribute type number.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AAttrPseudo extends AAttr
{
	
	public AAttrPseudo (int attrTypeNum, IHasAttr item, AArisReportRoot parent)
	{
		super(attrTypeNum, null, item, null, parent);
	}
	
	/**
	 * Valid only with a root, type 389 and a qualifying item kind; for example type 389 on an item
	 * of kind 10008 is valid, while the same type on any kind missing from hasPseudo is not.
	 */
	public boolean IsValid()
	{
		if(getArisReportRoot() == null)
			return false;

		// 389 is the type number of the pseudo attribute
		if(getAttrTypeNum() == 389)
			return hasPseudo(m_Item.getItemKind());
		else
			return false;
	}
	
	protected int getAttrTypeNum()
	{
		return m_AttrTypeNum;
	}
	
	public boolean IsChangeable() throws AArisReportObjectException
	{
		return false;
	}
	
	public boolean IsMaintained() throws AArisReportObjectException
	{
		// The value is derived whenever the attribute is valid, so being valid counts as being
		// maintained.
		return IsValid();
	}
	
	public int LanguageDependence() throws AArisReportObjectException
	{
		return 1;
	}
	
	protected boolean maintainAttr() throws AArisReportObjectException
	{
		return false;
	}
	
	static boolean isPseudo(int nAttrTypeNum)
	{
		return (nAttrTypeNum == 389);
	}
	/**
	 * The kinds listed here must stay in step with the switch in getAttrValue; a kind added only
	 * here would be valid yet yield an empty value.
	 */
	static boolean hasPseudo(int nItemKind)
	{
		// item kinds that carry the pseudo attribute
		switch (nItemKind)
		{
			case 10005:
			case 10008:
			case 10009:
			case 10021:
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the pseudo attribute of the given item
	 */
	static AAttrPseudo getPseudoAttribute(AArisReportRoot parent, IHasAttr item)
	{
		return new AAttrPseudo(389, item, parent);
	}
	

	
	/**
	 * Builds a one-off type descriptor in object format with symbol 0 and hands it to the method's
	 * type-name lookup; any other attribute number or item kind falls through and returns the
	 * empty initial value.
	 */
	private static String getAttrValue(final AArisReportRoot parent, final IHasAttr item, long attr)
	{
		String attrValue = ""; //$NON-NLS-1$
		if(attr == 389)
		{
			switch (item.getItemKind())
			{
				case 10005:
				case 10008:
				case 10009:
				case 10021:
				{
					
					final int nKind           = item.getItemKind();
					final int nType           = item.getTypeNum();
					IItemTypeInfo occInfo = new IItemTypeInfo()
											{
												public IDisplayFormat getFormat()
												{
													return IItemTypeInfo.OBJECT;
												}												
												public int getItemKindNum()
												{
													return nKind;
												}
												public int getItemTypeNum()
												{
													return nType;
												}
												public int getSymbolNum()
												{
													return 0;
												}
											};
					try
					{
						attrValue = ((AMethodFilter)parent.getActiveFilter()).m_Method.getIMiscMethod().getItemTypeName(occInfo);
					} catch (AMethodException e)
					{
						// The failure is only logged, so the caller receives the empty initial
						// value instead of an exception.
						Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- error executing AAttrPseudo.getAttrValue()", e); //$NON-NLS-1$
					}
				}
				break;
			}
		}
		return attrValue;
		
	}
	
	
	public String getValue() throws AArisReportObjectException
	{
		return AAttrPseudo.getAttrValue(getArisReportRoot(), m_Item, m_AttrTypeNum);
	}
	
	
	public boolean setValue(String strValue) throws AArisReportObjectException
	{
		return false;
	}
	
	public Object GetValue(boolean bAsUTF8) throws AArisReportObjectException 
	{
		return getValue();
	}
	
	/**
	 * The measure handle is ignored because the derived value does not depend on it.
	 */
	public Object GetValue(int nMeasureHandle) throws AArisReportObjectException
	{
		return getValue();
	}
	
	public boolean SetValue(String strValue) throws AArisReportObjectException
	{
		return false;
	}
	
	protected IArisObject getDelegationObject()
	{
		return null;
	}
			
	public int getItemKind() throws AArisReportObjectException {
		// item kind of attributes
		return 20003;
	}
	
	protected boolean deleteArisObject()
	{
		return false;
	}


	/**
	 * Accepts any AAttr, so a pseudo and a regular attribute with the same item ID and type number
	 * compare equal; an exception while reading IDs counts as unequal.
	 */
	public boolean equals(Object obj) {

		if (obj == null)  return false;
		if (!(obj instanceof com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AAttr) ) return false;
		if (!IsValid()) return false;
		if (!((AAttr)obj).IsValid()) return false;
		if (m_Item == null) return false;

		try
		{
			return (m_Item.getID().equals(((AAttr)obj).m_Item.getID())&&(((AAttr)obj).getAttrTypeNum()==getAttrTypeNum()));
		}
		catch (Throwable t)
		{
			return false;
		}
	}

	protected String getComparatorKey() {
		return ""; //$NON-NLS-1$
	}
}
