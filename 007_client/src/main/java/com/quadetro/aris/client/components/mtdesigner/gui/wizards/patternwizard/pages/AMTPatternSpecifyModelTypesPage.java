/*
 * Lets the user pick the source (main context) model type of a pattern and, for transformation
 * patterns only, the target model type as well. Candidates come from the wizard data as strings
 * that are either GUIDs of user-defined model types or API names. Each candidate is resolved
 * through the method fetched from the server, and the resolved table rows are kept in arrays whose
 * indices match the combo items. saveModelData maps each selected index back to its row and stores
 * a GUID string for user-defined types, or the API name otherwise. In the edit wizard both combos
 * are shown but disabled.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.pages;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.AMTEditPatternWizard;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.AMTPatternWizardData;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.IMTPatternWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

public class AMTPatternSpecifyModelTypesPage extends AMTPatternBaseWizardPage
{

	private ALabel			m_labelSourceModelType;
	private AComboBox		m_comboBoxSourceModelType;
	private ALabel			m_labelTargetModelType;
	private AComboBox		m_comboBoxTargetModelType;

	/**
	 * Resolved rows in combo order. Only entries that resolved are stored, so index i here matches
	 * combo item i; trailing slots stay null when candidates failed to resolve.
	 */
	private ModelTypeTbl[]	m_sourceModelTypes;
	private ModelTypeTbl[]	m_targetModelTypes;

	/**
	 * Kind of the first wizard node, read once in the constructor; it decides whether a target
	 * model type is asked for.
	 */
	private ANodeKind		m_nodeKind;

	public AMTPatternSpecifyModelTypesPage(IMTPatternWizard wizard)
	{
		super(
			wizard,
			"MTADMIN_WIZARD_SM_TITLE.DBT");
		// Assumes the wizard has at least one node and that it is a transformation node id.
		m_nodeKind = ((ATransformationNodeId) getParentWizardDialog().getNodes()[0]).getKind();
		getGuiPanel();
	}

	@Override
	protected String getHelpIdentifier()
	{
		return getString("HID_AMT_PATTERN_SPECIFY_MODEL_TYPES_PAGE.HLP");
	}

	@Override
	public boolean saveModelData()
	{
		AMTPatternWizardData wizardData = getParentWizardDialog().getWizardData();
		if (isInValidState())
		{
			IMethod method = getMethod();
			// The selected combo index indexes the row array directly, which relies on createPanel
			// filling both in step.
			if (method.isUserDefinedModel(m_sourceModelTypes[m_comboBoxSourceModelType.getSelectedIndex()].ModelTypeNum))
			{
				try
				{
					wizardData.setMainContextModelApiName(
						method.getUserDefinedModelGUID(m_sourceModelTypes[m_comboBoxSourceModelType.getSelectedIndex()].ModelTypeNum).toExtendedString());
				}
				catch (AMethodException e)
				{
					// On failure the stored main context name is left unchanged, and the page
					// reports failure.
					IClientLogger.Logger.severe(e, e.getLocalizedMessage());
					return false;
				}
			}
			else
			{
				wizardData.setMainContextModelApiName(m_sourceModelTypes[m_comboBoxSourceModelType.getSelectedIndex()].a_APIName);
			}

			// Only transformation patterns have a target model type to store.
			if (this.isTransformationPattern())
			{
				if (method.isUserDefinedModel(m_targetModelTypes[m_comboBoxTargetModelType.getSelectedIndex()].ModelTypeNum))
				{
					try
					{
						wizardData.setMainTargetModelApiName(
							method.getUserDefinedModelGUID(m_targetModelTypes[m_comboBoxTargetModelType.getSelectedIndex()].ModelTypeNum).toExtendedString());
					}
					catch (AMethodException e)
					{
						IClientLogger.Logger.severe(e, e.getLocalizedMessage());
						// Same handling as for the source: the error is logged and the page
						// reports failure.
						return false;
					}
				}
				else
				{
					wizardData.setMainTargetModelApiName(m_targetModelTypes[m_comboBoxTargetModelType.getSelectedIndex()].a_APIName);
				}
			}
		}

		return true;
	}

	private boolean isTransformationPattern()
	{
		return m_nodeKind == ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM
			|| m_nodeKind == ANodeKind.MT_META_PATTERN_TRANSFORM
			|| m_nodeKind == ANodeKind.MT_PATTERN_TRANSFORM;
	}

	@Override
	protected String getInfoPaneRessourceId()
	{
		// Reads the node kind afresh instead of using m_nodeKind. Semantic check kinds get their
		// own description key, and any other kind gets an empty key.
		if (getParentWizardDialog().getNodes()[0].getKind() == ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM
			|| getParentWizardDialog().getNodes()[0].getKind() == ANodeKind.MT_META_PATTERN_TRANSFORM
			|| getParentWizardDialog().getNodes()[0].getKind() == ANodeKind.MT_PATTERN_TRANSFORM)
		{
			return "MTADMIN_WIZARD_SMT_PAGE_DESCRIPTION.DBI";
		}
		else if (getParentWizardDialog().getNodes()[0].getKind() == ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK
			|| getParentWizardDialog().getNodes()[0].getKind() == ANodeKind.MT_META_PATTERN_SEMCHECK
			|| getParentWizardDialog().getNodes()[0].getKind() == ANodeKind.MT_PATTERN_SEMCHECK)
		{
			return "MTADMIN_WIZARD_SMS_PAGE_DESCRIPTION.DBI";
		}
		else
		{
			return "";
		}

	}

	@Override
	protected ALayoutablePanel createPanel()
	{
		ModelTypeTbl modelType;

		ALayoutablePanel panel = super.createPanel();

		AMTPatternWizardData wizardData = getParentWizardDialog().getWizardData();

		IMethod method = getMethod();

		ARow row = new ARow();
		m_labelSourceModelType = new ALabel(getString("MTADMIN_WIZARD_SM_SOURCE_MODEL_TYPE.DBI"));
		row.add(m_labelSourceModelType, AResizing.NONE);

		m_comboBoxSourceModelType = new AComboBox();

		// Stays -1 unless a candidate matches the stored name, leaving the combo without a preset
		// selection; if several entries match, the last one wins.
		int	selectedIndex = -1;

		if (wizardData.getMainContextModelApiNames() != null
			&& wizardData.getMainContextModelApiNames().length > 0)
		{
			m_sourceModelTypes = new ModelTypeTbl[wizardData.getMainContextModelApiNames().length];
			int count = 0;
			for (int i = 0; i < wizardData.getMainContextModelApiNames().length; i++)
			{
				String apiName = wizardData.getMainContextModelApiNames()[i];
				modelType = null;
				// A GUID string denotes a user-defined model type: the GUID is turned into its
				// type number and then into the table row. If that lookup throws, the error is
				// logged and neither a combo item nor a row is added, so the entry is skipped.
				if (ATransformationHelper.isGUID(apiName))
				{
					try
					{
						modelType = ATransformationHelper.getModelTypeTblByNum(
							method.getUserDefinedModelTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(apiName)),
							method);
						m_comboBoxSourceModelType.addItem(modelType.ModelName);
					}
					catch (AMethodException e)
					{
						IClientLogger.Logger.severe(e, e.getLocalizedMessage());
					}

				}
				else
				{
					modelType = ATransformationHelper.getModelTypeTblByAPIName(apiName, method);
					m_comboBoxSourceModelType.addItem(modelType.ModelName);
				}

				// Preselects the entry whose API name or stored string equals the stored main
				// context name. With no stored name, nothing is preselected here.
				if (wizardData.getMainContextModelApiName() != null
					&& !"".equals(wizardData.getMainContextModelApiName())
					&& modelType != null
					&& (modelType.a_APIName.equals(wizardData.getMainContextModelApiName())
						|| apiName.equals(wizardData.getMainContextModelApiName())))
				{
					selectedIndex = count;
				}
				// count advances only for resolved rows, which keeps the array index equal to the
				// combo index; selectedIndex above is taken before the increment for the same
				// reason.
				if (modelType != null)
				{
					m_sourceModelTypes[count++] = modelType;
				}
			}
		}
		else
		{
			// With no candidates the combo is disabled and the row array stays null;
			// isInValidState then stays false, so nothing is saved.
			m_comboBoxSourceModelType.setEnabled(false);
		}

		if (selectedIndex > -1)
		{
			m_comboBoxSourceModelType.setSelectedIndex(selectedIndex);
		}

		row.add(m_comboBoxSourceModelType, AResizing.HORIZONTAL);

		panel.add(row);

		// The target row exists only for transformation patterns; otherwise
		// m_comboBoxTargetModelType and m_targetModelTypes remain null.
		if (this.isTransformationPattern())
		{
			row = new ARow();
			m_labelTargetModelType = new ALabel(getString("MTADMIN_WIZARD_SM_TARGET_MODEL_TYPE.DBI"));
			row.add(m_labelTargetModelType, AResizing.NONE);

			m_comboBoxTargetModelType = new AComboBox();

			selectedIndex = -1;

			if (wizardData.getMainTargetModelApiNames() != null
				&& wizardData.getMainTargetModelApiNames().length > 0)
			{
				m_targetModelTypes = new ModelTypeTbl[wizardData.getMainTargetModelApiNames().length];
				int count = 0;
				for (int i = 0; i < wizardData.getMainTargetModelApiNames().length; i++)
				{
					String apiName = wizardData.getMainTargetModelApiNames()[i];
					modelType = null;
					if (ATransformationHelper.isGUID(apiName))
					{
						try
						{
							modelType = ATransformationHelper.getModelTypeTblByNum(
								method.getUserDefinedModelTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(apiName)),
								method);
							m_comboBoxTargetModelType.addItem(modelType.ModelName);
						}
						catch (AMethodException e)
						{
							IClientLogger.Logger.severe(e, e.getLocalizedMessage());
						}

					}
					else
					{
						modelType = ATransformationHelper.getModelTypeTblByAPIName(apiName, method);
						m_comboBoxTargetModelType.addItem(modelType.ModelName);
					}

					if (wizardData.getMainTargetModelApiName() != null
						&& !"".equals(wizardData.getMainTargetModelApiName())
						&& modelType != null
						&& (modelType.a_APIName.equals(wizardData.getMainTargetModelApiName())
							|| apiName.equals(wizardData.getMainTargetModelApiName())))
					{
						selectedIndex = count;
					}
					if (modelType != null)
					{
						m_targetModelTypes[count++] = modelType;
					}

				}
			}
			else
			{
				m_comboBoxTargetModelType.setEnabled(false);
			}

			if (selectedIndex > -1)
			{
				m_comboBoxTargetModelType.setSelectedIndex(selectedIndex);
			}

			row.add(m_comboBoxTargetModelType, AResizing.HORIZONTAL);

			panel.add(row);
		}

		// In the edit wizard the preselected model types cannot be changed; the target combo is
		// touched only where it was created.
		if (getParentWizardDialog() instanceof AMTEditPatternWizard)
		{
			m_comboBoxSourceModelType.setEnabled(false);
			if (this.isTransformationPattern())
			{
				m_comboBoxTargetModelType.setEnabled(false);
			}

		}

		panel.fillGap();
		setPanel(panel);
		return panel;
	}

	private IMethod getMethod()
	{
		AMethodProxy methodProxy = (AMethodProxy) getParentWizardDialog().getNodes()[0].getServerContext().getProxy(AServerProxyType.METHOD);
		// A full method is fetched for the method locale and license key on each call, both when
		// building the panel and when saving.
		IMethod method = methodProxy.getFullMethod(
			getParentWizardDialog().getComponent().getContainer().getLocaleController().getMethodLocale(),
			getParentWizardDialog().getComponent().getContainer().getLicenseController().getLicenseKey());
		return method;
	}

	@Override
	public void activate()
	{
		m_comboBoxSourceModelType.requestFocusInWindow();
		super.activate();
	}

	@Override
	public boolean isInValidState()
	{
		// A negative index means no selection, which includes an empty combo.
		if (m_comboBoxSourceModelType.getSelectedIndex() < 0)
		{
			return false;
		}

		// isTransformationPattern is checked first, so the target combo, which is null for other
		// patterns, is never read.
		if (isTransformationPattern() && m_comboBoxTargetModelType.getSelectedIndex() < 0)
		{
			return false;
		}

		return true;
	}

}
