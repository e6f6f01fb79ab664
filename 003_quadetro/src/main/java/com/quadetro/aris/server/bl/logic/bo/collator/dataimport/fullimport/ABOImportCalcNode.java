package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethBooleanFormat;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;

import org.xml.sax.Attributes;

/**
 * Knoten einer Berechnungs-Operation
 * <p>
 * siehe: ABOImportComplexCalcNode
 */
public abstract class ABOImportCalcNode extends ABOImportCalcNodeBase
{
    /**
     * Konstruktor
     */
    public ABOImportCalcNode(Attributes attributes, ABOMethKPIType a_KPIDefinition)
            throws ABOException
    {
        super(attributes, a_KPIDefinition);
    }

    /**
     * Liefert den gespeicherten Wert
     * 
     * @return
     */
    public String getValue()
    {
        // Leaf nodes return an empty string unless a subclass overrides this;
        // getDefaultBooleanValue compares against this value.
        return "";
    }

    /**
     * Ist kein zusammengesetzter Node, daher muss er vollstaendig sein
     *
     * @return
     */
    public boolean isComplete()
    {
        // A leaf has no referenced blocks to wait for, so it always counts as complete.
        return true;
    }


    /**
     * Liefert den Boolean Uebersetzung aus der Datenbank
     * 
     * @param format ::ABOMethBooleanFormat
     */
    public boolean getDefaultBooleanValue(ABOMethBooleanFormat format)
    {
        // The format argument is not consulted. The comparison uses the static true value and is
        // case-sensitive.
        return getValue().equals(ABOMethBooleanFormat.getTrueValue());
    }

    /**
     * Loesche Referenz aus IBONodeBlock
     */
    public void clearPart()
    {
    }

    /**
     * Fuege die Subnodes in den Knoten ein. Wird nicht bei diesem Block ausgefuellt
     */
    public int connectRatioNodes(IBOImportProject project, IBOOut o)
            throws ABOException
    {
        // Leaves have no sub-nodes, so no links are made and 0 is counted.
        return 0;
    }

}
