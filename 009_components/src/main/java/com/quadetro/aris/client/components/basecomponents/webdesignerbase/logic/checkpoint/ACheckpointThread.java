/*
 * A background thread that, every CHECKPOINT_INTERVAL milliseconds, serializes an ACheckpoint for
 * each writable, open model into the file named by ACheckpoint.getCheckpointFileName. When a model
 * has no changes, it deletes that file instead. Writing and modelClosed both lock the AModel, and
 * the writer rechecks isClosed inside that lock, so a file deleted on close is not written again
 * afterwards. terminate sets a flag and interrupts the sleep so that run exits.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.checkpoint;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.common.ADebug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class ACheckpointThread extends Thread
{
    private ADesignerComponent m_DesComp  = null;
    private boolean            m_terminated = false;


    /**
     * Read from the system property aris.checkpointInterval in milliseconds; a missing or
     * unparsable value gives the 60000 ms default.
     */
    private static final long CHECKPOINT_INTERVAL = getCheckpointInterval();
    private static final long DEFAULT_CHECKPOINT_INTERVAL = 60000;
    
    public ACheckpointThread(ADesignerComponent desComp)
    {
        m_DesComp = desComp;
    }
    
	private static long getCheckpointInterval()
	{
		try
		{
			String prop = System.getProperty("aris.checkpointInterval");
			if (prop == null)
				return DEFAULT_CHECKPOINT_INTERVAL;
			else
				return Long.parseLong(prop);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return DEFAULT_CHECKPOINT_INTERVAL;
		}
	}

	@Override
	public void run()
    {
      // make sure, that the checkpoint dir exists
      new File(AClientPath.getCheckpointDir()).mkdirs();
      
      // An interrupt only cuts the sleep short; the m_terminated check that follows decides
      // whether to stop.
      while(true)
      {
        try
        {
	        Thread.sleep(CHECKPOINT_INTERVAL);
      	}
      	catch (InterruptedException e)
      	{
      		// nothing to do here 
      	}
      	
		if (m_terminated)
			return;
          
        try
        {
          createCheckpoints();
        }
        catch (Exception e)
        {
          ADebug.printStackTrace(e);
        }
      }
    }
    
	/**
	 * Synchronized so that the loop and any outside caller never write checkpoints at the same
	 * time; exceptions are printed, not thrown.
	 */
	public synchronized void createCheckpoints()
	{
		try
		{
			createCheckpointsInternal();		
		}
	    catch (Exception e)
	    {
    		e.printStackTrace();
	    }
	}      
      
      private void createCheckpointsInternal()
      {
        if (m_terminated)
			return;

		for (final AModel aModel : m_DesComp.getOpenModels())
		{
			if (aModel != null && aModel.isWritable())
			{
				synchronized (aModel)
				{
                    File checkpointFile = ACheckpoint.getCheckpointFileName(aModel);
					if (!aModel.isClosed())
					{
						VDateAndTime lastChange = aModel.getModificationTime();
						VActionObject[] aos = aModel.getChangedObjectsForCheckpoint();
						if (aos.length == 0)
							// no changes, no checkpoint => delete outdated checkpoint
							checkpointFile.delete();
						else
						{
              FileOutputStream fos = null;
              try
              {
                fos = new FileOutputStream(checkpointFile);
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                oos.writeObject(new ACheckpoint(lastChange, aos, aModel.getContext()));
                oos.close();
              }
              catch (Exception e)
              {
						  ADebug.printStackTrace(e);
                // A failed write closes the stream and deletes the partly written file; if the
                // file could not even be opened, nothing is deleted.
                if (fos != null)
                {
                  try
                  {
                    fos.close();
                  }
                  catch (Exception closeEx)
                  {
                    // ignore
                  }
                  checkpointFile.delete();
                }
              }
           	}
         }
                 	
	  	}
       }
      }
    }

    public void terminate()
    {
        m_terminated = true;
        interrupt();
    }
    
	/**
	 * If the connection is no longer alive, the file is left in place, so checkForCheckpoint can
	 * still find it when the model is loaded again.
	 */
	public void modelClosed(AModel aModel)
	{
		if (m_terminated || !aModel.isWritable())
            return;
        
		if(!aModel.getContext().isConnectionAlive())
			return;
		
		synchronized(aModel)
		{
	        File checkpointFile = ACheckpoint.getCheckpointFileName(aModel);
			checkpointFile.delete();
		}
	}
}
