/*
 * Declares read and write access to two font lookup structures: a general font information map and
 * a map of fonts by locale.
 */
package com.quadetro.aris.client.serverproxy.common.font;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.common.container.font.ALocaleFontMap;

public interface IFontData {

	AInformationMap getFontInformationMap();

	void setFontInformationMap(AInformationMap informationMap);

	ALocaleFontMap getLocaleFontMap();

	void setLocaleFontMap(ALocaleFontMap localeFontMap);

}
