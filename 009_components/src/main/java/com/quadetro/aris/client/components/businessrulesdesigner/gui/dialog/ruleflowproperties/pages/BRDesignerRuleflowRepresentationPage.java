/*
 * Edits how the ruleflow diagram is shown: its zoom factor, limited to 10–400 percent, and its
 * background color, with an option to save both as user defaults. initializePage reads the zoom
 * from the designer pane and the color from a flow-diagram annotation holding a decimal RGB
 * integer. apply writes the color to the annotation and to the pane only when the user changed it
 * and the page is enabled. It stores the defaults in the registry when the checkbox is ticked, and
 * applies the zoom when it differs from the pane's value.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;

public class BRDesignerRuleflowRepresentationPage
	extends com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerRuleflowPropertyPage
	implements IConstants
	{
	/**
	 * The help id is fixed for this page, and null is passed as the third argument.
	 */
	public BRDesignerRuleflowRepresentationPage(final String title, final BRDesignerRuleflow currentElement)
		{
		super(title, "HID_RULEFLOW_DIAGRAM_HELP.HLP", null, currentElement); //$NON-NLS-1$
		}

	private AColorPicker	mBackgroundColorButton;
	private ICheckBox		mUseAsDefaultCheckBox;
	private AIntField		mScale;
	/**
	 * Registry section under which the defaults are stored.
	 */
	private AUserSectionType	mUserSection	= AUserSectionType.BRDESIGNER;

	@Override
	public void initializePage()
		{
		ALayoutablePanel propPanel = new ALayoutablePanel();
		mBackgroundColorButton = AControlFactory.createColorPicker(getBundleString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowRepresentationBackgoundColor.DBI"),
				propPanel);
		mBackgroundColorButton.setSelectedBrush(getActivityRuleflowBgrColor());
		// Only color changes set mDataChangedByUser; the zoom is compared directly in apply
		// instead.
		mBackgroundColorButton.addValueChangedListener(new IColorPickerValueChangedListener()
			{
				public void colorChanged()
					{
					mDataChangedByUser = true;
					fireStateHasChanged();
					}
			});

		ALabel percentLabel = new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowRepresentation.PercentLabel.DBI"));
		// The bounds 10 and 400 are set on the field and also formatted into its out-of-range
		// message.
		mScale = new AIntField(10, 400, ATextHelper.FormatString(getBundleString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowRepresentation.ScaleOutOfLimit.INF"),
				Integer.toString(10), Integer.toString(400)));
		mScale.setValue(getZoomFactor());

		mUseAsDefaultCheckBox = BRDesignerGUIUtils.createUseAsDefaultCheckBox(getBundle());

		ALayoutablePanel percentPanel = new ALayoutablePanel();
		ARow percentRow = new ARow();
		percentRow.add(new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowRepresentation.ScaleLabel.DBI")), AResizing.NONE);
		percentRow.add(mScale, AResizing.HORIZONTAL);
		percentRow.add(percentLabel, AResizing.NONE);
		percentPanel.add(percentRow, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
		propPanel.add(percentPanel, AResizing.NONE);

		ARow bgColorRow = new ARow();
		bgColorRow.add(0, new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowRepresentationBackgoundColor.DBI")), 0);
		bgColorRow.add(1, mBackgroundColorButton.getComponent(), AResizing.NONE);
		propPanel.add(bgColorRow, 2, 2);

		propPanel.fillGap();

		propPanel.addPanel(BRDesignerGUIUtils.getUseAsDefaultPanel(mUseAsDefaultCheckBox), AResizing.NONE);

		setPanel(propPanel);
		// disable the controls when the page is not editable
		if (!isEnabled())
			{
			mBackgroundColorButton.setEnabled(false);
			mUseAsDefaultCheckBox.setEnabled(false);
			}
		}

	@Override
	public boolean apply()
		{
		// The color is written only after a picker change and only when the page is enabled.
		if (isDataChangedByUser() && isEnabled())
			{
			setRuleflowBgrColor();
			}
		// Defaults are stored whenever the box is ticked, whether or not anything changed, and
		// include both color and zoom.
		if (mUseAsDefaultCheckBox.isSelected())
			{
			storeAsDefault();
			}
		// The zoom is compared with the pane's current factor, so an unchanged value causes no
		// zoom call.
		if (getZoomFactor() != mScale.getValue())
			{
			getController().getView().getDesignerComponent().getDesignerPane().setZoomFactor(mScale.getValue());
			}

		return true;
        }

	public String getPageId()
		{
		return "BRDesignerRuleflowRepresentationPage"; //$NON-NLS-1$
		}

	private void setRuleflowBgrColor()
		{
		// The value is Color.getRGB as a decimal string. For example, opaque red is 0xFFFF0000,
		// which is stored as "-65536" because the alpha bits make it negative. The pane is then
		// updated directly.
		getDiagramModelAPI().setAnnotation(getDiagramModelAPI().findFlowDiagram(), "ruleflow-designer-bgr_color",
				String.valueOf(getSelectedBgrColorInRGB()));
		getController().getView().getDesignerComponent().getDesignerPane().getBackgroundLayerHandler()
				.setBackgroundColor(mBackgroundColorButton.getSelectedColor());
		// always redraw the designer pane to make sure the colors are updated
		getController().getView().getDesignerComponent().getDesignerPane().redraw();
		}

	private int getSelectedBgrColorInRGB()
		{
		Color selectedColor = mBackgroundColorButton.getSelectedColor();
		// With no color selected, the default ruleflow RGB is used instead.
		return (null != selectedColor) ? selectedColor.getRGB() : BRDesignerGUIUtils.getDefaultRuleflowRGBBgrColor();
		}

	private AGraphicsBrush getActivityRuleflowBgrColor()
		{
		int rgbColor = BRDesignerGUIUtils.getDefaultRuleflowRGBBgrColor(); // default

		String storedColor = getDiagramModelAPI().getAnnotation(getDiagramModelAPI().findFlowDiagram(),
				"ruleflow-designer-bgr_color");
		// Parses the stored decimal back. For "-65536", new Color(int) uses the low 24 bits and
		// gives opaque red. Without a stored value the default color is kept.
		if (BRDesignerGUIUtils.hasValue(storedColor))
			rgbColor = Integer.valueOf(storedColor);

		return AGraphicsBrush.createBrush(new Color(rgbColor));
		}

	private void storeAsDefault()
		{
		// Both defaults are saved as decimal strings, the color in the same form as the
		// annotation.
		ARegistry.getInstance().setProperty(mUserSection, AUserPropertyType.BRDESIGNER_RULEFLOW_BGRCLOR, String.valueOf(getSelectedBgrColorInRGB()));
		ARegistry.getInstance().setProperty(mUserSection, AUserPropertyType.BRDESIGNER_RULEFLOW_ZOOM, String.valueOf(mScale.getValue()));
		}

	private int getZoomFactor()
		{
		return getController().getView().getDesignerComponent().getDesignerPane().getZoomFactor();
		}
	}
