/*
 * Turns cumulative simulation statistics fetched through the shared ASimBaseDataProvider into
 * chart input data. getChartInputData reads the statistic info, row labels and values for the step
 * in an AStatIdentifier and builds one data layer per selected column, with one item per selected
 * row; getChartName likewise delegates to the base provider.
 */
package com.quadetro.aris.client.components.simulation.chart;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.chart.logic.AChartDataLayer;
import com.quadetro.aris.client.components.simulation.chart.logic.AChartDataLayerItem;
import com.quadetro.aris.client.components.simulation.chart.logic.AChartInputData;
import com.quadetro.aris.client.components.simulation.chart.logic.AStatIdentifier;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimFormatterArgument;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimTime;

public class ASimChartDataProvider implements IHasDebugId{
   
  public void initChartDataProvider( ){

  }

  public String getChartName( int chartType, ASimFormatterArgument[] args, String headline) throws AServerAccessException{
    return ASimBaseDataProvider.getBaseDataProvider().getChartName(chartType, args, headline);
  }

  /**
   * Builds the chart input data for the selected rows and columns of the cumulative statistic
   * described by <code>statID</code>. Each selected column becomes one data layer.
   * @param statID identifies the statistic, step, rows and columns to load
   * @return the chart input data, or <code>null</code> if the statistic data is not available
   * @throws AServerAccessException
   */
  public AChartInputData getChartInputData( AStatIdentifier statID)
      throws AServerAccessException, InterruptedException {

      // One layer slot per selected column; the slots are filled by index below.
      AChartInputData inputData=new AChartInputData(statID.getColumns().length);

      AChartDataLayer[] dataLayer=null;
      Object[][] chartData=null;
      ASimStatisticInfo statInfo = ASimBaseDataProvider.getBaseDataProvider().getCurrentlDataInfo(statID.getStatID());

      String[] sCumulStatMetaData=ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulStatMetaData(statID.getStep(), statID.getStatID());
      ASimStatValue[][] simStatValues=ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(statID.getStep(), statID.getStatID(), false);

      // If any of the three server results is missing, the caller gets null instead of empty chart
      // data.
      if( sCumulStatMetaData == null || simStatValues == null || statInfo == null )
        return null;

      String[] headline=statInfo.getStatisticHeader();
      // The type of the first selected cell picks the branch, so every selected cell must hold
      // that same type for the casts to succeed, and at least one row and one column must be
      // selected. If the cell is none of the three types, the layers are left unset.
      if( simStatValues[statID.getRow(0)][statID.getColumn(0)-1].getValue() instanceof Double){
        for(int column=0; column<statID.getColumns().length; column++){
          AChartDataLayerItem[] layerItem=new AChartDataLayerItem[statID.getRows().length];
          for(int row=0; row<layerItem.length; row++){
            // Values use the column index minus one while headers use it as is, so column 2 reads
            // values[row][1] and header[2]; row labels come from the metadata at the same row
            // index.
            Double Value = (Double)simStatValues[statID.getRow(row)][statID.getColumn(column)-1].getValue();
            layerItem[row]= new AChartDataLayerItem(sCumulStatMetaData[statID.getRow(row)], Value.doubleValue());
          }
          inputData.setDataLayer(new AChartDataLayer(headline[statID.getColumn(column)], layerItem), column );
        }
      }
      if( simStatValues[statID.getRow(0)][statID.getColumn(0)-1].getValue() instanceof Integer){
        for(int column=0; column< statID.getColumns().length; column++){
          AChartDataLayerItem[] layerItem=new AChartDataLayerItem[statID.getRows().length];
          for(int row=0; row<layerItem.length; row++){
            Integer Value = (Integer) simStatValues[statID.getRow(row)][statID.getColumn(column)-1].getValue();
            // Integer values are widened to double, e.g. 7 becomes 7.0.
            layerItem[row]= new AChartDataLayerItem(sCumulStatMetaData[statID.getRow(row)], Value.doubleValue());
          }
          inputData.setDataLayer(new AChartDataLayer(headline[statID.getColumn(column)], layerItem), column );
        }
      }
      if( simStatValues[statID.getRow(0)][statID.getColumn(0)-1].getValue() instanceof ASimTime){
        for(int column=0; column< statID.getColumns().length; column++){
          AChartDataLayerItem[] layerItem=new AChartDataLayerItem[statID.getRows().length];
          for(int row=0; row<layerItem.length; row++){
            ASimTime value = (ASimTime) simStatValues[statID.getRow(row)][statID.getColumn(column)-1].getValue();
            // Simulated times are charted in seconds, by dividing the millisecond value by 1000.
            layerItem[row]= new AChartDataLayerItem( sCumulStatMetaData[statID.getRow(row)], value.getTimeInMillis()/1000 );
          }
          inputData.setDataLayer(new AChartDataLayer(headline[statID.getColumn(column)], layerItem), column );
        }
      }
      return inputData;
  }

  @Override
  public String getDebugId() {
    return "(Simulation Chart Data Provider)";
  }
}
