/*
 * Sorts an array of sheets in place by the category order numbers of their explorer objects: first
 * by the first number, then ties by the second. sort makes two passes of Arrays.sort, which is
 * stable for object arrays. The final pass by the first number therefore keeps the order from the
 * earlier pass among equal values. Each comparison asks the explorer proxy of the first sheet's
 * server context to load sheets and look up both explorer objects.
 */
package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOSheet;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOSheetObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;

import java.util.Arrays;
import java.util.Comparator;

public class ABOSheetSorter
{

	
	/**
	 * Example: sheets with order numbers (first, second) of (2,1), (1,5) and (1,3) end up as
	 * (1,3), (1,5), (2,1).
	 */
	public static void sort(IBOSheet[] sheets)
	{
		//sort by second category order number first
		Arrays.sort(sheets, new Comparator()
		{
			public int compare(Object firstOne, Object secondOne)
			{
				if (firstOne instanceof IBOSheet && secondOne instanceof IBOSheet)
				{
					IBOSheet sheet1 = (IBOSheet) firstOne;
					IBOSheet sheet2 = (IBOSheet) secondOne;
					return compareSheetsBySecondOrderNum(sheet1, sheet2);
				}
				// Elements that are not sheets compare as equal, so the stable sort leaves them in
				// their relative order.
				return 0;
			}
		});
		
		//then by first category order number; the stable sort keeps the previous order for ties
		Arrays.sort(sheets, new Comparator()
		{
			public int compare(Object firstOne, Object secondOne)
			{
				if (firstOne instanceof IBOSheet && secondOne instanceof IBOSheet)
				{
					IBOSheet sheet1 = (IBOSheet) firstOne;
					IBOSheet sheet2 = (IBOSheet) secondOne;
					return compareSheetsByFirstOrderNum(sheet1, sheet2);
				}
				return 0;
			}
		});
	}
	
	

	/*
	 * private method to compare nodes by ABOSheetObject
	 */
	private static int compareSheetsByFirstOrderNum(IBOSheet sheet1, IBOSheet sheet2)
	{
		IBOExplorerProxy proxy = getExplorerProxy(sheet1.getNodeId().getServerContext());
		// loadSheets runs on every comparison, using only the first sheet's id, before both
		// objects are looked up in the same proxy.
		proxy.loadSheets(sheet1.getNodeId());
		IBOExplorerObject eo1 = proxy.getExplorerObject(sheet1.getNodeId());
		IBOExplorerObject eo2 = proxy.getExplorerObject(sheet2.getNodeId());
		//explorer objects ok?
		if (eo1 instanceof ABOSheetObject && eo2 instanceof ABOSheetObject)
		{
			ABOSheetObject so1 = (ABOSheetObject) eo1;
			ABOSheetObject so2 = (ABOSheetObject) eo2;

			// The difference is negative when sheet1 has the lower number, which places it first.
			return so1.getCategOrderNum_1() - so2.getCategOrderNum_1();
		}
		else
		{
			// If either explorer object is not an ABOSheetObject, the pair counts as equal.
			return 0;
		}
	}

	/*
	 * private method to compare nodes by ABOSheetObject
	 */
	private static int compareSheetsBySecondOrderNum(IBOSheet sheet1, IBOSheet sheet2)
	{
		IBOExplorerProxy proxy = getExplorerProxy(sheet1.getNodeId().getServerContext());
		proxy.loadSheets(sheet1.getNodeId());
		IBOExplorerObject eo1 = proxy.getExplorerObject(sheet1.getNodeId());
		IBOExplorerObject eo2 = proxy.getExplorerObject(sheet2.getNodeId());
		//explorer objects ok?
		if (eo1 instanceof ABOSheetObject && eo2 instanceof ABOSheetObject)
		{
			ABOSheetObject so1 = (ABOSheetObject) eo1;
			ABOSheetObject so2 = (ABOSheetObject) eo2;

			return so1.getCategOrderNum_2() - so2.getCategOrderNum_2();
		}
		else
		{
			return 0;
		}
	}

	
	private static IBOExplorerProxy getExplorerProxy(IServerContext serverContext)
	{
		return AServerProxyFactory.getBOExplorerProxy(serverContext);
	}
	
}
