/*
 * Lets the user pick a local directory from a lazily built tree of folders under one filesystem
 * root, with a combo box to switch roots and a label echoing the current path. Tree nodes read
 * their subdirectories from disk on first access, or on every access when continuous refresh is
 * on. Each selection change updates m_Thepath, the label and the registered selection listeners.
 * showDialog places this component in a JDialog with shared OK and Cancel buttons. OK, by button
 * or Enter, copies m_Thepath into the result, m_SelectedDir and the download panel's text field,
 * then disposes the dialog, so showDialog must run before any OK, Enter or Escape handling, which
 * uses the dialog it stores.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Provides the selection of the directory with a user dialog.
 */
public class ADirectoryChooser extends JComponent implements KeyListener {

    /**
     * Used for the continue refresh property
     */
    public static final String CONTINOUS_REFRESH_PROPERTY = "Continues Refresh";

    /**
     * Result of the last OK; unlike m_Ret it is not reset when showDialog opens a new dialog, so
     * it keeps the previous choice after a cancel.
     */
    private File m_SelectedDir = null;

    /**
     * These texts are looked up from the bundle once, when the class is loaded, and shared by all
     * instances.
     */
    private static final String m_Okbuttontext = AAdminToolBundle.getBundle().getString("DIRECTORYCHOOSER_DIALOG.OK_BUTTON.BTN");

    private static final String m_Cancelbuttontext = AAdminToolBundle.getBundle().getString("DIRECTORYCHOOSER_DIALOG.CANCEL_BUTTON.BTN");

    private static final String m_Actualfolderdescription = AAdminToolBundle.getBundle().getString("DIRECTORYCHOOSER_DIALOG_ACTUALFOLDER.LABEL.DBI");

    private static final String m_Rootfolderdescription = AAdminToolBundle.getBundle().getString("DIRECTORYCHOOSER_DIALOG_ROOTFOLDER.LABEL.DBI");

    private static final String m_Dialogtitle = AAdminToolBundle.getBundle().getString("DIRECTORYCHOOSER_DIALOG.TITLE.DBT");

    /**
     * Both buttons are static, so every chooser and every dialog reuses the same two instances;
     * showDialog therefore adds its listeners per dialog and removes them when that dialog closes,
     * or the listeners of an older dialog would also run.
     */
    private static final AButton m_Ok = new AButton(m_Okbuttontext);

    private static final AButton m_Cancel = new AButton(m_Cancelbuttontext);

    /**
     * Shows the absolute path of the current selection; createTree and updatePath rewrite it.
     */
    private final ALabel m_Path;

    /**
     * Scroll pane around the tree; switching roots swaps a new tree into its viewport instead of
     * rebuilding the layout.
     */
    private final JScrollPane m_Folder;

    /**
     * Replaced by a new tree whenever another root is chosen in the combo box.
     */
    private JTree m_Dirs;

    /**
     * Current selection as an absolute file; set by the constructor, by every createTree and by
     * every tree selection, and never null once construction finishes.
     */
    private File m_Thepath;

    /**
     * Filesystem root whose directories the current tree shows.
     */
    private File m_Currentroot;

    private boolean m_ContinousRefresh = false;

    /**
     * Raw set of AFileSelectionListener; a listener added twice is stored and notified once, in no
     * defined order.
     */
    private Set m_List = new HashSet();

    /**
     * Return value of showDialog: reset to null when a dialog opens and filled only by
     * okIsClicked, so a cancel or close yields null.
     */
    private File[] m_Ret = new File[1];
    
    /**
     * Reference to this component, which showDialog adds to the content pane of each new dialog.
     */
    private ADirectoryChooser m_DirectoyChooser;
    
    /**
     * Dialog created by the latest showDialog; Escape and Cancel dispose it.
     */
    private JDialog m_Dialog;

    /**
     * Receives the chosen path as text when OK is confirmed; okIsClicked assumes it is not null.
     */
    private ADownloadPanel m_DownloadPanel; 
    
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Installed on each tree: Enter acts like OK and Escape like Cancel, both closing m_Dialog, so
     * they need showDialog to have run first.
     */
    public void keyPressed(KeyEvent e) {
        int keyPressed = e.getKeyCode();
        if (keyPressed == KeyEvent.VK_ENTER) {
            okIsClicked();
        }
        if (keyPressed == KeyEvent.VK_ESCAPE) {
            m_Dialog.dispose();
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * Sets the continuous refresh flag; when set, the tree nodes re-read
     * their subdirectories on every access.
     * 
     * @param continousRefresh
     *            The new flag value
     */
    public void setContinousRefresh(boolean continousRefresh) {
        // JComponent.firePropertyChange sends no event when the old and new values are equal.
        boolean oldValue = m_ContinousRefresh;
        m_ContinousRefresh = continousRefresh;
        firePropertyChange(CONTINOUS_REFRESH_PROPERTY, oldValue, continousRefresh);
    }

    public boolean isContinousRefresh() {
        return m_ContinousRefresh;
    }

    /**
     * Adapts an iterator to the enumeration interface.
     */
    private static final class IteratorEnumeration implements Enumeration {
        /**
         * TreeNode.children must return an Enumeration, while the nodes keep their children in a
         * List.
         */
        private final Iterator it;
        public IteratorEnumeration(Iterator it) {
            this.it = it;
        }

        @Override
        public final boolean hasMoreElements() {
            return it.hasNext();
        }

        @Override
        public final Object nextElement() {
            return it.next();
        }
    }

    /**
     * This class represents the nodes in our treestructure
     */
    private final class DirectoryTreeNode implements TreeNode {

        /**
         * Absolute directory this node stands for; equals and hashCode use only this file.
         */
        private final File dir;

        private final TreeNode parent;

        /**
         * Null until the first access; then either the shared Collections.EMPTY_LIST or a
         * LinkedList of child nodes.
         */
        private List children;

        public DirectoryTreeNode(File dir, TreeNode parent) {
            this.dir = dir;
            this.parent = parent;
        }

        @Override
        public final Enumeration children() {
            makeChildren();
            return new IteratorEnumeration(this.children.iterator());
        }

        @Override
        public final boolean getAllowsChildren() {
            return true;
        }

        @Override
        public final TreeNode getChildAt(int childIndex) {
            makeChildren();
            // LinkedList.get walks the list, so each lookup costs time proportional to the index.
            return (TreeNode)this.children.get(childIndex);
        }

        @Override
        public final int getChildCount() {
            makeChildren();
            return this.children.size();
        }

        @Override
        public final int getIndex(TreeNode node) {
            makeChildren();
            // indexOf relies on equality by directory, so a node taken from a list built before a
            // refresh still finds its position in the rebuilt list.
            return this.children.indexOf(node);
        }

        @Override
        public final TreeNode getParent() {
            return this.parent;
        }

        @Override
        public final boolean isLeaf() {
            makeChildren();
            // Identity test: makeChildren assigns EMPTY_LIST exactly when the directory has no
            // subdirectories or could not be listed, so such folders show as leaves.
            return this.children == Collections.EMPTY_LIST;
        }

        /**
         * Returns the filedescriptor
         * 
         * @return Returns the filedesriptor
         */
        public final File getDirectory() {
            return this.dir;
        }

        private final void makeChildren() {
            // With continuous refresh every call re-lists the directory and replaces the child
            // nodes with new objects; otherwise the list is built once and cached.
            if (isContinousRefresh() || this.children == null) {
                // listFiles returns null when the directory cannot be read or an I/O error occurs;
                // that case and an empty result both make this node a leaf.
                final File[] dirs = this.dir.listFiles(DIRS);
                if (dirs == null || dirs.length <= 0) {
                    this.children = Collections.EMPTY_LIST;
                } else {
                    // File's natural order compares pathnames, case-insensitively on Windows and
                    // case-sensitively on Unix-like systems, so children appear in alphabetical
                    // order.
                    Arrays.sort(dirs);
                    this.children = new LinkedList();
                    for (int i = 0, l = dirs.length; i < l; i++) {
                        this.children.add(new DirectoryTreeNode(dirs[i].getAbsoluteFile(), this));
                    }
                }
            }
        }

        public final String toString() {
            // A filesystem root has an empty name, for example new File("/").getName() is "", so
            // roots are shown by their absolute path.
            String name = this.dir.getName();
            if (name == null || name.equals("")) {
                name = this.dir.getAbsolutePath();
            }
            return name;
        }

        public final int hashCode() {
            return this.dir.hashCode();
        }

        public final boolean equals(Object obj) {
            if (obj instanceof DirectoryTreeNode) {
                return ((DirectoryTreeNode)obj).dir.equals(this.dir);
            }
            return false;
        }
    }

    /**
     * Creates our treemodel which stores our directorystructure
     */
    private final class DirectoryTreeModel implements TreeModel {

        /**
         * Node for the chosen filesystem root; createTree hides it, so the visible top level is
         * that root's subdirectories.
         */
        private final TreeNode root;

        private final Set/*<TreeModelListener>*/lis;

        public DirectoryTreeModel(File rootdir) {
            this.root = new DirectoryTreeNode(rootdir, null);
            this.lis = new HashSet();
        }

        @Override
        public final void addTreeModelListener(TreeModelListener l) {
            this.lis.add(l);
        }

        /*
         * @see javax.swing.tree.TreeModel#getChild(java.lang.Object, int)
         */
        @Override
        public final Object getChild(Object parent, int index) {
            // Every query casts to TreeNode and delegates to the node, so all listing and caching
            // happens in DirectoryTreeNode.makeChildren.
            return ((TreeNode)parent).getChildAt(index);
        }

        /*
         * @see javax.swing.tree.TreeModel#getChildCount(java.lang.Object)
         */
        @Override
        public final int getChildCount(Object parent) {
            return ((TreeNode)parent).getChildCount();
        }

        /*
         * @see javax.swing.tree.TreeModel#getIndexOfChild(java.lang.Object,
         *      java.lang.Object)
         */
        @Override
        public final int getIndexOfChild(Object parent, Object child) {
            return ((TreeNode)parent).getIndex((TreeNode)child);
        }

        /*
         * @see javax.swing.tree.TreeModel#getRoot()
         */
        @Override
        public final Object getRoot() {
            return this.root;
        }

        /*
         * @see javax.swing.tree.TreeModel#isLeaf(java.lang.Object)
         */
        @Override
        public final boolean isLeaf(Object node) {
            return ((TreeNode)node).isLeaf();
        }

        /*
         * @see javax.swing.tree.TreeModel#removeTreeModelListener(javax.swing.event.TreeModelListener)
         */
        @Override
        public final void removeTreeModelListener(TreeModelListener l) {
            this.lis.remove(l);
        }

        /*
         * @see javax.swing.tree.TreeModel#valueForPathChanged(javax.swing.tree.TreePath,
         *      java.lang.Object)
         */
        @Override
        public final void valueForPathChanged(TreePath path, Object newValue) {
        }

    }

    /**
     * Delegates unchanged to DefaultListCellRenderer, so roots are listed by File.toString.
     */
    private static final ListCellRenderer COMBOBOX_ICON_RENDERER = new DefaultListCellRenderer() {

        public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    };

    /**
     * Uses the open folder icon for expanded rows and the closed folder icon for all others,
     * leaves included; the icon is set after super so it overrides the one super chose.
     */
    private static final TreeCellRenderer TREE_ICON_RENDERER = new DefaultTreeCellRenderer() {

        public final Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            final Component ret = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            if (expanded) {
                this.setIcon(AGuiHelper.getInstance().loadIcon("foldero.gif"));
            } else {
                this.setIcon(AGuiHelper.getInstance().loadIcon("folderc.gif"));
            }
            return ret;
        }
    };

    /**
     * Directory-only filter, so plain files never appear in the tree.
     */
    private static final FileFilter DIRS = new FileFilter() {

        public final boolean accept(File pathname) {
            return pathname.isDirectory();
        }
    };

    /**
     * Creates a new object of ADirectoryChooser.
     * 
     * @param initialdir
     *            Initial directory
     * @param downloadPanel
     *            The panel whose text field receives the chosen directory
     */
    public ADirectoryChooser(File initialdir, ADownloadPanel downloadPanel) {
        m_DownloadPanel = downloadPanel;
        // With no roots the constructor builds nothing and throws IllegalStateException at the
        // end.
        final File[] roots = File.listRoots();
        if (roots != null && roots.length != 0) {
            // Sorting makes the combo box order, and the default root roots[0], follow File's
            // natural order.
            Arrays.sort(roots);
            // A valid initialdir decides both the path and the root, the root being found by
            // walking its parents; otherwise the first sorted root is used for both.
            if (initialdir != null && initialdir.exists() && initialdir.isDirectory()) {
                m_Thepath = initialdir.getAbsoluteFile();
                m_Currentroot = findRoot(m_Thepath);
            } else {
                m_Currentroot = roots[0];
                m_Thepath = m_Currentroot;
            }

            this.setLayout(new BorderLayout());
            final Container panel = new JPanel(new BorderLayout());

            // m_Path must exist before createTree is called below, because createTree writes the
            // starting path into it.
            m_Path = new ALabel(m_Currentroot.toString());
            m_Path.setBorder(new EmptyBorder(0, 5, 5, 5));
            panel.add(m_Path, BorderLayout.SOUTH);

            final ALabel label = new ALabel(m_Actualfolderdescription);
            label.setBorder(new EmptyBorder(5, 5, 2, 5));
            panel.add(label, BorderLayout.NORTH);
            this.add(panel, BorderLayout.NORTH);

            // createTree resets m_Thepath from initialdir and notifies listeners before the tree
            // is shown.
            this.m_Dirs = createTree(m_Currentroot, initialdir);
            this.m_Dirs.addKeyListener(this);
            this.m_Folder = new JScrollPane(this.m_Dirs, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            this.add(this.m_Folder, BorderLayout.CENTER);

            final Container p2 = new JPanel(new BorderLayout());

            final ALabel l2 = new ALabel(m_Rootfolderdescription);
            l2.setBorder(new EmptyBorder(5, 5, 3, 5));
            p2.add(l2, BorderLayout.NORTH);

            final JComboBox rootfolder = new JComboBox(roots);

            rootfolder.setRenderer(COMBOBOX_ICON_RENDERER);
            rootfolder.addActionListener(new ActionListener() {

                public final void actionPerformed(ActionEvent e) {
                    final File item = (File)rootfolder.getSelectedItem();
                    // The equality check skips rebuilding for the root already shown, which also
                    // covers the programmatic setSelectedItem below when it selects the current
                    // root.
                    if (!item.equals(m_Currentroot)) {
                        m_Currentroot = item;
                        // Passing the root as the initial directory starts the new tree at that
                        // root; createTree notifies listeners, and updatePath below sets the label
                        // again and notifies them a second time.
                        m_Dirs = createTree(m_Currentroot, item);
                        // Key listeners belong to one tree instance, so each replacement tree must
                        // register this chooser again.
                        m_Dirs.addKeyListener(ADirectoryChooser.this);
                        m_Folder.setViewportView(m_Dirs);
                        updatePath(item);
                        m_Dirs.requestFocus();
                    }
                }
            });
            // With a single root there is nothing to switch to, so the combo box is disabled.
            if (roots.length == 1) {
                rootfolder.setEnabled(false);
            }
            rootfolder.setEditable(false);
            // The combo box starts on its first item; this aligns it with the root derived from
            // initialdir.
            rootfolder.setSelectedItem(m_Currentroot);
            p2.add(rootfolder, BorderLayout.SOUTH);
            this.add(p2, BorderLayout.SOUTH);
            // Preferred size of the chooser only; showDialog packs the dialog around it and the
            // button column.
            setPreferredSize(new Dimension(400, 400));
            
            m_DirectoyChooser = this;
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Registers a listener that is notified once a directory has been
     * selected.
     * 
     * @param l
     *            The listener that will be allerted by the new update
     */
    public void addAFileSelectionListener(AFileSelectionListener l) {
        m_List.add(l);
    }

    /**
     * Removes a previously registered directory selection listener.
     * 
     * @param l
     *            The listener to remove
     */
    public void removeAFileSelectionListener(AFileSelectionListener l) {
        m_List.remove(l);
    }

    /**
     * This method returns the selected directory path.
     * 
     * @return The currently selected directory
     */
    public File getSelectedDirectory() {
        return this.m_Thepath;
    }

    /**
     * Builds the event now but delivers it later on the event dispatch thread, iterating the
     * listener set as it is at that time; dir may be null when createTree passes a null
     * initialdir.
     */
    protected void fireDirectorySelected(File dir) {
        final AFileSelectionEvent e = new AFileSelectionEvent(this, dir);
        SwingUtilities.invokeLater(new Runnable() {

            public final void run() {
                for (Iterator iter = m_List.iterator(); iter.hasNext();) {
                    ((AFileSelectionListener)iter.next()).fileSelected(e);
                }
            }
        });
    }

    /**
     * Builds a fresh tree over a new model for rootdir, with single selection, no editing and the
     * folder renderer.
     */
    private final JTree createTree(File rootdir, final File initialdir) {
        final JTree tree = new JTree(new DirectoryTreeModel(rootdir));
        tree.setEditable(false);
        tree.setExpandsSelectedPaths(true);
        tree.setRootVisible(false);
        tree.setScrollsOnExpand(true);
        tree.setCellRenderer(TREE_ICON_RENDERER);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        // Each selection change routes the selected node's directory through updatePath, so the
        // label, m_Thepath and listeners follow the tree.
        tree.addTreeSelectionListener(new TreeSelectionListener() {

            public final void valueChanged(TreeSelectionEvent e) {
                updatePath(((DirectoryTreeNode)e.getPath().getLastPathComponent()).getDirectory());
            }
        });
        // Every new tree starts with initialdir, when it is a directory, or else the root as the
        // current path and label text. This replaces any earlier value.
        m_Thepath = (initialdir != null && initialdir.isDirectory()) ? initialdir.getAbsoluteFile() : m_Currentroot;
        m_Path.setText(m_Thepath.getPath());
        m_Path.repaint();
        // Listeners receive initialdir as passed, not the absolute m_Thepath computed above.
        fireDirectorySelected(initialdir);
        return tree;
    }

    /**
     * Stores the absolute form and shows it, but notifies listeners with p as given.
     */
    private final void updatePath(File p) {
        m_Thepath = p.getAbsoluteFile();
        m_Path.setText(m_Thepath.getPath());
        m_Path.repaint();
        fireDirectorySelected(p);
    }

    /**
     * Climbs getParentFile until none is left; for /home/user/dl this visits /home/user, /home and
     * returns /. A relative file such as a/b stops at a, so callers pass absolute paths, as the
     * constructor does.
     */
    private static final File findRoot(File p) {
        while (p.getParentFile() != null) {
            p = p.getParentFile();
        }
        return p;
    }

    /**
     * Setting the selected directory of this object. Used while showDialog is
     * called.
     * 
     * @param selectedDir
     *            The selected directory like a {@link File} object.
     */
    private void setSelectedDir(File selectedDir) {
        m_SelectedDir = selectedDir;
    }

    /**
     * Returns a selected directory like a {@link File}object.
     * 
     * @return The selected directory.
     */
    public File getSelectedDir() {
        return m_SelectedDir;
    }

    /**
     * Shows the dialog with the filesystem.
     * 
     * @param window
     *            The parenting frame or dialog.
     * @param modal
     *            The flag for the modal reature.
     * @param inputDir
     *            A initial directory can be set here.
     * @return If a directory was selected the file handle is returned else
     *         <code>null</code> is returned.
     */
    public File showDialog(Component window, boolean modal, File inputDir) {
    	
        // inputDir is unused

        if (window instanceof Frame) {
            // Any window that is not a Frame is cast to Dialog, so window must be one of the two
            // or the cast throws ClassCastException.
            m_Dialog = new JDialog((Frame)window, m_Dialogtitle, modal);
        } else {
            m_Dialog = new JDialog((Dialog)window, m_Dialogtitle, modal);
        }
        final Container pane = m_Dialog.getContentPane();
        pane.setLayout(new BorderLayout());

        // The same chooser component is reused; adding it to a new pane takes it out of any
        // earlier container, since an AWT component has only one parent.
        pane.add(m_DirectoyChooser, BorderLayout.CENTER);

        final Container buttons_dialog = new JPanel(new BorderLayout());

        // Buttons sit in a column on the east side, pinned to its top by the NORTH placement.
        pane.add(buttons_dialog, BorderLayout.EAST);

        final JPanel buttons = new JPanel(new BorderLayout());
        buttons.setBorder(new EmptyBorder(5, 5, 5, 5));

        buttons_dialog.add(buttons, BorderLayout.NORTH);
        // Cleared so a dialog closed without OK returns null.
        m_Ret[0] = null;

        // okIsClicked disposes the dialog through getDialog, which reads what is recorded here.
        setDialog(m_Dialog);
        // As default button, OK fires on Enter anywhere in the dialog's root pane.
        m_Dialog.getRootPane().setDefaultButton(m_Ok);
        final ActionListener okListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okIsClicked();
            }
        };
        // Added to the shared static button for this dialog only and removed in windowClosed
        // below.
        m_Ok.addActionListener(okListener);
        buttons.add(m_Ok, BorderLayout.NORTH);
        
        final ActionListener cancelListener = new ActionListener() {
            public final void actionPerformed(ActionEvent e) {
                m_Dialog.dispose();
            }
        };
        m_Cancel.addActionListener(cancelListener);
        buttons.add(m_Cancel, BorderLayout.SOUTH);
        
        // Dispose on close means closing from the title bar, Cancel, Escape and OK all end in
        // dispose, which fires windowClosed and so detaches the listeners.
        m_Dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        m_Dialog.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                m_Ok.removeActionListener(okListener);
                m_Cancel.removeActionListener(cancelListener);
            }
        });
        m_Dialog.pack();
        m_Dialog.setResizable(false);
        // Centers the dialog over the parent: a parent at x=100 with width 800 and a dialog 420
        // wide gives x = 100 + (800 - 420) / 2 = 290.
        final Rectangle rr = window.getBounds();
        final Dimension size = m_Dialog.getSize();
        m_Dialog.setLocation(rr.x + (rr.width - size.width) / 2, rr.y + (rr.height - size.height) / 2);
        // For a modal dialog show blocks until the dialog is disposed, so m_Ret[0] below holds the
        // OK result; for a non-modal one it returns at once with null.
        m_Dialog.show();

        return m_Ret[0];
    }

    private void okIsClicked() {
        // m_Thepath is set from construction on, so the result here is never null.
        m_Ret[0] = getSelectedDirectory();
        setSelectedDir(m_Ret[0]);
        // The result is stored before dispose, so a modal showDialog that resumes on dispose
        // returns it.
        m_DownloadPanel.setValueInTextField(m_Ret[0].toString());
        getDialog().dispose();
    }
    
    // the one and only dialog window
    private JDialog m_d;
    /**
     * Records the dialog from showDialog; it is the same object as m_Dialog.
     */
    private void setDialog(JDialog d) {
        m_d = d;
    }    
    private JDialog getDialog() {
        return m_d;
    }
}
