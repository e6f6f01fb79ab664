package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * A connection definition within a matrix's content area.
 */
@Arishelp
public interface IMatrixCxnDef extends ICxnDef
{
    /**
     * Returns the role of row/column which is used in given connection.
     * @param isRow This parameter determines given role is row or column
     */
    public String getRole(int isRow);

    /**
     * Returns the styled representation of role of row/column.
     * @param isRow This parameter determines given role is row or column
     */
    public String getRoleStyled(int isRow);
}
