/*
 * Layout data for one tree subject placed in an analysis: a column width, X and Y order numbers, a
 * row flag and a style. It also gives the tree subject both as an OID and as an ITreeSubject.
 * Getters and setters come in pairs, except for the two read-only tree subject accessors.
 */
package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

/**
 * TreeSubject pair to specify relations in between subjects.
 */

public interface IAnalysisInstanceTreeSubjectRelation extends IBOObject {
    public int getColumnWidth() throws AULException;

    public void setColumnWidth(int columnWidth) throws AULException;

    public short getOrderNumX() throws AULException;

    public void setOrderNumX(short orderNumX) throws AULException;

    public short getOrderNumY() throws AULException;

    public void setOrderNumY(short orderNumY) throws AULException;

    public boolean isRow() throws AULException;

    public void setRow(boolean row) throws AULException;

    public IStyle getStyle() throws AULException;

    public void setStyle(IStyle style) throws AULException;

    public IOID getTreeSubjectOID() throws AULException;

    public ITreeSubject getTreeSubject() throws AULException;
}
