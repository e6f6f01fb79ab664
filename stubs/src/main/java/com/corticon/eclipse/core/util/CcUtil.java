/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core.util;

import com.corticon.eclipse.core.IModelAPI;

public class CcUtil
{
    /** True if the batch was sent by the given model API. */
    public static boolean isMyNotificationBatch(IModelAPI modelAPI, NotificationBatch batch)
    {
        return batch != null && batch.getSource() == modelAPI;
    }

    /** Rule columns are numbered 1, 2, ...; a column split from another is numbered like 1.1. */
    public static boolean isDecimalColumn(String columnName)
    {
        return columnName != null && columnName.matches("\\d+\\.\\d+");
    }
}
