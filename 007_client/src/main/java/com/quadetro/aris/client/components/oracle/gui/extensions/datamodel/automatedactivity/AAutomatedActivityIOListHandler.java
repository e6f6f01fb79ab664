package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IGUIDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefListButtonHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefListPanel;
import com.quadetro.framework.gui.AButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listen-Handler für die Buttons der Input/Outputliste. Bei Bedarf können auch mehrere
 * Objektdefinitionen ausgewählt werden.
 */
public class AAutomatedActivityIOListHandler extends AObjDefListButtonHandler
{

    /**
     * Konstruktor
     * 
     * @param bundle
     *            Aktuelles Ressource-Bundle
     * @param p_dataHandler
     *            Der Daten-Handler
     * @param p_panel
     *            Das Panel, für das diese Buttons wirksam werden
     * @param p_dialogTitle
     *            Titel des Auswahldialogs
     * @param compatibleObjectCategories
     *            Objekt-Kategorien, aus denen das Datenobjekt stammen kann
     * @param p_bCanAddMultiple
     *            Kennzeichen, ob nur ein Objekt oder mehrere Objekte ausgewählt werden
     *            können
     */
    public AAutomatedActivityIOListHandler(
            IResourceBundle bundle,
            IGUIDataHandler p_dataHandler,
            AObjDefListPanel p_panel,
            String p_dialogTitle,
            int compatibleObjectCategories,
            boolean p_bCanAddMultiple)
    {
        // All arguments go unchanged to the base handler; this class only replaces the add
        // button's label and its listener.
        super(bundle, p_dataHandler, p_panel, p_dialogTitle,
                compatibleObjectCategories, p_bCanAddMultiple);
    }

    /**
     * Erzeugt den Adden-Button
     * 
     * @param bundle
     *            Das aktuelle Ressource-Bundle
     * @return Der Button
     */
    @Override
    protected AButton createAddButton(IResourceBundle bundle)
    {
        // The add button is labelled with the bundle's browse text.
        return new AButton(bundle
                .getString("AUTOMATED_ACTIVITY.BROWSE.BTN"));
    }

    /**
     * Erzeugt einen ActionListener für den Adden-Vorgang
     * 
     * @param bundle
     *            Das aktuelle Ressource-Bundle
     * @param p_dataHandler
     *            Der Haupt-Datenhandler
     * @param p_dialogTitle
     *            Der Titel für den Suchdialog
     * @param compatibleObjectCategories
     *            Kategoriemaske des Suchdialogs
     * @param p_bCanAddMultiple
     *            Kennzeichen, ob mehrere Objektdefinitionen auswählbar sind
     * @return Der Listener
     */
    @Override
    protected ActionListener createAddButtonListener(
            IResourceBundle bundle,
            final IGUIDataHandler p_dataHandler,
            final String p_dialogTitle,
            int compatibleObjectCategories,
            final boolean p_bCanAddMultiple)
    {
        return new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent event)
            {
                // When several objects may be added, an empty array is passed; otherwise the
                // panel's current entries are passed along with the dialog title. At most one
                // object definition comes back per click.
                IObjDefInfo dataType = p_dataHandler.getDataType(p_dialogTitle,
                        p_bCanAddMultiple
                                ? new IObjDefInfo[0]
                                : m_objDefPanel.getAllObjDefInfos());

                // A null result, or one lacking its object definition or name, adds nothing and
                // leaves the remove button state as it was.
                if (isValidObjDefInfo(dataType))
                {
                    m_objDefPanel.addObjDefInfos(new IObjDefInfo[] { dataType });
                    // Refreshed only after an actual addition, so the remove button reflects the
                    // new list content.
                    setRemoveButtonState();
                }
            }
        };
    }

    /**
     * Prüft ob die gegeben IObjDefInfo gültige Daten besitzt.
     * 
     * @param objDefInfo
     *            Die zu prüfende IObjDefInfo
     * @return true, wenn die gegebene ObjDefInfo gültige Daten besitzt, ansonsten false
     */
    private boolean isValidObjDefInfo(IObjDefInfo objDefInfo)
    {
        // All three must be non-null; the checks short-circuit, so getObjDef and getName are only
        // called on a non-null info.
        return (null != objDefInfo) && (null != objDefInfo.getObjDef())
                && (null != objDefInfo.getName());
    }

}
