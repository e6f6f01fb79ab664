/*
 * Hands out strings of the form prefix "." number, taking the numbers from blocks of 20 reserved
 * in the database root's ID counter. The constructor reserves the first block. getNextPrefix then
 * uses it up and reserves a new block once the limit is reached. Each reservation opens its own
 * session and gets the root through a use case, retrying on lock conflicts. It then advances the
 * counter by 20, saves and closes the session. Example: root counter 100 and prefix "P" yields
 * "P.100" to "P.119", and the stored counter becomes 120.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IDirectContextFactory;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.ADatabaseManagerFactory;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.IDatabase;
import com.quadetro.aris.server.arisom.base.IDatabaseManager;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisomimpl.base.ADatabaseManager;

import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AIDHelper {

    static final String S_DB_SERVER = "ArisServer";

    private static final Random RANDOM = new Random();

    private static final int ID_BLOCK_SIZE = 20;

    /**
     * Next number to hand out; always below m_IDLimit after a successful reservation.
     */
    private int m_CurrentID;

    /**
     * Exclusive upper bound of the current block, set to the block start plus ID_BLOCK_SIZE.
     */
    private int m_IDLimit;

    private IDatabase m_Db;

    private String m_IDPrefix;

    public AIDHelper(IDatabase db, String prefix) {
        m_Db = db;
        m_IDPrefix = prefix;
        initIDBlock();
    }

    private void initIDBlock() {
        m_CurrentID = reserverNewIDBlock();
        m_IDLimit = m_CurrentID + ID_BLOCK_SIZE;
    }

    public String getNextPrefix() {
        return m_IDPrefix + "." + getNextID();
    }

    /**
     * Post-increment returns the current number and then advances it. Reaching the limit reserves
     * a fresh block before returning its first number.
     */
    private int getNextID() {
        if (m_CurrentID < m_IDLimit) {
            return m_CurrentID++;
        } else {
            initIDBlock();
            return m_CurrentID++;
        }
    }

    /**
     * Uses a separate session, so the reservation is saved without touching any other session of
     * this database.
     */
    private int reserverNewIDBlock() {
        ADatabaseManagerFactory dmFactory = new ADatabaseManagerFactory();
        IDatabaseManager dbMgr = dmFactory.createDatabaseManager(ADatabaseManager.class.getName(), null);
        ISession session = m_Db.createSession();
        try {
        IDirectContextFactory ctxFactory = (IDirectContextFactory) dbMgr
                .getContextFactory("com.quadetro.aris.server.arisomimpl.base.ADirectContextFactory");
        IContext ctx = ctxFactory.createDirectContext(session);
        
        IArisRoot root = tryLockArisRoot(ctx);

        // The root's current counter value becomes the first number of the new block.
        int currentID = root.getIDNum();
        try {
            // Moving the stored counter forward by the block size keeps other reservations from
            // handing out the same numbers. A failure here is logged and rethrown unchecked.
            root.setIDNum(currentID + ID_BLOCK_SIZE);
        } catch (AAOMException ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
            throw new IllegalStateException("Cannot be", ex);
        }
        try {
            // The new counter only becomes visible to other reservations once it is saved. A
            // failed save is logged and rethrown as IllegalStateException.
            session.saveModifiedObjects();
        } catch (AAOMException ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
            throw new IllegalStateException("Cannot be", ex);
        }
        return currentID;
        } finally {
            // The session is closed on every path, including the exceptions thrown above.
            session.close();
        }
    }

    /**
     * Makes at most 10 attempts. A lock conflict retries silently, while any other AAOMException
     * is logged and also retried.
     */
    private IArisRoot tryLockArisRoot(IContext ctx) {
        int retryCount = 10;
        while (retryCount > 0) {
            try {
                // The root is taken as the first initial object of the result of use case 6602.
                return (IArisRoot) ctx.execUseCase(6602, new AUCParam[0], null).getInitialObjects()[0];
            }
            catch (AAOMLockException ex) {
                // locked elsewhere, retry after a short random pause
            }
            catch (AAOMException ex) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
            }
            --retryCount;
            
            try {
                // Each pause is a random 10 to 109 ms, so contending callers do not retry in step.
                // An interrupted pause is logged, the interrupt is kept and retrying stops.
                Thread.sleep(10 + RANDOM.nextInt(100));
            }
            catch (InterruptedException ex) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Reached only after all 10 attempts have failed or the thread was interrupted.
        ADebug.Assert(false);
        return null;
    }
}
