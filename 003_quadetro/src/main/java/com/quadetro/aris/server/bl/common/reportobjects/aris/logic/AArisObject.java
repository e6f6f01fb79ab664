package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Color;
import java.text.Collator;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class AArisObject.
 */
abstract class AArisObject implements IArisObject
{
    /**
     * Null marks the object invalid. setDelegationObject fills it only while it is null, and
     * makeObjectInvalid and deleteArisObject clear it.
     */
    private com.quadetro.aris.server.arisom.base.IArisObject m_Delegate;
    private AArisReportRoot m_ReportRoot;

    // cache of the last computed sort key and the criteria it was computed for
    private AMultiIntKey m_lastSortCriterion = null;
    /**
     * Only the last criteria combination is kept. A call with other criteria or another locale ID
     * recomputes and replaces both fields.
     */
    private AMultiKey m_lastSortValue = null;

    /**
     * Constructor AArisObject.
     * 
     * @param arisObjectToInsert delegate for operations on persistent object
     * @param root root of report object hierarchy this object belongs to
     */
    AArisObject(com.quadetro.aris.server.arisom.base.IArisObject arisObjectToInsert, AArisReportRoot root)
    {
        // Either argument may be null; IsValid then reports false.
        m_Delegate = arisObjectToInsert;
        m_ReportRoot = root;
    }

    /**
     * Get the BGR color from  rgb-typespec color
     * 
     * @param RGBcolor
     * @return BGR-color
     */
    protected int getBGRfromRGB(int RGBcolor) {
        
        // new Color(int) drops the top byte, so alpha is lost. Example: 0x112233 gives red 0x11,
        // green 0x22, blue 0x33 and the result 0x332211. Addition binds tighter than shift, so
        // blue and green are shifted together.
        int red     = new Color(RGBcolor).getRed();      
        int green   = new Color(RGBcolor).getGreen();      
        int blue    = new Color(RGBcolor).getBlue();   
        
        return ((blue << 8) + green << 8) + red;
    }
    
    /**
     * Get RGB from  BGR-typespec color
     * 
     * @param BGRcolor
     * @return RGB-color
     */
    protected int getRGBfromBGR(int BGRcolor) {
        
        // Swaps the low and high of the three color bytes and drops the top byte; green stays in
        // place. Example: 0x332211 becomes 0x112233.
        return (BGRcolor & 0x000000FF) << 16 | 
               (BGRcolor & 0x0000FF00) >>> 8 << 8 | 
               (BGRcolor & 0x00FF0000) >>> 16;
    }
    
    /**
     * Set the delegation object if none is set yet.
     * 
     * @param object the delegation object.
     * 
     * @throws AArisReportObjectException declared for subclasses
     */
    protected void setDelegationObject(com.quadetro.aris.server.arisom.base.IArisObject object)
        throws AArisReportObjectException
    {
        // A second call while a delegate is set is ignored without notice.
        if (m_Delegate == null) m_Delegate = object;
    }

    /**
     * Make the given object invalid.
     */
    protected void makeObjectInvalid()
    {
        m_Delegate = null;
    }

    /**
     * Returns the output logger to be used to pass output or logging messages to.
     * 
     * @return logger or <code>null</code> if there is no root set (never should be the case).
     */
    protected IOutputWindowLogger getLogger()
    {
        return (m_ReportRoot != null ? m_ReportRoot.getLogger() : null);
    }

    /**
     * Returns the contained delegation object.
     * 
     * @return the object used to delegate operations on a persistent ARIS-object to
     *         (may be subclass of delegation object class)
     */
    protected com.quadetro.aris.server.arisom.base.IArisObject getDelegationObject()
    {
        return m_Delegate;
    }

    /**
     * Returns the root of the report object hierarchy this object belongs to.
     * 
     * @return object root reference
     */
    protected AArisReportRoot getArisReportRoot()
    {
        return m_ReportRoot;
    }

    /**
     * Delete this object from ARIS.
     * 
     * @return <code>true</code> this object successfully deleted
     */
    protected boolean deleteArisObject()
    {
        try {
            if (m_Delegate != null) {
                // If delete throws, the delegate is kept and false is returned. After a successful
                // delete the object is invalid, even when saving fails below.
                m_Delegate.delete();
            }
            m_Delegate = null;

            // Without a root the deletion is not saved here, yet true is returned.
            if (m_ReportRoot == null) {
                // just forget about this object in case no saving is possible
                return true;
            }

            // the deletion is persisted by saving the modified objects
            try {
                return m_ReportRoot.saveModifiedObjects();
            } catch (AArisReportObjectException e) {
                // deletion failed, return false
            }
        } catch (AAOMException e) {
            // deletion failed, return false
        }
        return false;
    }

    /**
     * Helper method to check if this object is still valid
     * 
     * @return <code>true</code> to indicate that the underlying ARIS object can still be accessed
     */
    public boolean IsValid()
    {
        // Valid needs a delegate, a root, and a delegate not marked deleted.
        return m_Delegate != null 
            && m_ReportRoot != null 
            && !m_Delegate.isDeleted();
    }

    
    protected AComparableObject getComparableObject(Collator collator, int sortCriterion1, int sortCriterion2, int sortCriterion3, int sourceLocaleId)
    {
        // Uses the cached multi-criterion key, so repeated calls with the same criteria do not
        // recompute it.
        return new AComparableObject(getComparatorKey(sortCriterion1, sortCriterion2, sortCriterion3, sourceLocaleId), this, collator);
    }
    
    /**
     * Get ComparatorKey at given criterion index. Implementation of
     * getComparatorKey in all subclasses has to be restricted to the
     * given index to obtain optimal performance for single-criterion
     * sorts
     */
    protected String getComparatorKey(int sortCriterion, int sourceLocaleId)
    {
        // The base key is empty, so objects of subclasses that do not override this compare equal
        // on every criterion. Returning null ends the key list at that criterion.
        return "";
    }

    /**
     * Get ComparatorKey for multiple criteria index. This implementation iterates
     * over all criteria and uses the single-criterion implementation
     * via getComparatorKey(int, int). 
     */
    private AMultiKey getComparatorKey(int sortCriterion1, int sortCriterion2, int sortCriterion3, int sourceLocaleId)
    {
        AMultiIntKey act = new AMultiIntKey(sortCriterion1, sortCriterion2, sortCriterion3, sourceLocaleId);        
        if (act.equals(m_lastSortCriterion))
            return m_lastSortValue;
        m_lastSortCriterion = act;

        // A first criterion of 0 means no sorting: the key is empty and no subclass key is asked
        // for.
        if (sortCriterion1 == 0) {
            m_lastSortValue = new AMultiKey(new String[0]);
            return m_lastSortValue;
        }
        
        LinkedList containerLinkedList = new LinkedList();     
        
        String comparatorKey1 = getComparatorKey(sortCriterion1, sourceLocaleId);
        
        // A null key ends the list. If criterion 1 yields "A" and criterion 2 yields null, the key
        // is ["A"] and criterion 3 is never asked.
        if (comparatorKey1 != null) {
            containerLinkedList.add(comparatorKey1);
        } else {
            m_lastSortValue = new AMultiKey(
                    (String[])containerLinkedList.toArray(new String[containerLinkedList.size()]));
            return m_lastSortValue;
        }
        
        // A criterion of 0 here is still passed on; with the base implementation it adds "" rather
        // than ending the list.
        String comparatorKey2 = getComparatorKey(sortCriterion2, sourceLocaleId);
        
        if (comparatorKey2 != null) {
            containerLinkedList.add(comparatorKey2);
        } else {
            m_lastSortValue = new AMultiKey(
                    (String[])containerLinkedList.toArray(new String[containerLinkedList.size()]));
            return m_lastSortValue;
        }
        
        String comparatorKey3 = getComparatorKey(sortCriterion3, sourceLocaleId);
        
        if (comparatorKey3 != null) {
            containerLinkedList.add(comparatorKey3);
        } 

        m_lastSortValue = new AMultiKey(
                (String[])containerLinkedList.toArray(new String[containerLinkedList.size()]));
        
        return m_lastSortValue;
        
       }    

    /**
     * Sorts an array of Report Objects due to the given criteria
     * 
     * @param aItems Array with transfer Objects from the Archiveserver
     * @param iSortCriterion Criterium to sort Objects
     * @param sourceLocaleId ID of the locale used for sorting
     * @return A LinkedList with Objects sorted in the given order 
     * @throws AArisReportObjectException if an object is invalid
     */
    protected static LinkedList sort(   IArisObject[] aItems, int iSortCriterion, int sourceLocaleId) 
                                throws AArisReportObjectException
    {
        // Missing criteria are passed as 0; see the multi-criterion key for how 0 is handled after
        // the first position.
        return sort(aItems, iSortCriterion, 0, 0, sourceLocaleId);
    }

    protected static LinkedList sort(   IArisObject[] aItems, int sortCriterion1, int sortCriterion2, int sourceLocaleId) 
                                throws AArisReportObjectException
    {
        return sort(aItems, sortCriterion1, sortCriterion2, 0, sourceLocaleId);
    }

    /**
     * Sorts an array of Report Objects due to given criteria
     * 
     * @param aItems Array with transfer Objects from the Archiveserver
     * @param sortCriterion1 first Criterium to sort Objects
     * @param sortCriterion2 second Criterium to sort Objects
     * @param sortCriterion3 third Criterium to sort Objects
     * @param sourceLocaleId ID of the locale used for sorting, Locale.getDefault() is used if not given
     * @return A LinkedList with Objects sorted in the given order 
     * @throws AArisReportObjectException if an object is invalid
     */
    protected static LinkedList sort(   IArisObject[] aItems, int sortCriterion1, int sortCriterion2, int sortCriterion3, int sourceLocaleId) 
                                throws AArisReportObjectException
    {
        LinkedList         sortedList = new LinkedList();

        // Null input gives null and an empty array gives an empty list. A single element is
        // returned without a validity check.
        if (aItems == null)
        {
            return null;
        }
        
        // no array passed
        if (aItems.length == 0) 
        {
            return sortedList;
        }
        
        // only one element in array
        if (aItems.length == 1) 
        {            
            sortedList.add(aItems[0]);
            return sortedList;
        }
        
        // first check if all objects are valid
        for (int i = 0; i < aItems.length; i++) 
        {
            // Any invalid element aborts before sorting. Every element must be an AArisObject,
            // since the casts here and below rely on it.
            if (aItems[i].IsValid() == false) 
            {
                throw createException(
                        ((AArisObject) aItems[i]).getArisReportRoot(),
                        "- cannot run DoSort(). Patram-Array \"aItems\" at pos: \"" + i + "\" invalid");
            }
        }

        // Locale IDs of 0 or less, or IDs for which ALocaleConverter returns null, fall back to
        // the JVM default locale.
        Locale locale = Locale.getDefault();
        if (sourceLocaleId > 0) {
            Locale sourceLocale = ALocaleConverter.getLocale(sourceLocaleId);
            if (sourceLocale != null) {
                locale = sourceLocale;
            }
        }

        AComparableObject[] aKeyObjectList = new AComparableObject[aItems.length];

        // add sort values to object list
        for (int i = 0; i < aItems.length; i++) 
        {
            // The raw locale ID still goes into the key even when the default locale was used.
            // Arrays.sort on objects is stable, so elements with equal keys keep their input
            // order.
            aKeyObjectList[i] = new AComparableObject(((AArisObject) aItems[i]).getComparatorKey(sortCriterion1, sortCriterion2, sortCriterion3, sourceLocaleId), aItems[i], locale);
        }
        
        // sort
        Arrays.sort(aKeyObjectList);    
        
        //copy sorted array into return item
        for (int i = 0; i < aKeyObjectList.length; i++)
        {
            sortedList.add(aKeyObjectList[i].value());
        }
        
        return sortedList;
    }
    
    /**
     * used for finding, comparing & hashing objects.
     */
    @Override
    public int hashCode()
    {
        // An invalid object hashes to 0.
        return m_Delegate != null ? m_Delegate.hashCode() : 0;
    }

    /**
     * Get unique ID of the object
     * 
     * @return id of this object
     */
    protected IOID getID()
    {
        if (m_Delegate == null) {
            return null;
        }
        return m_Delegate.getID();
    }

    /**
     * used for finding, comparing & hashing objects.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == null) return false;
        if (this == other) return true;
        if (!(other instanceof AArisObject)) return false;

        AArisObject arisOther = (AArisObject) other;

        // will not equal if one object is not yet in db
        if (arisOther.getID() == null) 
            return false;
        // Reached only when the other object has an ID. If this one has none, the string forms
        // decide.
        IOID thisID = getID();

        // compare by ID, or by string representation if this object has no ID
        if (thisID != null)
        {
            if (!thisID.equals(arisOther.getID())) return false;
        } else {
            if (!toString().equals(arisOther.toString())) return false;
        } 
        
        return true;
    }

    /**
     * Get the kind of this item.
     * This is the most specific kind of the model type class.
     * 
     * @return kind of this item
     * 
     * @throws AArisReportObjectException item kind retrievel (db operation) failed
     */
    public int getItemKind() throws AArisReportObjectException
    {
        if (!IsValid()) {
            // With generateException true, handleError always throws, so -1 is never returned.
            handleError("ArisObject.getItemKind()", "object is invalid!", true);
            return -1;
        }

        return getDelegationObject().getItemKind();
    }

    /**
     * Handle error that occurred. Instance method to make it accessible to
     * whole hierarchy of object classes.
     * 
     * @param operationName name of operation that was running when error occurred
     * @param sError error message
     * @param generateException <code>true</code> if exception is to be created
     */
    protected void handleError(String operationName, String sError, boolean generateException)
    {
       handleError(getArisReportRoot(), operationName, sError, generateException);
    }

    /**
     * Handle error that occurred. Helper method to allow handling error with given
     * root when it is known that object may be invalid (objects themselves can handle
     * errors with their local root) - e.g. for delete.
     * 
     * @param root the root
     * @param operationName name of operation that was running when error occurred
     * @param sError error message
     * @param generateException <code>true</code> if exception is to be created
     */
    protected static void handleError(AArisReportRoot root, String operationName, String sError, boolean generateException)
    {
        String tempError;
        
        // For example, operation "save" with message "locked" gives "error running save: locked";
        // a null or empty message gives "error running save.".
        if (sError != null && sError.length() > 0)
            tempError = "error running " + operationName + ": " + sError;
        else
            tempError = "error running " + operationName + ".";
        
        // Without a root the message goes to java.util.logging at SEVERE; otherwise it goes to the
        // root's logger at level 4.
        if (root == null) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, tempError);
        } else {
            root.getLogger().log(4, tempError);
        }
        if (generateException) throw createException(root, tempError);
    }

    /**
     * Handle error that occurred. Helper method to allow handling error with given
     * root when it is known that object may be invalid (objects themselves can handle
     * errors with their local root) - e.g. for delete.
     * 
     * @param root the root
     * @param operationName name of operation that was running when error occurred
     * @param t throwable of error
     * @param generateException <code>true</code> if exception is to be created (om errors only if critical)
     * @param overrideException <code>true</code> if exception is to be created in any case
     */
    protected static void handleError(AArisReportRoot root, String operationName, Throwable t, boolean generateException, boolean overrideException)
    {
        String tempError;
        
        if (t != null && t.getLocalizedMessage() != null)
            tempError = "error running " + operationName + ": " + t.getLocalizedMessage();
        else
            tempError = "error running " + operationName + ".";
        
        // Without a root this always throws, whatever the two flags say.
        if (root == null) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, tempError, t);
            throw createException(null, tempError, t);
        } else {
            root.getLogger().log(4, tempError, t);
            if (generateException) 
            {
                // An AAOMException is only rethrown when the root deems it critical; any other
                // throwable is thrown whenever generateException is set.
                if (t instanceof AAOMException)
                {
                    if (root.isCriticalOMException((AAOMException) t))
                    {
                        throw createException(root, tempError, t);
                    }
                } else
                {
                    throw createException(root, tempError, t);
                }
            }
            // overrideException throws even when generateException is false or the OM exception
            // was not critical.
            if (overrideException) 
            {
                throw createException(root, tempError, t);
            }
        }
    }
    
    protected void handleError(String operationName, Throwable t, boolean generateException, boolean overrideException)
    {
       handleError(getArisReportRoot(), operationName, t, generateException, overrideException);
    }
    
    private static AArisReportObjectException createException(AArisReportRoot root, String msg)
    {
       // Without a root the exception carries no bundle.
       if (root != null) {
           return new AArisReportObjectException(root.getBundle(), 0, msg);
       } else {
           return new AArisReportObjectException(0, msg);
       }
    }

    private static AArisReportObjectException createException(AArisReportRoot root, String msg, Throwable t)
    {
       if (root != null) {
           return new AArisReportObjectException(root.getBundle(), 0, msg, t);
       } else {
           return new AArisReportObjectException(0, msg, t);
       }
    }
    
    /**
     * Get the web representation of this instance.
     * 
     * @return string representing this object
     */
    @Override
    public String toString()
    {
        if (m_Delegate != null) {
            return "ArisObject ID=" + m_Delegate.getID().toString();
        }
        return "ArisObject (invalid)";
    }

    /**
     * Returns database of this object - null object is returned if object is
     * invalid.
     * 
     * @return database reference of this object
     * 
     * @throws AArisReportObjectException if the database cannot be accessed
     */
    public IDatabase Database() throws AArisReportObjectException
    {
        if (!IsValid()) {
            // An invalid object gives the null database object instead of throwing.
            return ADatabase.getNullObject();
        }
        // A new ADatabase is created on each call.
        return new ADatabase(getArisReportRoot().getRoot(), getArisReportRoot());
    }
}
