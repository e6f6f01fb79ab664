package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisChartComponentModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.reportdesigner.client.gui.components.AChartComponent;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/** Stores the page/options pages for the dialog
 * 
 *
 */
public class AGetChartProperties implements ISelectionProperties
{
	//the associated chart component
	private AChartComponent m_chartComponent;
	//the ARIS client's action handler
	private IScriptActionHandler m_iActionHandler;
	//the associated script info
	private AScriptInfo m_scriptInfo;
	//the first page - select chart type
	private AChartSelectTypePage m_selectChartTypePage;
	//second page - chart appearance
	private AChartAppearancePage m_chartAppearancePage;
	//data selection page
	private AChartDataPage m_chartDataPage;
	//chart font settings pages
	private AChartFontPage[] m_aFontPages;

	//page font indices
	private static final int FONT_PAGE_TITLE = 0;
	/**
	 * Indices 0 to 4 address m_aFontPages, which getPages sizes to 5. getPages and
	 * propertyPagesClosed use the same index for each model font, so every page writes back the
	 * font it was built from.
	 */
	private static final int FONT_PAGE_TITLE_X = 1;
	private static final int FONT_PAGE_TITLE_Y = 2;
	private static final int FONT_PAGE_LABEL_X = 3;
	private static final int FONT_PAGE_LABEL_Y = 4;

	/** Constructor
	 * 
	 * @param chartComponent the current chart component
	 * @param iaction the current ARIS client's action handler
	 * @param scriptInfo the script info for this report
	 */
	public AGetChartProperties ( AChartComponent chartComponent, IScriptActionHandler iaction,
			AScriptInfo scriptInfo )
	{
		super();
		// The constructor only stores references and builds no pages. propertyPagesClosed reads
		// the pages directly, so getPages must have run first.
		m_chartComponent =  chartComponent;
		m_iActionHandler = iaction;
		m_scriptInfo = scriptInfo;
	}


	/** Creates and adds the pages
	 * 
	 * @param parentNode the parent node to add the pages
	 * @param useCustomIcon use customized icons
	 */
	public void getPages( IExternalTreeNode parentNode, boolean useCustomIcon )
	{
		// The component's model must be an AArisChartComponentModel, or this cast throws
		// ClassCastException.
		AArisChartComponentModel model = (AArisChartComponentModel) m_chartComponent
		.getModel();
		m_selectChartTypePage = new AChartSelectTypePage (m_iActionHandler.getBundle());
		// The appearance page receives the type page, so the type page has to be constructed
		// first.
		m_chartAppearancePage = new AChartAppearancePage (m_selectChartTypePage, m_iActionHandler.getBundle());

		//Get the parent group and check whether we're in iteration
		AGroup groupParent = AComponentHierarchyHelper.getGroupAncestor(m_chartComponent);
		// The chart must have a group ancestor; groupParent is dereferenced without a null check.
		boolean bInIteration = groupParent.isInIteration(AComponentHierarchyHelper.getEditorPanelAncestor(m_chartComponent));
		//Get the parent group's data
		AAssignedData groupParentData = (AAssignedData)groupParent.getModel().getAssignedData();
		//Get the virtual method attached to this group
		AVirtualMethodDefinition[] vMethods = groupParentData.getVirtualMethods();
		//If no virtual method: no data available
		if(vMethods.length == 0)
			return;
		//Get the method loaded in the report
		final IMethod method = ((AArisReportDefinitionModel)m_iActionHandler.getReportDesignerActionHandler().getReportDefinition()).getArisMethod(m_iActionHandler.getIContainer(), m_scriptInfo);
		//Get the OM Definition
		AObjectModelDefinition objectModel = vMethods[0].getParent().getOM();
		//Get the data selection page
		m_chartDataPage = new AChartDataPage(m_iActionHandler, method, objectModel, bInIteration);
		//Initialize the first two pages data from the component's model
		m_selectChartTypePage.setSelection(model.getChartType(), model.getSubtype());
		// The early returns here and below all happen before the first addChildNode call. In those
		// cases parentNode gets no chart pages at all rather than a partial set. The object model
		// is taken from the first virtual method only.
		m_chartAppearancePage.initControlsFromModel(model);
		
		//Get the right virtual method collection from the attached data
		AVirtualMethodDefinition vm = objectModel.getVirtualMethodDefinition(model.getAssignedDataQueryID());
		//- but only if it exists
		if(vm == null)
			return;
		//Initiate the data page controls
		if(!m_chartDataPage.initControls(vMethods, model.getAssignedDataQueryID(), 
				vm.getReturnType().getOMTypeCID(objectModel), 
				model.getAttributes(), model.getDatasetByItem()))
			return;
		
		//put the chart pages below the general page
		IExternalTreeNode generalChartNode = parentNode.addChildNode(m_iActionHandler.getBundle().getString("ID_CHART_PROPERTIES.TRI"),  m_selectChartTypePage);
		// The appearance and data pages hang below the chart type node created above, not directly
		// below parentNode.
		generalChartNode.addChildNode(m_iActionHandler.getBundle().getString("ID_CHART_APPEARANCE.TRI"), m_chartAppearancePage);
		generalChartNode.addChildNode(m_iActionHandler.getBundle().getString("ID_INSERTCHART_DATA.TRI"), m_chartDataPage);
		//put the font settings pages below a general chart font settings page
		String fontSettingNodeTitle = m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS.TRI");
		// This page is only a container with its own help ID; the five font pages are added as its
		// children.
		IExternalTreeNode fontSettingNode = generalChartNode.addChildNode(fontSettingNodeTitle, new ADefaultPropertyAndOptionPage(fontSettingNodeTitle) {
			public String getHelpId() {
				return "HID_CHART_PROPERTIES.HLP";
			}
		});
		//add each font page with its own title
		m_aFontPages = new AChartFontPage[5];
		// Each font page gets its localized title, the model's current font for that slot and a
		// key string. The same bundle string is used as the page title and the tree node title.
		m_aFontPages[FONT_PAGE_TITLE] = new AChartFontPage(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_TITLE.TRI"), m_iActionHandler, model.getFont(), "TITLE");
		fontSettingNode.addChildNode(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_TITLE.TRI"), m_aFontPages[FONT_PAGE_TITLE]);
		m_aFontPages[FONT_PAGE_TITLE_X] = new AChartFontPage(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_TITLE_X.TRI"), m_iActionHandler, model.getFontX(), "TITLEX");
		fontSettingNode.addChildNode(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_TITLE_X.TRI"), m_aFontPages[FONT_PAGE_TITLE_X]);
		m_aFontPages[FONT_PAGE_TITLE_Y] = new AChartFontPage(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_TITLE_Y.TRI"), m_iActionHandler, model.getFontY(), "TITLEY");
		fontSettingNode.addChildNode(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_TITLE_Y.TRI"), m_aFontPages[FONT_PAGE_TITLE_Y]);
		m_aFontPages[FONT_PAGE_LABEL_X] = new AChartFontPage(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_LABELS_X.TRI"), m_iActionHandler, model.getFontXLabel(), "LABELSX");
		fontSettingNode.addChildNode(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_LABELS_X.TRI"), m_aFontPages[FONT_PAGE_LABEL_X]);
		m_aFontPages[FONT_PAGE_LABEL_Y] = new AChartFontPage(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_LABELS_Y.TRI"), m_iActionHandler, model.getFontYLabel(), "LABELSX");
		fontSettingNode.addChildNode(m_iActionHandler.getBundle().getString("ID_CHART_FONT_SETTINGS_LABELS_Y.TRI"), m_aFontPages[FONT_PAGE_LABEL_Y]);
		
	}


	/** Creates and adds the pages
	 * 
	 * @param parentNode  the parent node to add the pages
	 */
	public void getPages( IExternalTreeNode parentNode)
	{
		// useCustomIcon is not read by the two-argument overload, so passing false changes nothing
		// there.
		getPages(parentNode, false);
	}


	/** stores in the component's model the current settings after the property dialog is closed
	 * 
	 * @param saveSettings  if TRUE, all the settings and options from the dialog are stored
	 *                       in the component's model - otherwise, nothing is stored
	 */
	public void propertyPagesClosed(boolean saveSettings)
	{
		// With saveSettings false, or when getPages returned before adding the pages (no font
		// pages), the model is left untouched; existing font pages are still deinitialized below.
		if (saveSettings == true && m_aFontPages != null)
		{
			AArisChartComponentModel model = (AArisChartComponentModel) m_chartComponent
			.getModel();
			//Initialize model from transferred pages
			model.setChartType(m_selectChartTypePage.getSelection());
			model.setSubtype(m_selectChartTypePage.getSelectionSubTypeStacked());
			m_chartAppearancePage.transferSettingsToModel(model);
			model.setAssignedDataQuery(m_chartDataPage.getSelectedDataQuery());
			model.setAttributes(m_chartDataPage.getSelectedAttrTypes());
			model.setDatasetByItem(m_chartDataPage.getXAxisValue());
			// Fonts are read back from the same index slots that getPages filled from getFont,
			// getFontX, getFontY, getFontXLabel and getFontYLabel.
			model.setFont(m_aFontPages[FONT_PAGE_TITLE].getFont());
			model.setFontX(m_aFontPages[FONT_PAGE_TITLE_X].getFont());
			model.setFontY(m_aFontPages[FONT_PAGE_TITLE_Y].getFont());
			model.setFontXLabel(m_aFontPages[FONT_PAGE_LABEL_X].getFont());
			// The model is changed in place; setModel below passes the same instance back to the
			// component.
			model.setFontYLabel(m_aFontPages[FONT_PAGE_LABEL_Y].getFont());
			
			//update
			m_chartComponent.setModel(model);
		}
		
		//deInit all font pages
		if (m_aFontPages != null)
			for (AChartFontPage iter : m_aFontPages)
				iter.deInit();
	}


	/** returns all groups whose structure has changed by the dialog - none!
	 * 
	 * @return null
	 */
	public AGroup[] getChangedStructuralElements()
	{
		//nothing is changed here
		return null;
	}	
}
