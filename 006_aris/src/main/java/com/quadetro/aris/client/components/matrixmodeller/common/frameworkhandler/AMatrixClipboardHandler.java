/*
 * Serves the matrix modeller as clipboard source, target and broker at once, returning itself for
 * each role. Asking whether copy or cut is enabled records in m_isCut which of the two is under
 * way, and getSourceContext reads that flag to decide whether to cut. Paste inserts the clipboard
 * nodes into the selected header through an Inserter. It first checks the source, the target and,
 * for matrix sources, the header hierarchy.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

import java.awt.Point;
import java.util.Collection;

public class AMatrixClipboardHandler extends AMatrixFrameworkHandler implements IClipboardHandler,
		IClipboardTargetHandler, IClipboardSourceHandler, IClipboardBroker {

	public AMatrixClipboardHandler(AMatrixModellerComponent matrixComponent) {
		super(matrixComponent);
	}

	@Override
	public IClipboardSourceHandler getClipboardSourceHandler() {
		return this;
	}

	@Override
	public IClipboardTargetHandler getClipboardTargetHandler() {
		return this;
	}

	@Override
	public IClipboardBroker[] getClipboardBrokers() {
		return new IClipboardBroker[] { this };
	}

	@Override
	public ITransferTargetContext getTargetContext() {
		return getTargetContextInternal();
	}

	@Override
	public boolean isCopyEnable() {
		// Recording false here means a following getSourceContext call builds the context without
		// cutting.
		m_isCut = false;
		return isCopyEnableInternal();
	}

	@Override
	public boolean isCutEnable() {
		// The flag is set before the writability check, so a later getSourceContext call cuts the
		// selection even if this query answered false.
		m_isCut = true;
		return isCutEnableInternal();
	}

	public boolean isCutEnableInternal() {
		return getMatrixComponent().isSelectedMatrixWritable();
	}

	public boolean isCopyEnableInternal() {
		return true;
	}

	@Override
	public boolean isPasteEnable() {
		return getMatrixComponent().isSelectedMatrixWritable();
	}

	@Override
	public void pasteComplete(ITransferTargetContext targetContext, boolean success) {

	}

	@Override
	public void pasteComplete(ITransferSourceContext context, boolean success) {
	}

	@Override
	public ITransferSourceContext getSourceContext() {
		ITransferSourceContext sourceContext = super.getSourceContext();
		// The null check covers the state before any enable query and after handleCut has cleared
		// the flag; only an explicit true triggers doCut.
		if (m_isCut != null && m_isCut)
			doCut(sourceContext, true);
		return sourceContext;
	}
	
	@Override
	public boolean canPaste(ITransferSourceContext context, ITransferTargetContext targetContext, boolean ignorePosition) {
		ACustomComponent component = getMatrixComponent().getSelectedComponent();
		// A header must be the selected component, because paste casts it to AHeader and inserts
		// at its selected cells.
		return isAllowedForPaste(context, targetContext) && component != null && component instanceof AHeader;
	}

	@Override
	public boolean paste(ITransferSourceContext context, ITransferTargetContext targetContext) {

		if (!canPaste(context, targetContext, true))
			return false;

		AHeader header = (AHeader) getMatrixComponent().getSelectedComponent();
		INodeId[] nodeIds = context.getSourceNodes();
		// A source context without nodes counts as a failed paste.
		if (nodeIds == null || nodeIds.length == 0)
			return false;

		int startIndex = header.getStartIndexOfSelectedCells();

		// Only nodes from a matrix component are checked against the header hierarchy. A failed
		// check shows a warning and pastes nothing.
		if (isMatrixCompId(context.getSourceCompId())) {
			Collection headerCells = getHeaderCells(nodeIds);
			if (!checkHierarchy(header, startIndex, headerCells)) {

				AMessageDialog.showWarning(getParentFrame(header), getResourceString("CANNOTMOVE2.STR"),
						getResourceString("CANNOTMOVE2.DBT"));
				return false;
			}
		}

		int idx = header.indexToPosition(startIndex);
		// The unused coordinate is -1. For a row header at position 3 the target cell is (-1, 3);
		// for a column header it is (3, -1).
		Point cell = header.isRowHeader() ? new Point(-1, idx) : new Point(idx, -1);

		Inserter inserter = new Inserter();
		return inserter.insertNodes(cell, header, context, true);
	}

	public static boolean isAllowedForPaste(ITransferSourceContext context, ITransferTargetContext targetContext) {
		// A null source context counts as content from outside the application and is refused, as
		// is any target whose component id is not a matrix one.
		return !isExternalApp(context) && isMatrixCompId(targetContext.getTargetCompId());
	}


	private static boolean isExternalApp(ITransferSourceContext sourceContext) {
		return sourceContext == null;
	}

	public void handleCopy() {
		if (isCopyEnable())
			getMatrixComponent().getContainer().getClipboardController().setClipboardContent(getSourceContext());
	}

	public void handleCut() {
		// Trace: isCutEnable sets m_isCut true, and handleCopy's isCopyEnable sets it false, so
		// placing the context on the clipboard does not cut. doCut then runs once on a fresh
		// source context. Last, the flag is cleared to null whether or not the cut was enabled.
		if (isCutEnable()) {
			handleCopy();
			doCut(getSourceContext(), true);
		}

		m_isCut = null;
	}

	public void handlePaste() {
		// The clipboard content is fetched with argument false and handed straight to paste, so
		// all of paste's checks apply.
		paste(getMatrixComponent().getContainer().getClipboardController().getClipboardContent(false),
				getTargetContextInternal());
	}

	/**
	 * Three-valued: null when no copy or cut is pending, false after a copy query, true after a
	 * cut query.
	 */
	private Boolean m_isCut = null;
}
