/*
 * Writes a chart definition held in a storage file as XML, acting as one export engine on top of a
 * base export engine. initData keeps the content only when it is an AChartDef, and every later
 * hook checks that field for null: it then returns an empty info array or a null GUID, or writes
 * no chart data. exportData writes one ChartDefData element whose column, sorting, template and
 * chart type children follow in that order. While writing them it collects user-defined attribute
 * type numbers into a set, which finishExport later writes as a MethodExtData section, so export
 * must run before finishing.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlexport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.IExportEngine;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefAttributelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AChartDefExportEngine extends AExportEngine implements IExportEngine {

    private AChartDef m_Data;
    
    /**
     * Holds boxed attribute type numbers; because it is a set, a number used as a column twice, or
     * as both column and sort key, appears only once in the extension section.
     */
    private Set m_setUserDefAttrNums = new HashSet();

    public AChartDefExportEngine(AStorageFile storageFile,
        String strFileName, ASysConfigServiceImpl sysConfigService)
                    throws IOException {
        super(storageFile, strFileName, sysConfigService);
    }

    @Override
    protected void initData(AStorageFile storageFile) {
        Object objData = storageFile.getContentData();
        // For any other content type m_Data stays null, so no ChartDefData element is written.
        if (objData instanceof AChartDef) {
            m_Data = (AChartDef)objData;
        }
    }

    @Override
    protected Object getData() {
        return m_Data;
    }

    @Override
    protected ABaseInfo[] getInfos() {
        if (m_Data != null) {
            return m_Data.m_lstInfo;
        }
        return new ABaseInfo[0];
    }

    @Override
    protected String getDtdName() {
        return "ArisChartDefExport.dtd";
    }

    @Override
    protected IGUID getGuid() {
        if (m_Data != null) {
            return m_Data.m_Guid;
        }
        return null;
    }

    @Override
    protected void exportData() throws IOException {
        if (m_Data != null) {
            insertChartDefData();
        }
    }

    @Override
    protected String getMainTag() {
        return "ArisChartDef";
    }

    private void insertChartDefData() throws IOException {
        getWriter().append("  <");
        getWriter().append("ChartDefData");
        getWriter().append(' ');
        getWriter().append("ObjTypeNum");
        getWriter().append("=\"");
        getWriter().append(m_Data.m_nObjTypeNum);
        getWriter().append("\">");
        getWriter().append(NL);
        insertAttrList();
        insertSorting();
        insertTemplate();
        insertChartType();
        getWriter().append("  </");
        getWriter().append("ChartDefData");
        getWriter().append('>');
        getWriter().append(NL);
    }

    private void insertAttrList() throws IOException {
        int[] arrAttrTypeNum = m_Data.m_lstAttrTypeNum;
        // A null list is replaced by an empty array in the data object itself, so callers reading
        // it later see no columns rather than null.
        if (arrAttrTypeNum == null) {
            m_Data.m_lstAttrTypeNum = new int[0];
            return;
        }
        for (int i = 0; i < arrAttrTypeNum.length; i++) {
            getWriter().append("    <");
            getWriter().append("Column");
            getWriter().append(' ');
            getWriter().append("AttrTypeNum");
            getWriter().append("=\"");
            // Each column is recorded before it is written; for a list {5, 5} two Column elements
            // are written but the set holds 5 once.
            checkUserDefinedAttrType(arrAttrTypeNum[i]);
            getWriter().append(arrAttrTypeNum[i]);
            getWriter().append("\"/>");
            getWriter().append(NL);
        }
    }

    private void insertSorting() throws IOException {
        // A sort attribute of -1 means no sorting: no element is written and no attribute type is
        // recorded.
        if (m_Data.m_shSortAttribut == (short)-1) {
            return;
        }
        checkUserDefinedAttrType(m_Data.m_shSortAttribut);
        getWriter().append("    <");
        getWriter().append("Sorting");
        getWriter().append(' ');
        getWriter().append("AttrTypeNum");
        getWriter().append("=\"");
        getWriter().append(m_Data.m_shSortAttribut);
        getWriter().append("\" ");
        getWriter().append("Asscending");
        getWriter().append("=\"");
        getWriter().append(m_Data.m_shSorting);
        getWriter().append("\"/>");
        getWriter().append(NL);
    }

    private void insertTemplate() throws IOException {
        // A null template is stored back as an empty string; both null and empty produce no
        // ChartTemplate element.
        if (m_Data.m_sChartTemplate == null) {
            m_Data.m_sChartTemplate = "";
            return;
        } else if (m_Data.m_sChartTemplate.equals("")) {
            return;
        }
        getWriter().append("    <");
        getWriter().append("ChartTemplate");
        getWriter().append('>');
        // Ampersands are escaped first so the entities added for angle brackets are not escaped
        // again; "a<b&c" becomes "a&lt;b&amp;c".
        getWriter().append(m_Data.m_sChartTemplate.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        getWriter().append("</");
        getWriter().append("ChartTemplate");
        getWriter().append('>');
        getWriter().append(NL);
    }

    private void insertChartType() throws IOException {
        // A chart type of 0 writes no Charttype element.
        if (m_Data.m_shChartType == 0) {
            return;
        }
        getWriter().append("    <");
        getWriter().append("Charttype");
        getWriter().append(' ');
        getWriter().append("Value");
        getWriter().append("=\"");
        getWriter().append(m_Data.m_shChartType);
        getWriter().append("\"/>");
        getWriter().append(NL);
    }

    // Remembers user-defined attribute types so they are written to the method extension section
    private void checkUserDefinedAttrType(int nAttrTypeNum) {
        // Only numbers the helper classifies as user-defined are kept; all others are written as
        // plain columns or sort keys and nothing more.
        if (AHelper.isUserDefined(nAttrTypeNum, 2)) {
            m_setUserDefAttrNums.add(nAttrTypeNum);
        }
    }
    
    /**
     * The section is written even when no user-defined attribute was recorded, giving an empty
     * MethodExtData element.
     */
    private void insertMethodExtData() throws IOException {
        getWriter().append("   <");
        getWriter().append("MethodExtData");
        getWriter().append(">");
        getWriter().append(NL);
        // HashSet iteration order is unspecified, so the order of these entries can differ between
        // exports with equal data.
        for (Iterator itUserDefAttr = m_setUserDefAttrNums.iterator(); itUserDefAttr.hasNext();) {
            try {
                insertUserAttribute(((Integer)itUserDefAttr.next()).intValue());
            } catch (AUserDefAttributelDoesNotExistException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe")
                    .log(Level.SEVERE, "Cannot be! ", e);
            } catch (IOException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe")
                    .log(Level.SEVERE, "Cannot be! ", e);
            }
        }
        getWriter().append("   </");
        getWriter().append("MethodExtData");
        getWriter().append('>');
        getWriter().append(NL);
    }

    @Override
    protected void finishExport() throws IOException {
        // The user-defined set is filled while the column and sort elements are written, so this section
        // must follow the chart data. It is written before super.finishExport runs.
        insertMethodExtData();
        super.finishExport();
    }

}
