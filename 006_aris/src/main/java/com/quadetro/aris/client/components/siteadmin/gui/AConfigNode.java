/*
 * A tree node for a site's configuration service, built on AServiceNode. It keeps the service and
 * the site it belongs to, returns one icon for both the alive and not-alive states, and publishes
 * operation ids 8 and 9 as its menu entries.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.components.siteadmin.logic.services.AConfigService;

import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;

public class AConfigNode extends AServiceNode {

    private static Icon ICON_ALIVE = AGuiHelper.getInstance().loadIcon("configurations.gif");
    private static Icon ICON_NOT_ALIVE = AGuiHelper.getInstance().loadIcon("configurations.gif");

    private AConfigService m_configService = null;
    /**
     * Because this is a set, calling getMenuEntries again does not add duplicate ids, since
     * Integer compares by value.
     */
    private Set m_opIds = new HashSet();

    private ASite m_site = null;


    /**
     * Constructor for AConfigNode.
     *
     * @param    oService            a  AConfigService
     * @param    component           a  ASiteAdminComponent
     * @param    oSite               a  ASite
     */
    public AConfigNode(AConfigService oService, ASiteAdminComponent component, ASite oSite) {

        super(oService, component);
        m_configService = oService;
        m_site = oSite;
    } //end constructor

    public ASite getSite() {
        return m_site;
    }

    @Override
    public void getMenuEntries() {
        m_opIds.add(new Integer(8));
        m_opIds.add(new Integer(9));

        // The array is sized to the set, but HashSet has no fixed order, so the order of ids
        // handed to setOpIds is not guaranteed.
        Integer[] m = new Integer[m_opIds.size()];
        m_opIds.toArray(m);
        setOpIds(m);
    }

    @Override
    Icon getIconAlive() {
        return ICON_ALIVE;
    }

    @Override
    Icon getIconNotAlive() {
        return ICON_NOT_ALIVE;
    }

    public AConfigService getConfigService() {
        return m_configService;
    }
}
