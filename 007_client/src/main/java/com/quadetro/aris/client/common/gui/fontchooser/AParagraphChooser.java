/*
 * Shows a paragraph-format dialog where the user picks alignment, left indent and enumeration
 * type, starting from given attributes, and returns the chosen attributes, or null after cancel.
 * getParagraphAttributes runs init, starts an AActionDialog with the handler that init builds,
 * then runs deinit. During init, checkUndefinedValues sets the undefined flags, the inner panel
 * builds its controls from those flags, the initial values are selected, and the preview is drawn.
 * While the dialog is open, the shared listener refreshes the preview on each control change, and
 * the handler's finish or cancel callback sets the final m_dialogResults.
 */
package com.quadetro.aris.client.common.gui.fontchooser;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.controls.AParagraphPreviewPanel;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.util.AParagraphAttributes;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.SpinnerListModel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is the "empty as possible" default implementation of the
 * ParagraphChooser. <br>
 * <br>
 * Special features are undefined values, which can be included or not. If an
 * initial value is undefined, the matching control offers an additional " "
 * entry for it.<br>
 * The 'undefined' value has two different representations. Internal we compare
 * with AParagraphAttributes.UNDEFINED_ALIGNMENT, externally we use a combobox value.
 */

public final class AParagraphChooser implements
		AHtmlTextPane.IParagraphAttributeDialog {
	/**
	 * Loaded on first use by getBundle and kept for later lookups.
	 */
	private IResourceBundle m_bundle;
	private final Locale m_locale;
	private final Component m_frame;

	/**
	 * Rebuilt on every init call, so each dialog run gets new controls.
	 */
	private AParagraphChooserMainPanel m_mainPanel;

	/**
	 * Never null after construction, because the constructors and getParagraphAttributes(attr)
	 * replace null with all-undefined attributes; read by checkUndefinedValues and initControls.
	 */
	private AParagraphAttributes m_startParagraphAttr = null;
	/**
	 * Holds preview attributes while the dialog is open, with undefined parts replaced by
	 * defaults. On OK it is replaced by getFinalAttr, which keeps undefined values, and on cancel
	 * it is set to null.
	 */
	private AParagraphAttributes m_dialogResults;
	/**
	 * Indent 0, no enumeration, left alignment; used when no start attributes are given and to
	 * fill undefined parts of the preview.
	 */
	private static final AParagraphAttributes DEFAULT_PARAGRAPH_ATTR = new AParagraphAttributes(
			0, AParagraphAttributes.ENUM_NONE,
			AParagraphAttributes.ALIGN_LEFT);

	/**
	 * When null, getTitle falls back to the bundle's dialog title.
	 */
	private String m_explizitTitle;

	// internal: if init values are undefined, make controls able to set
	// undefined
	private boolean m_includeUndefined_Alignment;
	private boolean m_includeUndefined_Enumeration;
	private boolean m_includeUndefined_LeftIndent;
	
	/**
	 * True only from the end of init until deinit, so the listener ignores events fired while
	 * initial values are being selected.
	 */
	private boolean m_isInitialized;

	// translated values
	private String m_leftAlign;
	/**
	 * The label fields are filled as a side effect of getAlignmentTypes and getEnumerationTypes;
	 * the translate methods compare combobox values against them, so control creation must run
	 * before any translation.
	 */
	private String m_rightAlign;
	private String m_centeredAlign;
	private String m_noEnum;
	private String m_orderedEnum;
	private String m_unorderedEnum;
	/**
	 * Highest indent offered by the spinner and the clamp bound in setLeftIndent; never above
	 * MAX_LEFT_INDENT.
	 */
	private int m_maxLength;
	/**
	 * Created at the end of init and handed to the AActionDialog in getParagraphAttributes.
	 */
	private AActionDialogHandler m_actionDialog;
	/**
	 * When a flag is false, checkControlStatus makes the matching control read-only; a false
	 * alignment flag also leaves its row out of the layout.
	 */
	private boolean m_isEnumerationEnabled = true;
	private boolean m_isIndentEnabled = true;
	private boolean m_isAlignmentEnabled = true;

	/**
	 * A null attr becomes all-undefined, so checkUndefinedValues will add a " " entry to every
	 * control.
	 */
	public AParagraphChooser(Component mainFrame, Locale locale,
			AParagraphAttributes attr) {
		if(attr == null){
			attr = new AParagraphAttributes(AParagraphAttributes.UNDEFINED_LEFT_INDENT, AParagraphAttributes.UNDEFINED_ENUM, AParagraphAttributes.UNDEFINED_ALIGNMENT);			
		}
		m_frame = mainFrame;
		m_locale = locale;
		m_startParagraphAttr = attr;
		m_maxLength = AParagraphAttributes.MAX_LEFT_INDENT.intValue();
	}

	public AParagraphChooser(Component mainFrame, Locale locale) {
		this(mainFrame, locale, DEFAULT_PARAGRAPH_ATTR);
	}

	/**
	 * Replaces the start attributes, treating null as all-undefined, and then opens the dialog.
	 */
	public AParagraphAttributes getParagraphAttributes(AParagraphAttributes attr) {
		if (attr == null) {
			attr = new AParagraphAttributes(AParagraphAttributes.UNDEFINED_LEFT_INDENT, AParagraphAttributes.UNDEFINED_ENUM, AParagraphAttributes.UNDEFINED_ALIGNMENT);
		}
		m_startParagraphAttr = attr;
		return getParagraphAttributes();
	}
	/**
	 * Returns whatever m_dialogResults holds after startDialog: the final attributes after OK, or
	 * null after cancel.
	 */
	public AParagraphAttributes getParagraphAttributes() {
		init();
		AActionDialog dialog = new AActionDialog(m_frame, m_actionDialog);
		dialog.startDialog();
		// checkUndefinedValues only ever sets the flags to true, so without this reset a " " entry
		// from one run would carry over into the next run on the same chooser.
		deinit();
		return m_dialogResults;
	}

	/**
	 * One-shot helper that builds a chooser for attr and opens it at once.
	 */
	public static AParagraphAttributes showParagraphChooserDialog(
			Component mainFrame, Locale loc, AParagraphAttributes attr) {
		AParagraphChooser chooser = new AParagraphChooser(mainFrame,
				loc, attr);
		AParagraphAttributes para = chooser.getParagraphAttributes();
		return para;
	}
	public static AParagraphAttributes showParagraphChooserDialog(Component mainFrame, Locale loc) {
		return showParagraphChooserDialog(mainFrame, loc, DEFAULT_PARAGRAPH_ATTR);
	}
	/**
	 * Negative input restores MAX_LEFT_INDENT. Otherwise the value is capped: if MAX_LEFT_INDENT
	 * were 10, then 5 gives 5 and 20 gives 10. It must be called before the dialog opens, because
	 * the spinner entries are built in init.
	 */
	public void setMaxIndentLeftLength(int maxLength){
		if(maxLength<0){
			m_maxLength=AParagraphAttributes.MAX_LEFT_INDENT.intValue();
		}else{
			m_maxLength=Math.min(maxLength, AParagraphAttributes.MAX_LEFT_INDENT.intValue());
		}		
	}
	public boolean isEnumerationEnabled() {
		return m_isEnumerationEnabled;
	}

	/**
	 * This setter and the other two enable setters take effect on the next getParagraphAttributes
	 * call, when init rebuilds the panel.
	 */
	public void setEnumerationEnabled(boolean enumerationEnabled) {
		this.m_isEnumerationEnabled = enumerationEnabled;
	}

	public boolean isIndentEnabled() {
		return m_isIndentEnabled;
	}

	public void setIndentEnabled(boolean indentEnabled) {
		this.m_isIndentEnabled = indentEnabled;
	}

	public boolean isAlignmentEnabled() {
		return m_isAlignmentEnabled;
	}

	public void setAlignmentEnabled(boolean alignmentEnabled) {
		this.m_isAlignmentEnabled = alignmentEnabled;
	}
	
	/**
	 * The order matters. The flags must be set before createMainPanel, because the panel
	 * constructor builds its controls from them. initGUI adds its rows through m_mainPanel, so
	 * that field must be assigned first. initControls then selects the start values using the
	 * labels that control creation cached.
	 */
	private void init() {
		checkUndefinedValues(m_startParagraphAttr);
		m_mainPanel = createMainPanel();
		m_mainPanel.initGUI();
		m_mainPanel.initControls();

		AFontChooserPage page = new AFontChooserPage(m_mainPanel,
				getBundle(), "HID.CLIENT.PARAGRAPH.HLP");

		// Drawn once here, because the listener still ignores events at this point.
		updateAttr();
		m_isInitialized=true;
		m_actionDialog = new AActionDialogHandler(page);
	}

	/**
	 * Does not clear m_dialogResults, which getParagraphAttributes returns after this runs.
	 */
	private void deinit() {
		m_includeUndefined_Alignment = false;
		m_includeUndefined_Enumeration = false;
		m_includeUndefined_LeftIndent = false;
		m_isInitialized=false;
	}

	/**
	 * updates the attr from the control input, updates the preview (without
	 * changing the DialogResults value)
	 */
	private void updateAttr() {
		// getAttrForPreview fills undefined parts from defaults, so during editing this field
		// never holds undefined values; okayPressed overwrites it afterwards.
		m_dialogResults = m_mainPanel.getAttrForPreview();
		m_mainPanel.previewFont(m_dialogResults);
	}

	private AParagraphChooserMainPanel createMainPanel() {
		AParagraphChooserMainPanel mainPane = new AParagraphChooserMainPanel();
		return mainPane;
	}

	/**
	 * Fits the undefined status of each initial values into the internal
	 * undefined values.
	 */
	protected void checkUndefinedValues(AParagraphAttributes attr) {
		// A null or undefined value sets a flag to true, so the matching control offers " ".
		// Defined values leave the flag unchanged rather than clearing it.
		if (attr.m_alignmentH == null
				|| AUtilsHelper.safeEquals(attr.m_alignmentH,
						AParagraphAttributes.UNDEFINED_ALIGNMENT)) {
			m_includeUndefined_Alignment = true;
		}
		if (attr.m_enumType == null
				|| AUtilsHelper.safeEquals(attr.m_enumType,
						AParagraphAttributes.UNDEFINED_ENUM)) {
			m_includeUndefined_Enumeration = true;
		}
		if (attr.m_leftIndent == null
				|| AUtilsHelper.safeEquals(attr.m_leftIndent,
						AParagraphAttributes.UNDEFINED_LEFT_INDENT)) {
			m_includeUndefined_LeftIndent = true;
		}

	}

	/**
	 * Returns left, right and centered labels in that order, with " " added through
	 * AFontChooser.addUndefinedValue when requested, and caches the labels for
	 * translateAlignmentFrom.
	 */
	public String[] getAlignmentTypes(boolean includeUndefined) {
		String[] arr = new String[3];
		arr[0] = m_leftAlign = getResourceText("ID.CLIENT.APARAGRAPH.LeftAlignment.LBI.DBI");
		arr[1] = m_rightAlign = getResourceText("ID.CLIENT.APARAGRAPH.RightAlignment.LBI.DBI");
		arr[2] = m_centeredAlign = getResourceText("ID.CLIENT.APARAGRAPH.CenteredAlignment.LBI.DBI");

		if (includeUndefined) {
			String[] arrNew = AFontChooser.addUndefinedValue(arr, " ");
			return arrNew;
		}
		return arr;
	}

	/**
	 * Same pattern for the none, ordered and unordered labels, which translateEnumerationTypeFrom
	 * compares against.
	 */
	public String[] getEnumerationTypes(boolean includeUndefined) {
		String[] arr = new String[3];
		arr[0] = m_noEnum = getResourceText("ID.CLIENT.APARAGRAPH.NoEnumeration.LBI.DBI");
		arr[1] = m_orderedEnum = getResourceText("ID.CLIENT.APARAGRAPH.OrderedEnumeration.LBI.DBI");
		arr[2] = m_unorderedEnum = getResourceText("ID.CLIENT.APARAGRAPH.UnorderedEnumeration.LBI.DBI");

		if (includeUndefined) {
			String[] arrNew = AFontChooser.addUndefinedValue(arr, " ");
			return arrNew;
		}
		return arr;
	}

	/**
	 * Builds the spinner entries as strings, where entry i is String.valueOf(i), giving
	 * m_maxLength - MIN_LEFT_INDENT + 1 entries in total. For example, with MIN_LEFT_INDENT 0 and
	 * m_maxLength 4 the entries are "0" to "4", plus " " when includeUndefined is set.
	 */
	public Object[] getLeftIndentValues(boolean includeUndefined) {
		Object[] arr = new Object[m_maxLength
				- AParagraphAttributes.MIN_LEFT_INDENT + 1];
		for (int i = AParagraphAttributes.MIN_LEFT_INDENT; i < arr.length; i++) {
			arr[i] = String.valueOf(i);
		}
		if (includeUndefined) {
			Object[] arrNew = AFontChooser.addUndefinedValue(arr, " ");
			return arrNew;
		}
		return arr;
	}

	public void setTitle(String explizitTitle) {
		m_explizitTitle = explizitTitle;
	}

	/**
	 * The explicit title set through setTitle wins; it is read when AActionDialogHandler is
	 * constructed in init.
	 */
	protected String getTitle() {
		if (m_explizitTitle != null) {
			return m_explizitTitle;
		}
		return getResourceText("ID.CLIENT.APARAGRAPH.DIALOG.DBT");
	}

	protected String getResourceText(String resourceID) {
		return getBundle().getString(resourceID);
	}

	/**
	 * The bundle is resolved once for the chooser's locale.
	 */
	public IResourceBundle getBundle() {
		if (m_bundle == null) {
			m_bundle = ACommonBundle.getBundle(m_locale);
		}
		return m_bundle;
	}

	/**
	 * A null result tells the caller of getParagraphAttributes that the dialog was cancelled.
	 */
	protected void cancelPressed() {
		m_dialogResults = null;
	}

	/**
	 * Refreshes the preview, then replaces the result with getFinalAttr, which keeps undefined
	 * values instead of defaults. It always returns true, so finishing is never vetoed.
	 */
	protected boolean okayPressed() {
		updateAttr();
		m_dialogResults = m_mainPanel.getFinalAttr();
		ADebug.Assert(m_dialogResults != null);
		// not veto so far
		return true;
	}

	/**
	 * Owns the three input controls and the preview panel. The constructor creates the controls in
	 * the order alignment, indent, enumeration, reading the outer chooser's undefined flags and
	 * filling its cached labels.
	 */
	private class AParagraphChooserMainPanel extends ALayoutablePanel {
		/**
		 * A single listener serves the two comboboxes' action events and the spinner's change
		 * events.
		 */
		private AParagraphDialogListener m_updateListener = new AParagraphDialogListener();
		private AComboBox m_enumerationComboBox;
		private AComboBox m_alignmentComboBox;
		private ASpinner m_leftIndentSpinner;

		private AParagraphPreviewPanel m_fontPreviewPanel;

		private AParagraphChooserMainPanel() {
			createFontPreviewPanel();
			createControls();
		}

		private void createFontPreviewPanel() {
			m_fontPreviewPanel = new AParagraphPreviewPanel(m_locale);
		}

		private void createControls() {
			createAlignmentControl();
			createLeftIndentControl();
			createEnumerationControl();
		}

		private void createEnumerationControl() {
			m_enumerationComboBox = new AComboBox(
					getEnumerationTypes(m_includeUndefined_Enumeration));
			m_enumerationComboBox.addActionListener(m_updateListener);
		}

		private void createLeftIndentControl() {
			Object[] items = getLeftIndentValues(m_includeUndefined_LeftIndent);
			SpinnerListModel model = new SpinnerListModel(Arrays.asList(items));
			m_leftIndentSpinner = new ASpinner(model);
			// Uses a width of at least 50, and takes the height from a new combobox's preferred
			// height so the spinner lines up with the comboboxes.
			int width = Math.max(m_leftIndentSpinner.getPreferredSize().width,
					50);
			m_leftIndentSpinner.setPreferredSize(new Dimension(width,
					new AComboBox().getPreferredSize().height));
			m_leftIndentSpinner.addChangeListener(m_updateListener);
		}

		private void createAlignmentControl() {
			m_alignmentComboBox = new AComboBox(
					getAlignmentTypes(m_includeUndefined_Alignment));
			m_alignmentComboBox.addActionListener(m_updateListener);
		}

		public IHasReadOnlyState[] getReadOnlyComponents() {
			return new IHasReadOnlyState[] { m_alignmentComboBox,
					m_enumerationComboBox, m_leftIndentSpinner };
		}

		/**
		 * Rows are added top to bottom: alignment only when enabled, then indent, then
		 * enumeration, then the preview, which resizes in both directions. A hidden alignment
		 * combobox is still set by initControls and read by getFinalAttr.
		 */
		protected void initGUI() {
			checkControlStatus();
			if(m_isAlignmentEnabled){
				ARow alignementRow = createAlignmentRow();				
				m_mainPanel.add(alignementRow);				
			}
			ARow left = createLeftIndentRow();			
			m_mainPanel.add(left);
			ARow enumeration = createEnumerationRow();
			m_mainPanel.add(enumeration);
			m_mainPanel.addPanel(m_fontPreviewPanel, AResizing.BOTH, ASpace.NONE,
					ASpace.NONE, ASpace.NONE, ASpace.NONE);
		}

		private void checkControlStatus() {
			m_alignmentComboBox.setReadOnly(!isAlignmentEnabled());
			m_leftIndentSpinner.setReadOnly(!isIndentEnabled());
			m_enumerationComboBox.setReadOnly(!isEnumerationEnabled());			
		}

		private ARow createEnumerationRow() {
			ARow enumerationRow = new ARow();
			ALabelPanel labelPane = new ALabelPanel(getBundle());
			labelPane.add("ID.CLIENT.APARAGRAPH.Enumeration.LBL.DBI",
					ALabelPosition.ABOVE, m_enumerationComboBox,
					AResizing.NONE, ASpace.NONE, ASpace.NONE);
			enumerationRow.add(labelPane, AResizing.NONE);
			return enumerationRow;
		}

		private ARow createAlignmentRow() {
			ARow alignmentRow = new ARow();
			ALabelPanel alignmentLabel = new ALabelPanel(getBundle());
			alignmentLabel.add("ID.CLIENT.APARAGRAPH.Alignment.LBL.DBI",
					ALabelPosition.ABOVE, m_alignmentComboBox,
					AResizing.NONE, ASpace.NONE, ASpace.NONE);
			alignmentRow.add(alignmentLabel, AResizing.NONE);
			return alignmentRow;
		}

		private ARow createLeftIndentRow() {
			ARow lineSpacingRow = new ARow();
			ALabelPanel lineSpacingLabelPane = new ALabelPanel(getBundle());
			lineSpacingLabelPane.add(
					"ID.CLIENT.APARAGRAPH.LeftIndent.LBL.DBI",
					ALabelPosition.ABOVE, m_leftIndentSpinner, AResizing.NONE,
					ASpace.NONE, ASpace.NONE);
			lineSpacingRow.add(lineSpacingLabelPane, AResizing.NONE);
			return lineSpacingRow;
		}

		/**
		 * The else branch is a soft-asserted fallback that selects left alignment, indent 0 and no
		 * enumeration.
		 */
		protected void initControls() {
			if (m_startParagraphAttr != null) {
				setAlignment(m_startParagraphAttr.m_alignmentH);
				setLeftIndent(m_startParagraphAttr.m_leftIndent);
				setEnumerationType(m_startParagraphAttr.m_enumType);				
			} else {
				ADebug.SoftAssert(false,
						"no init font for paragraphchooser! Should this really happened?");
				setAlignment(AParagraphAttributes.ALIGN_LEFT);
				setLeftIndent(0);
				setEnumerationType(AParagraphAttributes.ENUM_NONE);				
			}
		}

		/**
		 * translateEnumerationTypeFrom throws IllegalArgumentException when the type matches none
		 * of the known values.
		 */
		private void setEnumerationType(Integer type) {
			String symbol = translateEnumerationTypeFrom(type);
			m_enumerationComboBox.setSelectedItem(symbol);
		}

		/**
		 * Maps a start indent to a spinner entry. Null or undefined gives " ". A number is
		 * clamped: with MIN_LEFT_INDENT 0 and m_maxLength 10, "12" gives 10 and "-3" gives 0. Text
		 * that does not parse gives " ".
		 */
		private void setLeftIndent(Object value) {
			// string or " "
			Object value2;
			// if there was sent initially a defined, but incorrect String
			if (value != null
					&& !AUtilsHelper.safeEquals(value,
							AParagraphAttributes.UNDEFINED_LEFT_INDENT)) {

				try {
					Integer input;
					// clamp the value into [MIN_LEFT_INDENT, m_maxLength]
					int min = Integer
							.valueOf(String.valueOf(value));
					input = new Integer(Math.max(AParagraphAttributes.MIN_LEFT_INDENT,min));
					input = new Integer(Math.min(m_maxLength,Integer
							.valueOf(String.valueOf(input)
									))
							);

					value2 = input;
				} catch (NumberFormatException ex) {
					value2 = " ";
				}
			} else {
				value2 = " ";
			}
			// SpinnerListModel entries are strings and setValue needs a value equal to one of
			// them, so the clamped Integer is passed as its String form.
			m_leftIndentSpinner.setValue(String.valueOf(value2));
		}

		private void setAlignment(Integer align) {
			String symbol = translateAlignmentFrom(align);
			m_alignmentComboBox.setSelectedItem(symbol);
		}

		/**
		 * Translates the alignment into a combobox understandable format.
		 * 
		 * @param align
		 * @return comboxbox value
		 */
		protected String translateAlignmentFrom(Integer align) {
			// Three separate checks map a known alignment to its cached label. Null, unknown or
			// undefined alignments all end as " ".
			String symbol = null;
			if (AUtilsHelper
					.safeEquals(align, AParagraphAttributes.ALIGN_LEFT)) {
				symbol = m_leftAlign;
			}
			if (AUtilsHelper.safeEquals(align, AParagraphAttributes.ALIGN_RIGHT)) {
				symbol = m_rightAlign;
			}
			if (AUtilsHelper
					.safeEquals(align, AParagraphAttributes.ALIGN_CENTER)) {
				symbol = m_centeredAlign;
			}
			if (symbol == null
					|| AUtilsHelper.safeEquals(align,
							AParagraphAttributes.UNDEFINED_ALIGNMENT)) {
				symbol = " ";
			}
			return symbol;
		}

		/**
		 * Translates from a internal enumeration to a combobox format
		 * 
		 * @param enumerationType
		 * @return comboxbox value
		 */
		protected String translateEnumerationTypeFrom(Integer enumerationType) {
			// Unlike the alignment version, a value that matches no known or undefined type throws
			// instead of falling back to " ".
			String type = null;
			if (AUtilsHelper.safeEquals(enumerationType,
					AParagraphAttributes.ENUM_NONE)) {
				type = m_noEnum;
			}
			if (AUtilsHelper.safeEquals(enumerationType,
					AParagraphAttributes.ENUM_ORDERED)) {
				type = m_orderedEnum;
			}

			if (AUtilsHelper.safeEquals(enumerationType,
					AParagraphAttributes.ENUM_UNORDERED)) {
				type = m_unorderedEnum;
			}
			if (AUtilsHelper.safeEquals(enumerationType,
					AParagraphAttributes.UNDEFINED_ENUM)) {
				type = " ";
			}
			if (type == null) {
				throw new IllegalArgumentException(
						"wrong type of enumeration");
			}
			return type;

		}

		/**
		 * Translates a combobox value into the internal alignment.
		 * 
		 * @param comboValue
		 * @return internal alignment
		 */
		protected Integer translateAlignmentFrom(String comboValue) {
			// This overload takes a String and performs the reverse mapping. " " returns undefined
			// at once, and any other unmatched text throws IllegalArgumentException.
			Integer symbol = null;
			if (comboValue.equals(m_leftAlign)) {
				symbol = AParagraphAttributes.ALIGN_LEFT;
			}
			if (comboValue.equals(m_rightAlign)) {
				symbol = AParagraphAttributes.ALIGN_RIGHT;
			}
			if (comboValue.equals(m_centeredAlign)) {
				symbol = AParagraphAttributes.ALIGN_CENTER;
			}
			if (comboValue.equals(" ")) {
				return AParagraphAttributes.UNDEFINED_ALIGNMENT;
			}

			if (symbol == null) {
				throw new IllegalArgumentException();
			}
			return symbol;
		}

		/**
		 * Translates from a combobox value to the internal enumeration
		 * 
		 * @param comboValue
		 * @return internal enumeration type
		 */
		protected Integer translateEnumerationTypeFrom(String comboValue) {
			// Each match returns at once; text that matches nothing throws.
			if (comboValue.equals(m_noEnum)) {
				return AParagraphAttributes.ENUM_NONE;
			}
			if (comboValue.equals(m_orderedEnum)) {
				return AParagraphAttributes.ENUM_ORDERED;
			}

			if (comboValue.equals(m_unorderedEnum)) {
				return AParagraphAttributes.ENUM_UNORDERED;
			}
			if (comboValue.equals(" ")) {
				return AParagraphAttributes.UNDEFINED_ENUM;
			}
			throw new IllegalArgumentException(
					"wrong type of enumeration");
		}

		protected void previewFont(AParagraphAttributes attr) {
			m_fontPreviewPanel.previewFont(attr);
		}

		/**
		 * Used for the preview. If undefined, we exchange the attr to the
		 * defined attr from the default paragraph attributes
		 * 
		 * @return attributes for the preview
		 */
		protected AParagraphAttributes getAttrForPreview() {
			// Starts from getFinalAttr and swaps each undefined part for DEFAULT_PARAGRAPH_ATTR's
			// value. For example, a " " alignment previews as left, while the result returned on
			// OK keeps it undefined.
			AParagraphAttributes attr = getFinalAttr();
			Integer alignH = attr.m_alignmentH;
			Integer enum1 = attr.m_enumType;
			Integer leftindent = attr.m_leftIndent;

			// hint: we are in the preview, don't change the paragraph
			if (AUtilsHelper.safeEquals(alignH,
					AParagraphAttributes.UNDEFINED_ALIGNMENT)) {
				alignH = DEFAULT_PARAGRAPH_ATTR.m_alignmentH;
			}
			if (AUtilsHelper.safeEquals(enum1,
					AParagraphAttributes.UNDEFINED_ENUM)) {
				enum1 = DEFAULT_PARAGRAPH_ATTR.m_enumType;
			}
			if (AUtilsHelper.safeEquals(leftindent,
					AParagraphAttributes.UNDEFINED_LEFT_INDENT)) {
				leftindent = DEFAULT_PARAGRAPH_ATTR.m_leftIndent;
			}

			AParagraphAttributes attrv1 = new AParagraphAttributes(
					leftindent, enum1, alignH);

			return attrv1;
		}

		/**
		 * Reads all three controls; both combobox casts rely on their items being Strings.
		 */
		protected AParagraphAttributes getFinalAttr() {
			Integer alignValue = translateAlignmentFrom((String) m_alignmentComboBox
					.getSelectedItem());

			Object obj = m_leftIndentSpinner.getValue();
			Integer value1;
			// A " " entry means undefined. Any other entry is parsed as an integer; if parsing
			// fails, the look and feel gives error feedback on the spinner and the indent becomes
			// undefined.
			if (obj.equals(" ")) {
				value1 = AParagraphAttributes.UNDEFINED_LEFT_INDENT;
			} else {
				try {
					int min = Integer.valueOf(String.valueOf(obj))
							.intValue();
					value1 = new Integer(min);
				} catch (NumberFormatException ex) {
					value1 = AParagraphAttributes.UNDEFINED_LEFT_INDENT;
					// shouldn't happen, send feedback
					UIManager.getLookAndFeel().provideErrorFeedback(
							m_leftIndentSpinner);
				}

			}

			obj = m_enumerationComboBox.getSelectedItem();
			Integer value2 = translateEnumerationTypeFrom((String) obj);

			AParagraphAttributes attr = new AParagraphAttributes(value1, value2,
					alignValue);
			return attr;
		}
	}

	/**
	 * A dialog page with a fixed normal size whose help ID can be overridden.
	 */
	protected class AParagraphChooserPage extends ADefaultPage {
		public static final String HELP_ID = "HID.CLIENT.APARAGRAPH.HLP";
		private String m_helpID;

		protected AParagraphChooserPage(ALayoutablePanel mainPanel) {
			super(mainPanel);
		}

		/**
		 * Returns the ID set through setHelpId when there is one, otherwise the bundle text for
		 * HELP_ID.
		 */
		public String getHelpId() {
			return m_helpID == null ? getResourceText(HELP_ID) : m_helpID;
		}

		public ADialogPageSize getPreferredSize() {
			return ADialogPageSize.NORM;
		}

		public void setHelpId(String helpID) {
			m_helpID = helpID;
		}
	}

	/**
	 * Recomputes the preview on any combobox action or spinner change.
	 */
	protected class AParagraphDialogListener implements ActionListener,
			ChangeListener {
		public void actionPerformed(ActionEvent actionevent) {
			// Events fired while initControls sets the initial selections arrive before init
			// finishes and are ignored here.
			if (!m_isInitialized) {
				return;

			}
			updateAttr();
		}

		public void stateChanged(ChangeEvent e) {
			if (!m_isInitialized) {
				return;

			}
			updateAttr();
		}
	}

	/**
	 * Links the dialog's finish and cancel callbacks to okayPressed and cancelPressed; the title
	 * is read once, here in the constructor.
	 */
	protected class AActionDialogHandler extends
			ADefaultActionDialogHandler {
		public AActionDialogHandler(IPage page) {
			super(getTitle(), "PARAGRAPHCHOOSER", page, true, ARegistry
					.getInstance());
		}

		/**
		 * The dialog finishes only when okayPressed allows it.
		 */
		public boolean handleFinish() {
			if (okayPressed()) {
				return super.handleFinish();
			}
			return false;
		}

		/**
		 * Clears the result first, so the caller receives null.
		 */
		public boolean handleCancel() {
			cancelPressed();
			return super.handleCancel();
		}
	}

	

}
