/*
 * Extends the default document meta info handler for the graphics document with a metafile editor
 * and a resource bundle. The document type name comes from a bundle lookup. The delete handlers
 * fetch the metafile editor from here to add or remove primitive editors and to change the
 * explicit inner bounding box. The nested meta info wraps one primitive object editor for a node,
 * with empty text, a fixed tooltip and no icon.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

import javax.swing.Icon;

public class AGraphicsDocumentMetaInfoHandler extends DefaultDocumentMetaInfoHandler {

    /**
     * Package-visible and not final. The constructor sets it once and getAMFEditor returns it as
     * stored.
     */
    AArisMetafileEditor m_aArisMetafileEditor = null;

    IResourceBundle m_resourceBundle = null;

    public IResourceBundle getResourceBundle() {
        return m_resourceBundle;
    }

    public AGraphicsDocumentMetaInfoHandler(DesignerDocument designerDocument,
                                            IToolBarHandler toolBarHandler,
                                            AArisMetafileEditor aArisMetafileEditor,
                                            IResourceBundle resourceBundle) {
        super(designerDocument, toolBarHandler);
        m_aArisMetafileEditor = aArisMetafileEditor;
        m_resourceBundle = resourceBundle;
    }

    public String getTypeName() {
        // The name is read from the resource bundle on every call, so a null bundle fails here
        // with a NullPointerException.
        return m_resourceBundle.getString("CUSTOM_ICON_DIALOG.DOCUMENT_TYP.DBI");
    }

    public AArisMetafileEditor getAMFEditor() {
        return m_aArisMetafileEditor;
    }

    public static class AMFObjectEditorMetaInfo
            extends DefaultNodeMetaInfo
    {

        private AAMFObjectEditor m_objectEditor = null;

        /**
         * The constructor goes through the setter, so the wrapped editor can also be replaced
         * later on the same meta info object.
         */
        public AMFObjectEditorMetaInfo(AAMFObjectEditor objectEditor) {
            setAMFObjectEditor(objectEditor);
        }

        public String getText() {
            return "";
        }

        public String getTooltipText() {
            return "AMF Primitivobjekt";
        }

        public Icon getIcon(Dimension size) {
            // no icon for primitive objects
            return null;
        }

        public AAMFObjectEditor getAMFObjectEditor() {
            return m_objectEditor;
        }

        public void setAMFObjectEditor(AAMFObjectEditor objectEditor) {
            m_objectEditor = objectEditor;
        }

    }
}
