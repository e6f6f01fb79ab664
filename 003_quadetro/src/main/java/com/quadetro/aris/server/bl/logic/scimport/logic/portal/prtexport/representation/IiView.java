package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * Represents an IiView element.
 * 
 */
public interface IiView extends IPortalContent
{

    /**
     * Sets the system
     */
    void setSystem(String sSystem);

    /**
     * Returns the system
     */
    String getSystem();

    /**
     * Sets the application parameter.
     */
    void setApplicationParameter(String sApplicationParameter);

    /**
     * Returns the application parameter.
     */
    String getApplicationParameter();

    /**
     * Sets the navigation panel status.
     */
    void setNavigationPanelStatus(EnumNavigationPanelStatus enumNavigation);

    /**
     * Returns the navigation panel status.
     */
    EnumNavigationPanelStatus getNavigationPanelStatus();

    /**
     * Sets the show type behavior.
     */
    void setShowTypeBehavior(EnumShowType enumShowType);

    /**
     * Returns the show type behavior.
     * 
     */
    EnumShowType getShowTypeBehavior();
}
