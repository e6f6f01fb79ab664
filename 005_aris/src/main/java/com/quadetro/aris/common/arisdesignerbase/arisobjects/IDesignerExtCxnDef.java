/*
 * Marks a second connection definition kind; adds no members beyond the shared connection base.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerExtCxnDef extends IDesignerCxnDefBase {
}
