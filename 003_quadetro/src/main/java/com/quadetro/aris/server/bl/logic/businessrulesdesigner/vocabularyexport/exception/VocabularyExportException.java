package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.exception;

import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;

/**
 * A failure of the vocabulary export with a localized message and the severity under which the
 * message goes into the export's message container.
 */
public class VocabularyExportException extends Exception
{
  private final VocabularyExportMessageKind mSeverity;

  public VocabularyExportException(String pMessage, VocabularyExportMessageKind pSeverity)
  {
    super(pMessage);
    mSeverity = pSeverity;
  }

  public VocabularyExportException(String pMessage, Throwable pCause, VocabularyExportMessageKind pSeverity)
  {
    super(pMessage, pCause);
    mSeverity = pSeverity;
  }

  public VocabularyExportMessageKind getSeverity()
  {
    return mSeverity;
  }
}
