/*
 * Direct-edit adapter for one text occurrence. It reads and renames the occurrence's text in the
 * edit language chosen by the base class, and it takes size, bounds, alignment, font and length
 * limit straight from the occurrence. Formatting permissions depend on three things: the context's
 * right-formatted-attributes flag, the occurrence's ban on character formats, and the model option
 * for paragraph alignment. Element reuse is never offered.
 */
package com.quadetro.aris.client.components.ariswebdesigner.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditValue;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.utilities.IExecutable;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public class ADirectEditableTextOcc extends ADirectEditableItem {
	private final ATextOcc m_occ;
	
	public ADirectEditableTextOcc(ATextOcc occ) {
		m_occ = occ;
	}
	
	@Override
	protected AOcc getOcc() {
		return getTextOcc();
	}
	
	private boolean hasRightFormattedAttributes() {
		return m_occ.getContext().hasRightFormattedAttributes();
	}
	
	@Override
	public boolean allowResetFormat() {
		return hasRightFormattedAttributes();
	}

	@Override
	public boolean allowCharacterFormatting(IDirectEditableItem item) {
		// A null occurrence disallows character formatting here, while displayCharacterFormatting
		// below treats null as displayable.
		if (m_occ == null) {
			return false;
		}
		return hasRightFormattedAttributes () && !m_occ.isCharFormatsForbidden();
	}
	
	@Override
	public boolean allowParagraphFormatting(IDirectEditableItem item) {
		return true;
	}

	@Override
	public boolean displayCharacterFormatting(IDirectEditableItem item) {
		return m_occ == null || !m_occ.isCharFormatsForbidden();
	}

	@Override
	public boolean allowParagraphAlignment(IDirectEditableItem item) {
		return m_occ.getContext().hasRightFormattedAttributes()
			   && AModelOption.getOptions().isParagraphTextAlignmentAllowed();
	}

	@Override
	public boolean isSingleLine(IDirectEditableItem item) {
		ATextOcc occ = getTextOcc();
		
		// Only text showing a model attribute is checked against the method's attribute type
		// table; if that lookup throws, the trace is printed and the text counts as multi-line.
		if (occ.displayModelAttribute()) {
			try {
				// base type 4 is a single-line attribute type
				return occ.getModel().getMethod().getAttrTypeTblEntry(occ.getAttrTypeNum()).AttrBaseTypeNum == 4;
			} catch (AMethodException exption) {
				exption.printStackTrace();
			}
		}
		
		return false;
	}

	/**
	 * @return the occurrence
	 */
	private ATextOcc getTextOcc() {
		return m_occ;
	}
	
	@Override
	public Alignment getAlignment(IDirectEditableItem item) {
		return toBaseDesignerAlignment(getTextOcc().getAlignment());		
	}

	@Override
	public Rectangle getBounds(IDirectEditableItem item, AGraphics graphics) {
		return getTextOcc().getBoundingBox();
	}

	@Override
	public IDirectEditValue getElementToReuse(IDirectEditableItem item, AStyledDocument value) {
		return null;
	}

	@Override
	public boolean canReuseElement(IDirectEditableItem item, boolean forwardPass, AStyledDocument value) {
		return false;
	}

	@Override
	protected AFontStyleSheet getFontStyleSheet() {
		return getTextOcc().getFontStyle();
	}

	@Override
	public int getMaxTextLength(IDirectEditableItem item) {
		return getTextOcc().getMaxLen();
	}

	@Override
	protected AStyledDocument getValueAsString() {
		return getTextOcc().getText(getLanguageToEdit(), false);
	}
	
	@Override
	public Object setValue(IDirectEditValue value) {
		AStyledDocument newName = ((DefaultDirectEditValue)value).getText();

		// Empty text is rejected without renaming; returning null tells undoSetValue there is
		// nothing to undo.
		if (AStyledDocumentHelper.isEmpty(newName)) {
			return null;
		}

		// Captured before the rename so that the undo action can restore the previous text.
		final AStyledDocument oldName = getValueAsString();
		
		getOcc().rename(newName, getLanguageToEdit());
		sendOccRenamedEvent();
		
		// Text bound to a model attribute changes the model itself, so the model is also reported
		// as a changed object.
		if (getTextOcc().displayModelAttribute()) {
			AModel model = getTextOcc().getModel();
			model.getDesignerComponent().sendObjectsChangedEvent(new AArisObject [] {model});
		}
		
		// undoSetValue runs this action, which renames back to oldName and fires the rename event
		// again. It uses the edit language in effect when the undo runs.
		return new IExecutable() {
			@Override
			public void execute() {
				getOcc().rename(oldName, getLanguageToEdit());
				sendOccRenamedEvent();
			}
		};
	}

	@Override
	public int getWidth() {
		return m_occ.getDimension().width;
	}

	@Override
	public int getHeight() {
		return m_occ.getDimension().height;
	}
}
