/*
 * Wraps a progress dialog for importing one or more files, switching between an indeterminate
 * single-file mode and a counted multi-file mode. setTotalFilesCount must run before the first
 * addFile, since both the dialog mode and the note text depend on the stored total.
 * startTaskAndWait runs the import work under the dialog. Each addFile call writes the note for
 * the next file and moves the bar to the number of files already started.
 */
package com.quadetro.aris.client.components.adfimport.gui;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.File;

/**
 * This class displays the status of the ADF import.
 * 
 */
public class AAIProgressDialog
{

  /**
   * Initial maximum given to the underlying dialog; setTotalFilesCount replaces it with the file
   * count when there is more than one file.
   */
  private static final int DEFAULT_PROGRESS_MAX = 2;
  private IResourceBundle m_bundle;
  private AProgressDialog m_progressDialog;
  /**
   * m_progressCounter counts the addFile calls so far and is never reset, so one instance covers a
   * single import run.
   */
  private int             m_progressCounter = 0, m_totalFilesCount;

  public AAIProgressDialog(Frame owner, IResourceBundle bundle)
  {
    m_bundle = bundle;
    m_progressDialog = new AProgressDialog(owner,
        m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"), " ", DEFAULT_PROGRESS_MAX);
  }

  /**
   * A count of zero or less leaves the dialog unchanged; exactly one file gives an indeterminate
   * bar with no cancel button; more files give a bar whose maximum is the count, plus a cancel
   * button.
   */
  public void setTotalFilesCount(int totalFilesCount)
  {
    m_totalFilesCount = totalFilesCount;
    if (m_totalFilesCount > 0)
      if(m_totalFilesCount==1)
      {
        m_progressDialog.showCancelButton(false);
        m_progressDialog.setDeterminate(false);
      }
      else
      {
        m_progressDialog.setMaximum(m_totalFilesCount);
        m_progressDialog.showCancelButton(true);
        m_progressDialog.setDeterminate(true);
      }
  }

  public void startTaskAndWait(Runnable runnable)
  {
    m_progressDialog.startTaskAndWait(runnable);
  }

  /**
   * Progress is set to the counter before it is incremented, so with 3 files the calls show 0, 1
   * and 2 while the note reads 1, 2 and 3 of 3. If no total was set, the multi-file text is used
   * with a total of 0.
   */
  public void addFile(File file) throws AFinalizeException
  {
    String message;
    if(m_totalFilesCount==1)
      message = ATextHelper.FormatString(m_bundle.getString("ADFIMPORT.PROGRESS.SINGLEMODEL.INF"),
          file.getPath());
    else
      message = ATextHelper.FormatString(m_bundle.getString("ADFIMPORT.PROGRESS.MULTIPLEMODEL.INF"),
          new String[] {file.getPath(), Integer.toString(m_progressCounter + 1),Integer.toString(m_totalFilesCount)});

    m_progressDialog.setNote(message);
    m_progressDialog.setProgress(m_progressCounter);
    m_progressCounter++;
  }
}
