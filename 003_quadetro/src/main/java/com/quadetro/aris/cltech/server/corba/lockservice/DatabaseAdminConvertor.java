/*
 * Converts between the CORBA DatabaseAdmin stub and the core DatabaseAdminBI interface, in both
 * directions, for single values, arrays and two-dimensional arrays. A stub is wrapped in a new
 * DatabaseAdminAdapter, and the reverse direction unwraps the stub held by an adapter. The array
 * overloads delegate element by element to the single-value forms.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class DatabaseAdminConvertor
{

    public DatabaseAdminConvertor()
    {
    }

    public static DatabaseAdminBI convert(DatabaseAdmin value)
    {
        if(value == null)
        return null;
        else
        return new DatabaseAdminAdapter(value);
    }

    /**
     * Expects value to be an AAdapter whose stub is a DatabaseAdmin; otherwise one of the two
     * casts throws ClassCastException.
     */
    public static DatabaseAdmin convert(DatabaseAdminBI value)
    {
        if(value == null)
        return null;
        else
        return (DatabaseAdmin)((AAdapter)value)._getStub();
    }

    public static DatabaseAdmin[] convert(DatabaseAdminBI value[])
    {
        if(value == null)
        {
            // A null array becomes an empty array, while a null element inside an array stays
            // null.
            return new DatabaseAdmin[0];
        } else
        {
            DatabaseAdmin _convertedValue[] = new DatabaseAdmin[value.length];
            for(int _idx = 0; _idx < value.length; _idx++)
            _convertedValue[_idx] = convert(value[_idx]);

            return _convertedValue;
        }
    }

    public static DatabaseAdmin[][] convert(DatabaseAdminBI value[][])
    {
        if(value == null)
        {
            return new DatabaseAdmin[0][];
        } else
        {
            DatabaseAdmin _convertedValue[][] = new DatabaseAdmin[value.length][];
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // array. For example, {null, {x}} becomes {{}, {converted x}}.
            for(int _idx = 0; _idx < value.length; _idx++)
            _convertedValue[_idx] = convert(value[_idx]);

            return _convertedValue;
        }
    }

    public static DatabaseAdminBI[] convert(DatabaseAdmin value[])
    {
        if(value == null)
        {
            return new DatabaseAdminBI[0];
        } else
        {
            DatabaseAdminBI _convertedValue[] = new DatabaseAdminBI[value.length];
            for(int _idx = 0; _idx < value.length; _idx++)
            _convertedValue[_idx] = convert(value[_idx]);

            return _convertedValue;
        }
    }

    public static DatabaseAdminBI[][] convert(DatabaseAdmin value[][])
    {
        if(value == null)
        {
            return new DatabaseAdminBI[0][];
        } else
        {
            DatabaseAdminBI _convertedValue[][] = new DatabaseAdminBI[value.length][];
            for(int _idx = 0; _idx < value.length; _idx++)
            _convertedValue[_idx] = convert(value[_idx]);

            return _convertedValue;
        }
    }
}
