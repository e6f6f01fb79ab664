/*
 * Wizard page listing every language available in the node's database as check boxes, sorted by
 * display name in the interface locale, with the database's own language preselected. Languages
 * come from the database context's login info and are cached as a map from Locale to language
 * VSOID. getSelectedLanguages turns the checked items back into VSOIDs through that map. Checking
 * or unchecking fires a state change, and isInValidState requires at least one checked language.
 */
package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.contentfiltering.AContentFilteringComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Wizard page for choosing the languages to transfer into the database
 */
public class AContentFilteringLanguagesPage extends ADefaultWizardPage
{
	private IResourceBundle                 m_bundle;
	private AContentFilteringComponent      m_component;
	private INodeId                         m_node;
	/**
	 * Filled on first use by getMapLocaleIDToOID; createPanel triggers that through
	 * getAllDatabaseLanguages, so the map is set once the constructor returns.
	 */
	private Map<Locale, VSOID>              m_mapLocaleIDToOID;
	private ATypeCheckListBox               m_langList;
	
	/**
	 * Constructor 
	 *
	 * @param title
	 * @param component
	 * @param node
	 */
	public AContentFilteringLanguagesPage(String title, AContentFilteringComponent component, INodeId node) {
		super(title);

		m_component = component;
		m_bundle = m_component.getBundle();
		m_node = node;
		
        // The panel is built eagerly in the constructor, which also fills the language map that
        // getSelectedLanguages later reads directly.
        m_Panel = createPanel();
	}
	
	/**
	 * Create languageslist panel
	 *
	 * @return ALayoutablePanel
	 */
	private  ALayoutablePanel createPanel() 
	{
        ALabel msgLabel = new ALabel(m_bundle.getString("CONTENT_FILTERING.LANGUAGES.PANEL.LABEL.DBI"));
    	ALayoutablePanel pnl = new ALayoutablePanel();
    	pnl.add(new ARow(msgLabel, AResizing.HORIZONTAL));

		Locale dbLanguages[] = getAllDatabaseLanguages();
		IDatabaseContext dbContext = m_node.getDatabaseContext();
		Set<Integer> preselectedLanguages = new HashSet<Integer>();
		// The database language id is turned into a Locale and then back into a locale id, and
		// that id is the one preselected.
		Locale databaseLanguageLocale = 
			ALocaleConverter.getLocale(getDatabaseLanguageID(dbContext));
		preselectedLanguages.add(new Integer
				(ALocaleConverter.getLocaleId(databaseLanguageLocale)));
		
		m_langList = ALanguageControlFactory.createLanguageCheckListBox(
				m_bundle.getLocale(), 
				dbLanguages, 
				m_component.getContainer().getLocaleController().getInterfaceLocale(),
				preselectedLanguages,
				dbContext);
		msgLabel.setLabelFor(m_langList);
		
		// Any action on the list fires a state change so the wizard re-evaluates isInValidState
		// for this page.
		m_langList.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				fireStateHasChanged();
			}
		});

        ARow row = new ARow();
        row.add(new AScrollPane(m_langList), AResizing.HORIZONTAL);
        pnl.add(row);
        pnl.fillGap();
		return pnl;
	}

	private int getDatabaseLanguageID(IDatabaseContext p_dbCtx) {
		// Assumes the login info is an IArisLoginInfo; any other type fails with a
		// ClassCastException.
		IArisLoginInfo dbInfo = (IArisLoginInfo)p_dbCtx.getLoginInfo();
		return dbInfo.getDbLanguage().m_localeId;
	}

	private Locale[] getAllDatabaseLanguages() 
	{
		Set<Locale> allDbLanguages = getMapLocaleIDToOID().keySet();
		List<Locale> allDbLangsAsList = new ArrayList<Locale>(allDbLanguages);
		// Sorting here fixes the order in which languages appear in the check list.
		Collections.sort(allDbLangsAsList, new ALocaleComparator(m_component.getContainer().getLocaleController().getInterfaceLocale()));
		Locale[] result = new Locale[allDbLangsAsList.size()];
		allDbLangsAsList.toArray(result);
		return result;
	}
	
	private  Map<Locale, VSOID> getMapLocaleIDToOID() 
	{
		if (m_mapLocaleIDToOID == null) 
		{
			m_mapLocaleIDToOID = createLanguageMapping(m_node.getDatabaseContext());
		}
		return m_mapLocaleIDToOID;
	}

	/**
	 * Creates a mapping that assigns the java.util.Locale objects representing
	 * the available database languages to the corresponding VSOIDs.
	 * 
	 * @param p_dbCtx
	 *            The database context for which the language mapping is
	 *            created.
	 * @return The language mapping.
	 */
	private static Map<Locale, VSOID> createLanguageMapping(IDatabaseContext p_dbCtx) 
	{
		Map<Locale, VSOID> langMapping = new HashMap<Locale, VSOID>();
		IArisLoginInfo dbInfo = (IArisLoginInfo)p_dbCtx.getLoginInfo();
		VLangInfo[] dbLangInfos = dbInfo.getAvailableLanguages();
		for (int i = 0; i < dbLangInfos.length; ++i) 
		{
			VLangInfo dbLangInfo = dbLangInfos[i];
			Locale locale = ALocaleConverter.getLocale(dbLangInfo.m_localeId);
			// Keyed by Locale, so if two language infos give the same Locale, the later VSOID
			// replaces the earlier one.
			langMapping.put(locale, toVSOID(dbLangInfo.m_langId));
		}
		return langMapping;
	}
	
	private static VSOID toVSOID(VNodeId nodeId) 
	{
		return nodeId.toVSOID();
	}

	@Override
	public boolean isInValidState() 
	{
		  // Zero checked items makes the page invalid.
		  ACheckableItem[] selectedLanguages = m_langList.getCheckedItems();
		  return selectedLanguages.length != 0;
	}

	
	public String getHelpId()
	{
		return m_bundle.getString("HID_CONTENT_FILTERING_LANGUAGES_PAGE.HLP");
	}

	/**
	 * Returns the VSOIDs of the languages being selected
	 * 
	 * @return Selected languages
	 */
	public  VSOID[] getSelectedLanguages() 
	{
		ACheckableItem[] selectedLanguages = m_langList.getCheckedItems();
		List<VSOID> selectedLangIds = new ArrayList<VSOID>();
		for (int i = 0; i < selectedLanguages.length; i++)
		{
			// Each checked item's string form is parsed to a locale id and then to a Locale, which
			// must equal a key of the map; if it does not, get returns null and a null entry is
			// added to the result.
			int localeID = ALocaleConverter.getLocaleId(selectedLanguages[i].toString());
			VSOID langID = m_mapLocaleIDToOID.get(ALocaleConverter.getLocale(localeID));
			selectedLangIds.add(langID);
		}
		// The array keeps the order in which the list box returns the checked items.
		return selectedLangIds.toArray(new VSOID[selectedLangIds.size()]);
	}
	
	/**
	 * Comparator for sorting the declared languages by their display name
	 * in the interface locale.
	 */
	private static class ALocaleComparator implements Comparator
	{
		private final Locale                    m_interfaceLocale;

		public ALocaleComparator(Locale interfaceLocale)
		{
			m_interfaceLocale = interfaceLocale;
		}

		public int compare(Object o1, Object o2)
		{
			Locale left = (Locale)o1;
			Locale right = (Locale)o2;

			final String name1 = left.getDisplayName(m_interfaceLocale);
			final String name2 = right.getDisplayName(m_interfaceLocale);
			// String.compareTo orders by character code, not by locale collation, so uppercase
			// letters sort before lowercase and accented letters after the unaccented alphabet.
			return name1.compareTo(name2);
		}
	}
}
