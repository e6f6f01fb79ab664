package com.quadetro.aris.client.components.agebase.common.communication;

/**
 * Callback interface whose only event is that the selected version is already undeployed.
 */
public interface IProcessNotifierReference {
    /**
     * Informs that the selected version has already been undeployed.
     */
    public void notifySelectedVersionAlreadyUndeployed();
}
