/*
 * Wraps an IFontData together with an IMethod so both can be passed around as one font model.
 * Reads and writes of the font information map and the locale font map go straight through to the
 * wrapped font data, while the method is only held and returned.
 */
package com.quadetro.aris.client.components.configuration.logic.font;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.common.container.font.ALocaleFontMap;
import com.quadetro.aris.client.serverproxy.common.font.IFontData;
import com.quadetro.aris.client.serverproxy.common.font.IFontMetaInformation;
import com.quadetro.aris.common.method.IMethod;

public class AFontModel implements IFontMetaInformation{
    /**
     * Every map getter and setter delegates to this object, so changes made through the model land
     * in the IFontData the caller passed in.
     */
    private IFontData m_fontData;
    private IMethod m_method;

    public AFontModel(IFontData fontData, IMethod method) {
        m_fontData = fontData;
        m_method = method;
    }
    
    public IMethod getMethod() {
        return m_method;
    }
    
    public AInformationMap getFontInformationMap() {
        return m_fontData.getFontInformationMap();
    }

    public void setFontInformationMap(AInformationMap fontInformationMap) {
        m_fontData.setFontInformationMap(fontInformationMap);
    }

    public ALocaleFontMap getLocaleFontMap() {
        return m_fontData.getLocaleFontMap();
    }

    public void setLocaleFontMap(ALocaleFontMap localeFontMap) {
        m_fontData.setLocaleFontMap(localeFontMap);
    }
}
