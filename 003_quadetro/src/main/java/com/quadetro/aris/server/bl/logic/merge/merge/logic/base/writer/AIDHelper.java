/*
 * Hands out unique integer IDs from a counter stored in the single root record, reserving them in
 * blocks of ID_BLOCK_SIZE so the database is opened, locked and written only once per block.
 * getIDNum serves numbers from the cached block while any remain; otherwise it runs a read use
 * case, advances the stored counter by a whole block, commits, and starts the new block at the old
 * stored value. Conflicting locks are retried after a short random pause, and writes are refused
 * outside the working area.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.common.versioning.AASNHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
* Hilfsklasse für die IDGenerierung.
* Die IDs werden auf Basis des Wertes in arisRoot generiert.
* Die IDs werden blockweise vorgehalten, so das die Open/Close und Sperrzeiten entsprechend minimiert werden.
*/
public class AIDHelper
{
    private IDatabaseAccessManager m_databaseAccessManager;
    
    /**
     * Half-open range [m_nCurrentIDNum, m_nNextBlockStart) of IDs still available from the
     * reserved block; both start at -1, so the range is empty and the first call always reads the
     * database.
     */
    private int m_nCurrentIDNum = -1;
    private int m_nNextBlockStart = -1;
    private static final int ID_BLOCK_SIZE = 20;
    private static final Random RANDOM = new Random();

    public AIDHelper(IDatabaseAccessManager manager)
    {
        m_databaseAccessManager = manager;
    }

    synchronized public int getIDNum() throws AException, DLException, IllegalAccessException
    {
        // Fast path without database access: e.g. after reserving 100..119, the second call
        // returns 101 and the 21st call finds the range empty.
        if(m_nCurrentIDNum < m_nNextBlockStart)
        {
            return m_nCurrentIDNum++;
        }
        
        final IDLDatabaseAccess access = m_databaseAccessManager.openDatabase();
        // Checked before any transaction is created, so on an archive no counter value is
        // reserved.
        if (!AASNHelper.isWorkingArea(m_databaseAccessManager.getASInfo().getASN()))
            throw new IllegalAccessException("write not allowed on archive");
        boolean bFailed = true;
        
        // Each pass uses a fresh transaction; only a DLRecordLockedException sets bFailed again,
        // and any other exception leaves the loop and the method.
        while (bFailed) {
            
            bFailed = false;
            
            ITransaction transaction = m_databaseAccessManager.createTransaction();

            try {

                Map map = AUseCaseManager.theInstance().getExecutor().executeUseCase(22150, access,
                        transaction, new AUCParam[] {});

                Set records = (Set) map.get(22);
                IArisRootRec rootRec = (IArisRootRec) records.iterator().next();

                int nIDNum = rootRec.getIdNum();
                
                /*
                 * Wert blockweise erhöhen, so das die gesicherte Konsistenz des Wertes gewährleistet wird damit
                 * nicht bei Abstürzen bei Ev. eine OID mehrfach vergeben wird.
                 */
                
                rootRec.setIdNum(nIDNum + ID_BLOCK_SIZE);
                // The advanced counter is committed before the block is used locally, so after a
                // crash the next reservation starts past every ID already handed out.
                access.getUpdateEngine().updateRecords(map, transaction);
                transaction.commit();
                
                // Example: a stored value of 100 becomes 120 in the database, and this instance
                // serves 100 through 119.
                m_nCurrentIDNum = nIDNum;
                m_nNextBlockStart = m_nCurrentIDNum + ID_BLOCK_SIZE;

            }
            catch (DLRecordLockedException e)
            {
                bFailed = true;
                try
                {
                    // A random wait of 10 to 109 ms makes it less likely that competing writers
                    // retry at the same moment.
                    Thread.sleep(10 + RANDOM.nextInt(100));
                }
                catch (InterruptedException e1)
                {
                    final Logger logger = Logger.getLogger("com.quadetro.aris.server.CannotBe");
                    logger.log(Level.SEVERE, "Cannot be", e1);
                }
            }
            finally
            {
                // Runs on success, lock conflict and failure alike, so every attempt's transaction
                // is released.
                m_databaseAccessManager.freeTransaction(transaction);
            }
        }
        // Returns the first ID of the new block and moves the cursor past it.
        return m_nCurrentIDNum++;
    }
}
