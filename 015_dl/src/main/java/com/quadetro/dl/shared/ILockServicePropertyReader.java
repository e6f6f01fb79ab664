/*
 * Returns a Properties object for the lock service.
 */
package com.quadetro.dl.shared;

import java.util.Properties;

public interface ILockServicePropertyReader
{

	public Properties getProperties();
}
