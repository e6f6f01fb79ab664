package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportDB;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;

/**
 * Knoten einer Berechnungs-Operation
 * <p>
 * siehe: ABOImportComplexCalcNode
 */
public abstract class ABOImportCalcNodeBase implements IBOImportDB, IBONodeBlock
{
    /** Id */
    private int     m_Id;

    /** KPI Definition
     * */
    private ABOMethKPIType m_KpiType         = null;

    /** Gesetzt wenn auf einen Blatt-Knoten referenziert */
    public static final int  END_NODE        = 0;

    /** ID des erzeugten Ratio-Nodes */
    private IOID    m_RatioNodeID  = null;

    /** verweis auf den Top-Level Subject für den Shortname, fuer den der KPI Value abgespeichert werden soll */
    private ABOImportSubject m_Subject = null;

    private boolean m_IsVisited = false;

    /**
     * These are sentinels for an empty range. setRange narrows them with min/max, and isRangeSet
     * stays false until at least one index has been recorded.
     */
    private int m_StartRange = Integer.MAX_VALUE;
    private int m_EndRange = Integer.MIN_VALUE;

    /**
     * Konstruktor
     */
    public ABOImportCalcNodeBase(Attributes attributes, ABOMethKPIType a_KPIDefinition)
            throws ABOException
    {
        // A missing or non-integer Id attribute throws NumberFormatException.
        m_Id = Integer.parseInt(attributes.getValue("Id"));
        setKPIDef(a_KPIDefinition);
    }


    /**
     * Liefert Wert von ID
     */
    public int getId()
    {
        return m_Id;
    }

    /**
     * Liefert KPI Definition
     * 
     * @return ABOMethKPIType
     */
    public ABOMethKPIType getKPIDef()
    {
        return m_KpiType;
    }

    /**
     * Setzt die KPI Definition.
     * 
     * @param type ABOMethKPIType
     */
    public void setKPIDef(ABOMethKPIType type)
    {
        // A KPI definition is set once per node; a second call is reported by this assertion.
        ADebug.Assert(m_KpiType == null, "setKPIDef() twice");
        this.m_KpiType = type;
    }


    /**
     * Setze Subject
     */
    public void setSubject(ABOImportSubject subject)
    {
        this.m_Subject = subject;
    }

    /**
     * Liefert Subject
     */
    public ABOImportSubject getSubject()
    {
        return m_Subject;
    }

    /**
     * Liefert Wert von RatioNodeID
     */
    public IOID getRatioNodeID()
    {
        return m_RatioNodeID;
    }

    /**
     * Setzt Wert von RatioNodeID
     */
    public void setRatioNodeID(IOID ratioNodeID)
    {
        this.m_RatioNodeID = ratioNodeID;
    }

    /**
     * Ist der CalcNodeBlock vollstaendig?<br>
     * Besteht mindestens ein Knoten nicht aus einem vollstaendigen Nodeblock,<br>
     * so ist auch dieser Nodeblock nicht vollstaendig und muss spaeter nachgetragen werden.
     * 
     * @return boolean
     */
    public boolean isComplete()
    {
        return false;
    }

    //------------------------------------------------------------------------------------
    //** Hilfsmethoden zur Instanziierung und zum Speichern der Daten
    //------------------------------------------------------------------------------------

    public abstract void clearPart();

    public abstract int connectRatioNodes(IBOImportProject project,IBOOut o) throws ABOException;

    /**
     * Liefert die IKPIDef OID der referenzierten Calc-Operation
     * 
     * @return IOID IKPIDef OID
     */
    public IOID getIKPIDefID()
    {
        // Requires the KPI definition to be set, otherwise NullPointerException.
        return m_KpiType.getIKPIDefID();
    }

    /**
     * Liefert die IRatioTreeSubject oder Treemember OID der referenzierten Berechnungsoperation
     * 
     * @return IOID IRatioTreeSubject OID
     */
    public IOID getTreeSubjectID()
    {
        // Requires setSubject to have been called before.
        return getSubject().getTreeSubjectID();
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

        // The formatted node value is stored first; the strategy switch below may keep it or
        // replace it.
        rNodeRec.setStringValue(getKPIDef().getFormat().convert(this));
        rNodeRec.setTypeValue(getKPIDef().getFormat().getTypeValue());
        rNodeRec.setOpCode(getKPIDef().getOperation());
        rNodeRec.setCalcAccuracy(getKPIDef().getFormat().getCalcAccuracy());
        rNodeRec.setRangeIndexFrom(getStartRange());
        rNodeRec.setRangeIndexTo(getEndRange());

        // 1: nur leere Werte mit dem vorhandenen Wert fuellen, 2: vorhandenen Wert immer uebernehmen
        switch (nodeMgr.getCMStrategy().value())
        {
        // Strategy 1 fills the value only when the formatted value is null or empty, using the
        // value already stored for this KPI and subject.
        case 1:
            String s = rNodeRec.getStringValue();
            if (s == null || s.length() == 0)
            {
                rNodeRec.setStringValue(getStringValue(nodeMgr, getIKPIDefID(), getTreeSubjectID()));
            }
            break;
        // Strategy 2 lets a non-empty stored value always override the formatted one. An empty
        // stored value leaves the formatted one in place.
        case 2:
            String str = getStringValue(nodeMgr, getIKPIDefID(), getTreeSubjectID());
            if (str != null && str.length() > 0)
            {
                rNodeRec.setStringValue(str);
            }
            break;
        // Any other strategy keeps the formatted value unchanged.
        default:
            break;
        }

        //Daten speichern
        nodeMgr.getProject().update(new IRecord[] { rNodeRec });


        //ID in dem Object Referenz setzen
        setRatioNodeID(AArisDatatypeExtension.getArisRecord(rNodeRec).getID());

        // The ratio node ID is set only after the update returned. A parent's connectRatioNodes
        // skips children whose ID is still null.
        return 1;
    }

    /**
     * Liefert gespeicherten Value zu IDs
     * 
     * @param nodeMgr
     * @param kpiDefID
     * @param treeSubjectID
     * @return String
     * @throws ABOException
     */
    protected String getStringValue(ABOImportLogNetManager nodeMgr, IOID kpiDefID,
            IOID treeSubjectID) throws ABOException
    {
        //hole alle Instanzen zum TreeSubject
        ArrayList recs = nodeMgr.getSubjectKPIMatrix().getSubjects(treeSubjectID);
        // Only the first entry of the subject's list is consulted, and an empty list throws
        // IndexOutOfBoundsException. A subject without instances yields "" rather than null.
        if (recs != null)
        {
            //hole aus der angehaengten HashMap den Eintrag zur KPI-Definition
            IRatioNodeRec rNodeRec = (IRatioNodeRec) ((HashMap)recs.get(0)).get(kpiDefID);
            if (rNodeRec != null)
            {
                return rNodeRec.getStringValue();
            }
        }
        // Returns "" instead of null so the length checks in writeToDB treat it like a missing
        // value.
        return("");
    }

    /**
     * Erzeuge RatioNode mit den gesetzten Werten.
     * 
     * @param nodeMgr
     * @return IRatioNodeRec
     * @throws ABOException
     */
    protected INormalRatioNodeRec createRatioNode(ABOImportLogNetManager nodeMgr) throws ABOException
    {
        // KPI-Arten 1, 2 und 3 sind Attribute
        boolean isAttribut = getKpiType().getKPIKind() == 1
                                || getKpiType().getKPIKind() == 2
                                || getKpiType().getKPIKind() == 3;
        //Anlegen der DatenCluster mit Instanz in Ratio-Tabelle
        return nodeMgr.getProject().createRatioNode(getIKPIDefID(), getTreeSubjectID(),
                                                                                 isAttribut, isSavePoint());
    }

    /**
     * Same field as getKPIDef, for use inside this class.
     */
    private ABOMethKPIType getKpiType(){
        return m_KpiType;
    }

    /**
     * Entfernt die verlinkten Calc-Nodes
     */
    public void removeCalcNodes()
    {
    }

    public int getEndRange()
    {
        return m_EndRange;
    }

    public void setEndRange(int endRange)
    {
        m_EndRange = endRange;
    }

    /**
     * Plain nodes keep no parent count: this always returns 0, and setParentCount/incParentCount
     * do nothing here.
     */
    public int getParentCount()
    {
        return 0;
    }

    public void setParentCount(int count)
    {
    }

    public int getStartRange()
    {
        return m_StartRange;
    }

    public void setStartRange(int startRange)
    {
        m_StartRange = startRange;
    }

    /**
     * Returns null, not an empty iterator; only the complex node returns a real one.
     */
    public Iterator ratioNodeIterator()
    {
        return null;
    }

    public void incParentCount()
    {
    }

    /**
     * Widens the range to include index. Example: from the empty range, setRange(5) then
     * setRange(2) gives 2..5.
     */
    public void setRange(int index)
    {
        m_StartRange = Math.min(index, m_StartRange);
        m_EndRange = Math.max(index, m_EndRange);
    }

    public boolean isRangeSet()
    {
        return m_StartRange != Integer.MAX_VALUE && m_EndRange != Integer.MIN_VALUE;
    }

    public boolean isVisited()
    {
        return m_IsVisited;
    }

    public void setVisited(boolean visited)
    {
        this.m_IsVisited = visited;
    }
}
