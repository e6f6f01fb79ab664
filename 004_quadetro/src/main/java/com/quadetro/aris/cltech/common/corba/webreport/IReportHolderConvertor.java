/*
 * Converts IReportHolder objects between the CORBA and core packages, in both directions, for
 * single holders, arrays and two-dimensional arrays. Each single conversion creates a new holder
 * and converts only its value through IReportConvertor. Array overloads call the single overload
 * for each slot, and the two-dimensional overloads call the array overloads for each row. A null
 * holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class IReportHolderConvertor
{
    /**
     * Overloads are chosen by parameter type: this one takes a CORBA holder and returns a core
     * one.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.IReportHolder convert(
            com.quadetro.aris.cltech.common.corba.webreport.IReportHolder corbaObj)
    {
        if(corbaObj == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.webreport.IReportHolder result = new com.quadetro.aris.cltech.common.core.webreport.IReportHolder();
            // Only value is carried over; the result is a separate holder, so assigning its value
            // later leaves corbaObj untouched.
            result.value = IReportConvertor.convert(corbaObj.value);
            return result;
        }
    }

    /**
     * Reverse direction, core holder in and CORBA holder out, with the same null rule.
     */
    public static com.quadetro.aris.cltech.common.corba.webreport.IReportHolder convert(
            com.quadetro.aris.cltech.common.core.webreport.IReportHolder benefitObj)
    {
        if(benefitObj == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.corba.webreport.IReportHolder result = new com.quadetro.aris.cltech.common.corba.webreport.IReportHolder();
            result.value = IReportConvertor.convert(benefitObj.value);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webreport.IReportHolder[] convert(
            com.quadetro.aris.cltech.common.corba.webreport.IReportHolder corbaObjs[])
    {
        if(corbaObjs == null)
        {
            // Null input yields a zero-length array, so the result can be looped over without a
            // null check.
            return new com.quadetro.aris.cltech.common.core.webreport.IReportHolder[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.webreport.IReportHolder result[] = new com.quadetro.aris.cltech.common.core.webreport.IReportHolder[corbaObjs.length];
            for(int idx0 = 0; idx0 < corbaObjs.length; idx0++)
            {
                // Lengths always match and null elements stay null, e.g. {h, null} becomes {h',
                // null}.
                result[idx0] = convert(corbaObjs[idx0]);
            }

            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webreport.IReportHolder[][] convert(
            com.quadetro.aris.cltech.common.corba.webreport.IReportHolder corbaObjs[][])
    {
        if(corbaObjs == null)
        {
            // The empty outer array for null input has no rows to fill.
            return new com.quadetro.aris.cltech.common.core.webreport.IReportHolder[0][];
        } else
        {
            com.quadetro.aris.cltech.common.core.webreport.IReportHolder result[][] = new com.quadetro.aris.cltech.common.core.webreport.IReportHolder[corbaObjs.length][];
            for(int idx0 = 0; idx0 < corbaObjs.length; idx0++)
            {
                // Each row goes through the one-dimensional overload, so a null row becomes an
                // empty row: {{h}, null} becomes {{h'}, {}}, not {{h'}, null}.
                result[idx0] = convert(corbaObjs[idx0]);
            }

            return result;
        }
    }

    /**
     * Mirrors the core-bound array overload, with the same null-to-empty rule.
     */
    public static com.quadetro.aris.cltech.common.corba.webreport.IReportHolder[] convert(
            com.quadetro.aris.cltech.common.core.webreport.IReportHolder benefitObjs[])
    {
        if(benefitObjs == null)
        {
            return new com.quadetro.aris.cltech.common.corba.webreport.IReportHolder[0];
        } else
        {
            com.quadetro.aris.cltech.common.corba.webreport.IReportHolder result[] = new com.quadetro.aris.cltech.common.corba.webreport.IReportHolder[benefitObjs.length];
            for(int idx0 = 0; idx0 < benefitObjs.length; idx0++)
            {
                result[idx0] = convert(benefitObjs[idx0]);
            }

            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.IReportHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webreport.IReportHolder benefitObjs[][])
    {
        if(benefitObjs == null)
        {
            return new com.quadetro.aris.cltech.common.corba.webreport.IReportHolder[0][];
        } else
        {
            com.quadetro.aris.cltech.common.corba.webreport.IReportHolder result[][] = new com.quadetro.aris.cltech.common.corba.webreport.IReportHolder[benefitObjs.length][];
            for(int idx0 = 0; idx0 < benefitObjs.length; idx0++)
            {
                // As in the core-bound direction, a null row here becomes an empty CORBA row.
                result[idx0] = convert(benefitObjs[idx0]);
            }

            return result;
        }
    }
}
