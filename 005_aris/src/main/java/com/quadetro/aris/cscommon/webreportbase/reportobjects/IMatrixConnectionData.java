package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * An instance of the IMatrixConnectionData represents a single connection definition along with the allowed source 
 * and target symbols that are specified for the connection type.
 */
@Arishelp
public interface IMatrixConnectionData
{
    /**
     * The connection type number that represents the connection definition.
     */
    public int getCxnType();

    /**
     * The symbol type of the source element for which this connection represents
     * a valid association. 
     */
    public int getSourceSymbolTypeNum();

    /**
     * The symbol type of the destination element for which this connection 
     * represents a valid association.
     */
    public int getTargetSymbolTypeNum();

    /**
     * Whether the connection should be considered visible, or not.
     */
    public boolean isVisible();

    /**
     * Returns true if the connection is directed from rows to columns, false if it is
     * directed from columns to rows, and null if the connection has no direction.
     */
    public Boolean isFromRowToCol();

    /**
     * Determines if whether this connection is used as default one.
     */
    public boolean isDefault();
}
