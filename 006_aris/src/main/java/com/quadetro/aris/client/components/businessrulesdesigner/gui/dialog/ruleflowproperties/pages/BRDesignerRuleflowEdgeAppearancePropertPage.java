/*
 * Edits the line style of one ruleflow edge. initializePage seeds a checkbox, a weight slider and
 * a color picker from string annotations stored on the edge's FlowEdge, with defaults where an
 * annotation is absent. The listeners set mDataChangedByUser on any edit. apply then writes color
 * and weight back as annotations and the right-angled choice to the edge handler, and can also
 * store the choices as user defaults. apply reads the controls, so initializePage must have run
 * first.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Page showing the line style (color, weight, angled) of the selected edge.
 */
public class BRDesignerRuleflowEdgeAppearancePropertPage extends ABRDesignerRuleflowPropertyPage {

	// UI elements
	private AColorPicker mForegroundEdgeColorButton;

	/**
	 * Slider range is MIN_WEIGHT to MAX_WEIGHT, fixed when the slider is built in initializePage.
	 */
	private ASliderWithSpinbox mEdgeWeigthSlider;
	
	private ICheckBox mRightAngledConnectionBox;
	
	private ICheckBox mUseAsDefaultBox;
	
	// delegates
	private FlowEdge mFlowEdge;

	/**
	 * Weight bounds passed to the slider, giving a range of 1 to 10.
	 */
	private static int MIN_WEIGHT = 1;
	
	private static int MAX_WEIGHT = 10;
	
	/**
	 * Creates an instance of <code>BRDesignerRuleflowEdgeAppearancePropertPage</code>
	 */
	public BRDesignerRuleflowEdgeAppearancePropertPage(String pPageTitle, Presentation pPresentation, BRDesignerRuleflow pDiagramController) {
		super(pPageTitle, pPresentation, pDiagramController);
		// The presentation's native data must be a FlowEdge or this cast throws; every annotation
		// read and write on this page targets this edge.
		mFlowEdge = (FlowEdge) pPresentation.getNativeDataHandler().getNativeData();
	}
	
	@Override
	public String getHelpId() {
		// Unlike the other literals on this page, the help id key goes through the resource
		// bundle.
		return getBundleString("HID_RULEFLOW_EDGEAPPEARANCE_PROPERTY.HLP"); //$NON-NLS-1$
	}
	
	@Override
	public void initializePage() {
		// === initialize UI delegates ===
		ILabel iForeground = AGuiFramework.createLabel(getBundleString("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Color.DBI"), //$NON-NLS-1$
													   getBundle().getMnemonic("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Color.MNE"), null); //$NON-NLS-1$
		
		ILabel iWeight = AGuiFramework.createLabel(getBundleString("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Weight.DBI"), //$NON-NLS-1$
													   getBundle().getMnemonic("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Weight.MNE"), null); //$NON-NLS-1$

		
		// Initial state comes from isSelected(), so an edge with no right-angled annotation starts
		// checked.
		mRightAngledConnectionBox = AGuiFramework.createCheckBox(getBundleString("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.RightAngledConnections.DBI"), //$NON-NLS-1$
				   									getBundle().getMnemonic("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.RightAngledConnections.MNE"),
				   									isSelected());
		
		mEdgeWeigthSlider = new ASliderWithSpinbox(MIN_WEIGHT, MAX_WEIGHT, getBundle().getLocale());
		// Stored weight, or the designer's default edge width when none is stored.
		mEdgeWeigthSlider.setValue(getWeightValue());
		
		// The picker is parented on the designer's frame.
		mForegroundEdgeColorButton = AControlFactory.createColorPicker(null, getComponent());
		mForegroundEdgeColorButton.setSelectedBrush(getBrush());
		
		// default settings checkbox
		mUseAsDefaultBox = BRDesignerGUIUtils.createUseAsDefaultCheckBox(getBundle());
		
		// add listeners to UI elements
		addListeners();
		
		// === create gui ===

		ALayoutablePanel lineStyleGroup = new ALayoutablePanel();
		lineStyleGroup.setBorder(ALookAndFeel.createGroupBoxBorder());
		ARow lRow = new ARow();
		ARow wRow = new ARow();
		ARow aRow = new ARow();
		
		// color
		lRow.add(0, iForeground, 0);
		lRow.add(1, mForegroundEdgeColorButton.getComponent(), AResizing.NONE);
		
		// weight
		wRow.add(0, iWeight, 0);
		wRow.add(1, mEdgeWeigthSlider, AResizing.NONE);
		
		// right angled connections
		aRow.add(mRightAngledConnectionBox, 0);
		
		
		// The three rows stack inside one bordered group: color, then weight, then the
		// right-angled checkbox.
		lineStyleGroup.add(lRow, 0, 0);
		lineStyleGroup.add(wRow, 0, 0);
		lineStyleGroup.add(aRow, 0, 0);
		
		
		ALayoutablePanel mainPanel = new ALayoutablePanel();
		mainPanel.setBorder(ALookAndFeel.createGroupBoxBorder());
		ARow mainRow = new ARow();
		
		mainRow.add(lineStyleGroup, 2);
		
		mainPanel.add(mainRow, 1, 1);
		mainPanel.fillGap();
		
		// The use-as-default checkbox panel is added after fillGap, below the main row.
		mainPanel.add(BRDesignerGUIUtils.getUseAsDefaultPanel(mUseAsDefaultBox), AResizing.HORIZONTAL);
		
		setPanel(mainPanel);
	}

	@Override
	public boolean apply() {
		// Values are written back only after a listener has seen a user edit, so opening and
		// confirming the page unchanged leaves the edge alone.
		if(isDataChangedByUser()) {
			// change edge alignment
			if(!getEdgePresentation().getEdgeHandler().isOrthogonal() && mRightAngledConnectionBox.isSelected()) {
				// change points location
				Point[] revisedPoints = LineCalculationUtilities.interpolatePoints(getEdgePresentation().getPoints(), BRDesignerGUIUtils.isVertical(getEdgePresentation()));
				// Points are recomputed only when an edge that was not orthogonal becomes
				// right-angled; BRDesignerGUIUtils.isVertical decides the orientation used for the
				// interpolation.
				getEdgePresentation().setPoints(revisedPoints);
			}
			getEdgePresentation().getEdgeHandler().setIsOrthogonal(mRightAngledConnectionBox.isSelected());
			// The color is stored as the signed int from getRGB, which includes alpha; opaque
			// black gives -16777216, which getBrush parses back with Integer.valueOf and new
			// Color(int) reads from its low 24 bits.
			setAnnotation("ruleflow-designer-edge-color", mForegroundEdgeColorButton.getSelectedColor().getRGB()); //$NON-NLS-1$
			setAnnotation("ruleflow-designer-edge-weight", mEdgeWeigthSlider.getValue()); //$NON-NLS-1$
		}
		// Saving defaults does not depend on mDataChangedByUser, so ticking only this box still
		// stores the current control values.
		if(mUseAsDefaultBox.isSelected()) {
			setDefaultSettings();
		}
		// Always reports success; nothing here rejects input.
		return true;
	}
	
	@Override
	public String getPageId() {
		return "BRDesignerRuleflowEdgeAppearancePropertyPage"; //$NON-NLS-1$
	}
	
	private boolean isSelected() {
		String isSelected = getAnnotation("ruleflow-designer-edge-rightangled"); //$NON-NLS-1$
		// No stored value means true. Otherwise Boolean.valueOf applies: "true" in any letter case
		// gives true, and anything else, such as "yes", gives false.
		return !hasValue(isSelected) || Boolean.valueOf(isSelected);
	}
	
	private int getWeightValue() {
		String weight = getAnnotation("ruleflow-designer-edge-weight"); //$NON-NLS-1$
		// A non-numeric annotation makes Integer.valueOf throw NumberFormatException; a stored
		// number is not clamped to 1..10 here.
		return hasValue(weight) ? Integer.valueOf(weight) : BRDesignerGUIUtils.getDefaultEdgeWidth();
	}
	
	private AGraphicsBrush getBrush() {
		String color = getAnnotation("ruleflow-designer-edge-color"); //$NON-NLS-1$
		// With no stored color, the brush falls back to the designer's default edge color.
		return hasValue(color) ? AGraphicsBrush.createBrush(new Color(Integer.valueOf(color).intValue()))
							   : AGraphicsBrush.createBrush(new Color(BRDesignerGUIUtils.getDefaultEdgeColor()));
	}
	
	private String getAnnotation(String pKey) {
		// Annotations are read through the diagram model API, keyed by edge and annotation name.
		return getDiagramModelAPI().getAnnotation(mFlowEdge, pKey);
	}
	
	private void setAnnotation(String pKey, Object pValue) {
		// String.valueOf turns the int color and weight into the strings the annotation store
		// holds.
		getDiagramModelAPI().setAnnotation(mFlowEdge, pKey, String.valueOf(pValue));
	}
	
	private Component getComponent() {
		return getController().getBRDesignerComponent().getParentFrame();
	}
	
	private void addListeners() {
		// All three listeners do the same two things, set the flag and call fireStateHasChanged;
		// nothing on this page resets the flag to false.
		mRightAngledConnectionBox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent pEvent) {
				// values have changed
				mDataChangedByUser = true;
				
				// refresh UI
				fireStateHasChanged();
				
			}
			
		});

		mForegroundEdgeColorButton.addValueChangedListener(new IColorPickerValueChangedListener() {
	
			public void colorChanged() {
				
				// values have changed 
				mDataChangedByUser = true;
				
				// refresh UI 
				fireStateHasChanged();
				
			}
	
		});
		
		mEdgeWeigthSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {
	
			public void valueChanged(int pNewValue, boolean pInProgress) {
				
				// values have changed 
				mDataChangedByUser = true;
				
				// refresh UI 
				fireStateHasChanged();
				
			}
	
		});
	}
	
	/**
	 * The right-angled choice goes to the registry and to the document property handler for new
	 * edges; color and width go to the registry only.
	 */
	private void setDefaultSettings() {
		// update design settings
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.BRDESIGNER, 
										AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_ORTHOGONAL, 
										mRightAngledConnectionBox.isSelected());
		// update document property handler
		getPresentation().getDesignerDocument().getDocumentPropertyHandler().setIsNewEdgeOrthogonal(mRightAngledConnectionBox.isSelected());
		
		ARegistry.getInstance().setIntProperty(AUserSectionType.BRDESIGNER, 
										AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_COLOR, 
										mForegroundEdgeColorButton.getSelectedColor().getRGB());

		ARegistry.getInstance().setIntProperty(AUserSectionType.BRDESIGNER, 
				AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_WIDTH,
				mEdgeWeigthSlider.getValue());
	}
	
	private EdgePresentation getEdgePresentation() {
		// Valid only when the page was built with an EdgePresentation, otherwise the cast throws.
		return (EdgePresentation) getPresentation();
	}
}
