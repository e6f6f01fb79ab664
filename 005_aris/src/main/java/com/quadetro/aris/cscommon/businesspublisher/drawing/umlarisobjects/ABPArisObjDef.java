/*
 * Detached copy of an object definition, filled by init from another IArisObjDef. Its group,
 * connection definitions and model infos are resolved through the factory or environment. The in
 * and out connection queries filter the stored connection array by comparing each connection's
 * target or source with this object. Read and write access start as true and are changed only
 * through the setters. Copying the definition is not supported.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;

import java.util.HashSet;
import java.util.Set;

public class ABPArisObjDef extends ABPArisConnectableDef implements IArisObjDef {

    private int m_defaultSymbolNum;
    private IArisGroup m_group;
    private int m_subTypeNum;
    private IArisCxnDef[] m_IArisCxnDef;

    private boolean m_hasReadAccess;
    private boolean m_hasWriteAccess;

    private IArisModelInfo[] m_arisModels;

    @Override
    protected void init(IArisItem arisObject, ABPArisItemFactory factory) {
        super.init(arisObject, factory);
        IArisObjDef def = (IArisObjDef) arisObject;
        m_defaultSymbolNum = def.getDefaultSymbolNum();
        m_group = (IArisGroup) factory.getOrCreateArisObject(def.getIArisGroup());
        m_subTypeNum = def.getSubTypeNum();
        // Access flags are not taken from the source; every copy starts readable and writable.
        m_hasReadAccess = true;
        m_hasWriteAccess = true;

        // Each source connection is replaced in place by its factory object, so the array keeps
        // the source's length and order; a zero-length source gives an empty array.
        IArisCxnDef[] origCxns = def.getIArisCxnDefs();
        m_IArisCxnDef = new IArisCxnDef[origCxns.length];
        for(int i = 0; i < origCxns.length; i ++) {
            m_IArisCxnDef[i] = (IArisCxnDef) factory.getOrCreateArisObject(origCxns[i]);
        }

        // Model infos are built for the factory's environment, so they belong to the same
        // environment as this copy.
        m_arisModels = createArisModelInfos(def.getArisModels(), factory.getEnvironment());
    }

    public IArisObjDef createCopy(IArisObjDef def, IArisGroup group) {
        // Always throws; copies can't be created from this object.
        throw new UnsupportedOperationException();
    }

    public IArisModelInfo[] getArisModels() {
        return m_arisModels;
    }

    public int getDefaultSymbolNum() {
        return m_defaultSymbolNum;
    }

    public String getGuidAsString() {
        // Formats the GUID in its extended string form; this throws NullPointerException if
        // getGUID returns null.
        String guid = getGUID().toExtendedString();
        return guid;
    }

    public IArisCxnDef[] getIArisCxnDefs() {
        return m_IArisCxnDef;
    }

    public IArisGroup getIArisGroup() {
        return m_group;
    }

    public IArisCxnDef[] getInIArisCxnDefs() {
        // Keeps the connections whose target equals this object. Duplicates fall away through the
        // HashSet, and the result's order is not tied to the stored array's. A connection whose
        // target is null throws NullPointerException on equals.
        IArisCxnDef[] connects = getIArisCxnDefs();
        Set ret = new HashSet();
        for (int i = 0; i < connects.length; i++) {
            IArisCxnDef connect = connects[i];
            IArisCxnDef def = connects[i];
            if (def.getTargetIArisObjDef().equals(this)) {
                ret.add(connect);
            }
        }
        return (IArisCxnDef[]) ret.toArray(new IArisCxnDef[ret.size()]);
    }

    public IArisCxnDef[] getOutIArisCxnDefs() {
        // Same as getInIArisCxnDefs but matches the source end. A self-loop, with both ends on
        // this object, appears in both results.
        IArisCxnDef[] connects = getIArisCxnDefs();
        Set ret = new HashSet();
        for (int i = 0; i < connects.length; i++) {
            IArisCxnDef connect = connects[i];
            IArisCxnDef def = connects[i];
            if (def.getSourceIArisObjDef().equals(this)) {
                ret.add(connect);
            }
        }
        return (IArisCxnDef[]) ret.toArray(new IArisCxnDef[ret.size()]);
    }

    public int getSubTypeNum() {
        return m_subTypeNum;
    }

    public boolean hasReadAccess() {
        return m_hasReadAccess;
    }

    public boolean hasWriteAccess() {
        return m_hasWriteAccess;
    }

    public void setHasReadAccess(boolean hasReadAccess) {
        m_hasReadAccess = hasReadAccess;
    }

    public void setHasWriteAccess(boolean hasWriteAccess) {
        m_hasWriteAccess = hasWriteAccess;
    }

    public void setDefaultSymbolNum(int i) {
        m_defaultSymbolNum = i;

    }

    public void setSubTypeNum(int i) {
        m_subTypeNum = i;
    }
}
