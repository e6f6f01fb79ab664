/*
 * Combines a server plugin with a SAX EntityResolver that setDirectory points at a target
 * directory.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

import org.xml.sax.EntityResolver;

public interface IEntityResolver
	extends IServerPlugin, EntityResolver
{
	public void setDirectory(String targetPath);
}
