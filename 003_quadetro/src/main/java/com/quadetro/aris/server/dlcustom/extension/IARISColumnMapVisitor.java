/*
 * Declares one callback per custom column-map kind, so a builder can act on the concrete column
 * map it is handed. The six marker interfaces for the query, where-clause, text-search and allset
 * builders all inherit this full set.
 */
package com.quadetro.aris.server.dlcustom.extension;

public interface IARISColumnMapVisitor {
	public abstract void visitBLOBColumnMap(ABLOBColumnMap ablTextAsBLOBColumnMap);
	public abstract void visitGUIDColumnMap(AGUIDColumnMap guidColumnMap);
    /**
     * Array maps have callbacks separate from the single-value GUID and position maps, so an
     * implementer must cover both.
     */
    public abstract void visitGUIDArrayColumnMap(AGUIDArrayColumnMap arrayColumnMap);
    public abstract void visitFontColumnMap(AFontColumnMap locFontColumnMap);
    public abstract void visitPenColumnMap(APenColumnMap locPenColumnMap);
    public abstract void visitBrushColumnMap(ABrushColumnMap locBrushColumnMap);
    public abstract void visitPositionColumnMap(APositionColumnMap locPositionColumnMap);
    public abstract void visitPositionArrayColumnMap(APositionArrayColumnMap locPositionArrayColumnMap);
    public abstract void visitDateColumnMap(ADateColumnMap locDateColumnMap);
    public abstract void visitTimeColumnMap(ATimeColumnMap locTimeColumnMap);
    public abstract void visitTimeStampColumnMap(ATimeStampColumnMap locTimeStampColumnMap);
    public abstract void visitPeriodColumnMap(APeriodColumnMap locPeriodColumnMap);
    public abstract void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap styledDocumentColumnMap); 
}
