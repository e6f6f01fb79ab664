/*
 * Builds and runs the wizard for editing one semantic-check rule, choosing its pages from the
 * rule's kind identifier. The constructor matches the identifier against five known kinds, giving
 * each a two-page set (a type-selection page plus an attribute or related page); any other
 * identifier gets a single default page. It then optionally marks the pages read-only and wraps
 * them in an AWizard. Every page receives this object as its container, so pages read the rule and
 * kind through getRule and getRuleKindIdentifier and share the wizard's current language through
 * the locale getter and setter. After the dialog, callers use transferData to push each page's
 * input into the rule and isChanged to learn whether any page was edited.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARule;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * Implements both the page connector and the rule-wizard interfaces, so the same object can be
 * handed to the pages in either role.
 */
public class ARuleWizard extends ASemanticCheckPages implements IPageConnector, IRuleWizard {

	/**
	 * Set by every branch of the constructor, so showDialog can use it without a null check.
	 */
	private AWizard m_dialog;
	private IResourceBundle m_bundle;
	/**
	 * Language currently chosen in the wizard; stays null until setWizardCurrentLocale is called.
	 */
	private Locale m_currentlySelectedLocaleInWizard;

	private String m_ruleKindIdentifier;
	/**
	 * Rule being edited; pages cast it to the concrete rule type they expect and write their input
	 * into it through setters.
	 */
	private ARule m_info;
	

	public ARuleWizard(AResourceProvider provider, ISemanticCheckAdmin admClientServer,
			ARule info, IMethod meth, Locale[] languages, boolean bReadOnly) {
		m_info = info;
		Frame frame = provider.getParentFrame();
		// The interface locale selects the resource bundle and is passed to the pages as their
		// data locale, while the languages array lists the choices offered separately.
		Locale localeClientToServer = provider.getInterfaceLocale();
		IClientContainer container = provider.getIContainer();
		m_bundle = ASemCheckBundle.getBundle(localeClientToServer);
		m_ruleKindIdentifier = info.getRuleKindIdentifier();
		// Comparison is exact and case-sensitive, and calling equals on the literal also tolerates
		// a null identifier, which then lands in the default branch.
		if("CXNATTR".equals(m_ruleKindIdentifier))
		{
			m_pages = new IWizardPage[] {
					new ARuleWizardPageCxnTypes(m_bundle, this, meth, localeClientToServer, languages,
							this, container, admClientServer.getServerName()),
					new ARuleWizardPageAttributesCxnAttr(m_bundle, this, meth, localeClientToServer, frame, container)
			};
			setReadOnly(m_pages, bReadOnly);
			// The handler receives the same page array stored in m_pages, so transferData and
			// isChanged later iterate exactly the pages the dialog showed.
			ADefaultWizardHandler handler = new ADefaultWizardHandler(m_bundle.getString("ID_EDITRULE_CXN_ATTR.DBT"),
					"ID_Dialog_3", m_pages, "");
			m_dialog = new AWizard(frame, handler);
		}
		else 
			if("OBJATTR".equals(m_ruleKindIdentifier))
			{
				m_pages = new IWizardPage[] {
						new ARuleWizardPageObjTypesObjAttr(m_bundle, this, meth, localeClientToServer,
								languages, this, container, admClientServer.getServerName()),
						new ARuleWizardPageAttributesObjAttr(m_bundle, this, meth, localeClientToServer, frame, container)
				};
				setReadOnly(m_pages, bReadOnly);
				ADefaultWizardHandler handler = new ADefaultWizardHandler(m_bundle.getString("ID_EDITRULE_OBJ_ATTR.DBT"),
						"ID_Dialog_3", m_pages, "");
				m_dialog = new AWizard(frame, handler);
			}
			else
				if("MODATTR".equals(m_ruleKindIdentifier))
				{
					m_pages = new IWizardPage[] {
							new ARuleWizardPageModelTypes(m_bundle, this, meth, localeClientToServer,
									languages, this, container, admClientServer.getServerName()),
							new ARuleWizardPageAttributesModAttr(m_bundle, this, meth, localeClientToServer, frame, container)
					};
					setReadOnly(m_pages, bReadOnly);
					ADefaultWizardHandler handler = new ADefaultWizardHandler(m_bundle.getString("ID_EDITRULE_MODEL_ATTR.DBT"), 
							"ID_Dialog_3", m_pages, "");
					m_dialog = new AWizard(frame, handler);
				}
				else if("EXISTENCE".equals(m_ruleKindIdentifier))
				{
					// Existence and assignment rules pair a type page with a source/target
					// selection page instead of an attribute-condition page.
					m_pages = new IWizardPage[] {
							new ARuleWizardPageObjTypesExistence(m_bundle, this, meth, localeClientToServer,
									languages, this, container, admClientServer.getServerName()),
							new ARuleWizardPageSourceTargetModelTypes(m_bundle, this, meth, localeClientToServer, container)
					};
					setReadOnly(m_pages, bReadOnly);
					ADefaultWizardHandler handler = new ADefaultWizardHandler(m_bundle.getString("ID_EDITRULE_EXISTENCE.DBT"), 
							"ID_Dialog_3", m_pages, "");
					m_dialog = new AWizard(frame, handler);
				}
				else if("ASSIGN".equals(m_ruleKindIdentifier))
				{
					m_pages = new IWizardPage[] {
							new ARuleWizardPageObjTypesAssign(m_bundle, this, meth, localeClientToServer,
									languages, this,container, admClientServer.getServerName()),
							new ARuleWizardPageTargetObjCxnTypes(m_bundle, this, meth, localeClientToServer, container)
					};
					setReadOnly(m_pages, bReadOnly);
					ADefaultWizardHandler handler = new ADefaultWizardHandler(m_bundle.getString("ID_EDITRULE_ASSIGNMENT.DBT"), 
							"ID_Dialog_3", m_pages, "");
					m_dialog = new AWizard(frame, handler);
					
				}
				else 
				{
					// Fallback for any other identifier: one generic page that takes no method
					// argument and uses the container fetched again from the provider.
					m_pages = new IWizardPage[] {
							new ARuleWizardPageDefault(m_bundle, this, localeClientToServer, languages, this,
									provider.getIContainer(), admClientServer.getServerName())
					};
					setReadOnly(m_pages, bReadOnly);
					ADefaultWizardHandler handler = new ADefaultWizardHandler(m_bundle.getString("ID_EDITRULE.DBT"), 
							"ID_Dialog_3", m_pages, "");
					m_dialog = new AWizard(frame, handler);
				};
	}
	
	/**
	 * Pages are touched only when read-only is requested; passing false leaves each page's own
	 * initial state unchanged.
	 */
	private void setReadOnly(IWizardPage[] pages, boolean bReadOnly) {
		if (bReadOnly) {
			for (IWizardPage page : pages) {
				page.setReadOnly(true);
			}
		}
	}

	/**
	 * Passes the result of startDialog through unchanged, so the meaning of true is whatever
	 * AWizard reports for the finished dialog.
	 */
	public boolean showDialog() {
		if(m_dialog.startDialog()) {
			return true;
		}
		else
		{
			return false;
		}
	}

	public Locale getWizardCurrentLocale() {
		return m_currentlySelectedLocaleInWizard;
	}

	public void setWizardCurrentLocale(Locale locale) {
		m_currentlySelectedLocaleInWizard = locale;
	}
	
	public ARule getRule() {
		return m_info;
	}
	
	public String getRuleKindIdentifier() {
		return m_ruleKindIdentifier;
	}
	
	/**
	 * Visits the pages in display order and lets each one write its input into the shared rule;
	 * each page must implement IRuleWizardPage, or the cast throws ClassCastException.
	 */
	public void transferData() {
		for (int round = 0; round < m_pages.length; round++) {
			IRuleWizardPage page = (IRuleWizardPage) m_pages[round];
			page.transferData();
		}
	}

	/**
	 * <p>
	 * Returns whether the user changed the data on any page.
	 * </p>
	 */
	@Override
	public boolean isChanged() {
		// Stops at the first page that reports a change, so later pages are not queried.
		for (int round = 0; round < m_pages.length; round++) {
			IRuleWizardPage page = (IRuleWizardPage) m_pages[round];
			if (page.isDataChangedByUser())
				return true;
		}
		return false;
	}
	
	////////////////////////////Inner Classes//////////////////////////////
	
	private static final class ARuleWizardPageAttributesCxnAttr extends ARuleWizardPageAttributes {
		
		public ARuleWizardPageAttributesCxnAttr(IResourceBundle bundle,IRuleWizard pageContainer, 
				IMethod meth, Locale dataLocale, Frame theMainFrame,
				IClientContainer container) {
			super(bundle, pageContainer, meth, dataLocale, theMainFrame, container);
		}
		
		/**
		 * The page subclasses below differ from their base only in this help topic key, which is
		 * looked up in the bundle given at construction.
		 */
		public String getHelpId() {
			return m_bundle.getString("HID_RULEWIZARD_ATTRIBUTES_CXNATTR.HLP");
		}
	}
	
	private static final class ARuleWizardPageAttributesModAttr extends ARuleWizardPageAttributes {
		
		public ARuleWizardPageAttributesModAttr(IResourceBundle bundle,IRuleWizard pageContainer, 
				IMethod meth, Locale dataLocale, Frame theMainFrame,
				IClientContainer container) {
			super(bundle, pageContainer, meth, dataLocale, theMainFrame, container);
		}
		
		public String getHelpId() {
			// Model-attribute rules use the same attribute page as connection and object rules,
			// and only the help key changes here.
			return m_bundle.getString("HID_RULEWIZARD_ATTRIBUTES_MODATTR.HLP");
		}
	}
	
	private final class ARuleWizardPageAttributesObjAttr extends ARuleWizardPageAttributes {
		
		public ARuleWizardPageAttributesObjAttr(IResourceBundle bundle,IRuleWizard pageContainer, 
				IMethod meth, Locale dataLocale, Frame theMainFrame,
				IClientContainer container) {
			super(bundle, pageContainer, meth, dataLocale, theMainFrame, container);
		}
		
		public String getHelpId() {
			// Unlike its siblings, this is a non-static inner class, so each instance also holds a
			// reference to the enclosing wizard.
			return m_bundle.getString("HID_RULEWIZARD_ATTRIBUTES_OBJATTR.HLP");
		}
	}
		
	/////// Inner classes for getting the help topic id for the generated page
    
	private static final class ARuleWizardPageObjTypesExistence extends ARuleWizardPageObjTypes {
		
		public ARuleWizardPageObjTypesExistence(IResourceBundle bundle,IRuleWizard pageContainer, 
				IMethod meth, Locale dataLocale,
				Locale[] languages, IPageConnector pageConnector, IClientContainer container,
				String strServerName) {
			super(bundle, pageContainer, meth, dataLocale, languages, pageConnector, container,strServerName);
		}
		
		/**
		 * Help key for the type page of existence rules; the page behaviour itself comes from
		 * ARuleWizardPageObjTypes.
		 */
		public String getHelpId() {
			return m_bundle.getString("HID_RULEWIZARD_OBJTYPES_EXISTENCE.HLP");
		}
	}

	private static final class ARuleWizardPageObjTypesObjAttr extends ARuleWizardPageObjTypes {
		
		public ARuleWizardPageObjTypesObjAttr(IResourceBundle bundle,IRuleWizard pageContainer, 
				IMethod meth, Locale dataLocale,
				Locale[] languages, IPageConnector pageConnector, IClientContainer container,
				String strServerName) {
			super(bundle, pageContainer, meth, dataLocale, languages, pageConnector, container,strServerName);
		}
		
		public String getHelpId() {
			return m_bundle.getString("HID_RULEWIZARD_OBJTYPES_OBJATTR.HLP");
		}
	}

	private static final class ARuleWizardPageObjTypesAssign extends ARuleWizardPageObjTypes {
		
		public ARuleWizardPageObjTypesAssign(IResourceBundle bundle,IRuleWizard pageContainer, 
				IMethod meth, Locale dataLocale,
				Locale[] languages, IPageConnector pageConnector, IClientContainer container,
				String strServerName) {
			super(bundle, pageContainer, meth, dataLocale, languages, pageConnector, container,strServerName);
		}
		
		public String getHelpId() {
			// Help key for the type page of assignment rules, following the same pattern as the
			// other type-page subclasses.
			return m_bundle.getString("HID_RULEWIZARD_OBJTYPES_ASSIGN.HLP");
		}
	}
	
}
