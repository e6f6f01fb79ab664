package com.quadetro.age.common.convertor;

import com.quadetro.age.common.DateTimeRange;
import com.quadetro.age.common.ObjectFactory;
import com.quadetro.age.common.StringArray;
import com.quadetro.age.common.datatypes.datetime.ADateRange;

import java.util.Arrays;

/**
 * Converts common Java values into the value types of the engine's interface.
 */
public final class ACommonConvertor
{
    private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

    private ACommonConvertor()
    {
    }

    public static ObjectFactory getObjectFactory()
    {
        return OBJECT_FACTORY;
    }

    public static DateTimeRange convert(ADateRange range)
    {
        DateTimeRange result = OBJECT_FACTORY.createDateTimeRange();
        result.setStart(ADataTypesConvertor.convert(range.getStartDate()));
        result.setEnd(ADataTypesConvertor.convert(range.getEndDate()));
        return result;
    }

    public static StringArray convertStrings(String[] strings)
    {
        StringArray result = OBJECT_FACTORY.createStringArray();
        result.getString().addAll(Arrays.asList(strings));
        return result;
    }
}
