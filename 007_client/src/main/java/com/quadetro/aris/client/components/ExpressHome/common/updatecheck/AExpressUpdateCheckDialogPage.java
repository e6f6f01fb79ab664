/*
 * Builds the one page of the update dialog from top to bottom: info pane, date and version rows,
 * the description for the interface language, an article link, a filler panel and a startup-check
 * checkbox. Rows backed by data appear only when their field is non-null and non-empty.
 * determineDate reformats the date, and removeHTMLTagsCDATA unwraps the description. The interface
 * language picks both the date format and the description: "en" for English, "de" for every other
 * language. The checkbox starts from the registry and handleFinish writes it back, so handleFinish
 * needs init to have run first.
 */
package com.quadetro.aris.client.components.ExpressHome.common.updatecheck;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ALinkButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * The dialog page for the setup update check dialog.
 */
public class AExpressUpdateCheckDialogPage extends ADefaultPage
{
	/**
	 * determineDate splits release dates on this divider, for example "A-B-C" into year "A", month
	 * "B", day "C".
	 */
	public static final String DIVIDER_FOR_RELEASE_DATE_FROM_COMMUNITY = "-";
	
	/**
	 * Removed only when it opens the description text.
	 */
	public static final String CDATA_BEGIN = "<![CDATA["; 
	
	/**
	 * Removed only when it closes the description text.
	 */
	public static final String CDATA_END = "]]>";
	
	/**
	 * Kept as a field because handleFinish reads its state after init has built it.
	 */
	private ACheckBox m_bUserWantsToCheckAtStartupTime;
	
	public AExpressUpdateCheckDialogPage(IResourceBundle p_bundle, AUpdateCheckDataFromCommunity p_data, IClientContainer container)
	{
		super();
		
		init(p_bundle, p_data, container);
	}
	
	private void init(IResourceBundle p_bundle, AUpdateCheckDataFromCommunity p_data, IClientContainer p_container)
	{
		// Rows are added to this panel in the order they appear below.
		ALayoutablePanel panelMain = (ALayoutablePanel) this.getGuiPanel();
		
		ARow rowTemp = null;
		
		// ***********************************************************
		// Info pane for "new setup available".
		
		ASpace spaceBetweenRows = ASpace.LINESPACE;
		
		rowTemp = new ARow();
		
		AInfoPane infoPane = new AInfoPane(p_bundle.getString("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.UpdateAvailable.DBI"));
		
		rowTemp.add(infoPane, AResizing.HORIZONTAL);
		
		panelMain.add(rowTemp, ASpace.LINESPACE, spaceBetweenRows);
		
		// ***********************************************************
		// Panel for date (first row),
		// version (second row).
		
		spaceBetweenRows = ASpace.LINESPACE;
		
		ALayoutablePanel panelForDateAndVersion = new ALayoutablePanel();
		
		String strTemp = "";
		String strDate = "";
		
		// A date that determineDate cannot split comes back null, and then the date row is left
		// out while the version row may still appear.
		if ((p_data.m_strReleaseDate != null) && (p_data.m_strReleaseDate.length() > 0))
		{
			strDate = determineDate(p_container, p_data.m_strReleaseDate);
			
			if (strDate != null)
			{
				rowTemp = new ARow();
				
				ALabel labelForWhatToShow = new ALabel(p_bundle.getString("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.ReleaseDate.DBI") + " ");
				rowTemp.add(labelForWhatToShow, AResizing.HORIZONTAL);
				
				labelForWhatToShow = new ALabel(strDate);
				
				rowTemp.add(labelForWhatToShow, AResizing.HORIZONTAL);
				
				panelForDateAndVersion.add(rowTemp, ASpace.LINESPACE, spaceBetweenRows);
			}
		}
		
		if ((p_data.m_strVersionNumber != null) && (p_data.m_strVersionNumber.length() > 0))
		{
			rowTemp = new ARow();
			
			ALabel labelForWhatToShow = new ALabel(p_bundle.getString("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.Version.DBI") + " ");
			rowTemp.add(labelForWhatToShow, AResizing.HORIZONTAL);
			
			labelForWhatToShow = new ALabel(p_data.m_strVersionNumber);
			
			rowTemp.add(labelForWhatToShow, AResizing.HORIZONTAL);
			
			panelForDateAndVersion.add(rowTemp, ASpace.NONE, spaceBetweenRows);
		}
		
		// The sub-panel is added even when neither row was created.
		panelMain.add(new ARow(panelForDateAndVersion), 0, 0, 0, 0);

		// ***********************************************************
		// text pane
		
		String strCompanyOrPersonal = isEnglishInterface(p_container) ? "en" : "de";
		
		// Locale equality includes the country, so only descriptions stored under plain "en" or
		// "de" are found; one stored under a locale with a country is not.
		Locale localeForTheInterface = new Locale(strCompanyOrPersonal);
		
		String strDescription = p_data.m_mapLocaleToDescription.get(localeForTheInterface);
		
		// A missing or empty description skips both the heading label and the text pane.
		if ((strDescription != null) && (strDescription.length() > 0))
		{
			// Unwraps the CDATA markers so the pane receives the HTML inside them.
			strDescription = removeHTMLTagsCDATA(strDescription);
			
			rowTemp = new ARow();
			{
				strTemp = p_bundle.getString("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.UpdateInformation.DBI");
				ALabel label = new ALabel(strTemp);
				
				rowTemp.add(label, AResizing.NONE);
				
				spaceBetweenRows = ASpace.ICONSPACE;
				
				panelMain.add(rowTemp, spaceBetweenRows, ASpace.NONE);
			}
			
			AHtmlTextPane textPane = new AHtmlTextPane();  // is a special text pane for HTML contents
			{
				textPane.setEditable(false);
				
				textPane.setText(strDescription);
				
				textPane.setAllowResetFormat(false);
				
				// The scroll pane joins the heading's row and resizes in both directions.
				rowTemp.add(new AScrollPane(textPane), AResizing.BOTH);
				
				panelMain.add(rowTemp, spaceBetweenRows, ASpace.LINESPACE);
			}
		}
		
		// ***********************************************************
		// Link "Go to article".
		
		spaceBetweenRows = ASpace.LINESPACE;
		
		if ((p_data.m_strReleaseArticleURI != null) && (p_data.m_strReleaseArticleURI.length() > 0))
		{
			rowTemp = new ARow();
			
			ALinkButton buttonGotoArticle = new ALinkButton(p_bundle.getString("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.GoToArticle.DBI"));
			buttonGotoArticle.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					try
					{
						// The article URI is turned into a URL at click time; a malformed one only
						// prints its stack trace.
						p_container.getEnvironmentController().showDocument(new URL(p_data.m_strReleaseArticleURI));
					}
					catch (MalformedURLException exception)
					{
						AClientDebug.printStackTrace(exception);
					}
				}
			});
			
			// Anchored east so the link sits at the right end of its row.
			rowTemp.add(buttonGotoArticle, AResizing.NONE, AAnchor.EAST);
			
			panelMain.add(rowTemp, spaceBetweenRows, ASpace.NONE);
		}
		
		// ***********************************************************
		// The space panel, which shall fill the free space.
		
		spaceBetweenRows = ASpace.NONE;
		
		APanel spacePanel = new APanel();
		
		rowTemp = new ARow();
		{
			// Resizes in both directions and carries no content.
			rowTemp.add(spacePanel, AResizing.BOTH);
			
			panelMain.add(rowTemp, spaceBetweenRows, spaceBetweenRows);
		}

        // ***********************************************************
		// Check box for "Execute check at every startup".
        
		m_bUserWantsToCheckAtStartupTime = new ACheckBox();
		m_bUserWantsToCheckAtStartupTime.setText(p_bundle.getString("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.ExecuteEveryStartupTime.OBTN"));
		
		// The registry default is true, so the box starts checked until a value has been stored.
		m_bUserWantsToCheckAtStartupTime.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.EXPRESS_HOME, AUserPropertyType.EXPRESS_DO_UPDATE_CHECK_FOR_SETUPVERSION_AT_STARTUP, true));
		
		rowTemp = new ARow();
		{
			rowTemp.add(m_bUserWantsToCheckAtStartupTime, AResizing.NONE);
			
			panelMain.add(rowTemp, ASpace.NONE, ASpace.NONE);
		}
	}
	
	private String removeHTMLTagsCDATA(String p_strDescription)
	{
		// Each marker is checked on its own, for example "<![CDATA[<b>x</b>]]>" becomes
		// "<b>x</b>", and text with only the opening marker loses just that marker. Needs non-null
		// input, which the caller ensures.
		String strTemp = p_strDescription;
		
		if (strTemp.startsWith(CDATA_BEGIN))
		{
			int iBegin = CDATA_BEGIN.length();
			
			strTemp = strTemp.substring(iBegin);
		}
		
		if (strTemp.endsWith(CDATA_END))
		{
			int iEnd = CDATA_END.length();
			
			strTemp = strTemp.substring(0, strTemp.length() - iEnd);
		}
		
		return strTemp;
	}
	
	private String determineDate(IClientContainer p_container, String p_strDate)
	{
		try
		{
			// Worked example "A-B-C": iFirst is 1 and iLast is 3, giving year "A", month "B", day
			// "C". English output is "B/C/A"; any other language gives "C.B.A". Without a divider,
			// iFirst is -1 and substring(0, -1) throws. With one divider, iLast is -1 and the
			// month substring throws. Further dividers stay in the day part, and no part is
			// checked to be numeric.
			int iFirst = p_strDate.indexOf(DIVIDER_FOR_RELEASE_DATE_FROM_COMMUNITY);  // the 0-based position of the divider of the first part
			
			int iLast = p_strDate.indexOf(DIVIDER_FOR_RELEASE_DATE_FROM_COMMUNITY, iFirst + 1);  // the 0-based position of the divider of the second part
			
			String strYear = p_strDate.substring(0, iFirst);  // year, from 0-based position 0 until the position of divider
			
			String strMonth = p_strDate.substring(iFirst + 1, iLast);  // month, from 0-based position iFirst + 1 until the position of divider
			
			String strDay = p_strDate.substring(iLast + 1);  // day, from 0-based position iLast + 1 until the end of the string
			
			if (isEnglishInterface(p_container))
			{
				p_strDate = strMonth + "/" + strDay + "/" + strYear;  // format = month/day/year
			}
			else
			{
				p_strDate = strDay + "." + strMonth + "." + strYear;  // format = day.month.year
			}
		}
		catch (Exception e)
		{
			p_strDate = null;  // we skip the date passed as parameter
		}
		
		return p_strDate;
	}
	
	private boolean isEnglishInterface(IClientContainer p_container)
	{
		Locale locale = p_container.getLocaleController().getInterfaceLocale();
		
		// The comparison ignores case, and any language other than English counts as German in
		// this page.
		return locale.getLanguage().equalsIgnoreCase("en");
	}
	
	public String getHelpId()
	{
		return null;  // no help page
	}
	
    public void handleFinish()
    {
    	// Stores the checkbox state in the EXPRESS_HOME section. The handler calls this after its
    	// default finish.
    	ARegistry.getInstance().setBooleanProperty(AUserSectionType.EXPRESS_HOME, AUserPropertyType.EXPRESS_DO_UPDATE_CHECK_FOR_SETUPVERSION_AT_STARTUP, m_bUserWantsToCheckAtStartupTime.isSelected());
    }
}
