/*
 * Handles object definition nodes as leaves that can be copied and moved but never pasted into.
 * The tree label appends the type name in brackets, and visibility follows the network's setting
 * for the explorer profile type without being changeable here. The icon prefers the definition's
 * own symbol when it is non-zero and allowed for the object type, caching that check per symbol
 * number. Tooltip and table add UML type information on top of the base handler's content.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IVisibilityHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.ariswebexplorer.table.AObjectUMLTypeCell;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjDef;
import com.quadetro.aris.client.serverproxy.explorerprovider.helper.AUMLHelper;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Icon;

public class AObjDefNodeHandler extends AExplorerObjectHandler implements
        IVisibilityHandler, IClipboardHandler {

    private final AExplorerNetwork m_network;
    /**
     * Profile type passed to the network whenever visibility is asked for.
     */
    private AExplorerProfileType m_explorerProfileType = null;

    public AObjDefNodeHandler(AExplorerNetwork network,
            AExplorerProviderComponent component, IExplorerObject object, AExplorerProfileType explorerProfileType) {
        super(component, object);

        m_network = network;
        m_explorerProfileType = explorerProfileType;
    }
         
    public boolean canExpand() {
        return false;
    }

    /* START IVisibilityHandler */
    public boolean isVisible() {
        return m_network.isObjectVisible(m_explorerProfileType);
    }

    public void setVisible(boolean isVisible) {
        // not editable
    }
    /* END IVisibilityHandler */

    public String getDisplayName(AExplorerNode node) {
        // Example: a definition named "Order" with type "Event" is labelled "Order [Event]"; if
        // the type lookup throws AMethodException the plain name is shown.
        try {
			return getExplorerObject().getDisplayableName() + " ["
					+ getExplorerObject().getTypeName() + "]";
		} catch (AMethodException e) {
			e.printStackTrace();
		}
        return getExplorerObject().getDisplayableName();
    }
           
    public boolean canCopy() {
        return true;
    }
    
    public boolean canMove() {
        return true;
    }
    
    public boolean canPaste() {
        return false;
    }

    /**
     * Objects that are not AObjDef, symbol 0 and disallowed symbols use the object's own icon; an
     * allowed symbol goes through getIconForSymbol, which gives null while the database context is
     * disconnected.
     */
    public Icon getIcon(boolean ignored) {
        if (getExplorerObject() instanceof AObjDef) {
            AObjDef objDef = (AObjDef) getExplorerObject();
            int symbol = objDef.getSymbolNum();
            if (symbol != 0 && isAllowedSymbol(objDef)) {
                return getIconForSymbol(symbol);
            }
        }
        return super.getIcon(ignored);
    }
    
    /**
     * Cached result of the allowed-symbol check; null means it has not been computed yet.
     */
    private Boolean m_cachedIsSymbolAllowed = null;

    /**
     * Symbol number the cached result belongs to; -1 together with the null result forces the
     * first computation.
     */
    private int m_cachedSymbol = -1;

    private boolean isAllowedSymbol(AObjDef objDef) {
        int actualSymbol = objDef.getSymbolNum();
        // Recomputes only on the first call or when the symbol number differs from the cached one,
        // so repeated icon requests avoid querying the method.
        if (m_cachedIsSymbolAllowed == null || m_cachedSymbol != actualSymbol) {            
            m_cachedSymbol = actualSymbol;
            // The symbol is boxed so that contains compares it with the Integer entries of the
            // allowed-symbols collection.
            m_cachedIsSymbolAllowed = getMethod()
                    .getAllowedSymbolsToObj(objDef.getItemTypeNum()).contains(
                            new Integer(actualSymbol));
        }
        return m_cachedIsSymbolAllowed.booleanValue();
    }
    
    protected Collection getTooltipContent() {
        final Collection result = super.getTooltipContent();
        // The UML row is added only for UML-relevant objects, with its name localized to the
        // bundle's locale.
        if (AUMLHelper.isUmlRelevant(getExplorerObject())) {
            result.add(new String[] {
                    getString("ID_TOOLTIP_UML_TYPE_NAME.TTP"),
                    AUMLHelper.getUMLTypeName(getExplorerObject(),
                            getBundle().getLocale())});
        }
        return result;
    }
    
    protected ArrayList createTableCells() {
        ArrayList tableCells = super.createTableCells();
        // The UML type cell lands at index 2 and uses the container's interface locale.
        tableCells.add(new AObjectUMLTypeCell(getExplorerObject(), getComponent()
                .getContainer().getLocaleController().getInterfaceLocale()));
        return tableCells;
    }
}
