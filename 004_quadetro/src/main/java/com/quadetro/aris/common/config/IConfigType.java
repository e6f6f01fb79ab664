/*
 * Integer codes and matching shared IConfigType constants for configuration kinds; the codes run
 * from -1 (undefined) to 9 (model query) and equal the short identifiers in AConfigurationInfo.
 */
package com.quadetro.aris.common.config;

/**
 * The interface that represents the config type.
 */
public interface IConfigType extends IType{
    
	int _UNDEFINED = -1;
	int _FILTER = 0;
	int _EVALUATION_FILTER = 1;
	int _CHARTDEF = 2;
	int _FONT = 3;
	int _TEMPLATE = 4;
	int _NESTED_QUERY = 5;
	int _GROUP_QUERY = 6;
	int _OBJTOMODEL_QUERY = 7;
	int _OBJTOOBJ_QUERY = 8;
	int _MODEL_QUERY = 9;
    
    /**
     * Each constant wraps its code in an AConfigType, whose equals and hashCode use only the code,
     * so another instance with the same value compares equal.
     */
    IConfigType UNDEFINED = new AConfigType(_UNDEFINED);    
    IConfigType FILTER = new AConfigType(_FILTER);
    IConfigType EVALUATION_FILTER = new AConfigType(_EVALUATION_FILTER);
    IConfigType TEMPLATE = new AConfigType(_TEMPLATE);
    IConfigType CHARTDEF = new AConfigType(_CHARTDEF);
    IConfigType FONT = new AConfigType(_FONT);
    IConfigType NESTED_QUERY = new AConfigType(_NESTED_QUERY);
    IConfigType MODEL_QUERY = new AConfigType(_MODEL_QUERY);
    IConfigType OBJTOOBJ_QUERY = new AConfigType(_OBJTOOBJ_QUERY);
    IConfigType GROUP_QUERY = new AConfigType(_GROUP_QUERY);
    IConfigType OBJTOMODEL_QUERY = new AConfigType(_OBJTOMODEL_QUERY);
}
