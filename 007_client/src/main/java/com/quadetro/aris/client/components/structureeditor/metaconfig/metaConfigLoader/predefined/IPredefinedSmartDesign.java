/*
 * Describes one predefined structure template: its fixed GUID, the XML resource holding its
 * definition, and its localized name, description and column titles looked up per locale.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.predefined;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.InputStream;
import java.util.Locale;

public interface IPredefinedSmartDesign {

	public String getGuidAsString();

	public IGUID getGuid();

	public InputStream getResource();

	public String getResourceStructureName(final Locale locale);

	public String getResourceStructureDescription(final Locale locale);

	public String getResourceColumnName(final Locale locale,
			final int columnIndex);
}
