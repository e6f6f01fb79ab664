/*
 * Serves as both the native data handler and the z-order handler for a node whose native data is
 * an AMF object editor. setNativeData accepts only IAAMFPrimitiveEditor instances and stores them
 * as AAMFObjectEditor. Both getters return that same editor. The z-order calls read and write the
 * editor's z-order, and setZOrder returns the editor's result as undo data.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZOrderHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.IAAMFPrimitiveEditor;

import java.io.File;

public class AGraphicsNativeDataHandler implements INativeDataHandler, IZOrderHandler {

    private AAMFObjectEditor m_amfPrimitiveEditor = null;

    public File file;

    public AGraphicsNativeDataHandler(Object nativeData) {
        setNativeData(nativeData);
    }

    public AGraphicsNativeDataHandler(
            final NodePresentation nodePresentation,
            Object nativeData) {
        setNativeData(nativeData);
        // The node's bounding rect is initialised from the editor's bounding box, so setNativeData
        // must run first.
        nodePresentation.getNodeHandler().setBoundingRect(m_amfPrimitiveEditor.getBoundingBox(), null);
    }

    public Object getNativeData() {
        return m_amfPrimitiveEditor;
    }

    public AAMFObjectEditor getAMFObjectEditor() {
        return m_amfPrimitiveEditor;
    }

    public void setNativeData(Object nativeData) {
        // The check is on the interface but the cast is to AAMFObjectEditor, so the data must be
        // an AAMFObjectEditor that implements IAAMFPrimitiveEditor.
        if (nativeData instanceof IAAMFPrimitiveEditor) {
            m_amfPrimitiveEditor = (AAMFObjectEditor) nativeData;
        } else {
            throw new IllegalArgumentException("only IAAMFPrimitiveEditor Objects supported (was:" + nativeData.getClass()
                    + ")");
        }
    }

    public int getZOrder() {
        return getAMFObjectEditor().getZOrder();
    }

    public IHandlerUndoData setZOrder(int zIndex) {
        // The value returned by the editor's setZOrder is wrapped as undo data, and undoSetZOrder
        // writes it back.
        int oldZOrder = getAMFObjectEditor().setZOrder(zIndex);
        return new HandlerUndoData(new Integer(oldZOrder));
    }

    public void undoSetZOrder(IHandlerUndoData undoData) {
        ADebug.Assert((undoData.getUndoData() instanceof Integer),
                "Parameter \"undoData.getUndoData()\" muss vom Typ \"Integer\" sein!");
        // The undo data must wrap an Integer. It is written straight back through setZOrder, and
        // the returned value is discarded.
        getAMFObjectEditor().setZOrder(((Integer) undoData.getUndoData()).intValue());
    }
}
