/*
 * A select list box whose items are AListBoxItemType entries keyed by type number, so callers can
 * read and set the selection as type numbers rather than as row indices. Setting the selection
 * maps each number to the first row that holds it. Reading casts every item, so the model must
 * contain only AListBoxItemType items. A key listener added at construction opens method help for
 * the first selected item when Ctrl+F1 is pressed.
 */
package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ATypeSelectListBox extends ASelectListBox {

    // public interface
    public ATypeSelectListBox(Locale localeInterface) {
        super(localeInterface);
        addKeyListener(createKeyListener());
    }

    public AListBoxItemType getElementAt(int iIndex) {
        return (AListBoxItemType) getModel().getElementAt(iIndex);
    }

    public int[] getSelectedTypes() {
        return getTypeNums(getSelectedItems());
    }

    public int[] getTypes() {
        return getTypeNums(getItems());
    }

    public void selectTypes(int[] nTypes) {
        int[] nIndices = getTypesIndices(nTypes);
        setSelectedIndices(nIndices);
    }

    private KeyListener createKeyListener() {
        return new KeyAdapter() {
            // Ctrl+F1 acts only while the list is enabled; when no help ID can be derived, nothing
            // happens.
            @Override
            public void keyPressed(KeyEvent eEvent) {
                if ((eEvent.getKeyCode() == KeyEvent.VK_F1) && eEvent.isControlDown() && isEnabled()) {
                    IHelp iHelp = getIHelp();
                    if (null != iHelp) {
                        AHelp.getInstance().callHelp(AHelpSetType.METHOD, iHelp);
                    }
                }
            }
        };
    }

    private IHelp getIHelp() {
        String strHelpID = getMethHelpID();
        return (null != strHelpID) ? new AHelpDelegate(this, strHelpID) : null;
    }
    
    /**
     * The help ID comes from the first selected item alone, and only if it implements IHasAPIName
     * and returns a non-null API name; API name "X" gives "HELPID_X". An empty selection yields
     * null, which suppresses help.
     */
    private String getMethHelpID() {
        String strMethHelpID = null;
        AListBoxItem[] listBoxItems = getSelectedItems();
        if ((listBoxItems.length > 0) && (listBoxItems[0] instanceof IHasAPIName)) {
            strMethHelpID = ((IHasAPIName) listBoxItems[0]).getAPIName();
            if (null != strMethHelpID) {
                strMethHelpID = "HELPID_" + strMethHelpID;
            }
        }
        return strMethHelpID;
    }

    // private interface
    private int[] getTypeNums(AListBoxItem[] entities) {
        int[] nTypes = new int[entities.length];
        for (int i = 0; i < entities.length; i++) {
            nTypes[i] = ((AListBoxItemType) entities[i]).getTypeNum();
        }
        return nTypes;
    }

    /**
     * Linear search that returns the first row whose type number matches, or -1.
     */
    private int getTypeIndex(int nTypeNum) {
        AListBoxItem[] listBoxItems = getItems();
        for (int i = 0; i < listBoxItems.length; i++) {
            if (((AListBoxItemType) listBoxItems[i]).getTypeNum() == nTypeNum) {
                return i;
            }
        }
        return -1;
    }

    private int[] getTypesIndices(int[] nTypes) {
        // The set drops duplicate rows, and types not in the list are skipped. The indices come
        // out in the set's iteration order, not in the order of nTypes; types {5, 5, 99} with 5 at
        // row 2 and 99 absent give {2}.
        Set setIndices = new HashSet(nTypes.length);
        for (int i = 0; i < nTypes.length; i++) {
            int nIndex = getTypeIndex(nTypes[i]);
            if (nIndex >= 0) {
                setIndices.add(new Integer(nIndex));
            }
        }
        int nIndices[] = new int[setIndices.size()];
        int nCounter = 0;
        for (Iterator nIter = setIndices.iterator(); nIter.hasNext();) {
            nIndices[nCounter++] = ((Integer) nIter.next()).intValue();
        }
        return nIndices;
    }
}
