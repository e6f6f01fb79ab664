/*
 * Supplies fixed default node meta information: empty text and tooltip, no icons, no parent
 * presentation, lane cell usage NO_LANECELL_NO_ADAPT and every resize operation through
 * ResizeOperation.ALL. Equality with other meta info is left to MetaInfoHelper.areEqual.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.Icon;

public class DefaultNodeMetaInfo implements INodeMetaInfo {

	public DefaultNodeMetaInfo() {
	}

	@Override
	public String getText() {
		return "";
	}

	@Override
	public String getTooltipText() {
		return "";
	}

	@Override
	public Icon getIcon(Dimension size) {
		return null;
	}

	@Override
	public Icon getDisabledIcon(Dimension size) {
		return null;
	}

	@Override
	public boolean needParentPresentation() {
		return false;
	}

	/**
	 * This overload takes an IPresentationMetaInfo, so Java picks it only when the argument's
	 * static type is that interface; Object.equals(Object) is not replaced.
	 */
	@Override
	public boolean equals(IPresentationMetaInfo meta) {
		return MetaInfoHelper.areEqual(this, meta);
	}

	@Override
	public LaneCellUsage getLaneCellUsage() {
		return LaneCellUsage.NO_LANECELL_NO_ADAPT;
	}

	@Override
	public ResizeOperation getResizeOperation() {
		return ResizeOperation.ALL;
	}

	@Override
	public Shape getScaledShape(Rectangle bounds) {
		// Returns the very Rectangle passed in, so a caller that changes the returned shape also
		// changes its own bounds argument.
		return bounds;
	}

}
