/*
 * A chart as a business object, with start and end positions, an order number and a name. It keeps
 * three collections, each read by a getter and changed one element at a time through add and
 * remove: tree subject relations, KPI definitions and sheets.
 */
package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ul.AULException;

public interface IChart extends IBOObject {
    public APosition getStartPosition() throws AULException;

    public void setStartPosition(APosition startPos) throws AULException;

    public APosition getEndPosition() throws AULException;

    public void setEndPosition(APosition endPos) throws AULException;

    public short getOrderNum() throws AULException;

    public void setOrderNum(short orderNum) throws AULException;

    public String getName() throws AULException;

    public void setName(String name) throws AULException;

    /**
     * Returns the relations added through addAnalysisInstanceTreeSubjectRelation that have not
     * been removed again.
     */
    public IAnalysisInstanceTreeSubjectRelation[] getAnalysisInstanceTreeSubjectRelations()
            throws AULException;

    public void addAnalysisInstanceTreeSubjectRelation(IAnalysisInstanceTreeSubjectRelation relation)
            throws AULException;

    public void removeAnalysisInstanceTreeSubjectRelation(
            IAnalysisInstanceTreeSubjectRelation relation) throws AULException;

    /**
     * Pairs with addKPIDef and removeKPIDef below, despite the spelling of its name.
     */
    public IKPIDef[] getKIPDefs() throws AULException;

    public void addKPIDef(IKPIDef kpiDef) throws AULException;

    public void removeKPIDef(IKPIDef kpiDef) throws AULException;

    public ISheet[] getSheets() throws AULException;

    /**
     * @param sheet
     *            referenced sheet.
     */
    public void addSheet(ISheet sheet) throws AULException;

    public void removeSheet(ISheet sheet) throws AULException;
}
