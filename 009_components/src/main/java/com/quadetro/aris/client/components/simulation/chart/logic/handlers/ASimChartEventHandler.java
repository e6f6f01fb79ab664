/*
 * Handles the simulation chart component's client events by event id. It adds bar, line or pie
 * tabs built from the rows and columns selected in a statistics table, rebuilds active cumulative
 * charts for the current step, closes the active tab, and exports chart images. Data comes from
 * the event source: table events carry an ISimStatsInfo, from which an AStatIdentifier and layered
 * AChartInputData are built, while refresh events take the step from an ISimControlInfo source or
 * from the control component. Saving loops over a file chooser until saveImage and saveImg write a
 * file or the user cancels; server access failures go to ASimExceptionHandler rather than
 * propagating.
 */
package com.quadetro.aris.client.components.simulation.chart.logic.handlers;

import com.quadetro.aris.client.common.IClientLogger;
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
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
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
    /**
     * Keeps the component, the chart panel it exposes at construction time and the data provider;
     * later tab work goes through this cached panel, except event 7623, which asks the component
     * for its panel again.
     */
    public ASimChartEventHandler( ISimChartComponent  aComponent, ASimChartDataProvider aChartDataProvider ) {
        this.mComponent = aComponent;

        mComponent.getContainer();
        chartBasePanel = mComponent.getChartPanel();
        mChartDataProvider = aChartDataProvider;
    }
    public void processEvent(IClientEvent aClientEvent) {
        switch (aClientEvent.getID()) {
            // Does no chart work itself: it sends a new event with id 7620, using the component as
            // source and the component id as target, through the container's event controller.
            case 7601:
                mComponent.getContainer().getEventController().sendEvent(AClientEventFactory.
                    createEvent(new EventObject(mComponent),
                        7620, mComponent.getComponentId()));
                break;
            // For 7610, 7611 and 7612 the sequence is the same and only the tab type differs (bar,
            // line, pie). The tab name comes from the provider using a fresh chart number for the
            // statistic, so repeated charts of one statistic get distinct names.
            case 7610:
                try {
                    // getID builds a new AStatIdentifier from the event source on every call, so
                    // the several calls in this block read the table selection again each time
                    // rather than sharing one object.
                    ASimFormatterArgument[] args = {new ASimFormatterArgument(mComponent.getNewChartNumber(getID(aClientEvent).getStatID()))};
                    String name = mComponent.getChartDataProvider().getChartName(getID(aClientEvent).getStatID(), args,
                            ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
                    // The panel's stat id is set before the tab is added, so the new tab is
                    // created with this identifier current.
                    chartBasePanel.setStatID(getID(aClientEvent));
                    chartBasePanel.addTabBar( name, getChartInputData(aClientEvent), getID(aClientEvent)   );
                } catch (AServerAccessException exception) {
                    // If the name lookup fails, the exception is logged and reported with the
                    // bundle message, and no tab is added.
                    AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(exception));
                    ASimExceptionHandler.handleException(mComponent,
                            exception, this.getClass().getName(), exception.getMessage(),
                            exception.getErrorCode(),
                            mComponent.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
                            mComponent.getBundle().getLocale());
                }
                break;
            // Same flow as 7610, but addTabLine creates a line chart tab.
            case 7611:
                try {
                    ASimFormatterArgument[] args = {new ASimFormatterArgument(mComponent.getNewChartNumber(getID(aClientEvent).getStatID()))};
                    String name = mComponent.getChartDataProvider().getChartName(getID(aClientEvent).getStatID(), args,
                            ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
                    chartBasePanel.setStatID(getID(aClientEvent));
                    chartBasePanel.addTabLine(name,  getChartInputData(aClientEvent), getID(aClientEvent)  );
                } catch (AServerAccessException exception) {
                    AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(exception));
                    ASimExceptionHandler.handleException(mComponent,
                            exception, this.getClass().getName(), exception.getMessage(),
                            exception.getErrorCode(),
                            mComponent.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
                            mComponent.getBundle().getLocale());
                }
                break;
            // Same flow as 7610, but addTabPie creates a pie chart tab.
            case 7612:
                try {
                    ASimFormatterArgument[] args = {new ASimFormatterArgument(mComponent.getNewChartNumber(getID(aClientEvent).getStatID()))};
                    String name = mComponent.getChartDataProvider().getChartName(getID(aClientEvent).getStatID(), args,
                            ASimSystemLocaleAndFormatHelper.getLocale(mComponent));
                    chartBasePanel.setStatID(getID(aClientEvent));
                    chartBasePanel.addTabPie(name,getChartInputData(aClientEvent), getID(aClientEvent)  );
                } catch (AServerAccessException exception) {
                    AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(exception));
                    ASimExceptionHandler.handleException(mComponent,
                            exception, this.getClass().getName(), exception.getMessage(),
                            exception.getErrorCode(),
                            mComponent.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
                            mComponent.getBundle().getLocale());
                }
                break;
            case 7616: {
                //обновить диаграммы
                int tabsCount = chartBasePanel.getTabCount();
                // Only tabs that are ASimChartCreatorPanel instances and are active are touched;
                // other tabs are left as they are.
                for ( int i = 0; i < tabsCount; i++ ) {
                    if ( ( chartBasePanel.getTab(i) instanceof  ASimChartCreatorPanel ) ) {
                        if ( chartBasePanel.isActive( i ) ) {
                            ASimChartCreatorPanel p =  ( ASimChartCreatorPanel) (chartBasePanel.getTab(i));
                            AStatIdentifier id = p.getStatIdentifier();

                            // Only cumulative statistics are rebuilt here; a non-cumulative chart
                            // keeps its old data. The check uses the stat id from the tab's
                            // identifier, and getCurrentID only replaces the step.
                            if(ASimStatsDefinition.isCumulativeStatistic(getCurrentID(id ,aClientEvent).getStatID())){
                                chartBasePanel.setStatID(getCurrentID(id,aClientEvent));
                                // The panel's chart kind decides which createEmpty method receives
                                // the refreshed data. getCurrentChartInputData may return null
                                // after reporting a server or interrupt error, and that null is
                                // passed on unchanged.
                                if(p.isBarChart())  p.createEmptyBarChart( getCurrentChartInputData(id,aClientEvent));
                                else if(p.isLineChart()) p.createEmptyLineChart( getCurrentChartInputData(id, aClientEvent));
                                else if(p.isPieChart()) p.createEmptyPieChart( getCurrentChartInputData(id, aClientEvent));

                                // One repaint per rebuilt tab makes the tabbed pane show the new
                                // data.
                                chartBasePanel.getTabbedPane().repaint();
                            }
                        }
                    }
                }
                break;
            }
            // Closes whichever tab is active, using the panel cached in the constructor.
            case 7631:
                chartBasePanel.closeActiveTabWithFocus();
                break;
            case 7623: {
                // Export path: every chart creator tab is animated to the component's current step
                // and then offered in its own save dialog, one after another.
                Component [] comps = mComponent.getChartPanel().getTabs();
                if ( comps.length > 0 ) {
                    boolean flag = false;
                    // animateCharts runs once per creator tab found, so with three chart tabs it
                    // runs three times, each time right before that tab's save dialog.
                    for (Component comp : comps) {
                        if (comp instanceof ASimChartCreatorPanel) {
                            flag = true;
                            try {
                                // A failure here is reported, but the loop still goes on to the
                                // save dialog for this tab.
                                mComponent.animateCharts(mComponent.getStep());
                            } catch (InterruptedException exception) {
                                ASimExceptionHandler.handleException(
                                    mComponent, exception, exception.getMessage(),
                                    mComponent.getBundle().getString(
                                        "SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
                                    true);
                            } catch (AServerAccessException exception) {
                                IClientLogger.Logger.warning(exception, exception.getMessage());
                                ASimExceptionHandler.handleException(
                                    mComponent, exception, this.getClass().getName(),
                                    exception.getMessage(), exception.getErrorCode(),
                                    mComponent.getBundle().getString(
                                        "SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
                                    mComponent.getBundle().getLocale());
                            }
                            saveChart(((ASimChartCreatorPanel) comp).getTabName(), (ASimChartCreatorPanel) comp);
                        }
                    }
                    // The flag is still false when tabs exist but none is a chart creator panel,
                    // for example only table tabs; this gives the same error as having no tabs at
                    // all.
                    if ( !flag ) {
                            JOptionPane.showMessageDialog(
                                    new ALabel(),
                                    mComponent.getBundle().getString("SAVE_CHART_NO_CHART_ERR.DBI"),
                                    mComponent.getBundle().getString("SAVE_CHART_ERR_TITLE.DBI"),
                                    JOptionPane.ERROR_MESSAGE);
                    }

                } else {
                    JOptionPane.showMessageDialog(
                            new ALabel(),
                            mComponent.getBundle().getString("SAVE_CHART_NO_CHART_ERR.DBI"),
                            mComponent.getBundle().getString("SAVE_CHART_ERR_TITLE.DBI"),
                            JOptionPane.ERROR_MESSAGE);
                }
            }   break;
            default:
                break;
        }
    }

    /** Показывает диалог сохранения графика, пока изображение не будет сохранено
     *  или диалог не будет отменён.
     *  Если файл с выбранным именем существует, запрашивается подтверждение перезаписи.
     *
     * @param aName имя файла
     * @param aPanel панель, с которой берётся изображение для сохранения
     */
    public void saveChart(String aName, ASimChartCreatorPanel aPanel) {
        // The order PNG, BMP, JPG fixes the order of the file type filters shown in the chooser.
        ASupportedFileType [] filters =
                new ASupportedFileType []{
                    ASupportedFileType.PNG,
                    ASupportedFileType.BMP,
                    ASupportedFileType.JPG};
        AFileChooser fileChooser = new AFileChooser(filters);
        // The tab name is given to the chooser as the suggested file name, without an extension.
        fileChooser.setSelectedFile(new File(aName));
        boolean flag = false;
        int res;
        // The loop repeats until flag is true. Flag becomes true only on a successful write or on
        // cancel, so declining an overwrite or a failed write reopens the dialog.
        do {
            res = fileChooser.showSaveDialog(mComponent.getChartPanel());
            if ( res == JFileChooser.APPROVE_OPTION) {
                // The extension test is case-sensitive endsWith, so "report.png" is used as is,
                // while "report.PNG" falls to the else branch and gets an extension appended.
                if ( (hasFileExtension(fileChooser.getSelectedFile(), ".png")) ||
                        (hasFileExtension(fileChooser.getSelectedFile(), ".bmp")) ||
                        (hasFileExtension(fileChooser.getSelectedFile(), ".jpg")) ||
                        (hasFileExtension(fileChooser.getSelectedFile(), ".jpeg")) ||
                        (hasFileExtension(fileChooser.getSelectedFile(), ".jpe"))) {
                    flag = saveImage(aPanel.getImage(), fileChooser.getSelectedFile());
                } else {
                    File selectedFile;
                     // When there is no known extension, the active filter's description picks
                     // one. ".bmp" is checked first, then ".png", and anything else gets ".jpg".
                     // For example, "chart" with a filter whose description contains ".png"
                     // becomes "chart.png".
                     if (fileChooser.getFileFilter().getDescription().
                             lastIndexOf(".bmp") > -1 ) {
                        selectedFile = new File(fileChooser.getSelectedFile().getAbsolutePath() + ".bmp");
                     } else if (fileChooser.getFileFilter().getDescription().
                             lastIndexOf(".png") > -1 ) {
                        selectedFile = new File(fileChooser.getSelectedFile().getAbsolutePath() + ".png");
                     } else {
                        selectedFile = new File(fileChooser.getSelectedFile().getAbsolutePath() + ".jpg");
                    }
                    flag = saveImage(aPanel.getImage(), selectedFile);
                }
            } else if (res == JFileChooser.CANCEL_OPTION) {
                // Cancel ends the loop without writing anything.
                flag = true;
            }
        } while (!flag);

    }

    /**
     * A null file counts as having no extension, so callers need no separate null check.
     */
    private static boolean hasFileExtension(File aFile, String aExtension) {
        if (null == aFile)  return false;
        return hasFileExtension(aFile.getName(), aExtension);
    }
    /**
     * Tells if the name of the speficied file ends with a given extension.
     *
     * @param aFilename name of the file to check or <code>null</code>.
     * @param aExtension file extension to check the filename against (incl. preceeding dot).
     *
     * @return <code>true</code> if the file's extension matches the given string, <code>false</code>
     *         otherwise.
     */
    private static boolean hasFileExtension(String aFilename, String aExtension) {
        return ((null != aFilename) && aFilename.endsWith(aExtension));
    }


    /**
     * Copies the chart image into an opaque RGB BufferedImage of the same size, so the encoder
     * gets a plain RGB raster whatever type the panel image is.
     */
    private boolean saveImage(Image aImage, File aSelectedFile) {
        int w = aImage.getWidth(null);
        int h = aImage.getHeight(null);
        BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();
        g.drawImage(aImage, 0, 0, null);
        // The graphics context is released right after drawing because nothing else draws on the
        // copy.
        g.dispose();
        // A new file is written at once. An existing file is overwritten only if the user
        // confirms, and false from a refused overwrite makes saveChart show the dialog again.
        if (!aSelectedFile.exists()) {
            return saveImg(aSelectedFile, bi);
        } else {
            int option = AMessageDialog.showConfirmDialog(
                    mComponent.getParentFrame(),
                    mComponent.getBundle().getString("SAVE_CHART_FILE_EXIST_ERR.DBI"));
            if (option == JOptionPane.YES_OPTION) {
                   return saveImg(aSelectedFile, bi);
            }
            return false;

        }

    }

    /**
     * Picks the writer format from the final file name: ".bmp" gives bmp, ".png" gives png, and
     * every other name, including .jpg, .jpeg and .jpe, gives jpg.
     */
    private boolean saveImg(File aSelectedFile, BufferedImage aImage) {
        try {
            if (hasFileExtension(aSelectedFile, ".bmp")) {
                ImageIO.write(aImage, "bmp", aSelectedFile);
            } else if (hasFileExtension(aSelectedFile, ".png")) {
                ImageIO.write( aImage, "png", aSelectedFile);
            } else {
                ImageIO.write( aImage, "jpg", aSelectedFile);
            }
        } catch (IOException exception) {
            // On a write error the message is logged and shown in a dialog, then false is returned
            // so the save dialog reopens.
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(exception));
            JOptionPane.showMessageDialog(
                    new ALabel(),
                    mComponent.getBundle().getString("SAVE_CHART_ERR.DBI"),
                    mComponent.getBundle().getString("SAVE_CHART_ERR_TITLE.DBI"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }


    /**
     * Turns the table's selected data into chart layers. Column 0 of each row is the item label,
     * and every later column becomes one layer named after the matching selected header.
     */
    private AChartInputData getChartInputData(IClientEvent event) {
        if (getID(event) == null ) return null;
        boolean isCumulative = true;
        // The cumulative flag of the statistic decides which form of the selected data the table
        // returns.
        if (!ASimStatsDefinition.isCumulativeStatistic(getID(event).getStatID()) ) isCumulative = false;
        Object [][] data = getInfo(event).getSelectedDataForChart(isCumulative);
        // Needs at least one row with a label plus one value column; otherwise there is nothing to
        // plot and null is returned.
        if (data == null || data.length == 0 || data[0].length < 2) return null;
        String [] header = getTableHeader(event);
        // Layer count is columns minus the label column. For example, rows like {"A", 1.5, 2.0}
        // give 2 layers; if there are 3 such rows, each layer holds 3 items.
        AChartInputData chartInputData = new AChartInputData(data[0].length - 1);
        // The type of the first value cell, data[0][1], decides how every cell is converted. If it
        // is none of Double, Integer or ASimPeriod, the result is returned with no layers set.
        if (data[0][1] instanceof Double) {
            for (int j = 1; j < data[0].length; j ++ ) {
                AChartDataLayerItem [] items = new AChartDataLayerItem[data.length];
                for (int i = 0; i < items.length; i++) {
                    // Every cell in this branch is cast to Double, so the table must supply one
                    // value type for the whole selection.
                    items[i] = new AChartDataLayerItem(data[i][0].toString(), ((Double)data[i][j]).doubleValue());
                }
                AChartDataLayer dataLayer = new AChartDataLayer(header[j - 1], items);
                chartInputData.setDataLayer(dataLayer,j - 1);
            }
        }
        if (data[0][1] instanceof Integer) {
            for (int j = 1; j < data[0].length; j ++ ) {
                AChartDataLayerItem [] items = new AChartDataLayerItem[data.length];
                for (int i = 0; i < items.length; i++) {
                    items[i] = new AChartDataLayerItem(data[i][0].toString(),
                            ((Integer)data[i][j]).doubleValue());
                }
                AChartDataLayer dataLayer = new AChartDataLayer(header[j - 1], items);
                chartInputData.setDataLayer(dataLayer,j - 1);
            }
        }
        // Period values are formatted with the bundle's locale and parsed by getCorrectValue into
        // a count of seconds, or -1 when the text has another form.
        if (data[0][1] instanceof ASimPeriod) {
            for (int j = 1; j < data[0].length; j++) {
                AChartDataLayerItem[] items = new AChartDataLayerItem[data.length];
                for (int i = 0; i < items.length; i++) {
                    items[i] = new AChartDataLayerItem(data[i][0].toString(),
                        getCorrectValue(
                            ((ASimPeriod) data[i][j]).toString(mComponent.getBundle().getLocale())));
                }
                AChartDataLayer dataLayer = new AChartDataLayer(header[j - 1], items);
                chartInputData.setDataLayer(dataLayer, j - 1);
                // Marks the input as time-valued so the chart can show its labels as times instead
                // of plain numbers.
                chartInputData.setLabelsInTimeFormat(true);
            }
        }
        return chartInputData;
    }

    /**
     * Converts a time text to seconds. The text is plain digits or 2 to 4 colon-separated fields;
     * any other form, a non-digit, or a field out of range gives -1.
     */
    public static long getCorrectValue(String value) {
        // The four alternatives are up to 12 digits, m:s, h:m:s, and d:h:m:s with up to 4 day
        // digits. matches() requires the whole string to fit one of them, so signs, spaces and
        // decimals are rejected.
        String pattern = "(([0-9]{1,12}))|(([0-9]{1,2}:[0-9]{1,2}))|(([0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))|(([0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))";
        String regexp = ":";
        if (value.matches(pattern)) {
            String [] s = value.split(regexp);

            // A single field is returned as is; 12 digits fit easily in a long, so parseLong
            // cannot overflow here.
            if (s.length == 1) return java.lang.Long.parseLong(s[0]);
            else if (s.length == 2 ) {

                long val1 = java.lang.Long.parseLong(s[0]);
                long val2 = java.lang.Long.parseLong(s[1]);
                // Both fields must be 0 to 60. For example, "12:34" gives 12 * 60 + 34 = 754,
                // while "75:10" matches the pattern but returns -1.
                if ( (val1 > -1) && (val1 <61) && (val2 > -1) && (val2 < 61)) {
                    return val1 * 60 + val2;
                }
                return -1;

            } else if (s.length == 3) {
                long val1 = java.lang.Long.parseLong(s[0]);
                long val2 = java.lang.Long.parseLong(s[1]);
                long val3 = java.lang.Long.parseLong(s[2]);

                // Hours must be 0 to 24, minutes and seconds 0 to 60. For example, "1:02:03" gives
                // 3600 + 120 + 3 = 3723.
                if (val2 > -1 && val2 < 61  && val3 > -1 && val3<61 && val1 < 25 && val1 > -1)
                    return val1 * 3600 + val2 * 60 + val3;
                return -1;
            } else if (s.length == 4) {
                long val1 = java.lang.Long.parseLong(s[0]);
                long val2 = java.lang.Long.parseLong(s[1]);
                long val3 = java.lang.Long.parseLong(s[2]);
                long val4 = java.lang.Long.parseLong(s[3]);

                // Days must be 0 to 9998 and the other fields follow the three-field rules. For
                // example, "2:03:04:05" gives 2 * 86400 + 3 * 3600 + 4 * 60 + 5 = 183845.
                if (val3 > -1 && val3 < 61  && val4 > -1 && val4<61  && val2 < 25 && val2 > -1 && val1 > -1 && val1 < 9999)
                    return val1 * 24 * 3600 + val2 * 3600 + val3 * 60 + val4;
                return -1;
            } else {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Перестраивает данные таблицы: для каждого выбранного столбца и каждого уникального
     * значения первого столбца формируется отдельный столбец; пустые ячейки заполняются
     * последними известными значениями.
     *
     * @param aObjects массив значений таблицы
     * @return массив значений
     */
    private static Object [][] getDetailTableData(IClientEvent aEvent, Object [][] aObjects) {
        // Row names are the distinct first-column values, in order of first appearance and
        // compared by toString.
        List <Object> rowNames = getListUniqueColumns(aObjects);
        int rc = aObjects.length;
        int [] columns = getInfo(aEvent).getSelectedColumns();
        // One output column per pair of selected column and row name, plus the index column 0. For
        // example, 2 selected columns and 3 distinct names give 7 columns.
        int cc = columns.length * rowNames.size() + 1;
        Object [][] result = new Object[rc][cc];
        int count = 0;
        int i = 0;
        // For each pair, the rows with that name are packed from row 0 downward into column count
        // + 1, and column 0 gets the packed row index. A name with fewer rows leaves nulls below
        // its values.
        for (int curColumn = 0; curColumn < columns.length; curColumn++ ) {
            for (Object rowName : rowNames) {
                i = 0;
                for (Object[] aObject : aObjects) {
                    if (aObject[0].toString().equals(rowName.toString())) {
                        result[i][0] = i;
                        result[i][count + 1] = aObject[curColumn + 1];
                        i++;
                    }
                }
                count++;
            }
        }
        // Writes the same values again, this time at column columnIndex + curColumn + 1; this runs
        // after the first pass and changes any cell both passes address.
        for (int curColumn = 0; curColumn < columns.length; curColumn ++ ){
                for (int columnIndex = 0; columnIndex < rowNames.size(); columnIndex++ ){
                    i = 0;
                    for (Object[] aObject : aObjects) {
                        if (aObject[0].toString().equals(rowNames.get(columnIndex).toString())) {
                            result[i][0] = i;
                            result[i][columnIndex + curColumn + 1] = aObject[curColumn + 1];
                        i ++;
                    }
                }
            }
        }
        // Zero input rows give a zero-length result, reported as null.
        if (result.length == 0) {
            return null;
        }

            // Fills gaps downward: objects[0] holds the last non-null value of each column, and
            // each null cell takes it. Column 0 also ends with the highest packed index for rows
            // past it.
            Object[][] objects = new Object[1][result[0].length];
            for (Object[] aGetClmns : result) {
                for (int k = 0; k < result[0].length; k++) {
                    if (aGetClmns[k] == null) {
                        aGetClmns[k] = objects[0][k];
                    } else {
                        objects[0][k] = aGetClmns[k];
                    }
                }
            }
            // The last row's index plus one is the number of rows that were really packed. For
            // example, 5 input rows with names A, A, A, B, B pack rows 0 to 2 and fill rows 3 and
            // 4 with index 2, so i1 is 3.
            int i1 = java.lang.Integer.parseInt(result[result.length - 1][0].toString());
            i1++;
            if ( i1 == result.length ) {
                return result;
            } else {

                // When i1 is smaller than the row count, only the first i1 rows are copied, which
                // drops the rows that exist only because of the fill-forward step; in the example
                // above 3 of 5 rows are kept.
                Object[][] result1 = new Object[i1][result[0].length];
                int k;
                for (int l = 0; l < result.length; l++) {
                    for (k = 0; k < result[0].length; k++) {
                        if (l < result1.length) result1[l][k] = result[l][k];
                     }
                    if (l == i1 - 1) break;
                }
                return result1;

            }


    }

    /**
     * Наполняет массив заголовками таблицы
     * @param event событие
     * @return массив заголовков таблицы
     */
    private static String [] getTableHeader(IClientEvent event) {
        // Maps the selected column indices to header text. For example, selected columns {2, 4}
        // give headers[2] and headers[4], in the same order as the data columns used for layers.
        String [] headers = getInfo(event).getHeader();
        int [] columns = getInfo(event).getSelectedColumns();
        String [] result = new String[columns.length];
        for (int i = 0; i < columns.length; i ++ ) {
            result[i] = headers[columns[i]];
        }
        return result;
    }

    /**
     * Возвращает список значений первого столбца таблицы без повторений
     * @param data данные таблицы
     * @return список уникальных значений
     */
    private static List getListUniqueColumns( Object [][] data) {
        // Membership is tested by comparing toString values, so two distinct objects with equal
        // text count as one name; an empty table gives an empty list.
        ArrayList<Object> rowNames = new ArrayList<Object>(10);
        for (Object [] aData : data) {
            boolean f = false;
            for (Object rowName : rowNames) {
                if (aData[0].toString().equals(rowName.toString())) {
                    f = true;
                }
            }
            // The first object seen for a name is kept, not its string form.
            if (!f) rowNames.add(aData[0]);
        }
        return rowNames;
    }

    /**
     * Возвращает данные диаграммы для текущего шага
     * @param id идентификатор статистики
     * @param e событие
     * @return данные для диаграммы или null при ошибке
     */
    private AChartInputData getCurrentChartInputData(AStatIdentifier id, IClientEvent e){
        AChartInputData data = null;
        try {
            // Takes the chart's rows, columns and statistic, with the step replaced by the current
            // one, and fetches fresh data for them from the provider.
            data = mChartDataProvider.getChartInputData(getCurrentID(id,e));
        } catch (InterruptedException exception) {
            // Both failures are reported through the exception handler and leave data as null, so
            // callers receive null instead of an exception.
            ASimExceptionHandler.handleException(
                mComponent, exception, exception.getMessage(),
                mComponent.getBundle().getString(
                    "SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), true);
        } catch (AServerAccessException exception) {
            IClientLogger.Logger.severe(exception, exception.getMessage());
            ASimExceptionHandler.handleException(
                mComponent, exception, this.getClass().getName(),
                exception.getMessage(), exception.getErrorCode(),
                mComponent.getBundle().getString(
                    "SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
                    mComponent.getBundle().getLocale());
        }
        // Returns the fetched data, or null after a reported failure.
        return data;
    }

    /**
     * Возвращает идентификатор диаграммы с текущим шагом.
     * Шаг берётся из источника события или из компонента управления симуляцией.
     * @param id исходный идентификатор
     * @param e событие
     * @return актуальный идентификатор
     */
    private AStatIdentifier getCurrentID(AStatIdentifier id, IClientEvent e){
        // The step comes from the event source when it is an ISimControlInfo. Otherwise it is read
        // from the control component registered under id 129 in the container, which must exist
        // and be an ASimControlComponent for the cast to succeed.
        int step;
        Object source = e.getEvent().getSource();
        if (source instanceof ISimControlInfo ) {
            step = ((ISimControlInfo) source).getStep();
        } else {
            ASimControlComponent component = (ASimControlComponent) mComponent.getContainer().getComponentController().getClientComponent(129);
            step = component.getStep();
        }
        // Only the step changes; rows, columns and statistic are kept from the given identifier.
        return new AStatIdentifier(id.getRows(), id.getColumns(), id.getStatID(), step);
    }
    /**
     * Возвращает идентификатор для диаграммы
     * из видимых в таблице данных
     * выбранные строки, выбранные столбцы, статистика, шаг
     * @param event событие
     * @return идентификатор
     */
    private static AStatIdentifier getID(IClientEvent event) {
        // Describes the table's current selection: selected rows, selected columns, statistic and
        // step, all read from the event source.
        return new AStatIdentifier(getInfo(event).getSelectedRows(),
                getInfo(event).getSelectedColumns(), getInfo(event).getStatID(), getInfo(event).getStep());
    }
    /**
     * Возвращает интерфейс с данными к таблице от таблицы данных
     * @param event событие
     * @return данные к таблице
     */
    private static ISimStatsInfo getInfo(IClientEvent event){
        // Requires the event source to implement ISimStatsInfo; with any other source the cast
        // throws ClassCastException.
        return (ISimStatsInfo)event.getEvent().getSource();
    }

    /**
     * Final: the handler stays bound to one chart component for its lifetime.
     */
    private final ISimChartComponent mComponent;
    /**
     * Cached in the constructor from mComponent.getChartPanel(); the add, refresh and close cases
     * use this reference.
     */
    private ASimChartBasePanel chartBasePanel;
    /**
     * Used by getCurrentChartInputData to reload chart data. The add cases ask the component for
     * its provider instead.
     */
    private ASimChartDataProvider mChartDataProvider;

   /**
     * The info object of chart event.
     */
    public ISimStatsInfo info;
    /**
     * Fixed text naming this handler in AClientDebug output, which the code passes this object to.
     */
    public String getDebugId() {
        return "(Bussines Simulator) Chart event handler";
    }
}
