package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ALockType;

/**
 * Operation that executes a lock on a node and remembers the memento to allow
 * undoing of the lock
 */
public class ALockOperation {
    
    // node on which the lock is executed
    private ANode m_Node;
    
    // transaction which requested the lock
    private ATransaction m_TA;
    
    // type of locking (r,w)
    private ALockType m_lockType;
    
    // unbound lock?
    private boolean m_bUnbound;
    
    /**
     * Set only by lock(). It restores the node to its state before this lock, so undo relies on
     * lock() having completed.
     */
    private ANode.IMemento m_NodeMemento;
    
    // the lock returned by the node
    private ILock m_resultLock;
    
    /**
     * constructor
     * 
     * @param node the node on which the lock operation is performed
     * @param ta the transaction which requested the lock
     * @param lockType the type of locking (r,w)
     * @param bUnbound unbound lock?
     */
    public ALockOperation(ANode node, ATransaction ta, ALockType lockType, boolean bUnbound) {
        m_Node = node;
        m_TA = ta;
        m_lockType = lockType;
        m_bUnbound = bUnbound;
        m_resultLock = null;
        m_NodeMemento = null;
    }
    
    /**
     *  execute the lock operation 
     */
    public void lock() throws ALockException {
        
        // used to hold the node memento
        ANode.AMementoHolder memHolder = new ANode.AMementoHolder();
        
        // lock the node and store the locked object
        m_resultLock = m_Node.lock(m_lockType, m_bUnbound, m_TA, memHolder);
        
        // get the memento to be able to undo the locking
        m_NodeMemento = memHolder.get();
    }
    
    // undo the locking by restoring the node from the memento
    public void undo() {
        // Restores the node's earlier lock state instead of removing locks one by one.
        m_Node.restoreLock(m_NodeMemento);
    }
    
    public ALockType getLockType() {
        return m_lockType;
    }
    
    public ILock getResult() {
        return m_resultLock;
    }
    
}
