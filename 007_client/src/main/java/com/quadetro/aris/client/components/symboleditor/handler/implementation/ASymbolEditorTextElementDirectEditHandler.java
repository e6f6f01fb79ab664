/*
 * Edits a text element in place: the editor starts from the text held by the node's AMF text
 * object, and after each set or undo the base handler runs first and the node's name is then
 * copied into the AMF text editor. The drawn text therefore follows the name the base handler
 * leaves behind.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFText;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFTextEditor;

public class ASymbolEditorTextElementDirectEditHandler extends DefaultDirectEditHandler {

	private final NodePresentation m_pres;

	public ASymbolEditorTextElementDirectEditHandler(Presentation presentation) {
		super(presentation);

		// These asserts check three preconditions: the presentation is a node, its native data
		// handler is an AGraphicsNativeDataHandler, and that handler holds an AAMFTextEditor. The
		// casts in getValue, setValue and undoSetValue depend on all three.
		ADebug.Assert(presentation instanceof NodePresentation, "can only accept node-presentation");
		m_pres = (NodePresentation) presentation;
		ADebug.Assert(m_pres.getNativeDataHandler() instanceof AGraphicsNativeDataHandler, "need an AGraphicsNativeDataHandler");
		ADebug.Assert(((AGraphicsNativeDataHandler) m_pres.getNativeDataHandler()).getAMFObjectEditor() instanceof AAMFTextEditor, "need a text Editor!");
	}

	public IDirectEditValue getValue(IDirectEditableItem item) {
		AAMFTextEditor amfObjectEditor = (AAMFTextEditor) ((AGraphicsNativeDataHandler) m_pres.getNativeDataHandler()).getAMFObjectEditor();
		// The value is the AMF text object's current text, wrapped in a styled document for the
		// editor.
		return new DefaultDirectEditValue(new AStyledDocument(((AAMFText) (Object) amfObjectEditor.getAMFObject()).getText()));
	}

	public Object setValue(IDirectEditableItem item, IDirectEditValue value) {
		// The base handler is called first; only then is the text editor set from the
		// presentation's name, so it shows whatever name the base handler has left.
		Object setValue = super.setValue(item, value);
		// update AAMFxxx
		((AAMFTextEditor) ((AGraphicsNativeDataHandler) m_pres.getNativeDataHandler()).getAMFObjectEditor()).setText(m_pres.getPropertyHandler().getName());
		return setValue;
	}

	public void undoSetValue(IDirectEditableItem item, Object oldValue) {
		// Same order as setValue: the base undo runs first, then the restored name is copied into
		// the text editor.
		super.undoSetValue(item, oldValue);
		// update AAMFxxx
		((AAMFTextEditor) ((AGraphicsNativeDataHandler) m_pres.getNativeDataHandler()).getAMFObjectEditor()).setText(m_pres.getPropertyHandler().getName());
	}
}
