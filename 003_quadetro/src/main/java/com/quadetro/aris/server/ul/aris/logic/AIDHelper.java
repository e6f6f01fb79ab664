package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserGroup;
import com.quadetro.aris.server.usecasemgt.AUCParam;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for generating new IDNums
 */
class AIDHelper {

    // the next ID block is only read from the server when the current block is used up
	private int m_nCurrentIDNum;
	/**
	 * Exclusive upper bound of the current block. IDs are handed out while m_nCurrentIDNum is
	 * below it, so the initial -1/-1 makes the first call fetch a block.
	 */
	private int m_nNextBlockStart;
    private static final int BLOCKSIZE = 20;

    private Boolean m_autoID;

    private AUserObjectManager m_UserObjectManager = null;

    /**
     * Filled on the first getUserPrefix call. Users whose group matches nothing get no entry.
     */
    private Map<IOID, String> m_UserBaseOID2PrefixString = null; 

    public AIDHelper( AUserObjectManager UserObjectManager ) throws AULException
    {
        m_nCurrentIDNum = -1;
        m_nNextBlockStart = -1;

        ADebug.Assert(UserObjectManager != null);
        if (UserObjectManager == null)
            throw new AULException( 30108 , null );

        this.m_UserObjectManager = UserObjectManager;
        m_UserBaseOID2PrefixString = new HashMap<IOID, String>();
    }

    /**
     * Returns a new ID Num. The Method looks, if a new Block has to be read
     * from the server, or if it can return the next ID_NUM
     * @return a new IDNum
     */
	public synchronized int getIDNum() throws AULException {

        // Set only once a block was reserved and committed. The loop runs until then, and only
        // codes 20018 and 30443 bring it round again.
        boolean isReadAllowed = false;

        int nBlockStart = -1;

        long TxnTag = 0;

        // Error codes 20018 and 30443 retry the block allocation,
        // any other error ends the retry loop with an exception

        while( isReadAllowed == false )
        {
            try
            {
                // Within the current block no database access is needed. Example: after reserving
                // from 100, calls return 100 to 119, and the 21st call reads a new block.
                if (m_nCurrentIDNum < m_nNextBlockStart)
                {
                    return m_nCurrentIDNum++;
                }

                // serialize the block allocation across all instances
                synchronized (AIDHelper.class) {
                    // The class-level lock lets only one AIDHelper in this JVM read and advance
                    // the stored counter at a time. The method's own lock covers just this
                    // instance.
                    TxnTag = m_UserObjectManager.createTransaction(1);

                    AUCParam[] UCParam = new AUCParam[0];
                    AUserObjectNet userObjectNet = (AUserObjectNet) m_UserObjectManager.loadArisObjects( 1002 ,
                                                                           UCParam,
                                                                           TxnTag);
                    // read the next free ID from the db
                    IDBObject dbArisRoot = getArisRoot(userObjectNet);

                    // reserve a block of IDs
                    nBlockStart = dbArisRoot.getInt( 4 );
                    // Example: a stored value of 100 becomes 120. This instance then owns 100 to
                    // 119, and the next reader starts at 120.
                    int nLocalNextBlockLimit = nBlockStart + BLOCKSIZE;

                    dbArisRoot.setInt( 4 , nLocalNextBlockLimit );
                    // Save and commit must both succeed before the block is used. On an exception
                    // the member fields stay untouched and the exhausted block remains.
                    userObjectNet.save();

                    m_UserObjectManager.commitTransaction(TxnTag);
                    // Zeroed right after commit so the finally block does not release a committed
                    // transaction.
                    TxnTag = 0;

                    // if we get here, txn was finished successfully - flag loop termination
                    isReadAllowed = true;
                } // end of sync block

            }
            catch (OLException e) {

                // release just in case
                m_UserObjectManager.releaseTransaction(TxnTag);
                // Cleared so the finally block does not release the same transaction a second
                // time.
                TxnTag = 0;

                // A retry runs the whole read-increment-save again in a new transaction, with no
                // cap on the number of attempts.
                if( e.getErrorCode() == 20018 )
                    continue;
                else
                    throw new AULException( 31101 , e );
            }
            catch (AULRecordLockedException e) {

                // release just in case
                m_UserObjectManager.releaseTransaction(TxnTag);
                TxnTag = 0;
                    
                if( e.getErrorCode() == 30443 )
                    continue;
                else
                    throw new AULException( 31101 , e );
            }
            finally {

                // Releases the transaction when an exception not caught above leaves the block,
                // such as an AULException from getArisRoot.
                if( TxnTag != 0 )
                    m_UserObjectManager.releaseTransaction(TxnTag);

            }
        }

        if( isReadAllowed == true ) {
            // The stored counter was advanced by BLOCKSIZE, so nBlockStart up to nBlockStart + 19
            // belongs to this instance alone. The first of them is returned now.
            m_nCurrentIDNum = nBlockStart;
            m_nNextBlockStart = m_nCurrentIDNum + BLOCKSIZE;
            return m_nCurrentIDNum++;
        }

        throw new AULException( 31100 , null );
	}

    /**
     * Loads and initialises a mapping table from UserBase OID to prefix string
     */
    private void initUserBaseOID2PrefixStringMapping( AUserObjectNet objNet , IOID currnetUserBaseOID ) throws OLException , AULException
    {
        // Rebuilt from scratch, so entries from an earlier load never survive.
        m_UserBaseOID2PrefixString.clear();

        boolean defaultPrefixUsed = false;

        // load the collections
        Collection userbaseCol = objNet.getObjectNet().getDBObjects( 14 );
        Collection userbaseGroupCol = objNet.getObjectNet().getDBObjects( 8 );

        Iterator useriterator = userbaseCol.iterator();

        IDBObject user = null;
        IDBObject group = null;

        // Every user is checked against every group, so the cost grows with users times groups.
        for( ; useriterator.hasNext() ; ) {

            user = (IDBObject)useriterator.next();

            for( Iterator groupIterator = userbaseGroupCol.iterator() ; groupIterator.hasNext() ; ) {
                group = (IDBObject)groupIterator.next();

                //create the real mapping
                IOID currentOid = user.getOID( 3 );

                // A user without a group OID in field 3 takes the prefix of a group flagged in its
                // boolean field 3. If several groups are flagged, the last one iterated wins.
                if( currentOid == null ) {
                    if( group.getBoolean( 3 ) ) {
                        //default group
                        m_UserBaseOID2PrefixString.put( user.getOID() , group.getString( 2 ) );
                        defaultPrefixUsed = true;
                    }
                }
                else {
                    // found
                     if( currentOid.equals( group.getOID() ) ){
                         m_UserBaseOID2PrefixString.put( user.getOID() , group.getString( 2 ) );
                     }
                }
            }
        }

        // a default prefix was used: take the first differing prefix of the current user's groups instead
        if( defaultPrefixUsed ) {

            // load the current user
            IUser convertedObject = (IUser)objNet.getArisObject( currnetUserBaseOID );

            // defaultPrefixUsed may have been set by any user, not just the current one. The first
            // group whose prefix differs from the mapped one replaces it; if none differs, the
            // entry stays.
            for( IUserGroup converedUserGroup : convertedObject.getUserGroups() ) {

                if( !converedUserGroup.getPrefix().equals( m_UserBaseOID2PrefixString.get( currnetUserBaseOID ) ) ) {

                    m_UserBaseOID2PrefixString.put( currnetUserBaseOID , converedUserGroup.getPrefix() );
                    return;
                }
            }
        }

    }

    /**
     * Returns the prefix for the given user.
     * @param UserID OID of the user
     * @return prefix of the user
     **/
    public String getUserPrefix( IOID UserID ) throws AULException {

        String result = null;

        // mapping not loaded yet: load the ObjectNet and build it
        if( this.m_UserBaseOID2PrefixString.size() == 0 ) {

            // The map is loaded only while it is empty. The default-prefix override applies only
            // to the UserID passed on that load, and an empty result makes every later call load
            // again.
            long TxnTag = 0;

            // The transaction is always released in finally. An OLException is rethrown as
            // AULException with code 0.
            TxnTag = this.m_UserObjectManager.createTransaction(1);

            try {
                AUCParam[] UCParam = new AUCParam[0];
                AUserObjectNet userObjectNet = (AUserObjectNet) m_UserObjectManager.loadArisObjects( 1006 ,
                                                                       UCParam,
                                                                       TxnTag);
                initUserBaseOID2PrefixStringMapping( userObjectNet , UserID );
            }
            catch( OLException e) {
                throw new AULException(0,e);
            }
            finally {
                this.m_UserObjectManager.releaseTransaction(TxnTag);
            }
        }

        result = this.m_UserBaseOID2PrefixString.get( UserID );

        // Users without an entry get an empty string instead of null.
        return ( result==null ) ? "" : result;
    }

    /**
     * Reads the ArisRoot-DBObject from a ObjectNet
     * @param _objNet the user object net, from where the ArisRoot is read
     * @return the ArisRoot-DBObject
     */
    private IDBObject getArisRoot( AUserObjectNet _objNet ) throws AULException
    {
        try
        {
            // The root must be the only object of that kind in the net. Zero or several raise
            // 30328.
            Collection objs = _objNet.getObjectNet().getDBObjects ( 22 ) ;
            Iterator iter = objs.iterator();

            // Check that the number of objects in the net is correct
            if( objs.size() != 1)
                throw new AULException( 30328 , null );

            //return the only available ArisRoot object
            return (IDBObject) iter.next();
        }
        catch( OLException e )
        {
            throw new AULException( 31100 , e );
        }
    }

    /**
     * 
     * @return true if and only if autoID is activ
     */
    public boolean isAutoID() {

        // The flag is read once and cached for the life of this helper. Later calls return it
        // without opening a transaction.
        if( m_autoID == null ) {

            long TxnTag = 0;

            try {
                TxnTag = this.m_UserObjectManager.createTransaction(1);

                AUCParam[] UCParam = new AUCParam[0];
                AUserObjectNet userObjectNet = (AUserObjectNet) m_UserObjectManager.loadArisObjects( 1002 ,
                                                                       UCParam,
                                                                       TxnTag);
                // Failures here are logged as warnings and not thrown to the caller.
                m_autoID = new Boolean( getArisRoot(userObjectNet).getBoolean( 3 ) );
            }
            catch (AULException e) {
                // should not come that far
                Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log(Level.WARNING, "cannot be", e);
            }
            catch (OLException e) {
                // should not come that far
                Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log(Level.WARNING, "cannot be", e);
            }
            finally {
                // Zero means no transaction was created, so there is nothing to release.
                if (TxnTag != 0)
                    try {
                        this.m_UserObjectManager.releaseTransaction(TxnTag);
                    }
                    catch (AULException e) {
                        // should not come that far
                        Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log(Level.WARNING, "cannot be", e);
                    }
            }
        }

        return m_autoID != null && m_autoID.booleanValue();
    }

}
