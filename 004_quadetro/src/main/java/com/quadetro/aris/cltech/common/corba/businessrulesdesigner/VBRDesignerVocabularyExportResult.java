/*
 * Carries an export result as a CORBA IDL struct: two int fields, mResultID and mDuration, plus a
 * message array and two item-counter arrays. The Helper streams the fields in this declared order.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class VBRDesignerVocabularyExportResult implements org.omg.CORBA.portable.IDLEntity {

  //  IDL id
  private static final String _ob_id = "IDL:businessrulesdesigner/VBRDesignerVocabularyExportResult:1.0";

  public int mResultID;
  public int mDuration;
  public VMessage[] mMessages;

  public VItemKindCounter[] mExportedItems;

  public VItemKindCounter[] mNotExportedItems;

  public VBRDesignerVocabularyExportResult() {
  }

  /**
   * Stores the array arguments by reference, without copying.
   */
  public VBRDesignerVocabularyExportResult (int resultID, int duration, VMessage[] messages, VItemKindCounter[] exportedItems,
                                            VItemKindCounter[] notExportedItems) {
    mResultID = resultID;
    mDuration = duration;
    mMessages = messages;
    mExportedItems = exportedItems;
    mNotExportedItems = notExportedItems;
  }

}
