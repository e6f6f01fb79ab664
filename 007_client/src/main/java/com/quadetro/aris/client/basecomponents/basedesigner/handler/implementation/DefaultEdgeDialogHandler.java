/*
 * Shows the designer's two edge dialogs and remembers choices made in them. edgeSelectDialog wraps
 * each given edge in an EdgeSelectInfo row, lets the user pick one or several rows in a list
 * selection pane, and unwraps the chosen rows back into edges. newEdgeTypeDialog builds one
 * EdgeTypeInfo row per allowed edge type, in both directions, and preselects the row that matches
 * an earlier choice. When the user confirms, it records the choice in m_edgeTypes and returns it
 * as NewEdgeData. The remembered choices and the "as default" checkbox state live in this
 * instance, so they last as long as the handler does.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IResourceHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewEdgeData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.testid.ABaseDialogElementID;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.BooleanHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;

public class DefaultEdgeDialogHandler implements IEdgeDialogHandler {
	private final DesignerDocument m_designerDocument;
	/**
	 * Remembers the last chosen edge type per kind of node. It maps the source presentation meta
	 * info to a HashMap from target meta info to a Pair of the IEdgeMetaInfo and a Boolean reverse
	 * flag. Keys follow the direction of the chosen row, so a reverse choice is stored under the
	 * swapped pair.
	 */
	private HashMap m_edgeTypes;
	/**
	 * Holds the "as default" checkbox state from the last confirmed new-edge dialog. It starts
	 * false and seeds the checkbox the next time the dialog opens. A dialog that returns no
	 * EdgeTypeInfo leaves it unchanged.
	 */
	private boolean m_asDefaultSelected;

	public DefaultEdgeDialogHandler(DesignerDocument designerDocument) {
		super();
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
		m_designerDocument = designerDocument;
		m_edgeTypes = new HashMap();
		m_asDefaultSelected = false;
	}

	/**
	 * Öffnet eine Dialogbox, in der eine Auswahl von mehreren
	 * Kanten angezeigt wird.
	 * 
	 * @return die nach Dialogschluß ausgewählten Kanten bzw. null.
	 */
	public EdgePresentation[] edgeSelectDialog(EdgePresentation[] edges, boolean acceptEdgeMultiSelect) {
		// With no candidate edges, no dialog is shown at all.
		if (edges == null || edges.length == 0) {
			return null;
		}
		IRow[] rows = displayEdgeSelectDialog(edges, acceptEdgeMultiSelect);
		if (rows == null || rows.length == 0) {
			return null;
		}
		ArrayList ret = new ArrayList();
		for (int i = 0; i < rows.length; i++) {
			// Entries are checked for null because the single-select branch copies the pane's
			// return value into its one slot without checking it.
			if (rows[i] != null) {
				// Every row offered to the pane is an EdgeSelectInfo, so each returned row is cast
				// back to it to get the edge.
				ret.add(((EdgeSelectInfo) rows[i]).getEdgePresentation());
			}
		}
		return PresentationHelper.toEdgeArray(ret);
	}

	private IRow[] displayEdgeSelectDialog(EdgePresentation[] edges, boolean acceptEdgeMultiSelect) {
		IEnvironmentController envController = getDesignerDocument().getEnvironmentController();
		IRow[] rows = new IRow[edges.length];
		for (int i = 0; i < edges.length; i++) {
			rows[i] = new EdgeSelectInfo(edges[i]);
		}
		IRow[] selectedRows;
		// Multi-select starts with no row selected (SELECT_NOROW), while single-select preselects
		// row 0. The single result is wrapped in a one-element array so that both branches return
		// the same shape.
		if (acceptEdgeMultiSelect) {
			selectedRows = AListSelectionPane.createMultiListSelectionPane(envController
					.getParentFrame(), envController.getLocale(), "HID_MULTI_CXN_CHOOSE_DIALOG.HLP",
					getEdgeSelectDialogTitle(), getEdgeSelectDialogText(), getEdgeSelectDialogTableHeader(), rows,
					AListSelectionPane.SELECT_NOROW, getEdgeSelectDialogPageSize());
		} else {
			selectedRows = new IRow[1];
			selectedRows[0] = AListSelectionPane.createListSelectionPane(envController
					.getParentFrame(), envController.getLocale(), "HID_MULTI_CXN_CHOOSE_DIALOG.HLP",
					getEdgeSelectDialogTitle(), getEdgeSelectDialogText(), getEdgeSelectDialogTableHeader(), rows, 0,
					getEdgeSelectDialogPageSize());
		}
		return selectedRows;
	}

	private String getEdgeSelectDialogTitle() {
		return getResourceString(IResourceHandler.ResourceString.MULTI_CXN_CHOOSE_DIALOG_TITLE);
	}

	private String getEdgeSelectDialogText() {
		return getResourceString(IResourceHandler.ResourceString.MULTI_CXN_CHOOSE_DIALOG_TEXT);
	}

	private String[] getEdgeSelectDialogTableHeader() {
		String typeSuffix = " (" + getResourceString(IResourceHandler.ResourceString.MULTI_CXN_CHOOSE_DIALOG_TYPE)
				+ ")";
		// The three headers line up with columns 0, 1 and 2 of EdgeSelectInfo.getElementAt: source
		// label, edge type text and target label. The source and target headers get the localized
		// type word appended in parentheses.
		return new String[] {
				getResourceString(IResourceHandler.ResourceString.MULTI_CXN_CHOOSE_DIALOG_FROMNAME) + typeSuffix,
				getResourceString(IResourceHandler.ResourceString.MULTI_CXN_CHOOSE_DIALOG_EDGETYPE),
				getResourceString(IResourceHandler.ResourceString.MULTI_CXN_CHOOSE_DIALOG_TONAME) + typeSuffix };
	}

	/**
	 * Subclasses can override this to change the size of the edge selection dialog; the default is
	 * LARGE.
	 */
	protected ADialogPageSize getEdgeSelectDialogPageSize() {
		return ADialogPageSize.LARGE;
	}

	/**
	 * Öffnet eine Dialogbox in der der Benutzer die Richtung und den Edgetyp für
	 * eine neue Kante wählen kann.
	 * 
	 * @return Datenobjekt, welches den ausgewählten Verbindungstyp beschreibt. Liefert null,
	 *          falls nicht ausgewählt wurde.
	 */
	public NewEdgeData newEdgeTypeDialog(Presentation source, Presentation target, IEdgeMetaInfo[] edgeMetaInfos,
			IEdgeMetaInfo[] reverseEdgeMetaInfos) {
		// Every row needs both end presentations, so a missing one yields null without showing a
		// dialog.
		if (source == null || target == null) {
			return null;
		}
		// Returns null when one array is null and the other is null or empty. Two non-null arrays
		// pass this check even when both are empty.
		if ((edgeMetaInfos == null && (reverseEdgeMetaInfos == null || reverseEdgeMetaInfos.length == 0))
				|| (reverseEdgeMetaInfos == null && edgeMetaInfos.length == 0)) {
			return null;
		}
		// Forward and reverse entries share one array, forward rows first. For example, with 2
		// forward and 3 reverse types the array has 5 slots: forward rows at 0 and 1, reverse rows
		// at 2 to 4.
		EdgeTypeInfo[] dialogInfos = new EdgeTypeInfo[(edgeMetaInfos == null ? 0 : edgeMetaInfos.length)
				+ (reverseEdgeMetaInfos == null ? 0 : reverseEdgeMetaInfos.length)];
		if (edgeMetaInfos != null) {
			int edgeMetaInfosLength = edgeMetaInfos.length;
			for (int i = 0; i < edgeMetaInfosLength; i++) {
				dialogInfos[i] = new EdgeTypeInfo(source, target, edgeMetaInfos[i], false);
			}
		}
		if (reverseEdgeMetaInfos != null) {
			int edgeMetaInfosLength = edgeMetaInfos == null ? 0 : edgeMetaInfos.length;
			int dialogInfosLength = dialogInfos.length;
			int j = 0;
			for (int i = edgeMetaInfosLength; i < dialogInfosLength; i++) {
				// Reverse rows swap source and target and are flagged true, so the chosen row
				// already carries the real direction of the new edge. j walks the reverse array
				// from 0 while i continues after the forward rows.
				dialogInfos[i] = new EdgeTypeInfo(target, source, reverseEdgeMetaInfos[j], true);
				j++;
			}
		}
		return displayNewEdgeTypeDialog(dialogInfos);
	}

	private NewEdgeData displayNewEdgeTypeDialog(EdgeTypeInfo[] dialogInfos) {
		IInteractionController interactionController = getDesignerDocument().getDesignerPane()
				.getInteractionController();
		IEnvironmentController envController = getDesignerDocument().getEnvironmentController();
		// The initial selection comes from the remembered choices in m_edgeTypes and is 0 when
		// none matches.
		int formerSelectedEntry = getFormerlySelectedEntry(dialogInfos);
		// Turns off cancelling the current interaction on focus loss while the dialog is open. The
		// previous setting is kept and restored right after the pane returns, before the result is
		// examined.
		boolean oldCancelInteractionOnFocusLost = interactionController.cancelInteractionOnFocusLost(false);
		APanel asDefaultPanel = new APanel();
		// The checkbox is seeded with the last confirmed value and handed to the pane inside an
		// extra panel; its name carries the test element ID.
		ACheckBox asDefaultCheckBox = new ACheckBox(getNewEdgeDataDialogAsDefault());
		asDefaultCheckBox.setSelected(m_asDefaultSelected);
		asDefaultCheckBox.setMnemonic(getResourceMnemonic(IResourceHandler.ResourceString.EDGESYMBOL_CHOOSE_DIALOG_ASDEFAULT));
		asDefaultCheckBox.setName(ABaseDialogElementID.EDGESYMBOL_CHOOSE_DIALOG_ASDEFAULT.toString());
		asDefaultPanel.setLayout(new BoxLayout(asDefaultPanel, BoxLayout.X_AXIS));
		asDefaultPanel.setBorder(BorderFactory.createEmptyBorder(5, 2, 2, 2));
		asDefaultPanel.add(asDefaultCheckBox);
		IRow selectedRow = AListSelectionPane.createListSelectionPane(envController.getParentFrame(), envController
				.getLocale(), "HID_EDGESYMBOL_CHOOSE_DIALOG.HLP", getNewEdgeDataDialogTitle(),
				getNewEdgeDataDialogText(), getNewEdgeDataDialogTableHeader(), dialogInfos, formerSelectedEntry,
				asDefaultPanel, getNewEdgeTypeDialogPageSize(), true);
		interactionController.cancelInteractionOnFocusLost(oldCancelInteractionOnFocusLost);
		// Anything other than an EdgeTypeInfo, including null, returns null and leaves both the
		// remembered choices and the checkbox state untouched.
		if (selectedRow instanceof EdgeTypeInfo) {
			EdgeTypeInfo selectedInfo = (EdgeTypeInfo) selectedRow;
			// Remembers this row so that the next dialog offering the same node kinds and edge
			// type preselects it.
			updateNewEdgeTypeInfoMap(selectedInfo);
			m_asDefaultSelected = asDefaultCheckBox.isSelected();
			return new NewEdgeData(selectedInfo.getSource(), selectedInfo.getTarget(), selectedInfo.getEdgeMetaInfo(),
					selectedInfo.isEdgeReverse(), m_asDefaultSelected);
		}
		return null;
	}

	/**
	 * Subclasses can override this to change the size of the new-edge dialog; the default is
	 * LARGE.
	 */
	protected ADialogPageSize getNewEdgeTypeDialogPageSize() {
		return ADialogPageSize.LARGE;
	}

	private void updateNewEdgeTypeInfoMap(EdgeTypeInfo selectedInfo) {
		updateNewEdgeTypeInfoMap(selectedInfo.getSource().getPresentationMetaInfo(), selectedInfo.getTarget()
				.getPresentationMetaInfo(), selectedInfo.getEdgeMetaInfo(), selectedInfo.isEdgeReverse());
	}

	/**
	 * Looks up the edge type last recorded for this ordered source/target pair and returns null
	 * when nothing was recorded. The reverse flag stored alongside it is not returned.
	 */
	public IEdgeMetaInfo getLastEdgeMetaInfo(IPresentationMetaInfo source, IPresentationMetaInfo target) {
		Object pairList = m_edgeTypes.get(source);
		if (pairList == null) {
			return null;
		}
		if (pairList instanceof HashMap) {
			Pair edgeMetaInfo = (Pair) ((HashMap) pairList).get(target);
			if (edgeMetaInfo != null) {
				return (IEdgeMetaInfo) edgeMetaInfo.getFirst();
			}
		}
		return null;
	}

	/**
	 * Records the edge type and direction flag for an ordered source/target pair, creating the
	 * inner map the first time a source is seen.
	 */
	public void updateNewEdgeTypeInfoMap(IPresentationMetaInfo source, IPresentationMetaInfo target,
			IEdgeMetaInfo edgeMetaInfo, boolean edgeReverse) {
		if (!m_edgeTypes.containsKey(source)) {
			m_edgeTypes.put(source, new HashMap());
		}
		HashMap pairList = (HashMap) m_edgeTypes.get(source);
		if (!pairList.containsKey(target)) {
			pairList.put(target, null);
		}
		// The new Pair replaces any earlier entry, so only the latest choice per pair is kept.
		pairList.put(target, new Pair(edgeMetaInfo, BooleanHelper.getBoolean(edgeReverse)));
	}

	/**
	 * Finds the row index to preselect. Each remembered pair is compared with every row by source
	 * meta info, edge meta info and target meta info. A match whose reverse flag also agrees is
	 * returned at once; otherwise the index of the last partial match is kept, with 0 as the
	 * fallback. Example: remembered (A, B, T, false) against rows [(A, B, U, false), (A, B, T,
	 * false)] returns 1. HashMap iteration order is unspecified, so when several entries match
	 * only partially, which one wins is not fixed.
	 */
	private int getFormerlySelectedEntry(EdgeTypeInfo[] dialogInfos) {
		int selectedEntry = 0;
		for (Iterator sourcesIt = m_edgeTypes.keySet().iterator(); sourcesIt.hasNext();) {
			IPresentationMetaInfo source = (IPresentationMetaInfo) sourcesIt.next();
			HashMap pairList = (HashMap) m_edgeTypes.get(source);
			if (pairList == null) {
				continue;
			}
			for (Iterator targetsIt = pairList.keySet().iterator(); targetsIt.hasNext();) {
				IPresentationMetaInfo target = (IPresentationMetaInfo) targetsIt.next();
				Pair pair = (Pair) pairList.get(target);
				if (pair == null) {
					continue;
				}
				IEdgeMetaInfo edgeMetaInfo = (IEdgeMetaInfo) pair.getFirst();
				int dialogInfosLength = dialogInfos.length;
				for (int i = 0; i < dialogInfosLength; i++) {
					EdgeTypeInfo info = dialogInfos[i];
					if (info.getSource().getPresentationMetaInfo().equals(source)
							&& info.getEdgeMetaInfo().equals(edgeMetaInfo)
							&& info.getTarget().getPresentationMetaInfo().equals(target)) {
						// The second Pair element is the Boolean written by
						// updateNewEdgeTypeInfoMap.
						boolean edgeReverse = ((Boolean) pair.getSecond()).booleanValue();
						selectedEntry = i;
						if (info.isEdgeReverse() == edgeReverse) {
							return selectedEntry;
						}
					}
				}
			}
		}
		return selectedEntry;
	}

	private String getNewEdgeDataDialogTitle() {
		return getResourceString(IResourceHandler.ResourceString.EDGESYMBOL_CHOOSE_DIALOG_TITLE);
	}

	private String getNewEdgeDataDialogText() {
		return getResourceString(IResourceHandler.ResourceString.EDGESYMBOL_CHOOSE_DIALOG_TEXT);
	}

	private String[] getNewEdgeDataDialogTableHeader() {
		// Uses the same column layout as the edge selection header, read from the EDGESYMBOL
		// resources, and matches EdgeTypeInfo.getElementAt.
		String typeSuffix = " (" + getResourceString(IResourceHandler.ResourceString.EDGESYMBOL_CHOOSE_DIALOG_TYPE) + ")";
		return new String[] { getResourceString(IResourceHandler.ResourceString.EDGESYMBOL_CHOOSE_DIALOG_FROMNAME) + typeSuffix,
				getResourceString(IResourceHandler.ResourceString.EDGESYMBOL_CHOOSE_DIALOG_EDGETYPE),
				getResourceString(IResourceHandler.ResourceString.EDGESYMBOL_CHOOSE_DIALOG_TONAME) + typeSuffix };
	}

	private String getNewEdgeDataDialogAsDefault() {
		return getResourceString(IResourceHandler.ResourceString.EDGESYMBOL_CHOOSE_DIALOG_ASDEFAULT);
	}

	protected final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}

	protected final IResourceBundle getBundle() {
		// Fetches the bundle for the environment's locale directly, whereas the dialog strings in
		// this class go through the document's resource handler.
		return BaseDesignerResourceBundle.getBundle(getDesignerDocument().getEnvironmentController().getLocale());
	}

	protected final IResourceHandler getResourceHandler() {
		return m_designerDocument.getResourceHandler();
	}

	private String getResourceString(IResourceHandler.ResourceString resource) {
		// Resolves every dialog title, text and header through the document's resource handler.
		return getResourceHandler().getString(resource, CommonDefaultValues.NO_STRINGS);
	}

	private char getResourceMnemonic(IResourceHandler.ResourceString resource) {
		return getResourceHandler().getMnemonic(resource);
	}

	/**
	 * Table row for one existing edge in the selection dialog; it renders the edge's source, type
	 * and target.
	 */
	protected static class EdgeSelectInfo implements IRow {
		private final EdgePresentation m_edge;

		protected EdgeSelectInfo(EdgePresentation edge) {
			super();
			ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");
			m_edge = edge;
		}

		protected final EdgePresentation getEdgePresentation() {
			return m_edge;
		}

		/**
		 * Subclasses can override this to change the icon size used for the source and target
		 * labels.
		 */
		protected Dimension getIconDimension() {
			return DefaultValues.TABLE_ICON_DIMENSION;
		}

		/**
		 * Column 0 is the source label, 1 the edge type text with line breaks removed, and 2 the
		 * target label; any other index yields null. When the meta info has no text, its tooltip
		 * text is shown instead.
		 */
		public Object getElementAt(int columnIndex) {
			String txt = m_edge.getMetaInfo().getText();
			switch (columnIndex) {
			case 0:
				return EdgeHelper.getLabel(m_edge.getSource(), EdgeHelper.getSourceTargetCellContents(m_edge
						.getSource()), getIconDimension());
			case 1:
				return ATextHelper.removeCrLf(txt == null ? m_edge.getMetaInfo().getTooltipText() : txt);
			case 2:
				return EdgeHelper.getLabel(m_edge.getTarget(), EdgeHelper.getSourceTargetCellContents(m_edge
						.getTarget()), getIconDimension());
			default:
				return null;
			}
		}

	}

	/**
	 * Table row for one possible new edge. It holds the source and target in the direction the
	 * edge would take, the edge type, and whether the row came from the reverse list.
	 */
	protected static class EdgeTypeInfo implements IRow, Comparable {
		private final Presentation m_source;
		private final Presentation m_target;
		private final IEdgeMetaInfo m_edgeMetaInfo;
		private final boolean m_isEdgeReverse;

		protected EdgeTypeInfo(Presentation source, Presentation target, IEdgeMetaInfo metaInfo, boolean isEdgeReverse) {
			super();
			ADebug.Assert(source != null, "Parameter \"source\" darf nicht null sein!");
			ADebug.Assert(target != null, "Parameter \"target\" darf nicht null sein!");
			ADebug.Assert(metaInfo != null, "Parameter \"metaInfo\" darf nicht null sein!");
			m_source = source;
			m_target = target;
			m_edgeMetaInfo = metaInfo;
			m_isEdgeReverse = isEdgeReverse;
		}

		protected final Presentation getSource() {
			return m_source;
		}

		protected final Presentation getTarget() {
			return m_target;
		}

		protected final IEdgeMetaInfo getEdgeMetaInfo() {
			return m_edgeMetaInfo;
		}

		protected final boolean isEdgeReverse() {
			return m_isEdgeReverse;
		}

		protected Dimension getIconDimension() {
			return DefaultValues.TABLE_ICON_DIMENSION;
		}

		/**
		 * Uses the same column layout as EdgeSelectInfo, but builds it from the stored
		 * presentations and edge type instead of an existing edge.
		 */
		public Object getElementAt(int columnIndex) {
			String txt = m_edgeMetaInfo.getText();
			switch (columnIndex) {
			case 0:
				return EdgeHelper.getLabel(m_source, EdgeHelper.getSourceTargetCellContents(m_source),
						getIconDimension());
			case 1:
				return ATextHelper.removeCrLf(txt == null ? m_edgeMetaInfo.getTooltipText() : txt);
			case 2:
				return EdgeHelper.getLabel(m_target, EdgeHelper.getSourceTargetCellContents(m_target),
						getIconDimension());
			default:
				return null;
			}
		}

		/**
		 * Orders forward rows before reverse rows, then by edge type text, with a null text before
		 * any non-null one. Any object that is not an EdgeTypeInfo compares as greater than this
		 * row. Example: a forward row with text "b" sorts before a reverse row with text "a".
		 */
		public int compareTo(Object object) {
			if (!(object instanceof EdgeTypeInfo)) {
				return -1;
			}
			EdgeTypeInfo objectEdgeTypeInfo = (EdgeTypeInfo) object;
			if (m_isEdgeReverse != objectEdgeTypeInfo.m_isEdgeReverse) {
				return m_isEdgeReverse ? 1 : -1;
			}
			String value1 = m_edgeMetaInfo.getText();
			String value2 = objectEdgeTypeInfo.getEdgeMetaInfo().getText();
			if (value1 == null) {
				return value2 == null ? 0 : -1;
			}
			if (value2 == null) {
				return 1;
			}
			return m_edgeMetaInfo.getText().compareTo(objectEdgeTypeInfo.getEdgeMetaInfo().getText());
		}

	}

}
