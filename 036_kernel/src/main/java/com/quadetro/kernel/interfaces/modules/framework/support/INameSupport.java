package com.quadetro.kernel.interfaces.modules.framework.support;

/**
 * An element that carries a name.
 */
public interface INameSupport {

	String getName();

	void setName(String name);
}
