/*
 * Bundles the method, special and transfer option objects and tells which kind of operation is
 * running by testing the transfer option's operation type against the flag constants below.
 * Instances are built from an Option or OptionEx, from three given parts, by copying another
 * instance, or with built-in defaults. The method part is where AMethodManager reads its model
 * types.
 */
package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.OptionEx;

import java.util.Collections;

public class ASolarOptions {
   /**
    * Apart from CREATE_FUNCTION (0), each flag is a distinct power of two, so several can be ORed
    * into one operation type; e.g. 4|256 = 260 makes both isScenarioDownload and
    * isTwoPhaseScenarioDownload true.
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
   private AMethodOption m_optMethod;
   private ASpecialOption m_optSpecial;
   private ATransferOption m_optTransfer;

   public ASolarOptions(Option option) {
      this.m_optMethod = new AMethodOption(option);
      this.m_optSpecial = new ASpecialOption(option);
      this.m_optTransfer = new ATransferOption(option);
   }

   public ASolarOptions(OptionEx optex) {
      this.m_optMethod = new AMethodOption(optex);
      this.m_optSpecial = new ASpecialOption(optex);
      this.m_optTransfer = new ATransferOption(optex);
   }

   public ASolarOptions(AMethodOption method, ASpecialOption special, ATransferOption transfer) {
      this.m_optMethod = method;
      this.m_optSpecial = special;
      this.m_optTransfer = transfer;
   }

   /**
    * Shares the three parts instead of copying them, so changing fields of the copy's
    * AMethodOption also changes the original's; replacing a part with a setter affects only this
    * instance.
    */
   public ASolarOptions(ASolarOptions other) {
      this.m_optMethod = other.getMethodOption();
      this.m_optSpecial = other.getSpecialOption();
      this.m_optTransfer = other.getTransferOption();
   }

   /**
    * The method option gets project 12, scenario 13 and process 13.
    */
   public ASolarOptions() {
      this.m_optMethod = new AMethodOption(12, 13, 13);
      this.m_optSpecial = new ASpecialOption("", true);
      this.m_optTransfer = new ATransferOption(512, true, true, false, false, false, false, false, false, false, false, false, false, false, false, false, "", "", false, false, false, false, 0, false, false, false, Collections.EMPTY_LIST, false, false, false, false, false);
   }

   public AMethodOption getMethodOption() {
      return this.m_optMethod;
   }

   public ASpecialOption getSpecialOption() {
      return this.m_optSpecial;
   }

   public ATransferOption getTransferOption() {
      return this.m_optTransfer;
   }

   /**
    * An AMethodManager built earlier keeps the AMethodOption it was given, so replacing the option
    * here does not change that manager.
    */
   public void setMethodOption(AMethodOption methodOption) {
      this.m_optMethod = methodOption;
   }

   public void setSpecialOption(ASpecialOption specialOption) {
      this.m_optSpecial = specialOption;
   }

   public void setTransferOption(ATransferOption transferOption) {
      this.m_optTransfer = transferOption;
   }

   public boolean isBPRDownload() {
      return (this.getTransferOption().getOperationType() & 16) > 0;
   }

   public boolean isLanguageUpdate() {
      return (this.getTransferOption().getOperationType() & 64) > 0;
   }

   public boolean isProjectIndependentScenarioDownload() {
      return (this.getTransferOption().getOperationType() & 8) == 8;
   }

   /**
    * Unlike the bit tests around it, this needs the operation type to equal 128 exactly; e.g.
    * 128|4 = 132 is a scenario download but not a consistency check. isEnd2EndDownload,
    * isEnd2EndUpload and isSyncProject also need exact equality.
    */
   public boolean isConsistencyCheck() {
      return this.getTransferOption().getOperationType() == 128;
   }

   /**
    * Bit 4096 counts too, so an end-to-end download (exactly 4096) is also a project download.
    */
   public boolean isProjectDownload() {
      return (this.getTransferOption().getOperationType() & 2) == 2 || (this.getTransferOption().getOperationType() & 4096) == 4096;
   }

   /**
    * Bit 8 counts as well, so a project-independent scenario download is also reported as a
    * scenario download.
    */
   public boolean isScenarioDownload() {
      return (this.getTransferOption().getOperationType() & 4) == 4 || (this.getTransferOption().getOperationType() & 8) == 8;
   }

   public boolean isScenarioUpdate() {
      return (this.getTransferOption().getOperationType() & 32) == 32;
   }

   public boolean isTwoPhaseScenarioDownload() {
      return (this.getTransferOption().getOperationType() & 256) == 256;
   }

   /**
    * True if any of six download or update checks holds; project download, consistency check,
    * end-to-end and sync are not among them.
    */
   public boolean isDownloadingRepository() {
      return this.isBPRDownload() || this.isTwoPhaseScenarioDownload() || this.isScenarioDownload() || this.isScenarioUpdate() || this.isProjectIndependentScenarioDownload() || this.isLanguageUpdate();
   }

   public boolean isEnd2EndDownload() {
      return this.getTransferOption().getOperationType() == 4096;
   }

   public boolean isEnd2EndUpload() {
      return this.getTransferOption().getOperationType() == 2048;
   }

   public boolean isSyncProject() {
      return this.getTransferOption().getOperationType() == 1;
   }

   public boolean mustConsiderTCode() {
      return this.getTransferOption().isTCodeDelete() || this.getTransferOption().isTCodeAdd() || this.getTransferOption().isTCodeScope();
   }
}
