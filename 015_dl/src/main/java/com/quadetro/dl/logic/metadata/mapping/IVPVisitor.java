/*
 * Visitor over table maps and column maps, with one callback per map type, reached through
 * IVPMap.accept. Only the two table-map callbacks declare DLException; the column-map callbacks
 * declare no checked exception.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLAdaptable;

public interface IVPVisitor extends IDLAdaptable {

    public void visitHorizontalTableMap(AHorizontalTableMap tableMap) throws DLException;

    public void visitOneTableTableMap(AOneTableTableMap tableMap) throws DLException;

    public void visitOIDColumnMap(AOIDColumnMap columnMap);

    public void visitShortColumnMap(AShortColumnMap columnMap);

    public void visitIntegerColumnMap(AIntegerColumnMap columnMap);

    public void visitBooleanColumnMap(ABooleanColumnMap columnMap);

    public void visitDoubleColumnMap(ADoubleColumnMap columnMap);

    public void visitStringColumnMap(AStringColumnMap columnMap);

    public void visitCLOBColumnMap(ACLOBColumnMap columnMap);

    /**
     * Takes the base type ABaseClobStringWithFormatColumnMap rather than one concrete column map
     * type.
     */
    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap columnMap);

}
