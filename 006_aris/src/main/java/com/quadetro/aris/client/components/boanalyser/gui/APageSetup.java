/*
 * Runs a one-page dialog for the print settings of the view's print model: the four page margins,
 * portrait or landscape orientation, and whether navigation marks are printed. Building the page
 * fills the controls from the model's page format and flags. apply copies them back into the
 * model. startDialog saves the model's settings only when the dialog returns true. The margin
 * fields convert to and from the page format's values with the factor 3.5277777777777777, and all
 * four share the cap from getMaxMargin. Texts come from the bundle under ID_PAGESETUP keys.
 */
package com.quadetro.aris.client.components.boanalyser.gui;

import com.quadetro.aris.client.components.boanalyser.logic.AAnalysisPrintModel;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntAsTenthFloatField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

public class APageSetup
{
 	public APageSetup(AAnalysisView view)
 	{
 		m_view = view;
 	}

 	private AAnalysisPrintModel getPrintModel()
 	{
 		return m_view.getPrintModel();
 	}

 	public void startDialog()
 	{
 		AActionDialog dialogStarter = new AActionDialog(m_view.getPage(), createDialogHandler());
 		// saveSettings runs only when startDialog returns true. Otherwise the model's settings are
 		// not saved here.
 		boolean bOk = dialogStarter.startDialog();
 		if (bOk)
 			m_view.getPrintModel().saveSettings();
 	}

 	private ADefaultActionDialogHandler createDialogHandler()
 	{
 		m_setupPage = new ASetupPage();
 		return new ADefaultActionDialogHandler(getString("PageSetup", "DBT"), "PageSetup", m_setupPage);
 	}

	private class ASetupPage extends ADefaultPage
	{
	 	ASetupPage()
	 	{
	 		initUI();
	 	}
	 	
	 	private void initUI()
	 	{
	        // The cap is computed once, and all four margin fields use the same maximum.
	        int maxMargin = getMaxMargin();
	        APageFormat pf = getPrintModel().getPageFormat();
	        
	 		m_leftMargin = new AEdgesField(maxMargin, pf.getLeftMargin());
	 		m_topMargin = new AEdgesField(maxMargin, pf.getTopMargin());
	 		m_rightMargin = new AEdgesField(maxMargin, pf.getRightMargin());
	 		m_bottomMargin = new AEdgesField(maxMargin, pf.getBottomMargin());
	 		
	 		m_portrait = createRadioButton("Orientation.Portrait");
	 		m_landscape = createRadioButton("Orientation.Landscape");
	 		// The group must be built after both buttons exist. It makes the two choices
	 		// exclusive, and the model's landscape flag decides which one starts selected.
	 		createRadioGroup();
	 		m_cbxNaviMarks = createNaviMarksCheckBox();

	 		ALayoutablePanel panel = (ALayoutablePanel)getGuiPanel();

	 		ARow row = new ARow();
	 		// The margins pane and the orientation pane sit side by side in one row, and both may
	 		// grow in either direction.
	 		row.add(createEdgesPane(), AResizing.BOTH);
	 		row.add(createOrientationPane(), AResizing.BOTH);
	 		panel.add(row);

	 		panel.add(createMiscPane(), AResizing.HORIZONTAL);
	 		
	 		panel.fillGap();
	 	}
	 	
	 	private void createRadioGroup()
	 	{
	 		ButtonGroup group = new ButtonGroup();
	 		group.add(m_portrait);
	 		group.add(m_landscape);
	 		// Exactly one of the two buttons ends up selected, because the second call uses the
	 		// negated flag.
	 		m_landscape.setSelected(getPrintModel().getPrintOrientationLandscape());
	 		m_portrait.setSelected(!getPrintModel().getPrintOrientationLandscape());
	 	}

	 	private ARadioButton createRadioButton(String resKey)
	 	{
	 		ARadioButton rb = new ARadioButton(getString(resKey, "DBI"));
	 		AGuiHelper.setMnemonic(rb, getMnemonic(resKey, "DBI"));
	 		return rb;
	 	}

	 	private APanel createOrientationPane()
	 	{
	 		ALayoutablePanel panel = new ALayoutablePanel();
	 		panel.setBorder(new TitledBorder(getString("Orientation", "DBT")));
	 		
	 		panel.add(m_portrait, AResizing.HORIZONTAL);
	 		panel.add(m_landscape, AResizing.HORIZONTAL);

	 		panel.fillGap();
	 		
	 		return panel;
	 	}

	 	private ALayoutablePanel createEdgesPane()
	 	{
	 		ALayoutablePanel panel = new ALayoutablePanel();
	 		panel.setBorder(new TitledBorder(getString("Edges", "DBT")));
	 		
	 		panel.add(createRow("Edges.Left", m_leftMargin));
	 		panel.add(createRow("Edges.Top", m_topMargin));
	 		panel.add(createRow("Edges.Right", m_rightMargin));
	 		panel.add(createRow("Edges.Bottom", m_bottomMargin));
	 		
	 		return panel;
	 	}

	 	private ARow createRow(String resKey, AEdgesField field)
	 	{
	 		ARow row = new ARow();
	 		row.add(createLabel(resKey, field), AResizing.NONE);
	 		row.add(field, AResizing.NONE);
	 		// Each margin row ends with the unit label, which takes any extra width.
	 		row.add(new ALabel(getString("Edges.Millimeter", "LBL")), AResizing.HORIZONTAL);
	 		
	 		return row;
	 	}

	 	private APanel createMiscPane()
	 	{
	 		ALayoutablePanel panel = new ALayoutablePanel();
	 		panel.setBorder(new TitledBorder(getString("Misc", "DBT")));
	 		
	 		panel.add(m_cbxNaviMarks, AResizing.HORIZONTAL);

 			return panel;
	 	}

	 	private ALabel createLabel(String resKey, AEdgesField field)
	 	{
	 		ALabel label = new ALabel(getString(resKey, "LBL"));
	 		AGuiHelper.setDisplayedMnemonic(label, getMnemonic(resKey, "LBL"));
	 		label.setLabelFor(field);
	 		return label;
	 	}

	 	private ACheckBox createNaviMarksCheckBox()
	 	{
	 		ACheckBox cb = new ACheckBox(getString("NaviMarks", "DBI"));
	 		AGuiHelper.setMnemonic(cb, getMnemonic("NaviMarks", "DBI"));
            cb.setSelected(getPrintModel().getPrintNavigationMarks());
            return cb;
	 	}

	 	/**
	 	 * Writes the checkbox, the landscape button and the four margins into the print model, and
	 	 * apply calls it. Portrait is stored as a landscape flag of false.
	 	 */
	 	public void setInitialValues()
	 	{
	 		getPrintModel().setPrintNavigationMarks(m_cbxNaviMarks.isSelected());
	 		getPrintModel().setPrintOrientationLandscape(m_landscape.isSelected());
	 		// The margins are passed in the order left, top, right, bottom, each converted by
	 		// getMarginValue.
	 		getPrintModel().setMargins(m_leftMargin.getMarginValue(),
	 				m_topMargin.getMarginValue(), m_rightMargin.getMarginValue(), 
		 			m_bottomMargin.getMarginValue());
	 	}

	 	private class AEdgesField extends AIntAsTenthFloatField
	 	{
	 		AEdgesField(int maxEdges, double edgesValue)
	 		{
	 			// Margins may go from 0 up to the shared cap from getMaxMargin.
	 			super(0, maxEdges, "");
	            setMarginValue(edgesValue);
	 			// The message is built after super has set the limits, so it quotes the real m_min
	 			// and m_max.
	 			setOutOfLimitMsg(getOutOfLimitMsg());
	 		}

	 		// the field holds tenths of a millimetre, the page format uses points
	 		private double getMarginValue()
	 		{
	 			// For example, a field value of 127 gives 127 / 3.5277777777777777 = 36.0 for the
	 			// model.
	 			return getValue() / 3.5277777777777777;
	 		}

	 		private void setMarginValue(double mmValue)
	 		{
	 			// For example, a page-format margin of 36 gives 36 × 3.5277777777777777 = 127 in
	 			// the field, since the product is 127.0.
	 			setValue(MathHelper.doubleToInt(mmValue * 3.5277777777777777));
	 		}

	 		private String getOutOfLimitMsg()
	 		{
	 			return ATextHelper.FormatString(APageSetup.this.getString("RangeCheck", "INF"),
	 		                                intToString(m_min),
	 		                                intToString(m_max));
	 		}
	 	}

	 	private AEdgesField m_leftMargin, m_topMargin, m_rightMargin, m_bottomMargin;
	 	private ARadioButton m_landscape, m_portrait;
	 	private ACheckBox m_cbxNaviMarks;

	 	public String getHelpId()
	 	{
	 		return getBundle().getString("HID_PAGESETUP.HLP");
	 	}

	 	public boolean apply()
	 	{
	 		// This goes through the outer m_setupPage, which refers to this page once
	 		// createDialogHandler has run.
	 		m_setupPage.setInitialValues();
	 		return true;
	 	}
	}

	/**
	 * Caps each margin at a third of the smaller page side, in field units. For a 595 by 842 page:
	 * 595 × 3.5277… / 3 ≈ 699.7, which becomes 699, and 842 × 3.5277… / 3 ≈ 990.1, which becomes
	 * 990, so the cap is 699.
	 */
	private int getMaxMargin()
	{
	    APageFormat pf = getPrintModel().getPageFormat();
	    int maxWidth = (int)(pf.getWidth() * 3.5277777777777777 / 3.0);
	    int maxHeight = (int)(pf.getHeight() * 3.5277777777777777 / 3.0);
	    return Math.min(maxWidth, maxHeight);
	}
	
	private IResourceBundle getBundle()
	{
		return m_view.getBundle();
	}

	public String getString(String sResKey, String sTypeSuffix)
	{
		return getBundle().getString(createResKey(sResKey, sTypeSuffix));
	}

	private char getMnemonic(String sResKey, String sTypeSuffix)
	{
		return getBundle().getMnemonic(createResKey(sResKey, sTypeSuffix));
	}

	/**
	 * For example, ("Edges.Left", "LBL") gives ID_PAGESETUP.Edges.Left.LBL.
	 */
	private static String createResKey(String sResKey, String sTypeId)
	{
		StringBuffer resKey = new StringBuffer("ID_PAGESETUP");
		resKey.append('.');
		resKey.append(sResKey);
		resKey.append('.');
		resKey.append(sTypeId);
		
		return resKey.toString();
	}

	private ASetupPage m_setupPage;
 	private AAnalysisView m_view;
}
