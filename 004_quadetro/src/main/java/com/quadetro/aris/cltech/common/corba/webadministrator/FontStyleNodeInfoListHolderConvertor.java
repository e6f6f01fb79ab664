/*
 * Maps FontStyleNodeInfoList holders between the CORBA package and the core webadministrator
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single-holder convert makes a fresh holder of the other kind and sets its value from
 * VFontStyleNodeInfoConvertor. Array forms build a result of the same length and call the matching
 * lower-rank convert on each element, so a two-dimensional call goes to rows and then to holders.
 * A null holder maps to null, but a null array maps to an empty array, so null and empty arrays
 * look alike after conversion.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

/**
 * Convertor class for : FontStyleNodeInfoListHolder
 * 
 */
public class FontStyleNodeInfoListHolderConvertor
{
    public FontStyleNodeInfoListHolderConvertor()
    {
    }

    /**
     * CORBA to core direction; the result's value is whatever VFontStyleNodeInfoConvertor.convert
     * returns for the held array.
     */
    public static com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder
        convert(FontStyleNodeInfoListHolder data)
    {
        {
            if (data == null)
                return(null);
            com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder result =
                new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder();
            result.value = VFontStyleNodeInfoConvertor.convert(data.value);
            return result;
        }
    }

    /**
     * Converts a bi interface holder into a corba interface holder
     * 
     * 
     * @param data
     *            The holder to be converted
     * @return corba interface holder
     */
    public static FontStyleNodeInfoListHolder
        convert(com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder data)
    {
        {
            // Null stays null here, unlike the array overloads below, which turn null into an
            // empty array.
            if (data == null)
                return(null);
            FontStyleNodeInfoListHolder result = new FontStyleNodeInfoListHolder();
            result.value = VFontStyleNodeInfoConvertor.convert(data.value);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[] convert(
        FontStyleNodeInfoListHolder dataArray[])
    {
        {
            // A null outer array becomes an empty array, while null elements inside map to null
            // through the single-holder convert.
            if (dataArray == null)
                return new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[0];
            com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[] resultArray =
                new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[dataArray.length];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[][] convert(
        FontStyleNodeInfoListHolder dataArray[][])
    {
        {
            if (dataArray == null)
                return new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[0][];
            // Only the outer dimension is allocated; each row is filled by the one-dimensional
            // convert, so a null row becomes an empty row rather than null.
            com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[][] resultArray =
                new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[dataArray.length][];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

    public static FontStyleNodeInfoListHolder[]
        convert(com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder dataArray[])
    {
        {
            // Core to CORBA; Java picks this overload from the static element type of the
            // argument, not from the runtime type.
            if (dataArray == null)
                return new FontStyleNodeInfoListHolder[0];
            FontStyleNodeInfoListHolder[] resultArray =
                new FontStyleNodeInfoListHolder[dataArray.length];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

    public static FontStyleNodeInfoListHolder[][]
        convert(com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder dataArray[][])
    {
        {
            // Mirrors the CORBA-to-core two-dimensional form: for a 2-row input with one null row,
            // the result has 2 rows, the null one as an empty array.
            if (dataArray == null)
                return new FontStyleNodeInfoListHolder[0][];
            FontStyleNodeInfoListHolder[][] resultArray =
                new FontStyleNodeInfoListHolder[dataArray.length][];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

}
