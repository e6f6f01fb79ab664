package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.border.LineBorder;

/**
 * Diese Komponente verwendet das TabItemManagement des Designers um ihre
 * Oberfläche im Designer anzuzeigen.
 * 
 * Hinweis: Beim Hinzufügen des Designer-Panels wird gleich der
 * TabItemManager erzeugt wenn er noch nicht existiert. Ansonsten wird der
 * bereits existierende verwendet:
 * 
 * AAbstractTabItemManager tabItemManager =
 * getDesigner().getTabItemManager();
 * 
 */
public abstract class AAbstractDesignerTabbedViewComponent extends AAbstractDesignerViewComponent {
    private final APanel m_panel;

    /**
     * Konstruktor. Initialisiert das zurückzugebende Panel
     */
    protected AAbstractDesignerTabbedViewComponent(IClientContainer clientContainer) {
        super(clientContainer);

        // The panel is created in the constructor, so getPanel is non-null even before initApp.
        // Its content is added only in initApp.
        m_panel = new APanel(new BorderLayout());
        m_panel.setBorder(new LineBorder(ALookAndFeel.getControlShadow()));
    }

    /**
     * Liefert das zurückzugebende Panel
     */
    public JComponent getPanel() {
        return m_panel;
    }

    @Override
    public void initApp() {
        // The superclass sets the help ID first.
        super.initApp();
        // The designer's existing tab item manager is reused. If none exists yet, one is created
        // and registered so that later components share it.
        AAbstractTabItemManager tabItemManager = getDesigner().getTabItemManager();
        if (tabItemManager == null) {
            // TODO: refaktorieren, so dass der TabItem Manager schon vorher
            // exisitert
            tabItemManager = new ATabbedTabItemManager(getDesigner());
            getDesigner().setTabItemManager(tabItemManager);
        }
        JComponent compo = tabItemManager.addDesignerComponent(this);
        // The tab manager's component fills the centre, inside the line border.
        m_panel.add(compo, BorderLayout.CENTER);
    }
}
