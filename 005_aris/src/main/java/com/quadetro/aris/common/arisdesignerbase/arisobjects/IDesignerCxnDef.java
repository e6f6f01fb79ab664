/*
 * Marks connection definitions; adds no members beyond the source and target access of its base.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerCxnDef extends IDesignerCxnDefBase {
}
