/*
 * Assigns item type numbers to GUIDs and finds GUIDs for type numbers, caching each assignment.
 * getTypeNum resolves a GUID through a cache, then a fixed user-attribute mapping, then the
 * subclass's generateNewTypeNum. It records the result in three maps that getGuid and
 * getMaxHighValue read later. getMappedMethodExtensionTypeNum turns a method-extension type number
 * into a current one by way of a GUID registered earlier with insertOrUpdateMethodExtensionItem.
 * The maps are plain HashMaps with no locking.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.AUserAttrValue2GuidMapping;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.utils.container.AMultiIntKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses supply only generateNewTypeNum, and can call getMaxHighValue to see the high 16 bits
 * already used under a key.
 */
public abstract class AAbstractItemTypeNumManager implements IItemTypeNumManager {    
    
    /** Mapping: key - GUID, value - Integer(itemtypenum) */
    protected Map<IGUID, Integer> m_MapGUID2ItemTypeNum = new HashMap<>();
           
    // mapping of itemkind/itemreftype keys to list of itemtype numbers
    protected Map<AItemKindRefItemTypeKey, List<Integer>> m_MapItemKindRefItemType2ListOfNewItemTypeNums = new HashMap<>();
    
    /**
     * Reverse index for getGuid: maps a GUID to the (kind, stored number, assigned number) triple
     * that getTypeNum recorded.
     */
    protected Map<IGUID, AItemKindItemTypeItemRefTypeKey> m_MapGUID2ItemKindItemTypeItemRefType = new HashMap<>();
    /**
     * Maps (item kind, method-extension type) to a GUID; filled by
     * insertOrUpdateMethodExtensionItem, read by getMappedMethodExtensionTypeNum and never touched
     * by getTypeNum.
     */
    private Map<AMultiIntKey, IGUID> m_MapItemKindItemType2Guid = new HashMap<>();
    
    public AAbstractItemTypeNumManager() {
    }

    /**
     * Returns the number for theGuid and assigns it only once: later calls with the same GUID hit
     * the cache at the first check and ignore the other arguments.
     */
    public int getTypeNum(int theItemKind, int theStoredTypeNum, IGUID theGuid) throws AMethodException {
        if ( m_MapGUID2ItemTypeNum.containsKey( theGuid ) )
            return m_MapGUID2ItemTypeNum.get( theGuid ).intValue();

        // A result of 0 from the fixed user-attribute mapping means no fixed number exists, so the
        // subclass generates one. theGuid.toString() throws NullPointerException for a null GUID
        // that is not cached.
        int lItemTypeNum = AUserAttr2GuidMapping.getTypeNum(theGuid.toString());
        if ( lItemTypeNum == 0 ) {
            lItemTypeNum = generateNewTypeNum( theItemKind, theStoredTypeNum, theGuid );
        }

        Integer lValue = lItemTypeNum;
        AItemKindRefItemTypeKey lKey = new AItemKindRefItemTypeKey( theItemKind, theStoredTypeNum );
           
        // Appends the number to the list for (kind, stored number), which getMaxHighValue reads. A
        // GUID reaches this point only once, so each list holds one entry per GUID.
        ArrayList<Integer> lListOfTypeNums = (ArrayList<Integer> )m_MapItemKindRefItemType2ListOfNewItemTypeNums.get( lKey );
        if ( lListOfTypeNums == null ) {
            ArrayList<Integer> lNewList = new ArrayList<Integer>();
            lNewList.add( lValue );  
            m_MapItemKindRefItemType2ListOfNewItemTypeNums.put( lKey, lNewList );
        } else {
            lListOfTypeNums.add( lValue );
        }

        m_MapGUID2ItemTypeNum.put( theGuid, lValue );
        // The triple stores theStoredTypeNum as ref type and the assigned number as item type;
        // getGuid matches against this.
        m_MapGUID2ItemKindItemTypeItemRefType.put( theGuid, new AItemKindItemTypeItemRefTypeKey( theItemKind, theStoredTypeNum, lItemTypeNum ));

        return lItemTypeNum;
    }

    protected abstract int generateNewTypeNum(final int theItemKind,
                                              final int theItemType,
                                              final IGUID theGuid) throws AMethodException;

    /**
     * Cache lookup only: returns 0 for a GUID never passed to the three-argument getTypeNum, and
     * generates nothing.
     */
    public int getTypeNum( IGUID theGuid ) {
        return ( m_MapGUID2ItemTypeNum.containsKey( theGuid )
             ?  m_MapGUID2ItemTypeNum.get( theGuid ).intValue()
             :  0 );
    }

    /**
     * Passes theCurrentTypeNum into the ref-type slot of the four-argument version, with no
     * preloaded extension data.
     */
    public IGUID getGuid(final int theItemKind, int theStoredTypeNum, int theCurrentTypeNum) {
        return getGuid(theItemKind, theStoredTypeNum, theCurrentTypeNum, null);
    }

    /**
     * Tries, in order, the fixed GUID mappings for kinds 2 and 3, then the GUIDs recorded by
     * getTypeNum, then for user-defined numbers the method-extension data; for any other number it
     * returns null.
     */
    public IGUID getGuid(final int theItemKind, int theStoredTypeNum, int theItemRefType, IMethodExtensionData theCurrentData ) {
        // returns an existing GUID or generates a new if necessary
        if(theItemKind == 2) {
            String lGUID = AUserAttr2GuidMapping.getGuid(theStoredTypeNum);
            if(lGUID != null) {
                 return AServerRuntime.theInstance().getGUIDFactory().createGUID(lGUID);
            }
        }
        else
        if(theItemKind == 3) {
            String lGUID = AUserAttrValue2GuidMapping.getGuid(theStoredTypeNum);
            if(lGUID != null) {
                 return AServerRuntime.theInstance().getGUIDFactory().createGUID(lGUID);
            }
        }

        // This key has item type theStoredTypeNum and ref type theItemRefType. It therefore
        // matches a getTypeNum call whose stored number was theItemRefType and whose assigned
        // number is theStoredTypeNum. When several GUIDs match, the first in HashMap iteration
        // order wins.
        AItemKindItemTypeItemRefTypeKey lKey = new AItemKindItemTypeItemRefTypeKey( theItemKind, theItemRefType, theStoredTypeNum );        
        if ( m_MapGUID2ItemKindItemTypeItemRefType.containsValue( lKey ) ) {
            Iterator<IGUID> lIterList = m_MapGUID2ItemKindItemTypeItemRefType.keySet().iterator();
            while( lIterList.hasNext() ) {
                IGUID lGUID = lIterList.next();
                AItemKindItemTypeItemRefTypeKey lTmp = m_MapGUID2ItemKindItemTypeItemRefType.get( lGUID );
                if ( lTmp.equals( lKey ))
                    return lGUID;
            }
        }

        // only for user defined
        boolean lIsUserDefined = AHelper.isUserDefined( theStoredTypeNum, theItemKind );
        if ( lIsUserDefined ) {
            IMethodExtensionData lCurrentData = null;
            IGUID lRet = null;
            // Without caller data, extension data is fetched from the content data factory on
            // every call.
            if ( theCurrentData == null )
                lCurrentData = AContentDataHandler.getContentDataFactory().getMethodExtensionData(new AArchiveSequenceInfo(-1, 3));
            else
                lCurrentData = theCurrentData;

            // Only kinds 1 (symbol), 5 (model) and 2 (attribute) are looked up; any other kind
            // falls through to a new GUID.
            switch ( theItemKind ) {
                case 1: {
                    AUserDefSymbol lOldSymbol = lCurrentData.getUserSymbol(theStoredTypeNum);
                    if ( lOldSymbol != null )
                        lRet = lOldSymbol.m_guid;
                    break;
                }
                case 5: {
                    AUserDefModel lOldModel = lCurrentData.getUserModel(theStoredTypeNum);
                    if ( lOldModel != null )
                        lRet = lOldModel.m_guid;
                    break;
                }
                case 2: {
                    AUserDefAttr lOldUserDefAttr = lCurrentData.getUserAttr(theStoredTypeNum);
                    if ( lOldUserDefAttr != null )
                        lRet = lOldUserDefAttr.m_GUID;
                    break;
                }
                default:
            }

            // A generated GUID is not stored in any map here, so two calls with the same numbers
            // can return different GUIDs.
            if ( lRet == null ) {
                // if not found, generate a new GUID
                lRet = AGUIDGenerator.theInstance().createNewGUID();
            }

            return lRet;
        }

        return null;  
    }


    /**
     * Returns the upper 16 bits of the largest number recorded under (kind, number). Example: the
     * list [0x10001, 0x20007] gives 0x20007 >>> 16 = 2; a missing list gives 0.
     */
    protected int getMaxHighValue( int theItemKind, int theCurrentTypeNum ) {
        int lMaxHighValue = 0;
        AItemKindRefItemTypeKey lKey = new AItemKindRefItemTypeKey( theItemKind, theCurrentTypeNum );
        ArrayList<Integer> lListOfTypeNums = (ArrayList<Integer> )m_MapItemKindRefItemType2ListOfNewItemTypeNums.get( lKey );
        // An empty list is registered for a new key, but the local stays null, so this call
        // computes from 0.
        if ( lListOfTypeNums == null )
            m_MapItemKindRefItemType2ListOfNewItemTypeNums.put( lKey, new ArrayList<Integer>());

        // upper 16 bits of the highest type number
        int lHighestTypeNum = getHighestTypeNum( lListOfTypeNums );
        // The unsigned shift keeps the result in 0..65535, so it is never below the starting value
        // of 0.
        lHighestTypeNum >>>= 16;
        if ( lMaxHighValue < lHighestTypeNum )
            lMaxHighValue = lHighestTypeNum;

        return lMaxHighValue;
    }

    /**
     * Starts from 0, so negative entries and empty or null lists yield 0.
     */
    private int getHighestTypeNum(ArrayList<Integer> theArrayList) {
        if ( theArrayList == null )
            return 0;

        int lHighestTypeNum = 0;
        Iterator<Integer> iter = theArrayList.iterator();
        while( iter.hasNext() ) {
            int lTypeNum = iter.next().intValue();
            if ( lTypeNum > lHighestTypeNum )
                lHighestTypeNum = lTypeNum;
        }

        return lHighestTypeNum;
    }

    /**
     * Empties all four maps when the object is garbage-collected.
     */
    @Override
    protected void finalize() throws Throwable {
        m_MapGUID2ItemTypeNum.clear();
        m_MapItemKindRefItemType2ListOfNewItemTypeNums.clear();
        m_MapGUID2ItemKindItemTypeItemRefType.clear();
        m_MapItemKindItemType2Guid.clear();
        super.finalize();
    }

    /**
     * Only the first call for a (kind, type) pair stores a GUID; clearMapItemKindItemType2Guid
     * must run before a different GUID can be registered for the same pair.
     */
    public void insertOrUpdateMethodExtensionItem( int theItemKind, int theMethodExtItemType, IGUID theGuid ) {
        final AMultiIntKey lKey = new AMultiIntKey( theItemKind, theMethodExtItemType );
        // keep the first GUID registered for this key
        if(m_MapItemKindItemType2Guid.containsKey(lKey))
            return;

        m_MapItemKindItemType2Guid.put( lKey, theGuid );
    }
    
    public void clearMapItemKindItemType2Guid() {
        m_MapItemKindItemType2Guid.clear();
    }
    
    /**
     * Maps a method-extension type number to the current one. Example: a user-defined number whose
     * pair was registered with GUID g becomes getTypeNum(kind, original number, g), which is
     * assigned once and then cached.
     */
    public int getMappedMethodExtensionTypeNum( int theItemKind, int theMethodExtItemType ) throws AMethodException {

        // Numbers that are not user-defined are returned unchanged.
        if ( !AHelper.isUserDefined( theMethodExtItemType, theItemKind ) )
            return theMethodExtItemType;
        
        AMultiIntKey lKey = new AMultiIntKey( theItemKind, theMethodExtItemType );
        IGUID lGuid = null;
        if(m_MapItemKindItemType2Guid.containsKey(lKey))
            lGuid = m_MapItemKindItemType2Guid.get(lKey);

        final int lOrgItemTypeNum = AHelper.getOrgItemTypeNum( theMethodExtItemType, theItemKind );
        // For attributes (kind 2) that have a fixed user-attribute GUID, that GUID replaces any
        // registered one.
        if( AUserAttr2GuidMapping.isUserAttr( theMethodExtItemType ) && theItemKind == 2) {
            lGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(AUserAttr2GuidMapping.getGuid( theMethodExtItemType ));
        }
        
        // With no GUID, the original type number from AHelper is returned after a warning rather
        // than an exception.
        if (lGuid == null) {
            StringBuffer lErrorbuf = new StringBuffer();
            lErrorbuf.append("AItemTypeNumManager.getMappedMethodExtensionTypeNum(): ")
                    .append("No GUID found for the given itemkind [").append(theItemKind).append("] ")
                    .append("and itemtype [").append(theMethodExtItemType).append("]. ")
                    .append("There is no user defined element available! ")
                    .append("Using original typenum [").append(lOrgItemTypeNum).append("] instead!");
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, lErrorbuf.toString());
            return lOrgItemTypeNum;
        }

        return getTypeNum( theItemKind, lOrgItemTypeNum, lGuid );
    }

    /**
     * Equality and hash use all three ints, which lets containsValue and the scan in getGuid
     * compare instances by content.
     */
    class AItemKindItemTypeItemRefTypeKey {
        int m_nItemKind;
        int m_nItemType;
        int m_nItemRefType;

        /**
         * The argument order differs from the field order: the second argument goes to
         * m_nItemRefType, the third to m_nItemType.
         */
        public AItemKindItemTypeItemRefTypeKey( int theItemKind, int theStoredTypeNum, int theCurrentTypeNum ) {
            m_nItemKind = theItemKind;
            m_nItemRefType = theStoredTypeNum;
            m_nItemType = theCurrentTypeNum;
        }

        public boolean equals( Object theObj ) {
            if ( this == theObj )            
                return true;
            
            if ( theObj instanceof AItemKindItemTypeItemRefTypeKey == false )
                return false;
            
            AItemKindItemTypeItemRefTypeKey lKey = (AItemKindItemTypeItemRefTypeKey)theObj;
            return ( (lKey.m_nItemKind == m_nItemKind) &&
                     (lKey.m_nItemType == m_nItemType) &&
                     (lKey.m_nItemRefType == m_nItemRefType) );
        }

        public int hashCode() {
            return( 59 * m_nItemKind + 131 * m_nItemType + 217 * m_nItemRefType );
        }

        public String toString() {
            final StringBuffer pBuf = new StringBuffer();
            pBuf.append( "\tAItemKindItemTypeItemRefTypeKey " );
            pBuf.append( "m_ItemKind: " );
            pBuf.append( m_nItemKind );
            pBuf.append( " - " );
            pBuf.append( "m_nItemType: " );
            pBuf.append( m_nItemType );
            pBuf.append( " - " );
            pBuf.append( "m_nItemRefType: " );
            pBuf.append( m_nItemRefType );
            pBuf.append( "\n" );
            return pBuf.toString();
        }
    }

    /**
     * Key of the per-(kind, stored number) lists; equals and hashCode both use only the two ints.
     */
    class AItemKindRefItemTypeKey {
        int m_ItemKind;
        int m_RefItemTypeNum;

        public AItemKindRefItemTypeKey( int theItemKind, int theRefItemTypeNum ) {
            m_ItemKind = theItemKind;
            m_RefItemTypeNum = theRefItemTypeNum;
        }

        public boolean equals( Object theObj ) {
            if ( this == theObj )            
                return true;
            
            if ( theObj instanceof AItemKindRefItemTypeKey == false )
                return false;
            
            AItemKindRefItemTypeKey lKey = (AItemKindRefItemTypeKey)theObj;
            return ( (lKey.m_ItemKind == m_ItemKind) && (lKey.m_RefItemTypeNum == m_RefItemTypeNum) );
        }

        public int hashCode() {
            return( 31 * m_ItemKind + 17 * m_RefItemTypeNum );
        }

        public String toString() {
            final StringBuffer pBuf = new StringBuffer();
            pBuf.append( "\tAItemKindRefItemTypeKey " );
            pBuf.append( "m_ItemKind: " );
            pBuf.append( m_ItemKind );
            pBuf.append( " - " );
            pBuf.append( "m_RefItemTypeNum: " );
            pBuf.append( m_RefItemTypeNum );
            pBuf.append( "\n" );
            return pBuf.toString();
        }
  }

  /**
   * Dumps all four maps for diagnostics.
   */
  public String toString() {
        final StringBuffer pBuf = new StringBuffer();
        pBuf.append( "AAbstractItemTypeNumManager:\n" );
        pBuf.append( "m_MapGUID2ItemTypeNum: " ).append( m_MapGUID2ItemTypeNum.toString() ).append( "\n" );
        pBuf.append( "m_MapGUID2ItemKindItemTypeItemRefType: " ).append( m_MapGUID2ItemKindItemTypeItemRefType ).append( "\n" );
        pBuf.append( "m_MapItemKindRefItemType2ListOfNewItemTypeNums" ).append( m_MapItemKindRefItemType2ListOfNewItemTypeNums ).append( "\n" );
        pBuf.append( "m_MapItemKindItemType2Guid" ).append( m_MapItemKindItemType2Guid ).append( "\n" );
        return pBuf.toString();
    }
}
