package com.quadetro.contentrepository.core.configuration;

import com.quadetro.contentrepository.core.util.ICRDataSet;

import java.util.Set;

/**
 * Parameter values keyed by their typed properties (ICRTypedProperty).
 */
public interface ICRConfigurationParameterSet extends ICRDataSet {

	int size();

	Set<?> keySet();
}
