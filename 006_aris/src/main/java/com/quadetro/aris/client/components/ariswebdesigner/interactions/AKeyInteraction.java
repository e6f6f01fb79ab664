package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultKeyInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodePresentationMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.event.KeyEvent;

public class AKeyInteraction extends DefaultKeyInteraction
{
    private final AWebDesignerTabItem m_tabItem;

    public AKeyInteraction(AWebDesignerTabItem tabItem)
    {
        m_tabItem = tabItem;
    }

    /**
     * F1 is always consumed here, with or without Ctrl. Other keys go to the default handling.
     */
    @Override
    public boolean keyPressed(KeyEvent event)
    {
        if ( event.getKeyCode() == KeyEvent.VK_F1 )
        {
            // Ctrl+F1 asks for help context 36, plain F1 for help context 19
            int helpContext = KeyboardHelper.isControlDown(event.getModifiers()) ? 36 : 19;
            AHelp.getInstance().callHelp(m_tabItem, helpContext);
            return true;
        }

        return super.keyPressed(event);
    }

    /**
     * Maps a help context to a help id string. Unknown contexts yield "HID_UNAVAILABLE.HLP".
     */
    public String getHelpId(int helpContext)
    {
        switch ( helpContext )
        {
            case 19:
            {
                // A null selection gives null here, and the designer component's help id is used
                // instead.
                String helpId = this.getHelpId();
                return (helpId == null) ? m_tabItem.getADesignerComponent().getHelpId(helpContext) : helpId;
            }
            // A selected tool bar item takes precedence over the model selection.
            case 36:
            {
                // try to get the selected tool bar item or interaction:
                SymbolToolBar tb = m_tabItem.getDesignerComponent().getDesignerFrame().getCurrentToolBar();
                if ( tb != null )
                {
                    IToolBarItem selectedTBItem = tb.getSelectedToolBarItem();
                    if ( selectedTBItem != null )
                    {
                        // The cast assumes tool bar item meta info is an
                        // ANodePresentationMetaInfo. Any other type throws ClassCastException.
                        ANodePresentationMetaInfo nodePMI = (ANodePresentationMetaInfo)selectedTBItem.getMetaInfo();
                        return "HELPID_" + nodePMI.getSymbol().a_APIName;
                    }
                }

                // try to get the object (occ) that is selected:
                switch ( m_tabItem.getSelection().length )
                {
                    case 0:
                        // If getApiName returns null, string concatenation yields "HELPID_null".
                        return "HELPID_" + this.getApiName(m_tabItem.getModel());
                    case 1:
                        return "HELPID_" + this.getApiName(m_tabItem.getSelectionAsOccs()[0]);
                    default:
                        // TODO: how to show "multi-selection help"?
                        return "HID_UNAVAILABLE.HLP";
                }
            }
            default:
                return "HID_UNAVAILABLE.HLP";
        }
    }

    /**
     * Gets the help id.
     * This is the key to get the context sensitive helps from the ARIS internal
     * help system.
     *
     * @return The help id, otherwise null.
     */
    private String getHelpId()
    {
        // Order matters: empty and single-item cases are checked before the kind checks. A lone
        // AUnion returns the groupings id before any kind is compared. Among the kinds, the first
        // one that all items share wins.
        AHasUnion[] selected = m_tabItem.getSelectionAsOccs();
        if (selected == null)
        {
            return null;
        }

        if ( (selected.length == 0))
        {
            return "HID_MOD_SELECTED.HLP";
        }

        if (selected.length == 1 && selected[0] instanceof AObjOcc)
        {
            return "HID_OBJ_SELECTED.HLP";
        }

        if (selected.length == 1 && selected[0] instanceof AUnion)
        {
            return "HID_GROUPINGS_SELECTED.HLP";
        }

        // the numbers are item kinds as returned by getItemKind()
        if (selected.length >= 1)
        {
            if (allAreOfKind(selected, 30002))
            {
                return "HID_OBJS_SELECTED.HLP";
            }

            if (allAreOfKind(selected, 60005))
            {
                return "HID_GOBJ_SELECTED.HLP";
            }

            if (allAreOfKind(selected, 30003))
            {
                return "HID_OLE_SELECTED.HLP";
            }

            if (allAreOfKind(selected, 30001))
            {
                return "HID_CXN_SELECTED.HLP";
            }

            if (allAreOfKind(selected, 30004))
            {
                return "HID_FFT_SELECTED.HLP";
            }

            if (allAreOfKind(selected, 60004))
            {
                return "HID_GROUPINGS_SELECTED.HLP";
            }

            // Mixed object and connection occurrences are checked only after every single-kind
            // case has failed.
            if (allAreCxnsOrObjOccs(selected))
            {
                return "HID_OBJCXN_SELECTED.HLP";
            }
        }
        // Reached for any mixture not covered above.
        return "HID_DIFFERENT_ELEMENTS.HLP";
    }

    /**
     * Returns true if all items in the given selection are of the given kind, false otherwise.
     *
     * @param items The items.
     * @param kind The kind to check.
     *
     * @return Returns true if all items in the given selection are of the given kind false otherwise.
     */
    private boolean allAreOfKind(AHasUnion[] items, int kind)
    {
        // An empty array returns true. Callers only pass non-empty selections.
        for (int i = 0; i < items.length; i++)
        {
            if (!(items[i].getItemKind() == kind))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Are all items CXNs or OBJ occurrences.
     *
     * @param items The items to check.
     *
     * @return Returns true if all items CXNs or OBJ occurrences otherwise false.
     */
    private boolean allAreCxnsOrObjOccs(AHasUnion[] items)
    {
        for (int i = 0; i < items.length; i++)
        {
            if (!(items[i] instanceof AObjOcc || items[i] instanceof ACxnOccBase))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets the API name for a specific object (type).
     *
     * @param object The object.
     *
     * @return The API name. If name could not be determined null is returned.
     */
    protected String getApiName(AArisObject object)
    {
        try
        {
            if ( object instanceof AModel )
            {
                AModel model = (AModel) object;
                return model.getMethod().getModelMethod().getModelTypeTblEntry(model.getTypeNum()).a_APIName;
            }
            else if ( object instanceof AObjOcc )
            {
                AObjOcc occ = (AObjOcc) object;
                return m_tabItem.getModel().getMethod().getObjectMethod().getObjTypeTblEntry(occ.getTypeNum()).a_APIName;
            }
            else if ( object instanceof ACxnOcc )
            {
                ACxnOcc occ = (ACxnOcc) object;
                return m_tabItem.getModel().getMethod().getConnectionMethod().getCxnBaseTypeTblEntry(occ.getTypeNum()).a_APIName;
            }

            return null;
        }
        catch (Exception pException)
        {
            return null;
        }
    }
}
