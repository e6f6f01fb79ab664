/*
 * Caches a cube's sheets, KPI definitions and value types for one database session, backed by an
 * IBOCubeBI and a session id. The constructor fetches value formats first and KPI definitions
 * second, because each KPI definition is paired with the value type already stored under its type
 * name. Sheets are created on demand by getSheet and kept in a map until removeSheet or destroy.
 * getRatioNodes walks the requested sheets and lets each one return its row-by-column block. Ratio
 * node trees are fetched from the backend with the same session id.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx;
import com.quadetro.aris.cltech.common.core.bocube.VRange;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.bo.cube.IBOCubeManager;
import com.quadetro.aris.server.bl.logic.bo.cube.IBOSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final public class ABOCube implements IBOCubeManager {
    
	/**
	 * Sheets keyed by their sheet node id.
	 */
	private HashMap m_sheetMap = new HashMap();
	/**
	 * KPI definitions keyed by node id; m_KPIDefsFromStr maps a definition's string id to that
	 * node id.
	 */
	private HashMap m_KPIDefs = new HashMap();
	private HashMap m_KPIDefsFromStr = new HashMap();
	/**
	 * ABOValueType objects keyed by format id, which KPI definitions reference through m_typeName.
	 */
	private HashMap m_valueTypes = new HashMap();
    private IBOCubeBI m_cube;
    private long m_iDbSessionId;
    private Locale m_locale;

    public ABOCube(IBOCubeBI vBOCube, long iDbSessionId, Locale locale) {
        m_cube = vBOCube;
        m_iDbSessionId = iDbSessionId;
        m_locale = locale;
        // Value types must be loaded before KPI definitions, since each definition looks up its
        // value type in m_valueTypes.
        loadValueTypes();
        loadKPIDefinitions();
    }

    protected IBOCubeBI getCube() {
        return m_cube;
    }

    public long getiDbSessionId() {
        return m_iDbSessionId;
    }

    protected HashMap getKPIDefs() {
        return m_KPIDefs;
    }

    private HashMap getKPIDefsFromStr() {
        return m_KPIDefsFromStr;
    }

    /**
     * @return Session-Locale.
     */
    protected Locale getLocale() {
        return m_locale;
    }

    protected HashMap getSheetMap()
    {
        return m_sheetMap;
    }

    protected HashMap getValueTypes() {
        return m_valueTypes;
    }

    /**
     * Get a sheet object.<br>
     * If the sheet object already exists, return it, otherwise load it.
     * 
     * @param sheetID
     */
    public IBOSheet getSheet(final VNodeId sheetID) {
    	// A missing entry triggers loadSheet, which also registers the new sheet, so later calls
    	// get the same instance.
    	ABOSheet sheet = (ABOSheet) m_sheetMap.get(sheetID);
        if (sheet == null)
            sheet = loadSheet(sheetID);

        return sheet;
    }

    /**
     * Get a list of ABORatioNodes for sheetIds, rowIds, colIds.
     * The result holds rowIds.size()*colIds.size() entries per sheet id.
     * A null sheet id produces null objects at the corresponding positions in the result list.
     *
     * @return ArrayList<ABORatioNode>
     */
    public ArrayList getRatioNodes(List sheetIds, List rowIds, List colIds) {
        return getRatioNodes(sheetIds, rowIds, colIds, true);
    }
    
    /**
     * Example: 2 sheet ids, 3 row ids and 4 column ids give 24 entries, with the block for sheet i
     * starting at i*12. A null sheet id fills its 12 slots with null so the blocks after it keep
     * their offsets. col1st is passed to each sheet's cacheRatioNodes; the three-argument overload
     * passes true.
     */
    public ArrayList getRatioNodes(List sheetIds, List rowIds, List colIds, boolean col1st) {
        ArrayList result = new ArrayList(sheetIds.size()*rowIds.size()*colIds.size());

        for (int i = 0; i < sheetIds.size(); i++) {
            VNodeId sheetId = (VNodeId)sheetIds.get(i);
            if (sheetId == null) {
            	for (int j = 0; j < rowIds.size()*colIds.size(); j++)
            		result.add(null);
            	continue;
            }
            ABOSheet sheet = (ABOSheet)getSheet(sheetId);
            result.addAll(sheet.cacheRatioNodes(rowIds, colIds, col1st));
        }

        return result;
    }

    /**
     * Load all KPI definitions used in the doccube result.<br>
     */
    private void loadKPIDefinitions() {
        // A ServerException is logged and swallowed, so the cube keeps whichever definitions were
        // stored before the failure, possibly none.
        try {
        	VBOKPIDefinition[] kpiDefs = getCube().getKPIDefinitions(getiDbSessionId());
            for (int i = 0; i < kpiDefs.length; ++i) {
                // get returns null when no value type was loaded under this name, and the
                // definition is then built with a null value type.
                ABOValueType valueType = (ABOValueType) m_valueTypes.get(kpiDefs[i].m_typeName);
                
                getKPIDefs().put(kpiDefs[i].m_nodeId, new ABOKPIDefinition(kpiDefs[i], valueType));
                getKPIDefsFromStr().put(kpiDefs[i].m_id, kpiDefs[i].m_nodeId);
            }
        }
        catch (ServerException e) {
            ABOExceptionHandler.logServerException(e);
        }
    }

    /**
     * Load sheet with sheetID and returns it.
     * 
     * @param sheetID
     * @return
     */
    private ABOSheet loadSheet(VNodeId sheetID) {
        // The new sheet is stored under its own getSheetID().
        ABOSheet sheet = new ABOSheet(this, sheetID);
        addSheet(sheet);
        return sheet;
    }

    /**
     * Adds a sheet to map.
     * 
     * @param abosheet
     */
    private void addSheet(ABOSheet abosheet) {
        m_sheetMap.put(abosheet.getSheetID(), abosheet);
    }

    /**
     * Removes a sheet from map.
     *
     * @param sheetID
     */
    public void removeSheet(VNodeId sheetID) {
        // The next getSheet call for this id builds a new ABOSheet.
        m_sheetMap.remove(sheetID);
    }

    /**
     * Get KPI definition.
     * 
     * @param nodeID
     *            ID of KPI definition
     * @return -ABOKPIDefinition
     */
    public ABOKPIDefinition getKPIDefinition(VNodeId nodeID) {
        return (ABOKPIDefinition) getKPIDefs().get(nodeID);
    }

    /**
     * Returns the node id for a definition's string id, or null; pass it to
     * getKPIDefinition(VNodeId) to get the definition itself.
     */
    public VNodeId getKPIDefinition(String strID) {
        return (VNodeId) getKPIDefsFromStr().get(strID);
    }

    /**
     * Load all value types used in the doccube result.<br>
     */
    private void loadValueTypes() {
        try {
        	// Extended formats are indexed by id first, so each basic format is paired with its
        	// extension in one lookup; a format without an extension gets null.
        	VBOValueFormatEx[] valueFormatsEx = getCube().getValueFormatsEx(getiDbSessionId());
            HashMap tmpValueTypesEx = new HashMap();
            for (int i = 0; i < valueFormatsEx.length; ++i) {
                tmpValueTypesEx.put(valueFormatsEx[i].m_id, valueFormatsEx[i]);
            }

            VBOValueFormat[] valueFormats = getCube().getValueFormats(getiDbSessionId());
            for (int i = 0; i < valueFormats.length; ++i) {
            	VBOValueFormatEx tmpValueTypeEx = (VBOValueFormatEx)tmpValueTypesEx.get(valueFormats[i].m_id);
                // Every value type receives the session locale.
                m_valueTypes.put(valueFormats[i].m_id, new ABOValueType(valueFormats[i], tmpValueTypeEx, m_locale));
            }
        }
        catch (ServerException e) {
            ABOExceptionHandler.logServerException(e);
        }
    }

    /**
     * Get value type.
     * 
     * @param kpiDef
     *            KPI definition
     * @return -ABOValueType
     */
    public ABOValueType getValueType(VBOKPIDefinition kpiDef) {
        return (ABOValueType) m_valueTypes.get(kpiDef.m_typeName);
    }

    /**
     * Each sheet is destroyed before the map is cleared. Afterwards the backend and maps are null,
     * so no other method that uses them may be called on this instance.
     */
    public void destroy() {
        m_cube = null;
        m_locale = null;

        for (Iterator iterator = m_sheetMap.values().iterator(); iterator.hasNext();) {
            ABOSheet abosheet = (ABOSheet) iterator.next();
            abosheet.destroy();
        }
        m_sheetMap.clear();
        m_sheetMap = null;
        m_KPIDefs.clear();
        m_KPIDefs = null;
        m_valueTypes.clear();
        m_valueTypes = null;
    }

    public VBORatioNodeTree[] getRatioNodesForIDs(VBORatioNodeID[] vID,
        boolean blForODBCConn) throws ServerException {
        // The backend call receives this cube's session id along with the caller's arguments.
        return m_cube.getRatioNodesForIDs(m_iDbSessionId, vID, blForODBCConn, false);
    }

    public VBORatioNodeTree[] loadRatioNodes(VRange[] rangesDef, boolean b4ODBC)
        throws ServerException {
        return m_cube.getRatioNodesForRanges(m_iDbSessionId, rangesDef, b4ODBC);
    }
}
