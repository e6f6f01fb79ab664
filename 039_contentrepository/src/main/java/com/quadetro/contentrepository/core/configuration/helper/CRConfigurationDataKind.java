package com.quadetro.contentrepository.core.configuration.helper;

/**
 * The parts of configuration data that resources describe.
 */
public enum CRConfigurationDataKind {
	ConnectionParameter
}
