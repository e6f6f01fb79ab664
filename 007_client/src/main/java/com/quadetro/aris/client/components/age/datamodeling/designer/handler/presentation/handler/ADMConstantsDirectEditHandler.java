/*
 * Direct editing for constant nodes. Only a text constant, meaning an ADFConstantNode with no
 * children whose type has the base STRING or AGE_PASSWORD_STRING, becomes editable, and a click on
 * the area where the type is laid out is refused. Password constants are decrypted for display in
 * a password field and encrypted again before the new text goes to the diagram's
 * changeConstantThroughDirectEdit, whose return value becomes the undo information. The constant
 * node is looked up through the presentation's native data handler, while m_node and m_diagram
 * come from the constructor and the type checks run against m_node.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.common.age.datamodeling.drawing.ADFDDrawingFactory;
import com.quadetro.aris.common.age.datamodeling.drawing.TypeLayouterResult;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.EventObject;

import javax.swing.text.JTextComponent;

public class ADMConstantsDirectEditHandler extends ADMDirectEditHandler {
    /**
     * The node whose type and constant value drive editing; setValue and undoSetValue accept it
     * only when it is an ADFConstantNode.
     */
    private ADFNodeWithType m_node;
    /**
     * The model through which constant changes are applied and undone.
     */
    private IEditCapableDataflowModel m_diagram;

    public ADMConstantsDirectEditHandler(IEditCapableDataflowModel diagram,
                                         NodePresentation nodePresentation,
                                         ADFNodeWithType nodeobject) {
        super(nodePresentation);
        m_diagram = diagram;
        m_node = nodeobject;
    }

    @Override
    public IDirectEditableItem getEditableItem(EventObject evtObject) {
        // The type is checked for null first because the base-type lookup below dereferences it.
        // Nodes without a type get no editable item.
        if(m_node.getType() != null && isTextConstantObject()) {
            ADMPropertyBaseType baseOfType = m_node.getType().getBaseType();
            if (baseOfType.equals(ADMPropertyBaseType.STRING) || baseOfType.equals(ADMPropertyBaseType.AGE_PASSWORD_STRING)) {
                // A mouse event over the type text yields no editable item, so only clicks outside
                // the type start editing. Events that are not mouse events skip this check.
                if (isTypeArea(evtObject)) {
                    return null;
                }
                return new DefaultDirectEditableItem(getPresentation());
            }
        }
        return null;
    }

    private boolean isTypeArea(EventObject evtObject) {
        if (evtObject instanceof DesignerMouseEvent) {
            final DesignerMouseEvent designerMouseEvent = (DesignerMouseEvent) evtObject;
            if (isTypeArea(m_node, designerMouseEvent)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTypeArea(ADFNodeWithType m_node, DesignerMouseEvent convertedMouseEvent) {
        // The type rectangle comes from laying out the node's display name with the drawing
        // config. Without a type layout result, no point counts as type area.
        TypeLayouterResult typeLayouterResult = ADFDDrawingFactory.getConfig().layoutDisplayNameForNodeWithType(m_node).getTypeLayoutResult();
        if (typeLayouterResult == null) {
            return false;
        }
        return typeLayouterResult.getTextRect().contains(convertedMouseEvent.getPoint());
    }

    @Override
    public IDirectEditEditor getEditor(IDirectEditableItem item, boolean addOnNewLine) {
        if (m_node != null) {
            ADFElementType nodeType = m_node.getType();
            if (nodeType != null) {
                // Password constants get their own editor, and every other type falls back to the
                // base editor.
                if (nodeType.getBaseType() == ADMPropertyBaseType.AGE_PASSWORD_STRING) {
                    return new DefaultDirectEditEditor(getPresentation(), item, addOnNewLine, new DefaultDirectEditEditorHandler(getPresentation())) {
                        @Override
                        protected IStyledDocumentEditorComponent createTextComponentInternal(int upperFontHeight) {
                            return new IStyledDocumentEditorComponent() {
                                // The field starts out with the decrypted constant value.
                                // stopEditor is empty, so this component does nothing when editing
                                // ends.
                                final APasswordField m_textField = new APasswordField(APasswordHelper.decryptPassword(m_node.getConstantValueAsString()));

                                @Override
                                public JTextComponent getTextEditor() {
                                    return m_textField;
                                }

                                @Override
                                public void stopEditor() {
                                }
                            };
                        }
                    };
                }
            }
        }
        return super.getEditor(item, addOnNewLine);
    }

    @Override
    public IDirectEditValue getValue(IDirectEditableItem item) {
        if (isTextConstantObject()) {
            String currentValue = m_node.getConstantValueAsString();
            // Password constants are stored encrypted, so they are decrypted before editing. A
            // null value becomes an empty document.
            if (valueIsEncrypted()) {
                currentValue = APasswordHelper.decryptPassword(currentValue);
            }
            currentValue = currentValue != null ? currentValue : "";
            return new DefaultDirectEditValue(new AStyledDocument(currentValue));
        }
        return null;
    }

    private boolean valueIsEncrypted() {
        return m_node.getType().getBaseType() == ADMPropertyBaseType.AGE_PASSWORD_STRING;
    }

    private boolean isTextConstantObject() {
        final ADFConstantNode adfConstantObject = getConstantNodeOrNull();
        if (adfConstantObject != null) {
            // A constant that has children is not a text constant, so getValue returns null and
            // getEditableItem gives no item for it.
            return adfConstantObject.getChildren().length == 0;
        }
        return false;
    }

    private ADFConstantNode getConstantNodeOrNull() {
        INativeDataHandler nativeDataHandler = getPresentation().getNativeDataHandler();
        ADFConstantNode adfConstantObject = null;
        if (nativeDataHandler instanceof ADataModelingElementNativeHandler) {
            ADFElement nativeData = ((ADataModelingElementNativeHandler)nativeDataHandler).getNativeData();
            if (nativeData instanceof ADFConstantNode) {
                adfConstantObject = (ADFConstantNode)nativeData;
            }
        }
        return adfConstantObject;
    }

    @Override
    public Object setValue(IDirectEditableItem item, IDirectEditValue value) {
        // The value has to be a DefaultDirectEditValue; any other type makes this cast throw
        // ClassCastException.
        final DefaultDirectEditValue documentValue = (DefaultDirectEditValue)value;
        String plainText = documentValue.getText().getPlainText();
        if(this.m_node instanceof ADFConstantNode) {
            ADFConstantNode adfConstantNode = (ADFConstantNode)this.m_node;
            try {
                if (isTextConstantObject()) {
                    if (valueIsEncrypted()) {
                        // The edited text is encrypted again, so a password constant is handed to
                        // the diagram in encrypted form.
                        plainText = APasswordHelper.encryptPassword(plainText);
                    }
                    // The diagram's return value goes back to the caller as undo information and
                    // is later passed to undoSetValue.
                    return m_diagram.changeConstantThroughDirectEdit(adfConstantNode, plainText);
                } else {
                    throw new IllegalStateException("unknown node!");
                }
            } catch (AMacroException e) {
                // An AMacroException is printed, and the method falls through to return null, so
                // the caller receives no undo information.
                e.printStackTrace();
            }
        } else {
            // Any node that is not an ADFConstantNode is rejected with an IllegalStateException.
            throw new IllegalStateException("unknown node!");
        }
        return null;
    }

    @Override
    public void undoSetValue(IDirectEditableItem item, Object undoInformation) {
        if(this.m_node instanceof ADFConstantNode) {
            ADFConstantNode adfConstantNode = (ADFConstantNode)this.m_node;
            try {
                if(isTextConstantObject()) {
                    // For a text constant, undo goes through setNewName with the string form of
                    // the stored object, which writes the occurrence's name attribute. Other
                    // constants go back through changeConstantThroughDirectEdit.
                    setNewName(undoInformation.toString());
                } else {
                    m_diagram.changeConstantThroughDirectEdit(adfConstantNode, undoInformation);
                }
            } catch (AMacroException e) {
                // Unlike setValue, an AMacroException during undo is rethrown as an unchecked
                // exception.
                throw new IllegalStateException(e);
            }
        }
    }
}
