/*
 * Identifies a diagram item by a GUID and an icon Type, with equality and hashing over both so
 * items can serve as map keys or set members. Type gives each constant one icon metafile, loaded
 * through ADiagramHelper.getIcon once, when the enum class is initialized. getMetaFile falls back
 * to EMPTY_META_FILE when loading yields nothing.
 */
package com.quadetro.aris.client.components.age.processadministration.view.diagram;

import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

public class AItem {

    private final String    m_guid;
    private final Type      m_type;

    public AItem(String guid, Type type)
    {
        m_guid = guid;
        m_type = type;
    }

    public String getGuid() {
        return m_guid;
    }
    public Type getType() {
        return m_type;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals an AItem, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        AItem item = (AItem) o;

        // Null-safe: two items with null GUIDs are equal when their types match.
        if (m_guid != null ? !m_guid.equals(item.m_guid) : item.m_guid != null) return false;
        if (m_type != item.m_type) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = (m_guid != null ? m_guid.hashCode() : 0);
        // Covers the same two fields as equals. A null GUID and a null type give 0; GUID hash h
        // with type hash t gives 31*h + t.
        result = 31 * result + (m_type != null ? m_type.hashCode() : 0);
        return result;
    }

    /** Icon types for an item. */
    public enum Type
    {
        /** an active icon */
        ACTIVE
        {
            @Override
            public AArisMetafile loadMetaFile()
            {
                AArisMetafile result = ADiagramHelper.getIcon("activeIcon.amf");
                if (result == null) {
                    result = EMPTY_META_FILE;
                }
                return result;
            }
        },

        /** a failed icon */
        FAILED
        {
            @Override
            public AArisMetafile loadMetaFile()
            {
                AArisMetafile result = ADiagramHelper.getIcon("failedIcon.amf");
                if (result == null) {
                    result = EMPTY_META_FILE;
                }
                return result;
            }
        },

        /** a selected icon */
        SELECTED
        {
            @Override
            protected AArisMetafile loadMetaFile()
            {
                AArisMetafile result = ADiagramHelper.getIcon("selectedIcon.amf");
                if (result == null) {
                    result = EMPTY_META_FILE;
                }
                return result;
            }
        };

        public static final AArisMetafile EMPTY_META_FILE = new AArisMetafile();

        private final AArisMetafile m_metaFile;

        private Type()
        {
            // Runs once per constant while the enum initializes, so each icon file is read at most
            // once per class loading.
            m_metaFile = loadMetaFile();
        }

        public AArisMetafile getMetaFile()
        {
            // the constants are built before EMPTY_META_FILE is set, so the fallback may still be missing
            return m_metaFile != null ? m_metaFile : EMPTY_META_FILE;
        }

        /**
         * Each constant supplies its own icon file name. A null result from getIcon is handled
         * both in the overrides and in getMetaFile.
         */
        protected abstract AArisMetafile loadMetaFile();
    }
}
