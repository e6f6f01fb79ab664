package com.quadetro.contentrepository.core.configuration;

/**
 * The name of a configuration template; toString() gives the name.
 */
public interface ICRConfigurationName {
}
