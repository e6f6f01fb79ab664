/*
 * Builds a property page that edits fill, line color, line style, line thickness, rounding,
 * shading and an optional symbol effect for one or more selected graphic objects. The constructor
 * clones each selected object as a baseline, merges those clones into one page-level object and
 * fills the controls from it. Only then does it attach listeners, so later user edits are written
 * into that page-level object and mark the page changed. Preview pushes the page values onto the
 * live objects, while cancel and reset restore them from the baselines. Apply reverts the preview,
 * executes one change command and can also copy the values into the default settings.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.properties.PropertyDialogResourceBundle;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.common.AConstants;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AGfxObjectPropertyPage extends ADefaultPropertyAndOptionPage implements IConstants {

	/**
	 * Receives the page values in apply, but only when the use-as-default box is ticked.
	 */
	private IGfxObject m_DefaultSettings;					// default settings which are also changed on apply
	/**
	 * The live objects the caller passed in; preview, reset and the change command all act on this
	 * same array.
	 */
	private IGfxObject []m_GfxObjects; 						// holds gfx info of business symbols
	/**
	 * Baseline clones taken in the constructor, at the same indexes as m_GfxObjects; this class
	 * only reads them, so resetPreview and reset restore from them.
	 */
	private IGfxObject []m_unmodifiedGfxObjects; 			// holds gfx info of business symbols
	/**
	 * Single working copy that the controls are filled from and that every listener writes into;
	 * initializeProperties rebuilds it.
	 */
	private IGfxObject m_pageProperties; 					// holds dialog settings
	/**
	 * Set by every listener and cleared after construction, cancel and reset; while it is false
	 * and the default box is unticked, apply executes no command.
	 */
	private boolean m_isChangedByUser = false;
	private final boolean m_isDiagramReadOnly;
	private IResourceBundle m_bundle;
	private ICommandController m_iCommandController;
	private AGradientPicker m_FillColorButton;
	private AColorPicker m_LineColorButton;
	private AComboBox m_LineStyleComboBox;
	private ALabel m_LineWeigthLabel;
	private ASliderWhichMaybeUndefined m_LineWeigthSlider;
	private AIntField m_RoundingTextField;
	private ACheckBox m_ShadedCheckBox;
	private ACheckBox m_symbolEffectCheckBox;
	private ACheckBox m_UseAsDefault;

	public String getPageId() {
		return PageId.GfxOptionsPage.getId();
	}

	/**
	 * Expects at least one selected object, because index 0 supplies the locale. The controls must
	 * exist before they are filled, and listeners are attached only after filling. The flag is
	 * then cleared before the first state notification.
	 */
	public AGfxObjectPropertyPage(final DesignerDocument designerDocument
			, final IGfxObject[] selectedGfxObjects, final IGfxObject defaultSettings,
			final boolean isDiagramReadOnly) {
		m_isDiagramReadOnly = isDiagramReadOnly;
		m_iCommandController = designerDocument.getCommandController();
		m_GfxObjects = selectedGfxObjects;
		m_DefaultSettings = defaultSettings;
		m_unmodifiedGfxObjects = new IGfxObject[selectedGfxObjects.length];
		for (int i = 0; i < selectedGfxObjects.length; i++) {
			// Each baseline is a separate cloned object, so previews that edit the live object do
			// not write into the object used for reverting.
			m_unmodifiedGfxObjects[i] = (IGfxObject)selectedGfxObjects[i].clone();
		}
		m_bundle = PropertyDialogResourceBundle.getBundle(selectedGfxObjects[0].getLocale());
		initGui();
		initializeProperties();
		initializeControls();
		addListener();
		m_isChangedByUser = false;
		fireStateHasChanged();

		// Disabling happens after setup so that the values are still filled in and visible on a
		// read-only diagram.
		if (m_isDiagramReadOnly) {
			// Disable all controlls
			AAbstractOptionsPage.disableAllControllsRecursive(m_Panel);
		}
	}

	public String getTitle() {
		return m_bundle.getString("ID_APROPERTY_DIALOG_GFX_TITLE.DBT");
	}

	public String getHelpId() {
		return "HID_APROPERTY_DIALOG_GFX.HLP";
	}

	/**
	 * Initializes m_pageProperties
	 *
	 */
	private void initializeProperties() {
		// Built from the baselines rather than the live objects, so a reset after a preview starts
		// again from the original state.
		m_pageProperties = new DefaultGfxObject(m_unmodifiedGfxObjects);
	}

	/**
	 * Fills in the values of the particular controls.
	 *
	 */
	private void initializeControls() {
		// RoundingTextField
		if (m_pageProperties.getRoundness() != null) {
			// A null roundness leaves the field empty rather than showing a number.
			m_RoundingTextField.setValue(m_pageProperties.getRoundness());
		} else {
			m_RoundingTextField.clearText();
		}

		// A selection that is not roundable only disables the field; the value set just above
		// stays visible.
		if (!m_pageProperties.isRoundable()) {
			m_RoundingTextField.setEnabled(false);
		}

		// ShadedCheckBox
		if (!m_pageProperties.isShadeable()) {
			// A selection that cannot be shaded shows an unticked, disabled box, whatever shading
			// value is stored.
			m_ShadedCheckBox.setEnabled(false);
			m_ShadedCheckBox.setSelected(Boolean.FALSE);
		} else {
			m_ShadedCheckBox.setSelected(m_pageProperties.getShaded());
		}
		// LineThickness Slider
		// set value or undefined state
		initializeLineThickness();

		// ColorButtonEditor
		// BrushEditorButton
		initializeBrushAndPenColor();

		// Symbol effect
		initialzeSymbolEffect();

	}

	/**
	 * Fills in the values of the particular symbol effect controls.
	 */

	private void initialzeSymbolEffect() {
		// The symbol effect box is created only when this switch is on, so returning early keeps
		// the method away from the null field.
		if (!AConstants.isSymbolEffectActivated()) {
			return;
		}

		if (m_pageProperties.canHaveSymbolEffect()) {
			// Enabling is skipped while the page reports read-only, because listeners re-run this
			// method after construction.
			if (!isReadOnly()) {
				m_symbolEffectCheckBox.setEnabled (true);
			}
			m_symbolEffectCheckBox.setSelected(m_pageProperties.hasSymbolEffect());
		} else {
			m_symbolEffectCheckBox.setSelected(false);
			m_symbolEffectCheckBox.setEnabled(false);
		}
	}

	/**
	 * Update Line Thickness Slider
	 */
	private void initializeLineThickness() {
		// A null or out-of-range thickness puts the slider into its undefined state. With the 1 to
		// 10 range set in initGui, a thickness of 4 sets the slider to 4, while 12 or null clears
		// the spin box text.
		if ((m_pageProperties.getLineThickness() != null) && (m_LineWeigthSlider.getMinimum() <= m_pageProperties.getLineThickness().intValue()) && (m_pageProperties.getLineThickness().intValue() <= m_LineWeigthSlider.getMaximum())) {
			int IntValue = (m_pageProperties.getLineThickness()).intValue();
			m_LineWeigthSlider.setValue(IntValue);
		} else {
			m_LineWeigthSlider.setIsUndefined();
		}
		// The stored style is used as a combo index. With the three items added in initGui, style
		// 2 selects the third entry. Style 3 or null clears the selection and also nulls the page
		// value, so preview keeps each object's own style.
		if ((m_pageProperties.getLineStyle() != null) && (m_LineStyleComboBox.getItemCount() > m_pageProperties.getLineStyle().intValue())) {
			m_LineStyleComboBox.setSelectedIndex(m_pageProperties.getLineStyle().intValue());
		} else {
			m_LineStyleComboBox.setSelectedItem(null);
			m_pageProperties.setLineStyle(null);
		}
	}

	/**
	 * Update Brush and Pen Color Editors
	 */
	private void initializeBrushAndPenColor() {
		m_FillColorButton.setSelectedBrush(m_pageProperties.getFillBrush());
		if (AConstants.isSymbolEffectActivated()) {
			// Only when the symbol effect feature is on is the line color picker enabled or
			// disabled here: enabled on an editable diagram whose page values allow a line color
			// change, disabled otherwise.
			m_LineColorButton.setEnabled(!m_isDiagramReadOnly && m_pageProperties.canChangeLineColor());
		}
		if (m_pageProperties.getLineColor() != null) {
			m_LineColorButton.setSelectedColor(m_pageProperties.getLineColor());
		} else {
			// A null line color puts the picker into its "different" display instead of showing a
			// color.
			m_LineColorButton.setDifferent();
		}
	}

	/**
	 * Add change listener to "Fill Color" BrushEditorButton.
	 *
	 */
	private void addListener() {
		// After a fill change, the symbol effect and color setup run again so that their enabled
		// states and selections follow the new brush.
		m_FillColorButton.addValueChangedListener(new IColorPickerValueChangedListener() {
			public void colorChanged() {
				m_pageProperties.setFillBrush((AGraphicsBrush)(m_FillColorButton.getSelectedBrush()));
				m_isChangedByUser = true;
				initialzeSymbolEffect();
				initializeBrushAndPenColor();
				fireStateHasChanged();
			}
		});

		/**
		 * Add change listener to "Line Color" ColorButtonEditor.
		 *
		 */
		m_LineColorButton.addValueChangedListener(new IColorPickerValueChangedListener() {
			public void colorChanged() {
				m_pageProperties.setLineColor(m_LineColorButton.getSelectedColor());
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		/**
		 * Add action listener to "Line Style" ComboBox.
		 *
		 */
		m_LineStyleComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Stores the selected index as the style value, the same index mapping that
				// initializeLineThickness reads back into the combo.
				m_pageProperties.setLineStyle(m_LineStyleComboBox.getSelectedIndex());
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		/**
		 * Add action listener to "Line Thickness" slider.
		 *
		 */
		m_LineWeigthSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {
            public void valueChanged(int value, boolean isActive) {
				// The slider value goes straight into the page values, within the slider's 1 to 10
				// range.
				m_pageProperties.setLineThickness(value);
				m_LineWeigthLabel.setEnabled(true);
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		/**
		 * Add flag listener to "Shaded" check box.
		 *
		 */
		m_ShadedCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_pageProperties.setShaded(m_ShadedCheckBox.isSelected());
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

		// change listener from symbol effect checkbox
		if (AConstants.isSymbolEffectActivated()) {
			// Registered only when the feature switch is on, because the checkbox exists only in
			// that case.
			m_symbolEffectCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					m_pageProperties.setSymbolEffect(m_symbolEffectCheckBox.isSelected());
					m_isChangedByUser = true;
					// The color setup runs again because the line color picker's enabled state is
					// computed from the page values, which now hold the new effect.
					initializeBrushAndPenColor();
					fireStateHasChanged();
				}
			});
		}

		/**
		 * Add change listener to "Rounding" text field.
		 *
		 */
		m_RoundingTextField.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent changeEvent) {
				// Each change event copies the field's current value into the page values.
				m_pageProperties.setRoundness(m_RoundingTextField.getCurrentValue());
				m_isChangedByUser = true;
				fireStateHasChanged();
			}
		});

	}

	/**
	 * Preview changes on all selected symbols.
	 *
	 * @param gfx
	 *            properties to show.
	 */
	private void propertyPreview(IGfxObject gfx) {
		// In the only call shown, gfx is the page-level object itself. For each property, a
		// non-null page value is copied to every selected object; otherwise each object gets back
		// its own baseline value. Apply is then called on each object.
		for (int i = 0; i < m_GfxObjects.length; i++) {
			if (m_pageProperties.getFillBrush() != null) {
				m_GfxObjects[i].setFillBrush(gfx.getFillBrush());
			} else {
				m_GfxObjects[i].setFillBrush(m_unmodifiedGfxObjects[i].getFillBrush());
			}
			if (m_pageProperties.getLineColor() != null) {
				m_GfxObjects[i].setLineColor(gfx.getLineColor());
			} else {
				m_GfxObjects[i].setLineColor(m_unmodifiedGfxObjects[i].getLineColor());
			}
			if (m_pageProperties.getLineStyle() != null) {
				m_GfxObjects[i].setLineStyle(gfx.getLineStyle());
			} else {
				m_GfxObjects[i].setLineStyle(m_unmodifiedGfxObjects[i].getLineStyle());
			}
			if (m_pageProperties.getLineThickness() != null) {
				m_GfxObjects[i].setLineThickness(gfx.getLineThickness());
			} else {
				m_GfxObjects[i].setLineThickness(m_unmodifiedGfxObjects[i].getLineThickness());
			}
			if (m_pageProperties.getRoundness() != null) {
				m_GfxObjects[i].setRoundness(gfx.getRoundness());
			} else {
				m_GfxObjects[i].setRoundness(m_unmodifiedGfxObjects[i].getRoundness());
			}
			if (m_pageProperties.getShaded() != null) {
				m_GfxObjects[i].setShaded(gfx.getShaded());
			} else {
				m_GfxObjects[i].setShaded(m_unmodifiedGfxObjects[i].getShaded());
			}
			if (m_pageProperties.hasSymbolEffect() != null) {
				m_GfxObjects[i].setSymbolEffect(gfx.hasSymbolEffect());
			} else {
				m_GfxObjects[i].setSymbolEffect(m_unmodifiedGfxObjects[i].hasSymbolEffect());
			}
			m_GfxObjects[i].apply();
		}

	}// propertyPreview


	/**
	 * Resets changes
	 *
	 */
	private void resetPreview() {
		// Restores every property from the baseline at the same index, relying on both arrays
		// having been built in step, then calls apply on each object.
		for (int i = 0; i < m_GfxObjects.length; i++) {
			m_GfxObjects[i].setFillBrush(m_unmodifiedGfxObjects[i].getFillBrush());
			m_GfxObjects[i].setLineColor(m_unmodifiedGfxObjects[i].getLineColor());
			m_GfxObjects[i].setLineStyle(m_unmodifiedGfxObjects[i].getLineStyle());
			m_GfxObjects[i].setLineThickness(m_unmodifiedGfxObjects[i].getLineThickness());
			m_GfxObjects[i].setRoundness(m_unmodifiedGfxObjects[i].getRoundness());
			m_GfxObjects[i].setShaded(m_unmodifiedGfxObjects[i].getShaded());
			m_GfxObjects[i].setSymbolEffect(m_unmodifiedGfxObjects[i].hasSymbolEffect());
			m_GfxObjects[i].apply();
		}
	}

	/**
	 * Applies the current changes to the selected objects and, if requested, to the default settings.
	 *
	 * @return the result of the superclass apply.
	 */
	@Override
	public boolean apply() {
		// Nothing was edited and no default was requested, so the method delegates without
		// creating a command.
		if (!m_isChangedByUser && !m_UseAsDefault.isSelected()) {
			// nothing to do
			return super.apply();
		}

		// The preview is reverted first, so the objects hold their baseline values when the
		// command executes and the new values arrive only through the command.
		resetPreview();
		m_iCommandController.executeCommand(new ChangeGfxObjectsPropertiesCommand(m_GfxObjects, m_pageProperties));

		if (m_UseAsDefault.isSelected()) {
			// Copies all page values, null ones included, into the default settings.
			m_DefaultSettings.setFillBrush(m_pageProperties.getFillBrush());
			m_DefaultSettings.setLineColor(m_pageProperties.getLineColor());
			m_DefaultSettings.setLineStyle(m_pageProperties.getLineStyle());
			m_DefaultSettings.setLineThickness(m_pageProperties.getLineThickness());
			m_DefaultSettings.setRoundness(m_pageProperties.getRoundness());
			m_DefaultSettings.setShaded(m_pageProperties.getShaded());
			m_DefaultSettings.setSymbolEffect(m_pageProperties.hasSymbolEffect());
		}

		return super.apply();
	}

	/**
	 * Resets changes when pressing cancel button.
	 *
	 * @return the result of the superclass cancel.
	 */
	@Override
	public boolean cancel() {
		// Objects are reverted only if a listener marked an edit; an untouched page leaves them
		// alone.
		if (m_isChangedByUser) {
			resetPreview();
			m_isChangedByUser = false;
		}
		return super.cancel();
	}// cancel

	/**
	 * Shows a preview of the current settings on the selected symbols.
	 *
	 * @return the result of the superclass preview.
	 */
	@Override
	public boolean preview() {
		// Writes the current page values onto the live objects before the superclass handles the
		// preview.
		propertyPreview(m_pageProperties);
		return super.preview();
	}

	public boolean canDoPreview() {
		// Preview is offered only on an editable diagram.
		return !m_isDiagramReadOnly;
	}

	/**
	 * Returns if data were changed by the use.
	 *
	 */
	public boolean isDataChangedByUser() {
		return m_isChangedByUser;
	}

	/**
	 * Resets changes of the current page.
	 *
	 * @return the result of the superclass reset.
	 */
	@Override
	public boolean reset() {
		if (m_isChangedByUser) {
			// Refilling the controls below can fire the listeners and set the change flag, so the
			// flag is cleared afterwards.
			resetPreview();
		}
		initializeProperties();
		initializeControls();
		m_isChangedByUser = false;
		fireStateHasChanged();
		return super.reset();
	}

	/**
	 * Initializes Gui controls.
	 */
	private void initGui() {
		// Create controls
		m_FillColorButton = AControlFactory.createGradientPicker(m_Panel);
		m_LineColorButton = AControlFactory.createColorPicker(null, m_Panel);
		// The order in which items are added defines the style index: solid 0, dashed 1, dotted 2.
		m_LineStyleComboBox = new AComboBox();
		m_LineStyleComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALOG_PEN_STYLE_SOLID.LBI"));
		m_LineStyleComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALOG_PEN_STYLE_DASHED.LBI"));
		m_LineStyleComboBox.addItem(m_bundle.getString("ID_APROPERTY_DIALOG_PEN_STYLE_DOTTED.LBI"));
		// Rounding accepts 0 to 100; the bundle string is the out-of-range message handed to the
		// field.
		m_RoundingTextField = new AIntField(0, 100, m_bundle.getString("ID_APROPERTY_DIALOG_GFX_ROUNDING_OUT_OF_LIMIT.STR"));
		m_ShadedCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALAOG_GFX_SHADED_LABEL.DBI"));
		AGuiHelper.setMnemonic(m_ShadedCheckBox, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_GFX_SHADED_LABEL.DBI"));
		// Symbol effect check box
		if (AConstants.isSymbolEffectActivated()) {
			m_symbolEffectCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALAOG_GFX_SYMBOL_EFFECT_LABEL.DBI"));
			AGuiHelper.setMnemonic(m_symbolEffectCheckBox, m_bundle
					.getMnemonic("ID_APROPERTY_DIALAOG_GFX_SYMBOL_EFFECT_LABEL.DBI"));
		}
		ALabel FillColorLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_FILL_COLOR_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(FillColorLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_GFX_FILL_COLOR_LABEL.DBI"));
		FillColorLabel.setLabelFor(m_FillColorButton.getComponent());
		ALabel LineColorLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_LINE_COLOR_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(LineColorLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_GFX_LINE_COLOR_LABEL.DBI"));
		LineColorLabel.setLabelFor(m_LineColorButton.getComponent());
		ALabel LineStyleLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_LINE_STYLE_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(LineStyleLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_GFX_LINE_STYLE_LABEL.DBI"));
		LineStyleLabel.setLabelFor(m_LineStyleComboBox);
		// The thickness range is 1 to 10, and the slider starts undefined until
		// initializeLineThickness gives it a value; major ticks fall every 2.
		m_LineWeigthSlider = new ASliderWhichMaybeUndefined(1, 10, m_bundle.getLocale(), true);
		m_LineWeigthSlider.getSlider().setMajorTickSpacing(2);
		m_LineWeigthLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_GFX_LINE_WEIGTH_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_LineWeigthLabel, m_bundle
				.getMnemonic("ID_APROPERTY_DIALOG_GFX_LINE_WEIGTH_LABEL.DBI"));
		m_LineWeigthLabel.setLabelFor(m_LineWeigthSlider);
		ALabel RoundingLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALAOG_GFX_ROUNDING_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(RoundingLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_GFX_ROUNDING_LABEL.DBI"));
		m_RoundingTextField.setLabel(RoundingLabel);

		// Create panels
		// - Pen - Panel
		ALayoutablePanel penPanel = new ALayoutablePanel();
		penPanel.setBorder(BorderFactory.createTitledBorder(m_bundle
				.getString("ID_APROPERTY_DIALOG_GFX_PEN_GROUPING.DBI")));
		// Pen Color
		ARow penColorRow = new ARow();
		penColorRow.add(0, LineColorLabel, AResizing.HORIZONTAL);
		penColorRow.add(1, m_LineColorButton.getComponent(), AResizing.HORIZONTAL);
		// Pen Style
		ARow penStyleRow = new ARow();
		penStyleRow.add(0, LineStyleLabel, AResizing.HORIZONTAL);
		penStyleRow.add(1, m_LineStyleComboBox, AResizing.HORIZONTAL);
		// Weigth
		ARow penWeightRow = new ARow();
		penWeightRow.add(0, m_LineWeigthLabel, AResizing.HORIZONTAL);
		penWeightRow.add(1, m_LineWeigthSlider, AResizing.HORIZONTAL);
		// Dummy
		ARow dummyRow = new ARow();

		// Add rows to Pen-Panel
		penPanel.add(penColorRow);
		penPanel.add(penStyleRow);
		penPanel.add(penWeightRow);
		penPanel.add(dummyRow);
		// - View - Panel
		ALayoutablePanel viewPanel = new ALayoutablePanel();
		viewPanel.setBorder(BorderFactory.createTitledBorder(m_bundle
				.getString("ID_APROPERTY_DIALOG_GFX_VIEW_GROUPING.DBI")));

		// Fill Color
		ARow fillColorRow = new ARow();
		ARow roundingRow = new ARow();

		ARow fillStyleRow = new ARow();
		ARow symbolEffectRow = new ARow();

		ARow dummyRow2 = new ARow();

		fillColorRow.add(0, FillColorLabel, AResizing.HORIZONTAL);
		fillColorRow.add(1, m_FillColorButton.getComponent(), AResizing.HORIZONTAL);

		roundingRow.add(0, RoundingLabel, AResizing.HORIZONTAL);
		roundingRow.add(1, m_RoundingTextField, AResizing.NONE);
		fillStyleRow.add(0, m_ShadedCheckBox, AResizing.HORIZONTAL);

		// Symbol effects
		if (AConstants.isSymbolEffectActivated()) {
			symbolEffectRow.add(0, m_symbolEffectCheckBox, AResizing.HORIZONTAL);
		}

		dummyRow2.add(0, new ALabel(""), AResizing.HORIZONTAL);

		// Add rows to View-Panel
		viewPanel.add(fillColorRow);
		viewPanel.add(roundingRow);
		viewPanel.add(fillStyleRow);
		if (AConstants.isSymbolEffectActivated()) {
			// The symbol effect row is added only under the same switch that created its checkbox,
			// so no empty row appears when the feature is off.
			viewPanel.add(symbolEffectRow);
		}
		viewPanel.add(dummyRow2);

		// Add pen and view panel to shared row
		ARow viewPenRow = new ARow();
		// The pen panel sits in column 1 and the view panel in column 2, and both resize in both
		// directions.
		viewPenRow.add(1, penPanel, AResizing.BOTH);
		viewPenRow.add(2, viewPanel, AResizing.BOTH);
		// Add shared row to shared panel
		ALayoutablePanel sharedPanel = new ALayoutablePanel();
		sharedPanel.add(viewPenRow);
		// Add shared panel to main panel
		m_Panel.addPanel(sharedPanel, AResizing.HORIZONTAL);

		m_Panel.fillGap();
		// The use-as-default option gets its own non-resizing panel below the shared pen and view
		// panels.
		ALayoutablePanel useAsDefaultPanel = new ALayoutablePanel();
		m_UseAsDefault = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
		AGuiHelper.setMnemonic(m_UseAsDefault,
				m_bundle.getMnemonic("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
		useAsDefaultPanel.add(new ARow(m_UseAsDefault, AResizing.HORIZONTAL));
		m_Panel.addPanel(useAsDefaultPanel, AResizing.NONE);

	}// initGUI

	/**
	 * A slider with a spin box that can also show no value. The flag records whether a value has
	 * been set since the last call to setIsUndefined.
	 */
	private static class ASliderWhichMaybeUndefined extends ASliderWithSpinbox {
		private boolean m_isUndefined = true;

		/**
		 * Create a new ASliderWhichMaybeUndefined.
		 *
		 * @param min
		 * @param max
		 * @param locale
		 * @param isUndefined initial undefined state
		 */
		public ASliderWhichMaybeUndefined(int min, int max, Locale locale, boolean isUndefined) {
			super(min, max, locale);
			// The constructor argument overrides the field's initializer, so the starting state
			// depends on the caller; initGui passes true.
			m_isUndefined = isUndefined;
		}

		/**
		 * Sets the value of this Slider.
		 *
		 * @param value
		 *            the new value.
		 */
		@Override
		public void setValue(int value) {
			super.setValue(value);
			// Any value set, whether from the page or from a caller, leaves the undefined state.
			m_isUndefined = false;
		}

		/**
		 * Returns if this Slider is undefined.
		 *
		 */
		public boolean isUndefined() {
			return m_isUndefined;
		}

		/**
		 * sets the Slider to undefined.
		 *
		 */
		public void setIsUndefined() {
			m_isUndefined = true;
			// Only the spin box text is cleared; the slider itself is not moved here, so its old
			// position stays visible.
			getIntField().clearText();
		}
	}
}
