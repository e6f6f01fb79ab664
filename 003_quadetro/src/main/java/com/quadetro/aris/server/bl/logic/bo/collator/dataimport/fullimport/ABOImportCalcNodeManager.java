package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Verwaltet komplette und druch Blöcke unvollständige zusammenghörige Blöcke, die Berechnungen durchführen
 *
 * Vollständig ist ein Block wenn alle im Block referenzierten Blöcke erzeugt wurden
 *
 */
public class ABOImportCalcNodeManager
{
    /**
     * Alle Blöcke die noch nicht vollständig sind
     */
    private ABOImportIncompleteCalcNodeManager m_IncompleteCalcNodes = null;

    /**
     * Alle Blöcke die vollständig sind
     */
    private ABOImportCompleteCalcNodeManager m_CompleteCalcNodes = null;


    /**
     * Konstruktor
     */
    public ABOImportCalcNodeManager()
    {
        m_IncompleteCalcNodes = new ABOImportIncompleteCalcNodeManager();
        m_CompleteCalcNodes = new ABOImportCompleteCalcNodeManager();
    }

    /**
     * Fügt einen vollständigen CalcNode ein und benachrichtigt die unvollständigen, dass die CalcNodes
     * für diesen Block eine neue Referenzierung bzw. Verfeinerung eingehalten haben
     *
     * @param key
     * @param nodeBlock
     * @throws ABOException
     */
    public void putComplete(int key, ABOImportCalcNodeBase nodeBlock) throws ABOException
    {
        // The block is registered before the waiters are notified, so the recursive calls below
        // already find it as complete.
        m_CompleteCalcNodes.put(key, nodeBlock);

        //In incomplete nachfragen ob die referenziert wird und CalcNodeBlock setzen
        ArrayList list = m_IncompleteCalcNodes.get(key);
        // Waiters are stored by putIncomplete under the id of the block they reference, not under
        // their own id.
        if (list != null)
        {
            ABOImportComplexCalcNode cNodeBlock = null;
            for (Iterator it = list.iterator(); it.hasNext();)
            {
                cNodeBlock = (ABOImportComplexCalcNode) it.next();
                cNodeBlock.putCalcNode(key, nodeBlock);
                //Wenn vollständig -> über putComplete eintragen, sonst weiterwarten
                if (cNodeBlock.isComplete())
                {
                    // This recursion lets one completion cascade: a block completed here may in
                    // turn complete the blocks waiting on it.
                    putComplete(cNodeBlock.getId(),cNodeBlock);
                }
            }
            // Each key's waiter list is emptied and removed after processing, so a second
            // putComplete for the same key notifies no one.
            list.clear();

            //Löschen des ArrayList
            m_IncompleteCalcNodes.remove(key);
        }
    }

    /**
     * Fügt einen unvollständigen CalcNode ein
     *
     * @param key
     * @param nodeBlock
     */
    public void putIncomplete(int key, ABOImportComplexCalcNode nodeBlock)
    {
        // The key is the id of the referenced block that nodeBlock still waits for.
        m_IncompleteCalcNodes.put(key, nodeBlock);
    }

    /**
     * Besorgt einen CalcNode. Es wird nur nach vollständigen CalcNodes gefragt.
     *
     * @param key
     * @return
     */
    public ABOImportCalcNodeBase getCompleteCalcNode(int key)
    {
        // Returns null for keys that have not been completed yet.
        return m_CompleteCalcNodes.get(key);
    }


    /**
     * Löscht alle CalcNodes
     */
    public void destroy()
    {
        m_IncompleteCalcNodes.destroy();
        m_CompleteCalcNodes.destroy();
    }
}
