/*
 * Font identified by a GUID, with its array of styles.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

public final class AFont implements Serializable {

    public IGUID m_Guid;
    public AFontStyle[] m_Styles;

    public AFont() {
    };

    public AFont(IGUID guid, AFontStyle[] fontStyles) {
        m_Guid = guid;
        m_Styles = fontStyles;
    }

    /**
     * Shares the other font's styles array rather than copying it.
     */
    public AFont(AFont other) {
        m_Guid = other.m_Guid;
        m_Styles = other.m_Styles;
    }

}
