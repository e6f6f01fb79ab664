/*
 * Groups the connection types available between one source symbol and one target symbol. It keeps
 * a map of one-character shortcuts per connection type, and it looks up names, icons and symbol
 * data from the AMatrixMethod on first use. Default and last-entry queries go to an
 * ACxnInfoPairContainer, which must be attached with setContainer before they are used. Equality
 * and hashing use only the two symbol numbers, while ordering compares text that includes the
 * names.
 */
package com.quadetro.aris.client.components.matrixmodeller.method;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ASymbolDataProvider;

import java.text.Collator;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;

import javax.swing.Icon;

public class ACxnInfoPair implements Comparable {
    private final int m_sourceSymbolNum;
    private final int m_targetSymbolNum;
    private Collection<ACxnInfo> m_cxnInfos;
    private Map<Integer, String> m_shortcuts = new HashMap<Integer, String>();
    /**
     * Stays null until setContainer; getDefaultCxnInfo, setDefaultCxnInfo and isLastCxnInfo all
     * dereference it.
     */
    private ACxnInfoPairContainer m_container = null;
    private AMatrixMethod m_method;
    private Collator m_collator;
    private ASymbolDataProvider m_sourceSymbolDP;
    private ASymbolDataProvider m_targetSymbolDP;
    private String m_sourceName;
    private String m_targetName;
    private Icon m_sourceIcon;
    private Icon m_targetIcon;

    public ACxnInfoPair(int sourceSymbolNum, int targetSymbolNum, AMatrixMethod method, Collator collator) {
        m_sourceSymbolNum = sourceSymbolNum;
        m_targetSymbolNum = targetSymbolNum;
        m_collator = collator;
        m_method = method;
    }

    /**
     * Wraps the set in an unmodifiable view, so getCxnInfos callers cannot change it, though later
     * changes to the passed set still show through.
     */
    public void setCxnInfos(SortedSet<ACxnInfo> cxnInfos) {
        m_cxnInfos = Collections.unmodifiableSortedSet(cxnInfos);
    }

    public void setContainer(ACxnInfoPairContainer container) {
        m_container = container;
    }

    public int getSourceSymbolNum() {
        return m_sourceSymbolNum;
    }

    public int getTargetSymbolNum() {
        return m_targetSymbolNum;
    }

    public ACxnInfo getDefaultCxnInfo() {
        return m_container.getDefaultCxnInfo();
    }

    public void setDefaultCxnInfo(ACxnInfo defaultCxnInfo, boolean isConversion) {
        m_container.setDefaultCxnInfo(defaultCxnInfo, isConversion);
    }

    Collection<ACxnInfo> getCxnInfos() {
        return m_cxnInfos;
    }

    public Collection<String> getShortcuts() {
        return m_shortcuts.values();
    }

    /**
     * A type with no entry, or one mapped to null, yields an empty string.
     */
    public String getShortCut(int cxnBaseTypeNum) {
        String ret = m_shortcuts.get(cxnBaseTypeNum);
        return (ret == null) ? "" : ret;
    }

    /**
     * A value longer than one character throws; a single blank such as " " removes the entry, and
     * null is stored as a mapping to null.
     */
    public void setShortcut(int cxnBaseTypeNum, String value) {
        if (value != null && value.length() > 1) {
            throw new IllegalArgumentException("only one char allowed: " + value);
        }
        if (value != null && value.trim().length() == 0) {
            m_shortcuts.remove(cxnBaseTypeNum);
        } else {
            m_shortcuts.put(cxnBaseTypeNum, value);
        }
    }

    /**
     * The icon is fetched on first call and cached; a null result is fetched again on the next
     * call.
     */
    public Icon getSourceIcon() {
        if (m_sourceIcon == null) {
            m_sourceIcon = m_method.getIconFor(m_sourceSymbolNum);
        }
        return m_sourceIcon;
    }

    public Icon getTargetIcon() {
        if (m_targetIcon == null) {
            m_targetIcon = m_method.getIconFor(m_targetSymbolNum);
        }
        return m_targetIcon;
    }



    public String getSourceSymbolName() {
        if (m_sourceName == null) {
            m_sourceName = m_method.getSymbolMethod().getSymbolName(m_sourceSymbolNum);
        }
        return m_sourceName;
    }

    public String getTargetSymbolName() {
        if (m_targetName == null) {
            m_targetName = m_method.getSymbolMethod().getSymbolName(m_targetSymbolNum);
        }
        return m_targetName;
    }


    /**
     * Building the provider also triggers the icon and name lookups, and the result is cached for
     * later calls.
     */
    public ASymbolDataProvider getSourceSymbolData() {
        if (m_sourceSymbolDP == null) {
            m_sourceSymbolDP = new ASymbolDataProvider(getSourceIcon(), getSourceSymbolName());
        }
        return m_sourceSymbolDP;
    }

    public ASymbolDataProvider getTargetSymbolData() {
        if (m_targetSymbolDP == null) {
            m_targetSymbolDP = new ASymbolDataProvider(getTargetIcon(), getTargetSymbolName());
        }
        return m_targetSymbolDP;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ACxnInfoPair that = (ACxnInfoPair) o;
        if (m_sourceSymbolNum != that.m_sourceSymbolNum) return false;
        return m_targetSymbolNum == that.m_targetSymbolNum;
    }

    /**
     * For example, source 3 and target 5 give 29 * 3 + 5 = 92, matching equals, which compares
     * only these two numbers.
     */
    public int hashCode() {
        int result;
        result = 29 * m_sourceSymbolNum;
        result += m_targetSymbolNum;
        return result;
    }

    public String toString() {
        // The names are looked up through getSourceSymbolName and getTargetSymbolName.
        return getSourceSymbolName() + " " + m_sourceSymbolNum+ " " + getTargetSymbolName() + " " + m_targetSymbolNum;

    }

    public int compareTo(Object o) {
        // Ordering uses toString, which always looks up the names first.
        return m_collator.compare(toString(), o.toString());
    }

    public boolean isLastCxnInfo(ACxnInfo cxnInfo) {
        return m_container.isLastCxnInfo(cxnInfo);
    }
}
