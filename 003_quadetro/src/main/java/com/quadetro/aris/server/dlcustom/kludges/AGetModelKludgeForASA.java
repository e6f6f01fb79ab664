package com.quadetro.aris.server.dlcustom.kludges;

/**
 * <p>
 * This implementation of the {@link IPlanNodeBuilderKludge} appends the <code>+ 0</code> hint
 * for the plans:
 * <ul>
 * <li>{@code UC_GETMODEL_HACK_FOR_GK_TO_LOAD_ONLY_PLACED_ATTRIBUTES}
 * <li>{@code UC_WIN_GETMODEL_EDITMODE}
 * <li>{@code UC_WIN_GETMODEL_VIEWMODE}
 * </ul>
 * <p>
 * For further documentation see
 * {@link AGetModelKludgeDefault}.
 * </p>
 */
public class AGetModelKludgeForASA extends AGetModelKludgeDefault {

    /**
     * Always true, so for these plans " + 0" follows v0.AttrTypeNum in every rewritten query.
     */
    @Override
    protected boolean suppressAttrTypeIndexHint() {
        return true;
    }
}
