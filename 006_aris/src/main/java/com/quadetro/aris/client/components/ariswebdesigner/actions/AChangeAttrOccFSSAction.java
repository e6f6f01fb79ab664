/*
 * Applies a font style sheet, chosen in a formatting drop-down, to the selected attribute
 * occurrences, and builds the contents of that drop-down. execute passes an AFontInfo on to
 * changeAttrOccs. changeAttrOccs copies every attribute occurrence of each affected owning
 * occurrence, sets the new style on the copies that match the selection, groups the copies by
 * owner and sends them to the model inside one multiple-command bracket. getControlState lists the
 * model's style sheets as entries that are also icons and marks the sheet shared by the whole
 * selection, or adds an undefined entry when the selection is mixed. While the direct-edit flag
 * set through setInDirectEdit is true, it offers only the first selected attribute's style.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.ADropDownContents;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractFontInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTextDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUndefinedFontInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

public class AChangeAttrOccFSSAction extends AFormattingAction {

	/**
	 * When true, getControlState returns a single entry for the first selected attribute instead
	 * of the full list of style sheets.
	 */
	private boolean m_InDirectEdit = false;

	public AChangeAttrOccFSSAction(AWebDesignerTabItem dualmodelingtabitem) {
		super(dualmodelingtabitem);
	}

	/**
	 * Returns the first element's style sheet if every later element's style equals it, otherwise
	 * null; with styles A, A, B it returns null at index 2. It reads index 0 without a check, so
	 * callers must pass at least one element.
	 */
	private IDesignerFontStyleSheet getCommonFSS(AAttrOcc[] selectedAttrOccs) {
		AFontStyleSheet fss = selectedAttrOccs[0].getFontStyle();
		for (int i = 1; i < selectedAttrOccs.length; i++)
			if (!fss.equals(selectedAttrOccs[i].getFontStyle()))
				return null;
		return fss;
	}

	@Override
	public void execute(AFormatingOperation formattingOperation, Object parameter) {
		ADebug.SoftAssert(
			formattingOperation != null && formattingOperation.equals(AFormatingOperation.STYLESHEET)
		);
		// Only an AFontInfo parameter leads to a change; any other parameter, including null, is
		// ignored.
		if(parameter instanceof AFontInfo)
			changeAttrOccs(getModel(), (AFontInfo) parameter);
	}

	private void changeAttrOccs(AModel amodel, AFontInfo info) {
		AAttrOcc[] selected = getSelectedAttrOccs();
		// With no selection nothing is changed and no multiple command is opened.
		if(selected.length == 0)
			return;

		// create an copy of all attribute occurrences on that contain
		// the attribute occurrences to change:
		Set<AAttrOcc> allAttrOccs = new HashSet<AAttrOcc>();
		// The full attribute list of each owner is gathered because the model is later given the
		// complete list per occurrence; the set keeps one entry when several selected attributes
		// share an owner.
		for(AAttrOcc selectedOcc : selected)
			allAttrOccs.addAll(ACollectionHelper.fromArray(selectedOcc.getOcc().getAttrOccs()));
		// The copies are edited, so the live attribute occurrences stay as they are until the
		// model command applies the change.
		AAttrOcc[] clones = clone(allAttrOccs.toArray(new AAttrOcc[allAttrOccs.size()]));

		// set new values for attribute occurrences:
		for(AAttrOcc cloned : clones) {
			for(AAttrOcc selectedOcc : selected) {
				// The copies are new objects, so identical() matches them back to the selected
				// originals; copies that match no selected attribute keep their current style.
				if (cloned.identical(selectedOcc))
					cloned.setFontStyle(info.getFSS());
			}
		}

		// group the new attribute occurrences for execution:
		Map<AOcc, List<AAttrOcc>> map = splitAttrOccs(clones);

		// execute:
		amodel.beginMultipleCommand();
		// One changeAttrOccs call per owning occurrence, all between beginMultipleCommand and
		// finishMultipleCommand; for example, two selected attributes on occurrence X and one on Y
		// give two calls. The order of the calls follows the HashMap and is not fixed.
		for(AOcc occ : map.keySet()) {
			List<AAttrOcc> l = map.get(occ);
			amodel.changeAttrOccs(occ,l.toArray(new IDesignerAttrOcc[l.size()]));
		}
		amodel.finishMultipleCommand();
	}

	/**
	 * Copies each element with the AAttrOcc copy constructor, keeping the input order.
	 */
	private static AAttrOcc[] clone(AAttrOcc[] selectedAttrOccs) {
		AAttrOcc clones[] = new AAttrOcc[selectedAttrOccs.length];
		for(int i=0;i<selectedAttrOccs.length;i++)
			clones[i] = new AAttrOcc(selectedAttrOccs[i]);
		return clones;
	}

	/**
	 * Buckets the attribute occurrences by getOcc(); within each list they keep their input order.
	 */
	private static Map<AOcc, List<AAttrOcc>> splitAttrOccs(AAttrOcc[] allAttrs) {
		Map<AOcc, List<AAttrOcc>> map = new HashMap<AOcc, List<AAttrOcc>>();
		for(AAttrOcc attrOcc : allAttrs) {
			List<AAttrOcc> list = map.get(attrOcc.getOcc());
			if(list == null) {
				list = new ArrayList<AAttrOcc>();
				map.put(attrOcc.getOcc(), list);
			}
			list.add(attrOcc);
		}
		return map;
	}

	/**
	 * Drop-down entry that also paints as an icon; painting and size come from a standard-font
	 * icon when the sheet is the default style sheet and from the general font-format icon
	 * otherwise.
	 */
	private class AFontInfoWithPlus extends AFontInfo implements Icon {
		private final boolean m_showPlus;
		private Icon fss_icon;

		public AFontInfoWithPlus(
			AFontStyleSheet afontstylesheet,
			AModel amodel,
			Locale locale,
			boolean b
		) {
			super(afontstylesheet, amodel, locale);
			m_showPlus = b;

			fss_icon = afontstylesheet.isDefaultStyleSheet() ?
				AIconType.STANDARD_FONT_FORMAT.getIcon() : AIconType.FONT_FORMAT.getIcon();
		}

		@Override
		public String toString() {
			String s = super.toString();
			// When the flag is set, the base label goes as the argument into a format string from
			// the resource bundle.
			if (m_showPlus) {
				s = ATextHelper.FormatString(
					AChangeAttrOccFSSAction.this.getBundle().getString("FSS_COMBOBOX.APPEND_PLUS_TO_FSS.STR"),
					s
				);
			}
			return s;
		}

		public void paintIcon(Component component, Graphics g, int x, int y) {
			fss_icon.paintIcon(component, g, x, y);
		}

		public int getIconWidth() {
			return fss_icon.getIconWidth();
		}

		public int getIconHeight() {
			return fss_icon.getIconHeight();
		}
	}

	@Override
	public Object getControlState(AFormatingOperation formattingOperation) {
		AAttrOcc[] selectedAttrOccs = getSelectedAttrOccs();
		// With no selection there are no drop-down contents; null is returned.
		if(selectedAttrOccs.length == 0)
			return null;

		AModel amodel = getModel();
		ArrayList<Object> arraylist = new ArrayList<Object>();
		boolean containsCharacterFormattings = containsCharacterFormattings(selectedAttrOccs);

		// In direct edit, the only entry is the first selected attribute's style, and that style
		// sheet object itself is passed as the selected value.
		if (m_InDirectEdit) {
			arraylist.add(
				new AFontInfoWithPlus(
					selectedAttrOccs[0].getFontStyle(),
					amodel,
					amodel.getDesignerComponent().getInterfaceLocale(),
					containsCharacterFormattings
				)
			);
			return new ADropDownContents(
				arraylist.toArray(new Object[arraylist.size()]),
				selectedAttrOccs[0].getFontStyle()
			);
		}

		AFontStyleSheet[] fontstylesheet = amodel.getFontStyleSheets();
		IDesignerFontStyleSheet common = getCommonFSS(selectedAttrOccs);

		AAbstractFontInfo selected = null;
		for(AFontStyleSheet sheet : fontstylesheet) {
			// Marks the sheet that equals the common style of the selection, if there is one.
			boolean isSelected = AUtilsHelper.safeEquals(sheet, common);

			AFontInfoWithPlus info = new AFontInfoWithPlus(
				sheet,
				amodel,
				amodel.getDesignerComponent().getInterfaceLocale(),
				containsCharacterFormattings
			);

			if (isSelected)
				selected = info;
			arraylist.add(info);
		}

		// Entries are sorted by their natural order. The list is declared as Object, hence the raw
		// cast. Sorting happens before the undefined entry is added, so that entry stays last.
		Collections.sort((List) arraylist);

		// A mixed selection gets an AUndefinedFontInfo appended, and it becomes the selected
		// value.
		if (common == null) {
			selected = new AUndefinedFontInfo();
			arraylist.add(selected);
		}

		return new ADropDownContents(arraylist.toArray(new Object[arraylist.size()]), selected);
	}

	/**
	 * Returns true as soon as one selected attribute's loaded definition is a text definition
	 * whose styled text has character formatting; definitions of any other type never count.
	 */
	private boolean containsCharacterFormattings(AAttrOcc[] selectedAttrOccs) {
		for(AAttrOcc attrOcc : selectedAttrOccs) {
			AAttrDef attrDef = getLoadedAttrDef(attrOcc);
			if (
				attrDef instanceof AAttrTextDef &&
				AStyledDocumentHelper.containsCharacterFormattings(
					((AAttrTextDef) attrDef).getStyledText()
				)
			)
				return true;
		}
		return false;
	}

	/**
	 * Returns true, if the direct edit controller is active.
	 * @return true, if the direct edit controller is active.
	 */
	public boolean isInDirectEdit() {
		return m_InDirectEdit;
	}

	/**
	 * Sets whether the direct edit controller is active.
	 * @param b if direct edit is active.
	 */
	public void setInDirectEdit(boolean b) {
		m_InDirectEdit = b;
	}

	@Override
	public AFormatingOperation getFormattingOperation() {
		return AFormatingOperation.STYLESHEET;
	}
}
