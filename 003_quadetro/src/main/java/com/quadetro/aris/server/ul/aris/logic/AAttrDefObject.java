/*
 * Manages the attribute definitions attached to an item: each definition is a separate database
 * object linked to the owner through relation 13 and tagged with an attribute type number, an
 * optional user-defined type GUID and a language OID. The typed create methods all go through
 * createAttrDef, which checks the method, resolves the language and fills the common fields; each
 * then writes its value into field 6 (and field 7 where it has one) before linking the object.
 * Lookups walk relation 13, turn each stored type number back into the caller's numbering with
 * getATNFromAttrDef, and filter by the current or entire method instance. Copying reads the
 * source's definitions and either updates or creates the matching definition on a target of the
 * same item kind and type number, skipping the default bookkeeping attributes.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULNotAllowedByMethodException;
import com.quadetro.aris.server.ul.aris.IAttrBLOBDef;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

abstract class AAttrDefObject extends AArisObject implements IAttrDefObject
{
    // default attributes (creator, change user, creation time, change time, ID)
    protected static int[] listNoCopyAttributes = {
        1009,
        1290,
        1008,
        1175,
        55
    };

    AAttrDefObject(IDBObject dbObject, AUserObjectNet userObjectNet)
    {
        super(dbObject, userObjectNet);
    }
    
    /**
     * Maps the caller's language to the OID under which a definition of this attribute type is
     * stored, according to the type's language dependency in the current method instance. It
     * returns null for a negative type number, for an unknown dependency value, or when the method
     * lookup fails; callers turn that null into AULException 30108.
     */
    private IOID getLanguage(int attrTypeNum, ILanguage language) throws AULException {
        // Language is needed for some attributes (leading languagedependency)
    	// method must exist in method table
    	ADebug.Assert( attrTypeNum >= 0 );
    	if(attrTypeNum < 0) return null;
        // The current method instance, not the entire one, decides the dependency, so the result
        // depends on the method context active at the time of the call.
        IMethodInstance iInstance = getUserObjectManager().getCurrentMethodInstance();
        try {
            int languageDependency = iInstance.getIMiscMethod().getLanguageDependency(attrTypeNum);
            // 0: language dependent, 1: language independent, 2: language family
            if (languageDependency != 1) {
                ADebug.Assert(language != null);
                if (language == null)
                    throw new AULException(30108L, null);
            }
            // For example, a language-independent type (1) ignores the passed language and
            // resolves to the manager's independent language, so a null language is accepted only
            // in that case.
            switch(languageDependency) {
                case 0: 
                    return language.getOID(); 
                case 1: 
                    return getUserObjectManager().getIndependantLanguage();
                case 2: { 
                    // The cast requires the passed ILanguage to be an ALanguage when the type is
                    // grouped by language family.
                    ALanguage alanguage = (ALanguage) language;
                    // A negative locale id makes the language stand for itself; otherwise the
                    // family OID is used, so languages that report the same family OID resolve to
                    // the same stored definition.
                    if (alanguage.getLocaleIdInt() < 0) {
                        return alanguage.getOID();
                    }
                    else {
                        return alanguage.getLanguageFamilyOID(); 
                    }
                }
                // After the assert the switch falls through to the final return, so an
                // unrecognised dependency yields null.
                default:
                    ADebug.Assert(false, "AAttrDefObject.getLanguage: invalid value for LanguageDependency");
            }
        }
        catch(AMethodException methodException) {
            // The method exception is only logged, and the method then returns null.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", methodException);
        }
        return null;
    }

    /**
     * Refreshes the change user and change timestamp attributes, asking the entire method instance
     * whether the item's kind and type allow each of them.
     */
    public void touch() throws AULException {
        // USER and TIMESTAMP will be set only if the attributetypes are contained in the specific method
        try {
            IAttributeMethod am = getUserObjectNet().getUserObjectManager().getEntireMethodInstance().getIAttributeMethod();
            boolean wuser = am.isAllowedAttr(getItemKind(), getItemTypeNum(), 1290);
            boolean wstmp = am.isAllowedAttr(getItemKind(), getItemTypeNum(), 1175);
            // If neither bookkeeping attribute is allowed, nothing is read or written.
            if((!(wuser || wstmp)))
                return;
            // Both attributes are looked up under the independent language, the same one
            // createDefaultAttributes uses when creating them.
            ILanguage iLang = this.getIndepLanguage();
            if( wuser ) {
                // getAttrDef applies the current method filter, so a missing definition or one
                // hidden by the filter comes back null and is silently skipped here rather than
                // created.
                IAttrTextDef atdef = (IAttrTextDef)getAttrDef(1290, iLang);
                if( atdef != null )
                    atdef.setText( getUserObjectManager().getUserName());
            }
            if( wstmp ) {
                IAttrTimeStampDef attdef = (IAttrTimeStampDef)getAttrDef(1175, iLang);
                if( attdef != null )
                    attdef.setTimeStamp(getTimeStampAsGMT());
            }
        }
        catch(AException e) {
            throw new AULException( 30108L, e);
        }
    }

    /**
     * Creates a timestamp definition: validates inputs, builds the common object, stores the
     * timestamp in field 6, then links it to this item through relation 13.
     */
    public IAttrTimeStampDef createAttrTimeStampDef(int attrTypeNum, ILanguage language, ATimeStamp timestamp) throws AULException {
        ADebug.Assert( language != null );
        ADebug.Assert( timestamp != null );
        if (language == null || timestamp == null)
            throw new AULException(30108L, null);
        try {
            // Passing false keeps the method check in createAttrDef active, so an attribute type
            // the entire method does not allow is rejected before any object is created.
            IDBObject dbObj = createAttrDef(104, attrTypeNum, language, false);
            // The value is written before the link is added; if this write fails, the new object
            // is never added to relation 13 of this item.
            dbObj.setTimeStamp(6, timestamp);
            getDbObject().addToRelation(13, dbObj.getOID());
            // The factory wraps the raw database object in its typed attribute definition class.
            return (AAttrTimeStampDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException oLException) {
            oLException.printStackTrace();
            throw new AULException(30348L, oLException);
        }
    }

    /**
     * Delegates with the method check switched on.
     */
    public IAttrDateDef createAttrDateDef(int attrTypeNum, ILanguage language, ADate date) throws AULException {
        return createAttrDateDef(attrTypeNum, language, date, false);
    }

    /**
     * Same pattern as the other create methods, with the double in field 6 and the integer in
     * field 7.
     */
    public IAttrDoubleAndLongDef createAttrDoubleAndLongDef(int attrTypeNum, ILanguage language, double value, int longValue) throws AULException {
        ADebug.Assert( language != null );
        if (language == null)
            throw new AULException(30108L, null);
        try {
            // Object type 108 fixes which value fields the definition carries.
            IDBObject dbObj = createAttrDef(108, attrTypeNum, language, false);
            dbObj.setDouble(6,value);
            dbObj.setInt(7,longValue);
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrDoubleAndLongDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException oLException) {
            oLException.printStackTrace();
            throw new AULException(30341L, oLException);
        }
    }

    /**
     * Stores a single double in field 6 of a new object of type 107.
     */
    public IAttrDoubleDef createAttrDoubleDef(int attrTypeNum, ILanguage language, double value) throws AULException {
        ADebug.Assert( language != null );
        if (language == null)
            throw new AULException(30108L, null);
        try {
            IDBObject dbObj = createAttrDef(107, attrTypeNum, language, false);
            dbObj.setDouble(6, value);
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrDoubleDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException oLException) {
            oLException.printStackTrace();
            throw new AULException(30342L, oLException); 
        }
    }

    /**
     * Delegates with the method check switched on; the four-argument version does no null check of
     * the language before createAttrDef resolves it.
     */
    public IAttrLongDef createAttrLongDef(int attrTypeNum, ILanguage language, int value) throws AULException {
        return createAttrLongDef(attrTypeNum, language, value, false);
    }

    /**
     * Stores the period in field 6 of a new object of type 105.
     */
    public IAttrPeriodDef createAttrPeriodDef(int attrTypeNum, ILanguage language, APeriod period) throws AULException {
        ADebug.Assert( language != null );
        ADebug.Assert( period != null );
        if (language == null || period == null)
            throw new AULException(30108L, null);
        try {
            IDBObject dbObj = createAttrDef(105, attrTypeNum, language, false);
            dbObj.setPeriod(6, period);
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrPeriodDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException oLException) {
            oLException.printStackTrace();
            throw new AULException(30344L, oLException);
        }
    }

    /**
     * Stores the text as a styled document in field 6 and the integer in field 7; unlike
     * createAttrTextDef it does not check the text length against the method.
     */
    public IAttrTextAndLongDef createAttrTextAndLongDef(int attrTypeNum, ILanguage language, String text, int longValue) throws AULException {
        ADebug.Assert( language != null );
        ADebug.Assert( text != null );
        if(language == null || text == null)
            throw new AULException(30108L, null);
        try {
            IDBObject dbObj = createAttrDef(109, attrTypeNum, language, false);
            // Plain text is wrapped into an AStyledDocument, the same storage form
            // createAttrTextDef uses.
            dbObj.setStyledDocument(6, new AStyledDocument(text));
            dbObj.setInt(7, longValue);
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrTextAndLongDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException  oLException) {
            oLException.printStackTrace();
            throw new AULException(30345L, oLException);
        }
    }

    /**
     * Delegates with the method check, including the text length check, switched on.
     */
    public IAttrTextDef createAttrTextDef(int attrTypeNum, ILanguage language, String text) throws AULException {
        return createAttrTextDef(attrTypeNum, language, text, false);
    }

    /**
     * Stores the time in field 6 of a new object of type 103.
     */
    public IAttrTimeDef createAttrTimeDef(int attrTypeNum, ILanguage language, ATime time) throws AULException {
        ADebug.Assert( language != null );
        ADebug.Assert( time != null );
        if(language == null || time == null)
            throw new AULException(30108L, null);
        try {
            IDBObject dbObj = createAttrDef(103, attrTypeNum, language, false);
            dbObj.setTime(6, time);
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrTimeDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException oLException) {
            oLException.printStackTrace();
            throw new AULException(30347L, oLException);
        }
    }
    
    /**
     * Stores the GUID in field 6 and the integer in field 7 of a new object of type 110.
     */
    public IAttrGUIDAndLongDef createAttrGUIDAndLongDef(int attrTypeNum, ILanguage language, IGUID guid, int longValue) throws AULException
    {
    	ADebug.Assert(language != null);
        ADebug.Assert(guid != null);
        if(language == null || guid == null)
            throw new AULException(30108L, null);
        try {
            IDBObject dbObj = createAttrDef(110, attrTypeNum, language, false);
            dbObj.setGUID(6, guid);
            dbObj.setInt( 7, longValue );
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrGUIDAndLongDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException olex) {
            olex.printStackTrace();
            throw new AULException(30347L, olex);
        }
    }
    
    /**
     * Stores the BLOB in field 6 of a new object of type 111.
     */
    public IAttrBLOBDef createAttrBLOBDef(int attrTypeNum, ILanguage language, ABLOB blob) throws AULException
    {
    	ADebug.Assert(language != null);
        ADebug.Assert(blob != null);
        if(language == null || blob == null)
            throw new AULException(30108L, null);
        try {
            IDBObject dbObj = createAttrDef(111, attrTypeNum, language, false);
            dbObj.setBLOB( 6, blob );
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrBLOBDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException olex) {
            olex.printStackTrace();
            throw new AULException(30347L, olex);
        }
    }

    /**
     * Looks the definition up with the current method filter applied.
     */
    public IAttrDef getAttrDef(int attrTypeNum, ILanguage language) throws AULException {
    	return getAttrDef( attrTypeNum, language, true );
    }
    
    /**
     * Finds the one definition of the given type stored under the language OID that getLanguage
     * resolves for that type; the first match in relation order is returned.
     */
    public IAttrDef getAttrDef(int attrTypeNum, ILanguage language, boolean applyFilter) throws AULException {
        // Resolving first means a caller passing any language of a family finds a family-level
        // definition, and any language finds an independent one.
        IOID languageOid = getLanguage(attrTypeNum, language);
        ADebug.Assert( languageOid != null );
        if( languageOid == null )
            throw new AULException(30108L, null);
        try {
        	// With the filter on, a type the current method filter does not allow is reported as
        	// absent, even if the definition is stored; copyAttrDef passes false to see such
        	// definitions.
        	if( applyFilter )
	            if( !isAttrTypeNumAllowedByMethodFilter( attrTypeNum ) )
	            	return null;
            // Every linked definition is scanned, so the cost grows with the number of attributes
            // on the item.
            Collection<IDBObject> relationCollection = getRelationCollection( 13 );
            Iterator<IDBObject> iter = relationCollection.iterator();
            AUserObjectNet userObjectNet = getUserObjectNet();
            while( iter.hasNext() )
            {
                IDBObject obj = iter.next();
                // The type number is converted back from its stored form, so user-defined types
                // compare in the current method's numbering.
                int objAttrTypeNum = getATNFromAttrDef( obj );

                if( objAttrTypeNum == attrTypeNum ) {
                    // Field 4 holds the language OID written by createAttrDef.
                    IOID defLanguageOID = obj.getOID(4);
                    if( defLanguageOID.equals(languageOid) ) {
                       // A matching definition whose type is in neither the current user-defined
                       // types nor the entire method's attribute table is skipped, and the scan
                       // goes on to later entries.
                       if(isInAttrMethodTable(attrTypeNum)) 
                           // only return this attributedef, if the ATN is contained in the method
                           return (IAttrDef)AArisObjectFactory.createArisObject( obj, userObjectNet );
                    }
                }
            }
        }
        catch(OLException oLException) {
            oLException.printStackTrace();
            throw new AULException(30349L, oLException);
        }
        // not found
        return null;
    }

    /**
     * Method extracts and returns the AttrTypeNum stored in the AttrDef
     */
    private int getATNFromAttrDef(IDBObject obj)
        throws OLException
    {
        // Field 2 holds the number returned by getOrgAttrNum when the definition was created.
        int atnFromOL = obj.getInt(2);
        // A GUID in field 5 marks a user-defined type; createAttrDef writes it only for such
        // types.
        IGUID attrDefGuid = obj.getGUID( 5 );
        
        // User-Defined?
        if(attrDefGuid != null) {
        	try {
        		// The GUID is mapped to the number the current method instance uses, which can
        		// differ from the stored field 2 value.
        		return (getCurrentMethodInstance().getIMiscMethod().getUserDefinedAttributeTypeNum(attrDefGuid));
        	}
        	catch(AMethodException e) {
        		// User-Defined attribute not in method --> return original value
        		return atnFromOL;
        	}
        }
        // ATN stored in AttrDefinition was not User-Defined 
        return atnFromOL;
    }
    
    /**
     * Decides whether a type number is known at all, independent of the method filter:
     * user-defined types of the current instance pass at once, other types need an entry in the
     * entire method's attribute table.
     */
    private boolean isInAttrMethodTable(int attrTypeNum)
    {
        // The user-defined check uses the current instance before the method switches to the
        // entire instance for the table lookup.
        IMethodInstance methodinstance = getCurrentMethodInstance();
        if( methodinstance.getIAttributeMethod().isUserDefinedAttrType(attrTypeNum))
            return true;
        // set methodInstance to a context that is big enough ( = Entire Method )
        methodinstance =  getEntireMethodInstance();
        try {
            // If an AttrTypeTblEntry for this ATN is present, then OK
            methodinstance.getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum);
            // Entry found, return true
            return true;
        }
        catch(AMethodException e) {
            // Methodexception is only thrown, if there is no entry --> return false
            return false;
        }
        
    }

    /**
     * Returns an array of the attributes of this object. With checkMethod set,
     * only attributes allowed by the methodfilter are returned, otherwise all
     * attributes whose type is in the attribute table of the method.
     */
    IAttrDef[] getAttrDefs(boolean checkMethod) throws AULException {
        // Relation 13 links this item to all of its attribute definition objects.
        Collection<IDBObject> relationCollection = getRelationCollection( 13 );
        Iterator<IDBObject> resultIter = relationCollection.iterator();
        // Duplicate removal depends on equals and hashCode of the factory-created objects, and a
        // HashSet gives no defined iteration order, so the returned array is not in relation
        // order.
        Collection<Object> resultSet = new HashSet<Object>(); // Use the result set to eliminate duplicates
        AUserObjectNet userObjectNet = getUserObjectNet();
        try {
            while( resultIter.hasNext() ) {
                IDBObject next =resultIter.next();
                int objAttrTypeNum = getATNFromAttrDef( next );
                // With checkMethod the current method filter for this item's kind and type
                // decides; without it any type known to the method is kept, which lets
                // copyAttributes see filtered-out attributes.
                if(checkMethod) {
                    if (getCurrentMethodInstance().getIAttributeMethod().isAllowedAttr(getItemKind(), getItemTypeNum(),objAttrTypeNum))
                        resultSet.add(AArisObjectFactory.createArisObject(next, userObjectNet));
                }
                else {
                    if(isInAttrMethodTable(objAttrTypeNum))
                        resultSet.add(AArisObjectFactory.createArisObject(next, userObjectNet));
                }
                
            }
        }
        catch(OLException olex) {
            olex.printStackTrace();
            throw new AULException(30352L, olex);
        }
        // Sizing the array to the set lets toArray fill it in place.
        IAttrDef[] resultArray = new IAttrDef[resultSet.size()];
        resultSet.toArray(resultArray);
        return resultArray;
    }

    /**
     * Returns an array of all attributes of this object. (only these attributes
     * that are allowed by the methodfilter)
     */
    public IAttrDef[] getAttrDefs() throws AULException {
        // Delegates with the current method filter applied.
        return getAttrDefs(true);
    }

    /**
     * Returns all attributedefinitions for all of the given languages which are
     * allowed by the methodfilter. All other attributedefinitions are not
     * returned.
     */
    public IAttrDef[] getAttrDefs(ILanguage[] filterLanguages) throws AULException {
        // A null filter array is rejected; an empty one yields an empty result.
        ADebug.Assert(filterLanguages!= null);
        if (filterLanguages == null)
            throw new AULException(30108L, null);
        Collection<IDBObject> relationCollection = getRelationCollection( 13 );
        Iterator<IDBObject> iter = relationCollection.iterator();
        Collection<Object> resultSet = new HashSet<Object>(); // Use the result set to eliminate doubles
        AUserObjectNet anet = getUserObjectNet();
        try {
            while(iter.hasNext()) {
                IDBObject obj = iter.next();
                int objAttrTypeNum = getATNFromAttrDef( obj );
                // look for the objects
                if(findLanguage(filterLanguages, obj.getOID( 4 ))) {
                    if(isAttrTypeNumAllowedByMethodFilter( objAttrTypeNum ))
                        resultSet.add(AArisObjectFactory.createArisObject(obj, anet));
                }
            }
        }
        catch(OLException olex) {
        	olex.printStackTrace();
            throw new AULException(30349L, olex);
        }
        IAttrDef[] resultArray = new IAttrDef[resultSet.size()];
        resultSet.toArray(resultArray);
        return resultArray;
    }
    
    /**
     * Delegates without accepting types outside the method filter.
     */
    IAttrDef[] getAttrDefs( int[] attrTypeNums ) throws AULException {
    	return getAttrDefs( attrTypeNums, false );
    }

    /**
     * Returns all attributedefinitions for all of the given attributetypenums
     * which are allowed by the methodfilter. All other attributedefinitions are
     * not returned.
     */
    public IAttrDef[] getAttrDefs(int[] filterAttrTypeNums, boolean allowDeletedAttrTypeNums) throws AULException {
        // A null filter array is rejected; an empty one yields an empty result.
        ADebug.Assert(filterAttrTypeNums!= null );
        if ( filterAttrTypeNums == null )
            throw new AULException(30108L, null);
        Collection<IDBObject> relationCollection = getRelationCollection( 13 );
        Iterator<IDBObject> iter = relationCollection.iterator();
        Collection<Object> resultSet = new HashSet<Object>(); // Use the result set to eliminate doubles
        AUserObjectNet anet = getUserObjectNet();
        try {
	        while(iter.hasNext()) {
	            IDBObject obj = iter.next();
	            int objAttrTypeNum = getATNFromAttrDef( obj );
	            // look for the objects
	            if(findAttrTypeNum( filterAttrTypeNums, objAttrTypeNum)) {
	            	// With allowDeletedAttrTypeNums a definition whose type is still in the
	            	// method's attribute table is returned even when the current filter hides it;
	            	// otherwise the filter alone decides.
	            	if( allowDeletedAttrTypeNums && isInAttrMethodTable( objAttrTypeNum ) )
	            		resultSet.add(AArisObjectFactory.createArisObject(obj, anet));
	            	else if(isAttrTypeNumAllowedByMethodFilter( objAttrTypeNum ))
	            		resultSet.add(AArisObjectFactory.createArisObject(obj, anet));
	            }
	        }
	        IAttrDef[] resultArray = new IAttrDef[resultSet.size()];
	        resultSet.toArray(resultArray);
	        return resultArray;
        }
        catch(OLException olex) {
        	olex.printStackTrace();
            throw new AULException(30349L, olex);
        }
    }
    
    /**
     * returns all attributedefinitions for all of the given attributetypenums
     * and languages which are allowed by the methodfilter. All other
     * attributedefinitions are not returned.
     */
    public IAttrDef[] getAttrDefs(int[] filterAttrTypeNums, ILanguage[] filterLanguages) throws AULException {
        // Both filter arrays are required; a definition must match a listed type number, a listed
        // language OID and the current method filter.
        ADebug.Assert(filterAttrTypeNums!= null );
        ADebug.Assert(filterLanguages!= null );
        if ( filterAttrTypeNums == null || filterLanguages == null)
            throw new AULException(30108L, null);
        try {
	        Collection<IDBObject> relationCollection = getRelationCollection( 13 );
	        Iterator<IDBObject> iter = relationCollection.iterator();
	        Collection<Object> resultSet = new HashSet<Object>(); // Use the result set to eliminate double
	        // Elements
	        AUserObjectNet anet = getUserObjectNet();
	        while(iter.hasNext()) {
	            IDBObject obj = iter.next();
	            int objAttrTypeNum = getATNFromAttrDef( obj );
	            // look for the objects
	            if(findAttrTypeNum(filterAttrTypeNums, objAttrTypeNum)) {
	                // Language matching compares raw OIDs as in the language-only overload.
	                if(findLanguage(filterLanguages, obj.getOID(4))) {
	                    if(isAttrTypeNumAllowedByMethodFilter(objAttrTypeNum))
	                        resultSet.add(AArisObjectFactory.createArisObject(obj, anet));
	                }
	            }
	        }
	        IAttrDef[] resultArray = new IAttrDef[resultSet.size()];
	        resultSet.toArray(resultArray);
	        return resultArray;
        }
        catch(OLException olex) {
        	olex.printStackTrace();
            throw new AULException(30349L, olex);
        }
    }

    /**
     * Returns 0 unconditionally.
     */
    public int canDelete() throws AULException {
        return 0;
    }

    /**
     * Returns null unconditionally.
     */
    public IAttrTimeStampDef getChangeTimeStamp() throws AULException {
        return null;
    }
    
    
	/**
	 * Linear search; an empty filter matches nothing.
	 */
	private boolean findAttrTypeNum( int[] filterAttrTypeNums, int objAttrTypeNum)
	{
		for( int filterAttrTypeNum : filterAttrTypeNums )
	    	if( objAttrTypeNum == filterAttrTypeNum )
	        	return true;
	    return false;
	}
     
    /**
     * Compares against each language's own OID, so a null language entry in the array would fail
     * on the getOID call.
     */
    private boolean findLanguage(ILanguage[] filterLanguages, IOID objOID) throws AULException {
        for( ILanguage language : filterLanguages)
            if( objOID.equals( language.getOID() ))
                return true;
        return false;
    }

    /**
     * Builds the unlinked database object shared by all create methods; the caller writes the
     * value field and then adds the object to relation 13.
     */
    private IDBObject createAttrDef( int objectType, int attrTypeNum, ILanguage language, boolean noMethodCheck) throws AULException {
        try {
        	// noMethodCheck skips only the allowed-by-method test; the language resolution and the
        	// field writes below still use the current method instance.
        	if( !noMethodCheck )
        		checkAllowedByMethod( attrTypeNum );
            IOID languageOid = getLanguage(attrTypeNum, language);
            ADebug.Assert( languageOid != null );
            if( languageOid == null ) {
                throw new AULException( 30108L, null );
            }
            // The new object is created under this item's OID and in the same software component
            // version as this item.
            IDBObject dbObj = getDbObject().getObjectNet().createDBObject(objectType, getOID(), getOID().getSwcv());
            ADebug.Assert( dbObj != null );
            if( dbObj != null )
            {
                // fields: 2 = attribute type number, 5 = user-defined type GUID, 4 = language OID
                dbObj.setInt( 2, getCurrentMethodInstance().getIAttributeMethod().getOrgAttrNum(attrTypeNum) );
                // The GUID is stored so getATNFromAttrDef can map the stored original number back
                // to the current method's user-defined number.
                if(getCurrentMethodInstance().getIAttributeMethod().isUserDefinedAttrType(attrTypeNum)) {
                    try {
                        dbObj.setGUID(5, 
                        		getCurrentMethodInstance().getIMiscMethod().getUserDefinedAttributeGUID(attrTypeNum));
                    } catch (AMethodException ame) {
                        throw new AULException( 30331L, ame);
                    }
                }
                // The resolved OID, not the passed language's OID, is stored, which is what
                // getAttrDef later compares against.
                dbObj.setOID(4,languageOid);
                return dbObj;
            }
            else
               return null;
        } catch (OLException oLException) {
            oLException.printStackTrace();
            throw new AULException( 30107L, oLException);
        }      
    }
    
    /**
     * Rejects a type that the entire method does not allow for this item's kind and type, unless
     * it is one of the default bookkeeping attributes.
     */
    private void checkAllowedByMethod( int attrTypeNum ) throws AULException
    {
    	// Listed default attributes bypass the method, so createDefaultAttributes can create them
    	// through the normal create methods.
    	if( !isAttrTypeNumAllowedByEntireMethod( attrTypeNum ) && !isAttrInListOfDefaultAttributes( attrTypeNum ) )
            throw AMethodExceptionFactory.createException( getEntireMethodInstance(), 
                30051L, getItemKind(), getItemTypeNum(), attrTypeNum);
    }

    /**
     * Linear search of the shared no-copy list.
     */
    private boolean isAttrInListOfDefaultAttributes(int attrTypeNum)
    {
        int[] listNoCopyAttributes = getListNoCopyAttributes();
        for( int atn : listNoCopyAttributes )
        	if( atn == attrTypeNum )
        		return true;
        return false;
    }

    /**
     * Creates the creator, change user, creation time, change time and ID attributes, each only if
     * the entire method allows it for this item.
     */
    void createDefaultAttributes() throws AULException {
    	try {
    		IAttributeMethod am = getUserObjectManager().getEntireMethodInstance().getIAttributeMethod(); 
    		// All five checks run before anything is created, so each decision uses the method
    		// state at that moment.
    		boolean wCreator = am.isAllowedAttr( getItemKind(), getItemTypeNum(), 1009 );
    		boolean wChangeUser = am.isAllowedAttr( getItemKind(), getItemTypeNum(), 1290 );
    		boolean wCtime = am.isAllowedAttr( getItemKind(), getItemTypeNum(), 1008 );
    		boolean wChangeTime = am.isAllowedAttr( getItemKind(), getItemTypeNum(), 1175 );
    		boolean wId = am.isAllowedAttr( getItemKind(), getItemTypeNum(), 55 );
    		ILanguage iLang = getIndepLanguage();
    		String user = getUserObjectManager().getUserName();
    		// One timestamp is taken for both time attributes, so creation and change time start
    		// out equal.
    		ATimeStamp tstmp = getTimeStampAsGMT();
    		if( wCreator )
    			createAttrTextDef( 1009, iLang, user );
	        if( wChangeUser ) 
	        	createAttrTextDef( 1290, iLang, user );
	        if( wCtime )
	        	createAttrTimeStampDef( 1008, iLang, tstmp );
	        if( wChangeTime )
	        	createAttrTimeStampDef( 1175, iLang, tstmp );
            // The ID attribute is created only when automatic IDs are enabled in the user object
            // manager, in addition to being allowed by the method.
            if(wId && getUserObjectManager().isAutoID()) {
                // With automatically generated IDs the ID attribute is created as <prefix>.<idnum>
                String prefix = getUserObjectManager().getUserPrefix(null);
                int idx = getUserObjectManager().getIDNum();
                // For example, prefix "ab" and ID number 42 give the text "ab.42".
                StringBuffer bb = new StringBuffer(prefix).append(".").append(idx);
                createAttrTextDef(55, iLang, bb.toString());
            }
    	}
    	catch(AException e) {
    		// Any failure is rethrown with error code 0 and the cause attached; attributes created
    		// before the failure stay linked.
    		throw new AULException( 0L, e );
    	}
    }

	/**
	 * Uses the current time in milliseconds since the epoch, which does not depend on the local
	 * time zone.
	 */
	private ATimeStamp getTimeStampAsGMT() {
		return new ATimeStamp( new Date().getTime() );
	}

	/**
	 * Asks the current method instance, so the answer follows the active method filter.
	 */
	boolean isAttrTypeNumAllowedByMethodFilter( int attrTypeNum  ) throws AULException
	{
		try {
			return getCurrentMethodInstance().getIAttributeMethod().isAllowedAttr( getItemKind(), getItemTypeNum(), attrTypeNum );
		} catch (AException e) {
			throw new AULException( 0L, e );
		}
	}
	
    /**
     * Asks the entire method instance, which is what creation checks against.
     */
    boolean isAttrTypeNumAllowedByEntireMethod( int attrTypeNum ) throws AULException
    {
        try {
            return getEntireMethodInstance().getIAttributeMethod().isAllowedAttr( getItemKind(), getItemTypeNum(), attrTypeNum );
        } catch (AException e) {
            throw new AULException( 0L, e );
        }
    }
    

    /**
     * Copies one source definition onto the target: it updates the target's definition for the
     * same type and language if one exists, otherwise creates it, reading the value through the
     * interface that matches the source's item kind.
     */
    void copyAttrDef( AAttrDefObject target, IAttrDef src) throws AULException
    {
        ADebug.Assert( src != null );
        ADebug.Assert( target != null );
        if( src == null || target == null)
            throw new AULException(30108L, null);
        { 
            ILanguage language = src.getLanguage();
            int attrTypeNum = src.getAttrTypeNum();
            // The filter is off so a definition hidden by the current method is updated rather
            // than duplicated.
            boolean hasAttrDef =  (target.getAttrDef(attrTypeNum, language, false) != null);
            // The item kind selects the value interface; each case casts both the source and the
            // target definition to it.
            switch( src.getItemKind() )
            {
              // The create calls below use the method-checked variants, so creating a type the
              // entire method disallows throws, which copyAttributes catches.
              case 20001: {
                  ADate value = ((IAttrDateDef)src).getDate();
                  if( hasAttrDef ) 
                      ((IAttrDateDef)target.getAttrDef(attrTypeNum, language, false)).setDate(value);
                  else
                      target.createAttrDateDef(attrTypeNum, language, value);
                  break;
              }
              case 20002: {
                  double value = ((IAttrDoubleDef)src).getDouble();
                  if( hasAttrDef ) 
                      ((IAttrDoubleDef)target.getAttrDef(attrTypeNum, language, false)).setDouble(value);
                  else
                      target.createAttrDoubleDef(attrTypeNum, language, value);
                  break;
              }
              // Both value parts are copied, the double and the integer, into the existing or new
              // definition.
              case 20003:
              {
                  IAttrDoubleAndLongDef node = (IAttrDoubleAndLongDef)src;
                  double dval = node.getDouble();
                  int lval = node.getInt();
                  if( hasAttrDef ) {
                    IAttrDoubleAndLongDef tnode = (IAttrDoubleAndLongDef)target.getAttrDef(attrTypeNum, language, false);
                    tnode.setDouble(dval);
                    tnode.setInt(lval);
                  }
                  else
                      target.createAttrDoubleAndLongDef( attrTypeNum, language, dval, lval );
                  break;	
              }
              case 20005: {
                  int value = ((IAttrLongDef)src).getInt();
                  if( hasAttrDef ) 
                      ((IAttrLongDef)target.getAttrDef(attrTypeNum, language, false)).setInt(value);
                  else
                      target.createAttrLongDef(attrTypeNum, language, value);
                  break;
              }
              case 20006: {
                  APeriod value = ((IAttrPeriodDef)src).getPeriod();
                  if( hasAttrDef ) 
                      ((IAttrPeriodDef)target.getAttrDef(attrTypeNum, language, false)).setPeriod(value);
                  else
                      target.createAttrPeriodDef(attrTypeNum, language, value);
                  break; 
              }
              case 20007: {
                  String value = ((IAttrTextDef)src).getText();
                  if( hasAttrDef ) 
                      ((IAttrTextDef)target.getAttrDef(attrTypeNum, language, false)).setText(value);
                  else
                      target.createAttrTextDef(attrTypeNum, language, value);
                  break; 
              }
              case 20008: {
                  ATime value = ((IAttrTimeDef)src).getTime();
                  if( hasAttrDef ) 
                      ((IAttrTimeDef)target.getAttrDef(attrTypeNum, language, false)).setTime(value);
                  else
                      target.createAttrTimeDef(attrTypeNum, language, value);
                  break; 
              }
              case 20009: {
                  ATimeStamp value = ((IAttrTimeStampDef) src).getTimeStamp();
                  if( hasAttrDef ) 
                      ((IAttrTimeStampDef) target.getAttrDef(attrTypeNum, language, false)).setTimeStamp(value);
                  else
                      target.createAttrTimeStampDef(attrTypeNum, language, value);
                  break; 
              }
              case 20010:
              {
            	  IAttrGUIDAndLongDef node = (IAttrGUIDAndLongDef)src;
                  IGUID guidval = node.getGUID();
                  int lval = node.getInt();
                  
                  if(hasAttrDef) {
                	  IAttrGUIDAndLongDef tnode = (IAttrGUIDAndLongDef)target.getAttrDef( attrTypeNum, language, false);
                  	  tnode.setGUID(guidval);
                  	  tnode.setInt(lval);
                  }
                  else
                	  target.createAttrGUIDAndLongDef( attrTypeNum, language, guidval, lval );
                  break;
              }
              case 20011:
              {
            	  IAttrTextAndLongDef node = (IAttrTextAndLongDef)src;
                  int ival = node.getInt();
                  String tval = node.getText();
                  
                  if(hasAttrDef) {
                	  IAttrTextAndLongDef tnode = (IAttrTextAndLongDef)target.getAttrDef( attrTypeNum, language, false );
                	  tnode.setInt(ival);
                	  tnode.setText(tval);
                  }
                  else
                	  target.createAttrTextAndLongDef( attrTypeNum, language, tval, ival );
                  break;
              }
              case 20012:
              {
            	  ABLOB blob = ((IAttrBLOBDef)src).getBLOB();
                  if(hasAttrDef) 
                      ((IAttrBLOBDef)target.getAttrDef(attrTypeNum, language, false)).setBLOB(blob);
                  else
                      target.createAttrBLOBDef(attrTypeNum, language, blob);
                  break;
              }
              // An unknown kind only triggers the assert; nothing is copied.
              default:
                  ADebug.Assert(false, "Unknown AttrBaseType in AAttrDefObject.copyAttrDef()");
            }
        }     
    }

    /*
     * Compare attrTypeNum to the list of attributes that are never copied
     * and to the NoDefCopy flag of the method.
     * @return true if the attribute may be copied.
     */
     final boolean canCopyAttribute( int attrTypeNum )
    {
    	// Types in the shared list are never copied, whatever the method says.
    	int[] noCopyAttributes = getListNoCopyAttributes();
    	for(int noCopyAtn : noCopyAttributes)
    		if(attrTypeNum == noCopyAtn )
    			return false;
    	try {
    		// An attribute table entry with NoDefCopy set blocks copying of that type.
    		AttrTypeTbl att = getEntireMethodInstance().getIAttributeMethod().getAttrTypeTblEntry( attrTypeNum );
    		return (att.NoDefCopy != true);
    	}
    	catch(AMethodException e) {
    		// Entry not in attrTypeTbl
    	}
    	// A type without a table entry is reported as copyable.
    	return true;
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    private int[] getListNoCopyAttributes()
    {
        return listNoCopyAttributes;
    }
    
    /**
     * Returns the 'language-independent' language
     */
    protected ILanguage getIndepLanguage() throws AULException
    {
    	// Resolves the manager's independent language OID to its object in this user object net.
    	IOID langID = getUserObjectManager().getIndependantLanguage();
        return (ILanguage) getUserObjectNet().getArisObject(langID);
    }
    
    /**
     * Returns the current language
     */
    protected ILanguage getCurrentLanguage() throws AULException
    {
    	// Resolves the manager's current language OID to its object in this user object net.
    	IOID langID = getUserObjectManager().getCurrentLanguageOID();
        return (ILanguage) getUserObjectNet().getArisObject(langID);
    }
    
    /**
     * Stores the date in field 6 of a new object of type 102; noMethodCheck is passed through to
     * createAttrDef.
     */
    public IAttrDateDef createAttrDateDef(int attrTypeNum, ILanguage language, ADate date, boolean noMethodCheck) throws AULException {
        ADebug.Assert( language != null );
        ADebug.Assert( date != null );
        if(language == null || date == null)
            throw new AULException(30108L, null);
        try {
            // An error from the creation step propagates before any value is written.
            IDBObject dbObj = createAttrDef(102, attrTypeNum, language, noMethodCheck);
            dbObj.setDate(6, date);
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrDateDef)AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException olex) {
            olex.printStackTrace();
            throw new AULException(30340L, olex);
        }
    }

    /**
     * Stores the integer in field 6 of a new object of type 106; the language is not checked for
     * null here before createAttrDef resolves it.
     */
    public IAttrLongDef createAttrLongDef(int attrTypeNum, ILanguage language, int value, boolean noMethodCheck) throws AULException {
        try {
            IDBObject dbObj = createAttrDef(106, attrTypeNum, language, noMethodCheck);
            dbObj.setInt(6, value);
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrLongDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException oLException) {
            oLException.printStackTrace();
            throw new AULException(30343L, oLException);
        }
    }

    /**
     * Checks the text length against the entire method before anything is created, then stores the
     * text as a styled document in field 6 of a new object of type 101.
     */
    public IAttrTextDef createAttrTextDef(int attrTypeNum, ILanguage language, String text, boolean noMethodCheck) throws AULException {
        ADebug.Assert( text != null );
        if( text == null)
           throw new AULException(30108L, null);
        // avoid to store more data than specified by the methodscript
        if(!noMethodCheck)
        {
        	// noMethodCheck skips the length test as well as the allowed-by-method test.
        	if( !isTextLenOk( getEntireMethodInstance(), getItemKind(), attrTypeNum, text ) )
        	{
        		// Attribute type 1 gets its own error code 30522, which copyAttributes treats as
        		// skippable.
        		if( attrTypeNum == 1)
        			throw new AULException( 30522L, null );
        		throw AMethodExceptionFactory.createException( getEntireMethodInstance(),
        				30051L, getItemKind(), getItemTypeNum(), attrTypeNum );
        	}
        }
        try {
            // Type 101 is the object type for plain text definitions.
            IDBObject dbObj = createAttrDef(101, attrTypeNum, language, noMethodCheck);
            dbObj.setStyledDocument(6, new AStyledDocument(text));
            getDbObject().addToRelation(13, dbObj.getOID());
            return (IAttrTextDef) AArisObjectFactory.createArisObject(dbObj, getUserObjectNet());
        }
        catch (OLException oLException) {
            oLException.printStackTrace();
            throw new AULException(30346L, oLException);
        }
    }

    /*
     * Test the textlen for the attrTypeLen specified by the method.
     * The name attribute is never checked for some item kinds.
     */
    static public boolean isTextLenOk( IMethodInstance methodInstance, int itemKind, int attrTypeNum, String text )
    {
    	// For attribute type 1 and the three listed item kinds the length is not checked at all.
    	if( attrTypeNum == 1 )
    	{
    		if( itemKind == 10012 ||
        		itemKind == 10017 ||
        		itemKind == 10018 )
    		return true;
    	}
    	// A type without an entry in the given instance's attribute table fails the check.
    	AttrTypeTbl att = null;
    	try {
    		att = methodInstance.getIAttributeMethod().getAttrTypeTblEntry( attrTypeNum );
    	}
    	catch( AMethodException e) {
    		return false; // Attribute not allowed
    	}
		// Length is counted in UTF-16 chars; for example with AttrTypeLen 10 a 10-char text passes
		// and an 11-char text fails.
		return  ( att.AttrTypeLen >= text.length());
    }
    
    
    /**
     * Copies every copyable attribute of this item onto a target of the same item kind and type
     * number, updating existing definitions and creating missing ones.
     */
    public void copyAttributes( IAttrDefObject target) throws AULException
    {
    	ADebug.Assert( target != null );
        if( target == null)
           throw new AULException(30108L, null);
        // Kind and type must match so the same method rules apply to the target.
        if( getItemKind() != target.getItemKind() )
        	throw new AULException( 30356L, null);
        if( getItemTypeNum() != target.getItemTypeNum() )
        	throw new AULException( 30355L, null);
        // Types hidden by the current method filter are still copied, as long as the method knows
        // them.
        IAttrDef[] attrDefs = getAttrDefs(false); // dont apply method filter
        for(IAttrDef srcDef : attrDefs)
        {
            int atn = srcDef.getAttrTypeNum();
            // Skips the default bookkeeping attributes and types marked NoDefCopy.
            if ( !canCopyAttribute( atn ) )
                continue;
  			// Method rejections and over-long name texts are skipped per attribute; any other
  			// error stops the loop, and attributes copied before it stay on the target.
  			try {
  				copyAttrDef( (AAttrDefObject) target, srcDef);
  			} catch ( AULNotAllowedByMethodException nabme ) {
  				continue;
  			} catch ( AULException aulex ) {
  				// 30522 is the code createAttrTextDef raises for a too-long text of attribute type
  				// 1.
  				if(aulex.getErrorCode() == 30522L) {
  					continue;
  				} else {
  					throw aulex;
  				}
  			}
        }
    }
}
