package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFont;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IStyledValue;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.StringTokenizer;

abstract class AAttr extends AArisObject implements IAttr, Comparable
{
	// Class fields
	protected final static int COMPARE_ATTR_NO_COMPARE = 0;
	protected final static int COMPARE_ATTR_TYPE_NUM   = -1;
    protected final static int COMPARE_ATTR_VALUE      = -2;
    protected final static int COMPARE_ATTR_METHOD     = -3;
    protected final static int COMPARE_ATTR_TYPE       = -4;
	

	// Instance fields
	protected boolean m_bIsMaintained = false;	//if it is a maintained attribute
	protected IHasAttr m_Item;
	protected int m_AttrTypeNum;
	private ILanguage m_language;  
	
	// used to compare Attributes
	protected int m_nCompareModus1;
	protected int m_nCompareModus2;
	protected int m_nCompareModus3;
	
	
	public AAttr(int TypeNum, ILanguage language, IHasAttr Item, IAttrDef Obj, AArisReportRoot rr)
	{
		super(Obj, rr);
		// Maintained means only that a definition object was passed in here; the value is not
		// checked.
		m_bIsMaintained = (Obj != null)?true:false; 
		m_AttrTypeNum = TypeNum;
		m_language = language;
		m_Item = Item;
	}
	
	protected static IAttr getAbsNullObject() {
		// Null object: it has no report root and no item, and it answers empty strings or false to
		// every value call.
		return new AAttrDummy(0, null, null, null, null);
	}

	/**
	 * returns false, if any of the preconditions aren't given:
	 * - Report Root is given
	 * - Item is given
	 * - Attribute is allowed against this Item and attribute type
	 */
	@Override
	public boolean IsValid() {
		// check if Report-Root is given
		if(getArisReportRoot() == null) {
			return false;
		}
		// check if Item is given
		if(getItem() == null) {
			return false;
		}
		// Unlike IsInternalValid, this also asks the method whether this attribute type is allowed
		// for the item's kind and type.
		return getAttributeMethod().isAllowedAttr(getItem().getItemKind(), getItem().getTypeNum(), getAttrTypeNum());
		
	}
	
	// Only for internal use!
	protected IAttributeMethod getAttributeMethod() {
		// Requires the active filter to be an AMethodFilter; any other filter type raises a
		// ClassCastException here.
		return ((AMethodFilter)getArisReportRoot().getActiveFilter()).m_Method.getIAttributeMethod();
	}
	
	
	// Only for internal use!
	protected boolean IsInternalValid() {
		// check if Report-Root is given
		if(getArisReportRoot() == null) {
			return false;
		}
		// check if item is given
		if(getItem() == null) {
			return false;
		}

		return true;
	}
	
	
    // Only for internal use!
    protected abstract boolean maintainAttr() throws AArisReportObjectException;
	

	// Only for internal use!
	protected IHasAttr getItem() {
		return m_Item;
	}
	
	
	// Only for internal use!
	// may be overwritten by derived classes
	protected int getAttrTypeNum() {
		// The type from an existing definition object takes precedence over the number passed to
		// the constructor.
		if (getMyDelegationObject() != null)
			return getMyDelegationObject().getTypeNum();
		else
			return m_AttrTypeNum;
	}
	
	// Only for internal use!
	protected ILanguage getLanguage() {
		return m_language;
	}
	
	// Only for internal use!
	protected int getOrderNum() {
		try {
			int ItemKind, ItemType;
			// When a definition exists, kind and type come from its parent rather than from
			// m_Item.
			if (getMyDelegationObject() != null){
				ItemKind = getMyDelegationObject().getParent().getItemKind();
				ItemType = getMyDelegationObject().getParent().getTypeNum();
			} else {
				ItemKind = m_Item.getItemKind();
				ItemType = m_Item.getTypeNum();
			}
			return getAttributeMethod().getOrderNumByAttrNum(ItemKind, ItemType, getAttrTypeNum()); 
		} catch (AMethodException e) {
			// Method lookup failures are treated as order number 0, so these attributes still sort
			// without an exception.
			return 0;
		}
	}
	
	/**
	 * Deletes the Attribute 
	 */
	public boolean Delete() throws AArisReportObjectException{
		// perform object check:
		if(!IsInternalValid()) {
			return false;
		}
		
		try {
	        return deleteArisObject();
		} catch(Throwable e) {
			handleError("Attr.Delete()", e, true, true);
			return false;
		}
	}
	
	

	/**
	 * returns the value of the attribute formatted in HTML.
	 */
	@ReportDesigner
	public IStyledValue getHTMLFormattedValue() throws AArisReportObjectException {

		return new IStyledValue() {
			public String getHTML() {
				// The value is escaped so markup inside it is shown as text, not interpreted.
				return "<p style=\"margin-left:0\">" + escapeHTML(getValue()) + "</p>";
			}
			
			public String getPlainText() {
				return getValue();
			}
			
			public IStyledValue getMergedFormatting(IFont font) {
				// The font must be an AFont; any other IFont raises a ClassCastException.
				AGraphicsFont f = AGraphicsConvertor.toAGraphicsFont(((AFont)font).getDelegate());
				AStyledDocument doc = AStyledDocumentHelper.prependFont(new AStyledDocument(getValue()), f, false);
				return new AStyledValue(doc);
			}
		};
	}
	
	
	/**
	 * Null gives an empty string; for example "a<b" becomes "a&lt;b".
	 */
	private static String escapeHTML(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	
	public int GetLockState() throws AArisReportObjectException {
		//NOT_IMPLEMENTED
		return 0;
	}
	
	
	/**
	 * returns true, if the attribute is changeable
	 */
	public boolean IsChangeable() throws AArisReportObjectException{
		// perform object check:
		if(!IsInternalValid()) {
			return false;
		}
		
		try {
			// An attribute counts as changeable exactly when the method's EditFlag is 0.
			return getAttributeMethod().getAttrTypeTblEntry(getAttrTypeNum()).EditFlag == 0;
		} catch(Throwable e) {
			handleError("Attr.IsChangeable()", e, true, true);
			return false;
		}
	}
	
	
	/**
	 * returns true, if the attribute exists and has a non-empty value
	 */
	public boolean IsMaintained() throws AArisReportObjectException{
		// perform object check:
		if(!IsInternalValid()) {
			return false;
		}
		
		try {
			// Both conditions are required: a definition object must exist and its value must be
			// non-empty. Any exception, such as a null value, yields false and is not logged.
			if(getMyDelegationObject() != null && !getValue().equalsIgnoreCase(""))	{
				return true;
			}
			return false;
		} catch(Throwable e) {
			handleError("Attr.IsMaintained()", e, false, false); // no need to log, this function use internaly
			return false;
		}
	}
	
	
	/**
	 * Returns the language dependence of the attribute
	 */
	public int LanguageDependence() throws AArisReportObjectException{
		// perform object check:
		if(!IsInternalValid()) {
			return -1;
		}
		
		try {
			return getAttributeMethod().getAttrTypeTblEntry(getAttrTypeNum()).LanguageIndep;
		} catch(Throwable e) {
			handleError("Attr.LanguageDependence()", e, true, true);
			return -1;
		}
	}
	
	
	/** 
	 * returns the name of the attribute type
	 */
	public String Type() throws AArisReportObjectException{
		// perform object check:
		if(!IsInternalValid()) {
			return "";
		}
		
		try {
			return getAttributeMethod().getAttrTypeName(getAttrTypeNum());
		} catch(Throwable e) {
			handleError("Attr.Type()", e, true, true);
			return "";
		}
	}
	

	/**
	 * returns the number of the attribute
	 */
	public int TypeNum() throws AArisReportObjectException{
		// perform object check:
		if(!IsInternalValid()) {
			return -1;
		}
		
		try {
			return getAttrTypeNum();
		} catch(Throwable e) {
			handleError("Attr.TypeNum()", e, true, true);
			return -1;
		}
	}
	 
	
	/**
	 * returns a String Array of dimension: 2;
	 * it contains the whitespace separated tokens of the given setting
	 */
	protected static String[] parseCombinedValues(String filterSetting){
		// Splits on whitespace. "12 34" gives ["12","34"], "12" gives ["12", null] and an empty
		// string gives [null, null]. Three or more tokens throw.
		StringTokenizer dec = new StringTokenizer(filterSetting); 
		
		if (dec.countTokens() > 2)
			throw new ClassCastException("- cannot run parse combined values to initiolize attributes");
		
		String[] results = new String[2];
		int count = 0;
		while (dec.hasMoreElements()) {
			results[count++] = (String)dec.nextElement(); 
		}
		return results;
	}
	
	
	private IAttrDef getMyDelegationObject(){
		return (IAttrDef) getDelegationObject();
	}
	
	
	/**
	 * returns the type of measurement unit;
	 * currently always -1
	 */
	public int MeasureUnitTypeNum() throws AArisReportObjectException {
		// perform object check:
		if(!IsInternalValid()) {
			// Unlike most accessors here, an invalid object throws instead of returning -1.
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run MeasureUnitTypeNum(). Combined-object invalid");
		}
		
		int nRet = -1;
		
		
		return nRet;
	}


	/**
	 * returns the measurement unit string;
	 * currently always an empty string
	 */
	public String MeasureUnit() throws AArisReportObjectException {
		// perform object check:
		if(!IsInternalValid()) {
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run MeasureUnit(). Combined-object invalid");
		}
		//NOT_IMPLEMENTED
		return "";
	}

	/**
	 * returns the attribute value as string
	 * @throws AArisReportObjectException 
	 */
	@ReportDesigner
	public String getMeasureValueAsString() throws AArisReportObjectException {
		return getValue();
	}


	/**
	 * returns the language ID assiged to the attribute;
	 * -1 is returned if the attribute is invalid or an error occurs
	 */
	public int Locale() throws AArisReportObjectException  {
		// perform object check:
		if(!IsInternalValid()) {
			return -1;
		}
		
		try  {
			// check if method attribute is delegation object
			IAttrDef attr = getMyDelegationObject();
			// The definition object's language takes precedence over the language passed to the
			// constructor.
			if(attr != null)  {
				return attr.getLanguage().getLocaleID();
			} else {
				return m_language.getLocaleID();
			}
			
		} catch(Throwable e)	{
			handleError("Attr.Locale()", e, true, true);
			return -1;
		}
	}
	
	/**
	 * returns the parent item for this attribute
	 */	
	@ReportDesigner
	public IItem getParentItem() throws AArisReportObjectException{
		return ADatabase.createCorrectItemType(m_Item,getArisReportRoot());
	}
    
    
    public Object value(){
    	return getValue();
    }
    
    
    /**
     * Compares the two Objects initially on the order number; second on the attribute type number;
     * at last on the owning item.
     * <b>For example they result of this comparison is important for sortings</b>
     */
    public int compareTo(Object compareObj){
		// Make sure they point to different objects
		if(compareObj == null) {
			// Null or foreign objects always sort after this attribute.
			return -1;
		}
		if(!(compareObj instanceof AAttr)) {
			return -1;
		}
		if(compareObj == this) {
			return 0;
		}
		
		// Compare by order number
		int comp1 = this.getOrderNum();
		int comp2 = ((AAttr)compareObj).getOrderNum();
		if(comp1 != comp2)  {
			return comp1 < comp2 ? -1 : 1;
		}
		
		// if order numbers are equal, compare by type number
		int comp3 = getAttrTypeNum();
		int comp4 = ((AAttr)compareObj).getAttrTypeNum();
		if(comp3 != comp4) {
			return comp3 < comp4 ? -1 : 1;
		}
		
		// If the attributes are same, compare by item
		return ((AAttr)compareObj).getItem().equals(this.getItem()) ? 0
				: (this.getItem().hashCode() < ((AAttr)compareObj).getItem().hashCode() ? -1 : 1);
    }
        

    /**
     * Compares the two Objects in the given order
     * 
     * @param priorityAttr, is the first Attribute in the sorting priority order
     * @param secondAttr, is the second Attribute in the sorting priority order
     * @param modus, is the sorting modus 
     * @param bDirectToPref, <b>true</b> - does the comparison direct to the given modus; <b>false</b> - does the comparison like preferences to the given modus
     */
    protected int compareTo(AAttr priorityAttr, AAttr secondAttr, int modus, boolean bDirectToPref){
    	// Only priorityAttr and secondAttr are compared; this object is only checked for validity.
    	// Every checked failure is rethrown as a ClassCastException, which is what sorting callers
    	// expect.
    	try {
    		// try to test the objects
    		if(!this.IsInternalValid()) {
    			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Attr-object invalid");
    		}
    		
    		if(!priorityAttr.IsInternalValid()) {
    			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Param-object invalid");
    		}
    		
    		if(!secondAttr.IsInternalValid()) {
    			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Param-object invalid");
    		}
    		
    		// Order of these checks matters: an invalid receiver yields 0, an invalid first
    		// parameter sorts first, and an invalid second parameter sorts second.
    		if(!this.IsValid()) {
        		return 0;
        	}
        	if(!priorityAttr.IsValid()) {
        		return -1;
        	}
        	if(!secondAttr.IsValid()) {
        		return 1;
        	}
        	    		
        	// try to get method variables
    		int comp1		= priorityAttr.getMyDelegationObject().getParent().getTypeNum();
    		int kind1		= priorityAttr.getMyDelegationObject().getParent().getItemKind();
    		int nwOrdNbr1	= priorityAttr.getAttributeMethod().getOrderNumByAttrNum(kind1, comp1, priorityAttr.getAttrTypeNum());
    				
    		int comp2		= secondAttr.getMyDelegationObject().getParent().getTypeNum();
    		int kind2		= secondAttr.getMyDelegationObject().getParent().getItemKind();
    		int nwOrdNbr2	= secondAttr.getAttributeMethod().getOrderNumByAttrNum(kind2, comp2, secondAttr.getAttrTypeNum());
        	
    		String val1 = priorityAttr.getAttributeMethod().getAttrTypeName(priorityAttr.getAttrTypeNum());
    		String val2 = secondAttr.getAttributeMethod().getAttrTypeName(secondAttr.getAttrTypeNum());
    		
    		switch (modus){
    		case COMPARE_ATTR_TYPE_NUM:
    			Integer ikey1 = new Integer(priorityAttr.getAttrTypeNum());
	    	    Integer ikey2 = new Integer(secondAttr.getAttrTypeNum());
	    	    comp1 = ikey1.compareTo(ikey2);
	    	    // On a tie, the comparison recurses once with m_nCompareModus3; passing true stops
	    	    // any further chaining.
	    	    return(comp1 == 0 && !bDirectToPref)?compareTo(priorityAttr, secondAttr, m_nCompareModus3, true):comp1;
    		case COMPARE_ATTR_VALUE:
    			comp1 = priorityAttr.GetValue(false).toString().compareTo(secondAttr.GetValue(false).toString());
    			// Value ties chain only when a third modus is set, because modus 0 would just
    			// return 0 anyway.
    			return ((comp1 == 0) && !bDirectToPref &&  m_nCompareModus3 != 0)?compareTo(priorityAttr, secondAttr, m_nCompareModus3, true):comp1;        	    
			case COMPARE_ATTR_TYPE:
				comp1 = val1.compareTo(val2);  
				return(comp1 == 0 && !bDirectToPref)?compareTo(priorityAttr, secondAttr, m_nCompareModus3, true):comp1;
    		case COMPARE_ATTR_METHOD:
    			Integer key1 = new Integer(nwOrdNbr1);
    			Integer key2 = new Integer(nwOrdNbr2);
    			comp1 = key1.compareTo(key2);
    			return(comp1 == 0 && !bDirectToPref)?compareTo(priorityAttr, secondAttr, m_nCompareModus3, true):comp1;
    		case COMPARE_ATTR_NO_COMPARE:
    			break;
    		default :
    			break;
    		}
    		
    		// default return
    		return 0;    		
    	} catch(ClassCastException e) {
    		// The message reports m_nCompareModus1, not the modus argument that was actually used.
    		ClassCastException err = new ClassCastException("- cannot run compare Attributes in modus: " + m_nCompareModus1 + ". The given objects are not comparable");
    		err.initCause(e);
    		throw err;
    	} catch(AArisReportObjectException e2) {
    		ClassCastException cce = new ClassCastException("- cannot run compare Attributes");
    		cce.initCause(e2);
    		throw cce;
        } catch (AMethodException e) {
        	ClassCastException cce = new ClassCastException("- cannot run compare Attributes, Method Exception");
    		cce.initCause(e);
    		throw cce;
        }
    		
    }
    
    // implemented by extending classes
    protected abstract String getComparatorKey();
 

    @Override
    protected String getComparatorKey(int keyModus, int parameter) {
    	try {
    		switch(keyModus) {
    		// Key modes: 1 is the value, -1 the order number, -2 the type name; all others go to
    		// the superclass.
    		case 1:
    			// value
    			return GetValue(true).toString();
    		case -1:
    			// order number, padded with leading zeros
    			int orderNum = getOrderNum();
    			StringBuffer order = new StringBuffer();
    			// Pads to three digits so string order matches numeric order: 7 gives "007", 42
    			// gives "042", 123 stays "123". Numbers of 1000 or more get no padding.
    			if(orderNum < 10) {
    				order.append('0');
    			}
    			if(orderNum < 100) {
    				order.append('0');
    			}
    			order.append(orderNum);
    			return order.toString();
    		case -2:
    			// type name
    			return Type();
    		default:
    			return super.getComparatorKey(keyModus, parameter);
    		}
    	} catch(Throwable e) {
    		// Any failure yields an empty key, which sorts before all non-empty keys.
    		handleError("Attr.getComparatorKey()", e, false, false); // no need to log, this function use internaly
    		return "";
    	}
    }
    
    @Override
    public String toString() {
		// The text is identity based and does not contain the value.
		return "Attr@" + Integer.toHexString(this.hashCode());
	}
	
	// class with dummy implementation for nullobject
	private static class AAttrDummy extends AAttr  {
		public AAttrDummy(int TypeNum, ILanguage language, IHasAttr Item, IAttrDef Obj, AArisReportRoot rr)  {
			super(TypeNum, language, Item, Obj, rr);
		}

        @Override
        protected boolean maintainAttr() throws AArisReportObjectException  {
			return false;
        }
		
        // getValue()
        public String getValue() throws AArisReportObjectException  {
			return "";
        }
		
        // GetValue()
	    public Object GetValue(boolean Compare) throws AArisReportObjectException {
			return "";
        }	
	    
	    public Object GetValue(int OnlyReadable) throws AArisReportObjectException {
			return "";
        }	
	    
	    // setValue()
	    public boolean setValue(String Text) throws AArisReportObjectException {
			return false;
        }

		@Override
		protected String getComparatorKey()  {
			return "";
		}
     }
}
