package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * enth&auml;lt alle objekte, beziehungen, ablauf und wissensdokumente per
 * bereich
 * 
 */
public final class AFilter implements Serializable {

    /** The serialization UID */
    private static final long serialVersionUID = 42L;

    /** Filter ID */
    public IGUID m_Guid;
    /** language based filter name and description */
    public ABaseInfo m_lstInfo[];
    /** Methode mit allen Informationen oder nur exportder OL Elemente */
    public boolean m_bIsFullMethod;
    /**
     * Gruppierung von mehreren Filtern f&uuml;r Filtertoken zB:
     * procoll.<filtername> or netweaver
     */
    public int m_shGroupId;
    /** Modelle welche exportiert werden - referenz auf modeltype.num */
    public int[] m_lstModelTypes;
    /** object types which can be used in a model type: #AObjType **/
    public int[] m_lstObjTypes;
    /** connection types which can be used in a model type: #ACxnDef **/
    public int[] m_lstCxnDefs;
    /** object types which can be used in a model type **/
    public AAssignment[] m_lstAssignments;
    /** symbols for associated models **/
    public AAssignModelToSymbol[] m_lstModelSymbols;
    /** connections for associated models **/
    public ACxn[] m_lstCxns;
    /**
     * exportierte objektattribute - muss eingeschr&auml;nkt sein, attribute
     * unterhalb definierbar
     */
    public AAttr[] m_lstAttrs;
    /** exportierte objektattribute - m&ouml;gliche konfigurationen */
    public AAttr[] m_lstNotConfAttr;
    /**
     * bei Konfiguration zwischen den Verwendungen der Attribute zu unterscheiden
     * <pre>
     * ATTRIBUTE(ACT-<nr>)
     *           (TSK-<nr>)
     *           (HR-<nr>)
     *           (PS-<nr>)
     *           (BC-<nr>)
     * ATTRIBUTE_TEXT
     * </pre>
     */
    public String m_sKey;

    public AFilter() {
    }

    /**
     * All arrays are stored by reference, not copied. lstExpModelTypes becomes m_lstModelTypes,
     * and lstLstAttrs becomes m_lstAttrs.
     */
    public AFilter(IGUID guid, ABaseInfo[] lstInfo, boolean isFullMethod,
            int groupId, int[] lstExpModelTypes, int[] lstObjTypes,
            int[] lstCxnDefs, AAssignment[] lstAssignments, AAssignModelToSymbol[] lstModelSymbols,
            ACxn[] lstCxns, AAttr[] lstLstAttrs, AAttr[] lstNotConfAttr, String sKey) {
        m_Guid = guid;
        m_lstInfo = lstInfo;
        m_bIsFullMethod = isFullMethod;
        m_shGroupId = groupId;
        m_lstModelTypes = lstExpModelTypes;
        m_lstObjTypes = lstObjTypes;
        m_lstCxnDefs = lstCxnDefs;
        m_lstAssignments = lstAssignments;
        m_lstModelSymbols = lstModelSymbols;
        m_lstCxns = lstCxns;
        m_lstAttrs = lstLstAttrs;
        m_lstNotConfAttr = lstNotConfAttr;
        m_sKey = sKey;
    }

    /**
     * This is a shallow copy: every array, the info list, assignments, symbols, connections and
     * both attribute lists, is shared with the source. Changing an element in one filter changes
     * it in the other.
     */
    public AFilter(AFilter other) {
        m_Guid = other.m_Guid;
        m_lstInfo = other.m_lstInfo;
        m_bIsFullMethod = other.m_bIsFullMethod;
        m_shGroupId = other.m_shGroupId;
        m_lstModelTypes = other.m_lstModelTypes;
        m_lstObjTypes = other.m_lstObjTypes;
        m_lstCxnDefs = other.m_lstCxnDefs;
        m_lstAssignments = other.m_lstAssignments;
        m_lstModelSymbols = other.m_lstModelSymbols;
        m_lstCxns = other.m_lstCxns;
        m_lstAttrs = other.m_lstAttrs;
        m_lstNotConfAttr = other.m_lstNotConfAttr;
        m_sKey = other.m_sKey;
    }
}
