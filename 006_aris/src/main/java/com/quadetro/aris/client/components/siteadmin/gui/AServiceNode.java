package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.components.siteadmin.logic.services.AArisDispatcher;
import com.quadetro.aris.client.components.siteadmin.logic.services.ABlManager;
import com.quadetro.aris.client.components.siteadmin.logic.services.AConfigService;
import com.quadetro.aris.client.components.siteadmin.logic.services.AEventService;
import com.quadetro.aris.client.components.siteadmin.logic.services.ALicenseService;
import com.quadetro.aris.client.components.siteadmin.logic.services.APrivateNameService;
import com.quadetro.aris.client.components.siteadmin.logic.services.APublicNameService;
import com.quadetro.aris.client.components.siteadmin.logic.services.AReportAdapter;
import com.quadetro.aris.client.components.siteadmin.logic.services.AScriptService;
import com.quadetro.aris.client.components.siteadmin.logic.services.AService;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

/**
 * Basisklasse fuer die spezifischen Service-Nodes.
 */
abstract class AServiceNode extends ANode
{
    /**
     * Der ASiteAdminComponent dieses Nodes.
     */
    private ASiteAdminComponent m_component;

    /**
     * Der vom Node vertretene Service.
     */
    private AService m_service;

    /**
     * Der Betriebsbereitschafts-Status des m_service.
     */
    private boolean m_bAlive;

    /**
     * Erzeugt ein AServiceNode
     * @param service der vom Node vertretene Service.
     * @param component der ASiteAdminComponent dieses Nodes.
     */
    AServiceNode(AService service, ASiteAdminComponent component)
    {
        // The null check can only follow super(component), since the superclass constructor call
        // has to come first; component itself is not checked here.
        super(component);
        
        if (service == null)
        {
            throw new IllegalArgumentException("The argument 'service' must not be null!");
        }

        m_service = service;
        // The state is cached at creation so that update() can tell a real change of the alive
        // status from any other notification.
        m_bAlive = m_service.isAlive();
        // Registers this node with the service, which then calls update() on changes.
        m_service.attach(this);
        m_component = component;
    }

    /**
     * Erzeugt einen Service-node fuer den p_service
     * @param database sofern angegeben wird der Service diesem Node zugeordnet (muss fuer LicenseService und
     * 		  ConfigService zwingend vorhanden sein).
     * @param service der vom Node vertretene Service.
     * @param container der ASiteAdminComponent dieses Nodes.
     * @return der neue Node.
     */
    static public AServiceNode createServiceNode(
        ASite database,
        AService service,
        ASiteAdminComponent container)
    {
        if (service == null)
        {
            throw new IllegalArgumentException("The argument 'p_service' must not be null!");
        }

        if (container == null)
        {
            throw new IllegalArgumentException("The argument 'p_container' must not be null!");
        }

        AServiceNode serviceNode = null;
        // The first matching instanceof wins. If one service type ever extends another, the more
        // specific check has to come earlier. Only the license and config nodes receive database,
        // so it may be null for every other service type.
        if (service instanceof AArisDispatcher)
        {
            serviceNode =
                new AArisDispatcherNode(service, container);
        }
        else if (service instanceof ABlManager)
        {
            serviceNode =
                new ABlManagerNode(service, container);
        }
        else if (service instanceof AEventService)
        {
            serviceNode =
                new AEventServiceNode((AEventService)service, container);
        }
        else if (service instanceof APrivateNameService)
        {
            serviceNode =
                new APrivateNameServiceNode((APrivateNameService)service, container);
        }
        else if (service instanceof APublicNameService)
        {
            serviceNode =
                new APublicNameServiceNode((APublicNameService)service, container);
        }
        else if (service instanceof AReportAdapter)
        {
            serviceNode =
                new AReportAdapterNode((AReportAdapter)service, container);
        }
        else if (service instanceof ALicenseService)
        {
            serviceNode =
                new ALicenseNode((ALicenseService)service, container, database);
        }
        else if (service instanceof AConfigService)
        {
            serviceNode =
                new AConfigNode((AConfigService)service, container, database);
        }
        else if (service instanceof AScriptService)
        {
            serviceNode =
                new AScriptServiceNode((AScriptService)service, container);
        }
        else
        {
            // Unknown service types are rejected instead of returning null, so callers never get a
            // null node back.
            throw new IllegalArgumentException("Unknown p_service '" + service.toString() + "'!");
        }

        return serviceNode;
    }

    /**
     * Wird vom beobachteten Service bei Aenderungen gerufen und aktualisiert den Node,
     * wenn sich der Betriebsbereitschafts-Status geaendert hat.
     */
    public void update()
    {
        // The tree node is repainted only when the alive status actually flips. Other service
        // notifications leave the tree untouched.
        if (m_bAlive != m_service.isAlive())
        {
            m_bAlive = m_service.isAlive();
            getTreeModel().nodeChanged(this);
        }
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return m_service.getName();
    }

    /**
     * Icon fuer läuft.
     * @return Icon
     */
    abstract Icon getIconAlive();

    /**
     * Icon fuer läuft nicht.
     * @return Icon
     */
    abstract Icon getIconNotAlive();

    /**
     * @see com.quadetro.aris.client.components.siteadmin.gui.ANode#getIcon()
     */
    public Icon getIcon()
    {
        // Reads the live status rather than m_bAlive, so the icon matches the service even before
        // update() has run.
        return getService().isAlive() ? this.getIconAlive() : this.getIconNotAlive();
    }

    /**
     * @see com.quadetro.aris.client.components.siteadmin.gui.ANode#getPanels()
     */
    public Iterator getPanels()
    {
        ArrayList panels = new ArrayList();
        // The info panel always comes first; panels from getAdditionalPanels() follow in their
        // iterator order.
        panels.add(AServiceInfoPanel.getInstance(m_service));

        Iterator additionalPanels = this.getAdditionalPanels();
        // A null result means there are no extra panels, which is the default below.
        if (additionalPanels != null)
        {
            while (additionalPanels.hasNext())
            {
                panels.add(additionalPanels.next());
            }
        }

        return panels.iterator();
    }

    /**
     * Ueberschreiben, um weitere Panels zu erzeugen.
     * @return die ueber getPanels zurueckzugebenden Panels oder null.
     */
    Iterator getAdditionalPanels()
    {
        return null;
    }

    /**
     * @see com.quadetro.aris.client.components.siteadmin.gui.ANode#hasPopupMenu()
     */
    public boolean hasPopupMenu()
    {
        return true;
    }

    /**
     * @see com.quadetro.aris.client.components.siteadmin.gui.ANode#refreshNode()
     */
    public void refreshNode()
    {
        try
        {
            // The wait cursor is set before the refresh starts. The finally block restores the
            // default cursor however the refresh ends, including on runtime exceptions.
            m_component.getContainer().getParentFrame().setCursor(
                    AGuiHelper.getInstance().getWaitCursor());
            m_service.refresh();
        }
        catch(AAdminToolException e)
        {
            // AAdminToolException is reported in a dialog and not rethrown; any other exception
            // propagates after the cursor is reset.
            AGuiHelper.getInstance().showErrorDialog(
                 m_component.getContainer().getParentFrame(), e);
        }
        finally
        {
            m_component.getContainer().getParentFrame().setCursor(
                AGuiHelper.getInstance().getDefaultCursor());
        }
    }

    /**
     * Liefert den vom Node vertretenen Service.
     * @return der Service.
     */
    AService getService()
    {
        return m_service;
    }
}
