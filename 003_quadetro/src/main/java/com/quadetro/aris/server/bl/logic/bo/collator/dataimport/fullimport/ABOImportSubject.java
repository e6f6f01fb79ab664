/*
 * Checks one subject row of the import against its subject type. The constructor resolves the
 * referenced log-net element and its type, and calculation nodes are attached afterwards through
 * putCalcNode. writeToDB compares the collected nodes with the type's KPI definitions and reports
 * problems only as warnings on the log-net manager's output. It returns 0 on every path.
 * removeCalcNodes drops the node list, so it has to come after every call that adds or iterates
 * nodes.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportDB;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.xml.sax.Attributes;

/**
 * diese Klasse korrespondiert zum XML-tag <i>&lt;TS&gt;</i>. Also der Subjektzeile eines Auswertungsobjektes.
 * In diesem TS sind alle KPI/Attribut famillien vernetzt die zu dem Auswertungsobjekt gehören die durch
 * diesen TS dargestellt werden.
 */
public class ABOImportSubject implements IBOImportDB {
    private ArrayList m_CalcNodes = new ArrayList(0);
    private ABOImportTypeNameElement m_LogNetElement = null;
    private ABOImportSubjectType m_SubjectType = null;

    /**
     *
     * @param anAttributes Attributes
     *
     * @throws ABOException
     */
    public ABOImportSubject(Attributes anAttributes, ABOImportSubjectTypeManager aSubjectTypeManager,
                            ABOImportLogNetManager aLogNetManager, ABOTypeNameManager aTypeNameManager)
            throws ABOException
    {
        // parseInt throws NumberFormatException if the Ref attribute is missing or not numeric,
        // before any lookup happens.
        int logNetId = Integer.parseInt(anAttributes.getValue("Ref"));

        m_LogNetElement = (ABOImportTypeNameElement) aLogNetManager.getNetObj(logNetId);

        // An unknown reference aborts construction with import error code 1, so every constructed
        // subject has a non-null element that getName, toString and getTreeSubjectID can
        // dereference.
        if (m_LogNetElement == null){
            String message = internalToString(logNetId);
            throw new ABOImportException(1L,  message);
        }


        // The type is looked up by the element's type name. A miss leaves m_SubjectType null,
        // which writeToDB reports as a warning instead of failing.
        m_SubjectType = aSubjectTypeManager.get(m_LogNetElement.getTypeName(aTypeNameManager));
    }

    public void putCalcNode(ABOImportCalcNodeBase aCalcNode) throws ABOException {
        m_CalcNodes.add(aCalcNode);
        aCalcNode.setSubject(this);
    }

    public String getName() {
        return getLogNetElement().getName();
    }

    public ABOImportTypeNameElement getLogNetElement() {
        return m_LogNetElement;
    }

    public ABOImportSubjectType getSubjectType() {
        return m_SubjectType;
    }

    private String internalToString(int aSubjObjId) {

        ABOImportXMLStr lXMLTags = ABOImportXMLStr.instance();

        ArrayList tempList = new ArrayList(lXMLTags.getAttributeCount(12));
        tempList.add(String.valueOf(aSubjObjId));

        return lXMLTags.createMsgEmptyTag(12, tempList);
    }

    public String toString() {
        return internalToString(getLogNetElement().getId());
    }

    public Iterator ratioNodeIterator() {
        return m_CalcNodes.iterator();
    }

    public IOID getTreeSubjectID() {
        return m_LogNetElement.getOID();
    }

    /**
     *
     * @param aLogNetMgr ABOImportLogNetManager
     *
     * @throws ABOException
     *
     * @return int
     */
    public int writeToDB(ABOImportLogNetManager aLogNetMgr, ABOImportCalcNodeManager aCalcNodeManager, ABOProgressState aProgressBar) throws ABOException {

        Iterator lNodeIt = ratioNodeIterator();
        ABOImportCalcNodeBase lLastCalcNode = null;
        // An empty node list starts this as false, but the checks below return early in that case,
        // so lSuccess is only read after the loop has seen at least one node.
        boolean lSuccess = lNodeIt.hasNext();

        if (getSubjectType() == null) {
            aLogNetMgr.getOut().println("Warning TS \""+getName()+"\" has no valid Type");
            return 0;
        }

        // A count mismatch skips the completeness check entirely, for example three attached nodes
        // for a type with four KPI definitions.
        if (m_CalcNodes.size() != getSubjectType().getDefinitionSize()) {
            aLogNetMgr.getOut().println("Warning TS \""+getName()+
                                        "\" KPIDefs differ from importfile");
            return 0;
        }

        if(getSubjectType().getDefinitionSize() == 0)
            return 0;

        // The loop stops at the first incomplete node and leaves it in lLastCalcNode, so the
        // warning can name its KPI.
        while (lNodeIt.hasNext() ){
            lLastCalcNode = (ABOImportCalcNodeBase) lNodeIt.next();
            if (!lLastCalcNode.isComplete()) {
                lSuccess = false;
                break;
            }
        }

        if( !lSuccess )
        {
            aLogNetMgr.getOut().println("Warning TS \""+getName()+"\" KPI \""+lLastCalcNode.getKPIDef().getName()+"\" may be in a cycle");
        }

        return 0;
   }

   public void clearPart() {
   }

   /**
    * Once the list is null, putCalcNode, ratioNodeIterator and writeToDB throw
    * NullPointerException.
    */
   public void removeCalcNodes() {
       m_CalcNodes.clear();
       m_CalcNodes = null;
   }
}
