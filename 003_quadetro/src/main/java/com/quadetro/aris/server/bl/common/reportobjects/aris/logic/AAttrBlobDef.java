package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;

class AAttrBlobDef extends AAttr implements IAttrBlobDef
{
	
	// Instance Methods

	public AAttrBlobDef(int TypeNum,ILanguage language, IHasAttr Item, com.quadetro.aris.server.arisom.aris.IAttrBlobDef Obj, AArisReportRoot rr)
	{
		super(TypeNum, language, Item, Obj, rr);
	}
	

	// only for internaly use this method
	protected static AAttrBlobDef getNullObject(AArisReportRoot rr){
		// Has a report root but no item, so IsInternalValid is always false and every accessor
		// returns its empty result.
		return new AAttrBlobDef(0, null, null, null, rr); 
	}
	
	@Override
	protected boolean maintainAttr() throws AArisReportObjectException{
		try {
			// empty BLOB
			ABLOB temp = new ABLOB(new byte[0]);
			
			// Check if object delegation is given. If not, create new object.
			if (getDelegationObject() == null) {
				// User-defined attribute types must be created with their GUID. A failed GUID
				// lookup returns false without logging.
				if(getAttributeMethod().isUserDefinedAttrType(getAttrTypeNum())) {
					IGUID userAttrGUID = null;
					try {
						userAttrGUID = ((AMethodFilter)getArisReportRoot().getActiveFilter()).m_Method.getIMiscMethod().getUserDefinedAttributeGUID(getAttrTypeNum());
					} catch(AMethodException e) {
						handleError("AttrBlobDef.maintainAttr()", e, false, false); // no need to log, this function use internaly
						return false;
					}
					
					setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), userAttrGUID, getLanguage(), temp));
				}
				else {
					setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), getLanguage(), temp));	
				}
			}
	    	return true;
		} catch(AAOMException e) {
			handleError("AttrBlobDef cannot maintain attribute", e, true, false);
			return false;
	    }
	}
	

	/**
     * return the content of the attribute (the ABLOB BLOB content, as a string)
     */
	public String getValue() throws AArisReportObjectException{
		// perform object check:
		if(!IsInternalValid()) {
			return "";
		}
		
		if(getDelegationObject() == null) {
			return "";
		}
		
		try {
			// Bytes are decoded with the platform default charset, matching the encoding used by
			// setValue(String).
			return new String(getMyDelegationObject().getBLOB().getBytes());
		} catch(Throwable e) {
			handleError("AttrBlobDef.getValue()", e, true, true);
			return "";
		}
	}


	/**
	 * the parameter is currently without effect
	 * it returns a String representation of the ABLOB 
	 */
	public Object GetValue(boolean Compare) throws AArisReportObjectException{
		// TODO Binary-Data visulaization
		return getValue();
	}	


	/**
	 * the parameter is currently without effect
	 * it returns a String representation of the ABLOB 
	 */
	public Object GetValue(int OnlyReadable) throws AArisReportObjectException{
		// TODO Binary-Data visualisation
		return getValue();
	}
	
	
	/**
	 * the method sets the content of the ABLOB object
	 */
    public boolean setValue(String text) throws AArisReportObjectException{
    	// Encodes with the platform default charset. Null text throws a NullPointerException
    	// before any validity check.
    	return setValue(text.getBytes()); 
    }
	
    
    /**
     * 
     * @return the content of the BLOB object in a Byte array
     */
    public byte[] MeasureValue() throws AArisReportObjectException {
    	// perform object check:
		if(!IsInternalValid()) {
			// Invalid or unmaintained attributes give an empty array, never null.
			return new byte[0];
		}
		
		if(getDelegationObject() == null) {
			return new byte[0];
		}
    	
		try {
			return getMyDelegationObject().getBLOB().getBytes();
		} catch(Throwable e) {
			handleError("AttrBlobDef.MeasureValue()", e, true, true);
			return new byte[0];
		}
    }

    
    /**
     * 
     * @return the content of the BLOB object in a Byte array
     */
    public byte[] MeasureValue(boolean checkPartitionAccess) throws AArisReportObjectException {
    	return MeasureValue();
    }

    
	/**
	 * the method sets the content of the ABLOB object
	 */
    public boolean setValue(byte[] blobContent) throws AArisReportObjectException{
    	// perform object check:
		if(!IsInternalValid()) {
			return false;
		}
    	
		try {
			// create BLOB Object if neccessary
			if(!maintainAttr()) {
				return false;
			}

	    	// set the content: 
			getMyDelegationObject().setBLOB(new ABLOB(blobContent));
			
	    	// The result reflects the save; the BLOB was already set on the definition object even
	    	// if the save returns false.
	    	return getArisReportRoot().saveModifiedObjects();
		} catch(AAOMException e) {
			handleError("AttrBlobDef.setValue(byte[])", e, true, false);
			return false;
	    } catch(Throwable e) {
			handleError("AttrBlobDef.setValue(byte[])", e, true, true);
			return false;
	    }
    }
    

    
	/**
	 * the method sets the content of the ABLOB object
	 * it is replaced with the affine method setValue(byte [])
	 * the parameter is without effect in this method
	 */
	public boolean SetValue(byte[] ablob, int partitionFilter) throws AArisReportObjectException{
		// partitionFilter is ignored.
		return setValue(ablob);
	}
	

	/**
	 * returns the object wrapped at creation time
	 */
    public com.quadetro.aris.server.arisom.aris.IAttrBlobDef getMyDelegationObject(){
    	return (com.quadetro.aris.server.arisom.aris.IAttrBlobDef)getDelegationObject();
    }

	@Override
	protected String getComparatorKey() {
		// TODO Binary-Compare 
		return "";
	}
}
