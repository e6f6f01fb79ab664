/*
 * Wraps a core CoScriptLangHelpInfo, a help ID, name and parameter string, behind
 * IScriptLangHelpInfo. It also converts whole arrays in both directions by wrapping and unwrapping
 * the same core objects.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo;

public class AScriptLangHelpInfo implements IScriptLangHelpInfo {

    private CoScriptLangHelpInfo m_info;

    public AScriptLangHelpInfo(CoScriptLangHelpInfo _info) {
        m_info = _info;
    }

    public AScriptLangHelpInfo(String _sHelpId, String _sName, String _sParameters) {
        m_info = new CoScriptLangHelpInfo(_sHelpId, _sName, _sParameters);
    }

    /**
     * Each result wraps the input element itself; nothing is copied.
     */
    public static IScriptLangHelpInfo[] fromCo(CoScriptLangHelpInfo[] helpInfos) {
        IScriptLangHelpInfo[] result = new IScriptLangHelpInfo[helpInfos.length];
        for (int i=0;i<helpInfos.length;i++) {
            result[i] = new AScriptLangHelpInfo(helpInfos[i]);
        }
        return result;
    }

    public CoScriptLangHelpInfo toCO() {
        return m_info;
    }

    /**
     * Every element must be an AScriptLangHelpInfo, since the cast throws ClassCastException for
     * any other implementation.
     */
    public static CoScriptLangHelpInfo[] toCO(IScriptLangHelpInfo[] helpInfos) {
        CoScriptLangHelpInfo[] result = new CoScriptLangHelpInfo[helpInfos.length];
        for (int i=0;i<helpInfos.length;i++) {
            result[i] = ((AScriptLangHelpInfo)helpInfos[i]).toCO();
        }
        return result;
    }

    @Override
    public String getHelpID() {
        return m_info.m_sHelpId;
    }

    @Override
    public String getName() {
        return m_info.m_sName;
    }

    @Override
    public String getParameters() {
        return m_info.m_sParameters;
    }

}
