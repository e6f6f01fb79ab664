/*
 * Builds chart input for one statistic from the shared base data provider. It fetches the
 * statistic header, the cumulative row labels and the cumulative value table for the identifier's
 * step and statistic, then turns each selected column into a layer of labelled numbers. Chart
 * names are also delegated to the base provider.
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

public class ASimChartDataProvider implements IHasDebugId
{

	public ASimChartDataProvider()
	{
	}

	public void initChartDataProvider()
	{
	}

	public String getChartName(int statId, ASimFormatterArgument args[],
			String prefix) throws AServerAccessException
	{
		return ASimBaseDataProvider.getBaseDataProvider().getChartName(statId,
				args, prefix);
	}

	public AChartInputData getChartInputData(AStatIdentifier currentStatId)
			throws AServerAccessException
	{
		// One layer slot per selected column. The slots stay unset if the first value is none of
		// Double, Integer or ASimTime.
		AChartInputData data = new AChartInputData(currentStatId.getColumns().length);
		Object newValue = null;
		Object chartData[][] = null;

		ASimStatisticInfo info = ASimBaseDataProvider.getBaseDataProvider()
				.getCurrentlDataInfo(currentStatId.getStatID());
		String labels[] = ASimBaseDataProvider.getBaseDataProvider()
				.getCurrentCumulStatMetaData(currentStatId.getStep(),
						currentStatId.getStatID());
		ASimStatValue chartValue[][] = ASimBaseDataProvider.getBaseDataProvider()
				.getCurrentCumulData(currentStatId.getStep(),
						currentStatId.getStatID(), false);
		
		// If any of the three lookups returns null, the whole result is null, so callers receive
		// no chart input for that statistic.
		if(labels == null || chartValue == null || info == null){
			return null;
		}
		
		String legende[] = info.getStatisticHeader();
		// The type of the cell at the first selected row and first selected column decides how
		// every cell is converted. All other selected cells are cast to that same type.
		newValue = ((ASimStatValue) chartValue[currentStatId.getRow(0)][currentStatId
				.getColumn(0) - 1]).getValue();
		int i;
		int j;
		if (newValue instanceof Double)
			for (j = 0; j < currentStatId.getColumns().length; j++)
			{
				AChartDataLayerItem layerBuff[] = new AChartDataLayerItem[currentStatId
						.getRows().length];
				for (i = 0; i < layerBuff.length; i++)
				{
					Double bufDouble = (Double) ((ASimStatValue) ((ASimStatValue[][]) chartValue)[currentStatId.getRow(i)][currentStatId
							.getColumn(j) - 1]).getValue();
					// Labels are indexed by the row number itself. The value table is indexed one
					// column lower than the header array: for example, column 2 reads
					// values[row][1] but takes its layer name from legende[2].
					layerBuff[i] = new AChartDataLayerItem(labels[currentStatId.getRow(i)],
							bufDouble.doubleValue());
				}
				// Layer j is named after the header of the j-th selected column and holds one item
				// per selected row.
				data.setDataLayer(new AChartDataLayer(legende[currentStatId.getColumn(j)],layerBuff), j);
			}

		if (newValue instanceof Integer)
			for (j = 0; j < currentStatId.getColumns().length; j++)
			{
				AChartDataLayerItem layerBuff[] = new AChartDataLayerItem[currentStatId
						.getRows().length];
				for (i = 0; i < layerBuff.length; i++)
				{
					Integer bufInt = (Integer) ((ASimStatValue) ((ASimStatValue[][]) chartValue)[currentStatId.getRow(i)][currentStatId
							.getColumn(j) - 1]).getValue();
					layerBuff[i] = new AChartDataLayerItem(labels[currentStatId.getRow(i)],
							bufInt.doubleValue());
				}
				data.setDataLayer(new AChartDataLayer(legende[currentStatId.getColumn(j)],layerBuff), j);
       }

		if (newValue instanceof ASimTime)
			for (j = 0; j < currentStatId.getColumns().length; j++)
			{
				AChartDataLayerItem layerBuff[] = new AChartDataLayerItem[currentStatId
						.getRows().length];
				for (i = 0; i < layerBuff.length; i++)
				{
					ASimTime bufTime = (ASimTime) ((ASimStatValue) ((ASimStatValue[][]) chartValue)[currentStatId.getRow(i)][currentStatId
							.getColumn(j) - 1]).getValue();
					// Times are charted in whole seconds. The millisecond count is divided with
					// long division before widening to double, so 2500 ms becomes 2.0.
					layerBuff[i] = new AChartDataLayerItem(labels[currentStatId.getRow(i)], (double) (bufTime.getTimeInMillis() / 1000L));
				}
               data.setDataLayer(new AChartDataLayer(legende[currentStatId.getColumn(j)],layerBuff), j);
			}
		return data;
	}

	public String getDebugId()
	{
		return "(Simulation Chart Data Provider)";
	}
}
