/*
 * Shows and edits the properties of one ruleflow activity node: its name, its enabled and
 * iterative flags and, for nodes whose presentation carries BRDesignerRuleflowNodeMetaInfo, the
 * assigned rulesheet. constructPage fills the controls from the diagram model. apply then compares
 * each control with the model and writes back only the values that differ, setting
 * mDataChangedByUser for each write. The browse action only records the chosen rulesheet in
 * mNewRulesheetId, and apply performs the reassignment. Name reads and writes go to the invoked
 * Subflow when there is one, otherwise to the node.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.corticon.rulesemf.canonicalrulemodel.ruleflow.ActivityNode;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.insertrulesheetmodel.BRDesignerRuleflowAssignRulesheetModelDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerRuleflowDialogElementID;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.eclipse.emf.common.util.URI;

public class BRDesignerRuleflowNodePropertyPage
	extends ABRDesignerRuleflowAdvancePropertyPage
	{
	/**
	 * Mirrors the model's iterative flag; its enabled state also tracks whether a rulesheet is
	 * shown.
	 */
	private ACheckBox	mIterativeCB;

	/** Newly selected rulesheet. if not null we will assign the new rulesheet to the activityshape on apply */
	private INodeId		mNewRulesheetId	= null;

	/** Shows the selected rulesheet. */
	private ATextField	mSelectedRSTF;

	/** Opens the rulesheet selection dialog. */
	private AButton		mBrowseButton;

	/**
	 * The page is built inside the constructor, so the activity shape, presentation and controller
	 * are already read here, right after the super call.
	 */
	public BRDesignerRuleflowNodePropertyPage(String strResource, Presentation presentation, BRDesignerRuleflow rf)
		{
		// The page title comes from the ruleflow's resource strings, looked up by the key passed
		// in.
		super(rf.getResourceString(strResource), presentation, rf);
		setPanel(constructPage());
		}

	@Override
	public String getHelpId()
		{
		// subflow nodes use a different help id than activity nodes
		ActivityShape activityShape = getActivityShape();
		if (activityShape.getActivityNode().getInvokes() instanceof Subflow)
			return getBundleString("HID_RULEFLOW_SUBFLOW_NODE_PROPERTY.HLP");
		else
			return getBundleString("HID_RULEFLOW_ACTIVITY_NODE_PROPERTY.HLP");
		}

	@Override
	public String getPageId()
		{
		return "BRDesignerRuleflowNodeProperyPage";
		}

	/**
	 * The rulesheet row is built first because it creates mSelectedRSTF and mBrowseButton, which
	 * the later steps read. When the meta info is not node meta info, both stay null.
	 */
	private ALabelPanel constructPage()
		{
		ActivityShape activityShape = getActivityShape();
		ALabelPanel standardPanel = new ALabelPanel(getBundle());
		mIterativeCB = new ACheckBox();

		if (getPresentation().getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo)
			{
			standardPanel.add(createSelectedRulesheetRow(), 11, 1);
			// Any non-empty path enables the iterative option, including the "???" text shown when
			// the path lookup fails.
			mIterativeCB.setEnabled(!mSelectedRSTF.getText().equals(""));
			}

		standardPanel.add(createNameRow(getActivityShapeName(), "BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.CorticonPage.ActivityShape.DBI"),
				2, 2);

		standardPanel.add(createEnableRow(getDiagramModelAPI().isEnabled(activityShape)), 2, 2);

		// The checked state is read from the model whether or not the checkbox was just disabled.
		mIterativeCB.setSelected(getDiagramModelAPI().isIterative(activityShape));
		ARow iterativeRow = new ARow();
		iterativeRow.add(new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.CorticonPage.Iterative.OBTN")),
				0);
		iterativeRow.add(mIterativeCB, 0);
		standardPanel.add(iterativeRow, 1, 1);

		// in case of missing Permissions
		if (!mController.getStateManager().isWritable())
			{
			// One flag is applied to every editable control when the user lacks write permission.
			boolean enabled = false;
			mIterativeCB.setEnabled(enabled);
			getEnableCeckBox().setEnabled(enabled);
			getNameField().setEnabled(enabled);
			// The browse button exists only when the rulesheet row was built.
			if (null != mBrowseButton)
				mBrowseButton.setEnabled(enabled);
			}

		standardPanel.fillGap();
		return standardPanel;
		}

	/**
	 * Enabled depends only on write permission, not on which node is shown.
	 */
	public boolean isEnabled()
		{
		return mController.getStateManager().isWritable();
		}

	/**
	 * An untouched page writes nothing and leaves mDataChangedByUser as it was; the method always
	 * returns true. Only the name block checks writability. The other controls are disabled when
	 * the page is not writable, so they still match the model.
	 */
	@Override
	public boolean apply()
		{
		if (isNameChanged() && mController.getStateManager().isWritable())
			{
			setActivityShapeName();
			// The presentation takes the name read back from the model, so for a Subflow it gets
			// the subflow's name.
			getPresentation().setName(getActivityShapeName());
			mDataChangedByUser = true;
			}

		if (getDiagramModelAPI().isEnabled(getActivityShape()) != getEnableCeckBox().isSelected())
			{
			getDiagramModelAPI().setEnabled(getActivityShape(), getEnableCeckBox().isSelected());
			mDataChangedByUser = true;
			}

		if (getDiagramModelAPI().isIterative(getActivityShape()) != mIterativeCB.isSelected())
			{
			getDiagramModelAPI().setIterative(getActivityShape(), mIterativeCB.isSelected());
			mDataChangedByUser = true;
			}

		// Set only after the browse dialog was confirmed.
		if (null != mNewRulesheetId)
			{
			assigneNewRulesheet();
			mDataChangedByUser = true;
			}
		return true;
		}

	/**
	 * If the lookup throws, the stack trace is printed and "???" is shown instead, so the page can
	 * still be built.
	 */
	private String getRulesheetArisPath()
		{
		try
			{
			return getController().getOperations().getAssignedRulesheetPath(getActivityShape());
			}
		catch (BRDesignerLowLevelException e)
			{
			e.printStackTrace();
			return "???";
			}

		}

	/**
	 * Besides returning the row, this stores the text field and browse button in fields. The
	 * button gets a fixed element id as its component name.
	 */
	private ARow createSelectedRulesheetRow()
		{
		ARow row = new ARow();
		mSelectedRSTF = new ATextField();
		mSelectedRSTF.setEditable(false);

		mBrowseButton = new AButton(new RulesheetBrowseAction(
				getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.CorticonPage.BrowseButton.BTN")));
		mBrowseButton.setName(ABRDesignerRuleflowDialogElementID.BROWSE_BUTTON_ID.toString());
		mSelectedRSTF.setText(getRulesheetArisPath());

		row.add(new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.CorticonPage.SelectedRulesheet.DBI")),
				0);
		row.add(mSelectedRSTF, 2);
		row.add(mBrowseButton, 0);
		return row;
		}

	/**
	 * The steps must run in this order. The old assignment is cleared first, then the new
	 * rulesheet is opened so the element pool can find it by node id. Its local temp file's EMF
	 * URI is set on the shape, the node is renamed when it still has the default name, and the
	 * object occurrence is created last.
	 */
	private void assigneNewRulesheet()
		{
		if (null != mNewRulesheetId)
			{
			// clear current ResourceURI and assigned Rulesheetmodel before assigning a new one
			getController().getOperations().clearBeforeReAssigningRulesheet(getActivityShape(), getPresentation());

			getController().getOperations().openRulesheet(mNewRulesheetId);

			// assign new rulesheet to the activity shape
			BRDesignerRulesheet newRulesheet = getController().getBRDesignerComponent().getElementPool().findRulesheetByNodeID(mNewRulesheetId);
			URI selectedRulesheetURI = newRulesheet.getLocalTempFile().getEMFFileURI();

			String newName = ANodeIdHelper.getNodeName(mNewRulesheetId);
			getDiagramModelAPI().setRulesheetURI(getActivityShape(), selectedRulesheetURI);

			// only if a default presentation name is set we will rename the activity and presentation to the name of the assigned rulesheet model
			if (mController.getResourceBundle().getString("BRDESIGNER.RULEFLOW.DefaultNodePresentationName.DBI") //$NON-NLS-1$
					.equals(getNameField().getText()))
				{
				ActivityShape activityShape = getActivityShape();
				ActivityNode activityNode = activityShape.getActivityNode();
				activityNode.setName(newName);
				getPresentation().setName(newName);
				}

			// create the object occurrence of the assigned rulesheet
			try
				{
				// If creating the occurrence fails, only a stack trace is printed, and the URI and
				// name set above stay in place.
				getController().getOperations().createObjOccofAssignedRulesheet(newRulesheet, getController().getBRDesignerArisModel(),
						getActivityShape());
				}
			catch (BRDesignerLowLevelException e)
				{
				e.printStackTrace();
				}
			}
		}

	/**
	 * Mirrors getActivityShapeName: the text goes to the Subflow when the node invokes one,
	 * otherwise to the node.
	 */
	private void setActivityShapeName()
		{
		ActivityNode activityNode = getActivityShape().getActivityNode();
		String name = getNameField().getText();
		if (activityNode.getInvokes() instanceof Subflow)
			((Subflow) activityNode.getInvokes()).setName(name);
		else
			activityNode.setName(name);
		}

	/**
	 * The check uses exact string equality, so a change that only adds whitespace still counts as
	 * a rename.
	 */
	private boolean isNameChanged()
		{
		String name = getNameField().getText();
		return !getActivityShapeName().equals(name);
		}

	private String getActivityShapeName()
		{
		ActivityNode activityNode = getActivityShape().getActivityNode();
		if (activityNode.getInvokes() instanceof Subflow)
			return ((Subflow) activityNode.getInvokes()).getName();
		else
			return activityNode.getName();
		}

	/**
	 * Non-static, so it can set the page's fields directly.
	 */
	class RulesheetBrowseAction
		extends AbstractAction
		{

		public RulesheetBrowseAction(String label)
			{
			super(label);
			}

		public void actionPerformed(ActionEvent event)
			{
			BRDesignerRuleflowAssignRulesheetModelDialogView browseDialog = new BRDesignerRuleflowAssignRulesheetModelDialogView(
					getController().getBRDesignerComponent(), getController().getNodeID());
			// A false result means the dialog was cancelled. Nothing changes then, and any earlier
			// selection in mNewRulesheetId is kept.
			if (browseDialog.startDialog())
				{
				// change the name field only if it still holds the designer's default node name
				mNewRulesheetId = browseDialog.getSelectedNodeOrGroup();

				// The rulesheet's node name fills the display field and, under the default-name
				// rule, the name field.
				String name = ANodeIdHelper.getNodeName(mNewRulesheetId);
				if (mController.getResourceBundle().getString("BRDESIGNER.RULEFLOW.DefaultNodePresentationName.DBI") //$NON-NLS-1$
						.equals(getNameField().getText()))
					getNameField().setText(name);

				mSelectedRSTF.setText(name);
				// a rulesheet is selected, so the iterative option becomes available
				mIterativeCB.setEnabled(true);
				}
			}
		}
	}
