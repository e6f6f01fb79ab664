package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.checkpoint;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.common.ADebug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/**
 * Thread that regenerates checkpoints after a given number of milliseconds. The
 * checkpoints are also regenerated if the regeneration interval is zero.
 */
public class ACheckpointThread extends Thread
{
  private ADesignerComponent m_DesComp = null;
  private boolean m_terminated = false;

  public ACheckpointThread(ADesignerComponent designerComponent)
  {
    m_DesComp = designerComponent;
  }

  /**
   * Read once when the class loads, so later changes to the system property have no effect.
   * DEFAULT_CHECKPOINT_INTERVAL is a compile-time constant, so it is already set here even though
   * it is declared below.
   */
  private static final long CHECKPOINT_INTERVAL = getCheckpointInterval();
  private static final long DEFAULT_CHECKPOINT_INTERVAL = 60000L; // 1 minute

  /**
   * Returns the time interval after which checkpoints are written.
   * 
   * @return checkpoint interval in milliseconds
   */
  private static long getCheckpointInterval()
  {
    try
    {
      String value = System.getProperty("aris.checkpointInterval");
      if (value == null)
        return DEFAULT_CHECKPOINT_INTERVAL;

      // A value that is not a number makes parseLong throw, and the catch below falls back to the
      // one-minute default.
      return Long.parseLong(value);
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
      return DEFAULT_CHECKPOINT_INTERVAL;
    }
  }

  public void run()
  {
    // The mkdirs result is ignored, so a directory that already exists does not stop the thread.
    new File(AClientPath.getCheckpointDir()).mkdirs();

    while (true)
    {
      // sleep
      try
      {
        // The interrupt from terminate() cuts this sleep short, so the flag is checked without
        // waiting out the full interval.
        Thread.sleep(CHECKPOINT_INTERVAL);
      }
      catch (InterruptedException ex)
      {
        // ignore
      }

      // check termination condition
      if (m_terminated)
        break;

      // regenerate checkpoints
      try
      {
        // Failures are logged and the loop goes on, so one failed pass does not end checkpointing.
        createCheckpoints();
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
      }
    } // while true
  }

  /**
   * Generate checkpoint for all open models.
   */
  public synchronized void createCheckpoints()
  {
    // The method is synchronized on the thread object, so a pass called from outside never runs at
    // the same time as the periodic pass.
    try
    {
      createCheckpointsInternal();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Implementation of {@link #createCheckpoints()}.
   */
  private void createCheckpointsInternal()
  {
    if (m_terminated)
      return;

    // get all open models
    AModel[] models = m_DesComp.getOpenModels();
    for (AModel model : models)
    {
      // Null entries and read-only models are skipped, so only writable models get a checkpoint
      // file.
      if (!(model == null || !model.isWritable()))
      {
        // synchronize on model. This prevents checkpointing during other
        // model access
        synchronized (model)
        {
          // create checkpoint file name
          File checkpointFile = ACheckpoint.getCheckpointFileName(model);

          // This is checked inside the model lock because the model may have closed after
          // getOpenModels returned it.
          if (model.isClosed())
          {
            // model has been closed in the meantime, keep its checkpoint file
            continue;
          }

          VActionObject[] actionObjects = model
              .getChangedObjectsForCheckpoint();
          // A model with no changes loses any earlier checkpoint, so an old file does not outlive
          // the changes it recorded.
          if (actionObjects.length == 0)
          {
            // model is unchanged
            checkpointFile.delete();
            continue;
          }

          FileOutputStream checkpointout = null;
          try
          {
            // Each pass replaces the whole file with the current full change list.
            checkpointout = new FileOutputStream(checkpointFile);
            ObjectOutputStream checkpointwriter = new ObjectOutputStream(
                checkpointout);
            checkpointwriter.writeObject(new ACheckpoint(model
                .getModificationTime(), actionObjects, model.getContext()));
            checkpointwriter.close();
          }
          catch (Exception e)
          {
            ADebug.printStackTrace(e);
            if (checkpointout != null)
            {
              try
              {
                checkpointout.close();
              }
              catch (Exception closeEx)
              {
                // ignore
              }
              checkpointFile.delete();
            }
          }
        } // synchronized model
      }
    } // for models
  }

  /**
   * Terminates the checkpoint thread. The termination is done asynchronously,
   * so this method does not block.
   */
  public void terminate()
  {
    // The flag is set before the interrupt, so the loop sees it as soon as the sleep ends.
    m_terminated = true;
    interrupt();
  }

  /**
   * Called on model close. Deletes the checkpoint.
   * 
   * @param model
   *          model that has been closed
   */
  public void modelClosed(AModel model)
  {
    // Uses the same writable filter as the checkpoint pass.
    if (m_terminated || !model.isWritable())
      return;

    // nothing to do if the connection is no longer alive
    if (!(model.getContext().isConnectionAlive()))
      return;

    // Locks the same model object as the checkpoint pass, so a delete and a write for one model
    // cannot interleave.
    synchronized (model)
    {
      // delete checkpoint for closed model
      File checkpointFile = ACheckpoint.getCheckpointFileName(model);
      checkpointFile.delete();
    }
  }
}
