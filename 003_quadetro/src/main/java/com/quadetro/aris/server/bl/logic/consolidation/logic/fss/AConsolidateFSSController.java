/*
 * Merges slave font style sheets into a master one: the loader reads the master and slaves into
 * its object net, the caller's privilege is checked, and attributes are merged if the settings ask
 * for it. Then each attribute occurrence of item kind 60001 in the master's net whose resolved
 * sheet is a slave is consolidated onto the master. The work is committed before the slaves are
 * optionally deleted in a separate step. getMaster and getSlaves delegate to the loader, so
 * consolidate must run loadMasterAndSlaves before anything reads them. On failure the loader's
 * transaction is closed with false and the exception is rethrown.
 */
package com.quadetro.aris.server.bl.logic.consolidation.logic.fss;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateAbortException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.bl.logic.consolidation.logic.AAttributeConsolidator;
import com.quadetro.aris.server.bl.logic.consolidation.logic.ABaseMasterSlavesLoader;
import com.quadetro.aris.server.bl.logic.consolidation.logic.AConsolidateBaseController;
import com.quadetro.aris.server.bl.logic.consolidation.logic.AConsolidationState;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashSet;

public final class AConsolidateFSSController extends AConsolidateBaseController
{

    /**
     * Holds the loaded net, master and slaves; getMaster and getSlaves return null until
     * loadMasterAndSlaves has run, and the controller throws once cleanUp has nulled this field.
     */
    private AMasterSlavesFSSLoader m_ObjectLoader = null;
    private AAttributeConsolidator m_AttributeConsolidator = null;

    public AConsolidateFSSController(IWritableProgress IProgress,
                                     AConsolidationSettings aBaseSettings,
                                     IUserObjectManager IUOM) throws AConsolidateAbortException
    {
        super(IProgress, aBaseSettings, IUOM);
        // Both helpers are built after super returns because they take this controller, and the
        // loader also needs the transaction id and settings that the base class holds.
        m_AttributeConsolidator = new AAttributeConsolidator(this);
        m_ObjectLoader = new AMasterSlavesFSSLoader(this,
                                                    getTransactionId(),
                                                    getSettings());
    }

    public boolean consolidate() throws AException
    {
        // Used at the end to compute m_nDuration in milliseconds.
        long nStartTime = System.currentTimeMillis();

        getProgressInterface().starting();
        // Runs before any loading, so a settings mismatch stops the run before the object net is
        // touched.
        checkSettingsForEqualObjectTypes(getSettings());

        try
        {
            changeState(AConsolidationState.LoadFSSMasterAndSlaves);
            // The loader returns false when no object net could be loaded; the result is passed to
            // addStateLog for reporting.
            boolean state = ((AMasterSlavesFSSLoader) getObjectLoader()).loadMasterAndSlaves();
            addStateLog(state,
                        AConsolidationState.LoadFSSMasterAndSlaves);
            // Must follow loading, because the current user is looked up through the master's net
            // and getMaster is null before that.
            checkRequiredFunctionPrivilege();
            IFontStyleSheet nMaster = ((AMasterSlavesFSSLoader) getObjectLoader()).getMaster();
            IFontStyleSheet[] arrSlaves = ((AMasterSlavesFSSLoader) getObjectLoader()).getSlaves();
            // Filled by the attribute consolidator; this method does not read it afterwards.
            HashSet validations = new HashSet();

            if (getSettings().isMergeAttributes())
            {
                changeState(AConsolidationState.AttrCons);
                state = m_AttributeConsolidator.consolidateAttributes(validations,
                                                                      arrSlaves);
                addStateLog(state,
                            AConsolidationState.AttrCons);
            }

            changeState(AConsolidationState.FSSCons);

            //get all aItemKinds from FSS Master
            IArisObject[] arianItemKinds = nMaster.getNet()
                                                                      .getArisItemKind(60001);
            // Every occurrence is compared against every slave; for example, 3 occurrences and 2
            // slaves give 6 comparisons, and consolidation runs only for the pairs whose OIDs
            // match.
            for (int nMasterAttributesIndex = 0; nMasterAttributesIndex < arianItemKinds.length; nMasterAttributesIndex++)
            {
                IAttrOcc nMasterAttrOccItemKind = (IAttrOcc) arianItemKinds[nMasterAttributesIndex];
                // Resolved once per occurrence, outside the slave loop, and compared by OID rather
                // than by object identity.
                IOID nMasterAttrItemKindFSSOID = nMasterAttrOccItemKind.getFontStyleSheetWithFallback().getOID();

                for (int nSlavesIndex = 0; nSlavesIndex < arrSlaves.length; nSlavesIndex++)
                {
                    IFontStyleSheet nSlaveFSS = arrSlaves[nSlavesIndex];
                    // A slave equal to the master is skipped, so an occurrence that already uses
                    // the master is not consolidated onto itself.
                    if (!nSlaveFSS.equals(getMaster())
                        && nSlaveFSS.getOID().equals(nMasterAttrItemKindFSSOID))
                    {
                        // conduct consolidation
                        String strMessage = ATextHelper.removeCrLf(ATextHelper.FormatString(getBundle().getString("ID.INFO.FSS" + ".CONSOLIDATOR" +
                                                                                                                  ".CURRENT" + ".ITEM" + ".PGR"),
                                                                                            AConsolidateFSSHelper.getName(nSlaveFSS)));
                        addInfoMessage(strMessage);

                        // Consolidate the font style sheet of the attribute occurrence onto the master
                        state = getUOM().getConsolidation()
                                        .consolidateFontStyleSheet((IFontStyleSheet) getMaster(),
                                                                   nMasterAttrOccItemKind);

                        addStateLog(state,
                                    AConsolidationState.FSSCons);
                        // Counted once per matching occurrence and slave pair, not once per slave.
                        incConsolidatedObjDefCount();
                    } // if ( !nSlaveFSS.equals( getMaster() ) ...
                } // for all slaves
            } // for all attribute occurrences
            getMaster().touch();

        }
        catch (AULException e)
        {
            // Each failure path reports first, then closes the loader's transaction with false
            // before rethrowing, so nothing from this run is committed.
            handleException(e,
                            null);
            getObjectLoader().saveAndCommitTransaction(false);
            throw e;
        }
        catch (AConsolidateException e)
        {
            // For a locked record both calls below run, so the lock message is reported in
            // addition to the exception's own resource message.
            if (e.getCause() instanceof AULRecordLockedException)
            {
                handleException(e,
                                "ID.ERROR.CONTROLLER.FSS.RECORD.LOCKED.ERR");
            }
            handleException(e,
                            e.getResourceID());
            getObjectLoader().saveAndCommitTransaction(false);
            throw e;
        }
        catch (Exception ex)
        {
            handleException(ex,
                            null);
            getObjectLoader().saveAndCommitTransaction(false);
            // Exceptions other than these two types are wrapped with code 0, so callers only see
            // the AException family.
            throw new AException(0L,
                                 ex);
        }

        saveAndCommit();
        // This runs only after the consolidation is committed, in a transaction of its own. Errors
        // inside deleteSlaves are reported there and not rethrown, so a failed deletion does not
        // undo the consolidation.
        deleteSlaves();
        // Milliseconds; the message divides by 1000 using integer division, so 2500 ms is shown as
        // "2".
        m_nDuration = getInternalDuration(nStartTime);
        addInfoMessage(ATextHelper.FormatString(m_Bundle.getString("ID.INFO.CONTROLLER.DURATION.INF"),
                                                Long.toString( m_nDuration / 1000l)));
        getProgressInterface().ending();
        // Reached only on success; every failure leaves by an exception, so false is never
        // returned.
        return true;
    }

    /**
     * Deletes the slave Font Style Sheets
     */
    private void deleteSlaves() throws AConsolidateAbortException
    {
        boolean nStateLog;

        // Delete the slave font style sheets if requested
        try
        {
            // Nothing is deleted unless the settings request removal of redundant objects.
            if (getSettings().deleteRedundantObjects())
            {
                changeState(AConsolidationState.DeleteFSSSlaves);

                // The cast holds because the loader's slave array is created as IFontStyleSheet[];
                // the helper opens, saves and commits its own transaction.
                nStateLog = AConsolidateFSSHelper.deleteSlaves(this,
                                                               (IFontStyleSheet[]) getSlaves(),
                                                               getUOM());
                addStateLog(nStateLog,
                            AConsolidationState.DeleteFSSSlaves);
            }
        }
        catch (AULException ex)
        {
            // Record-lock failures produce the lock message here. Other AULExceptions produce the
            // general deletion message.
            if (ex instanceof AULRecordLockedException)
            {
                // Both branches only report the error; none is rethrown, so the committed
                // consolidation stands.
                handleException(ex,
                                "ID.ERROR.CONTROLLER.FSS.RECORD.LOCKED.ERR");
            }
            else
            {
                handleException(ex,
                                "ID.STATE.ERROR.DELETEFSSSLAVES.ERR");
            }
        }
        catch (Exception e)
        {
            handleException(e,
                            "ID.STATE.ERROR.DELETEFSSSLAVES.ERR");
        }

    }

    /**
     * Checks the current user privileges to decide if he is allowed to perform the fss consolidating operation.
     *
     * @throws AConsolidateException
     *         The current user is not allowed to perform the operation
     */
    private void checkRequiredFunctionPrivilege() throws AConsolidateException
    {
        // The user object is read from the master's net, so this needs loadMasterAndSlaves to have
        // succeeded.
        IOID oidUser = getUOM().getCurrentUserOID();
        IUser user;
        try
        {
            user = (IUser) getMaster().getNet()
                                      .getArisObject(oidUser);
            // Passes if the user's function privilege map contains key 1004 or the user is a
            // system user.
            if (user.getFunctionPrivilege()
                    .containsKey(new Integer(1004)) || user.isSystem())
            {
                return;
            }
        }
        catch (AULException e)
        {
            // A lookup failure is only logged and then falls through to the same exception as a
            // missing privilege.
            getLogger().logError("Error in getting functional privileges of the current user!");
        }

        // Reached when the privilege is missing or the user could not be read.
        throw new AConsolidateException("ID.ERROR.CONTROLLER.FSS.NO.FUNCTION.PRIVILEGE.ERR");  //$NON-NLS-1$
    }

    /**
     * Gets the object loader
     *
     * @return Returns the object loader
     */
    @Override
    protected final ABaseMasterSlavesLoader getObjectLoader()
    {
        return m_ObjectLoader;
    }

    /**
     * The cleanup routine
     */
    @Override
    public void cleanUp()
    {
        // Both helpers are dropped before the base cleanup; getMaster and getSlaves dereference
        // m_ObjectLoader, so they must not be called after this.
        m_ObjectLoader = null;
        m_AttributeConsolidator = null;
        super.cleanUp();
    }

    /**
     * Gets the master Font Style Sheet
     *
     * @return The master Font Style Sheet
     */
    @Override
    public IAttrDefObject getMaster()
    {
        // Returns null if loadMasterAndSlaves has not run; the loader's return type is
        // IFontStyleSheet, which consolidate relies on when it casts the result.
        return m_ObjectLoader.getMaster();
    }

    /**
     * Gets a array with the slave Font Style Sheet
     *
     * @return A array with the slave Font Style Sheet
     */
    @Override
    public IAttrDefObject[] getSlaves()
    {
        return m_ObjectLoader.getSlaves();
    }
}
