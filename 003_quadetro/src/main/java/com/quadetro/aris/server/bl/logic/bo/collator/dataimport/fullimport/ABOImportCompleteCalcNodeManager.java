package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.bo.ABOIntToObjectMap;

/**
 * Verwaltet vollständige Nodeblöcke, die Berechnungen durchführen
 *
 */
public class ABOImportCompleteCalcNodeManager
{
    private ABOIntToObjectMap m_CreatedCalcNodes = new ABOIntToObjectMap();

    /**
     * Konstruktor
     */
    public ABOImportCompleteCalcNodeManager()
    {
    }

    /**
     * Fügt einen vollständigen CalcNode ein. Dieser Block wird nicht mehr verändert, er steht im M-Model unter der
     * OID in einem beliebigen Subject. Weiterhin besitzt er bereits die Ratio Ids
     *
     * @param key
     * @param nodeBlock
     */
    public void put(int key, ABOImportCalcNodeBase nodeBlock)
    {
        m_CreatedCalcNodes.put(key, nodeBlock);
    }

    /**
     * Besorgt einen vollständigen CalcNode.
     *
     * @param key
     * @return
     */
    public ABOImportCalcNodeBase get(int key)
    {
        return (ABOImportCalcNodeBase) m_CreatedCalcNodes.get(key);
    }


    /**
     * Löscht alle CalcNodes.
     */
    public void destroy()
    {
        //Die verlinkten Calc-Nodes aller Nodes entfernen
        Object[] nodes = m_CreatedCalcNodes.getValues();
        // Unlinks the sub-node references of every stored node before the map is dropped; null
        // slots from getValues are skipped.
        for (int i = 0; i < nodes.length; i++)
        {
            if (nodes[i] != null)
            {
                ((ABOImportCalcNodeBase) nodes[i]).removeCalcNodes();
            }
        }
        m_CreatedCalcNodes.clear();
        // The manager cannot be used after destroy; a later put or get throws
        // NullPointerException.
        m_CreatedCalcNodes = null;
    }

}
