/*
 * Builds and shows the rule-kind editing wizard, whose general, context and output pages all work
 * on one ARuleKind. An AReportPageConnector shares the rule kind's script info and server context
 * with the context and output pages. The wizard itself is the page connector behind it and holds
 * the locale currently selected in the wizard, which the report connector reads and writes through
 * it. After the dialog, getRuleKind collects the edited rule kind from the general page and
 * applies the context page's item kind and types. isChanged reports whether any of the three pages
 * was edited by the user.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.components.semanticcheck.testid.ASemanticCheckDialogID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 *
 * The wizard is composed of three pages:
 * The page to set the general RuleKindData, the page to set the context and
 * a report page.
 */
public class ARuleKindWizard extends ASemanticCheckPages implements IPageConnector, IEnableControl
{
	private AReportPageConnector m_pageConnector;

	private AWizard                  m_dialog;
	private IResourceBundle          m_bundle;
	private Locale              m_currentlySelectedLocaleInWizard;

	/**
	 * Constructor
	 *
	 * @param resourceProvider
	 * @param ruleKind
	 * @param method
	 * @param languages
	 * @param readOnly
	 */
	public ARuleKindWizard(AResourceProvider resourceProvider, ARuleKind ruleKind,
		IMethod method, Locale[] languages, boolean readOnly) {

		super();

		Frame mainframe = resourceProvider.getParentFrame();
		Locale interfaceLocale = resourceProvider.getInterfaceLocale();
		IClientContainer container = resourceProvider.getIContainer();

		m_bundle = ASemCheckBundle.getBundle(interfaceLocale);

		AScriptInfo scriptInfo = ruleKind.getInternalScriptInfo();
		// The server context is resolved from the server named in the script info, so the report
		// pages reach the server that holds the script.
		IServerContext serverContext = container.getServerAccessController().getServerContext(
			scriptInfo.getServer());

		m_pageConnector = new AReportPageConnector(interfaceLocale, this, scriptInfo, serverContext);

		// The order matters: getRuleKind and isChanged cast the pages by index, with 0 as general,
		// 1 as context and 2 as output.
		m_pages = new IWizardPage[] {
			new ARuleKindWizardPageGeneral(m_bundle, ruleKind, interfaceLocale, languages, this,
				container),
			new ARuleKindWizardPageContext(m_bundle, ruleKind, method, container, this,
				m_pageConnector),
			new ARuleKindWizardPageOutput(container, m_bundle, m_pageConnector, interfaceLocale)
		};

		// Only a true flag changes the pages; otherwise they keep their default state.
		setReadOnly(m_pages, readOnly);

		ADefaultWizardHandler handlerWizard = new ADefaultWizardHandler(
			m_bundle.getString("ID_EDITRULEKIND.DBT"),
			"ID_Dialog_3",
			m_pages,
			"");

		m_dialog = new AWizard(mainframe, handlerWizard);
	}

	private void setReadOnly(IWizardPage[] pages, boolean readOnly)
	{
		if (readOnly)
		{
			for (IWizardPage page : pages)
			{
				page.setReadOnly(true);
			}
		}
	}

	public boolean showDialog()
	{
		if (m_dialog.startDialog(ASemanticCheckDialogID.DIALOG_ID_RULEKIND_WIZARD.toString())) {
			return true;
		}
		return false;
	}


	/**
	 * Gets the locale that is currently selected, in this wizard.
	 *
	 * @return 	If no locale has been set before, the method returns null
	 */
	@Override
	public Locale getWizardCurrentLocale()
	{
		return m_currentlySelectedLocaleInWizard;
	}

	/**
	 * Sets the locale that is currently selected in the wizard.
	 */
	@Override
	public void setWizardCurrentLocale(Locale loc)
	{
		m_currentlySelectedLocaleInWizard = loc;
	}

	public ARuleKind getRuleKind()
	{
		// Only one item kind is kept. The rule kind's item kinds are replaced by the single kind
		// selected on the context page, and that kind's item types are set to the types selected
		// there.
		ARuleKind ruleKind = ((ARuleKindWizardPageGeneral) m_pages[0]).getRuleKind();
		ARuleKindWizardPageContext contextPage = (ARuleKindWizardPageContext) m_pages[1];
		int itemKind = contextPage.getSelectedItemKind();
		ruleKind.setItemKinds(new int[] { itemKind });
		ruleKind.setItemTypes(itemKind, contextPage.getSelectedItemTypes());
		return ruleKind;
	}

	@Override
	public boolean isChanged() {
		// A change on any single page is enough to report the rule kind as changed.
		return ((ARuleKindWizardPageGeneral) m_pages[0]).isDataChangedByUser()
			|| ((ARuleKindWizardPageContext) m_pages[1]).isDataChangedByUser()
			|| ((ARuleKindWizardPageOutput) m_pages[2]).isDataChangedByUser();
	}

	@Override
	public boolean isContextEnabled() {
		return true;
	}
}
