/*
 * Creates paste objects for a flow modeler from a transfer source context. The public entry only
 * proceeds when the context has source nodes from the modeler's own database, and the protected
 * implementation, which returns an empty result here, does the actual work.
 * MyPasteObjectsWithMessage carries the paste objects together with user messages.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.dnd.ADFDropMode;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class ADFPasteObjectFactory {


    /**
     * Modeler given at construction; it provides the database check and the designer component
     * used by the flow-object paste code.
     */
    protected ADFlowModeler m_adFlowModeler;

    public ADFPasteObjectFactory(ADFlowModeler abstractDataModeler) {
        m_adFlowModeler = abstractDataModeler;

    }

    /**
     * Creates the paste objects if the source nodes come from the same database, otherwise returns null.
     */
    public MyPasteObjectsWithMessage createPasteObjectsFromAllSources(ITransferSourceContext sourceContext, ADFDropMode mode) {
        MyPasteObjectsWithMessage ret = null;
        // Returns null for a null context, for no source nodes, or when the first source node
        // lives in another database. Only the first node is checked.
        if (sourceContext != null && !ArrayUtils.isEmpty(sourceContext.getSourceNodes()) && m_adFlowModeler.sameDatabase(sourceContext.getSourceNodes()[0])) {
            ret = createPasteObjectsFromAllSourcesImpl(sourceContext, mode);
        }
        return ret;
    }

    public ADFlowModeler getFlowModeler() {
        return m_adFlowModeler;
    }

    /**
     * Pairs the paste objects with messages. The convenience constructors fill a missing part with
     * an empty array, never null.
     */
    public static class MyPasteObjectsWithMessage{

        public final IPasteObject[] m_pasteObjects;
        public final String[] messages;

        public MyPasteObjectsWithMessage(IPasteObject[] m_pasteObjects, String[] messages) {
            this.m_pasteObjects = m_pasteObjects;
            this.messages = messages;
        }


        public MyPasteObjectsWithMessage() {
            this(new IPasteObject[]{}, new String[] {});
        }

        public MyPasteObjectsWithMessage(IPasteObject[] copyObject) {
            this(copyObject, new String[] {});
        }

        public MyPasteObjectsWithMessage(List<IPasteObject> pasteObjects) {
            // Copies the list into a new array, so later changes to the list do not reach this
            // result.
            this(pasteObjects.toArray(new IPasteObject[pasteObjects.size()]), new String[]{});
        }

        public MyPasteObjectsWithMessage(String message) {
            this(new IPasteObject[0], new String[]{message});
        }
    }

    protected  MyPasteObjectsWithMessage createPasteObjectsFromAllSourcesImpl(ITransferSourceContext sourceContext, ADFDropMode mode) {
        MyPasteObjectsWithMessage ret;
        // Yields an empty result, with no objects and no messages; this method is protected so
        // that it can be overridden.
        ret = new MyPasteObjectsWithMessage();
        return ret;
    }
}
