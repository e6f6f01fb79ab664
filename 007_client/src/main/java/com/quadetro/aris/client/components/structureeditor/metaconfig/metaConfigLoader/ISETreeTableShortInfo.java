/*
 * Summary contract for a reference structure, implemented by ASETreeTableShortInfo: version, guid,
 * localized texts, type, model types and columns, with column renaming and position swaps.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import java.util.Locale;
import java.util.Map;

public interface ISETreeTableShortInfo {
	float getVersion();

	String getGuid();

	Map<Locale, String> getNames();

	Map<Locale, String> getDescriptions();

	ISEColumnShortInfo[] getColumns();

	void swapPositionByColumnIDs(int columnID1, int columnID2);

	void swapPositions(int columnPosition1, int columnPosition2);

	ASETreeTableMetaInfoType getType();

	int[] getModelTypes();

	void setName(Locale locale, String name);

	void setDescriptions(Locale locale, String descr);

	void setColumnName(int columnID, Locale locale, String name);
}
