/*
 * Computes a common round radius and a common fixed-rounding flag for the rectangle editors in the
 * parent handler's list, caching each on first read. Null means the editors disagree or no
 * rectangle applies. The dialog can overwrite either value through the setters, and
 * modifyAMFEditor later writes the non-null values to each rectangle editor.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangle;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangleEditor;

import java.util.ArrayList;

public class RectanglePropertyHandler extends SubPropertyHandler  {
	private Integer newRoundRadius = null;
	private Boolean roundingIsFixed = null;

	/**
	 * A null result is not cached, so mixed radii are recomputed on every call until a value is
	 * set.
	 */
	public Integer getNewRoundRadius() {
		if (newRoundRadius == null) {
			newRoundRadius = calculateRoundRadius();
		}
		return newRoundRadius;
	}

	/**
	 * Non-rectangle editors are skipped, and an unrounded rectangle counts as radius 0. For radii
	 * 5, 5 and an unrounded rectangle, the first two agree but 0 differs, so the result is null.
	 * With no rectangle editors the result is also null.
	 */
	private Integer calculateRoundRadius() {
		Integer radiusOfEditors = null;

		ArrayList objectEditorList = getParentHandler().getObjectEditorList();
		for (int j = 0; j < objectEditorList.size(); j++) {
			AAMFObjectEditor objectEditor = (AAMFObjectEditor) objectEditorList
							.get(j);
			int radius = 0;
			if (objectEditor instanceof AAMFRectangleEditor) {
				AAMFRectangle editorObject = (AAMFRectangle) ((AAMFRectangleEditor) objectEditor)
								.getAMFObject();
				if (editorObject.isRounded()) {
					radius = ((AAMFRectangle) objectEditor.getAMFObject())
									.getRoundRadius();
				}

				if (radiusOfEditors == null) {
					radiusOfEditors = new Integer(radius);
				}

				if (radiusOfEditors.intValue() != radius) {
					// the editors have different radiuses
					radiusOfEditors = null;
					break;
				}
			}
		}
		return radiusOfEditors;
	}

	public void setNewRoundRadius(int rr2) {
		newRoundRadius = new Integer(rr2);
	}

	public Boolean getRoundingIsFixed() {
		if (roundingIsFixed == null) {
			roundingIsFixed = calculateRoundingIsFixed();
		}
		return roundingIsFixed;
	}

	/**
	 * Unlike the radius, unrounded rectangles are ignored here, so flags true and true plus an
	 * unrounded rectangle give true.
	 */
	private Boolean calculateRoundingIsFixed() {
		Boolean roundingIsFixedOfEditors = null;

		ArrayList objectEditorList = getParentHandler().getObjectEditorList();
		for (int j = 0; j < objectEditorList.size(); j++) {
			AAMFObjectEditor objectEditor = (AAMFObjectEditor) objectEditorList
							.get(j);
			boolean fixedEdges = false;
			if (objectEditor instanceof AAMFRectangleEditor) {
				AAMFRectangle editorObject = (AAMFRectangle) ((AAMFRectangleEditor) objectEditor)
								.getAMFObject();
				// only rounded rectangles are taken into account
				if (editorObject.isRounded()) {
					fixedEdges = ((AAMFRectangle) objectEditor.getAMFObject())
									.isRoundFixed();

					if (roundingIsFixedOfEditors == null) {
						roundingIsFixedOfEditors = new Boolean(fixedEdges);
					}

					if (roundingIsFixedOfEditors.booleanValue() != fixedEdges) {
						// the editors differ in fixed rounding
						roundingIsFixedOfEditors = null;
						break;
					}
				}
			}
		}
		return roundingIsFixedOfEditors;
	}

	public void setRoundingIsFixed(boolean currentValueAreFixed) {
		roundingIsFixed = new Boolean(currentValueAreFixed);
	}

	public RectanglePropertyHandler(AMFElementOptionDialogHandler handler) {
		super(handler);
	}

	@Override
	public void modifyAMFEditor(AAMFObjectEditor editor) {
		// Other editor types are left untouched, and a null field leaves that property of the
		// rectangle unchanged.
		if (!(editor instanceof AAMFRectangleEditor)) {
			return;
		}
		AAMFRectangleEditor rectEd = (AAMFRectangleEditor) editor;
		if (newRoundRadius != null) {
			rectEd.setRoundRadius(newRoundRadius.intValue());
		}
		if (roundingIsFixed != null) {
			rectEd.setRoundingFixed(roundingIsFixed.booleanValue());
		}
	}

}
