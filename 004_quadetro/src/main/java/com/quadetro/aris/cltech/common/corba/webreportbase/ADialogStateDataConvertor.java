/*
 * Translates dialog state records between the CORBA transport class and the core class of the same
 * simple name, in both directions, for single values, arrays and arrays of arrays. Both classes
 * are called ADialogStateData, so every type is fully qualified, and the Java overload is chosen
 * by the static type of the argument. The array forms call the single-value forms element by
 * element. The control values are delegated to AControlValueConvertor, and the other four fields
 * are copied directly.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ADialogStateDataConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData convert(com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData from)
	{
		// A null record maps to null, so the array forms below keep a null element as null at the
		// same index.
		if(from==null)
			return (null);

		com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData to = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData();
		// Only the control array goes through its own convertor. The page number, the two flags
		// and the title reference are assigned as they are, so both objects share the same title
		// String.
		to.m_controlData=com.quadetro.aris.cltech.common.corba.webreportbase.AControlValueConvertor.convert(from.m_controlData);
		to.m_nPage=from.m_nPage;
		to.m_bDestroyDialog=from.m_bDestroyDialog;
		to.m_sDialogTitle=from.m_sDialogTitle;
		to.m_bDialogTitleChanged=from.m_bDialogTitleChanged;
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData from)
	{
		if(from==null)
			return (null);

		com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData to = new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData();
		to.m_controlData=com.quadetro.aris.cltech.common.corba.webreportbase.AControlValueConvertor.convert(from.m_controlData);
		to.m_nPage=from.m_nPage;
		to.m_bDestroyDialog=from.m_bDestroyDialog;
		to.m_sDialogTitle=from.m_sDialogTitle;
		to.m_bDialogTitleChanged=from.m_bDialogTitleChanged;
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[] convert(com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData[] from)
	{
		// A null array yields an empty array rather than null, unlike the single-value form.
		if(from==null)
			return (new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[0]);

		com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData [] to = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[from.length];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[][] convert(com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData[][] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[0][]);
	
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData [][] to = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[from.length][];
		for(int i=0;i<from.length;i++)
		{
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row: {{a, null}, null} converts to {{a', null}, {}}.
			to[i]=convert(from[i]);
		}
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData[0]);

		com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData [] to = new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData[from.length];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[][] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData[0][]);
	
		com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData [][] to = new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData[from.length][];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

}
