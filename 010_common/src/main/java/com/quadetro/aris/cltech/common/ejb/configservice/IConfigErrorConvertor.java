/*
 * Converts config-error references between the StubHolder form and the IConfigErrorBI form, in
 * both directions, for single values, arrays and two-dimensional arrays. The single-value methods
 * first ask ARegistry for a user-defined convertor registered under the IConfigError class name
 * and, if one exists, hand the whole conversion to it. Otherwise they build or unwrap an
 * IConfigErrorAdapter directly. Array methods loop over the input and call the single-value
 * overloads, which Java picks by the element's static type.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.cltech.common.core.configservice.IConfigErrorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IConfigErrorConvertor
{
    /**
     * A null holder yields null; otherwise, when no convertor is registered, the result is a new
     * IConfigErrorAdapter carrying the holder's key and stub.
     */
    public static IConfigErrorBI convert(StubHolder stubHolder)
    {
        IConfigErrorBI result = null;

        if (stubHolder == null)
        {
            return null;
        }
        else
        {
            IConvertor conv = ARegistry.getUserDefConvertor(IConfigError.class.getName());
            if (conv != null)
            {
                result = (IConfigErrorBI)conv.convert(stubHolder);
            }
            else
            {
                IConfigError stub = (IConfigError)stubHolder.getStub();
                result = new IConfigErrorAdapter(stubHolder.getKey(), stub);
            }
        }

        return result;
    }

    /**
     * Without a registered convertor the argument must be an AAdapter, as IConfigErrorAdapter is,
     * or the cast throws ClassCastException; its key and stub are copied into a new StubHolder.
     */
    public static StubHolder convert(IConfigErrorBI iconfigbi)
    {
        StubHolder result = null;

        if (iconfigbi == null)
        {
            result = null;
        }
        else
        {
            IConvertor conv = ARegistry.getUserDefConvertor(IConfigError.class.getName());
            if (conv != null)
            {
                result = (StubHolder)conv.convert(iconfigbi);
            }
            else
            {
                AAdapter aadapter = (AAdapter)iconfigbi;
                result = new StubHolder(aadapter._getKey(), (IConfigError)aadapter._getStub());
            }
        }

        return result;
    }

    /**
     * A null array gives an empty array, but null elements stay null in the output, so a non-null
     * input always yields an output of the same length.
     */
    public static StubHolder[] convert(IConfigErrorBI[] inputArray)
    {
        StubHolder result[] = null;

        if (inputArray == null)
        {
            result = new StubHolder[0];
        }
        else
        {
            result = new StubHolder[inputArray.length];
            for (int i = 0; i < inputArray.length; i++)
            {
                result[i] = convert(inputArray[i]);
            }
        }

        return result;
    }

    /**
     * Null rows become empty rows because the one-dimensional overload returns a length-0 array
     * for null; e.g. a two-row input whose first row is {a} and second row is null becomes {{h},
     * {}}, where h is a's StubHolder.
     */
    public static StubHolder[][] convert(IConfigErrorBI[][] inputArray)
    {
        StubHolder result[][] = null;

        if (inputArray == null)
        {
            result = new StubHolder[0][];
        }
        else
        {
            result = new StubHolder[inputArray.length][];
            for (int i = 0; i < inputArray.length; i++)
            {
                result[i] = convert(inputArray[i]);
            }
        }

        return result;
    }

    public static IConfigErrorBI[] convert(StubHolder[] inputArray)
    {
        IConfigErrorBI result[] = null;

        if (inputArray == null)
        {
            result = new IConfigErrorBI[0];
        }
        else
        {
            result = new IConfigErrorBI[inputArray.length];
            for (int i = 0; i < inputArray.length; i++)
            {
                result[i] = convert(inputArray[i]);
            }
        }

        return result;
    }

    public static IConfigErrorBI[][] convert(StubHolder[][] inputArray)
    {
        IConfigErrorBI result[][] = null;

        if (inputArray == null)
        {
            result = new IConfigErrorBI[0][];
        }
        else
        {
            result = new IConfigErrorBI[inputArray.length][];
            for (int i = 0; i < inputArray.length; i++)
            {
                result[i] = convert(inputArray[i]);
            }
        }

        return result;
    }
}
