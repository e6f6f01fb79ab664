/*
 * Writes a localized, plain-text log of an attribute maintenance run to a file of its own in the
 * server's file-transfer directory. The constructor connects a private java.util.logging Logger to
 * a FileHandler whose formatter writes each message alone on a line. Each public method looks up
 * resource keys in the GUI locale of the user object manager, fills placeholders through
 * ATextHelper.FormatString, and passes the text to addMessage. The logAttrMaintain overloads write
 * the options header, the add*Message methods write one line per item, and logStatistic writes
 * counts read from an IAMController. removeHandler detaches and closes the handler and deletes its
 * lock file, so no later message reaches the file.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeHandling;
import com.quadetro.aris.common.attrmaintain.IContentOptions;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfo;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfoBase;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameLockInfo;
import com.quadetro.aris.server.bl.logic.attrmaintain.properties.AAttrMaintainBundle;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import sun.security.action.GetPropertyAction;

public final class ALogFile implements ILogFile, IClassIDConstants 
{
    private IUserObjectManager m_UOM = null;

    private Logger             m_logger = null;

    /**
     * File name without a directory; getFilename returns it and getFullFileAndPathName joins it to
     * the transfer directory.
     */
    private String             m_sLogFileName = null;
    
    /**
     * Kept so that closeFileHandlerAndDeleteLockFile can close it; it stays null if the
     * constructor fails before creating it.
     */
    private FileHandler        m_logFileHandler = null;

    /**
     * Last ID handed out, shared by all instances.
     */
    private static final AtomicLong s_lastID = new AtomicLong();

    /**
     * A compare-and-set loop returns the current time unless that would not exceed the last ID, in
     * which case it returns last + 1; for example, last 1000 and now 1000 give 1001. A lost race
     * re-reads the value and retries, so two threads never get the same ID.
     */
    private static long nextID()
    {
        long now = System.currentTimeMillis();
        while (true)
        {
            long last = s_lastID.get();
            long next = Math.max(now, last + 1);
            if (s_lastID.compareAndSet(last, next))
            {
                return next;
            }
        }
    }

    public ALogFile(IUserObjectManager uom)
    {
        try
        {
            // An ID based on the current time in milliseconds, never repeated within this class,
            // keeps both the logger name and the file name distinct per instance; for example,
            // lID 123 gives attrmaintain123.log.
            long lID = nextID();
            m_UOM = uom;
            // Logger.getLogger returns the same Logger for the same name, so the ID in the name
            // keeps each instance's handler from being shared.
            m_logger = Logger.getLogger("com.quadetro.aris.server.bl.logic.attrmaintain.logic." + lID);
            // Keeps records away from parent handlers such as the console, so they go only to this
            // file.
            m_logger.setUseParentHandlers(false);
            // Lets the INFO records from addMessage through whatever level is configured for the
            // parent.
            m_logger.setLevel(Level.ALL);
            m_sLogFileName = "attrmaintain" + lID + ".log";
            new File(AServerPath.getFileTransferDir()).mkdirs(); // a finished transfer deletes it when empty
            // FileHandler keeps a lock file at this path plus ".lck", which
            // closeFileHandlerAndDeleteLockFile removes later.
            m_logFileHandler = new FileHandler(getFullFileAndPathName());
            // The formatter writes only the message text, with no time stamp or level.
            AIDLogFormatter logFormatter = new AIDLogFormatter();
            m_logFileHandler.setFormatter(logFormatter);
            m_logger.addHandler(m_logFileHandler);
        }
        catch (Exception e)
        {
            // Any failure is logged under a separate logger and the object keeps whatever fields
            // were set before it.
            java.util.logging.Logger.getLogger("com.quadetro.aris.server.CannotBe").log(java.util.logging.Level.SEVERE, "Cannot be", e);
        }
    }

    public void logStartTime()
    {
        logTime("ID_LOG_STARTTIME.STR");
    }

    public void logEndTime()
    {
        logTime("ID_LOG_ENDTIME.STR");
    }

    public String getFilename()
    {
        return m_sLogFileName;
    }

    public void addMessage(String sMsg)
    {
        // Every line of the log passes through here as an INFO record.
        m_logger.info(sMsg);
    }

    /**
     * The resolved text is written as it is, with no placeholder filling.
     */
    public void addString(String stringKey)
    {
        addMessage(getResourceString(stringKey));
    }

    /**
     * Order: prolog and options header, one yes/no row per content option, type rows, separator,
     * attribute handling, separator.
     */
    public void logAttrMaintain(IAttrDatabaseOptions repair, IAttributeHandling handling)
    {
        logPrologAndOptionsHeader();
        formatString("ID_LOG_USER_OPTION.STR", getYesNoString(repair.isUsers()));
        formatString("ID_LOG_USERGROUP_OPTION.STR", getYesNoString(repair.isUserGroups()));
        formatString("ID_LOG_FSS_OPTION.STR", getYesNoString(repair.isFontStyleSheets()));
        formatString("ID_LOG_GROUP_OPTION.STR", getYesNoString(repair.isGroups()));
        formatString("ID_LOG_MODEL_OPTION.STR", getYesNoString(repair.isModels()));
        formatString("ID_LOG_OBJDEF_OPTION.STR", getYesNoString(repair.isObjects()));
        formatString("ID_LOG_CXNDEF_OPTION.STR", getYesNoString(repair.isCxns()));
        // Type rows appear only for models, objects and connections whose option is on.
        logTypeOptions(repair);
        addLineSeparator();
        logAttributeHandling(handling);
        addLineSeparator();
    }

    /**
     * An empty message gives a blank line, because the formatter appends only the line separator.
     */
    public void addLineFeed()
    {
        addMessage("");
    }

    /**
     * Writes the header and the attribute handling with no option rows between them.
     */
    public void logAttrMaintain(IAttributeHandling handling)
    {
        logPrologAndOptionsHeader();
        logAttributeHandling(handling);
        addLineSeparator();
    }

    private void logPrologAndOptionsHeader()
    {
        logProlog();
        addLineSeparator();
        addString("ID_LOG_OPTIONS.STR");
        addLineFeed();
    }
  
    /**
     * Model options write no type rows, unlike the database and group variants.
     */
    public void logAttrMaintain(IAttrModelOptions repair, IAttributeHandling handling)
    {
        logPrologAndOptionsHeader();
        formatString("ID_LOG_MODEL_VARIANTS_OPTION.STR", getYesNoString(repair.isVariants()));
        formatString("ID_LOG_OBJDEFS_IN_MODELS_OPTION.STR", getYesNoString(repair.isObjectsInModel()));
        formatString("ID_LOG_CXNDEFS_IN_MODELS_OPTION.STR", getYesNoString(repair.isCxnsInModel()));
        formatString("ID_LOG_EXTCXNDEFS_IN_MODELS_OPTION.STR", getYesNoString(repair.isExtCxnsInModel()));
        addLineSeparator();
        logAttributeHandling(handling);
        addLineSeparator();
    }

    public void logAttrMaintain(IAttrGroupOptions repair, IAttributeHandling handling)
    {
        logPrologAndOptionsHeader();
        formatString("ID_LOG_SELECTED_GROUPS_OPTION.STR", getYesNoString(repair.includeSelection()));
        formatString("ID_LOG_GROUP_OPTION.STR", getYesNoString(repair.isGroups()));
        formatString("ID_LOG_MODEL_OPTION.STR", getYesNoString(repair.isModels()));
        formatString("ID_LOG_OBJDEF_OPTION.STR", getYesNoString(repair.isObjects()));
        formatString("ID_LOG_CXNDEF_AT_OBJDEF_OPTION.STR", getYesNoString(repair.isCxns()));
        formatString("ID_LOG_RECURSION_OPTION.STR", getYesNoString(repair.isRecursive()));
        logTypeOptions(repair);
        addLineSeparator();
        logAttributeHandling(handling);
        addLineSeparator();
    }

    public void logAttrMaintain(IAttrObjectOptions repair, IAttributeHandling handling)
    {
        logPrologAndOptionsHeader();
        formatString("ID_LOG_OBJDEF_VARIANTS_OPTION.STR", getYesNoString(repair.isVariants()));
        formatString("ID_LOG_CXNDEF_AT_OBJDEF_OPTION.STR", getYesNoString(repair.isCxnsAtObjects()));
        addLineSeparator();
        logAttributeHandling(handling);
        addLineSeparator();
    }

    /**
     * Removes every handler first, so that messages logged afterwards are not written to the
     * handler being closed.
     */
    public void removeHandler()
    {
        Handler[] handlers = m_logger.getHandlers();
        for (int i = 0; i < handlers.length; i++)
        {
            m_logger.removeHandler(handlers[i]);
        }
        closeFileHandlerAndDeleteLockFile();
    }

    private IUserObjectManager getUserObjectManager()
    {
        return m_UOM;
    }

    /**
     * The allowed type numbers come from the method instance current in the user object manager.
     */
    private void logTypeOptions(IContentOptions repair)
    {
        IMethodInstance mthInstance = getUserObjectManager().getCurrentMethodInstance();

        if (repair.isModels())
        {
            logTypeOption(mthInstance.getIModelMethod().getAllowedModelTypeNums(), repair.getModelTyps(),
                          "ID_LOG_MODEL_TYPE_NUMS.STR");
        }

        if (repair.isObjects())
        {
            logTypeOption(mthInstance.getIObjectMethod().getAllowedObjTypeNums(), repair.getObjectTyps(),
                          "ID_LOG_OBJDEF_TYPE_NUMS.STR");
        }

        if (repair.isCxns())
        {
            logTypeOption(mthInstance.getIConnectionMethod().getAllowedCxnBaseTypeNums(),
                          repair.getCxnTyps(), "ID_LOG_CXNDEF_TYPE_NUMS.STR");
        }
    }

    // Logs whether any allowed type was left out of the selection
    private void logTypeOption(Set allowedTypeNums, int[] selectetedNums, String textKey)
    {
        // removeAll changes the set it is given; for example, allowed {1, 2, 3} with selected [1,
        // 2] leaves {3}, so the row reads yes.
        allowedTypeNums.removeAll(AArrayConverter.getSet(selectetedNums));
        boolean b = (0 != allowedTypeNums.size());
        formatString(textKey, getYesNoString(b));
    }

    private void logAttributeHandling(IAttributeHandling handling)
    {
        int delOrOverwrite = handling.getAttributeHandling();

        // A value of 0 means the delete action; any other value means the create action.
        if (0 == delOrOverwrite)
        {
            formatString("ID_LOG_ACTION.STR", getResourceString("ID_LOG_DELETE_ACTION_OPTION.STR"));
        }
        else
        {
            formatString("ID_LOG_ACTION.STR", getResourceString("ID_LOG_CREATE_ACTION_OPTION.STR"));
            // Overwrite reads yes only for value 2; for example, 1 logs the create action with
            // overwrite no.
            formatString("ID_LOG_OVERWRITE_OPTION.STR", getYesNoString(2 == delOrOverwrite));
        }
    }

    /**
     * Writes the title, a separator and the database name of the user object manager.
     */
    private void logProlog()
    {
        addString("ID_LOG_ATTR_MAINTAIN.STR");
        addLineSeparator();
        formatString("ID_LOG_DATABASE.STR", getUserObjectManager().getDatabaseName());
    }

    /**
     * Writes the processed summary and then the permission and lock sections, each of which is
     * skipped when its total is 0.
     */
    public void logStatistic(IAMController controller)
    {
        addLineSeparator();
        lockProcessedItems(controller);
        logPermissionStatistic(controller);
        logLockStatistic(controller);

    }

    private void lockProcessedItems(IAMController controller)
    {
        int numberProcessedItems = controller.getNumberProcessedItems();
        formatString("ID_LOG_SUMMARY_ATTRMAINTAIN.STR", numberProcessedItems + "");

        // With nothing processed only the summary row with 0 is written, and no per-kind rows
        // follow.
        if (0 == numberProcessedItems)
        {
            return;
        }

        // Each kind id is paired with its own text key; the same ids are used in the permission
        // and lock sections below.
        logStatistic(controller, 10006, "ID_LOG_USER_ATTRMAINTAIN.STR");
        logStatistic(controller, 10007, "ID_LOG_USERGROUP_ATTRMAINTAIN.STR");
        logStatistic(controller, 10011, "ID_LOG_FSS_ATTRMAINTAIN.STR");
        logStatistic(controller, 10003, "ID_LOG_GROUPS_ATTRMAINTAIN.STR");
        logStatistic(controller, 10005, "ID_LOG_MODELS_ATTRMAINTAIN.STR");
        logStatistic(controller, 10009, "ID_LOG_OBJDEFS_ATTRMAINTAIN.STR");
        logStatistic(controller, 10008, "ID_LOG_CXNDEF_ATTRMAINTAIN.STR");
    }

    private void logStatistic(IAMController controller, int clsid, String number)
    {
        AGUIDNameInfoBase[] processedItems = controller.getProcessedItemInfosForItemKind(clsid);
        logStatistic(processedItems, number);
    }

    private void logStatistic(AGUIDNameInfoBase[] infoBases, String number)
    {
        // Kinds with no entries write no row, so only kinds that have items appear.
        if (0 == infoBases.length)
        {
            return;
        }
        formatString(number, infoBases.length + "");
    }

    private void logPermissionStatistic(IAMController controller)
    {
        // The whole section, including its separator, is left out when no item lacked write
        // permission.
        if (0 == controller.getNumberItemsWithNoWritePermission())
        {
            return;
        }

        addLineSeparator();
        logPermissionStatistic(controller, 10005, "ID_LOG_NUM_MODELS_WITH_NO_WRITE_PERMISSION.STR");
        logPermissionStatistic(controller, 10009, "ID_LOG_NUM_OBJDEFS_WITH_NO_WRITE_PERMISSION.STR");
        logPermissionStatistic(controller, 10003, "ID_LOG_NUM_GROUPS_WITH_NO_WRITE_PERMISSION.STR");
        logPermissionStatistic(controller, 10008, "ID_LOG_NUM_CXNDEFS_WITH_NO_WRITE_PERMISSION.STR");
    }

    private void logPermissionStatistic(IAMController controller,  int clsid, String number)
    {
        AGUIDNameInfoBase[] noWritePermission = controller.getItemInfosWithNoPermissionForItemKind(clsid);
        if (0 == noWritePermission.length)
        {
            return;
        }
        formatString(number, noWritePermission.length + "");
    }

    private void logLockStatistic(IAMController controller)
    {
        int numberLockedItems = controller.getNumberLockedItems();
        // The section is written only when at least one item was locked.
        if (0 == numberLockedItems)
        {
            return;
        }

        addLineSeparator();

        formatString("ID_LOG_LOCKED_ITEMS.STR", numberLockedItems + "");
        logLockStatistic(controller, 10006, "ID_LOG_LOCKED_NUM_USER.STR");
        logLockStatistic(controller, 10007, "ID_LOG_LOCKED_NUM_USERGROUP.STR");
        logLockStatistic(controller, 10011, "ID_LOG_LOCKED_NUM_FSS.STR");
        logLockStatistic(controller, 10003, "ID_LOG_LOCKED_NUM_GROUP.STR");
        logLockStatistic(controller, 10005, "ID_LOG_LOCKED_NUM_MODEL.STR");
        logLockStatistic(controller, 10009, "ID_LOG_LOCKED_NUM_OBJDEF.STR");
        logLockStatistic(controller, 10008, "ID_LOG_LOCKED_NUM_CXNDEF.STR");
    }

    private void logLockStatistic(IAMController controller, int clsid, String statistic)
    {
        AGUIDNameLockInfo[] lockedItems = controller.getLockedItems(clsid);
        if (0 == lockedItems.length)
        {
            return;
        }
        formatString(statistic, lockedItems.length + "");
    }

    /**
     * The text key depends on the kind id; the arguments are the attribute type name, the item
     * names and the resolved attribute name, in that order.
     */
    public void addProcessedMessage(AGUIDNameInfo info, String attrName)
    {
        int clsid = info.getCLSID();
        String textKey = getItemProcessedText(clsid);
        formatString(textKey, getItemInfo(info.getItemNames(), info.getAttrTypeName(), attrName));
    }

    /**
     * Builds the argument array whose positions match the placeholders of the processed text keys.
     */
    private String[] getItemInfo(String[] infoInput, String typeName, String attrName)
    {
        ArrayList bufferList = new ArrayList();
        bufferList.add(typeName);

        for (int i = 0; i < infoInput.length; i++)
        {
            bufferList.add(infoInput[i]); // itemNames
        }

        // attrName is treated as a resource key and replaced by its localized text.
        bufferList.add(getResourceString(attrName));
        String[] result = new String[bufferList.size()];
        bufferList.toArray(result);
        // Empty or null entries, the type name included, become the localized untitled text.
        replaceEmptyNames(result);
        return result;
    }

    /**
     * Only the four kind ids accepted by getItemPermissionText are allowed; any other id throws.
     */
    public void addPermissionMessage(AGUIDNameInfoBase infoBase)
    {
        int clsid = infoBase.getCLSID();
        String textKey = getItemPermissionText(clsid);
        addMessage(getItemNames(textKey, infoBase.getItemNames()));
    }

    public void addLockMessage(AGUIDNameLockInfo lockInfo)
    {
        String[] names = lockInfo.getItemNames();
        String infoAttr = lockInfo.getLockInfo();
        String infoOwn = lockInfo.getAttrTypeName();        
        int clsid = lockInfo.getCLSID();
        String textKey = getItemLockedText(clsid);
        // Arguments are the attribute type name, the item names and the lock info; empty names are
        // not replaced here.
        formatString(textKey, getItemLockInfo(names, infoAttr, infoOwn));
    }

    private String[] getItemLockInfo(String[] infoInput, String infoAttr, String infoOwn)
    {
        ArrayList bufferList = new ArrayList();
        bufferList.add(infoOwn);

        for (int i = 0; i < infoInput.length; i++)
        {
            bufferList.add(infoInput[i]); // itemNames
        }

        bufferList.add(infoAttr); // lock info

        String[] result = new String[bufferList.size()];
        bufferList.toArray(result);

        return result;
    }
    /**
     * The empty-name replacement writes into the array it is given before formatting.
     */
    private String getItemNames(String textKey, String[] itemNames)
    {
        replaceEmptyNames(itemNames);

        return getFormatString(textKey, itemNames);
    }

    private void replaceEmptyNames(String[] itemNames)
    {
        for (int i = 0; i < itemNames.length; i++)
        {
            itemNames[i] = getItemName(itemNames[i]);
        }
    }

    /**
     * Null and "" are both treated as missing names.
     */
    private String getItemName(String itemName)
    {
        if ((null == itemName) || (0 == itemName.length()))
        {
            return getUntitled();
        }
        else
        {
            return itemName;
        }
    }

    /**
     * The untitled text comes from the server bundle, not from the attribute maintenance bundle.
     */
    private String getUntitled()
    {
        Locale guiLocale = getUserObjectManager().getGUILocale();
        IResourceBundle bundle = AServerBundle.getBundle(guiLocale);
        return bundle.getString("SERVER.untitled.STR");
    }

    private String getItemPermissionText(int clsid)
    {
        switch (clsid)
        {
            case 10005:
                return "ID_LOG_MODEL_WITH_NO_WRITE_PERMISSION.STR";

            case 10003:
                return "ID_LOG_GROUP_WITH_NO_WRITE_PERMISSION.STR";

            case 10009:
                return "ID_LOG_OBJDEF_WITH_NO_WRITE_PERMISSION.STR";

            case 10008:
                return "ID_LOG_CXN_WITH_NO_WRITE_PERMISSION.STR";
        }
        // A kind id not in the switch throws IllegalArgumentException to the caller.
        throw new IllegalArgumentException();
    }

    private String getItemProcessedText(int clsid)
    {
        switch (clsid)
        {
            case 10006:
                return "ID_LOG_USER_PROCESSED.STR";

            case 10007:
                return "ID_LOG_USERGROUP_PROCESSED.STR";

            case 10011:
                return "ID_LOG_FSS_PROCESSED.STR";

            case 10003:
                return "ID_LOG_GROUPS_PROCESSED.STR";

            case 10005:
                return "ID_LOG_MODELS_PROCESSED.STR";

            case 10009:
                return "ID_LOG_OBJDEFS_PROCESSED.STR";

            case 10008:
                return "ID_LOG_CXNDEF_PROCESSED.STR";

            case 10021:
                return "ID_LOG_EXTCXNDEF_PROCESSED.STR";
        }
        throw new IllegalArgumentException();
    }

    private String getItemLockedText(int clsid)
    {
        switch (clsid)
        {
            case 10006:
                return "ID_LOG_LOCKED_USER.STR";

            case 10007:
                return "ID_LOG_LOCKED_USERGROUP.STR";

            case 10011:
                return "ID_LOG_LOCKED_FSS.STR";

            case 10003:
                return "ID_LOG_LOCKED_GROUP.STR";

            case 10005:
                return "ID_LOG_LOCKED_MODEL.STR";

            case 10009:
                return "ID_LOG_LOCKED_OBJDEF.STR";

            // Both ids share one text key.
            case 10008:
            case 10021:
                return "ID_LOG_LOCKED_CXNDEF.STR";
        }
        throw new IllegalArgumentException();
    }

    private void formatString(String stringKey, String[] args)
    {
        addMessage(getFormatString(stringKey, args));
    }

    /**
     * Wraps the single argument in a one-element array for the same formatting path.
     */
    private void formatString(String stringKey, String arg)
    {
        String[] args = new String[1];
        args[0] = arg;
        addMessage(getFormatString(stringKey, args));
    }

    private String getFormatString(String stringKey, String[] args)
    {
        return ATextHelper.FormatString(getResourceString(stringKey), args);
    }

    private String getYesNoString(boolean b)
    {
        return getResourceString(b ? "ID_LOG_YES.STR" : "ID_LOG_NO.STR");
    }

    /**
     * Keys are looked up in the GUI locale of the user object manager on every call.
     */
    private String getResourceString(String stringKey)
    {
        try
        {
            return AAttrMaintainBundle.getBundle(getGUILocale()).getString(stringKey);
        }
        catch (Exception e)
        {
            java.util.logging.Logger.getLogger("com.quadetro.aris.server.CannotBe").log(java.util.logging.Level.SEVERE, "Cannot be", e);
            // Any lookup failure is logged and a fixed English text is returned, so the log line
            // is still written.
            return "Unknown error with resource bundle.";
        }
    }

    public void addSectionSeparator()
    {
    	addString("ID_LOG_SECTION_SEPARATOR.STR");
    }

    public void addLineSeparator()
    {
    	addString("ID_LOG_SEPARATOR.STR");
    }

    private Locale getGUILocale()
    {
        return getUserObjectManager().getGUILocale();
    }

    /**
     * Closing comes first, because the handler holds the lock file until it is closed.
     */
    private void closeFileHandlerAndDeleteLockFile()
    {
        if (m_logFileHandler != null)
        {
            m_logFileHandler.close();
        }
        // The lock file path is derived from the same path given to the FileHandler, so both must
        // stay in step.
        deleteFile(getFullFileAndPathName() + ".lck");
    }
    
    // Deletes the file, then its parent directories for as long as deletion succeeds
    private void deleteFile(String sFullPathAndFilename)
    {
        File lck = new File(sFullPathAndFilename);
        while (lck != null)
        {
            // File.delete fails on a directory that is not empty, so the walk stops at the first
            // directory that still holds files.
            if (!lck.delete())
                break;
            lck = lck.getParentFile();
        }
    }

    /**
     * Writes the time between two separators.
     */
    private void logTime(String time)
    {
        addLineSeparator();
        formatString(time, getCurrentLocalTimeAsText());
        addLineSeparator();
    }

    private String getCurrentLocalTimeAsText()
    {
        // The local time is written as ISO 8601 text.
        return ATimeHelper.getDateAsISO8601(ATimeHelper.getCurrentLocalTimeMillies());
    }
    
    private String getFullFileAndPathName()
    {
    	// Used both to create the FileHandler and to locate its lock file.
    	return AServerPath.getFileTransferDir() + File.separator + m_sLogFileName;
    }

    /**
     * Stateless apart from the line separator, so one instance serves the handler for its whole
     * life.
     */
    private static class AIDLogFormatter extends Formatter
    {
        // Line separator string.  This is the value of the line.separator
        // property at the moment this formatter was created.
        private String m_lineSeparator = AccessController.doPrivileged(
                new GetPropertyAction("line.separator"));

        /**
         * Format the given LogRecord.
         * <p>
         * The formatted output is only a single line string, followed by a line separator string.
         *
         * @param record the log record to be formatted.
         * @return a formatted log record
         */
        public String format(LogRecord record)
        {
            // The buffer is sized ahead for the message plus the separator.
            StringBuffer sb = new StringBuffer(record.getMessage().length() + m_lineSeparator.length());
            sb.append(record.getMessage());
            sb.append(m_lineSeparator);
            return sb.toString();
        }
    }
}
