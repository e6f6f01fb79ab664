/*
 * Base direct-edit handler for dataflow nodes, under which only control-flow and variable nodes
 * can be edited. The edited text is the node's display name, and a new value is written as a
 * string attribute of the node's ARIS occurrence. setValue returns the previous name from
 * setNewName, so undoSetValue can write it back. The editor is a canonical text pane whose width
 * is capped against the visible area of the designer pane, and the node is fetched from the
 * presentation's native data handler on every call.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.gui.controls.ACanonicalTextPane;

import java.awt.Dimension;
import java.util.EventObject;

import javax.swing.text.JTextComponent;

public class ADMDirectEditHandler extends DefaultDirectEditHandler {
    public ADMDirectEditHandler(NodePresentation presentation) {
        super(presentation);
    }

    @Override
    public boolean wantNameAfterCreation() {
        // Returning false means no name entry is requested right after a node is created.
        return false;
    }

    @Override
    public IDirectEditValue getValue(IDirectEditableItem item) {
        return new DefaultDirectEditValue(new AStyledDocument(getElement().getDisplayName()));
    }

    @Override
    public Object setValue(IDirectEditableItem item, IDirectEditValue value) {
        return setNewName(getStringFromDirectEditValue(value));
    }

    @Override
    public void undoSetValue(IDirectEditableItem item, Object undoInformation) {
        // Only String undo information is applied. A null, which setNewName returns when the node
        // has no occurrence, is ignored.
        if (undoInformation instanceof String) {
            setNewName((String) undoInformation);
        }
    }

    @Override
    public IDirectEditableItem getEditableItem(EventObject evtObject) {
        ADFNode node = getElement();

        // Every other node type gets no editable item.
        if (node instanceof ADFControlFlowNode || node instanceof ADFVariableNode) {
            return super.getEditableItem(evtObject);
        } else {
            return null;
        }
    }

    @Override
    public IDirectEditEditor getEditor(IDirectEditableItem item, boolean addOnNewLine) {
        return new DefaultDirectEditEditor(getPresentation(), item, addOnNewLine, new DefaultDirectEditEditorHandler(getPresentation()) {
        }) {
            @Override
            protected int getWidthEx(boolean addOnNewLine) {
                Dimension size = getPresentation().getDesignerPane().getVisibleRect().getSize();
                // The width is the base width, but never more than the visible width minus 100.
                // For example, a base of 500 with a visible width of 400 gives 300.
                int newMaxWidth = Math.min(super.getWidthEx(addOnNewLine), size.width - 100);
                return newMaxWidth;
            }

            @Override
            protected IStyledDocumentEditorComponent createTextComponentInternal(int upperFontHeight) {
                return new IStyledDocumentEditorComponent() {
                    private final ACanonicalTextPane textPane = new ACanonicalTextPane();

                    @Override
                    public JTextComponent getTextEditor() {
                        // The same text pane is returned on every call.
                        return textPane;
                    }

                    @Override
                    public void stopEditor() {
                    }
                };
            }
        };
    }

    /**
     * @param newName Das zu setztende Name.
     * @return Den aktuell gesetzten Name, damit der eventuell im undo gesetzt werden kann.
     */
    protected String setNewName(String newName) {
        ADFNode node = getElement();
        // The node's model has to be an ADFClientSideDataflowDiagram, because the ARIS object is
        // looked up through it.
        final ADFClientSideDataflowDiagram adfClientSideDataflowDiagram = (ADFClientSideDataflowDiagram) node.getModel();
        IDesignerHasOID arisObject = adfClientSideDataflowDiagram.getArisObject(node);
        // When the ARIS object is not an occurrence, or there is none, the name is left unchanged
        // and null is returned.
        if (arisObject instanceof IDesignerOcc) {
            IDesignerOcc occ = ((IDesignerOcc) arisObject);
            // attribute type 1 holds the name
            final String oldName = ADFMethod.getStringAttribute(occ, 1);
            ADFMethod.setStringAttribute(occ, 1, newName);
            // Listeners such as ADFNodeDrawHandler react to this property change; that handler
            // clears the node's image cache, so the new name is rendered on the next draw.
            node.firePropertyChange("displayName", null, newName);
            return oldName;
        }
        return null;
    }

    private ADFNode getElement() {
        INativeDataHandler nativeDataHandler = getPresentation().getNativeDataHandler();
        ADFNode node = null;
        if (nativeDataHandler instanceof ADataModelingElementNativeHandler) {
            // The native data is cast to ADFNode. When the native data handler is of another type,
            // null is returned.
            node = (ADFNode) ((ADataModelingElementNativeHandler) nativeDataHandler).getNativeData();
        }
        return node;
    }

    protected String getStringFromDirectEditValue(IDirectEditValue value) {
        if (value instanceof DefaultDirectEditValue) {
            return ((DefaultDirectEditValue) value).getText().getPlainText();
        }
        // Any other value type yields an empty string, which setValue then writes as the name.
        return "";
    }
}
