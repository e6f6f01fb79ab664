/*
 * Holds an embedded COM object definition. Its data and its preview metafile are stored compressed
 * in a VComObjDefActionObject and uncompressed on read. The parsed AMetafile is cached in m_mf; it
 * is cleared when the action object is refreshed or the definition is copied or loaded, and
 * getMetafile parses it again on next use.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMDef;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACOMOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.cscommon.webactionobject.VComObjDefActionObjectImpl;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

public class AComObjDef extends ADef implements IDesignerCOMDef {
    private AMetafile       m_mf;

    public AComObjDef(byte[] comData, byte[] metaFileData, String sLink, AModel model) {
        // Starts from empty arrays; setDataAndWMF replaces them only when both arguments are
        // non-null.
        super(new VComObjDefActionObjectImpl(null, new byte[0], sLink, new byte[0]), model);
        setDataAndWMF(comData, metaFileData);
    }

    public AComObjDef(AComObjDef other, AModel model) {
        // Metafile bytes are taken over in compressed form, while COM data is read from the other
        // definition (fetched if needed) and compressed again.
        super(other, new VComObjDefActionObjectImpl(null, null, other.getLink(), other.getComDefAO().m_MetaFileData), model);
        setCOMData(other.getCOMData(model));
        m_mf = null;
    }

    public AComObjDef(VComObjDefActionObject comDefAO, ADesignerContext context) {
        super(comDefAO, context );
        m_mf = null;
    }

    private VComObjDefActionObject getComDefAO() {
        return (VComObjDefActionObject) getActionObject();
    }

    @Override
    public void refreshFromActionObject(VActionObject ao) {
        super.refreshFromActionObject(ao);
        m_mf = null; //force lazy loading the new mf
    }

    public String getLink() {
        return getComDefAO().m_sLink;
    }

    public byte[] getCOMData(AModel model) {
        byte[] bytes =  getComDefAO().m_Data;
        // Missing or empty data is fetched from the context and stored in the action object, so
        // later calls do not fetch it again.
        if (bytes == null || bytes.length == 0) {
            bytes = model.getContext().getCOMDefData(this);
            getComDefAO().m_Data = bytes;
        }
        return ACOMOccDrawer.uncompress(bytes);
    }

    void setCOMData( byte[] bytes) {
        prepareChange();
        getComDefAO().m_Data = ACOMOccDrawer.compress(bytes);
    }

    byte[] getWMFData() {
        return ACOMOccDrawer.uncompress(getComDefAO().m_MetaFileData);
    }

    void setWMFData( byte[] bytes) {
        prepareChange();
        getComDefAO().m_MetaFileData = ACOMOccDrawer.compress(bytes);
    }

    void setDataAndWMF( byte[] bytes, byte[] metaFileData) {
        if (bytes != null && metaFileData != null) {
            setCOMData(bytes);
            setWMFData(metaFileData);
            m_mf = ACOMOccDrawer.loadMF(metaFileData);
        }
    }

    AMetafile getMetafile() {

        // Fake objects get the shared placeholder metafile without reading stored data.
        if (isFakeObject()) {
            return AMetafileCache.getUnknownMetafile();
        }

        if (m_mf == null) {
            m_mf = ACOMOccDrawer.loadMF(getWMFData());
        }
        return m_mf;
    }

    @Override
    public void updateIDs() {
    }
}
