/*
 * Shows and edits the fill brush, line color, line weight, size and position of the activity
 * shapes selected in a ruleflow diagram. The constructor collects each shape's current values from
 * diagram annotations, coordinates and dimensions; it keeps a value only where every shape agrees,
 * so a field left blank means the selection differs. Widget listeners mark the page dirty and copy
 * each edit into a second holder. On apply, only the parts of that holder that were set are
 * written to every selected node, and the node bounds are refreshed. If the default checkbox is
 * ticked, the current widget choices are also stored in the user registry as defaults for
 * rulesheet or subflow shapes.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.corticon.eclipse.core.util.Coordinates;
import com.corticon.eclipse.core.util.Dimensions;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.framework.graphics.publicinterface.IGraphicsBrush;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.support.IEnabledSupport;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.util.Locale;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BRDesignerRuleflowObjectAppearancePropertyPage extends ABRDesignerRuleflowPropertyPage {
	private ALabel mLineColorLbl, mFillColorLbl, mScaleXLbl, mScaleYLbl,
			mPositionXLbl, mPositionYLbl, mFontLbl;

	/**
	 * Values shared by every selected activity shape; a part left null, or at
	 * UNDEFINET_LINE_WEIGHT, means the shapes differ and the matching widget is shown empty.
	 */
	private NodeProperty mDisplayProperty;

	/**
	 * Parts set here by the listeners are the only ones saveChangedData writes, so properties the
	 * user never touched keep each shape's own value.
	 */
	private NodeProperty mChangedProperty;

	private AGradientPicker mBackgroundColorButton;

	private AColorPicker mLineColorButton;

	private ALabel mLineWeigthLbl;

	private AComboBox mFontCB;

	private SliderWhichMaybeUndefined mLineWeigthSlider;

	private AIntField mSizeFieldWidth;

	private AIntField mSizeFieldHeight;

	private AIntField mPositionFieldX;

	private AIntField mPositionFieldY;

	private ICheckBox mUseAsDefaultCheckBox;

	/**
	 * Registry section that storeDefault writes all default keys into.
	 */
	private AUserSectionType mUserSection = AUserSectionType.BRDESIGNER;

	/**
	 * Upper bound for the width and height fields, which start at 10.
	 */
	static final int MAX_OBJ_SCALE_PERCENT = 30000;

	static final int MIN_OBJ_SCALE_PERCENT = 10;

	/**
	 * The order matters: initNodeProperty must fill mDisplayProperty before
	 * initPagePresentationValues reads it, and initPageGui must create the widgets and listeners
	 * before they are filled.
	 */
	public BRDesignerRuleflowObjectAppearancePropertyPage(String resourceKey,
			Presentation[] presentations, BRDesignerRuleflow BRDesignerRuleflow) {
		super(BRDesignerRuleflow.getResourceString(resourceKey), presentations,
				BRDesignerRuleflow);

		// Created before any listener exists, because the listeners write into it and some may
		// fire while the fields are filled.
		mChangedProperty = new NodeProperty();
		initNodeProperty();

		setPanel(initPageGui());

		initPagePresentationValues();
		// Filling the fields fires their listeners; that is no user edit.
		mDataChangedByUser = false;
	}

	public String getHelpId() {
		return getBundleString("HID_RULEFLOW_OBJECTAPPEARANCE_PROPERTY.HLP");
	}

	/**
	 * Model writes happen only for a real user edit on a writable model. The default step casts
	 * the first presentation's native data to ActivityShape, so it needs at least one
	 * presentation. The method always returns true.
	 */
	public boolean apply() {
		if (isDataChangedByUser()
				&& mController.getStateManager().isWritable()) {
			saveChangedData();
		}
		// In read-only mode the checkbox is disabled by initPagePresentationValues, so this branch
		// then follows whatever state it was created with.
		if (mUseAsDefaultCheckBox.isSelected()) {
			storeDefault((ActivityShape) getPresentations()[0]
					.getNativeDataHandler().getNativeData());
		}
		return true;
	}

	public void activate() {
		super.activate();
	}

	public String getPageId() {
		return "BRDesignerRuleflowObjectAppearancePropertyPage";
	}

	/**
	 * Creates all widgets but places none of them; initPageGui lays them out. Each int field gets
	 * a min, a max and a bundle message formatted with two range numbers. Width and height allow
	 * 10 to MAX_OBJ_SCALE_PERCENT, and X and Y allow 0 to 100000.
	 */
	private void initPageComponents() {

		mSizeFieldWidth = new AIntField(
				10,
				MAX_OBJ_SCALE_PERCENT,
				ATextHelper.FormatString(getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.DBI"),
						Integer.toString(1),
						Integer.toString(MAX_OBJ_SCALE_PERCENT)));

		mSizeFieldHeight = new AIntField(
				10,
				MAX_OBJ_SCALE_PERCENT,
				ATextHelper.FormatString(getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.DBI"),
						Integer.toString(1),
						Integer.toString(MAX_OBJ_SCALE_PERCENT)));

		mPositionFieldX = new AIntField(0, 100000, ATextHelper.FormatString(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.DBI"), Integer.toString(1),
				Integer.toString(100000)));

		mPositionFieldY = new AIntField(0, 100000, ATextHelper.FormatString(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.DBI"), Integer.toString(1),
				Integer.toString(100000)));

		// Background Color
		mFillColorLbl = new ALabel(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.FillColor.DBI"));
		AGuiHelper
				.setDisplayedMnemonic(
						mFillColorLbl,
						getBundle().getMnemonic("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.FillColor.MNE"));
		// Both color pickers are tied to the designer's parent frame through getComponent.
		mBackgroundColorButton = AControlFactory
				.createGradientPicker(getComponent());

		// LineColor

		mLineColorLbl = new ALabel(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.LineColor.DBI"));
		AGuiHelper
				.setDisplayedMnemonic(
						mLineColorLbl,
						getBundle()
								.getMnemonic(
										"BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.LineColor.MNE"));
		mLineColorButton = AControlFactory.createColorPicker(null, getComponent());

		mFontLbl = new ALabel(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Font.DBI"));

		mFontCB = new AComboBox();

		// LineWeight

		mLineWeigthSlider = new SliderWhichMaybeUndefined(1, 10, getBundle()
				.getLocale(), false);
		mLineWeigthSlider.getSlider().setMajorTickSpacing(2);

		mLineWeigthLbl = new ALabel(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Weight.DBI"));
		AGuiHelper
				.setDisplayedMnemonic(
						mLineWeigthLbl,
						getBundle()
								.getMnemonic(
										"BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Weight.MNE"));
		// Linking the label to the slider lets the label's mnemonic move focus to it.
		mLineWeigthLbl.setLabelFor(mLineWeigthSlider);

		mScaleXLbl = new ALabel(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Width.DBI"));
		AGuiHelper
				.setDisplayedMnemonic(
						mScaleXLbl,
						getBundle()
								.getMnemonic(
										"BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Width.MNE"));
		// The field takes this label as its own, which is how the mnemonic reaches the width
		// field; the same pattern follows for height, X and Y.
		mSizeFieldWidth.setLabel(mScaleXLbl);

		mScaleYLbl = new ALabel(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Height.DBI"));
		AGuiHelper
				.setDisplayedMnemonic(
						mScaleYLbl,
						getBundle()
								.getMnemonic(
										"BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Height.MNE"));
		mSizeFieldHeight.setLabel(mScaleYLbl);

		mPositionXLbl = new ALabel(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Horizontally.DBI"));
		AGuiHelper
				.setDisplayedMnemonic(
						mPositionXLbl,
						getBundle()
								.getMnemonic(
										"BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Horizontally.MNE"));
		mPositionFieldX.setLabel(mPositionXLbl);

		mPositionYLbl = new ALabel(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Vertically.DBI"));
		AGuiHelper
				.setDisplayedMnemonic(
						mPositionYLbl,
						getBundle()
								.getMnemonic(
										"BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.Vertically.MNE"));
		mPositionFieldY.setLabel(mPositionYLbl);

		mUseAsDefaultCheckBox = new ACheckBox(
				getBundleString("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
		AGuiHelper
				.setMnemonic(
						mUseAsDefaultCheckBox.getAbstractButton(),
						getBundle()
								.getMnemonic("ID_APROPERTY_DIALOG_AS_DEFAULT.MNE"));
	}

	/**
	 * Widgets and listeners are created first. The color group and the geometry group then sit
	 * side by side in one row, and the default checkbox panel goes below them.
	 */
	private ALayoutablePanel initPageGui() {
		initPageComponents();
		addListeners();
		ALayoutablePanel colorPanel = new ALayoutablePanel();
		colorPanel.setBorder(ALookAndFeel.createGroupBoxBorder());

		ARow colorFillRow = new ARow();
		ARow colorLineColorRow = new ARow();
		ARow colorFontRow = new ARow();
		ARow colorLineWeightRow = new ARow();
		ARow panelRow = new ARow();

		colorFillRow.add(0, mFillColorLbl, 0);
		colorFillRow.add(1, mBackgroundColorButton.getComponent(),
				AResizing.NONE);
		colorPanel.add(colorFillRow, 0, 0);

		colorLineColorRow.add(0, mLineColorLbl, 0);
		colorLineColorRow.add(1, mLineColorButton.getComponent(),
				AResizing.NONE);
		colorPanel.add(colorLineColorRow, 0, 0);

		colorLineWeightRow.add(0, mLineWeigthLbl, 0);
		colorLineWeightRow.add(1, mLineWeigthSlider, 2);
		colorPanel.add(colorLineWeightRow, 0, 0);

		ALayoutablePanel geometryPanel = new ALayoutablePanel();
		geometryPanel.setBorder(ALookAndFeel.createGroupBoxBorder());

		ARow geometryWidthRow = new ARow();
		ARow geometryHeightRow = new ARow();
		ARow geometryPosXRow = new ARow();
		ARow geometryPosYRow = new ARow();

		geometryWidthRow.add(0, mScaleXLbl, 2);
		geometryWidthRow.add(1, mSizeFieldWidth, 0);
		geometryPanel.add(geometryWidthRow);

		geometryHeightRow.add(0, mScaleYLbl, 2);
		geometryHeightRow.add(1, mSizeFieldHeight, 0);
		geometryPanel.add(geometryHeightRow);

		geometryPosXRow.add(0, mPositionXLbl, 2);
		geometryPosXRow.add(1, mPositionFieldX, 0);
		geometryPanel.add(geometryPosXRow);

		geometryPosYRow.add(0, mPositionYLbl, 2);
		geometryPosYRow.add(1, mPositionFieldY, 0);
		geometryPanel.add(geometryPosYRow);

		ALayoutablePanel objectPropertiesPanel = new ALayoutablePanel();
		objectPropertiesPanel.setBorder(ALookAndFeel.createGroupBoxBorder());

		// Both groups get the same resize weight, so extra width is split between them.
		panelRow.add(0, colorPanel, 2);
		panelRow.add(1, geometryPanel, 2);
		objectPropertiesPanel.add(panelRow, 1, 1);

		// The gap fill comes before the default panel, which pushes the checkbox panel down under
		// the group row.
		objectPropertiesPanel.fillGap();
		objectPropertiesPanel
				.addPanel(
						BRDesignerGUIUtils
								.getUseAsDefaultPanel(mUseAsDefaultCheckBox),
						AResizing.NONE);
		return objectPropertiesPanel;
	}

	/**
	 * The designer's parent frame, used as the owner of the color picker popups.
	 */
	private Component getComponent() {
		return getController()
				.getBRDesignerComponent().getParentFrame();
	}

	/**
	 * A null size or position in mDisplayProperty means the selected shapes differ, so both fields
	 * of the pair are cleared instead of showing one shape's value.
	 */
	private void initPagePresentationValues() {
		if (null != mDisplayProperty.getSize()) {
			mSizeFieldWidth.setValue(mDisplayProperty.getSize().width);
			mSizeFieldHeight.setValue(mDisplayProperty.getSize().height);
		} else {
			mSizeFieldHeight.clearText();
			mSizeFieldWidth.clearText();
		}

		if (null != mDisplayProperty.getPosition()) {
			mPositionFieldX.setValue(mDisplayProperty.getPosition().x);
			mPositionFieldY.setValue(mDisplayProperty.getPosition().y);
		} else {
			mPositionFieldX.clearText();
			mPositionFieldY.clearText();
		}

		mBackgroundColorButton.setSelectedBrush(mDisplayProperty
				.getBgrBrush());
		mLineColorButton.setSelectedColor(mDisplayProperty.getLineColor());

		// For example, weights 2, 2 and 3 leave the weight undefined, and the slider's number
		// field is cleared.
		if (NodeProperty.UNDEFINET_LINE_WEIGHT != mDisplayProperty
				.getLineWeight()) {
			mLineWeigthSlider.setValue(mDisplayProperty.getLineWeight());
		} else {
			mLineWeigthSlider.setIsUndefined();
		}
		// On a read-only model every editor is disabled, so no listener can set the dirty flag and
		// apply never saves.
		if (!mController.getStateManager().isWritable()) {
			boolean enabled = false;
			mBackgroundColorButton.setEnabled(enabled);
			mLineColorButton.setEnabled(enabled);
			mUseAsDefaultCheckBox.setEnabled(enabled);

			disableComponents(new IEnabledSupport[] { mLineWeigthSlider,
					mSizeFieldWidth, mSizeFieldHeight, mPositionFieldX,
					mPositionFieldY });
		}
	}

	/**
	 * Each listener follows the same three steps: it flags a user change, tells the dialog the
	 * state changed, and records the widget's current value in mChangedProperty.
	 */
	private void addListeners() {
		mBackgroundColorButton
				.addValueChangedListener(new IColorPickerValueChangedListener() {
					public void colorChanged() {
						mDataChangedByUser = true;
						fireStateHasChanged();

						mChangedProperty.setBgrBrush(mBackgroundColorButton
								.getSelectedBrush());
					}
				});

		mLineColorButton.addValueChangedListener(new IColorPickerValueChangedListener() {
            @Override
            public void colorChanged() {
                mDataChangedByUser = true;
                fireStateHasChanged();

                mChangedProperty.setLineColor(mLineColorButton.getSelectedColor());
            }
        });

		mLineWeigthSlider
				.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {

					public void valueChanged(int oldValue, boolean isAdjusting) {
						mDataChangedByUser = true;
						fireStateHasChanged();

						mChangedProperty.setLineWeight(mLineWeigthSlider
								.getValue());
					}
				});

		mPositionFieldX.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent changeEvent) {
                mDataChangedByUser = true;
                fireStateHasChanged();

                // The X and Y fields are read together, so a change to either axis records the
                // full coordinate pair; the size listeners do the same for width and height.
                mChangedProperty.setPosition(new Coordinates(
                        mPositionFieldX.getValue(), mPositionFieldY.getValue()));
            }
        });

		mPositionFieldY.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent changeEvent) {
                mDataChangedByUser = true;
                fireStateHasChanged();

                mChangedProperty.setPosition(new Coordinates(
                        mPositionFieldX.getValue(), mPositionFieldY.getValue()));
            }
        });

		mSizeFieldHeight.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent changeEvent) {
                mDataChangedByUser = true;
                fireStateHasChanged();

                mChangedProperty.setSize(new Dimensions(mSizeFieldWidth.getValue(),
                        mSizeFieldHeight.getValue()));
            }
        });

		mSizeFieldWidth.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent changeEvent) {
                mDataChangedByUser = true;
                fireStateHasChanged();

                mChangedProperty.setSize(new Dimensions(mSizeFieldWidth.getValue(),
                        mSizeFieldHeight.getValue()));
            }
        });
	}

	/**
	 * The brush type is always written. SOLID writes only color_1, TRANSPARENT writes no color,
	 * and any other type writes color_1 and color_2. No other annotation is touched here.
	 */
	private void setActivityShapeBgrColor(FlowShape nodeActivity) {
		String brushType = getSelectedBrushType();

		getDiagramModelAPI().setAnnotation(nodeActivity,
				"activity-shape-bgr-brushtype", brushType);

		// Colors are stored as the decimal string of the ARGB int; opaque red, 0xFFFF0000, becomes
		// "-65536".
		if (brushType.equals(ABrushType.SOLID.toString())) {
			getDiagramModelAPI().setAnnotation(nodeActivity,
					"activity-shape-bgr-color_1",
					String.valueOf(getSelectedColor1()));
		} else if (brushType.equals(ABrushType.TRANSPARENT.toString())) {
		} else {
			getDiagramModelAPI().setAnnotation(nodeActivity,
					"activity-shape-bgr-color_1",
					String.valueOf(getSelectedColor1()));
			getDiagramModelAPI().setAnnotation(nodeActivity,
					"activity-shape-bgr-color_2",
					String.valueOf(getSelectedColor2()));
		}
	}

	/**
	 * Reading the brush is left to the shared GUI utility, which takes the diagram model API and
	 * the shape.
	 */
	private AGraphicsBrush getActivityShapeBgrBrush(
			FlowShape nodeActivity) {
		return BRDesignerGUIUtils.getActivityShapeBgrColor(
				getDiagramModelAPI(), nodeActivity);
	}

	private void setActivityShapeLineColor(FlowShape nodeActivity) {
		getDiagramModelAPI().setAnnotation(nodeActivity,
				"activity-shape-line_color", getSelectedLineRGB());
	}

	/**
	 * Needs a non-null selected color, because getRGB is called on it directly.
	 */
	private String getSelectedLineRGB() {
		return String.valueOf(mLineColorButton.getSelectedColor().getRGB());
	}

	/**
	 * A stored annotation is parsed back as an int, and new Color(int) ignores the alpha byte, so
	 * "-65536" reads back as opaque red. With no value, the utility's default line color is used.
	 */
	private Color getActivityShapeLineBrush(
			FlowShape nodeActivity) {
		String lineColor1 = getDiagramModelAPI().getAnnotation(nodeActivity,
				"activity-shape-line_color");

		if (hasValue(lineColor1)) {
			// A non-numeric annotation makes Integer.valueOf throw NumberFormatException.
			return new Color(Integer.valueOf(lineColor1).intValue());
		}

		return BRDesignerGUIUtils.getDefaultLineColor(getDiagramModelAPI(),
				nodeActivity);
	}

	private void setActivityShapeLineWeight(
			FlowShape nodeActivity) {
		getDiagramModelAPI().setAnnotation(nodeActivity,
				"activity-shape-line_weight", getSelectedLineWeight());
	}

	private String getSelectedLineWeight() {
		return String.valueOf(mLineWeigthSlider.getValue());
	}

	/**
	 * A brush with no first color, such as a transparent one, falls back to the default node
	 * background RGB; getSelectedColor2 does the same for the second color.
	 */
	private int getSelectedColor1() {
		Color mColor1 = mBackgroundColorButton.getSelectedBrush().getColor();
		return (null != mColor1) ? mColor1.getRGB() : DefaultValues.NODE_BG_COLOR
				.getRGB();
	}

	private int getSelectedColor2() {
		Color mColor2 = mBackgroundColorButton.getSelectedBrush().getColor2();
		return (null != mColor2) ? mColor2.getRGB() : DefaultValues.NODE_BG_COLOR
				.getRGB();
	}

	private String getSelectedBrushType() {
		return mBackgroundColorButton.getSelectedBrush().getBrushType()
				.toString();
	}

	/**
	 * Same lookup as the line color: the annotation if it has a value, otherwise the utility
	 * default. Non-numeric text throws NumberFormatException.
	 */
	private int getActivityShapeLineWeight(
			FlowShape nodeActivity) {
		String lineWeight = getDiagramModelAPI().getAnnotation(nodeActivity,
				"activity-shape-line_weight");

		if (hasValue(lineWeight)) {
			return Integer.valueOf(lineWeight).intValue();
		}

		return BRDesignerGUIUtils.getDefaultLineWeight(getDiagramModelAPI(),
				nodeActivity);
	}

	/**
	 * Only disables; nothing in this page enables the components again.
	 */
	private void disableComponents(IEnabledSupport[] components) {
        for (IEnabledSupport component : components) {
            component.setEnabled(false);
        }
	}

	/**
	 * Writes the same five values, fill color 1, fill color 2, brush type, line color and line
	 * weight, under rulesheet keys or under subflow keys. A shape that is neither kind stores
	 * nothing.
	 */
	private void storeDefault(FlowShape flowShape) {
		if (isRulesheetPresentation(flowShape)) {
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR1,
							String.valueOf(getSelectedColor1()));
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR2,
							String.valueOf(getSelectedColor2()));
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_BGRBRUSHTYPE,
							getSelectedBrushType());
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_LINECOLOR,
							getSelectedLineRGB());
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_LINEWEIGHT,
							getSelectedLineWeight());
		} else if (isSubflowPresentation(flowShape)) {
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR1,
							String.valueOf(getSelectedColor1()));
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR2,
							String.valueOf(getSelectedColor2()));
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_BGRBRUSHTYPE,
							getSelectedBrushType());
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_LINECOLOR,
							getSelectedLineRGB());
			ARegistry
					.getInstance()
					.setProperty(
							mUserSection,
							AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_LINEWEIGHT,
							getSelectedLineWeight());
		}
	}

	/**
	 * Writes the X and Y fields straight to the model. setSize below does the same with width and
	 * height.
	 */
	private void setPosition(NodePresentation nodePresentation) {
		ActivityShape nodeActivity = (ActivityShape) nodePresentation
				.getNativeDataHandler().getNativeData();
		getDiagramModelAPI().setCoordinates(
				nodeActivity,
				new Coordinates(mPositionFieldX.getValue(), mPositionFieldY
						.getValue()));
	}

	private void setSize(NodePresentation nodePresentation) {
		ActivityShape nodeActivity = (ActivityShape) nodePresentation
				.getNativeDataHandler().getNativeData();

		getDiagramModelAPI().setDimensions(
				nodeActivity,
				new Dimensions(mSizeFieldWidth.getValue(), mSizeFieldHeight
						.getValue()));
	}

	/**
	 * Reads position and size back from the model rather than from the fields, so it must run
	 * after setSize and setPosition. For example, position (120, 40) with size 200 x 60 gives the
	 * rectangle (120, 40, 200, 60), which is handed to the move-resize controller so the drawn
	 * node matches the model.
	 */
	private void updateDesigner(NodePresentation nodePresentation) {
		ActivityShape nodeActivity = (ActivityShape) nodePresentation
				.getNativeDataHandler().getNativeData();
		int x = getActivityShapePosition(nodeActivity).x;
		int y = getActivityShapePosition(nodeActivity).y;
		int height = getActivityShapeSize(nodeActivity).height;
		int width = getActivityShapeSize(nodeActivity).width;
		BoundingRectParameter[] boundingRectParameter = { new BoundingRectParameter(
				nodePresentation, new Rectangle(x, y, width, height)) };

		nodePresentation
				.getDesignerDocument()
				.getMoveResizeController()
				.setBoundingRects(boundingRectParameter);

	}

	private Dimensions getActivityShapeSize(FlowShape nodeActivity) {
		return getDiagramModelAPI().getDimensions(nodeActivity);
	}

	private Coordinates getActivityShapePosition(
			FlowShape nodeActivity) {
		return getDiagramModelAPI().getCoordinates(nodeActivity);
	}

	/**
	 * Compares each ActivityShape with the one just before it; equalProperty holds the previous
	 * shape's values, and all of them are null or undefined on the first pass, so nothing is
	 * compared then. Because equals is transitive, a chain of equal neighbours means all shapes
	 * are equal. One mismatch clears that flag for good, and the part stays unset in
	 * mDisplayProperty. Presentations of other kinds are skipped. With no activity shape at all,
	 * every flag stays true but only nulls and UNDEFINET are copied.
	 */
	private void initNodeProperty() {
		NodeProperty equalProperty = new NodeProperty();

		boolean bgrBrushAreEqual = true, lineColorAreEqual = true, lineWeightAreEqual = true, posAreEqual = true, sizeAreEqual = true;

		mDisplayProperty = new NodeProperty();

        for (Presentation presentation : getPresentations()) {
            if (!(presentation.getNativeDataHandler()
                    .getNativeData() instanceof ActivityShape)) {
                continue;
            }

            ActivityShape nodeActivity = (ActivityShape) presentation
                    .getNativeDataHandler().getNativeData();

            // Example: brushes A, A, B. The second shape matches the first, the third differs from
            // the second, and the fill picker then gets a null brush.
            if (null != equalProperty.getBgrBrush()
                    && !getActivityShapeBgrBrush(nodeActivity).equals(
                    equalProperty.getBgrBrush())) {
                bgrBrushAreEqual = false;
            }

            if (null != equalProperty.getLineColor()
                    && !getActivityShapeLineBrush(nodeActivity).equals(
                    equalProperty.getLineColor())) {
                lineColorAreEqual = false;
            }

            if (NodeProperty.UNDEFINET_LINE_WEIGHT != equalProperty
                    .getLineWeight()
                    && getActivityShapeLineWeight(nodeActivity) != equalProperty
                    .getLineWeight()) {
                lineWeightAreEqual = false;
            }

            if (null != equalProperty.getPosition()
                    && !getActivityShapePosition(nodeActivity).equals(
                    equalProperty.getPosition())) {
                posAreEqual = false;
            }

            if (null != equalProperty.getSize()
                    && !getActivityShapeSize(nodeActivity).equals(
                    equalProperty.getSize())) {
                sizeAreEqual = false;
            }

            // These lines run after the comparisons, so after the loop equalProperty holds the
            // last shape's values.
            equalProperty.setBgrBrush(getActivityShapeBgrBrush(nodeActivity));
            equalProperty.setLineColor(getActivityShapeLineBrush(nodeActivity));
            equalProperty.setLineWeight(getActivityShapeLineWeight(nodeActivity));
            equalProperty.setSize(getActivityShapeSize(nodeActivity));
            equalProperty.setPosition(getActivityShapePosition(nodeActivity));
        }

        if (bgrBrushAreEqual) {
            mDisplayProperty.setBgrBrush(equalProperty.getBgrBrush());
        }

        if (lineColorAreEqual) {
            mDisplayProperty.setLineColor(equalProperty.getLineColor());
        }

        if (posAreEqual) {
            mDisplayProperty.setPosition(equalProperty.getPosition());
        }

        if (sizeAreEqual) {
            mDisplayProperty.setSize(equalProperty.getSize());
        }
		if (lineWeightAreEqual) {
			mDisplayProperty.setLineWeight(equalProperty.getLineWeight());
		}
	}

	/**
	 * Only NodePresentations are handled, and their native data is cast to ActivityShape. Each
	 * part is written only if a listener set it, and node bounds are refreshed only when size or
	 * position changed.
	 */
	private void saveChangedData() {
        for (Presentation presentation : getPresentations()) {
            if (!(presentation instanceof NodePresentation)) {
                continue;
            }

            ActivityShape nodeActivity = (ActivityShape) ((NodePresentation) presentation)
                    .getNativeDataHandler().getNativeData();

            if (null != mChangedProperty.getBgrBrush()) {
                setActivityShapeBgrColor(nodeActivity);
            }

            if (NodeProperty.UNDEFINET_LINE_WEIGHT != mChangedProperty
                    .getLineWeight()) {
                setActivityShapeLineWeight(nodeActivity);
            }

            if (null != mChangedProperty.getLineColor()) {
                setActivityShapeLineColor(nodeActivity);
            }

            if (null != mChangedProperty.getSize()) {
                setSize(((NodePresentation) presentation));
            }
            if (null != mChangedProperty.getPosition()) {
                setPosition(((NodePresentation) presentation));
            }

            // This runs after both geometry writes because updateDesigner reads the new values
            // back from the model.
            if (null != mChangedProperty.getPosition()
                    || null != mChangedProperty.getSize()) {
                updateDesigner(((NodePresentation) presentation));
            }
        }
	}

	/**
	 * Holder for one set of shape appearance values, where null, or UNDEFINET_LINE_WEIGHT for the
	 * weight, means not set.
	 */
	class NodeProperty {
		private IGraphicsBrush mBgrBrush = null;

		private Color mLineColor = null;

		private int mLineWeight;

		private Dimensions mSize = null;

		private Coordinates mPosition = null;

		public static final int UNDEFINET_LINE_WEIGHT = -1;

		/**
		 * The weight starts undefined because an int cannot be null.
		 */
		NodeProperty() {
			mLineWeight = UNDEFINET_LINE_WEIGHT;
		}

		public IGraphicsBrush getBgrBrush() {
			return mBgrBrush;
		}

		public void setBgrBrush(IGraphicsBrush bgrBrush) {
			mBgrBrush = bgrBrush;
		}

		public Color getLineColor() {
			return mLineColor;
		}

		public void setLineColor(Color lineColor) {
			this.mLineColor = lineColor;
		}

		public Dimensions getSize() {
			return mSize;
		}

		public void setSize(Dimensions size) {
			mSize = size;
		}

		public Coordinates getPosition() {
			return mPosition;
		}

		public void setPosition(Coordinates position) {
			mPosition = position;
		}

		public int getLineWeight() {
			return mLineWeight;
		}

		public void setLineWeight(int lineWeight) {
			mLineWeight = lineWeight;
		}
	}

	/**
	 * A slider whose number field can also show no value, used when the selected shapes have
	 * different line weights. A call to setValue makes it defined again.
	 */
	private static class SliderWhichMaybeUndefined extends ASliderWithSpinbox {
		private boolean mIsUndefined = true;

		/**
		 * i and j go straight to the ASliderWithSpinbox constructor together with the locale.
		 */
		public SliderWhichMaybeUndefined(int i, int j, Locale locale,
				boolean isUndefined) {
			super(i, j, locale);
			mIsUndefined = isUndefined;
		}

		public void setValue(int value) {
			super.setValue(value);
			this.mIsUndefined = false;
		}

		public boolean isUndefined() {
			return mIsUndefined;
		}

		/**
		 * Clearing the text field is what shows "no common value"; the slider's own position stays
		 * as it was.
		 */
		public void setIsUndefined() {
			mIsUndefined = true;
			getIntField().clearText();
		}
	}
}
