package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Provides the information needed for a comparison run.
 */
public interface IModelComparatorInfoProvider
{
    /**
     * Loads connectable definitions for the given IDs
     * 
     * @param guids    ID list
     * @param dataBase model
     */
    Map<IGUID, IDesignerConnectableDef> loadConnectableDefs(Set<IGUID> guids, IDesignerModel dataBase);

    /**
     * @return comparison option
     */
    AModelCompOptions getOptions();

    /**
     * @return left model
     */
    IDesignerModel getModelLeft();

    /**
     * @return right model
     */
    IDesignerModel getModelRight();
    
    /**
     * @return the current locale
     */
    public Locale getLocale();

    /**
     * @return the method
     */
    IMethod getMethod();
}
