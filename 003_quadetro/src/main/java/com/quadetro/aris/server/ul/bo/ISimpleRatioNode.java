package com.quadetro.aris.server.ul.bo;

/**
 * <b>Required Attach/Detach Mode:</b> none
 * Interface to AULServer business object simple ratio nodes.
 *
 */
public interface ISimpleRatioNode extends IRatioNode {
}
