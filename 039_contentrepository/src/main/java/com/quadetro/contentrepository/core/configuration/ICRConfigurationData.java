package com.quadetro.contentrepository.core.configuration;

/**
 * The data a configurable provider builds a repository from.
 */
public interface ICRConfigurationData {

	ICRConfigurationParameterSet getConnectionParameters();
}
