/*
 * A test direct-edit handler that replaces the default editor with a
 * DirectEditEditorWithBrowseButton driven by a TestDefaultDirectEditEditorHandler for the same
 * presentation.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public class TestDefaultDirectEditHandler extends DefaultDirectEditHandler {

	/**
	 * Constructor
	 * 
	 * @param presentation
	 */
	public TestDefaultDirectEditHandler(Presentation presentation) {
		super(presentation);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDirectEditHandler#getEditor(com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem, boolean)
	 */
	public IDirectEditEditor getEditor(IDirectEditableItem elem, boolean bSeparateEditWindow) {
		// Each call makes a new editor and a new editor handler; bSeparateEditWindow and the
		// element are passed through unchanged.
		return new DirectEditEditorWithBrowseButton(getPresentation(), elem, bSeparateEditWindow, new TestDefaultDirectEditEditorHandler(getPresentation()));
	}

}
