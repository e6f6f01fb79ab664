package com.quadetro.aris.client.components.simulation.chart.logic.handlers;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.chart.ASimChartDataProvider;
import com.quadetro.aris.client.components.simulation.chart.ISimChartComponent;
import com.quadetro.aris.client.components.simulation.chart.gui.ASimChartBasePanel;
import com.quadetro.aris.client.components.simulation.chart.gui.ASimChartCreatorPanel;
import com.quadetro.aris.client.components.simulation.chart.logic.AChartDataLayer;
import com.quadetro.aris.client.components.simulation.chart.logic.AChartDataLayerItem;
import com.quadetro.aris.client.components.simulation.chart.logic.AChartInputData;
import com.quadetro.aris.client.components.simulation.chart.logic.AStatIdentifier;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlInfo;
import com.quadetro.aris.client.components.simulation.statstable.gui.ISimStatsInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimFormatterArgument;
import com.quadetro.framework.gui.ALabel;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class ASimChartEventHandler implements IEventHandler, IHasDebugId {
	
	private final ISimChartComponent mComponent;
	private ASimChartBasePanel chartBasePanel;
	private ASimChartDataProvider mChartDataProvider;
	public ISimStatsInfo info;

    public ASimChartEventHandler(ISimChartComponent aChartComponent, ASimChartDataProvider aChartDataProvider) {
		mComponent = aChartComponent;
		mComponent.getContainer();
		// The panel is captured once, so later changes to the component's chart panel are not seen
		// by this handler.
		chartBasePanel = aChartComponent.getChartPanel();
		mChartDataProvider = aChartDataProvider;
		
	}


    @Override
    public void processEvent(IClientEvent aEvent) {
        switch (aEvent.getID()) {
		
		case 7631:
			chartBasePanel.closeActiveTabWithFocus();
			break;
			
		case 7601:
			// Forward a follow-up event for this component to the container.
			mComponent.getContainer().getEventController()
					.sendEvent(AClientEventFactory.createEvent(new EventObject(mComponent), 7620, mComponent.getComponentId()));
			break;
        // Check if information for a bar chart was send / create this happens, if display bar chart was pressed in the simulation statistic
		case 7610:
			try {
				// The chart number is fetched before the name because it is passed into the title
				// formatter.
				ASimFormatterArgument[] args = {new ASimFormatterArgument(mComponent.getNewChartNumber(getID(aEvent).getStatID()))};
				
				// get the new tab title
				String tabTitle = mComponent.getChartDataProvider().getChartName(getID(aEvent).getStatID(),
										args, ASimControlComponent.getLocale(mComponent));
				
				// The panel's stat ID must be set before the tab is added. On a server access
				// error neither step runs and no tab is created.
				chartBasePanel.setStatID(getID(aEvent));
				chartBasePanel.addTabBar(tabTitle, getChartInputData(aEvent), getID(aEvent));
			} catch (AServerAccessException aServerAccessExc) {
                 AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(aServerAccessExc));
    			 ASimExceptionHandler.handleException(mComponent, aServerAccessExc, getClass().getName(), aServerAccessExc.getMessage(),
    					 aServerAccessExc.getErrorCode(), mComponent.getBundle()
    								.getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
    								mComponent.getBundle().getLocale());
			}
			break;
        // Check if information for a line chart was send / create this happens, if display line chart was pressed in the simulation statistic
        case 7611:        	
			try {
				ASimFormatterArgument[] args = {new ASimFormatterArgument(mComponent.getNewChartNumber(getID(aEvent).getStatID()))};
				
				// get the new tab title
				String tabTitle = mComponent.getChartDataProvider().getChartName(getID(aEvent).getStatID(),
										args, ASimControlComponent.getLocale(mComponent));
				
				chartBasePanel.setStatID(getID(aEvent));
				chartBasePanel.addTabLine(tabTitle, getChartInputData(aEvent), getID(aEvent));
			} catch (AServerAccessException aServerAccessExc) {
                 AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(aServerAccessExc));
    			 ASimExceptionHandler.handleException(mComponent, aServerAccessExc, getClass().getName(), aServerAccessExc.getMessage(),
    					 aServerAccessExc.getErrorCode(), mComponent.getBundle()
    								.getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
    								mComponent.getBundle().getLocale());
			}
        	break;
        // Check if information for a pie chart was send / create this happens, if display pie chart was pressed in the simulation statistic
        case 7612:
			try {
				ASimFormatterArgument[] args = {new ASimFormatterArgument(mComponent.getNewChartNumber(getID(aEvent).getStatID()))};
				
				// get the new tab title
				String tabTitle = mComponent.getChartDataProvider().getChartName(getID(aEvent).getStatID(),
										args, ASimControlComponent.getLocale(mComponent));
				
				chartBasePanel.setStatID(getID(aEvent));
				chartBasePanel.addTabPie(tabTitle, getChartInputData(aEvent), getID(aEvent));
			} catch (AServerAccessException aServerAccessExc) {
                 AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(aServerAccessExc));
    			 ASimExceptionHandler.handleException(mComponent, aServerAccessExc, getClass().getName(), aServerAccessExc.getMessage(),
    					 aServerAccessExc.getErrorCode(), mComponent.getBundle()
    								.getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
    								mComponent.getBundle().getLocale());
			}
        	break;
        // reset the content of an open chart tab
        case 7616:
        	 int size = chartBasePanel.getTabCount();
        	
        	
        	 for (int i = 0; i < size; i++)
        	 {
        		 if (chartBasePanel.getTab(i) instanceof ASimChartCreatorPanel)
        		 {
            		 
        			 
        		 // Only active chart-creator tabs are reset; other tabs and inactive charts keep
        		 // their content.
        		 if(!chartBasePanel.isActive(i))
        			 continue;
        			 
        		 ASimChartCreatorPanel tempPanel = (ASimChartCreatorPanel) chartBasePanel.getTab(i);
        		 
        		 AStatIdentifier statID =  tempPanel.getStatIdentifier();
        		 
        		 // We can just reset the charts of cumulative statistics!!!
        		 if(!ASimStatsDefinition.isCumulativeStatistic(getCurrentID(statID, aEvent).getStatID()))
        			 continue;
        		 
        		 
        		 // getCurrentID uses the step from the triggering event, so the emptied chart
        		 // matches the current simulation step.
        		 chartBasePanel.setStatID(getCurrentID(statID,aEvent));
        		 
        		 // at first, reset the tab
        		 if (tempPanel.isBarChart())
        		 {
        			 tempPanel.createEmptyBarChart(getCurrentChartInputData(statID, aEvent));
        		 } else if (tempPanel.isLineChart())
        		 {
        			 tempPanel.createEmptyLineChart(getCurrentChartInputData(statID, aEvent));
        		 } else if (tempPanel.isPieChart())
        		 {
        			 tempPanel.createEmptyPieChart(getCurrentChartInputData(statID, aEvent));
        		 }
        		 chartBasePanel.getTabbedPane().repaint();
        		 }
        	 }
        	break;
        // Save active charts
        case 7623:
        	 Component[] tabs = mComponent.getChartPanel().getTabs();
        	 if(tabs.length > 0) {
        		 boolean noCharts = true;
            	 for (Component comp : tabs)
            		 if(comp instanceof ASimChartCreatorPanel){
            			 noCharts = false;
            			 try {
            				 // Brings charts up to the current step before saving. This runs once
            				 // per chart tab, and the save still happens if it fails.
            				 mComponent.animateCharts(mComponent.getStep());
            			 } catch (AServerAccessException aServerAccessExc) {
            				 AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(aServerAccessExc));
            				 ASimExceptionHandler.handleException(mComponent, aServerAccessExc,
            						 getClass().getName(), aServerAccessExc.getMessage(),
            						 aServerAccessExc.getErrorCode(), mComponent.getBundle()
            						 .getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
            						 mComponent.getBundle().getLocale());
            			 }
            			 saveChart(((ASimChartCreatorPanel)comp).getTabName(), (ASimChartCreatorPanel)comp);
            		 }
            	 // Both the no-tabs case and the no-chart-tabs case show the same error.
            	 if(noCharts){
            		 JOptionPane.showMessageDialog(new ALabel(),
            				 mComponent.getBundle().getString("SAVE_CHART_NO_CHART_ERR.DBI"),
            				 mComponent.getBundle().getString("SAVE_CHART_ERR_TITLE.DBI"),
            				 JOptionPane.ERROR_MESSAGE);
            	 }
        	 } else {
        		 JOptionPane.showMessageDialog(new ALabel(),
        				 mComponent.getBundle().getString("SAVE_CHART_NO_CHART_ERR.DBI"),
        				 mComponent.getBundle().getString("SAVE_CHART_ERR_TITLE.DBI"),
        				 JOptionPane.ERROR_MESSAGE);
        	 }
        	 break;
        default:
        	 break;
		}
	}

	/**
	 * Save a chart as a .png, .bmp or .jpg file; this is done by opening a file dialog and
	 * checking if it´s an correct format for an image
	 */
	public void saveChart(String name, ASimChartCreatorPanel tab) {


		ASupportedFileType[] fileTypes = new ASupportedFileType[3];

		fileTypes[0] = ASupportedFileType.PNG;
		fileTypes[1] = ASupportedFileType.BMP;
		fileTypes[2] = ASupportedFileType.JPG;

		/* create file chooser with supported file types */
		AFileChooser fc = new AFileChooser(fileTypes);
		fc.setSelectedFile(new File(name));
		boolean validfile = false;

		// The dialog reopens until a file is written or the user cancels. A failed write or a
		// declined overwrite leads to asking again.
		while (!validfile) {
			int returnVal = fc.showSaveDialog(mComponent.getChartPanel());

			if (returnVal == JFileChooser.APPROVE_OPTION) {
				// Matching is case-sensitive, so ".PNG" is treated as having no extension.
				if (hasFileExtension(fc.getSelectedFile(), ".png")
						|| hasFileExtension(fc.getSelectedFile(), ".bmp")
						|| hasFileExtension(fc.getSelectedFile(), ".jpg")
						|| hasFileExtension(fc.getSelectedFile(), ".jpeg")
						|| hasFileExtension(fc.getSelectedFile(), ".jpe")) {
					validfile = saveImage(tab.getImage(), fc.getSelectedFile());
				} else {
					File file = null;

					// Without a recognised extension, the selected filter's description picks the
					// suffix, and .jpg is the fallback.
					if (fc.getFileFilter().getDescription().lastIndexOf(".bmp") > -1)
						file = new File(fc.getSelectedFile().getAbsolutePath()
								+ ".bmp");
					else if (fc.getFileFilter().getDescription()
							.lastIndexOf(".png") > -1)
						file = new File(fc.getSelectedFile().getAbsolutePath()
								+ ".png");
					else
						file = new File(fc.getSelectedFile().getAbsolutePath()
								+ ".jpg");

					validfile = saveImage(tab.getImage(), file);
				}
			} else if (returnVal == JFileChooser.CANCEL_OPTION) {
				validfile = true;
			}
		}

	}

	/**
	 * checks if the aFile ends with the aExtension
	 */
	private static boolean hasFileExtension(File aFile, final String aExtension) {
		// A null file or name counts as having no extension.
		if (aFile == null) {
			return false;
		}

		return hasFileExtension(aFile.getName(), aExtension);
	}

	/**
	 * Checks if the Filename ends with the extension
	 */
	private static boolean hasFileExtension(String aName,
			final String aExtension) {
		if (null == aName) {
			return false;
		}

		return aName.endsWith(aExtension);
	}

	/**
	 * Save the image of the provided tab to a file, asking before an existing file is overwritten
	 */

	private boolean saveImage(Image aImage, File aFile) {
		int w = aImage.getWidth(null);
		int h = aImage.getHeight(null);
		int type = BufferedImage.TYPE_INT_RGB;
		// Redrawing onto an RGB image without alpha lets the JPEG and BMP writers of ImageIO
		// accept it.
		BufferedImage bImage = new BufferedImage(w, h, type);
		Graphics2D g2 = bImage.createGraphics();
		g2.drawImage(aImage, 0, 0, null);
		g2.dispose();
		if (!aFile.exists()) {
			return saveImg(aFile, bImage);
		} else {
			int response = AMessageDialog.showConfirmDialog(
					mComponent.getParentFrame(), mComponent.getBundle()
							.getString("SAVE_CHART_FILE_EXIST_ERR.DBI"));
			// Only a response of 0 overwrites the existing file; anything else returns false and
			// reopens the dialog.
			if (response == 0)
				return saveImg(aFile, bImage);
			else
				return false;
		}
	}

	private boolean saveImg(File aFile, BufferedImage aImage) {
		try {
			if (hasFileExtension(aFile, ".bmp")) {
				ImageIO.write(aImage, "bmp", aFile);
			} else if (hasFileExtension(aFile, ".png")) {
				ImageIO.write(aImage, "png", aFile);
			} else {
				// .jpg, .jpeg and .jpe all go to the jpg writer.
				ImageIO.write(aImage, "jpg", aFile);
			}
			return true;
		} catch (IOException e) {
			// Write errors are reported and return false so the save dialog is shown again.
			AClientDebug.println(this,
					ASimExceptionHandler.formatExceptionMessage(e));
			JOptionPane.showMessageDialog(new ALabel(),
					mComponent.getBundle().getString("SAVE_CHART_ERR.DBI"),
					mComponent.getBundle()
							.getString("SAVE_CHART_ERR_TITLE.DBI"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}

	}

	
	/**
	 * Gets the array from the Statistics and puts the information into an AChartInputData object
	 * 
	 * @param aEvent
	 *            the event containing the head and the table data
	 * 
	 * @return returns an AChartInputData object
	 */
	private AChartInputData getChartInputData(IClientEvent aEvent) {
		if (getID(aEvent) == null)
			return null;
		
		int i;
		int j;
		Object[][] data = getTableData(aEvent);

		if (data == null)
			return null;

		if (data.length == 0)
			return null;

		// At least one value column besides the label column is required, otherwise there is
		// nothing to chart.
		if (data[0].length < 2)
			return null;
		
		
		// One data layer per value column; column 0 supplies the item labels for every layer.
		AChartInputData input = new AChartInputData(data[0].length - 1);
		// The header comes from the same raw chart data as getTableData, so the detailed-statistic
		// key order matches the data columns.
		String[] header = getTableHeader(aEvent, getInfo(aEvent).getSelectedDataForChart());

		// The value type is decided from the first value cell only. Every other value cell must be
		// of the same type, or the cast fails.
		if (data[0][1] instanceof Double) {
			for (j = 1; j < data[0].length; j++) {
				AChartDataLayerItem[] Items = new AChartDataLayerItem[data.length];

				for (i = 0; i < Items.length; i++) {
					Double temp = (Double) data[i][j];

					Items[i] = new AChartDataLayerItem(data[i][0].toString(),
							temp.doubleValue());
				}

				AChartDataLayer layer = new AChartDataLayer(header[j], Items);

				input.setDataLayer(layer, j - 1);
			}
		}

		if (data[0][1] instanceof Integer) {
			for (j = 1; j < data[0].length; j++) {
				AChartDataLayerItem[] Items = new AChartDataLayerItem[data.length];

				for (i = 0; i < Items.length; i++) {
					Integer temp = (Integer) data[i][j];

					Items[i] = new AChartDataLayerItem(data[i][0].toString(),
							temp.doubleValue());
				}

				AChartDataLayer layer = new AChartDataLayer(header[j], Items);

				input.setDataLayer(layer, j - 1);

			}
		}

		// Periods are turned into their locale text and then parsed back into seconds. Unparsable
		// text becomes -1.
		if (data[0][1] instanceof ASimPeriod) {
			for (j = 1; j < data[0].length; j++) {
				AChartDataLayerItem[] Items = new AChartDataLayerItem[data.length];

				for (i = 0; i < Items.length; i++) {
					Items[i] = new AChartDataLayerItem(data[i][0].toString(),
							getCorrectValue(((ASimPeriod) data[i][j]).toString(mComponent.getBundle().getLocale())));
				}

				AChartDataLayer layer = new AChartDataLayer(header[j], Items);

				input.setDataLayer(layer, j - 1);
				// Tells the chart to show these seconds as time labels rather than plain numbers.
				input.setLabelsInTimeFormat(true);
			}

		}
		
		return input;
	}

	
	
	/**
	 * 
	 * @param aValue
	 * 		the string that has to be converted to the correct format
	 * @return 
	 * 		the number of seconds, if something goes wrong it returns -1
	 */
	public static long getCorrectValue(String aValue)
	{
		// String.matches requires the whole string to fit one of four forms: plain seconds (up to
		// 12 digits), m:s, h:m:s or d:h:m:s. Twelve digits stay inside long range, so parseLong
		// cannot overflow.
		final String REGEXP = "(([0-9]{1,12}))|(([0-9]{1,2}:[0-9]{1,2}))|(([0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))|(([0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))";
		final String SEPARATOR = ":";
		// Anything else, including a sign, a decimal point or an empty string, yields -1.
		if (aValue.matches(REGEXP))
		{
			String[] intArray = null;
			intArray = aValue.split(SEPARATOR);
			if (intArray.length == 1)
			{
				return Long.parseLong(intArray[0]);
			}
			else if (intArray.length == 2)
			{
				long minutes = 0;
				long sec = 0;
				minutes = Long.parseLong(intArray[0]);
				sec = Long.parseLong(intArray[1]);
				// Minutes and seconds accept 0..60 inclusive; "5:30" gives 5*60+30 = 330.
				if (minutes > -1 && minutes < 61 && sec > -1 && sec < 61)
					return minutes * 60 + sec;
				else
					return -1;
			}
			else if (intArray.length == 3)
			{
				long hour = 0;
				long min = 0;
				long sec = 0;
				hour = Long.parseLong(intArray[0]);
				min = Long.parseLong(intArray[1]);
				sec = Long.parseLong(intArray[2]);
				// Hours accept 0..24; "1:02:03" gives 3600+120+3 = 3723.
				if (min > -1 && min < 61 && sec > -1 && sec < 61 && hour < 25
						&& hour > -1)
					return hour * 60 * 60 + min * 60 + sec;
				else
					return -1;
			}
			else if (intArray.length == 4)
			{
				long day = 0;
				long hour = 0;
				long min = 0;
				long sec = 0;
				day = Long.parseLong(intArray[0]);
				hour = Long.parseLong(intArray[1]);
				min = Long.parseLong(intArray[2]);
				sec = Long.parseLong(intArray[3]);
				// Days accept 0..9998; "1:02:03:04" gives 86400+7200+180+4 = 93784.
				if (min > -1 && min < 61 && sec > -1 && sec < 61 && hour < 25
						&& hour > -1 && day > -1 && day < 9999)
					return day * 24 * 3600 + hour * 3600 + min * 60 + sec;
				else
					return -1;
			}
			else
				return -1;
		}
		else
			return -1;
	}
	
	/**
	 * Statistics that are neither cumulative nor detailed return null, which makes
	 * getChartInputData return null.
	 */
	private static Object[][] getTableData(IClientEvent aEvent) {
		// If cumulative statistics get the selected columns and give it back
		if (ASimStatsDefinition.isCumulativeStatistic(getID(aEvent)
				.getStatID())) {
			return getInfo(aEvent).getSelectedDataForChart();
		} // If detailed get all values and sort them --> then put all rows with
			// the same key to one row
		else if (ASimStatsDefinition.isDetailedStatistic(getID(aEvent)
				.getStatID())) {
			return getDetailTableData(aEvent, getInfo(aEvent)
					.getSelectedDataForChart());
		} else
			return null;
	}

	private static Object[][] getDetailTableData(IClientEvent aEvent,
			Object[][] data) {
		/*
		 * In detailed statistics it is possible, that there are multiple rows containing an entry in one column
		 * For example resource "hospital" and resource "time" are used
		 * This looks like this:
		 * 
		 * hospital | 23
		 * time		| 3.318:8:26:2
		 * hospital | 23
		 * time		| fooooo
		 * 
		 * We can´t just filter the occurrences of the resource "hospital" and put it´s values into "colum 0" of a chart data set
		 * Therefore we create a new row for each kind of duplicate and add the values and don´t modify the table data
		 * ----------------------------------------------------------------------------------------------------
		 * hospital1 | hospital2 | time1 		 | time2
		 *    23	 |    15     | 3.318:8:26:2  | fooooo 
		 * 
		 * In the first step we put the time entries at the correct position in our new table
		 * 
		 */
		
		
		// first of all: count all unique columns
		List visibleColumns = getListUniqueColumns(data);
		int numRows = data.length;

		// which rows (in the temporary table) are visible?
		int[] selectedColumns = getInfo(aEvent).getSelectedColumns();

		// One column per (selected column, unique key) pair plus a leading row-number column. For
		// example, 2 selected columns and keys "hospital" and "time" give 2*2+1 = 5 columns.
		Object[][] mTempRepresenter = new Object[numRows][selectedColumns.length
				* visibleColumns.size() + 1];
        // Data columns start at 1 because column 0 holds the row number.
        int columnCounter = 1;
		// at first, we are putting the time entries
		for (int i = 0; i < selectedColumns.length; i++) {
			for (Object k : visibleColumns) {
				// rCounter is the occurrence index per key, so row k holds the k-th occurrence of
				// every key side by side.
				int rCounter = 0;
				for (Object[] currentRow : data) {
					if (currentRow[0].toString().equals(k.toString())) {
						mTempRepresenter[rCounter][0] = rCounter;
						mTempRepresenter[rCounter][columnCounter] = currentRow[i + 1];
						rCounter++;
					}
				}
				columnCounter++;
			}
		}

		// next step: put all info to one row
		for (int i = 0; i < selectedColumns.length; i++) {
			for (int j = 0; j < visibleColumns.size(); j++) {
				int rCounter = 0;
				for (Object[] currentRow : data) {
					if (currentRow[0].toString().equals(visibleColumns.get(j).toString())) {
						mTempRepresenter[rCounter][0] = rCounter;
						// The column index i*keys+j+1 is the same position the loop above reaches
						// through columnCounter. It must stay in step with the header order built
						// in getTableHeader.
						mTempRepresenter[rCounter][i * visibleColumns.size() + j + 1] = currentRow[i + 1];
						rCounter++;
					}
				}
			}
		}

		if (mTempRepresenter.length == 0)
			return null;
		
		// memorize the last entry
		Object[][] ret = new Object[1][mTempRepresenter[0].length];

		// Fill-forward: a null cell takes the last non-null value seen above it in the same
		// column, so keys with fewer occurrences repeat their last value.
		for (Object[] row : mTempRepresenter) {
			for (int i = 0; i < mTempRepresenter[0].length; i++) {
				
				if (row[i] != null)
					ret[0][i] = row[i];
				else
					row[i] = ret[0][i];
				
			}

		}

		// Column 0 of the last row holds the highest occurrence index written, so counter is the
		// number of rows to keep. Rows past it are dropped.
		int counter = Integer.parseInt(mTempRepresenter[mTempRepresenter.length - 1][0].toString());
		counter++;
		// Now copy the whole table with the dimension entries to a new table
		if (counter != mTempRepresenter.length) {
			//create a new table with reduzed rows
			Object[][] temp = new Object[counter][mTempRepresenter[0].length];

			for (int i = 0; i < mTempRepresenter.length; i++) {
				for (int z = 0; z < mTempRepresenter[0].length; z++){
					if (i < temp.length)
						temp[i][z] = mTempRepresenter[i][z];
				}
				if (i == counter - 1)
					break;

			}
			return temp;
		}

		else
			return mTempRepresenter;

	}

	/**
	 * Builds the chart labels from the table header
	 * 
	 * @param aEvent
	 *            the current event with all data
	 * @return the filtered labels for this table, with added descriptions
	 */
	private static String[] getTableHeader(IClientEvent aEvent, Object[][] mTempRepresenter) {

		String[] header = getInfo(aEvent).getHeader();
		// which columns are currently used?
		int[] selectedColumns = getInfo(aEvent).getSelectedColumns();
		String[] newHead = null;

		if (ASimStatsDefinition.isCumulativeStatistic(getInfo(aEvent).getStatID()))
		{
			newHead = new String[selectedColumns.length + 1];
			newHead[0] = header[0];
			// take the header entries of the selected columns
			for (int i = 0; i < selectedColumns.length; i++){
				// selectedColumns index into the full header, so newHead[i+1] is the title of the
				// i-th selected column.
				newHead[i + 1] = header[selectedColumns[i]];
			}
		}
		else if (ASimStatsDefinition.isDetailedStatistic(getInfo(aEvent).getStatID()))
		{
			List mUnique = getListUniqueColumns(mTempRepresenter);

			newHead = new String[selectedColumns.length * mUnique.size() + 1];
			newHead[0] = "Number";

			int i = 1;
			for (int currentItem : selectedColumns)
			{
				for (Object currentUniqueEntry : mUnique) {
					// Titles follow the same selected-column-major, key-minor order as
					// getDetailTableData, e.g. "Costs [hospital]".
					newHead[i] = header[currentItem] + " ["
							+ currentUniqueEntry.toString() + ']';
					i++;
				}
			}
		}
		else
		{
			// otherwise the header is used as it is
			newHead = header;
		}

		return newHead;

	}

	/**
	 * Only for detailed statistics
	 * 
	 * @param tabledata
	 * 		the table whose first column is examined
	 * @return
	 * 		Returns a list with all unique columns of a table
	 */
	private static List getListUniqueColumns(Object[][] tabledata){
		// Keys are compared by toString and kept in order of first appearance. An empty table
		// gives an empty list.
		List data = new ArrayList(10);

		for (Object[] element : tabledata)
		{
			boolean found = false;
			for (Object o : data)
			{
				if (element[0].toString().equals(o.toString()))
					found = true;
			}
			if (!found)
				data.add(element[0]);
		}
		
		return data;
	}
	
	private AChartInputData getCurrentChartInputData(AStatIdentifier aStatIdentifier, IClientEvent aEvent){
		try
		{
			return mChartDataProvider.getChartInputData(getCurrentID(aStatIdentifier, aEvent));
		} catch (AServerAccessException aServerAccessExc){
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(aServerAccessExc));
			ASimExceptionHandler.handleException(mComponent, aServerAccessExc, getClass().getName(),
					aServerAccessExc.getMessage(), aServerAccessExc.getErrorCode(), mComponent.getBundle()
							.getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
				mComponent.getBundle().getLocale());
		}
		return null;
	}

	private AStatIdentifier getCurrentID(AStatIdentifier aStatIdentifier, IClientEvent aEvent){
		int step = 0;
		// Events sent by the control component carry their own step. Otherwise the step is read
		// from client component 129.
		Object eventSource = aEvent.getEvent().getSource();
		if(eventSource instanceof ISimControlInfo)
			step = ((ISimControlInfo) eventSource).getStep();
		else
			step = ((ASimControlComponent) mComponent.getContainer().getComponentController().getClientComponent(129)).getStep();

		// Keeps rows, columns and statistic ID; only the step is replaced.
		return new AStatIdentifier(aStatIdentifier.getRows(), aStatIdentifier.getColumns(), aStatIdentifier.getStatID(), step);
	}

	private AStatIdentifier resetCurrentID(AStatIdentifier aStatIdentifier){
		return new AStatIdentifier(aStatIdentifier.getRows(), aStatIdentifier.getColumns(), aStatIdentifier.getStatID(), 0);
	}

	private static AStatIdentifier getID(IClientEvent aEvent){
		return new AStatIdentifier(
				getInfo(aEvent).getSelectedRows(),
				getInfo(aEvent).getSelectedColumns(),
				getInfo(aEvent).getStatID(),
				getInfo(aEvent).getStep()
		);
	}
	/**
	 * Gives back an ISimStatsInfo object from the IclientEvent
	 */
	private static ISimStatsInfo getInfo(IClientEvent aEvent) {
		// The event source must be an ISimStatsInfo, or this cast throws ClassCastException.
		// Events 7610 to 7612 depend on this.
		return (ISimStatsInfo) aEvent.getEvent().getSource();
	}


    @Override
	public String getDebugId() {
		return "(Bussines Simulator) Chart event handler";
	}

}
