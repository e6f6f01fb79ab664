/*
 * Provides the script-facing "Dialogs" object, which builds dialog templates and shows dialogs
 * such as file pickers, folder pickers, an input box, message boxes, an item browser and
 * multi-page script dialogs. Each dialog goes through ScriptDialog.show, which stores it in
 * m_userDialog and blocks until that dialog's own show returns. setDialogStateData forwards
 * incoming state to that stored dialog, so it depends on a prior show. State queries and
 * user-dialog or shell registration are forwarded to the server dialog parent given to the
 * constructor. The standard-dialog methods return at once, without showing anything, while that
 * parent reports state 2.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog;

import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.cscommon.webreportbase.ADialogBuilder;
import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.ICanCallScriptFunction;
import com.quadetro.aris.cscommon.webreportbase.IDialogParent;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogPage;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTemplate;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.impl.ANewUserDialog;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IDialog;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IDialogs;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.ISelectedFile;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.NativeJavaObject;

public class ADialogSupport implements IDialogParent, IServerDialogParent, IHaveReportExtension {
    /**
     * Set by ScriptDialog.show before blocking. It is null until the first show, so
     * setDialogStateData has nothing to forward to before then.
     */
    private IBaseUserDialog m_userDialog = null;
    private IServerDialogParent m_IServerDialogParent = null;
    /**
     * Created once per support object and returned by getRootObject, so every script call to
     * "Dialogs" reaches the same ScriptDialog.
     */
    private ScriptDialog m_ExtensionObject = null;
    private IResourceBundle m_resource = null;

    public ADialogSupport(IResourceBundle resources, IServerDialogParent parent) {
        m_resource = resources;
        m_IServerDialogParent = parent;
        m_ExtensionObject = new ScriptDialog();
    }

    public void setDialogStateData(IDialogStateData iDialogStateData) {
        // The argument must be an ADialogStateData or the cast throws. Passing false lets the
        // dialog unregister itself from the parent once this state data finishes it.
        m_userDialog.setDialogStateData((ADialogStateData) iDialogStateData, false);
    }

    public IReportExtension getRootObject() {
        return m_ExtensionObject;
    }

    public String getRootObjectName() {
        return "Dialogs";
    }

    public void delete() {

    }

    public int getState() {
        // ScriptDialog and the show loops poll this value, and state 2 means keep waiting.
        return m_IServerDialogParent.getState();
    }

    public void setUserDialog(IBaseUserDialog userDialog) {
        // ScriptDialog.show passes this object as the dialog parent, so a dialog registering or
        // unregistering itself lands here and is forwarded.
        m_IServerDialogParent.setUserDialog(userDialog);
    }

    public void setShell(String shellString) {
        m_IServerDialogParent.setShell(shellString);
    }

    /**
     * Wraps one uncompressed archive entry so getFilePath can return its name and bytes as
     * ISelectedFile.
     */
    private static class ASelectedFile extends AZipEntry implements ISelectedFile {
        ASelectedFile(String filename, byte[] filedata) {
            super(filename, filedata);
        }

        public String getName() {
            return super.getName();
        }

        public byte[] getData() {
            return super.getFileData();
        }
    }

    /**
     * Inner, not static, because it writes m_userDialog and reads m_resource and the parent state
     * of the enclosing object.
     */
    public class ScriptDialog implements IDialogs, IReportExtension {

        public int show(IDialog iDlg) {
            // The cast requires an AServerUserDialog. Any other IDialog throws ClassCastException
            // before anything is shown.
            m_userDialog = (AServerUserDialog) iDlg;
            return m_userDialog.show(ADialogSupport.this);
        }

        /**
         * Support for multi-page dialogs.
         */
        @Override
        public Object showDialog(Object thisObj, int nFirstPage, String sCaption) throws AArisReportObjectException {

            try {
                ICanCallScriptFunction scriptFunction = (ICanCallScriptFunction) m_IServerDialogParent;

                // build and fill dialogs
                IDialogTemplate[] dialogTemplates;
                // getPages may return a script array of wrapped templates, one wrapped template or
                // a bare IDialogTemplate, and each form is handled below.
                Object funcObject = scriptFunction.callFunction(thisObj, "getPages", new Object[0]);

                if (funcObject instanceof NativeArray) {
                    NativeArray pages = (NativeArray) funcObject;
                    dialogTemplates = new IDialogTemplate[(int) pages.getLength()];
                    for (int i = 0; i < (int) pages.getLength(); ++i) {
                        // Each array element must wrap an AServerDialogBuilder. Only templates
                        // from an array get the multi-page function activated; a single template
                        // does not.
                        dialogTemplates[i] = (IDialogTemplate) ((NativeJavaObject) pages.get(i, pages)).unwrap();
                        ((AServerDialogBuilder) dialogTemplates[i]).activateMultiPageDialogFunction();
                    }
                } else if (funcObject instanceof NativeJavaObject) {
                    dialogTemplates = new IDialogTemplate[] { (IDialogTemplate) ((NativeJavaObject) funcObject).unwrap() };
                } else if (funcObject instanceof IDialogTemplate) {
                    dialogTemplates = new IDialogTemplate[] { (IDialogTemplate) funcObject };
                } else {
                    // This is thrown inside the try, so the caller receives it wrapped in
                    // AArisReportObjectException.
                    throw new IllegalArgumentException("Dialogs.showDialog: getPages() returned an invalid object");
                }

                if (dialogTemplates.length == 0) {
                    // An empty page array ends the call with null, and no dialog is shown.
                    return null;
                }

                AUserDialog[] dialogs = new AUserDialog[dialogTemplates.length];
                for (int i = 0; i < dialogs.length; ++i) {

                    // Each page gets an AUserDialog whose own show just returns 0. These are never
                    // displayed alone; they are combined into one AServerUserDialog below.
                    dialogs[i] = new AUserDialog((ADialogBuilder) dialogTemplates[i]) {
                        protected int show(IDialogParent iDialogParent) {
                            return 0;
                        }
                    };
                }

                for (int i = 0; i < dialogs.length; ++i) {
                    dialogs[i].updateResultDataWithModifications();
                }

                // let the script initialize the pages
                if (scriptFunction.hasFunction(thisObj, "init")) {
                    // The script init function receives one ADialogPage per page, in the order
                    // getPages returned them, with getPageIndex equal to that position.
                    IDialogPage[] pages = new IDialogPage[dialogs.length];
                    for (int i = 0; i < dialogs.length; ++i) {
                        pages[i] = new ADialogPage(i, dialogs[i]);
                    }
                    scriptFunction.callFunction(thisObj, "init", new Object[] { pages });
                }

                if (dialogs.length == 1) {
                    // With one page, any caller-supplied first page is replaced by 0. For example,
                    // nFirstPage 3 becomes 0.
                    nFirstPage = 0;
                }
                AServerUserDialog dialog = new AServerUserDialog(dialogs, nFirstPage, sCaption, m_resource, thisObj, scriptFunction);

                // The script can reach the running dialog as "dialog" while show blocks and while
                // getResult runs; afterwards the property is reset to null.
                scriptFunction.addObjectProperty(thisObj, "dialog", new ANewUserDialog(dialog));

                int nRet = show(dialog);

                // a dedicated result was given back => use this
                // otherwise return the return code
                Object ret = nRet;
                if (scriptFunction.hasFunction(thisObj, "getResult")) {
                    ret = scriptFunction.callFunction(thisObj, "getResult", new Object[0]);
                    if (ret instanceof NativeJavaObject)
                        ret = ((NativeJavaObject) ret).unwrap();
                }

                // undefine the access of the dialog object from report script
                scriptFunction.addObjectProperty(thisObj, "dialog", null);

                return ret;
            } catch (Throwable e) {

                // Every Throwable, including cast failures and script errors, is reported with
                // code 1 and the original cause attached.
                throw new AArisReportObjectException(1, "Dialogs.ShowDialog failed: " + e.getLocalizedMessage(),
                        e);
            }
        }

        public IDialog createUserDialog(IDialogTemplate dt) {
            return new AServerUserDialog((ADialogBuilder) dt, m_resource);
        }

        public IDialogTemplate createNewDialogTemplate(int i, int i1) {
            // The two- to four-argument overloads place the dialog at position 0,0 and use their
            // first two ints as width and height.
            return createNewDialogTemplate(0, 0, i, i1);
        }

        public IDialogTemplate createNewDialogTemplate(int i, int i1, String s) {
            return createNewDialogTemplate(0, 0, i, i1, s);
        }

        public IDialogTemplate createNewDialogTemplate(int i, int i1, String s, String s1) {
            return createNewDialogTemplate(0, 0, i, i1, s, s1);
        }

        public IDialogTemplate createNewDialogTemplate(int i, int i1, int i2, int i3) {
            // Without an explicit title, the default title is read from the resource bundle.
            String TitleRes = m_resource.getString("REPORT.DIALOG.DefaultDialogTitle.STR");
            return new AServerDialogBuilder(i, i1, i2, i3, TitleRes);
        }

        public IDialogTemplate createNewDialogTemplate(int i, int i1, int i2, int i3, String s) {
            return new AServerDialogBuilder(i, i1, i2, i3, s);
        }

        public IDialogTemplate createNewDialogTemplate(int i, int i1, int i2, int i3, String s, String s1) {
            return new AServerDialogBuilder(i, i1, i2, i3, s, s1);
        }

        public ISelectedFile[] getFilePath(String sTitle, String sDefaultPath, String sFilter, String sDefaultFile, int nFlags) {

            // State 2 gives null here, the same value as a cancel, an empty selection or a caught
            // error.
            if (getState() == 2) {
                return null;
            }

            try {
                AStandardDialog dlg = AStandardDialog
                        .createDialogGetFilePath(m_resource, sTitle, sDefaultPath, sFilter, sDefaultFile, nFlags | 0x100);
                int ret = show(dlg);
                if (ret != 1) {
                    return null;
                }
                // The selected files come back as one binary blob in element 1, which AArchivator
                // unpacks into name and data entries.
                byte[] selectedfiles = dlg.getDlgBinary(1);
                if (selectedfiles == null || selectedfiles.length <= 0)
                    return null;

                // Set when bit 0x200 is in nFlags. For example, 0x300 gives true and 0x100 gives
                // false.
                boolean usePathFromFile = (nFlags & 0x200) == 512;
                AZipEntry[] aZipEntry = AArchivator.uncompress(selectedfiles, usePathFromFile);
                ISelectedFile[] selFiles = new ISelectedFile[aZipEntry.length];
                for (int i = 0; i < aZipEntry.length; ++i) {
                    String name = aZipEntry[i].getName();
                    // the name should not begin with a path separator
                    if (name.startsWith("\\") || name.startsWith("/")) {
                        name = name.substring(1);
                    }
                    selFiles[i] = new ASelectedFile(name, aZipEntry[i].getFileData());
                }

                return selFiles;
            } catch (Throwable e) {
                // Errors are logged rather than thrown, so a failure looks like a cancel to the
                // script.
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "getClientFilePath failed.", e);
            }
            return null;
        }

        public String[] getClientFilePath(String sTitle, String sDefaultPath, String sFilter, String sDefaultFile, int nFlags) {

            if (getState() == 2) {
                return null;
            }

            try {
                AStandardDialog dlg = AStandardDialog
                        .createDialogGetFilePath(m_resource, sTitle, sDefaultPath, sFilter, sDefaultFile, nFlags);
                int ret = show(dlg);
                if (ret == 1) {
                    String files = dlg.getDlgText(1);
                    // multi-selection: file names are separated by '|'
                    if ((nFlags & 8) == 8) {
                        LinkedList<String> list = new LinkedList<String>();
                        int pos = files.indexOf('|');
                        while (pos >= 0) {
                            list.add(files.substring(0, pos));
                            files = files.substring(pos + 1, files.length());
                            pos = files.indexOf('|');
                        }
                        if (files.length() > 0) {
                            list.add(files);
                        }
                        return list.toArray(new String[list.size()]);
                    } else {
                        // Without bit 8, the whole text is one entry, even if it is empty.
                        return new String[] { files };
                    }
                } else {
                    // Cancel gives an empty array, whereas state 2 or an exception gives null.
                    return new String[0];
                }
            } catch (Throwable e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "getClientFilePath failed.", e);
            }
            return null;
        }

        // Canceled: return null
        // OK: return selected filename(s)
        public ISelectedFile[] BrowseForFiles(String sTitle, String sDefPath, String sFilter, String sDefFile, int nFlags) {
            // Same as getFilePath, so callers get file contents, not just paths.
            return getFilePath(sTitle, sDefPath, sFilter, sDefFile, nFlags);
        }

        private static final int FILEDLG_FIRST_FILE = 1;
        private static final int FILEDLG_SUBDIR = 2;

        public ISelectedFile[] getFolder(String sDefaultPath, String sFilter, int nFlag) {
            // The base 768 is 0x300, which sets both the 0x100 and 0x200 bits, so getFilePath
            // keeps paths from the archive. For example, nFlag 3 gives 768 + 1024 + 8 = 1800.
            int nFlags = 768;
            if ((nFlag & FILEDLG_FIRST_FILE) == FILEDLG_FIRST_FILE) {
                nFlags += 1024;
            }
            if ((nFlag & FILEDLG_SUBDIR) == FILEDLG_SUBDIR) {
                nFlags += 8;
            }
            // The default path is passed in the default-file position, and the title and
            // default-path arguments are empty.
            return getFilePath("", "", sFilter, sDefaultPath, nFlags);
        }

        public String[] getClientFolder(String sDefaultPath, String sFilter, boolean allowMultiSelect) {
            // The base 512 is 0x200; with multi-select it becomes 520, whose bit 8 makes
            // getClientFilePath split the result on '|'.
            int nFlags = 512 + (allowMultiSelect ? 8 : 0);
            return getClientFilePath("", "", sFilter, sDefaultPath, nFlags);
        }

        public String InputBox(String sTitle, String sMsg, String sDefault) {

            if (getState() == 2) {
                return null;
            }

            try {

                String ret;
                AStandardDialog dlg = AStandardDialog.createInputDialog(m_resource, sTitle, sMsg, sDefault);
                // Only return code 1 reads text element 1; any other code yields "".
                if (show(dlg) == 1) {
                    ret = dlg.getDlgText(1);
                } else {
                    ret = "";
                }
                return ret;
            } catch (Throwable e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "getClientFilePath failed.", e);
            }
            // Reached only after a caught error has been logged.
            return null;
        }

        public int MsgBox(String msg, int type, String title) {

            // Returns 0 both for state 2 and for a caught Exception, so the script cannot tell
            // these from a dialog returning 0.
            if (getState() == 2) {
                return 0;
            }
            try {
                AStandardDialog dialog = AStandardDialog.createMessageBox(m_resource, msg, type, title);
                return show(dialog);
            } catch (Exception e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "MsgBox failed.", e);
                return 0;
            }
        }

        public int MsgBox(String msg) {
            // Uses type 0 and no title.
            return MsgBox(msg, 0, null);
        }

        // Maximale Wartezeit 30 Minuten
        private static final int TIMEOUT = 1800000;

        /**
         * Hands the command to the parent, then polls every 500 ms while the state is 2. An
         * interrupt, passing TIMEOUT or state 5 each calls setShell(null), and the loop ends only
         * when the state leaves 2.
         */
        public void shell(String s) {

            setShell(s);
            long start = System.currentTimeMillis();
            while (m_IServerDialogParent.getState() == 2) { // wait
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    setShell(null);
                }
                if (System.currentTimeMillis() - start > TIMEOUT) {
                    setShell(null); // timeout
                }
                if (m_IServerDialogParent.getState() == 5) {
                    setShell(null);
                }
            }
        }

        public String BrowseArisItems(String sTitle, String sTypes, String sDefGuid, int nFlags) {
            // The shorter overloads fill in an empty filter, an empty attribute-type array and a
            // null time filter.
            return BrowseArisItems(sTitle, sTypes, sDefGuid, /*filter*/"", nFlags, new int[] {},
                    null);
        }

        public String BrowseArisItems(String sTitle, String sTypes, String sDefGuid, String sFilter, int nFlags) {
            return BrowseArisItems(sTitle, sTypes, sDefGuid, sFilter, nFlags, new int[] {},
                    null);
        }

        public String BrowseArisItems(String sTitle, String sTypes, String sDefGuid, int nFlags, int[] attrtype, String timefilter) {
            return BrowseArisItems(sTitle, sTypes, sDefGuid, /*filter*/"", nFlags, attrtype,
                    timefilter);
        }

        public String BrowseArisItems(String sTitle, String sTypes, String sDefGuid, String sFilter, int nFlags, int[] attrtype, String timefilter)
        {
            if (getState() == 2) {
                return null;
            }

            // User can browse for ARIS items

            try {
                AStandardDialog dlg = AStandardDialog.createBrowseArisItemsDialog(m_resource, sTitle, sTypes, sDefGuid, sFilter, nFlags, attrtype,
                        timefilter);
                // A return code of 1 yields text element 1; anything else gives "", and state 2 or
                // an error gives null.
                if (show(dlg) == 1) {
                    return dlg.getDlgText(1);
                } else {
                    return "";
                }
            } catch (Exception e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "BrowseArisItems failed.", e);
                return null;
            }
        }

        public String toString() {
            return "Dialogs @" + Integer.toHexString(hashCode());
        }

        /**
         * Adapts one single-page AUserDialog for the script init function, which is why every call
         * below uses page 0 of the wrapped dialog.
         */
        private class ADialogPage implements IDialogPage {

            private int nPage;

            private AUserDialog m_singlePageUserDialog;

            private ADialogPage(int nPage, AUserDialog userDialog) {

                this.nPage = nPage;
                m_singlePageUserDialog = userDialog;
            }

            public String toString() {
                return "DialogPage@" + Integer.toHexString(m_singlePageUserDialog.hashCode());
            }

            public int getPageIndex() {
                return nPage;
            }

            public String getPageTitle() {
                return m_singlePageUserDialog.getPageTitle(0);
            }

            public IDialogElement getDialogElement(String s) {
                return com.quadetro.aris.cscommon.webreportbase.script.dialog.impl.ADialogPage.createDialogElement(m_singlePageUserDialog, s);
            }

            public IDialogElement getFocusedElement() {
                String s = m_singlePageUserDialog.getDlgFocus(0);
                // An empty focus id means nothing is focused, and null is returned instead of an
                // element.
                if (s.length() > 0) {
                    return com.quadetro.aris.cscommon.webreportbase.script.dialog.impl.ADialogPage.createDialogElement(m_singlePageUserDialog, s);
                } else {
                    return null;
                }
            }

            public void setFocusedElement(String s) {
                m_singlePageUserDialog.setDlgFocus(s, 0);
            }
        }
    }
}
