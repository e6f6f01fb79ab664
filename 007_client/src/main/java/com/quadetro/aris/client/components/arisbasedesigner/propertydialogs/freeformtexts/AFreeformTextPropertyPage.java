/*
 * Property page that edits one or more free-form text objects at once, using a shared working
 * copy, m_pageProperties. The constructor runs a fixed order: merge the objects' values, build the
 * layout, fill the controls, attach listeners and notify listeners of the state. preview writes
 * the working copy straight onto the live objects. apply first undoes that preview, then sends one
 * ChangeFreeformTextPropertiesCommand through the command controller so the change can be undone,
 * and optionally copies the values into the default settings. reset rebuilds the working copy from
 * the clone snapshot m_unmodifiedPageProperties.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.properties.PropertyDialogResourceBundle;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.FontMetrics;

import javax.swing.ButtonGroup;

public class AFreeformTextPropertyPage extends ABaseTextPropertyPage implements IConstants {

	/**
	 * Receives alignment, post-it flag, font, text and the character format flag in apply, but
	 * only while the use-as-default box is ticked.
	 */
	private IFreeformtext m_DefaultSettings;
	/**
	 * Live objects being edited; preview, resetPreview and the command all write into these same
	 * instances.
	 */
	private IFreeformtext[] m_freeformtextObjects;
	/**
	 * Sized to match m_freeformtextObjects; resetPreview reads entry i to restore object i, so
	 * both arrays must keep the same order.
	 */
	private IFreeformtext[] m_unmodifiedFreeformtexts;
	/**
	 * Snapshot of the working copy, set only once in initializeProperties; reset and activate read
	 * or update it.
	 */
	private IBaseText m_unmodifiedPageProperties;
	private AScrollPane m_TextAttrScrollPane;

	private final boolean m_readOnly;

	/**
	 * baseText must hold at least one element, because the locale and, in initGui, the list of
	 * allowed fonts come from element 0.
	 */
	public AFreeformTextPropertyPage(DesignerDocument designerDocument, IFreeformtext[] baseText, IFreeformtext defaultProperties, boolean readOnly) {
		m_readOnly = readOnly;
		m_iCommandController = designerDocument.getCommandController();
		m_freeformtextObjects = baseText;
		m_DefaultSettings = defaultProperties;

		m_unmodifiedFreeformtexts = new IFreeformtext[baseText.length];
		m_bundle = PropertyDialogResourceBundle.getBundle(baseText[0].getLocale());
		setTitle(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_FREEFORM_TITLE.DBT"));
		// initializeProperties must run before initGui, because initGui reads the page font to
		// choose the initial font; initGui also creates m_UseAsDefault, which apply reads later.
		initializeProperties();
		initGui();
		initializeControls();
		addListener();
		fireStateHasChanged();
		// Controls are disabled only after all of them exist and listeners are attached, so the
		// read-only state covers the whole panel.
		if (readOnly)
			AAbstractOptionsPage.disableAllControllsRecursive(m_Panel);
	}

	public String getPageId() {
		return PageId.TextOptionsPage.getId();
	}

	public String getHelpId() {
		return "HID_APROPERTY_DIALOG_TEXT.HLP";
	}

	@Override
	public boolean canDoPreview() {
		// Preview is offered only when the page can be edited.
		return !m_readOnly;
	}

	@Override
	protected void initGui() {
		
		super.initGui();
		
		FontMetrics fontMetrics = m_Panel.getFontMetrics(m_Panel.getFont());
		fontMetrics.charWidth('_');
		fontMetrics.getHeight();

		// Allowed fonts come from the first object only. The initial selection is the font whose
		// GUID equals the page font's GUID, and it stays null when the page font is null or no
		// GUID matches.
		IFont[] fonts = m_freeformtextObjects[0].getAllowedFonts();
		m_initialSelectedFont = null;
		for (int i = 0; i < fonts.length; i++) {
			if (m_pageProperties.getFont() != null&& fonts[i].getGUID().equals(m_pageProperties.getFont().getGUID())) {
				m_initialSelectedFont = fonts[i];
				break;
			}
		}
		
		new ARow();
		ARow row1 = new ARow();
		ARow row2, row3;
		// The button group makes the three alignment radio boxes mutually exclusive.
		ButtonGroup buttonHAlignGroup = new ButtonGroup();
		buttonHAlignGroup.add(m_LeftAlignmentRadioBox);
		buttonHAlignGroup.add(m_CenterAlignmentRadioBox);
		buttonHAlignGroup.add(m_RightAlignmentRadioBox);
		ALayoutablePanel alignmentPanel = new ALayoutablePanel();
		row2 = new ARow();
		row3 = new ARow();
		// The rows are added to the panel as row2, row3, row1, so the order on screen is left,
		// center, right.
		row2.add(0, m_LeftAlignmentRadioBox, AResizing.HORIZONTAL);
		row3.add(0, m_CenterAlignmentRadioBox, AResizing.HORIZONTAL);
		row1.add(0, m_RightAlignmentRadioBox, AResizing.HORIZONTAL);
		ALabel alignmentLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_ALIGNMENT_LABEL.DBI"));
		alignmentPanel.add(new ARow(alignmentLabel), ASpace.ICONSPACE, ASpace.NONE);
		alignmentPanel.add(row2, ASpace.NONE, ASpace.NONE);
		alignmentPanel.add(row3, ASpace.NONE, ASpace.NONE);
		alignmentPanel.add(row1, ASpace.NONE, ASpace.NONE);

		ALayoutablePanel attributesPanel = new ALayoutablePanel();
		m_fontComboBox = new AComboBox(fonts);
		ALabel fontLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_FONT_FORMAT_LABEL.DBI"));
		fontLabel.setLabelFor(m_fontComboBox);
		AGuiHelper.setDisplayedMnemonic(fontLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_TEXT_FONT_FORMAT_LABEL.DBI"));
		ARow row4 = new ARow();
		ARow row5 = new ARow();
		ARow row6 = new ARow();
		ARow row7 = new ARow();
		ARow row8 = new ARow();
		// The combo box is always created, but its label and the box itself are placed only when
		// the font format functionality is enabled; otherwise row4 and row5 are added empty.
		if (isFontFormatComboBoxVisible()) {
			row4.add(0, fontLabel, AResizing.HORIZONTAL);
            row5.add(0, m_fontComboBox, AResizing.NONE);
		}
		if (isAllowCharFormatsCheckBoxVisible()) {
            row6.add(0, m_allowCharFormatsCheckBox, AResizing.HORIZONTAL);
		}
		row7.add(0, alignmentPanel, AResizing.HORIZONTAL);
		row8.add(0, m_AsNoteCheckBox, AResizing.HORIZONTAL);
		
		attributesPanel.add(row4, ASpace.NONE, ASpace.NONE);
		attributesPanel.add(row5, ASpace.LINESPACE, ASpace.NONE);
		attributesPanel.add(row6);
		attributesPanel.add(row7);
		attributesPanel.add(row8, ASpace.ICONSPACE, ASpace.LINESPACE);
		attributesPanel.fillGap();

		ARow row9 = new ARow();
		row9.add(0, attributesPanel, AResizing.BOTH);		

		ALayoutablePanel group = new ALayoutablePanel();
		group.add(row9);
		// The group is handed to createDimensionPanel before it is placed on m_Panel.
		createDimensionPanel(group);
		m_Panel.add(group);
		
		m_Panel.fillGap();
		ALayoutablePanel checkBoxPanel = new ALayoutablePanel();
		m_UseAsDefault = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
		AGuiHelper.setMnemonic(m_UseAsDefault, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
		checkBoxPanel.add(new ARow(m_UseAsDefault, AResizing.HORIZONTAL));		
		m_Panel.addPanel(checkBoxPanel, AResizing.NONE);
		
	}

	private boolean isFontFormatComboBoxVisible() {
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.PROPERTIES_FONTFORMAT);
	}

    private boolean isAllowCharFormatsCheckBoxVisible() {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.PROPERTIES_CHARACTERFORMATTING);
    }

	/**
	 * Works on a fresh clone, so edits to the working copy are not made on the snapshot object
	 * itself.
	 */
	private void resetProperties() {
		m_pageProperties = (IFreeformtext) m_unmodifiedPageProperties.clone();
	}

	protected void initializeControls() {
		super.initializeControls();
		// The preview font is set only when exactly one object is edited.
		if (m_freeformtextObjects.length == 1) {
			setPreviewFont();
		}
	}

	/**
	 * Needs a non-null page font and alignment; it is called only in the single-object case.
	 */
	protected void setPreviewFont() {
		m_pageProperties.getFont().getAGraphicsFont().getFont();
		int alignment = 0;
		if (m_pageProperties.getAlignment().equals(Alignment.CENTER))
			alignment = 1;
		else if (m_pageProperties.getAlignment().equals(Alignment.RIGHT))
			alignment = 2;	
	}

	public IBaseText getPageProperies() {
		return m_pageProperties;
	}

	public IBaseText[] getUnmodifiedTextObjects() {
		return m_unmodifiedFreeformtexts;
	}

	public IBaseText[] getTextObjects() {
		return m_freeformtextObjects;
	}

	protected void propertyPreview(IBaseText properties) {
		super.propertyPreview(properties);
		// Text is copied only when the working copy carries text. A null text means the selected
		// texts differ, and each object then keeps its own text; every object is applied
		// afterwards so the preview shows.
		for (int i = 0; i < getTextObjects().length; i++) {
			if (((IFreeformtext) properties).getText() != null) {
				m_freeformtextObjects[i].setText(((IFreeformtext) properties).getText());
			}
			getTextObjects()[i].apply();
		}
	}

	@Override
	public void activate() {
		super.activate();
		// Only in the single-object case: if the edited text still equals the snapshot, it is
		// refreshed through updateText and copied into the snapshot, so later comparisons and
		// resets use the refreshed text.
		if (m_freeformtextObjects.length == 1) {
			IFreeformtext _modifiedFreeformTextProperties = (IFreeformtext) m_pageProperties;
			IFreeformtext _unmodifiedFreeformtextProperties = (IFreeformtext) m_unmodifiedPageProperties;

			if (_modifiedFreeformTextProperties.getText().equals(_unmodifiedFreeformtextProperties.getText())) {
				_modifiedFreeformTextProperties.updateText();
				_unmodifiedFreeformtextProperties.setText(_modifiedFreeformTextProperties.getText());
			}
		}
	}

	protected void initializeProperties() {
		super.initializeProperties();
		AStyledDocument text = m_freeformtextObjects[0].getText();
		// Merges the texts. For example, texts A, A, B make the page text null, because B differs
		// from A; a null first text also gives null. With one object the loop does not run.
		for (int i = 1; i < getTextObjects().length; i++) {
			if ((text == null) || !text.equals(m_freeformtextObjects[i].getText()))
				((IFreeformtext) m_pageProperties).setText(null);
		}
		// The snapshot is taken only once, so repeated calls keep the values from the first call.
		if (getUnmodifiedPageProperties() == null)
			setUnmodifiedPageProperties((IBaseText) getPageProperies().clone());
	}

	protected IBaseText getUnmodifiedPageProperties() {
		return m_unmodifiedPageProperties;
	}

	protected void setUnmodifiedPageProperties(IBaseText props) {
		m_unmodifiedPageProperties = props;
	}

	protected void resetPreview() {
		super.resetPreview();
		// Restores each object's text from the same index of m_unmodifiedFreeformtexts, then
		// applies it.
		for (int i = 0; i < getTextObjects().length; i++) {
			IFreeformtext text = (IFreeformtext) getTextObjects()[i];
			text.setText(m_unmodifiedFreeformtexts[i].getText());
			text.apply();
		}
	}

	@Override
	public void addListener() {
		super.addListener();
	}

	public boolean apply() {
		// Acts only if the user changed something or ticked use-as-default. The preview is undone
		// first because the command clones the objects in its constructor; cloning previewed
		// values would make undo restore the preview.
		if (m_isChangedByUser || m_UseAsDefault.isSelected()) {
			resetPreview();
			m_iCommandController
					.executeCommand(new ChangeFreeformTextPropertiesCommand(m_freeformtextObjects, (IFreeformtext) m_pageProperties));
			if (m_UseAsDefault.isSelected()) {
				m_DefaultSettings.setAlignment(m_pageProperties.getAlignment());
				m_DefaultSettings.setDisplayAsPostIt(m_pageProperties.getDisplayAsPostIt());
				m_DefaultSettings.setFont(m_pageProperties.getFont());
				// For a mixed selection this text is null, and null is written into the defaults.
				m_DefaultSettings.setText(((IFreeformtext) m_pageProperties).getText());
				m_DefaultSettings.setCharFormatsForbidden(m_pageProperties.getCharFormatsForbidden());
			}
		}
		// super.apply runs whether or not a command was issued.
		return super.apply();
	}

	public boolean preview() {
		// Writes the working copy onto the live objects before the base class preview.
		propertyPreview(m_pageProperties);
		return super.preview();
	}

	@Override
	public boolean reset() {
		// Restores the working copy, refreshes the controls from it and notifies listeners, in
		// that order.
		resetProperties();
		initializeControls();
		fireStateHasChanged();
		return super.reset();
	}

}
