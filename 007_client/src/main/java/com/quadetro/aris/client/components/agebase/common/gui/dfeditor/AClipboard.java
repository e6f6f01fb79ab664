/*
 * Copies a list of INode objects to the system clipboard as an INode array under one private
 * DataFlavor, and reads them back as a new list. Writing wraps the array in a Transferable that
 * answers only for that exact flavor instance, with an owner that ignores loss of ownership.
 * Reading never returns null: a missing flavor, other data or a stored null all give an empty
 * list.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.aris.common.ADebug;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AClipboard {

    /**
     * The representation class is INode, but the value handed out is an INode array, so the reader
     * checks for the array type.
     */
    private static final DataFlavor FLAVOR = new DataFlavor(INode.class, "INode class");

    public static void putIntoClipbord(List<INode> p_nodeList) {
        // A null list is stored as a null array, which getFromClipboard later turns into an empty
        // list.
        INode[] nodes = p_nodeList != null ? p_nodeList.toArray(new INode[p_nodeList.size()]) : null;

        Toolkit tk = Toolkit.getDefaultToolkit();

        if (tk != null) {
            Clipboard c = tk.getSystemClipboard();

            if (c != null) {
                c.setContents(new ATransferable(nodes), new AClipboardOwner());
            }
        }
    }

    public static List<INode> getFromClipboard() {
        List<INode> nodeList = new ArrayList<INode>();

        Toolkit tk = Toolkit.getDefaultToolkit();

        if (tk != null) {
            Clipboard clipboard = tk.getSystemClipboard();

            // When the clipboard does not offer this flavor, for example because it holds other
            // content, the UnsupportedFlavorException is ignored and the list stays empty; an
            // IOException is printed.
            try {
                if (null != clipboard) {
                    Object data = clipboard.getData(FLAVOR);

                    if (data instanceof INode[]) {
                        nodeList.addAll(Arrays.asList((INode[]) data));
                    }
                }
            } catch (UnsupportedFlavorException e) {
                // ignore
            } catch (IOException e) {
                ADebug.printStackTrace(e);
            }
        }

        return nodeList;
    }

    private static class AClipboardOwner implements ClipboardOwner {

        public void lostOwnership(Clipboard clipboard, Transferable transferable) {
        }
    }

    // inner class to hold the copied nodes
    private static class ATransferable implements Transferable {

        private final INode[] m_nodes;

        public ATransferable(INode[] p_nodes) {
            m_nodes = p_nodes;
        }

        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] { FLAVOR };
        }

        public boolean isDataFlavorSupported(DataFlavor p_flavor) {
            // Compared by identity, so only the FLAVOR instance itself matches, not a DataFlavor
            // that is merely equal to it.
            return p_flavor == FLAVOR;
        }

        public Object getTransferData(DataFlavor p_flavor) throws UnsupportedFlavorException, IOException {
            return p_flavor == FLAVOR ? m_nodes : null;
        }
    }
}
