package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamDouble;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.text.ATextHelper;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Report-object view of a server model. Every query returns an empty array when the model is not
 * valid, and wraps any other failure in AArisReportObjectException after logging it at level 4.
 */
class AModel extends AItem implements IModel{
	/**
	 * Comparator for Integer Attributes
	 */
    private static class AttrIntComparator extends AttrComparator
	{
	    /**
	     * Set once by the constructor. The comparators hold no other state.
	     */
	    private int m_nValue = 0;
	    
	    /**
	     * Constructor for AttrIntComparator.
	     */
	    public AttrIntComparator(int nValue)
	    {
	        m_nValue =nValue;
	    }   
		@Override
		public boolean equals(IAttrDef def)
		{
		    // The attribute definition must be an IAttrLongDef, or the cast throws. The int value
		    // is widened to long for the comparison.
		    return ((IAttrLongDef)def).getValue() == m_nValue;
		}
	}

	/**
	 * Comparator for Double Attributes
	 */
	private static class AttrDoubleComparator extends AttrComparator
	{
	    private double m_dValue = 0;
	    
	    /**
	     * Constructor for AttrDoubleComparator.
	     */
	    public AttrDoubleComparator(double dValue)
	    {
	        m_dValue = dValue;
	    }
		@Override
		public boolean equals(IAttrDef def)
		{
			// Exact floating-point equality, so values that differ only by rounding do not match,
			// and NaN never matches.
			return ((IAttrDoubleDef) def).getValue() == m_dValue;
		}
	}

	/**
	 * Comparator for Text Attributes
	 */
	private static class AttrTextComparator extends AttrComparator
	{
	    private String m_sValue = "";
	    
	    
	    /**
	     * Constructor for AttrTextComparator.
	     */
	    public AttrTextComparator(String sValue)
	    {
	        m_sValue = sValue;
	    }
	    
		@Override
		public boolean equals(IAttrDef def)
		{
		    // CR/LF characters are removed from both texts before comparing, so line breaks do not
		    // affect the match. Otherwise the comparison is exact and case-sensitive.
		    return ATextHelper.removeCrLf(((IAttrTextDef)def).getText()).equals(ATextHelper.removeCrLf(m_sValue));
		}
	}

    /**
	 * Access all the ObjOcc children of the Model
	 * 
	 * @return ObjOccs: the Array of children
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccList() throws AArisReportObjectException
	{
	    // An invalid model yields an empty array, never an exception.
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    try {
		    // Each server occurrence is wrapped in a new AObjOcc on every call, in the server's
		    // order.
		    IObjOcc[] chDel = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getObjOccs();
	        com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outs = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[chDel.length];
		    for (int i=0; i<chDel.length; i++)
		    {
		        outs[i]=new AObjOcc(chDel[i], getArisReportRoot());
		    } 
		    return outs;	        
	    }
		catch(Throwable t) {
			// Catches Throwable, so errors as well as exceptions are logged and rethrown as
			// AArisReportObjectException with the cause attached.
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccList(): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccList(): " + t.getLocalizedMessage(), t);
		}
	}
	
	/**
	 * Access all the ObjOcc children of the Model
	 * 
	 * @return ObjOccs: the Array of children
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter() throws AArisReportObjectException
	{
	    // Returns the same array as ObjOccList, with no filtering.
	    return ObjOccList();
	}

	/**
	 * Access the ObjOcc children of the Model by object type
	 * 
     * @param objTypeNum Object type of the object occurrences to retrieve
	 * @return ObjOccs: the Array of children with object type objTypeNum
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(int objTypeNum) throws AArisReportObjectException
	{
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    try {
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] chDel = ObjOccListFilter();
		    if (chDel.length == 0) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
			// A HashSet drops duplicates and keeps no order, so the result order need not follow
			// ObjOccList.
			Collection outs = new HashSet();
		    
		    for (int i=0; chDel.length > i; i++)
		    {
		        // The object type is taken from the symbol table entry of each occurrence's
		        // symbol. That means one table lookup per occurrence.
		        if (getArisReportRoot().getMethod().getISymbolMethod().getSymbolTblEntry(chDel[i].getSymbol()).ObjTypeNum == objTypeNum){
					outs.add(chDel[i]);
				}
		    }
			// An empty result is returned as a fresh zero-length array.
			if (outs.size() == 0) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0]);
	    }
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter("+objTypeNum+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter("+objTypeNum+"): " + t.getLocalizedMessage(), t);
		}
		
	}

	/**
	 * Finds the Object occurrences that relate to the Object definitions 
	 * filtered by the text sAttrText. These Object definitions must be the
	 * Object definitions of Object occurrences inside this Model
	 * 
     * @param sAttrText String required for some attribute value for the ObjOcc to return
	 * @param taLanguageNumber Number of language in which to look at the contents of attributes for the ObjOcc to return
	 * @return the filtered ObjOccs
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(String sAttrText, int taLanguageNumber) throws AArisReportObjectException
	{
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    
	    // A null text yields an empty array rather than an exception.
	    if (sAttrText == null) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    try {
		    // Unlike the three-argument overload, occurrences of all object types are searched
		    // here.
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] chDel = ObjOccList(); 
	        IObjDef[] defs = ObjDefListFilter(sAttrText, taLanguageNumber);

		    LinkedList outs = new LinkedList();
			
		    // loop over obj defs and get occs
			for (int i=0; i<defs.length; i++)
			{
			    // Assumes ObjDefListFilter returns AObjDef instances, since the cast would fail
			    // otherwise.
			    com.quadetro.aris.server.arisom.aris.IObjDef currDel = ((AObjDef)defs[i]).getMyDelegationObject();
				   
			    // loop over the occurrences
				for (int j=0; j<chDel.length; j++) {
					// Matches occurrences to definitions by definition ID. Every occurrence of a
					// matching definition is returned, grouped in the order of defs.
					if (((AObjOcc)chDel[j]).getMyDelegationObj().getDefinition().getID().equals(currDel.getID())) {
						outs.add(chDel[j]); 
					}
				}
			}
		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outs.size()]);
	    }
	    catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+"): " + t.getLocalizedMessage(), t);
		}
	}
	
	/**
	 * Access the ObjOcc children of the Model 
	 * 
	 * @param numberOfInstances Number of instances.
	 * @param symbolNum SymbolTypeNum to get Object occurrences for
	 * @return ObjOccs: the Array of children with symbol type SymbolNum
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(int numberOfInstances, int symbolNum) throws AArisReportObjectException
	{
	    // numberOfInstances is not used. The call is the same as ObjOccListBySymbol(symbolNum).
	    return ObjOccListBySymbol(new int[] {symbolNum});
	}
	
	
	/**
	 * Access the ObjOcc children of the Model 
	 * 
	 * @param symbolNum SymbolTypeNum to get Object occurrences for
	 * @return ObjOccs: the Array of children with symbol type SymbolNum
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListBySymbol(int symbolNum) throws AArisReportObjectException
	{
	    return ObjOccListBySymbol(new int[] {symbolNum});
	}
	
	/**
	 * Access the ObjOcc children of the Model 
	 * 
	 * @param symbolNum Array of SymbolTypeNums to get Object occurrences for
	 * @return ObjOccs: the Array of children with symbol type SymbolNum
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListBySymbol(int[] symbolNum) throws AArisReportObjectException
	{
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    
	    /*
	     * Go through the symbol array and sort the symbolnum into those that are builtin and those
	     * that are user defind.  Use correct use cases to return the correct values.
	     * theoretically someone could give us an array that 
	     * has both builtin and userdefined symbols in it.
	     */
	    
	    //keep seperate lists of symbols
	    final LinkedList userdefLst = new LinkedList();
	    final LinkedList builtin = new LinkedList();
	    
	    try {
	        // A null array returns every occurrence. An empty array fills neither list and returns
	        // an empty result.
	        if (symbolNum == null) return ObjOccList();
	        
	        
	        for(int i=0; i < symbolNum.length; i++) {
	            //if this is a userdefined symbol get the GUID and store the guid
	            if (getArisReportRoot().getMethod().getISymbolMethod().isUserDefinedSymbol(symbolNum[i])) {
		            try {
		                userdefLst.add(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedSymbolGUID(symbolNum[i]));
		            } catch (AMethodException me) {
						// Rethrown as a plain Exception so that the outer catch logs it and wraps
						// it with this method's message.
						throw new Exception("invalid symbol num: " + me.getLocalizedMessage());
		            }
	            }
	            else {
	                //else, its a builtin symbol
	                builtin.add(Integer.valueOf(symbolNum[i]));
	            }
	        }
	        
	        LinkedList outLst = new LinkedList();
	        
	        IArisObject[] outts = null;
	        // Both queries can run for one call. GUID-based results are added before built-in
	        // ones.
	        if (userdefLst.size() > 0) {
				final AUCParam[] param = new AUCParam[2];
				param[0] = new AUCParamOID(getDelegationObject().getID());				
				// The user-defined symbols are sent as GUIDs, while the built-in ones are sent as
				// plain numbers.
				param[1] = new AUCParamGUIDArray((IGUID[])userdefLst.toArray(new IGUID[userdefLst.size()]));
				outts = getArisReportRoot().executeUseCase(31079, param);
				for(int i=0; outts.length > i; i++) {
				    outLst.add(new AObjOcc((IObjOcc)outts[i],getArisReportRoot()));
				}
	        }
	        	        
	        if (builtin.size() > 0) {
				final AUCParam[] param = new AUCParam[2];
	            param[0] = new AUCParamOID(getDelegationObject().getID());
	            // Unboxes the built-in symbol numbers into an int array in the order they were
	            // given.
	            int[] arr =  new int[builtin.size()];
	            int e=0;
	            for(Iterator i=builtin.iterator(); i.hasNext();) {
	                arr[e] = ((Integer)i.next()).intValue();
	                e++;
	            }
	            param[1] = new AUCParamIntArray(arr);
	            outts = getArisReportRoot().executeUseCase(31019, param);
		        for(int i=0; outts.length > i; i++) {
		            // Only occurrences with a built-in symbol are kept from this result.
		            // Occurrences with user-defined symbols therefore come only from the GUID
		            // query above, so a mixed symbol array does not list them twice.
		            if (!getArisReportRoot().getMethod().getISymbolMethod().isUserDefinedSymbol(((IObjOcc)outts[i]).getSymbolNum())) {
		                outLst.add(new AObjOcc((IObjOcc)outts[i],getArisReportRoot()));
		            }
		        }
	        }

		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outLst.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outLst.size()]);	        
	    }
	    catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListBySymbol("+symbolNum+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListBySymbol("+symbolNum+"): " + t.getLocalizedMessage(), t);
		}
		
		
	}
	
	/**
	 * Access the ObjOcc children of the Model with object type objTypeNum whose
	 * Object definitions are filtered by the text sAttrText
	 * 
	 * @param sAttrText String required for some attribute value for the ObjOcc to return
	 * @param taLanguageNumber Number of language in which to look at the contents of attributes
	 * @param objTypeNum Object type of the object occurrences to retrieve
	 * @return the filtered ObjOccs
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(String sAttrText, int taLanguageNumber, int objTypeNum) throws AArisReportObjectException
	{
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    
	    if (sAttrText == null) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    // an empty text only filters by object type
	    if (sAttrText.length() == 0) return ObjOccListFilter(objTypeNum);
	    try {
		    // Only occurrences of objTypeNum are searched, and the definitions are filtered by the
		    // same type.
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] chDel = ObjOccListFilter(objTypeNum);
		    IObjDef[] defs = ObjDefListFilter(sAttrText, taLanguageNumber, objTypeNum);
		    LinkedList outs = new LinkedList();
		    
		    // loop over obj defs and get occs
		    for (int i=0; i<defs.length; i++) {
		        com.quadetro.aris.server.arisom.aris.IObjDef currDel = ((AObjDef)defs[i]).getMyDelegationObject();
		        
		        // loop over the occurrences
				for (int j=0; j<chDel.length; j++)
				{				    
					if (((AObjOcc)chDel[j]).getMyDelegationObj().getDefinition().getID().equals(currDel.getID()))
					{
					    outs.add(chDel[j]); 
					}
				}
		    }
		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outs.size()]);
	    }
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+", "+objTypeNum+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+", "+objTypeNum+"): " + t.getLocalizedMessage(), t);
		}
	}
	
	/**
	 * @param sAttrText String required for some attribute value for the ObjOcc to return
	 * @param taLanguageNumber: the number of Language
	 * @param objTypeNum: the object type, -1 for all
	 * @param taAttributeTypeNumber: the number of the AttributeType
	 * @return the filtered ObjOccs
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(String sAttrText, int taLanguageNumber, int objTypeNum, int taAttributeTypeNumber) throws AArisReportObjectException
	{
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    
	    if (sAttrText == null) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    try {
	        // -1 means all object types. In that case the occurrences are filtered directly by
	        // attribute value, and ObjDefListFilter is not used.
	        if (objTypeNum == -1) {
		        // filter all occurrences of the model by the attribute value
		        IOcc[] entries = getMyDelegationObject().getObjOccs();
		        // Text comparison ignores CR/LF on both sides, see AttrTextComparator.
		        entries = filterByAttribute(entries, taAttributeTypeNumber, taLanguageNumber, new AttrTextComparator(sAttrText));
		        
		        //convert to aris report object
			    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outts = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[entries.length];
			    for (int i=0; i<entries.length; i++)
			    {
			        outts[i]=new AObjOcc((IObjOcc)entries[i], getArisReportRoot());
			    } 
			    return outts; 
	       }
		    
		    // For a specific type, the match goes through the filtered definitions, just as in the
		    // three-argument overload.
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] chDel = ObjOccListFilter(objTypeNum); 	        
		    IObjDef[] defs = ObjDefListFilter(sAttrText, taLanguageNumber, objTypeNum, taAttributeTypeNumber);
		    LinkedList outs = new LinkedList();
		    
		    // loop over obj defs and get occs
		    for (int i=0; i<defs.length; i++) {
		        com.quadetro.aris.server.arisom.aris.IObjDef currDel = ((AObjDef)defs[i]).getMyDelegationObject();
		        
		        // loop over the occurrences
				for (int j=0; j<chDel.length; j++)
				{				    
					if (((AObjOcc)chDel[j]).getMyDelegationObj().getDefinition().getID().equals(currDel.getID()))
					{
					    outs.add(chDel[j]); 
					}
				}
		    }
		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outs.size()]);
	        
	    }
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+", "+objTypeNum+", "+taAttributeTypeNumber+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+", "+objTypeNum+", "+taAttributeTypeNumber+"): " + t.getLocalizedMessage(), t);
		}
	}
	
	
	/**
	 * Access the ObjOcc children of the Model whose attribute has the integer value iValue
	 * 
	 * @param iValue the attribute value
	 * @param iLanguageNumber the number of Language
	 * @param objTypeNum the object type, -1 for all
	 * @param iAttributeTypeNumber the number of the AttributeType
	 * @return the filtered ObjOccs
	 * @throws AArisReportObjectException
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(int iValue, int iLanguageNumber, int objTypeNum, int iAttributeTypeNumber) throws AArisReportObjectException {
		if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
		// The language is resolved before the try block, so a failure here is not logged or
		// wrapped by this method. It is also resolved when objTypeNum is -1, even though that
		// branch passes only the language number on.
		ILanguage lang = getCorrectLanguage(iLanguageNumber, iAttributeTypeNumber, "Model.ObjOccListFilter(" + iValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + ")");
		
		try {
			if (objTypeNum == -1) {
			    // filter all occurrences of the model by the attribute value
			    IOcc[] entries = getMyDelegationObject().getObjOccs();
			    entries = filterByAttribute(entries, iAttributeTypeNumber, iLanguageNumber, new AttrIntComparator(iValue));
			    
			    //convert to aris report object
			    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outts = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[entries.length];
			    for (int i=0; i<entries.length; i++)
			    {
			        outts[i]=new AObjOcc((IObjOcc)entries[i], getArisReportRoot());
			    } 
			    return outts; 
			}
			
		    // Slot 4 holds a GUID for a user-defined attribute type and a number for a built-in
		    // one. The use case is chosen to match.
		    AUCParam[] param = new AUCParam[5];
		    param[0] = new AUCParamOID(getDelegationObject().getID());
		    param[1] = new AUCParamInt(iValue);
		    // The language is passed by its object ID, not by its number.
		    param[2] = new AUCParamOID(lang.getID());
			param[3] = new AUCParamInt(objTypeNum);
						
			IArisObject[] outts = null;		    
			//if this is a custom attribute type do the UserDefinedAttrGUID version of the use case
			if (getArisReportRoot().getMethod().getIAttributeMethod().isUserDefinedAttrType(iAttributeTypeNumber)) {
		        param[4] = new AUCParamGUID(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(iAttributeTypeNumber));		        
		        //call the appropriate use case		        
	            outts = getArisReportRoot().executeUseCase(31099, param);
			}
			else {			    
				param[4] = new AUCParamInt(iAttributeTypeNumber);
	            outts = getArisReportRoot().executeUseCase(31022, param);
			    
			}
	        
			//convert to reportobject
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outs = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outts.length];
		    for(int i=0; outts.length > i; i++) {
		        if (outts[i] instanceof IObjOcc){
		    		outs[i] = new AObjOcc((IObjOcc)outts[i], getArisReportRoot());
		    	}
		    }
		    return outs;
		}
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter(" + iValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + "): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter(" + iValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + "): " + t.getLocalizedMessage(), t);
		}
	}
	
	
	/**
	* @param dValue the attribute value
	* @param iLanguageNumber the number of Language
	 * @param objTypeNum the object type, -1 for all
	* @param iAttributeTypeNumber the number of the AttributeType
	* @return the filtered ObjOccs
	* @throws AArisReportObjectException
	*/
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(double dValue, int iLanguageNumber, int objTypeNum, int iAttributeTypeNumber) throws AArisReportObjectException {
		if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
		// Resolved before the try block, like the integer overload, so its failure escapes the
		// logging below.
		ILanguage lang = getCorrectLanguage(iLanguageNumber, iAttributeTypeNumber, "Model.ObjOccListFilter(" + dValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + ")");

		try {
		    //special case where we really want to behave like the int case
		    AttrTypeTbl att = getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(iAttributeTypeNumber);
			// For these base types the double is truncated to int and the integer overload runs
			// instead. The cast drops the fraction toward zero, e.g. 3.9 becomes 3 and -2.7
			// becomes -2, so 3.9 matches an attribute value of 3.
			if (att.AttrBaseTypeNum == 5 ||
			        att.AttrBaseTypeNum == 6 ||
			        att.AttrBaseTypeNum == 3 ||
			        att.AttrBaseTypeNum == 2) {
			    // The int overload handles objTypeNum -1 itself, so the double path never reaches
			    // filterByAttribute for these base types.
			    return ObjOccListFilter((int)dValue, iLanguageNumber, objTypeNum, iAttributeTypeNumber);
			}
			

			if (objTypeNum == -1) {
			    // filter all occurrences of the model by the attribute value
			    IOcc[] entries = getMyDelegationObject().getObjOccs();
			    entries = filterByAttribute(entries, iAttributeTypeNumber, iLanguageNumber, new AttrDoubleComparator(dValue));

			    //convert to aris report object
			    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outts = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[entries.length];
			    for (int i=0; i<entries.length; i++)
			    {
			        outts[i]=new AObjOcc((IObjOcc)entries[i], getArisReportRoot());
			    } 
			    return outts; 
			}
			
		    AUCParam[] param = new AUCParam[5];
		    param[0] = new AUCParamOID(getDelegationObject().getID());
		    param[1] = new AUCParamDouble(dValue);
		    param[2] = new AUCParamOID(lang.getID());
			param[3] = new AUCParamInt(objTypeNum);
			
			IArisObject[] outts = null;
			//if this is a custom attribute type do the UserDefinedAttrGUID version of the use case
			if (getArisReportRoot().getMethod().getIAttributeMethod().isUserDefinedAttrType(iAttributeTypeNumber)) {
		        param[4] = new AUCParamGUID(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(iAttributeTypeNumber));		        
		        //call the appropriate use case		        
	            outts = getArisReportRoot().executeUseCase(31100, param);
			}
			else {			    
				param[4] = new AUCParamInt(iAttributeTypeNumber);
	            outts = getArisReportRoot().executeUseCase(31023, param);
			    
			}
			// As in the integer overload, non-IObjOcc results leave null slots in the returned
			// array.
			com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outs = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outts.length];
		    for(int i=0; outts.length > i; i++) {
		        if (outts[i] instanceof IObjOcc){
		    		outs[i] = new AObjOcc((IObjOcc)outts[i], getArisReportRoot());
		    	}
		    }
		    return outs;	        
		}
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter(" + dValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + "): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter(" + dValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + "): " + t.getLocalizedMessage(), t);
		}
	}
}
