package com.quadetro.aris.client.components.simulation.chart.gui;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.chart.ASimChartDataProvider;
import com.quadetro.aris.client.components.simulation.chart.ISimChartComponent;
import com.quadetro.aris.client.components.simulation.chart.logic.AChartInputData;
import com.quadetro.aris.client.components.simulation.chart.logic.AStatIdentifier;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.resource.ALocale;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.util.Locale;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Basis-Panel fuer die Statistik.
 */
public class ASimChartBasePanel extends APanel implements IHasDebugId {

	/**
	 * Page-Tabs (für mehrere Charts)
	 */
	private ATabbedPane tabbedPane = null;

	/**
	 * Der CurrentStatIdentifier für die aktuelle View.
	 */
	private AStatIdentifier statID;
	
	/** (Bussines Simulator) Chart component
	 */
	private ISimChartComponent component;

	/** (Bussines Simulator) ChartDataProvider
	 */
	private ASimChartDataProvider mChartDataProvider = null;
	
	/**
	 * These fields cache what was last drawn. The zero start values make the first paint of a tab
	 * with nonzero size or position redraw it.
	 */
	private Point mChartLocation = new Point(0,0);
	
	private Dimension mChartDimension = new Dimension(0,0);
	
	/**
	 * One cache is shared by all tabs, so switching to a tab whose state differs from the last
	 * drawn one forces a redraw.
	 */
	private AStatIdentifier mStatIdentifier = new AStatIdentifier(new int[0], new int[0], 0, 0);
	
	private int mStep = 0;
	
	/** (Bussines Simulator) Konstruktor für Verwendung eines Layout Managers
	 * @param lmManager IN Layout manager
	 */
	public ASimChartBasePanel(LayoutManager lmManager, 
			ASimChartDataProvider chartDataProvider, ISimChartComponent component) 	
	{
		super (lmManager);
		this.mChartDataProvider = chartDataProvider;
		this.component = component;
	}

	/**
	 * Fuegt einen Tab mit einem Balkendiagramm hinzu und waehlt ihn aus.
	 */
	public void addTabBar(String title, AChartInputData inputdata, AStatIdentifier newStatID)
	{
		ASimChartCreatorPanel chartcreator = 
			new ASimChartCreatorPanel(newStatID, title, this.component.getBundle().getLocale());
		
		// This flag is what the tab-change listener checks to rebuild this tab as a bar chart.
		chartcreator.setBarChart(true);
		
		if (inputdata.isLabelsInTimeFormat()){
			chartcreator.setmIsLabelsInTimeFormat(true);
		}
		
		
		chartcreator.setLayout(new BorderLayout());
		
		chartcreator.createBarChart(inputdata);
		
		getTabbedPane().addTab(title, chartcreator);
		getTabbedPane().setSelectedComponent(chartcreator);
		
	}
	
	/**
	 * Fuegt einen Tab mit einem Kuchendiagramm hinzu und waehlt ihn aus.
	 */
	public void addTabPie(String title, AChartInputData inputdata, AStatIdentifier newStatID)
	{
		ASimChartCreatorPanel chartcreator = 
			new ASimChartCreatorPanel(newStatID, title, this.component.getBundle().getLocale());
		
		// This flag is what the tab-change listener checks to rebuild this tab as a pie chart.
		chartcreator.setPieChart(true);

		if (inputdata.isLabelsInTimeFormat()){
			chartcreator.setmIsLabelsInTimeFormat(true);
		}

		chartcreator.setLayout(new BorderLayout());
		
		chartcreator.createPieChart(inputdata);
		
		getTabbedPane().addTab(title, chartcreator);
		getTabbedPane().setSelectedComponent(chartcreator);
	}
	
	/**
	 * Fuegt einen Tab mit einem Liniendiagramm hinzu und waehlt ihn aus.
	 */
	public void addTabLine(String title, AChartInputData inputdata, AStatIdentifier newStatID)
	{
		ASimChartCreatorPanel chartcreator = 
			new ASimChartCreatorPanel(newStatID, title, this.component.getBundle().getLocale());
		
		// This flag is what the tab-change listener checks to rebuild this tab as a line chart.
		chartcreator.setLineChart(true);
		
		if (inputdata.isLabelsInTimeFormat()){
			chartcreator.setmIsLabelsInTimeFormat(true);
		}

		chartcreator.setLayout(new BorderLayout());
		
		chartcreator.createLineChart(inputdata);
		
		getTabbedPane().addTab(title, chartcreator);
		getTabbedPane().setSelectedComponent(chartcreator);
		
	}
	
	/**
	 * Ermittle die aktuelle ClientLocale
	 * @param cComponent Der Client component
	 * @return Die aktuelle Locale (Deutsch, Englisch ... )
	 */
	private Locale getInterfaceLocale( IClientComponent cComponent )
	{
		return cComponent.getContainer().getLocaleController().getInterfaceLocale();
	}
	
	/**
	 * Den aktuellen StatIdentifier holen
	 * @param statIdentifier Das aktuelle Identifier
	 * @param currentSimStep Der aktuelle Schritt
	 * @return Der aktuelle Identifier
	 */
	private AStatIdentifier getCurrentStatID(AStatIdentifier statIdentifier, int currentSimStep)
	{
		// This changes the caller's object and returns that same object; it is not a copy.
		statIdentifier.setStep(currentSimStep);
		return statIdentifier;
	}
	
	/**
	 * Get the current StatIdentifier
	 * @return the current statIdentifier
	 */
	public AStatIdentifier getStatID()
	{
		return statID;
	}

	
	/**
	 * Set the current StatIdentifier
	 * @param statID the current statIdentifier
	 */
	public void setStatID( AStatIdentifier statID )
	{
		this.statID = statID;
	}
	

	public Component[] getTabs()
	{
		return getTabbedPane().getComponents();
		
	}

	/**
	 * @return Der Tab am Index, oder null bei Index -1
	 */
	public Component getTab(int index)
	{
		if (index != -1)
			return getTabbedPane().getComponentAt(index);
		else 
			return null;
	}

	public int getTabCount()
	{
		return getTabbedPane().getTabCount();
	}

	public boolean isActive(int index)
	{
		return getTab(index).isShowing();
	}

	public APanel getPanel()
	{
		return this;
	}

	public int getActiveTab()
	{
		return getTabbedPane().getSelectedIndex();
	}


	/**
	 * Page-Tabs holen (für mehrere Charts)
	 * 
	 * @return ATabbedPane
	 */
	public ATabbedPane getTabbedPane() {
		if(tabbedPane == null) {
			tabbedPane = new ATabbedPane();
			tabbedPane.setShowCloseButton(true);
			tabbedPane.setShowCloseButtonOnTab(true);
			
			// tabbedPane is already assigned at this point, so this nested call returns it and
			// does not build a second pane.
			if ( getTabbedPane().getChangeListeners().length < 2 ) 
			{
				// Registered only once, because this block runs only when the pane is first
				// created.
				tabbedPane.addChangeListener( new ChangeListener() {
					public void stateChanged( ChangeEvent cevent )
					{
						try
						{
							AChartInputData chartInputData;
							
							if (getTab(getActiveTab()) != null)
							{
								ASimChartCreatorPanel panel = (ASimChartCreatorPanel)getTab(getActiveTab());
								
								//Bei "Balken", "Linie" und "Kuchen" wird das Chart fuer kumulative Statistiken neu erzeugt
								if (panel.isBarChart())
								{
									// Only cumulative statistics are rebuilt on a tab change. The
									// kind and step come from this panel's statID, not from the
									// tab's own identifier.
									if ( ASimStatsDefinition.isCumulativeStatistic(getStatID().getStatID()) )
									{
										chartInputData = 
											mChartDataProvider.getChartInputData(
													getCurrentStatID(panel.getStatIdentifier() 
															, getStatID().getStep()
													)
											);
										panel.createBarChart(chartInputData);
									}
										
								}
								else{
									if (panel.isLineChart())
									{
										if ( ASimStatsDefinition.isCumulativeStatistic(getStatID().getStatID()) )
										{
											chartInputData = 
												mChartDataProvider.getChartInputData(
														getCurrentStatID(panel.getStatIdentifier() 
																, getStatID().getStep()
														)
												);
											
											panel.createLineChart(chartInputData);
										}
									}else{
										if ( panel.isPieChart() ) 
										{
											if ( ASimStatsDefinition.isCumulativeStatistic(getStatID().getStatID()) )
											{
												chartInputData = 
													mChartDataProvider.getChartInputData(
															getCurrentStatID(panel.getStatIdentifier() 
																	, getStatID().getStep()
															)
													);
												panel.createPieChart(chartInputData);
												
											}
										}	
									}
								}
								
							}
						}
						catch (InterruptedException e)
						{
							// In both handlers the failure is reported and the tab keeps its
							// previous chart. Here the message comes from the component's bundle;
							// below it comes from the system-locale bundle.
							ASimExceptionHandler.handleException(component, e,
									e.getMessage(), 
									component.getBundle().getString(
									"SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR" //$NON-NLS-1$
									), true);
						}
						catch (AServerAccessException e)
						{
							ASimExceptionHandler.handleException(component, e,
									getClass().getName(),	
									e.getMessage(), 
									e.getErrorCode(), 
									AResourceFactory.getBundle(ALocale.getSystemLocale()).getString(
											"SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR" //$NON-NLS-1$
									), ALocale.getSystemLocale()
							);
						}
					}
				} );
			} 
			// The pane is added to this panel only on creation, so it appears once.
			add(tabbedPane);
			return tabbedPane;
		} 
	
		return tabbedPane;
	}
	
	/**
	 * Aktualisiere das Chart
	 * @param p Das Chart-Panel
	 */
	private void updateChart( ASimChartCreatorPanel p )
	{
		p.updateChart();
	}
	
	@Override
	public void paint( Graphics g )
	{

		Component c = getTab(getActiveTab());
        if( c != null ) {
        	ASimChartCreatorPanel p = ( ASimChartCreatorPanel )c;
        	// The chart is updated before super.paint so that this paint already shows the new
        	// image.
        	if( shouldChartBeRepainted( p ) ) {
        		updateChart( p );
        	}
        }
		super.paint( g );
	}
	
	/**
	 * Test if the chart should be repainted
	 * @param p Die ASimChartCreatorPanel
	 * @return true, wenn sich der Status oder etwas anderes geaendert hat
	 */
	private boolean shouldChartBeRepainted( ASimChartCreatorPanel p )
	{
		Dimension pSize = p.getSize();
        Point pLocation = p.getLocation();
        // A reference to the identifier is cached, and an in-place step change would not show in
        // equals. So the step is also kept as a separate int.
        AStatIdentifier statIdentifier = p.getStatIdentifier();
        int pStep = statIdentifier.getStep();
        if( !pLocation.equals(mChartLocation) || !pSize.equals(mChartDimension) || 
        		!statIdentifier.equals(mStatIdentifier) || pStep != mStep ) {
        	mChartLocation = pLocation;
            mChartDimension = pSize;
            mStatIdentifier = statIdentifier;
            mStep = pStep;
            return true;
        } 
        return false;
	}
	
	public String getDebugId()
	{
		return "(Bussines Simulator) Chart base panel";
	}

	/**
	 * Close the active tab, if any, when this panel's component is the selected one.
	 * 
	 */
	public void closeActiveTabWithFocus() {
		int tabIndex = tabbedPane.getSelectedIndex();
		
		IClientComponent currentComponent = component.getContainer().getModuleController().getSelectedComponent();
	
		// remove active chart only if this is the selected component
		if (tabIndex >= 0 && component.equals(currentComponent)) {
			tabbedPane.remove(tabIndex);
		}
	}
}
