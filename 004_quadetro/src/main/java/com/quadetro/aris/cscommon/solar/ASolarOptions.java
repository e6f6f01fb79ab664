package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.cltech.common.core.solar.Option;

import java.util.Collections;

/**
 * Data class that represents the solar options that
 * are transferred to and from the solar plugin.
 */
public class ASolarOptions {

    /**
     * Operation types are bit flags tested with masks below; CREATE_FUNCTION is 0, the absence of
     * every bit, so no mask check can detect it.
     */
    public static final int CREATE_FUNCTION = 0;
    public static final int SYNCH_PROJECT = 1;
    public static final int DOWNLOAD_PROJECT = 2;
    public static final int DOWNLOAD_SCENARIO = 4;
    public static final int DOWNLOAD_SCENARIO_INDEPENDENT = 8;
    public static final int DOWNLOAD_BPR = 16;
    public static final int UPDATE_SCENARIO = 32;
    public static final int UPDATE_BPR = 64;
    public static final int CONSISTENCY_CHECK = 128;
    public static final int TWO_PHASE_SCENARIO = 256;
    public static final int TESTCASE = 512;
    public static final int PROJECT_INDEPENDENT = 1024;
    public static final int END2END_UPLOAD = 2048;
    public static final int END2END_DOWNLOAD = 4096;

    /**
     * The three parts are held by reference and the getters return them directly, so changing a
     * returned part changes these options.
     */
    private AMethodOption m_optMethod;
    private ASpecialOption m_optSpecial;
    private ATransferOption m_optTransfer;

    /**
     * Creates the solar options from a Solar options handle
     *
     * @param optCurrent The current solar options.
     */
    public ASolarOptions(Option optCurrent) {
        // Each part copies its own sub-structure of the Solar option; a null handle throws
        // NullPointerException in AMethodOption first.
        m_optMethod = new AMethodOption(optCurrent);
        m_optSpecial = new ASpecialOption(optCurrent);
        m_optTransfer = new ATransferOption(optCurrent);
    }

    /**
     * Creates the solar options for an action request.
     *
     * @param optMethod      the method options.
     * @param optSpecial     the special options.
     * @param optTransfer    the transfer options.
     */
    public ASolarOptions(AMethodOption optMethod, ASpecialOption optSpecial, ATransferOption optTransfer) {
        // Parts are stored without null checks; with a null transfer part every operation check
        // below throws NullPointerException.
        m_optMethod = optMethod;
        m_optSpecial = optSpecial;
        m_optTransfer = optTransfer;
    }

    /**
     * Creates new solar options sharing the option parts of the given ones.
     *
     * @param optOther The solar options to copy.
     */
    public ASolarOptions(ASolarOptions optOther) {
        // Shares the parts instead of copying them, so a change made through one object shows in
        // the other.
        m_optMethod = optOther.getMethodOption();
        m_optSpecial = optOther.getSpecialOption();
        m_optTransfer = optOther.getTransferOption();
    }

    /**
     * Generates an option with default values.
     */
    public ASolarOptions() {
        // Argument order is project, scenario, process, so the project model type is 12 and
        // scenario and process are 13.
        m_optMethod = new AMethodOption(12, 13, 13);
        m_optSpecial = new ASpecialOption ("", true);
        // Arguments are positional and mostly boolean, so their order must match the
        // ATransferOption signature exactly. Only the operation type TESTCASE, bToSolar and
        // bRecursive are set. The doctype list is the immutable Collections.EMPTY_LIST, so replace
        // it with setDocTypes instead of adding to it.
        m_optTransfer = new ATransferOption(ASolarOptions.TESTCASE, true, true, false, false, false, false, false, false, false,
                false, false, false, false, false, false, "", "", false, false, false, false, 0, false, false, false, Collections.EMPTY_LIST,
                false, false, false, false, false);
    }

    /**
     * Returns the methodoptions from the Solar options
     *
     * @return The method options.
     */
    public AMethodOption getMethodOption() {
        return m_optMethod;
    }

    /**
     * Returns the specialoption from the Solar options
     *
     * @return the special options.
     */
    public ASpecialOption getSpecialOption() {
        return m_optSpecial;
    }

    /**
     * Returns the transferoptions from the Solar options
     *
     * @return the options.
     */
    public ATransferOption getTransferOption() {
        return m_optTransfer;
    }

    /**
     * Sets the methodoptions from the Solar options
     *
     * @param optMethod the method options.
     */
    public void setMethodOption(AMethodOption optMethod) {
        m_optMethod = optMethod;
    }

    /**
     * Sets the specialoption from the Solar options
     *
     * @param optSpecial The special options.
     */
    public void setSpecialOption(ASpecialOption optSpecial) {
        m_optSpecial = optSpecial;
    }

    /**
     * Sets the transferoptions from the Solar options
     *
     * @param optTransfer The transfer options.
     */
    public void setTransferOption(ATransferOption optTransfer) {
        m_optTransfer = optTransfer;
    }

    /**
     * Returns whether a BPR download is to be performed or not.
     *
     * @return <code>true</code> in case a BPR download needs to be performed.
     */
    public boolean isBPRDownload () {
        return (getTransferOption().getOperationType() & DOWNLOAD_BPR) > 0;

    }


    /**
     * Returns if updating languages is to be performed.
     *
     * @return <code>true</code> if a language update is to be performed.
     */
    public boolean isLanguageUpdate () {
        // Language updates are signalled by the UPDATE_BPR bit; there is no separate constant.
        return (getTransferOption().getOperationType() & UPDATE_BPR) > 0;
    }


    /**
     * Returns whether a project-independent scenario download is to be performed or not.
     *
     * @return <code>true</code> in case a project-independent scenario download needs to be performed.
     */
    public boolean isProjectIndependentScenarioDownload () {
        return (getTransferOption().getOperationType() & DOWNLOAD_SCENARIO_INDEPENDENT) == DOWNLOAD_SCENARIO_INDEPENDENT;

    }


    /**
     * Checks whether a consistency check is to be performed
     *
     * @return <code>true</code> if a consistency check is to be performed
     */
    public boolean isConsistencyCheck() {
        // Exact equality: 128 combined with another flag, e.g. 128 | 16 = 144, is not a
        // consistency check. The end-to-end and synch checks below follow the same rule.
        return getTransferOption().getOperationType() == ASolarOptions.CONSISTENCY_CHECK;
    }


    /**
     * Checks whether a project download is to be performed
     *
     * @return <code>true</code> if a project download is to be performed
     */
    public boolean isProjectDownload() {
        // An end-to-end download also counts, e.g. 4096 alone returns true here although
        // DOWNLOAD_PROJECT is not set.
        return (getTransferOption().getOperationType() & DOWNLOAD_PROJECT) == DOWNLOAD_PROJECT
        || (getTransferOption().getOperationType() & END2END_DOWNLOAD) == END2END_DOWNLOAD;
    }


    /**
     * Checks whether a scenario download is to be performed
     *
     * @return <code>true</code> if a scenario download is to be performed
     */
    public boolean isScenarioDownload() {
        // A project-independent download (8) also counts, so isProjectIndependentScenarioDownload
        // implies this check.
        return (getTransferOption().getOperationType() & DOWNLOAD_SCENARIO) == DOWNLOAD_SCENARIO
            || (getTransferOption().getOperationType() & DOWNLOAD_SCENARIO_INDEPENDENT) == DOWNLOAD_SCENARIO_INDEPENDENT;
    }


    /**
     * Checks whether a scenario update is to be performed
     *
     * @return <code>true</code> if a scenario update is to be performed
     */
    public boolean isScenarioUpdate() {
        return (getTransferOption().getOperationType() & UPDATE_SCENARIO) == UPDATE_SCENARIO;
    }


    /**
     * Checks whether a scenario download in two phases
     * is to be performed.
     *
     * @return <code>true</code> if a two-phase scenario download need to be performed.
     *         <code>false</code> if a normal scenario download is to be performed.
     */
    public boolean isTwoPhaseScenarioDownload() {
        return (getTransferOption().getOperationType() & TWO_PHASE_SCENARIO) == TWO_PHASE_SCENARIO;
    }


    /**
     * Checks whether a download from the repository is to be performed
     *
     * @return <code>true</code> if a download from the repository is to be performed
     */
    public boolean isDownloadingRepository() {
        // Project downloads, end-to-end transfers, synch and consistency check are not repository
        // downloads; e.g. 2 gives false, while 2 | 4 = 6 gives true.
        return isBPRDownload()
                || isTwoPhaseScenarioDownload()
                || isScenarioDownload()
                || isScenarioUpdate()
                || isProjectIndependentScenarioDownload()
                || isLanguageUpdate();
    }

    /**
     * Checks whether an End-2-end download is to be performed
     *
     * @return <code>true</code> if an End-2-end download is to be performed
     */
    public boolean isEnd2EndDownload() {
        // Unlike isProjectDownload, which masks, this needs the operation type to be exactly 4096.
        if (getTransferOption().getOperationType() == ASolarOptions.END2END_DOWNLOAD) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether an End-2-end upload is to be performed
     *
     * @return <code>true</code> if an End-2-end upload is to be performed
     */
    public boolean isEnd2EndUpload() {
        if (getTransferOption().getOperationType() == ASolarOptions.END2END_UPLOAD) {
            return true;
        }
        return false;
    }

    /**
     * Determines whether options have been set for a project synch.
     *
     * @return <code>true</code> if the options are set for the synch.
     */
    public boolean isSyncProject(){
        // Exact match on 1; a synch combined with any other bit, e.g. 1 | 2 = 3, returns false.
        if (getTransferOption().getOperationType() == ASolarOptions.SYNCH_PROJECT) {
            return true;
        }
        return false;
    }

    /**
     * Returns whether transactions must be considered.
     *
     * @return <code>true</code> if transactions must be considered.
     */
    public boolean mustConsiderTCode() {
        // Checks the same three flags as ATransferOption.mustConsiderTransactions.
        return getTransferOption().isTCodeDelete()
            || getTransferOption().isTCodeAdd()
            || getTransferOption().isTCodeScope();
    }
}
