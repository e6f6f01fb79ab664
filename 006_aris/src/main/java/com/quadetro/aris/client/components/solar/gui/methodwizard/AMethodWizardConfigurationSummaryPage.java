/*
 * Shows a read-only summary of the method wizard's configuration on one wizard page. The
 * constructors build a single fixed-size scroll pane around an uneditable text area. Each call to
 * activate rebuilds the summary text from localized labels in the shared static bundle and from
 * the values held by the blueprint, org-unit, user-role, documentation and system-landscape pages,
 * then sizes the text area by its line count. The static setters store a bundle, a method and a
 * client component that every instance shares. setBundle has to run before activate, and the page
 * has to be built with the seven-argument constructor so that page1 is set.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

/**
 * Extends ADefaultWizardPage and relies on its activate, setPanel and the m_Panel field, which is
 * not declared in this class and so comes from the superclass.
 */
public class AMethodWizardConfigurationSummaryPage extends ADefaultWizardPage
{
	// GUI Components

	ATextArea m_configSummary = new ATextArea();

	/**
	 * Set only by the seven-argument constructor and left null by the three-argument one. activate
	 * reads just the configuration name from page1; every other value in the summary is read
	 * through the APageStorer class.
	 */
	public AMethodWizardBlueprintPage page1;
	public AMethodWizardOrgUnitsPage page2;
	public AMethodWizardUserRolePage page3;
	public AMethodWizardDocumentationPage page4;
	public AMethodWizardSystemLandscapePage page5;

	/**
	 * Static, so a single bundle is shared by all instances. activate calls getString on it with
	 * no null check, so setBundle must be called before the page is first activated or activate
	 * throws NullPointerException.
	 */
	public static IResourceBundle m_bundle;
	/**
	 * Static like m_bundle and replaced for every instance whenever setClientComponent or
	 * setMethod is called.
	 */
	public static IClientComponent m_clientComponent;
	public static IMethod m_method;

	/**
	 * The this(...) call has to come first in Java, so the panel is fully built before the five
	 * page fields are assigned. The call uses ADialogPageSize.NORM for the delegate.
	 */
	public AMethodWizardConfigurationSummaryPage(
			String p_strHeading,
			String p_strId,
			AMethodWizardBlueprintPage p_p1,
			AMethodWizardOrgUnitsPage p_p2,
			AMethodWizardUserRolePage p_p3,
			AMethodWizardDocumentationPage p_p4,
			AMethodWizardSystemLandscapePage p_p5)
	{
		this(p_strHeading, p_strId, ADialogPageSize.NORM);
		
		page1 = p_p1;
		page2 = p_p2;
		page3 = p_p3;
		page4 = p_p4;
		page5 = p_p5;
	}

	/**
	 * Builds the page's only content: the heading goes to the superclass, and one row holds the
	 * summary text area wrapped in a scroll pane.
	 */
	public AMethodWizardConfigurationSummaryPage(String p_strHeading,
			String p_strId, ADialogPageSize p_size)
	{
		super(p_strHeading);

		// The row is added and fillGap runs before setPanel, so the panel already contains the
		// scroll pane when it is installed on the page.
		this.m_Panel = new ALayoutablePanel();

		AScrollPane oScrollPane = new AScrollPane(m_configSummary);

		ARow objectTypeHeaderRow = new ARow();
		ARow row = new ARow();

		// Read-only because activate overwrites the whole text each time with setText, so any
		// edits a user made would be lost on the next activation anyway.
		m_configSummary.setEditable(false);

		// Minimum, maximum and preferred sizes are all set to the same 600 by 500, so the pane
		// requests that size whatever the length of the summary. It is then added to the row with
		// AResizing.NONE.
		oScrollPane.setMaximumSize(new Dimension(600, 500));
		oScrollPane.setMinimumSize(new Dimension(600, 500));
		oScrollPane.setPreferredSize(new Dimension(600, 500));

		row.add(oScrollPane, AResizing.NONE);

		this.m_Panel.add(row);

		this.m_Panel.fillGap();

		setPanel(this.m_Panel);
	}

	/**
	 * Returns a fixed help identifier, the same for every instance regardless of wizard state.
	 */
	public String getHelpId()
	{
		return ("HID.SOLAR.METHODWIZARD_SUMMARY_STEP6.HLP");
	}

	/**
	 * Static setters such as this one replace the value shared by all instances. Call setBundle
	 * before activate so the labels can be resolved.
	 */
	public static void setBundle(IResourceBundle p_Bundle)
	{
		m_bundle = p_Bundle;
	}

	public static void setMethod(IMethod p_Method)
	{
		m_method = p_Method;
	}

	public static void setClientComponent(IClientComponent p_clientComp)
	{
		m_clientComponent = p_clientComp;
	}

	/**
	 * Rebuilds the whole summary each time the page is activated, so it shows what the earlier
	 * pages hold at that moment. Each section heading sits on its own line and is followed by
	 * tab-indented rows of label, space and value. A trailing double newline on a section's last
	 * row leaves a blank line before the next section. Values are joined by string concatenation,
	 * so a null value appears as the text null.
	 */
	@Override
	public void activate()
	{
		// Superclass activation runs before the text is rebuilt.
		super.activate();

		// A local buffer, so every activation starts from empty instead of appending to the
		// previous summary.
		StringBuffer content = new StringBuffer();
		content.append(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CONFIGURATION_SUMMARY.DBI") + "\n");

		// Blueprint section. The name on the next row comes from this page's own page1 field, not
		// from APageStorer, so a page built with the three-argument constructor throws
		// NullPointerException here.
		content.append(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.BLUEPRINT.DBI") + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CONFIGURATION_NAME.DBI")
				+ " " + this.page1.getName() + "\n");

		// The project, scenario, process and process-step rows each pair a subject label with the
		// object-type label. All four object-type rows print the same
		// APageStorer.page1.getObjectType() value, while model and symbol types come from separate
		// getters.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROJECT.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getObjectType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROJECT.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODEL_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getProjectModelType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SCENARIO.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getObjectType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SCENARIO.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODEL_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getScenarioModelType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SCENARIO.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getScenarioSymbolType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROCESS.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getObjectType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROCESS.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODEL_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getProcessModelType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROCESS.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getProcessSymbolType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROCESSSTEP.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getObjectType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROCESSSTEP.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page1.getProcessStepSymbolType() + "\n");

		// The FAD and SAD rows use a single label each, with no subject or type label. The SAD
		// row's double newline closes the blueprint section.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPEFAD.DBI")
				+ " "
				+ APageStorer.page1.getFAD() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPESAD.DBI")
				+ " "
				+ APageStorer.page1.getSAD() + "\n\n");

		// Org-units section, read from APageStorer.page2. Master data and org unit each get an
		// object-type row, a symbol-type row and a connection-type row.
		content.append(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ORGUNITS.DBI") + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MASTERDATA.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page2.getMasterDataObjectType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MASTERDATA.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page2.getMasterDataSymbolType() + "\n");

		// Connection-type labels are built by passing the CXN_TYPE text and a second resource,
		// here the function target, to ATextHelper.FormatString. The same pattern recurs in every
		// later connection row, with the target resource varied between function, master data and
		// org unit.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MASTERDATA.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + APageStorer.page2.getMasterDataCxnType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ORGUNIT.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " " + APageStorer.page2.getOrgUnitObjectType() + "\n");

		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ORGUNIT.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page2.getOrgUnitSymbolType() + "\n");

		// The org-unit connection row ends with a double newline and closes the org-units section.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ORGUNIT.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page2.getOrgUnitCxnType() + "\n\n");


		// End-user roles section, read from APageStorer.page3. Org unit, position, roles and user
		// each get object, symbol and function-connection rows, in that order.
		content.append(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ENDUSEROLES.DBI") + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ORGUNIT.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " " + APageStorer.page3.getOrgUnitObjectType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ORGUNIT.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page3.getOrgUnitSymbolType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ORGUNIT.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page3.getOrgUnitCxnType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.POSITION.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " " + APageStorer.page3.getPositionObjectType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.POSITION.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page3.getPositionSymbolType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.POSITION.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page3.getPositionCxnType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ROLES.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " " + APageStorer.page3.getRolesObjectType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ROLES.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page3.getRolesSymbolType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ROLES.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page3.getRolesCxnType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.USER.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " " + APageStorer.page3.getUserObjectType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.USER.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page3.getUserSymbolType() + "\n");
		
		// The user connection row's double newline closes the end-user roles section.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.USER.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page3.getUserCxnType() + "\n\n");
		
		
			
		// Documents section, read from APageStorer.page4. General, project, training and test
		// documents each get object and symbol rows, followed by three connection rows whose
		// targets are function, master data and org unit, in that order.
		content.append(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.DOCUMENTS.DBI") + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.GENERALDOC.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page4.getGenDocObjecType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.GENERALDOC.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page4.getGenDocSymbolType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.GENERALDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page4.getGenDocCxnTypeToFunction() + "\n");
		
		// Same shape as the function-connection row above, but the FormatString argument is the
		// master-data target text.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.GENERALDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_MASTERDATA.DBI"))
				+ " " + " " + APageStorer.page4.getGenDocCxnTypeToMasterdata() + "\n");
		
		// Third connection row for general documents, formatted with the org-unit target text.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.GENERALDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_ORGUNIT.DBI"))
				+ " " + " " + APageStorer.page4.getGenDocCxnTypeToOrgUnit() + "\n");

		// Project-document rows repeat the general-document pattern, using the ProjDoc getters.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROJDOC.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page4.getProjDocObjecType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROJDOC.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page4.getProjDocSymbolType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROJDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page4.getProjDocCxnTypeToFunction() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROJDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_MASTERDATA.DBI"))
				+ " " + " " + APageStorer.page4.getProjDocCxnTypeToMasterdata() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROJDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_ORGUNIT.DBI"))
				+ " " + " " + APageStorer.page4.getProjDocCxnTypeToOrgUnit() + "\n");

		// Training-document rows repeat the same five-row pattern, using the TrainDoc getters.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRAINDOC.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page4.getTrainDocObjecType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRAINDOC.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page4.getTrainDocSymbolType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRAINDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page4.getTrainDocCxnTypeToFunction() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRAINDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_MASTERDATA.DBI"))
				+ " " + " " + APageStorer.page4.getTrainDocCxnTypeToMasterdata() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRAINDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_ORGUNIT.DBI"))
				+ " " + " " + APageStorer.page4.getTrainDocCxnTypeToOrgUnit() + "\n");
		
		// Test-document rows follow the same pattern. The last of them ends the documents section
		// with a blank line.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TESTDOC.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page4.getTestDocObjecType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TESTDOC.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page4.getTestDocSymbolType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TESTDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page4.getTestDocCxnTypeToFunction() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TESTDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_MASTERDATA.DBI"))
				+ " " + " " + APageStorer.page4.getTestDocCxnTypeToMasterdata() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TESTDOC.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_ORGUNIT.DBI"))
				+ " " + " " + APageStorer.page4.getTestDocCxnTypeToOrgUnit() + "\n\n");


		// System-landscape section, read from APageStorer.page5. The logical component gets
		// object, symbol and function-connection rows, the system instance gets object and symbol
		// rows, and the transaction gets object and symbol rows plus three connection rows.
		content.append(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYSLANDSCAPE.DBI") + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.LOGICALCOMP.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page5.getLogCompObjectType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.LOGICALCOMP.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page5.getLogCompSymbolType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.LOGICALCOMP.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page5.getLogCompCxnType() + "\n" );
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYSTEMINSTANCE.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page5.getSysInstObjectType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYSTEMINSTANCE.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page5.getSysInstSymbolType() + "\n");
		
		// Transaction rows use the Txn getters. Their connection rows target function, master data
		// and org unit, matching the document rows.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRANSACTION.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECT_TYPE.DBI")
				+ " "
				+ APageStorer.page5.getTxnObjType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRANSACTION.DBI")
				+ " "
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOL_TYPE.DBI")
				+ " "
				+ APageStorer.page5.getTxnSymbolType() + "\n");
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRANSACTION.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_FUNCTION.DBI"))
				+ " " + " " + APageStorer.page5.getTxnCxnToFunction() + "\n" );
		
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRANSACTION.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_MASTERDATA.DBI"))
				+ " " + " " + APageStorer.page5.getTxnCxnToMasterdata() + "\n" );
		
		// The final row also ends in a double newline. This leaves a trailing blank line that the
		// row count below does not include.
		content.append("\t"
				+ m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRANSACTION.DBI")
				+ " "
				+ ATextHelper.FormatString(
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE.DBI"),
						m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXN_TYPE_TO_ORGUNIT.DBI"))
				+ " " + " " + APageStorer.page5.getTxnCxnToOrgUnit() + "\n\n" );

		// Count the non-empty lines to size the text area
		String data = content.toString();
		// With returnDelims false, a run of consecutive newlines acts as one separator, so blank
		// lines between sections produce no tokens. For example, the text A, newline, tab B, two
		// newlines, C, newline yields the tokens A, tab B and C, so rows becomes 3.
		StringTokenizer lines = new StringTokenizer(data, "\n", false);
		int rows = 0;
		while (lines.hasMoreTokens())
		{
			lines.nextToken();
			rows++;
		}

		// Asks for one row more than the counted lines, so the example above would set 4 rows. The
		// row count is set before the text is replaced.
		m_configSummary.setRows(rows + 1);

		// Replaces any earlier summary in the text area rather than adding to it.
		m_configSummary.setText(data);
	}

	private class AExportButtonActionListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent event)
		{

		}
	}

}
