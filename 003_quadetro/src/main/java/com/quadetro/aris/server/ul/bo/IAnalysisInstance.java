package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ul.AULException;

/**
 * An analysis derived from an IAnalysisTemplate and placed in a folder. It holds charts, KPI
 * definitions, sheets, sub categories and tree subject relations.
 */
public interface IAnalysisInstance extends INamedObj, IAccessPermission {
    public String getDescription() throws AULException;

    /**
     * Updates or sets the description.
     * 
     * @param description
     *            new description set for the object
     */
    public void setDescription(String description) throws AULException;

    public IFolder getFolder() throws AULException;

    public IAnalysisTemplate getAnalysisTemplate() throws AULException;

    public APosition getCornerSize() throws AULException;

    public void setCornerSize(APosition cornerSize) throws AULException;

    public APosition getFrameSize() throws AULException;

    public void setFrameSize(APosition frameSize) throws AULException;

    public IChart[] getCharts() throws AULException;

    /**
     * Creates a new chart to the analysis instance.
     */
    public IChart createChart() throws AULException;

    /**
     * Returns all references of subjects assigned to the analysis instance.
     */
    public IAnalysisInstanceTreeSubjectRelation[] getTreeSubjectRelations() throws AULException;

    /**
     * @param treeSubject
     *            Subject to assign.
     */
    public IAnalysisInstanceTreeSubjectRelation createTreeSubjectRelation(ITreeSubject treeSubject)
            throws AULException;

    /**
     * The name is spelled KIP, and callers must use it as it stands.
     */
    public IKPIDef[] getKIPDefs() throws AULException;

    /**
     * Adds a KPI template to a chart of the analysis instance.
     */
    public void addKPIDef(IKPIDef kpiDef) throws AULException;

    /**
     * Adds a KPI template to a chart, according to the parameters.
     */
    public void addKPIDef(IKPIDef kpiDef, int width, IStyle style) throws AULException;

    public void removeKPIDef(IKPIDef kpiDef) throws AULException;

    public ISubCategory[] getSubCategories() throws AULException;

    /**
     * @param subCategory
     *            Subcategory that is assigned.
     */
    public void addSubCategory(ISubCategory subCategory) throws AULException;

    public void removeSubCategory(ISubCategory subCategory) throws AULException;

    public ISheet[] getSheets() throws AULException;

    /**
     * Adds a sheet to a chart of the analysis instance.
     */
    public void addSheet(ISheet sheet) throws AULException;

    /**
     * Adds a sheet to a chart, according to the parameters
     */
    public void addSheet(ISheet sheet, short orderNum, int columnWidth, IStyle style) throws AULException;

    public void removeSheet(ISheet sheet) throws AULException;

    /**
     * Order number, column width and style are kept per sheet or KPI definition within this
     * instance. They can be given on add or changed with these setters.
     */
    public short getOrderNum(ISheet sheet) throws AULException;

    public void setOrderNum(ISheet sheet, short orderNum) throws AULException;

    /**
     * The column width overloads differ only by key: a KPI definition or a sheet.
     */
    public int getColumnWidth(IKPIDef kpiDef) throws AULException;

    public void setColumnWidth(IKPIDef kpiDef, int width) throws AULException;

    public int getColumnWidth(ISheet sheet) throws AULException;

    public void setColumnWidth(ISheet sheet, int width) throws AULException;

    public void setStyle(IKPIDef kpiDef, IStyle style) throws AULException;

    public void setStyle(ISheet sheet, IStyle style) throws AULException;
}
