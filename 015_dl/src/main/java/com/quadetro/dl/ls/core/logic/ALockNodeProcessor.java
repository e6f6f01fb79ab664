package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.ls.core.AUtil;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Locks nodes one at a time for a single transaction. The first failure stops processing, keeps
 * the exception for checkSuccess and undoes every lock acquired so far.
 */
class ALockNodeProcessor implements INodeProcessor {
    
    // ATransaction (responsible for the currenly processed lock request)
    private ATransaction m_ta;

    // List of all acquired locks
    private LinkedList<ALockOperation> m_listUndo;

    // flag to indicate that the processing is cancelled (reason: lock failed)
    private boolean m_bStopped = false;
    
    // exception in case of lock failure
    private ALSLockException m_LockException;
    
    // exception in case of internal error while executing the lock request
    private ALSInternalErrorException m_InternalException;
    
    // lock flag bound/unbound
    private boolean m_bUnbound;
    
    
    /**
     * 
     * @param ta the transaction which is responsible for the lock request
     * @param bUnbound the lock flag (bound/unbound)
     */
    public ALockNodeProcessor(ATransaction ta, boolean bUnbound) {
        // set transaction
        m_ta = ta;
        // set lock flag
        m_bUnbound = bUnbound;
        // create undo (lock) list
        m_listUndo = new LinkedList<ALockOperation>();
        m_LockException = null;
        m_InternalException = null;
    }
    
    /**
     * get the undo list 
     */
    public LinkedList<ALockOperation> getUndoList() {
        return m_listUndo;
    }
    
    /**
     * check if the processing has been cancelled
     */ 
    public boolean isStopped() {
        return m_bStopped;
    }

    /**
     * helper method which checks if there was an error
     * and in case throw the exception 
     */
    public void checkSuccess() throws ALSLockException, ALSInternalErrorException {
        // A lock conflict is reported before an internal error.
        if (m_LockException != null)
            throw m_LockException;
        if (m_InternalException != null)
            throw m_InternalException;
    }
    
	/**
	 * Process the node
     * Tries to execute the lock operation and if successful adds the lock to the undo list
	 * 
	 * @param node the node which has to be locked
	 * @param lockType the type of lock which has to be executed 
	 */
	public void processNode(ANode node, ALockType lockType) {

	    // ALockException is caught first so that conflicts become client-facing lock exceptions.
	    // Any other exception becomes an internal error.
	    try {
            // create the lock operation 
	        ALockOperation lockOp = new ALockOperation(node, m_ta, lockType, m_bUnbound);
            // now execute the lock operation (can fail)
	        lockOp.lock();
            // add lock operation to the head of the list, so that undo runs in reverse order
    	    m_listUndo.add(0, lockOp);
	    } catch (ALockException e) {
	        // the acquiring the lock on the node failed
	        stopProcess(e);
	    } catch (Exception e) {
            e.printStackTrace();
            stopProcess(e);
	    }
	}
	
	/**
	 * Stop the lock request processing and create an exception that can be thrown.
     * The created exception depends on the underlying type of error:
     *   - ALockException: create an ALSLockException with those details necessary for the client
     *   - any other exception: create an ALSInternalErrorException that contains the stack trace
	 * 
	 * @param e the exception that occured while processing the lock request
	 */
	private void stopProcess(Exception e) {
        
        // stop the processing
        m_bStopped = true;
        
        // create the exception according to the occured lock error and set the m_LockException or
        // m_InternalException accordingly
        if (e instanceof ALockException) {
            m_LockException = createLockException((ALockException) e);
        } else {
            // The stack trace is carried as text inside the exception.
            m_InternalException = new ALSInternalErrorException(AUtil.printStackTrace(e));
        }

        // make sure that all locks that do already exist are now undone 
        undo();
    }
	
	/**
	 * Because operations are inserted at the head, this walks newest-first. Clearing the list
	 * makes a second call do nothing.
	 */
	void undo() {
        // iterate over all lock operations
        // and call the undo method on each of them
        for (Iterator iter = m_listUndo.iterator(); iter.hasNext();) {
            ALockOperation operation = (ALockOperation) iter.next();
            // call the undo method
            operation.undo();
        }
        // now there are no more locks; clear the lock operation list
        m_listUndo.clear();
	}

    /**
     * converts internal ALockException to public ALSLockException
     * 
     * @param e internal ALockException which is created internally by the logic layer
     */
	static ALSLockException createLockException(ALockException e) {
		
        ATransaction ta = e.getLockOwnerTransaction();
        ALSRecord lockedRecord = e.getLockedRecord();
        
        // Without a locked record, the exception carries a null record ID and an empty parent
        // list.
        if (lockedRecord == null)
            return new ALSLockException(ta.getClientText(), ta.getMachine(), null, new ArrayList());
        else
            return new ALSLockException(ta.getClientText(), ta.getMachine(), lockedRecord.getID(), getParentTableIDs(lockedRecord));
    }

    /**
     * returns list of parent table IDs of the given record
     * 
     * @param record the record whose parent IDs are evaluated
     * @return List of parent table IDs of the given record
     */
	private static List<Integer> getParentTableIDs(ALSRecord record) {
		
        IDLOID[] currentParentIDs = record.getParentID();

        // create the lock error table ids array list
        List<Integer> listParentIDs = new ArrayList<Integer>();

        // add to the list all distinct parent table IDs that exist
        for (IDLOID parentID : currentParentIDs) {
            // Null parent IDs are skipped. Each table ID is kept once, in order of first
            // occurrence.
            if ((parentID != null) && (!listParentIDs.contains(parentID.getTableID()))) {
                listParentIDs.add(parentID.getTableID());
            }
        }
        
        return listParentIDs;
	}
}
