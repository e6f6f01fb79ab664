/*
 * Holds the client-side sheet list for one database context; it stays null until setFontStyleInfos
 * runs, which lets callers tell an unloaded cache from an empty one.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets;

import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class AFontStyleCache {
	
	ArrayList<IFontStyleSheetInfo> m_fontInfos = null;

	public void setFontStyleInfos(IFontStyleSheetInfo[] newFontStyleInfos) {
		m_fontInfos = new ArrayList<IFontStyleSheetInfo>();
		m_fontInfos.addAll(Arrays.asList(newFontStyleInfos));
	}

	public IFontStyleSheetInfo[] getFontStyleInfos() {
		if(m_fontInfos == null) {
			return null;
		}else {
			return m_fontInfos.toArray(new IFontStyleSheetInfo[m_fontInfos.size()]);
		}
	}

	public void addFontStyleSheet(IFontStyleSheetInfo ret) {
		m_fontInfos.add(ret);
	}

	/**
	 * Replaces every entry whose id equals info's id, not only the first.
	 */
	public void editFontStyleInfo(IFontStyleSheetInfo info) {
		for (int i = 0; i < m_fontInfos.size(); i++) {
			if(m_fontInfos.get(i).getId().equals(info.getId())) {
				m_fontInfos.set(i, info);
			}
		}
	}

	/**
	 * Removes the first entry that equals the given object under its equals method.
	 */
	public void removeFont(IFontStyleSheetInfo info) {
		m_fontInfos.remove(info);		
	}

	
}
