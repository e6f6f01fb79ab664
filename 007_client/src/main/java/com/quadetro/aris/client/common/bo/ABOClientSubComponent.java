package com.quadetro.aris.client.common.bo;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Basisklasse für die Komonenen des ABOSubComponentContainer
 * 
 * Diese Komponenenten sind haben immer ein GUI (JComponent), sie stellen IComponentProfile bereit, leiten
 * sich aus der AClientSubComponent ab und implementieren IComponentHandler, IComponentPaneHandler und 
 * IComponentStateHandler.IChangeStateListener
 */
public abstract class ABOClientSubComponent extends AClientSubComponent
                                            implements IComponentProfile,
                                                       IComponentHandler,
                                                       IComponentPaneHandler,
                                                       IComponentStateHandler.IChangeStateListener
{
    /**
     * Created on first use by getBundle and kept afterwards.
     */
    private IResourceBundle m_bundle = null;
    /**
     * Empty strings, not null, so getTitle and getTooltip return text even if an overriding
     * initTitle or initTooltip sets nothing.
     */
    private String m_title = "";
    private String m_tooltip = "";

    private final static INodeId[] EMPTY_NODE_IDS = new INodeId[0];
    private static final AServerProxyType[] EMPTY_SERVER_PROXY_TYPES = new AServerProxyType[0];

    protected ABOClientSubComponent(IClientContainer aContainer, IClientComponent aParentComponent)
    {
        super(aContainer, aParentComponent);

        // Registers for foreground and visibility changes; the callbacks below are empty by
        // default.
        getComponentStateHandler().addChangeStateListener(this);

        // init runs inside this constructor, before any subclass constructor body, so overrides of
        // init, getCompKey and createBundle must not rely on subclass fields set there.
        init();
    }

    @Override
    public void initApp() throws AUserCancelException
    {
    }

    @Override
    public void startApp()
    {
        // The help id is read from the bundle when the component starts, using the key from
        // getHelpKey.
        getHelpHandler().setHelpId(getBundle().getString(getHelpKey()));
    }

    /**
     * kann überladen werden, z.B. um Komponenten aus der IgetBundle() zu erzeugen
     */
    protected void init()
    {
        initTitle();
        initTooltip();
    }

    /**
     * In dieser Methode sollte der Titel gesetzt werden, Voreinstellung ist
     * der Eintrag 'Title.TAB' im ResourceBundle
     * kann überladen werden, z.B. um Ressourcen aus der IgetBundle() zu erzeugen
     */
    protected void initTitle()
    {
        // The key is the component key plus a suffix, e.g. getCompKey() "Foo" reads
        // "Foo.Title.TAB".
        m_title = getBundle().getString(getCompKey() + ".Title.TAB");
    }

    /**
     * In dieser Methode sollte der Tooltip gesetzt werden, Voreinstellung ist
     * der Eintrag 'Tooltip.TTP' im ResourceBundle
     * kann überladen werden, z.B. um Ressourcen aus der IgetBundle() zu erzeugen
     */
    protected void initTooltip()
    {
        // Same scheme as the title: getCompKey() "Foo" reads "Foo.Tooltip.TTP".
        m_tooltip = getBundle().getString(getCompKey() + ".Tooltip.TTP");
    }

    // IComponentProfile
    // ****************************************************************************

    @Override
    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[] { AHelpSetType.BO };
    }

    @Override
    public AServerMode[] getServerModes()
    {
        return new AServerMode[]{ AServerMode.STANDARD };
    }

    // IComponentPaneHandler
    // ****************************************************************************

    public abstract String getCompKey();

    public abstract String getHelpKey();

    /**
     * Bundle erzeugen, füllen und zurückgeben
     * @return IResourceBundle file
     */
    public IResourceBundle getBundle()
    {
        ensureResourceBundleLoaded();
        return m_bundle;
    }

    private void ensureResourceBundleLoaded()
    {
        // The bundle is created once and reused; if createBundle returns null, it is called again
        // on the next access.
        if (m_bundle == null)
        {
            m_bundle = createBundle();
        }
    }

    /**
     * Bundle erzeugen, füllen und zurückgeben
     * @return IResourceBundle file
     */
    abstract protected IResourceBundle createBundle();

    @Override
    public String getTitle()
    {
        return m_title;
    }

    @Override
    public String getTooltip()
    {
        return m_tooltip;
    }

    @Override
    public JComponent getPanel()
    {
        // No panel by default; subclasses with a GUI override this.
        return null;
    }

    @Override
    public void updateContents()
    {
    }

    @Override
    public void focusChanged()
    {
    }

    @Override
    public void moved()
    {
    }

    @Override
    public void resized()
    {
    }

    // IComponentHandler
    // ****************************************************************************

    @Override
    public void stopApp()
    {
    }

    @Override
    public void destroyApp()
    {
    }

    @Override
    public AServerProxyType[] getUsedServerProxys()
    {
        // No server proxies are used by default.
        return EMPTY_SERVER_PROXY_TYPES;
    }

    @Override
    public INodeId[] getSystemFilters()
    {
        return EMPTY_NODE_IDS;
    }

    // IChangeStateListener
    // ****************************************************************************

    @Override
    public void foregroundChanged()
    {
    }

    @Override
    public void visibilityChanged()
    {
    }

    @Override
    public boolean isModuleMainComponent()
    {
        // A sub component is never the main component of a module.
        return false;
    }

    @Override
    public Icon getIcon(boolean selected)
    {
        return null;
    }

    // Getter
    // ****************************************************************************

    protected IDragDropController getDragDropController()
    {
        return getContainer().getDragDropController();
    }

    protected IClipboardController getClipboardController()
    {
        return getContainer().getClipboardController();
    }
}
