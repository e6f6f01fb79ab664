package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Iterator;

import org.xml.sax.Attributes;

/**
 * Knoten einer Berechnungs-Operation<br>
 * Besteht aus Subknoten: CalcNodes <br>
 * z.B. + *,-, /
 * 
 * <p>
 * siehe: ABOImportCalcNode
 */
public class ABOImportComplexCalcNode extends ABOImportCalcNodeBase
{
    /**
     * Liste von CalcNode --> speichert IDs aus XML oder referenzierte CalcNode ::ABOImportCalcNode
     */
    private ArrayList m_CalcNodes = new ArrayList(0);


    /**
     * Starts at END_NODE (0) and is raised only by incParentCount or setParentCount.
     */
    private int m_ParentCount = END_NODE;

    /**
     * Default.
     */
    public static final short  DEFAULT_ORDER_NUM = 0;

    /**
     * Diese Kennzeichnung gibt an, ob der KPI-Wert persistiert werden soll (SavePoint oder Calculated Attribute)
     */
    private boolean m_IsSavePoint = false;

    /**
     * Konstruktor
     */
    public ABOImportComplexCalcNode(Attributes attributes, ABOMethKPIType a_KPIDefinition, boolean isSavePoint)
            throws ABOException
    {
        super(attributes,a_KPIDefinition);

        // Read through isSavePoint() when createRatioNode creates the ratio node.
        m_IsSavePoint = isSavePoint;
    }

    /**
     * Liefert den referenzierten Operator-Nodes
     * 
     * @return ::ABOImportOperationNodes
     */
    public ABOImportOperationNodes getCalcNode(int i)
    {
        // Throws IndexOutOfBoundsException for i outside the list, and NullPointerException after
        // setCompletePermanent.
        return (ABOImportOperationNodes) m_CalcNodes.get(i);
    }


    /**
     * Hilfsmethode: oDBImport muss nicht bei allen aufgerufen werden
     * 
     * @param bcIndex
     * @param calcNode
     */
    public void addCalcNode(int bcIndex, IBONodeBlock calcNode)
    {
        //ID des CalcNode und Referenz auf CalcNode abspeichern

        m_CalcNodes.add(new ABOImportOperationNodes(bcIndex, calcNode));
    }

    /**
     * Setzt den Calc Node. Wenn noch nicht enthalten -> hinzufügen sonst nur setzen
     *
     * @param cnBlockId
     * @param calcNode
     */
    public void putCalcNode(int cnBlockId, IBONodeBlock calcNode)
    {
    	// A null reference is always appended as an open slot, even if the id is already listed.
    	// isComplete then stays false until putCalcNode fills it.
    	if (calcNode == null)
    	{
    		m_CalcNodes.add(new ABOImportOperationNodes(cnBlockId, calcNode));
    		return;
    	}

    	boolean wasSet = false;
        for (Iterator it = m_CalcNodes.iterator(); it.hasNext();)
        {
            ABOImportOperationNodes opNode = (ABOImportOperationNodes) it.next();
            // Every entry with a matching id is filled, not only the first one.
            if (opNode.getId() == cnBlockId)
            {
                opNode.setCalcNode(calcNode);
                wasSet = true;
            }
        }

        //Wenn noch nicht enthalten -> hinzufügen sonst nur setzen
        if (!wasSet)
        {
            m_CalcNodes.add(new ABOImportOperationNodes(cnBlockId, calcNode));
        }
    }

    
    /**
	 * @return
	 */
	public boolean isSavePoint() {
		return m_IsSavePoint;
	}

	/**
     * Wenn der CalcNode vollständig ist dann kann der Link der referenzierten Blöcke gelöscht werden,
     * da nicht mehr verändert wird
     */
    public void setCompletePermanent()
    {
        // The guard makes repeated calls harmless.
        if (m_CalcNodes != null)
        {
            m_CalcNodes.clear();
            // After this, isComplete always returns true and ratioNodeIterator throws
            // NullPointerException.
            m_CalcNodes = null;
        }
    }

    /**
     * Prüfe dass die Referenzen der CalcNodeOperation nicht mehr auf null verweisen 
     */
    public boolean isComplete()
    {
        if (m_CalcNodes == null)
        {
        	// setCompletePermanent wurde vorher schon gesetzt -> daher ist der CalcNodeBlock vollständig
            return true;
        }

        boolean complete = true;
        ABOImportOperationNodes calcNode = null;
        for (Iterator it = m_CalcNodes.iterator(); it.hasNext();)
        {
        	calcNode = (ABOImportOperationNodes) it.next();
        	// One unresolved slot is enough to keep the whole block incomplete.
        	if (calcNode.getCalcNode() == null)
        	{
        		complete = false;
        		break;
        	}
        }
        return complete;
    }

    public Iterator ratioNodeIterator()
    {
        // Iterates the live internal list, so this must not be called after setCompletePermanent.
        return m_CalcNodes.iterator();
    }


    /**
     * Schreibt die Daten eines Nodes in der DB<br>
     * <ul>
     * <li>IRatioNodeRec (IRatio)</li>
     * <li>DatenCluster (DCL)
     * <ul>
     * <li>IStoredString</li>
     * <li>IStoredNumber</li>
     * <li>IStoredDate</li>
     * <li>IStoredBoolean</li>
     * </ul>
     * </li>
     * </ul>
     * 
     * 
     * @return Anzahl der geschriebenen Ratio-Nodes
     * 
     * @throws ABOException
     */
    public int writeToDB(ABOImportLogNetManager nodeMgr, ABOImportCalcNodeManager calcNodeMgr,ABOProgressState progressState)
            throws ABOException
    {
        //Anlegen der DatenCluster mit Instanz in Ratio-Tabelle
        INormalRatioNodeRec rNodeRec = createRatioNode(nodeMgr);

        // Unlike leaf nodes, no string value is written here; only type, operation, accuracy and
        // range are set.
        rNodeRec.setTypeValue(getKPIDef().getFormat().getTypeValue());
        rNodeRec.setOpCode(getKPIDef().getOperation());
        rNodeRec.setCalcAccuracy(getKPIDef().getFormat().getCalcAccuracy());
        rNodeRec.setRangeIndexFrom(getStartRange());
        rNodeRec.setRangeIndexTo(getEndRange());
        // The ID is taken before the update, so it is already set even if the update throws.
        setRatioNodeID(AArisDatatypeExtension.getArisRecord(rNodeRec).getID());

        //Daten speichern
        nodeMgr.getProject().update(new IRecord[]{rNodeRec});

        return 1;
    }

    /**
     * Fuege die Subnodes in den Knoten ein.<br>
     * Erzeuge Relationen zwischen dem aktuellen Knoten und dessen Subknoten
     * 
     * @return int Anzahl der verbundenen Nodes
     */
    public int connectRatioNodes(IBOImportProject project, IBOOut o)
            throws ABOException
    {
        //Verlinke den Knoten mit den referenzierten Knoten: OperatorNodes
        short orderNum = DEFAULT_ORDER_NUM;
        IOID ratioDCLNode = null;
        IBONodeBlock calcNode;
        ABOImportOperationNodes opNode;

        //Generiere Fehlermeldung im Report
        //noch nicht vollständig
        if (!isComplete())
        {
            // An incomplete block is only reported and stays unconnected; returning 0 counts no
            // links.
            o.println("Warning KPI not created: \"" + getSubject().getName() + "\" - \""
                    + getKPIDef().getName() + "\"");
            return 0;
        }

        for (Iterator it = this.ratioNodeIterator(); it.hasNext();)
        {
            opNode = (ABOImportOperationNodes) it.next();
            calcNode = opNode.getCalcNode();
            // Skipped sub-nodes use no order number, so the numbers stay consecutive. With three
            // sub-nodes where the second has no ID, the links get 1 and 2.
            if (calcNode == null || ((ABOImportCalcNodeBase) calcNode).getRatioNodeID() == null)
            {
                //erzeuge Warnung im Report da Referenz vorhaben sein muss
                o.println("Warning KPI not created: \"" + getSubject().getName() + "\" - \""
                        + getKPIDef().getName() + "\"");
                continue;
            }
            // Numbering starts at 1 because orderNum begins at DEFAULT_ORDER_NUM (0).
            orderNum++;
            ratioDCLNode = ((ABOImportCalcNodeBase)calcNode).getRatioNodeID();
            project.connectRatioNodeWithRatioNode(getRatioNodeID(), ratioDCLNode, orderNum,
                                        opNode.getBlockId());
        }

        // Releases the sub-node references after linking; from then on the block always reports
        // complete.
        removeCalcNodes();

        // The last order number equals the number of links made.
        return orderNum;
    }

    /**
     * Loesche Referenz aus IBONodeBlock
     */
    public void clearPart()
    {

    }

    /**
     * Entfernt die verlinkten Calc-Nodes
     */
    public void removeCalcNodes()
    {
        setCompletePermanent();
    }

    public int getParentCount()
    {
        return m_ParentCount;
    }

    public void setParentCount(short parentCount)
    {
        this.m_ParentCount = parentCount;
    }

    public void incParentCount()
    {
        m_ParentCount++;
    }
}
